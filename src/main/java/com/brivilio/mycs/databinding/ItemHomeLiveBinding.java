/*
 * Binds the live-item cell, a RelativeLayout root with a RoundImageView picture and a status
 * TextView, to final fields. inflate builds the tree and hands it to bind, which finds both
 * children before constructing the binding.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.RoundImageView;

public final class ItemHomeLiveBinding implements ViewBinding {
  /**
   * Unlike the other rows, the root here is a RelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivItemHomeLivePic;

  @NonNull
  public final TextView tvItemHomeLiveStatus;

  private ItemHomeLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivItemHomeLivePic, @NonNull TextView tvItemHomeLiveStatus) {
    this.rootView = rootView;
    this.ivItemHomeLivePic = ivItemHomeLivePic;
    this.tvItemHomeLiveStatus = tvItemHomeLiveStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params are built for parent; false keeps the return value as the cell
    // root.
    View root = inflater.inflate(R.layout.item_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_home_live_pic;
      RoundImageView ivItemHomeLivePic = rootView.findViewById(id);
      if (ivItemHomeLivePic == null) {
        break missingId;
      }

      id = R.id.tv_item_home_live_status;
      TextView tvItemHomeLiveStatus = rootView.findViewById(id);
      if (tvItemHomeLiveStatus == null) {
        break missingId;
      }

      // The cast to RelativeLayout is reached only after both lookups succeed; a root of another
      // type throws ClassCastException.
      return new ItemHomeLiveBinding((RelativeLayout) rootView, ivItemHomeLivePic,
          tvItemHomeLiveStatus);
    }
    // For example, with the picture found and the status view absent, the message names
    // tv_item_home_live_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
