/*
 * Binds the home-category cell, a LinearLayout root with an icon ImageView and a type TextView, to
 * final fields. inflate builds the tree and hands it to bind, which finds both children before
 * constructing the binding or throws for the first one missing.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemHomeCategoryIcon;

  @NonNull
  public final TextView tvItemHomeCategoryType;

  private ItemHomeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemHomeCategoryIcon, @NonNull TextView tvItemHomeCategoryType) {
    this.rootView = rootView;
    this.ivItemHomeCategoryIcon = ivItemHomeCategoryIcon;
    this.tvItemHomeCategoryType = tvItemHomeCategoryType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the inflated root; attaching is handled separately just
    // below.
    View root = inflater.inflate(R.layout.item_home_category, parent, false);
    // Calls addView on parent, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_home_category_icon;
      ImageView ivItemHomeCategoryIcon = rootView.findViewById(id);
      if (ivItemHomeCategoryIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_home_category_type;
      TextView tvItemHomeCategoryType = rootView.findViewById(id);
      if (tvItemHomeCategoryType == null) {
        break missingId;
      }

      // Both children are found by this point, which leaves the root cast as the only way this
      // line can fail.
      return new ItemHomeCategoryBinding((LinearLayout) rootView, ivItemHomeCategoryIcon,
          tvItemHomeCategoryType);
    }
    // If the icon is missing, the type view is never looked up and the message names
    // iv_item_home_category_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
