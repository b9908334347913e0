/*
 * Binds one screen layout whose root is a LinearLayout and gives typed final fields for its
 * banner, images, title view, list and text views. inflate creates the hierarchy, optionally adds
 * it to a parent, and always finishes through bind. bind checks each required ID in a fixed order
 * and aborts with a NullPointerException naming the first absent one. Only when every view is
 * present does it build the binding, so code holding an instance can read any field without a null
 * check.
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

public final class ActivityNormalTaskDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banNormalDetailBanner;

  @NonNull
  public final ImageView ivActivityNormalTaskDetailTag;

  /**
   * A nested LinearLayout found by the ID ll_banner; it is not the root, even though both share
   * the same class.
   */
  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RoundImageView rivActivityNormalTaskCenterPic;

  /**
   * bind only locates this list; nothing in this binding sets an adapter or any other list
   * configuration.
   */
  @NonNull
  public final RecyclerView rvActivityNormalTaskDetailChapterDetail;

  @NonNull
  public final TitleDefaultView tdvActivityNormalTaskDetailTitle;

  @NonNull
  public final TextView tvActivityNormalTaskDetailEndTime;

  @NonNull
  public final TextView tvActivityNormalTaskDetailMyPosition;

  @NonNull
  public final TextView tvActivityNormalTaskDetailOrigin;

  @NonNull
  public final TextView tvActivityNormalTaskDetailPassRate;

  @NonNull
  public final TextView tvActivityNormalTaskDetailPassSum;

  @NonNull
  public final TextView tvActivityNormalTaskDetailStartTime;

  @NonNull
  public final TextView tvActivityNormalTaskDetailTaskName;

  /**
   * Reachable only from bind, which has null-checked every argument; the constructor stores them
   * and does no checks of its own.
   */
  private ActivityNormalTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banNormalDetailBanner, @NonNull ImageView ivActivityNormalTaskDetailTag,
      @NonNull LinearLayout llBanner, @NonNull RoundImageView rivActivityNormalTaskCenterPic,
      @NonNull RecyclerView rvActivityNormalTaskDetailChapterDetail,
      @NonNull TitleDefaultView tdvActivityNormalTaskDetailTitle,
      @NonNull TextView tvActivityNormalTaskDetailEndTime,
      @NonNull TextView tvActivityNormalTaskDetailMyPosition,
      @NonNull TextView tvActivityNormalTaskDetailOrigin,
      @NonNull TextView tvActivityNormalTaskDetailPassRate,
      @NonNull TextView tvActivityNormalTaskDetailPassSum,
      @NonNull TextView tvActivityNormalTaskDetailStartTime,
      @NonNull TextView tvActivityNormalTaskDetailTaskName) {
    this.rootView = rootView;
    this.banNormalDetailBanner = banNormalDetailBanner;
    this.ivActivityNormalTaskDetailTag = ivActivityNormalTaskDetailTag;
    this.llBanner = llBanner;
    this.rivActivityNormalTaskCenterPic = rivActivityNormalTaskCenterPic;
    this.rvActivityNormalTaskDetailChapterDetail = rvActivityNormalTaskDetailChapterDetail;
    this.tdvActivityNormalTaskDetailTitle = tdvActivityNormalTaskDetailTitle;
    this.tvActivityNormalTaskDetailEndTime = tvActivityNormalTaskDetailEndTime;
    this.tvActivityNormalTaskDetailMyPosition = tvActivityNormalTaskDetailMyPosition;
    this.tvActivityNormalTaskDetailOrigin = tvActivityNormalTaskDetailOrigin;
    this.tvActivityNormalTaskDetailPassRate = tvActivityNormalTaskDetailPassRate;
    this.tvActivityNormalTaskDetailPassSum = tvActivityNormalTaskDetailPassSum;
    this.tvActivityNormalTaskDetailStartTime = tvActivityNormalTaskDetailStartTime;
    this.tvActivityNormalTaskDetailTaskName = tvActivityNormalTaskDetailTaskName;
  }

  /**
   * Returns the root handed to bind, typed as LinearLayout for the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the returned root is detached and has no
   * parent-based layout parameters.
   */
  @NonNull
  public static ActivityNormalTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters. attachToRoot stays false because
    // a true value makes inflate return the parent, and bind must receive this layout's own root.
    View root = inflater.inflate(R.layout.activity_normal_task_detail, parent, false);
    // parent.addView needs a non-null parent, so the attachToParent value true is valid only when
    // a parent is supplied.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalTaskDetailBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource ID.
    int id;
    // Lookups follow this order, and the first failure ends the block. If several IDs are absent,
    // only the earliest one listed is reported.
    missingId: {
      id = R.id.ban_normal_detail_banner;
      // findViewById walks rootView and its whole subtree. If the matching view has an
      // incompatible class, the implicit cast on assignment throws ClassCastException instead of
      // taking the break.
      Banner banNormalDetailBanner = rootView.findViewById(id);
      if (banNormalDetailBanner == null) {
        break missingId;
      }

      id = R.id.iv_activity_normal_task_detail_tag;
      ImageView ivActivityNormalTaskDetailTag = rootView.findViewById(id);
      if (ivActivityNormalTaskDetailTag == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = rootView.findViewById(id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.riv_activity_normal_task_center_pic;
      // RoundImageView is checked exactly like the framework views, by ID and by assignment to its
      // declared class.
      RoundImageView rivActivityNormalTaskCenterPic = rootView.findViewById(id);
      if (rivActivityNormalTaskCenterPic == null) {
        break missingId;
      }

      id = R.id.rv_activity_normal_task_detail_chapter_detail;
      RecyclerView rvActivityNormalTaskDetailChapterDetail = rootView.findViewById(id);
      if (rvActivityNormalTaskDetailChapterDetail == null) {
        break missingId;
      }

      id = R.id.tdv_activity_normal_task_detail_title;
      // Only presence and class are verified for the title view; bind sets nothing on it.
      TitleDefaultView tdvActivityNormalTaskDetailTitle = rootView.findViewById(id);
      if (tdvActivityNormalTaskDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_normal_task_detail_end_time;
      TextView tvActivityNormalTaskDetailEndTime = rootView.findViewById(id);
      if (tvActivityNormalTaskDetailEndTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_normal_task_detail_my_position;
      TextView tvActivityNormalTaskDetailMyPosition = rootView.findViewById(id);
      if (tvActivityNormalTaskDetailMyPosition == null) {
        break missingId;
      }

      id = R.id.tv_activity_normal_task_detail_origin;
      TextView tvActivityNormalTaskDetailOrigin = rootView.findViewById(id);
      if (tvActivityNormalTaskDetailOrigin == null) {
        break missingId;
      }

      id = R.id.tv_activity_normal_task_detail_pass_rate;
      TextView tvActivityNormalTaskDetailPassRate = rootView.findViewById(id);
      if (tvActivityNormalTaskDetailPassRate == null) {
        break missingId;
      }

      id = R.id.tv_activity_normal_task_detail_pass_sum;
      TextView tvActivityNormalTaskDetailPassSum = rootView.findViewById(id);
      if (tvActivityNormalTaskDetailPassSum == null) {
        break missingId;
      }

      id = R.id.tv_activity_normal_task_detail_start_time;
      TextView tvActivityNormalTaskDetailStartTime = rootView.findViewById(id);
      if (tvActivityNormalTaskDetailStartTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_normal_task_detail_task_name;
      TextView tvActivityNormalTaskDetailTaskName = rootView.findViewById(id);
      if (tvActivityNormalTaskDetailTaskName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException if the layout's top view
      // has another class; this check happens last, after all child lookups.
      return new ActivityNormalTaskDetailBinding((LinearLayout) rootView, banNormalDetailBanner,
          ivActivityNormalTaskDetailTag, llBanner, rivActivityNormalTaskCenterPic,
          rvActivityNormalTaskDetailChapterDetail, tdvActivityNormalTaskDetailTitle,
          tvActivityNormalTaskDetailEndTime, tvActivityNormalTaskDetailMyPosition,
          tvActivityNormalTaskDetailOrigin, tvActivityNormalTaskDetailPassRate,
          tvActivityNormalTaskDetailPassSum, tvActivityNormalTaskDetailStartTime,
          tvActivityNormalTaskDetailTaskName);
    }
    // id is the resource of the lookup that broke out of the block. If ban_normal_detail_banner is
    // absent, for example, the very first check fails and the message ends with
    // ":id/ban_normal_detail_banner" in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
