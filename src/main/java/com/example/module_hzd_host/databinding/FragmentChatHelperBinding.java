/*
 * Abstract base that holds eight child views: four TextView tabs and four RecyclerView lists. A
 * subclass finds the views and passes them in. This class only stores them and forwards the
 * component, the root and the field count to ViewDataBinding.
 */
package com.example.module_hzd_host.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentChatHelperBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivTab1;

  @NonNull
  public final TextView ivTab2;

  @NonNull
  public final TextView ivTab3;

  @NonNull
  public final TextView ivTab4;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RecyclerView rvList3;

  @NonNull
  public final RecyclerView rvList4;

  /**
   * The fields are final, so the views stay fixed for the lifetime of the binding.
   */
  protected FragmentChatHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivTab1, TextView ivTab2, TextView ivTab3, TextView ivTab4, RecyclerView rvList1,
      RecyclerView rvList2, RecyclerView rvList3, RecyclerView rvList4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.rvList3 = rvList3;
    this.rvList4 = rvList4;
  }
}
