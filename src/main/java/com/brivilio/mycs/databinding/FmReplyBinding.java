/*
 * Inflates or adopts the fm_reply layout and binds a ConstraintLayout, an ImageView, a
 * RecyclerView, a SmartRefreshLayout and a TextView from it into final fields. Each inflate
 * overload ends in bind, which checks the five ids in field order and is the sole caller of the
 * private constructor. The fields and the LinearLayout root are fixed at construction and point
 * into one view tree.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FmReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final RecyclerView rlReply;

  @NonNull
  public final SmartRefreshLayout srlReply;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  private FmReplyBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clNoData,
      @NonNull ImageView ivSolicatarticalesNodata, @NonNull RecyclerView rlReply,
      @NonNull SmartRefreshLayout srlReply, @NonNull TextView tvSolicatarticalesNodata) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.rlReply = rlReply;
    this.srlReply = srlReply;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root lacks container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflating, so the returned view is the layout root and not
    // the parent. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fm_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmReplyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = rootView.findViewById(id);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      RecyclerView rlReply = rootView.findViewById(id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.srl_reply;
      SmartRefreshLayout srlReply = rootView.findViewById(id);
      if (srlReply == null) {
        break missingId;
      }

      id = R.id.tv_solicatarticales_nodata;
      TextView tvSolicatarticalesNodata = rootView.findViewById(id);
      if (tvSolicatarticalesNodata == null) {
        break missingId;
      }

      // All five views were found. The cast needs fm_reply's top view to be a LinearLayout;
      // otherwise it throws ClassCastException.
      return new FmReplyBinding((LinearLayout) rootView, clNoData, ivSolicatarticalesNodata,
          rlReply, srlReply, tvSolicatarticalesNodata);
    }
    // id holds the id whose lookup failed. A layout without rl_reply, for instance, passes the
    // first two checks and yields a message ending in id/rl_reply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
