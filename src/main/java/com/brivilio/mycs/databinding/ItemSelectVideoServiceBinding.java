/*
 * Binds the item_select_video_service layout: two LinearLayouts (ll_one, ll_two) and three
 * TextViews (tv_cancel, tv_item_pop_staff, tv_item_pop_staff1) under a LinearLayout root.
 * Inflation and binding are split, so a caller can either inflate fresh views or bind an existing
 * tree. Both paths reach the same checks in bind, and no instance exists unless all five views
 * were found.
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

public final class ItemSelectVideoServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvItemPopStaff;

  @NonNull
  public final TextView tvItemPopStaff1;

  /**
   * The fields are final and set once here, so a binding keeps pointing at the views it was bound
   * to even if the hierarchy later changes.
   */
  private ItemSelectVideoServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo, @NonNull TextView tvCancel,
      @NonNull TextView tvItemPopStaff, @NonNull TextView tvItemPopStaff1) {
    this.rootView = rootView;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.tvCancel = tvCancel;
    this.tvItemPopStaff = tvItemPopStaff;
    this.tvItemPopStaff1 = tvItemPopStaff1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectVideoServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectVideoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_video_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectVideoServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order ll_one, ll_two, tv_cancel, tv_item_pop_staff, tv_item_pop_staff1.
    // When several are absent, only the first is reported; for example, with ll_two and tv_cancel
    // both gone, the message names ll_two.
    missingId: {
      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_staff;
      TextView tvItemPopStaff = rootView.findViewById(id);
      if (tvItemPopStaff == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_staff1;
      TextView tvItemPopStaff1 = rootView.findViewById(id);
      if (tvItemPopStaff1 == null) {
        break missingId;
      }

      return new ItemSelectVideoServiceBinding((LinearLayout) rootView, llOne, llTwo, tvCancel,
          tvItemPopStaff, tvItemPopStaff1);
    }
    // getResourceName yields a string of the form package:type/entry, for example
    // package:id/ll_one when that first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
