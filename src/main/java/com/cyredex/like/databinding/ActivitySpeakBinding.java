/*
 * Keeps four child views of activity_speak, found by id when the binding is built from the root: a
 * FrameLayout, a RecyclerView and two TextViews. The binding carries no variables, so apart from
 * those lookups it does no work.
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

public class ActivitySpeakBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView returnTb;

  @NonNull
  public final TextView titleBar;

  /**
   * The base receives the optional component and the root, with zero observed fields. Tagging the
   * root comes last.
   */
  public ActivitySpeakBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.bannerContainer = root.findViewById(R.id.banner_container);
    this.recyclerview = root.findViewById(R.id.recyclerview);
    this.returnTb = root.findViewById(R.id.return_tb);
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
   * Returns false whatever id is given, since this layout declares no variables.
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
