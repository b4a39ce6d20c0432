/*
 * Wraps the activity_head layout and keeps five child views, among them a TabLayout and a
 * RecyclerView, each looked up once by id in the constructor. No variables or observable fields
 * exist, so each override below either does nothing or returns false.
 */
package com.cyredex.like.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyredex.like.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleBar;

  /**
   * The 0 passed to the base sets how many observable fields it tracks. setRootTag runs after all
   * five lookups.
   */
  public ActivityHeadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.back = root.findViewById(R.id.back);
    this.informationFlowContainer = root.findViewById(R.id.information_flow_container);
    this.recyclerview = root.findViewById(R.id.recyclerview);
    this.tabLayout = root.findViewById(R.id.tab_layout);
    this.titleBar = root.findViewById(R.id.title_bar);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * Returns false for every variableId, because no variable is accepted; callers learn that the
   * value was ignored.
   */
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
