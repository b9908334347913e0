/*
 * Finds the fourteen child views the activity_doula_video_detail layout must contain and keeps
 * each as a final field, among them a SwitchVideoPlayer, a comment RecyclerView inside a
 * SmartRefreshLayout, and text fields for title, play count and play time. Both inflate overloads
 * end in bind, which looks the IDs up in a fixed order and throws on the first one not found. The
 * tv_reply and view_reply views are wrapped in nested ItemDetailCommentBinding and
 * ItemReplyCommentBinding objects instead of being stored as plain views.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for a layout file.
 */
public final class ActivityDoulaVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final NestedScrollView nsvActivityCourseDetailScroll;

  @NonNull
  public final RecyclerView rvCommentlist;

  @NonNull
  public final SmartRefreshLayout srlCommentCourse;

  /**
   * Player view found by ID like any other child; this binding only hands it out and does not
   * start or configure playback.
   */
  @NonNull
  public final SwitchVideoPlayer svpActivityVideoDetailPlayer;

  @NonNull
  public final TextView tvActivityVideoDetailDescribe;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvPlayTime;

  /**
   * Nested binding over the tv_reply view, which is looked up as a plain View, not a TextView; its
   * children are reached through its own fields.
   */
  @NonNull
  public final ItemDetailCommentBinding tvReply;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nested binding created inside bind from the view_reply view, so it is always present on a
   * constructed instance.
   */
  @NonNull
  public final ItemReplyCommentBinding viewReply;

  /**
   * Private so that instances are made only by bind after every lookup has succeeded; no checks
   * are repeated here.
   */
  private ActivityDoulaVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull ImageView ivSolicatarticalesNodata,
      @NonNull NestedScrollView nsvActivityCourseDetailScroll, @NonNull RecyclerView rvCommentlist,
      @NonNull SmartRefreshLayout srlCommentCourse,
      @NonNull SwitchVideoPlayer svpActivityVideoDetailPlayer,
      @NonNull TextView tvActivityVideoDetailDescribe, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvPlayNum, @NonNull TextView tvPlayTime,
      @NonNull ItemDetailCommentBinding tvReply, @NonNull TextView tvSolicatarticalesNodata,
      @NonNull TextView tvTitle, @NonNull ItemReplyCommentBinding viewReply) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.nsvActivityCourseDetailScroll = nsvActivityCourseDetailScroll;
    this.rvCommentlist = rvCommentlist;
    this.srlCommentCourse = srlCommentCourse;
    this.svpActivityVideoDetailPlayer = svpActivityVideoDetailPlayer;
    this.tvActivityVideoDetailDescribe = tvActivityVideoDetailDescribe;
    this.tvCommentTitle = tvCommentTitle;
    this.tvPlayNum = tvPlayNum;
    this.tvPlayTime = tvPlayTime;
    this.tvReply = tvReply;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
    this.tvTitle = tvTitle;
    this.viewReply = viewReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoulaVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoulaVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the manual addView below means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_doula_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoulaVideoDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the ID that was not found.
    int id;
    // A break skips the return and falls through to the throw; a complete pass always returns
    // inside the block.
    missingId: {
      id = R.id.cl_no_data;
      // Lookups search rootView and its descendants in this fixed order, and the first missing ID
      // ends the method, so later IDs are not checked.
      ConstraintLayout clNoData = rootView.findViewById(R.id.cl_no_data);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = rootView.findViewById(R.id.iv_solicatarticales_nodata);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.nsv_activity_course_detail_scroll;
      NestedScrollView nsvActivityCourseDetailScroll = rootView.findViewById(R.id.nsv_activity_course_detail_scroll);
      if (nsvActivityCourseDetailScroll == null) {
        break missingId;
      }

      id = R.id.rv_commentlist;
      RecyclerView rvCommentlist = rootView.findViewById(R.id.rv_commentlist);
      if (rvCommentlist == null) {
        break missingId;
      }

      id = R.id.srl_comment_course;
      SmartRefreshLayout srlCommentCourse = rootView.findViewById(R.id.srl_comment_course);
      if (srlCommentCourse == null) {
        break missingId;
      }

      id = R.id.svp_activity_video_detail_player;
      SwitchVideoPlayer svpActivityVideoDetailPlayer = rootView.findViewById(R.id.svp_activity_video_detail_player);
      if (svpActivityVideoDetailPlayer == null) {
        break missingId;
      }

      id = R.id.tv_activity_video_detail_describe;
      TextView tvActivityVideoDetailDescribe = rootView.findViewById(R.id.tv_activity_video_detail_describe);
      if (tvActivityVideoDetailDescribe == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = rootView.findViewById(R.id.tv_comment_title);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_play_num;
      TextView tvPlayNum = rootView.findViewById(R.id.tv_play_num);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = rootView.findViewById(R.id.tv_play_time);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      // Kept as a plain View because it is passed to ItemDetailCommentBinding.bind rather than
      // stored.
      View tvReply = rootView.findViewById(R.id.tv_reply);
      if (tvReply == null) {
        break missingId;
      }
      // Called only with a non-null view; an exception from this nested bind leaves the method
      // before tv_solicatarticales_nodata and the remaining IDs are checked.
      ItemDetailCommentBinding binding_tvReply = ItemDetailCommentBinding.bind(tvReply);

      id = R.id.tv_solicatarticales_nodata;
      TextView tvSolicatarticalesNodata = rootView.findViewById(R.id.tv_solicatarticales_nodata);
      if (tvSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_reply;
      View viewReply = rootView.findViewById(R.id.view_reply);
      if (viewReply == null) {
        break missingId;
      }
      // Created last, so a failure in this nested bind is only possible once all other views have
      // been found.
      ItemReplyCommentBinding binding_viewReply = ItemReplyCommentBinding.bind(viewReply);

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityDoulaVideoDetailBinding((RelativeLayout) rootView, clNoData,
          ivSolicatarticalesNodata, nsvActivityCourseDetailScroll, rvCommentlist, srlCommentCourse,
          svpActivityVideoDetailPlayer, tvActivityVideoDetailDescribe, tvCommentTitle, tvPlayNum,
          tvPlayTime, binding_tvReply, tvSolicatarticalesNodata, tvTitle, binding_viewReply);
    }
    // Example: if tv_play_num is missing, id is R.id.tv_play_num and the message ends with its
    // resource name, such as com.brivilio.mycs:id/tv_play_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
