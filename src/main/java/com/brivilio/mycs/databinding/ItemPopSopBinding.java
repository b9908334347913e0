/*
 * Wraps the item_pop_sop layout, whose LinearLayout root must contain a TextView with id
 * tv_item_pop_staff. Inflation goes through bind, which checks for that one child before it builds
 * the holder. If the child is absent, bind throws with the resource name.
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

public final class ItemPopSopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemPopStaff;

  private ItemPopSopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemPopStaff) {
    this.rootView = rootView;
    this.tvItemPopStaff = tvItemPopStaff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopSopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params for
    // that parent. The root is then not added twice when addView runs below.
    View root = inflater.inflate(R.layout.item_pop_sop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item_pop_staff;
      TextView tvItemPopStaff = (TextView) rootView.findViewById(id);
      if (tvItemPopStaff == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A root of another type throws
      // ClassCastException here rather than a missing-view error.
      return new ItemPopSopBinding((LinearLayout) rootView, tvItemPopStaff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
