/*
 * Binds the layout_ad_pic layout: a LinearLayout root with a CircleImageView, a
 * RoundBorderImageView, a nested LinearLayout and four text views. inflate builds the tree and
 * passes it to bind. bind checks seven ids in turn. It either returns an instance with every field
 * set or throws naming the first id it did not find.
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
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.RoundBorderImageView;

public final class LayoutAdPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final RoundBorderImageView ivRoundImageView;

  /**
   * Found by the ll_head id rather than taken from the root, so it is a separate view from
   * rootView unless the root itself carries that id.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalTitle;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvZzys;

  /**
   * Private, so instances come only from bind after all seven null checks.
   */
  private LayoutAdPicBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgHead,
      @NonNull RoundBorderImageView ivRoundImageView, @NonNull LinearLayout llHead,
      @NonNull TextView tvName, @NonNull TextView tvPersonalTitle, @NonNull TextView tvRead,
      @NonNull TextView tvZzys) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ivRoundImageView = ivRoundImageView;
    this.llHead = llHead;
    this.tvName = tvName;
    this.tvPersonalTitle = tvPersonalTitle;
    this.tvRead = tvRead;
    this.tvZzys = tvZzys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params, with attach false; addView then
   * attaches, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutAdPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ad_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Order matters only for the error: if both img_head and tv_zzys are missing, the break
    // happens at img_head and that is the id reported.
    missingId: {
      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_roundImageView;
      RoundBorderImageView ivRoundImageView = rootView.findViewById(id);
      if (ivRoundImageView == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personal_title;
      TextView tvPersonalTitle = rootView.findViewById(id);
      if (tvPersonalTitle == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_zzys;
      TextView tvZzys = rootView.findViewById(id);
      if (tvZzys == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a different root type throws ClassCastException here
      // instead of the named error.
      return new LayoutAdPicBinding((LinearLayout) rootView, imgHead, ivRoundImageView, llHead,
          tvName, tvPersonalTitle, tvRead, tvZzys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
