/*
 * Gives typed access to the eight child views of the activity_address_manager layout, whose root
 * is a LinearLayout. The inflate overloads build the tree and route it to bind. bind resolves each
 * id in field order, throws at the first one that is absent, and otherwise hands the views to the
 * private constructor. The views include a RecyclerView and a SmartRefreshLayout from the
 * pull-to-refresh library, and both are looked up the same way as the platform widgets.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAddressManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvAddress;

  /**
   * Comes from the same generic findViewById as the other fields; if srl_address belonged to a
   * view of another class, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlAddress;

  @NonNull
  public final TextView tvCreateAddress;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  /**
   * Private, so every instance comes from bind after all eight views have been found non-null.
   */
  private ActivityAddressManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull ImageView ivClose,
      @NonNull ImageView ivSolicatarticalesNodata, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvAddress, @NonNull SmartRefreshLayout srlAddress,
      @NonNull TextView tvCreateAddress, @NonNull TextView tvSolicatarticalesNodata) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.ivClose = ivClose;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.rlTop = rlTop;
    this.rvAddress = rvAddress;
    this.srlAddress = srlAddress;
    this.tvCreateAddress = tvCreateAddress;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout's LinearLayout root
    // rather than parent; parent is still passed, so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_address_manager, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, if rv_address is missing, the block exits with id equal to R.id.rv_address
    // after the four earlier views were found, and srl_address and the later views are never
    // looked up.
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

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.srl_address;
      SmartRefreshLayout srlAddress = rootView.findViewById(id);
      if (srlAddress == null) {
        break missingId;
      }

      id = R.id.tv_create_address;
      TextView tvCreateAddress = rootView.findViewById(id);
      if (tvCreateAddress == null) {
        break missingId;
      }

      id = R.id.tv_solicatarticales_nodata;
      TextView tvSolicatarticalesNodata = rootView.findViewById(id);
      if (tvSolicatarticalesNodata == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, the type that getRoot returns.
      return new ActivityAddressManagerBinding((LinearLayout) rootView, clNoData, ivClose,
          ivSolicatarticalesNodata, rlTop, rvAddress, srlAddress, tvCreateAddress,
          tvSolicatarticalesNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
