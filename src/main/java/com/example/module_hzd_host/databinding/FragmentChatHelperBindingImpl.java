/*
 * Concrete binding that finds the four tabs and the four lists by id and hands them to the
 * abstract base. No variables or observable fields exist, so the hooks below do nothing.
 */
package com.example.module_hzd_host.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.example.module_hzd_host.R;

public class FragmentChatHelperBindingImpl extends FragmentChatHelperBinding {
  public FragmentChatHelperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The eight findViewById calls run in order as arguments, before the base constructor runs.
    // setRootTag then tags the root once every field is set.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.iv_tab1),
        root.findViewById(R.id.iv_tab2),
        root.findViewById(R.id.iv_tab3),
        root.findViewById(R.id.iv_tab4),
        root.findViewById(R.id.rv_list1),
        root.findViewById(R.id.rv_list2),
        root.findViewById(R.id.rv_list3),
        root.findViewById(R.id.rv_list4));
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
