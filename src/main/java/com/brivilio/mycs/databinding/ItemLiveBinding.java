/*
 * Gives typed access to the item_live layout: the root LinearLayout, one RoundImageView and five
 * TextViews found under it. Callers get an instance from inflate, which creates the tree, or from
 * bind, which takes an existing tree. Either way, bind checks all six views before the private
 * constructor stores them, and an absent one ends in a NullPointerException that names its id.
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

public final class ItemLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivItemLivePic;

  @NonNull
  public final TextView tvItemLiveDoctor;

  @NonNull
  public final TextView tvItemLiveShowTime;

  @NonNull
  public final TextView tvItemLiveStatus;

  @NonNull
  public final TextView tvItemLiveTime;

  @NonNull
  public final TextView tvItemLiveTitle;

  private ItemLiveBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivItemLivePic,
      @NonNull TextView tvItemLiveDoctor, @NonNull TextView tvItemLiveShowTime,
      @NonNull TextView tvItemLiveStatus, @NonNull TextView tvItemLiveTime,
      @NonNull TextView tvItemLiveTitle) {
    this.rootView = rootView;
    this.ivItemLivePic = ivItemLivePic;
    this.tvItemLiveDoctor = tvItemLiveDoctor;
    this.tvItemLiveShowTime = tvItemLiveShowTime;
    this.tvItemLiveStatus = tvItemLiveStatus;
    this.tvItemLiveTime = tvItemLiveTime;
    this.tvItemLiveTitle = tvItemLiveTitle;
  }

  /**
   * Returns the same root that bind was given, so getRoot().findViewById also reaches the views
   * held in the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails at addView. When a parent is
   * given, the root is sized from parent's layout params whether or not it is attached.
   */
  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in field order. Each is one findViewById over the root and its descendants, so
   * an id reused deeper in the tree returns whichever match the search meets first.
   */
  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_item_live_pic;
      RoundImageView ivItemLivePic = rootView.findViewById(id);
      if (ivItemLivePic == null) {
        break missingId;
      }

      id = R.id.tv_item_live_doctor;
      TextView tvItemLiveDoctor = rootView.findViewById(id);
      if (tvItemLiveDoctor == null) {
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

      id = R.id.tv_item_live_time;
      TextView tvItemLiveTime = rootView.findViewById(id);
      if (tvItemLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_item_live_title;
      TextView tvItemLiveTitle = rootView.findViewById(id);
      if (tvItemLiveTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ItemLiveBinding((LinearLayout) rootView, ivItemLivePic, tvItemLiveDoctor,
          tvItemLiveShowTime, tvItemLiveStatus, tvItemLiveTime, tvItemLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
