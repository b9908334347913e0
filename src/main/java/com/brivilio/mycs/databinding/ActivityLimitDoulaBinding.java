/*
 * Wraps the activity_limit_doula layout in an object whose public fields hold its required child
 * views. Construction runs inflate, then bind, then the private constructor: inflate produces the
 * view tree, bind resolves and null-checks each child by ID in a fixed order, and the constructor
 * only stores what bind found. Nothing is looked up again after that. A layout lacking a required
 * ID stops bind with a NullPointerException that names it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLimitDoulaBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the root to that class; callers reach it
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView clNoData;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rlVideo;

  @NonNull
  public final SmartRefreshLayout srlVideo;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every argument has passed its null check, so no checks are
   * repeated here.
   */
  private ActivityLimitDoulaBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView clNoData, @NonNull ImageView ivClose,
      @NonNull ImageView ivSolicatarticalesNodata, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rlVideo, @NonNull SmartRefreshLayout srlVideo,
      @NonNull TextView tvSolicatarticalesNodata, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.ivClose = ivClose;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.rlTop = rlTop;
    this.rlVideo = rlVideo;
    this.srlVideo = srlVideo;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitDoulaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent is available to build the root's layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitDoulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case so that inflate returns the layout's root, not the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_limit_doula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitDoulaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its ID first; when cl_no_data is absent, the break leaves id equal to
      // R.id.cl_no_data for the message below.
      id = R.id.cl_no_data;
      NestedScrollView clNoData = (NestedScrollView) rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = (ImageView) rootView.findViewById(id);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RecyclerView rlVideo = (RecyclerView) rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.srl_video;
      SmartRefreshLayout srlVideo = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlVideo == null) {
        break missingId;
      }

      id = R.id.tv_solicatarticales_nodata;
      TextView tvSolicatarticalesNodata = (TextView) rootView.findViewById(id);
      if (tvSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLimitDoulaBinding((LinearLayout) rootView, clNoData, ivClose,
          ivSolicatarticalesNodata, rlTop, rlVideo, srlVideo, tvSolicatarticalesNodata, tvTitle);
    }
    // getResourceName converts the numeric ID to its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
