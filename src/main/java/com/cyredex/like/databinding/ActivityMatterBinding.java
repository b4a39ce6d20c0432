/*
 * Binds the eleven child views of the activity_matter layout: three EditText inputs, two
 * TextViews, a Button, an ImageView, a RecyclerView, a FrameLayout, a LinearLayout and a plain
 * View. Callers read and write the views through these fields directly. The binding holds no
 * variables and never updates the views itself.
 */
package com.cyredex.like.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyredex.like.R;

public class ActivityMatterBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView matterAdd;

  @NonNull
  public final EditText matterAddress;

  @NonNull
  public final EditText matterDes;

  @NonNull
  public final Button matterSave;

  @NonNull
  public final TextView matterTime;

  @NonNull
  public final EditText matterTitle;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed only as View, so callers get just the base View API unless they cast.
   */
  @NonNull
  public final View viewMask;

  /**
   * Every lookup runs against the same root in field order. setRootTag comes after all eleven, so
   * the binding is registered only when fully built.
   */
  public ActivityMatterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.back = root.findViewById(R.id.back);
    this.bannerContainer = root.findViewById(R.id.banner_container);
    this.bottomSheet = root.findViewById(R.id.bottom_sheet);
    this.matterAdd = root.findViewById(R.id.matter_add);
    this.matterAddress = root.findViewById(R.id.matter_address);
    this.matterDes = root.findViewById(R.id.matter_des);
    this.matterSave = root.findViewById(R.id.matter_save);
    this.matterTime = root.findViewById(R.id.matter_time);
    this.matterTitle = root.findViewById(R.id.matter_title);
    this.recyclerview = root.findViewById(R.id.recyclerview);
    this.viewMask = root.findViewById(R.id.view_mask);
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

  /**
   * No observable fields are registered, so no change is ever reported back.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
