/*
 * Holds typed references to the six child views of the activity_admin layout, plus its
 * LinearLayout root. Each inflate overload inflates the layout without attaching it, optionally
 * adds it to the parent, and then calls bind. bind looks the views up in field order and throws
 * for the first one that is absent, so a binding never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityAdminBinding implements ViewBinding {
  /**
   * The tree's root, kept private and returned by getRoot; bind casts it from the View it
   * receives, so it is the caller's own object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final RecyclerView rvAdmin;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  private ActivityAdminBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull ImageView ivClose,
      @NonNull ImageView ivSolicatarticalesNodata, @NonNull RecyclerView rvAdmin,
      @NonNull TextView tvAdd, @NonNull TextView tvSolicatarticalesNodata) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.ivClose = ivClose;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.rvAdmin = rvAdmin;
    this.tvAdd = tvAdd;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which the cast in
    // bind needs. The manual addView then performs the attaching when it is requested.
    View root = inflater.inflate(R.layout.activity_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If tv_add is missing, the block exits with id equal to R.id.tv_add, and
    // tv_solicatarticales_nodata is never checked; only that first absent view reaches the
    // message.
    missingId: {
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = rootView.findViewById(id);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.rv_admin;
      RecyclerView rvAdmin = rootView.findViewById(id);
      if (rvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_solicatarticales_nodata;
      TextView tvSolicatarticalesNodata = rootView.findViewById(id);
      if (tvSolicatarticalesNodata == null) {
        break missingId;
      }

      return new ActivityAdminBinding((LinearLayout) rootView, clNoData, ivClose,
          ivSolicatarticalesNodata, rvAdmin, tvAdd, tvSolicatarticalesNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Stops the caller with the view's resource name instead of handing back a binding that holds
    // a null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
