/*
 * Binds the item_bean layout, a LinearLayout root with a RoundImageView and two text views, to
 * typed fields. Each inflate overload delegates to bind. bind checks iv_bg, tv_jindou_num and
 * tv_title in that order and constructs the binding only when all three are present.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.RoundImageView;

public final class ItemBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's RoundImageView, so a different view class under iv_bg fails at lookup with
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final TextView tvJindouNum;

  @NonNull
  public final TextView tvTitle;

  private ItemBeanBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivBg,
      @NonNull TextView tvJindouNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvJindouNum = tvJindouNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeanBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // If both iv_bg and tv_title are absent, the block exits at iv_bg, so that name is the one
    // reported.
    missingId: {
      id = R.id.iv_bg;
      RoundImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_jindou_num;
      TextView tvJindouNum = rootView.findViewById(id);
      if (tvJindouNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBeanBinding((LinearLayout) rootView, ivBg, tvJindouNum, tvTitle);
    }
    // getResourceName resolves the failing id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
