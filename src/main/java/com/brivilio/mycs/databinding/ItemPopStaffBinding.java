/*
 * Binds the item_pop_staff layout to fields for its LinearLayout root, an ImageView
 * (iv_item_pop_staff) and a TextView (tv_item_pop_staff). Callers can inflate, which creates the
 * view tree and may add it to a parent. They can also call bind on an existing tree. Both paths
 * check the two children in the same order before any object is built.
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

public final class ItemPopStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemPopStaff;

  @NonNull
  public final TextView tvItemPopStaff;

  private ItemPopStaffBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemPopStaff,
      @NonNull TextView tvItemPopStaff) {
    this.rootView = rootView;
    this.ivItemPopStaff = ivItemPopStaff;
    this.tvItemPopStaff = tvItemPopStaff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopStaffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_pop_staff;
      ImageView ivItemPopStaff = (ImageView) rootView.findViewById(id);
      if (ivItemPopStaff == null) {
        break missingId;
      }

      // This lookup runs only once the image view was found. If this text view is then absent, id
      // already holds tv_item_pop_staff, so the thrown message names it and not the image id.
      id = R.id.tv_item_pop_staff;
      TextView tvItemPopStaff = (TextView) rootView.findViewById(id);
      if (tvItemPopStaff == null) {
        break missingId;
      }

      return new ItemPopStaffBinding((LinearLayout) rootView, ivItemPopStaff, tvItemPopStaff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
