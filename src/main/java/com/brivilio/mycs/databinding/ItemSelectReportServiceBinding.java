/*
 * Binds the item_select_report_service layout and keeps its root LinearLayout plus ll_add,
 * tv_cancel and tv_item_pop_staff. Both inflate overloads end in bind. bind resolves the three
 * children in a fixed order, stops at the first one that is absent and throws with its resource
 * name; otherwise it builds an instance whose public fields are all non-null.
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

public final class ItemSelectReportServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvItemPopStaff;

  private ItemSelectReportServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull TextView tvCancel, @NonNull TextView tvItemPopStaff) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.tvCancel = tvCancel;
    this.tvItemPopStaff = tvItemPopStaff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectReportServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params. Use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectReportServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_report_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectReportServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Success returns from inside the block, so the lines after it run only on a break. For
    // example, if ll_add exists but tv_cancel does not, id still holds R.id.tv_cancel, and the
    // message ends with a name of the form package:id/tv_cancel.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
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

      return new ItemSelectReportServiceBinding((LinearLayout) rootView, llAdd, tvCancel,
          tvItemPopStaff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
