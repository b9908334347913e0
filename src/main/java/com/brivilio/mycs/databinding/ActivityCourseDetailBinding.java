/*
 * Binds the activity_course_detail layout, whose root is a RelativeLayout, into typed fields: a
 * countdown view, two LinearLayouts, a SwitchVideoPlayer, a tab bar, text views, a ViewPager and
 * one nested binding. inflate builds the tree and hands it to bind. bind checks ten ids in field
 * order and either throws naming the first absent one or constructs the binding. The tv_reply
 * entry differs from the rest: its view goes through ItemDetailCommentBinding.bind, so callers get
 * an ItemDetailCommentBinding for it rather than a View.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircularCountdownView;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularCountdownView circleCircle;

  @NonNull
  public final LinearLayout llDaozhang;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final SwitchVideoPlayer svpActivityCourseDetailPlayer;

  @NonNull
  public final TabLayout tabMain;

  @NonNull
  public final TextView tvJindou;

  @NonNull
  public final TextView tvJindoudaozhang;

  /**
   * Holds a nested binding built from the tv_reply view rather than the view itself.
   */
  @NonNull
  public final ItemDetailCommentBinding tvReply;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final ViewPager vpMain;

  private ActivityCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularCountdownView circleCircle, @NonNull LinearLayout llDaozhang,
      @NonNull LinearLayout llTask, @NonNull SwitchVideoPlayer svpActivityCourseDetailPlayer,
      @NonNull TabLayout tabMain, @NonNull TextView tvJindou, @NonNull TextView tvJindoudaozhang,
      @NonNull ItemDetailCommentBinding tvReply, @NonNull TextView tvStudy,
      @NonNull ViewPager vpMain) {
    this.rootView = rootView;
    this.circleCircle = circleCircle;
    this.llDaozhang = llDaozhang;
    this.llTask = llTask;
    this.svpActivityCourseDetailPlayer = svpActivityCourseDetailPlayer;
    this.tabMain = tabMain;
    this.tvJindou = tvJindou;
    this.tvJindoudaozhang = tvJindoudaozhang;
    this.tvReply = tvReply;
    this.tvStudy = tvStudy;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can build layout params for the root. The false flag
    // keeps the root unattached until the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the throw below with id left at that lookup. A layout
    // lacking both tab_main and vp_main therefore reports tab_main, the earlier check.
    missingId: {
      id = R.id.circle_circle;
      CircularCountdownView circleCircle = rootView.findViewById(id);
      if (circleCircle == null) {
        break missingId;
      }

      id = R.id.ll_daozhang;
      LinearLayout llDaozhang = rootView.findViewById(id);
      if (llDaozhang == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.svp_activity_course_detail_player;
      SwitchVideoPlayer svpActivityCourseDetailPlayer = rootView.findViewById(id);
      if (svpActivityCourseDetailPlayer == null) {
        break missingId;
      }

      id = R.id.tab_main;
      TabLayout tabMain = rootView.findViewById(id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.tv_jindou;
      TextView tvJindou = rootView.findViewById(id);
      if (tvJindou == null) {
        break missingId;
      }

      id = R.id.tv_jindoudaozhang;
      TextView tvJindoudaozhang = rootView.findViewById(id);
      if (tvJindoudaozhang == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      // Fetched as a plain View and null-checked here, so a missing tv_reply is reported by this
      // method's message before the nested bind runs on it.
      View tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }
      ItemDetailCommentBinding binding_tvReply = ItemDetailCommentBinding.bind(tvReply);

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a root of another type raises
      // ClassCastException, and only after every lookup has succeeded.
      return new ActivityCourseDetailBinding((RelativeLayout) rootView, circleCircle, llDaozhang,
          llTask, svpActivityCourseDetailPlayer, tabMain, tvJindou, tvJindoudaozhang,
          binding_tvReply, tvStudy, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
