/*
 * Holds direct references to the ll_add and tv_item_pop_staff children of the item_select_report
 * layout, whose root is a LinearLayout. Both inflate methods end in bind, which looks up each
 * child once and fails fast if any is absent, so callers can read the public fields without
 * further lookups or null checks.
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

public final class ItemSelectReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvItemPopStaff;

  /**
   * Private so that instances come only from bind, which has already checked that every reference
   * is non-null.
   */
  private ItemSelectReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd,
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
  public static ItemSelectReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so that the root gets layout params suited to it. Attach stays false
    // so the layout's own root comes back. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_select_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_staff;
      TextView tvItemPopStaff = rootView.findViewById(id);
      if (tvItemPopStaff == null) {
        break missingId;
      }

      return new ItemSelectReportBinding((LinearLayout) rootView, llAdd, tvItemPopStaff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
