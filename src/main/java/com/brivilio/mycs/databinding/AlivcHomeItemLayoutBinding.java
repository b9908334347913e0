/*
 * Binds the views of the alivc_home_item_layout resource to typed fields, so callers reach the two
 * images, the hint container and the two text views without looking them up again. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds every required child by id
 * once and throws if any is absent. getRoot then returns the RelativeLayout root for placing on
 * screen.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

/**
 * Instances are made only through bind, so every public field is non-null once a binding is
 * returned.
 */
public final class AlivcHomeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemHint;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final RelativeLayout rlItemHint;

  @NonNull
  public final TextView tvItemHint;

  @NonNull
  public final TextView tvItemTitle;

  private AlivcHomeItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemHint, @NonNull ImageView ivItemImage,
      @NonNull RelativeLayout rlItemHint, @NonNull TextView tvItemHint,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemHint = ivItemHint;
    this.ivItemImage = ivItemImage;
    this.rlItemHint = rlItemHint;
    this.tvItemHint = tvItemHint;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcHomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcHomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false lets the parent supply layout params
    // while this method decides attachment. When attachToParent is true the parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.alivc_home_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcHomeItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_item_hint;
      ImageView ivItemHint = (ImageView) rootView.findViewById(id);
      if (ivItemHint == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ImageView ivItemImage = (ImageView) rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.rl_item_hint;
      RelativeLayout rlItemHint = (RelativeLayout) rootView.findViewById(id);
      if (rlItemHint == null) {
        break missingId;
      }

      id = R.id.tv_item_hint;
      TextView tvItemHint = (TextView) rootView.findViewById(id);
      if (tvItemHint == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = (TextView) rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top view is another type fails here
      // with ClassCastException.
      return new AlivcHomeItemLayoutBinding((RelativeLayout) rootView, ivItemHint, ivItemImage,
          rlItemHint, tvItemHint, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
