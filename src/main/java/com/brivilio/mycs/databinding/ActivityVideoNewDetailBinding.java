/*
 * Holds typed references to the views of the activity_video_new_detail layout, so callers can
 * reach the player, comment list, refresh layout, no-data panel and text views without repeated
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * every required child by ID, wraps the two included layouts in their own binding objects and
 * passes everything to the private constructor. The object keeps nothing but these final
 * references, so it stays tied to the one tree it was built from. A missing view stops binding
 * with a NullPointerException that names the absent ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircularCountdownView;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVideoNewDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the incoming view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularCountdownView circleCircle;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivSolicatarticalesNodata;

  @NonNull
  public final LinearLayout llDaozhang;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final NestedScrollView nsvActivityCourseDetailScroll;

  @NonNull
  public final RecyclerView rvCommentlist;

  @NonNull
  public final SmartRefreshLayout srlCommentCourse;

  @NonNull
  public final SwitchVideoPlayer svpActivityVideoDetailPlayer;

  @NonNull
  public final TextView tvActivityVideoDetailDescribe;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvJindou;

  @NonNull
  public final TextView tvJindoudaozhang;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvPlayTime;

  /**
   * This is the binding of an included comment layout, not a raw view; that layout's children are
   * reached through its own fields.
   */
  @NonNull
  public final ItemDetailCommentBinding tvReply;

  @NonNull
  public final TextView tvSolicatarticalesNodata;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Like tvReply, this is a nested binding for an included layout, so its children are one field
   * access deeper.
   */
  @NonNull
  public final ItemReplyCommentBinding viewReply;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the stored
   * references is null.
   */
  private ActivityVideoNewDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularCountdownView circleCircle, @NonNull ConstraintLayout clNoData,
      @NonNull ImageView ivSolicatarticalesNodata, @NonNull LinearLayout llDaozhang,
      @NonNull LinearLayout llTask, @NonNull NestedScrollView nsvActivityCourseDetailScroll,
      @NonNull RecyclerView rvCommentlist, @NonNull SmartRefreshLayout srlCommentCourse,
      @NonNull SwitchVideoPlayer svpActivityVideoDetailPlayer,
      @NonNull TextView tvActivityVideoDetailDescribe, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvJindou, @NonNull TextView tvJindoudaozhang, @NonNull TextView tvPlayNum,
      @NonNull TextView tvPlayTime, @NonNull ItemDetailCommentBinding tvReply,
      @NonNull TextView tvSolicatarticalesNodata, @NonNull TextView tvStudy,
      @NonNull TextView tvTitle, @NonNull ItemReplyCommentBinding viewReply) {
    this.rootView = rootView;
    this.circleCircle = circleCircle;
    this.clNoData = clNoData;
    this.ivSolicatarticalesNodata = ivSolicatarticalesNodata;
    this.llDaozhang = llDaozhang;
    this.llTask = llTask;
    this.nsvActivityCourseDetailScroll = nsvActivityCourseDetailScroll;
    this.rvCommentlist = rvCommentlist;
    this.srlCommentCourse = srlCommentCourse;
    this.svpActivityVideoDetailPlayer = svpActivityVideoDetailPlayer;
    this.tvActivityVideoDetailDescribe = tvActivityVideoDetailDescribe;
    this.tvCommentTitle = tvCommentTitle;
    this.tvJindou = tvJindou;
    this.tvJindoudaozhang = tvJindoudaozhang;
    this.tvPlayNum = tvPlayNum;
    this.tvPlayTime = tvPlayTime;
    this.tvReply = tvReply;
    this.tvSolicatarticalesNodata = tvSolicatarticalesNodata;
    this.tvStudy = tvStudy;
    this.tvTitle = tvTitle;
    this.viewReply = viewReply;
  }

  /**
   * The narrowed return type gives callers the RelativeLayout root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): there is no parent, so nothing is attached.
   */
  @NonNull
  public static ActivityVideoNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater so the root's layout attributes can be resolved against it.
   * The inflater is told not to attach, so the returned view is the layout root itself rather than
   * the parent. When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityVideoNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so if a lookup fails here the new root stays
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoNewDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed; the code after the block turns that ID into the error message.
    int id;
    // Each step assigns id, looks up the view and breaks on null, so the first missing ID in this
    // order is the one reported. For example, if both cl_no_data and tv_title are absent, only
    // cl_no_data is named.
    missingId: {
      id = R.id.circle_circle;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this ID is of another type.
      CircularCountdownView circleCircle = (CircularCountdownView) rootView.findViewById(id);
      if (circleCircle == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = (ConstraintLayout) rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.iv_solicatarticales_nodata;
      ImageView ivSolicatarticalesNodata = (ImageView) rootView.findViewById(id);
      if (ivSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.ll_daozhang;
      LinearLayout llDaozhang = (LinearLayout) rootView.findViewById(id);
      if (llDaozhang == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = (LinearLayout) rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.nsv_activity_course_detail_scroll;
      NestedScrollView nsvActivityCourseDetailScroll = (NestedScrollView) rootView.findViewById(id);
      if (nsvActivityCourseDetailScroll == null) {
        break missingId;
      }

      id = R.id.rv_commentlist;
      RecyclerView rvCommentlist = (RecyclerView) rootView.findViewById(id);
      if (rvCommentlist == null) {
        break missingId;
      }

      id = R.id.srl_comment_course;
      SmartRefreshLayout srlCommentCourse = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlCommentCourse == null) {
        break missingId;
      }

      id = R.id.svp_activity_video_detail_player;
      SwitchVideoPlayer svpActivityVideoDetailPlayer = (SwitchVideoPlayer) rootView.findViewById(id);
      if (svpActivityVideoDetailPlayer == null) {
        break missingId;
      }

      id = R.id.tv_activity_video_detail_describe;
      TextView tvActivityVideoDetailDescribe = (TextView) rootView.findViewById(id);
      if (tvActivityVideoDetailDescribe == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = (TextView) rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_jindou;
      TextView tvJindou = (TextView) rootView.findViewById(id);
      if (tvJindou == null) {
        break missingId;
      }

      id = R.id.tv_jindoudaozhang;
      TextView tvJindoudaozhang = (TextView) rootView.findViewById(id);
      if (tvJindoudaozhang == null) {
        break missingId;
      }

      id = R.id.tv_play_num;
      TextView tvPlayNum = (TextView) rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = (TextView) rootView.findViewById(id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      // The included layout is fetched as a plain View, because its own binding class types and
      // checks its children.
      View tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }
      // ItemDetailCommentBinding.bind does its own required-view checks on the included layout, so
      // a gap there fails inside that call, not through this block's break.
      ItemDetailCommentBinding binding_tvReply = ItemDetailCommentBinding.bind(tvReply);

      id = R.id.tv_solicatarticales_nodata;
      TextView tvSolicatarticalesNodata = (TextView) rootView.findViewById(id);
      if (tvSolicatarticalesNodata == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = (TextView) rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_reply;
      View viewReply = rootView.findViewById(id);
      if (viewReply == null) {
        break missingId;
      }
      // Binding happens right after the null check, so a failure inside the included reply layout
      // surfaces before the constructor runs.
      ItemReplyCommentBinding binding_viewReply = ItemReplyCommentBinding.bind(viewReply);

      // Reaching this line means all the lookups above found their view. The cast requires the
      // layout's root element to be a RelativeLayout.
      return new ActivityVideoNewDetailBinding((RelativeLayout) rootView, circleCircle, clNoData,
          ivSolicatarticalesNodata, llDaozhang, llTask, nsvActivityCourseDetailScroll, rvCommentlist,
          srlCommentCourse, svpActivityVideoDetailPlayer, tvActivityVideoDetailDescribe,
          tvCommentTitle, tvJindou, tvJindoudaozhang, tvPlayNum, tvPlayTime, binding_tvReply,
          tvSolicatarticalesNodata, tvStudy, tvTitle, binding_viewReply);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, so the message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
