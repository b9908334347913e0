/*
 * Gives typed access to the item_pop_type layout: its LinearLayout root, an inner LinearLayout
 * (ll_add) and a TextView (tv_item_pop_staff). Every instance is made by bind, which checks that
 * both children exist before it calls the private constructor. The final public fields are
 * therefore non-null once an instance exists.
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

public final class ItemPopTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvItemPopStaff;

  private ItemPopTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd,
      @NonNull TextView tvItemPopStaff) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.tvItemPopStaff = tvItemPopStaff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_type, parent, false);
    // addView attaches the root last, after inflation with attach set to false, so the root is
    // added to parent exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = (LinearLayout) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_staff;
      TextView tvItemPopStaff = (TextView) rootView.findViewById(id);
      if (tvItemPopStaff == null) {
        break missingId;
      }

      return new ItemPopTypeBinding((LinearLayout) rootView, llAdd, tvItemPopStaff);
    }
    // Suppose ll_add is present but tv_item_pop_staff is absent. Then id holds
    // R.id.tv_item_pop_staff here, and Resources.getResourceName turns it into the
    // package:type/entry name at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
