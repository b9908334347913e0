/*
 * Holds typed references to the views of the activity_staff_statistics layout so callers reach
 * them without repeated lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind finds each view by id in a fixed order and only then calls the private constructor,
 * so every public field of a returned instance is non-null. When a lookup fails, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial object. The root
 * must be a RelativeLayout, because bind casts it to that type.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * All fields are final and set once by the private constructor, which only bind calls, so an
 * instance never changes after it is created.
 */
public final class ActivityStaffStatisticsBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and returned by getRoot with the return type narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityTaskCenterKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvActivityStatistics;

  @NonNull
  public final SmartRefreshLayout srlActivityStatistics;

  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvExamineNum;

  @NonNull
  public final TextView tvExamineTimelong;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPassNum;

  @NonNull
  public final TextView tvReceiveNum;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvStudyTimelong;

  @NonNull
  public final TextView tvTakepartNum;

  @NonNull
  public final TextView tvTakepartRate;

  @NonNull
  public final TextView tvTaskPassRate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Refers to the stub itself, not to what it inflates; once inflated, a ViewStub removes itself
   * from its parent, so this field then points at a detached stub.
   */
  @NonNull
  public final ViewStub vsActivityPlanPublishNoRecord;

  /**
   * Stores the references without checking them; bind has already rejected any null argument
   * before calling here.
   */
  private ActivityStaffStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoClearEditText acetActivityTaskCenterKeyword, @NonNull ImageView ivBack,
      @NonNull ImageView ivTime, @NonNull ImageView ivTop,
      @NonNull RecyclerView rvActivityStatistics, @NonNull SmartRefreshLayout srlActivityStatistics,
      @NonNull RelativeLayout tdvTitle, @NonNull TextView tvEndtime, @NonNull TextView tvExamineNum,
      @NonNull TextView tvExamineTimelong, @NonNull TextView tvMajor, @NonNull TextView tvNum,
      @NonNull TextView tvOrgName, @NonNull TextView tvPassNum, @NonNull TextView tvReceiveNum,
      @NonNull TextView tvStarttime, @NonNull TextView tvStudyTimelong,
      @NonNull TextView tvTakepartNum, @NonNull TextView tvTakepartRate,
      @NonNull TextView tvTaskPassRate, @NonNull TextView tvTitle,
      @NonNull ViewStub vsActivityPlanPublishNoRecord) {
    this.rootView = rootView;
    this.acetActivityTaskCenterKeyword = acetActivityTaskCenterKeyword;
    this.ivBack = ivBack;
    this.ivTime = ivTime;
    this.ivTop = ivTop;
    this.rvActivityStatistics = rvActivityStatistics;
    this.srlActivityStatistics = srlActivityStatistics;
    this.tdvTitle = tdvTitle;
    this.tvEndtime = tvEndtime;
    this.tvExamineNum = tvExamineNum;
    this.tvExamineTimelong = tvExamineTimelong;
    this.tvMajor = tvMajor;
    this.tvNum = tvNum;
    this.tvOrgName = tvOrgName;
    this.tvPassNum = tvPassNum;
    this.tvReceiveNum = tvReceiveNum;
    this.tvStarttime = tvStarttime;
    this.tvStudyTimelong = tvStudyTimelong;
    this.tvTakepartNum = tvTakepartNum;
    this.tvTakepartRate = tvTakepartRate;
    this.tvTaskPassRate = tvTaskPassRate;
    this.tvTitle = tvTitle;
    this.vsActivityPlanPublishNoRecord = vsActivityPlanPublishNoRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root's own layout attributes are not
    // turned into layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. Passing parent still lets the root get layout
    // params from it, while the false flag makes inflate return the layout's root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_staff_statistics, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Runs after attaching, so if a required view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, not only one from inflate, as long as it is a
   * RelativeLayout whose subtree contains every id looked up below.
   */
  @NonNull
  public static ActivityStaffStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return, with id still
    // holding the id that was not found. Since lookups run in this order, a root lacking both
    // iv_back and iv_time is reported as missing iv_back.
    missingId: {
      id = R.id.acet_activity_task_center_keyword;
      // findViewById infers its return type from the variable, so a view that has this id but a
      // different class throws ClassCastException here instead of reaching the missing-view error.
      AutoClearEditText acetActivityTaskCenterKeyword = rootView.findViewById(id);
      if (acetActivityTaskCenterKeyword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv_activity_statistics;
      RecyclerView rvActivityStatistics = rootView.findViewById(id);
      if (rvActivityStatistics == null) {
        break missingId;
      }

      id = R.id.srl_activity_statistics;
      SmartRefreshLayout srlActivityStatistics = rootView.findViewById(id);
      if (srlActivityStatistics == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      RelativeLayout tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_examine_num;
      TextView tvExamineNum = rootView.findViewById(id);
      if (tvExamineNum == null) {
        break missingId;
      }

      id = R.id.tv_examine_timelong;
      TextView tvExamineTimelong = rootView.findViewById(id);
      if (tvExamineTimelong == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_orgName;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_pass_num;
      TextView tvPassNum = rootView.findViewById(id);
      if (tvPassNum == null) {
        break missingId;
      }

      id = R.id.tv_receive_num;
      TextView tvReceiveNum = rootView.findViewById(id);
      if (tvReceiveNum == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = rootView.findViewById(id);
      if (tvStarttime == null) {
        break missingId;
      }

      id = R.id.tv_study_timelong;
      TextView tvStudyTimelong = rootView.findViewById(id);
      if (tvStudyTimelong == null) {
        break missingId;
      }

      id = R.id.tv_takepart_num;
      TextView tvTakepartNum = rootView.findViewById(id);
      if (tvTakepartNum == null) {
        break missingId;
      }

      id = R.id.tv_takepart_rate;
      TextView tvTakepartRate = rootView.findViewById(id);
      if (tvTakepartRate == null) {
        break missingId;
      }

      id = R.id.tv_task_pass_rate;
      TextView tvTaskPassRate = rootView.findViewById(id);
      if (tvTaskPassRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vs_activity_plan_publish_no_record;
      // Found only while the stub is still in the hierarchy; after it has been inflated it is
      // gone, so binding such a root breaks out here unless some other view carries the same id.
      ViewStub vsActivityPlanPublishNoRecord = rootView.findViewById(id);
      if (vsActivityPlanPublishNoRecord == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityStaffStatisticsBinding((RelativeLayout) rootView,
          acetActivityTaskCenterKeyword, ivBack, ivTime, ivTop, rvActivityStatistics,
          srlActivityStatistics, tdvTitle, tvEndtime, tvExamineNum, tvExamineTimelong, tvMajor,
          tvNum, tvOrgName, tvPassNum, tvReceiveNum, tvStarttime, tvStudyTimelong, tvTakepartNum,
          tvTakepartRate, tvTaskPassRate, tvTitle, vsActivityPlanPublishNoRecord);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore fails here at bind time rather than later at some
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
