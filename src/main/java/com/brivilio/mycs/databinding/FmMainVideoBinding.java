/*
 * Binds the fm_main_video layout: a LinearLayout root with the same five view ids as
 * FmMainRecomBinding, though here they are looked up in a different layout. inflate loads the
 * layout and defers to bind. bind finds each id in order and throws a NullPointerException naming
 * the first missing one.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Built only through bind, since the constructor is private. Each of the five view fields is final
 * and assigned once from bind's lookups.
 */
public final class FmMainVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView clNoData;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final RecyclerView rlPersonalArtical;

  /**
   * The field name mentions course, but it is whatever SmartRefreshLayout carries this id in
   * fm_main_video.
   */
  @NonNull
  public final SmartRefreshLayout srlFmMainCourse;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  private FmMainVideoBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView clNoData,
      @NonNull ImageView ivSolicatarticalesNodata, @NonNull RecyclerView rlPersonalArtical,
      @NonNull SmartRefreshLayout srlFmMainCourse, @NonNull TextView tvSolicatarticalesNodata) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.rlPersonalArtical = rlPersonalArtical;
    this.srlFmMainCourse = srlFmMainCourse;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false for attachToRoot gives the root the parent's LayoutParams
    // without adding it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fm_main_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMainVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // A return ends the block, so the lines after it run only when a break has left id pointing at
    // the missing view.
    missingId: {
      id = R.id.cl_no_data;
      NestedScrollView clNoData = (NestedScrollView) rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = (ImageView) rootView.findViewById(id);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.rl_personal_artical;
      RecyclerView rlPersonalArtical = (RecyclerView) rootView.findViewById(id);
      if (rlPersonalArtical == null) {
        break missingId;
      }

      id = R.id.srl_fm_main_course;
      SmartRefreshLayout srlFmMainCourse = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlFmMainCourse == null) {
        break missingId;
      }

      id = R.id.tv_solicatarticales_nodata;
      TextView tvSolicatarticalesNodata = (TextView) rootView.findViewById(id);
      if (tvSolicatarticalesNodata == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new FmMainVideoBinding((LinearLayout) rootView, clNoData, ivSolicatarticalesNodata,
          rlPersonalArtical, srlFmMainCourse, tvSolicatarticalesNodata);
    }
    // The last id assigned is the one that failed, e.g. "com.brivilio.mycs:id/cl_no_data" if the first
    // lookup finds nothing.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return, so callers never hold a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
