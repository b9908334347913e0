/*
 * Binds the SOP task detail layout to twelve typed child views and exposes them as non-null
 * fields. The children are a Banner, a tag image, a nested LinearLayout, a RoundImageView, a
 * RecyclerView, a TitleDefaultView and six text views. inflate builds
 * R.layout.activity_sop_task_detail and passes its root to bind. bind finds each view in field
 * order and constructs the instance only when all twelve are present; otherwise it throws, naming
 * the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.RoundImageView;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.youth.banner.Banner;

public final class ActivitySopTaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banSopDetailBanner;

  @NonNull
  public final ImageView ivActivitySopTaskDetailTag;

  /**
   * A LinearLayout found by R.id.ll_sop_banner. findViewById also checks the root itself, so this
   * is a separate object from rootView unless the root carries that id.
   */
  @NonNull
  public final LinearLayout llSopBanner;

  @NonNull
  public final RoundImageView rivActivitySopTaskCenterPic;

  /**
   * bind only locates this list; nothing here sets an adapter on it.
   */
  @NonNull
  public final RecyclerView rvActivitySopTaskDetailChapterDetail;

  @NonNull
  public final TitleDefaultView tdvActivitySopTaskDetailTitle;

  @NonNull
  public final TextView tvActivitySopTaskDetailEndTime;

  @NonNull
  public final TextView tvActivitySopTaskDetailMyPosition;

  @NonNull
  public final TextView tvActivitySopTaskDetailOrigin;

  @NonNull
  public final TextView tvActivitySopTaskDetailPassSum;

  @NonNull
  public final TextView tvActivitySopTaskDetailStartTime;

  @NonNull
  public final TextView tvActivitySopTaskDetailTaskName;

  /**
   * Private, so the only instances are those bind creates after checking every view for null.
   */
  private ActivitySopTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banSopDetailBanner, @NonNull ImageView ivActivitySopTaskDetailTag,
      @NonNull LinearLayout llSopBanner, @NonNull RoundImageView rivActivitySopTaskCenterPic,
      @NonNull RecyclerView rvActivitySopTaskDetailChapterDetail,
      @NonNull TitleDefaultView tdvActivitySopTaskDetailTitle,
      @NonNull TextView tvActivitySopTaskDetailEndTime,
      @NonNull TextView tvActivitySopTaskDetailMyPosition,
      @NonNull TextView tvActivitySopTaskDetailOrigin,
      @NonNull TextView tvActivitySopTaskDetailPassSum,
      @NonNull TextView tvActivitySopTaskDetailStartTime,
      @NonNull TextView tvActivitySopTaskDetailTaskName) {
    this.rootView = rootView;
    this.banSopDetailBanner = banSopDetailBanner;
    this.ivActivitySopTaskDetailTag = ivActivitySopTaskDetailTag;
    this.llSopBanner = llSopBanner;
    this.rivActivitySopTaskCenterPic = rivActivitySopTaskCenterPic;
    this.rvActivitySopTaskDetailChapterDetail = rvActivitySopTaskDetailChapterDetail;
    this.tdvActivitySopTaskDetailTitle = tdvActivitySopTaskDetailTitle;
    this.tvActivitySopTaskDetailEndTime = tvActivitySopTaskDetailEndTime;
    this.tvActivitySopTaskDetailMyPosition = tvActivitySopTaskDetailMyPosition;
    this.tvActivitySopTaskDetailOrigin = tvActivitySopTaskDetailOrigin;
    this.tvActivitySopTaskDetailPassSum = tvActivitySopTaskDetailPassSum;
    this.tvActivitySopTaskDetailStartTime = tvActivitySopTaskDetailStartTime;
    this.tvActivitySopTaskDetailTaskName = tvActivitySopTaskDetailTaskName;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, as the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created without parent-derived layout params and is not
   * attached to anything.
   */
  @NonNull
  public static ActivitySopTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is supplied only so the inflater can build matching layout params. attachToRoot stays
   * false, so the returned view is the layout's own root rather than parent, which is what bind
   * expects. When attachToParent is true, addView attaches it, and parent must then be non-null or
   * the call throws.
   */
  @NonNull
  public static ActivitySopTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sop_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run in the order the fields are declared, each storing its id before searching.
   * Suppose the first six succeed but tv_activity_sop_task_detail_end_time is absent. The break
   * then leaves id at that resource, the remaining five views are never searched, and the
   * exception message names tv_activity_sop_task_detail_end_time.
   */
  @NonNull
  public static ActivitySopTaskDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block either returns a finished binding or breaks out; only a break reaches the
    // exception code below it.
    missingId: {
      id = R.id.ban_sop_detail_banner;
      Banner banSopDetailBanner = rootView.findViewById(id);
      if (banSopDetailBanner == null) {
        break missingId;
      }

      id = R.id.iv_activity_sop_task_detail_tag;
      ImageView ivActivitySopTaskDetailTag = rootView.findViewById(id);
      if (ivActivitySopTaskDetailTag == null) {
        break missingId;
      }

      id = R.id.ll_sop_banner;
      LinearLayout llSopBanner = rootView.findViewById(id);
      if (llSopBanner == null) {
        break missingId;
      }

      id = R.id.riv_activity_sop_task_center_pic;
      RoundImageView rivActivitySopTaskCenterPic = rootView.findViewById(id);
      if (rivActivitySopTaskCenterPic == null) {
        break missingId;
      }

      id = R.id.rv_activity_sop_task_detail_chapter_detail;
      RecyclerView rvActivitySopTaskDetailChapterDetail = rootView.findViewById(id);
      if (rvActivitySopTaskDetailChapterDetail == null) {
        break missingId;
      }

      id = R.id.tdv_activity_sop_task_detail_title;
      TitleDefaultView tdvActivitySopTaskDetailTitle = rootView.findViewById(id);
      if (tdvActivitySopTaskDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_sop_task_detail_end_time;
      TextView tvActivitySopTaskDetailEndTime = rootView.findViewById(id);
      if (tvActivitySopTaskDetailEndTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_sop_task_detail_my_position;
      TextView tvActivitySopTaskDetailMyPosition = rootView.findViewById(id);
      if (tvActivitySopTaskDetailMyPosition == null) {
        break missingId;
      }

      id = R.id.tv_activity_sop_task_detail_origin;
      TextView tvActivitySopTaskDetailOrigin = rootView.findViewById(id);
      if (tvActivitySopTaskDetailOrigin == null) {
        break missingId;
      }

      id = R.id.tv_activity_sop_task_detail_pass_sum;
      TextView tvActivitySopTaskDetailPassSum = rootView.findViewById(id);
      if (tvActivitySopTaskDetailPassSum == null) {
        break missingId;
      }

      id = R.id.tv_activity_sop_task_detail_start_time;
      TextView tvActivitySopTaskDetailStartTime = rootView.findViewById(id);
      if (tvActivitySopTaskDetailStartTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_sop_task_detail_task_name;
      TextView tvActivitySopTaskDetailTaskName = rootView.findViewById(id);
      if (tvActivitySopTaskDetailTaskName == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, but the cast still throws ClassCastException if
      // the layout's root element is not a LinearLayout.
      return new ActivitySopTaskDetailBinding((LinearLayout) rootView, banSopDetailBanner,
          ivActivitySopTaskDetailTag, llSopBanner, rivActivitySopTaskCenterPic,
          rvActivitySopTaskDetailChapterDetail, tdvActivitySopTaskDetailTitle,
          tvActivitySopTaskDetailEndTime, tvActivitySopTaskDetailMyPosition,
          tvActivitySopTaskDetailOrigin, tvActivitySopTaskDetailPassSum,
          tvActivitySopTaskDetailStartTime, tvActivitySopTaskDetailTaskName);
    }
    // Converts the stored numeric id into its package:type/name string so the failure names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
