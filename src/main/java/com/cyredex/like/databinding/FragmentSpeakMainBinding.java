/*
 * Exposes eight child views of fragment_speak_main: a FrameLayout, four TextViews and three
 * RecyclerViews, each fetched from the root by id when the binding is created. No variables or
 * observable fields exist, so the binding never changes the views itself; callers drive them
 * through the fields.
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

public class FragmentSpeakMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView likeChat;

  @NonNull
  public final TextView likeJsChatIv;

  @NonNull
  public final TextView likeJsMsgIv;

  @NonNull
  public final TextView likeMsg;

  /**
   * recyclerview1 to recyclerview3 map one-to-one to the ids with the same suffix, so adding a
   * fourth list needs its own field and lookup.
   */
  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final RecyclerView recyclerview2;

  @NonNull
  public final RecyclerView recyclerview3;

  /**
   * All eight lookups run before setRootTag, which ties the finished binding to its root view.
   */
  public FragmentSpeakMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.bannerContainer = root.findViewById(R.id.banner_container);
    this.likeChat = root.findViewById(R.id.like_chat);
    this.likeJsChatIv = root.findViewById(R.id.like_js_chat_iv);
    this.likeJsMsgIv = root.findViewById(R.id.like_js_msg_iv);
    this.likeMsg = root.findViewById(R.id.like_msg);
    this.recyclerview1 = root.findViewById(R.id.recyclerview1);
    this.recyclerview2 = root.findViewById(R.id.recyclerview2);
    this.recyclerview3 = root.findViewById(R.id.recyclerview3);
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
   * Always false, because nothing is observed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
