/*
 * Binds the fragment_quality_comment layout: a LinearLayout root containing a ConstraintLayout, an
 * ImageView, a TextView, a RecyclerView and a SmartRefreshLayout. inflate always inflates without
 * attaching, adds the root to parent only on request, then calls bind. bind looks the five
 * children up in a fixed order and constructs the binding only when all are present, so every
 * field is non-null for the life of the binding.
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

public final class FragmentQualityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SmartRefreshLayout srlComment;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  private FragmentQualityCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull ImageView ivSolicatarticalesNodata,
      @NonNull RecyclerView rvComment, @NonNull SmartRefreshLayout srlComment,
      @NonNull TextView tvSolicatarticalesNodata) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.rvComment = rvComment;
    this.srlComment = srlComment;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params for the root; attaching happens below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quality_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityCommentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    // Lookup order is clNoData, the image, the list, the refresh layout, then the text. If several
    // views are missing, only the first one in that order is named.
    missingId: {
      id = R.id.cl_no_data;
      // The result is assigned to a ConstraintLayout, so a view with this id of another class
      // throws ClassCastException here instead of taking the missing-view path.
      ConstraintLayout clNoData = rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = rootView.findViewById(id);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.srl_comment;
      SmartRefreshLayout srlComment = rootView.findViewById(id);
      if (srlComment == null) {
        break missingId;
      }

      id = R.id.tv_solicatarticales_nodata;
      TextView tvSolicatarticalesNodata = rootView.findViewById(id);
      if (tvSolicatarticalesNodata == null) {
        break missingId;
      }

      // The root cast comes after every lookup has passed, so a wrong root type surfaces only when
      // all five children exist.
      return new FragmentQualityCommentBinding((LinearLayout) rootView, clNoData,
          ivSolicatarticalesNodata, rvComment, srlComment, tvSolicatarticalesNodata);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "com.brivilio.mycs:id/rv_comment". An unknown id throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
