/*
 * View binding for activity_yun: a LinearLayout root with four required TextViews. Callers either
 * inflate the layout through this class or bind a root that is already inflated. Both paths end in
 * bind, which looks up each child and throws if any is absent, so every instance holds all four
 * views.
 */
package com.cyredex.like.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyredex.like.R;

public final class ActivityYunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvDuanyu;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvZhishu;

  private ActivityYunBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack,
      @NonNull TextView tvDuanyu, @NonNull TextView tvPing, @NonNull TextView tvZhishu) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDuanyu = tvDuanyu;
    this.tvPing = tvPing;
    this.tvZhishu = tvZhishu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. The root is added to
    // the parent here only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the first missing view.
      // For example, a layout without tv_ping breaks with id equal to R.id.tv_ping.
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_duanyu;
      TextView tvDuanyu = ViewBindings.findChildViewById(rootView, id);
      if (tvDuanyu == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tv_zhishu;
      TextView tvZhishu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhishu == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ActivityYunBinding((LinearLayout) rootView, ivBack, tvDuanyu, tvPing, tvZhishu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
