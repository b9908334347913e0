/*
 * Keeps an ImageView iv_item_share_grid_image and a TextView tv_item_share_grid_title from the
 * item_share_grid layout, under a LinearLayout root. bind resolves both once, so callers reuse the
 * references instead of searching the tree again. A missing view makes bind throw with that view's
 * resource name.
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

public final class ItemShareGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemShareGridImage;

  @NonNull
  public final TextView tvItemShareGridTitle;

  /**
   * Stores the root apart from the children so that getRoot can hand back the exact view bind was
   * given.
   */
  private ItemShareGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemShareGridImage, @NonNull TextView tvItemShareGridTitle) {
    this.rootView = rootView;
    this.ivItemShareGridImage = ivItemShareGridImage;
    this.tvItemShareGridTitle = tvItemShareGridTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached to parent only when attachToParent is true; otherwise the caller must add
   * getRoot() itself.
   */
  @NonNull
  public static ItemShareGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the image view is missing, the block breaks before the title is checked, so the error
    // names iv_item_share_grid_image even when both are absent.
    missingId: {
      id = R.id.iv_item_share_grid_image;
      ImageView ivItemShareGridImage = rootView.findViewById(id);
      if (ivItemShareGridImage == null) {
        break missingId;
      }

      id = R.id.tv_item_share_grid_title;
      TextView tvItemShareGridTitle = rootView.findViewById(id);
      if (tvItemShareGridTitle == null) {
        break missingId;
      }

      return new ItemShareGridBinding((LinearLayout) rootView, ivItemShareGridImage,
          tvItemShareGridTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
