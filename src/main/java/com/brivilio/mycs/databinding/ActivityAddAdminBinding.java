/*
 * Holds typed references to the nine views of the activity_add_admin layout, under a LinearLayout
 * root. A caller gets an instance in one of two ways: either inflate overload builds the layout
 * and passes the new root to bind, or the caller calls bind directly on a view tree that already
 * exists. bind looks up each child by id and calls the private constructor only after every lookup
 * succeeds, so all public fields are set and non-null. Instances hold no state beyond these final
 * references.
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
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAddAdminBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final AutoClearEditText etQuery;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final RecyclerView rvAddAdmin;

  @NonNull
  public final SmartRefreshLayout srlAddAdmin;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  private ActivityAddAdminBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull AutoClearEditText etQuery,
      @NonNull ImageView ivClose, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSolicatarticalesNodata, @NonNull RecyclerView rvAddAdmin,
      @NonNull SmartRefreshLayout srlAddAdmin, @NonNull TextView tvAdd,
      @NonNull TextView tvSolicatarticalesNodata) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.etQuery = etQuery;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.rvAddAdmin = rvAddAdmin;
    this.srlAddAdmin = srlAddAdmin;
    this.tvAdd = tvAdd;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, and attach
    // is false so inflate returns the new root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_add_admin, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAdminBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several views are absent
    // only the first one in this order is reported; for example, with cl_no_data present and
    // et_query absent, id still holds R.id.et_query when the break fires.
    missingId: {
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.et_query;
      AutoClearEditText etQuery = rootView.findViewById(id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = rootView.findViewById(id);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.rv_add_admin;
      RecyclerView rvAddAdmin = rootView.findViewById(id);
      if (rvAddAdmin == null) {
        break missingId;
      }

      id = R.id.srl_add_admin;
      SmartRefreshLayout srlAddAdmin = rootView.findViewById(id);
      if (srlAddAdmin == null) {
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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when every view was found.
      return new ActivityAddAdminBinding((LinearLayout) rootView, clNoData, etQuery, ivClose,
          ivSearch, ivSolicatarticalesNodata, rvAddAdmin, srlAddAdmin, tvAdd,
          tvSolicatarticalesNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
