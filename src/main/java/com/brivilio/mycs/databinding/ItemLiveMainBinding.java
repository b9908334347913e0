/*
 * Wraps the item_live_main layout's root LinearLayout together with one RoundImageView and two
 * TextViews found under it. inflate creates the tree and calls bind, and bind resolves the three
 * views and builds the object only when none is missing. Its field names match those of the
 * item_live binding, but the two classes share no type beyond ViewBinding, so code that fills one
 * cannot take the other.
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

public final class ItemLiveMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivItemLivePic;

  @NonNull
  public final TextView tvItemLiveShowTime;

  @NonNull
  public final TextView tvItemLiveStatus;

  private ItemLiveMainBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivItemLivePic, @NonNull TextView tvItemLiveShowTime,
      @NonNull TextView tvItemLiveStatus) {
    this.rootView = rootView;
    this.ivItemLivePic = ivItemLivePic;
    this.tvItemLiveShowTime = tvItemLiveShowTime;
    this.tvItemLiveStatus = tvItemLiveStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; either way the root gets its layout params
   * from parent during inflation.
   */
  @NonNull
  public static ItemLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMainBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Three checks run and the first to fail wins: if iv_item_live_pic is absent, the later two
    // are never looked up.
    missingId: {
      id = R.id.iv_item_live_pic;
      RoundImageView ivItemLivePic = rootView.findViewById(id);
      if (ivItemLivePic == null) {
        break missingId;
      }

      id = R.id.tv_item_live_show_time;
      TextView tvItemLiveShowTime = rootView.findViewById(id);
      if (tvItemLiveShowTime == null) {
        break missingId;
      }

      id = R.id.tv_item_live_status;
      TextView tvItemLiveStatus = rootView.findViewById(id);
      if (tvItemLiveStatus == null) {
        break missingId;
      }

      return new ItemLiveMainBinding((LinearLayout) rootView, ivItemLivePic, tvItemLiveShowTime,
          tvItemLiveStatus);
    }
    // Reached only through a break, so id holds the failing lookup's id, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
