/*
 * Binds the activity_staff_detail layout: a LinearLayout root whose 27 required children become
 * public final fields, among them a title view, a line chart, a tab strip, a pager and many
 * LinearLayout rows and TextViews. The inflate overloads create the tree from the layout resource
 * and pass its root to bind. bind looks up every child by id in the same order as the
 * constructor's parameters and either builds the binding in one call or throws, naming the first
 * id it could not find. Callers read the fields after construction; the class holds no other
 * state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public final class ActivityStaffDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below was found by searching from this view in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to content_cdf; like each public field it is final and set once by the constructor, so
   * the binding keeps pointing at the views found at bind time.
   */
  @NonNull
  public final RelativeLayout contentCdf;

  @NonNull
  public final ImageView ivTime;

  /**
   * A LineChart from the MPAndroidChart library, found by id line_cdf_chart; the binding only
   * locates it and sets no chart data.
   */
  @NonNull
  public final LineChart lineCdfChart;

  @NonNull
  public final LinearLayout llAcceptNum;

  @NonNull
  public final LinearLayout llActivityVisitNum;

  @NonNull
  public final LinearLayout llExamineTime;

  @NonNull
  public final LinearLayout llPassStudyTime;

  /**
   * Two separate rows: llStudySelf comes from ll_study_self and llStudyself from ll_studyself, so
   * the two ids differ only by an underscore and must not be swapped in bind or the constructor.
   */
  @NonNull
  public final LinearLayout llStudySelf;

  @NonNull
  public final LinearLayout llStudyself;

  @NonNull
  public final LinearLayout llTaskNum;

  @NonNull
  public final LinearLayout llTestTime;

  /**
   * Material TabLayout found by tab_activity_staff; bind does not connect it to vpRecord, so any
   * link between tabs and pager must be made outside this class.
   */
  @NonNull
  public final TabLayout tabActivityStaff;

  /**
   * Typed as the project's TitleDefaultView, so the view under tdv_title must be that class or a
   * subclass.
   */
  @NonNull
  public final TitleDefaultView tdvTitle;

  @NonNull
  public final TextView tvActTrainTimelong;

  @NonNull
  public final TextView tvActivityStudyTimelong;

  @NonNull
  public final TextView tvActivityTaskPassNum;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvExamineTimelong;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvStudyselfTimelong;

  @NonNull
  public final TextView tvTaskPassRate;

  @NonNull
  public final TextView tvTaskReceiveNum;

  @NonNull
  public final TextView tvTaskTakepartNum;

  @NonNull
  public final TextView tvTaskTakepartrate;

  @NonNull
  public final TextView tvTestTimelong;

  /**
   * Uses the id name tv_title, which the activity_spalash binding also looks up; findViewById
   * searches only under this root, so the same id in another layout does not clash.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * androidx ViewPager found by vp_record; the binding attaches no adapter to it.
   */
  @NonNull
  public final ViewPager vpRecord;

  /**
   * Takes the root first and then the 27 children in the same order bind finds them; since the
   * types repeat, passing two same-typed arguments in swapped order compiles but binds the wrong
   * views.
   */
  private ActivityStaffDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentCdf, @NonNull ImageView ivTime,
      @NonNull LineChart lineCdfChart, @NonNull LinearLayout llAcceptNum,
      @NonNull LinearLayout llActivityVisitNum, @NonNull LinearLayout llExamineTime,
      @NonNull LinearLayout llPassStudyTime, @NonNull LinearLayout llStudySelf,
      @NonNull LinearLayout llStudyself, @NonNull LinearLayout llTaskNum,
      @NonNull LinearLayout llTestTime, @NonNull TabLayout tabActivityStaff,
      @NonNull TitleDefaultView tdvTitle, @NonNull TextView tvActTrainTimelong,
      @NonNull TextView tvActivityStudyTimelong, @NonNull TextView tvActivityTaskPassNum,
      @NonNull TextView tvEndtime, @NonNull TextView tvExamineTimelong,
      @NonNull TextView tvStarttime, @NonNull TextView tvStudyselfTimelong,
      @NonNull TextView tvTaskPassRate, @NonNull TextView tvTaskReceiveNum,
      @NonNull TextView tvTaskTakepartNum, @NonNull TextView tvTaskTakepartrate,
      @NonNull TextView tvTestTimelong, @NonNull TextView tvTitle, @NonNull ViewPager vpRecord) {
    this.rootView = rootView;
    this.contentCdf = contentCdf;
    this.ivTime = ivTime;
    this.lineCdfChart = lineCdfChart;
    this.llAcceptNum = llAcceptNum;
    this.llActivityVisitNum = llActivityVisitNum;
    this.llExamineTime = llExamineTime;
    this.llPassStudyTime = llPassStudyTime;
    this.llStudySelf = llStudySelf;
    this.llStudyself = llStudyself;
    this.llTaskNum = llTaskNum;
    this.llTestTime = llTestTime;
    this.tabActivityStaff = tabActivityStaff;
    this.tdvTitle = tdvTitle;
    this.tvActTrainTimelong = tvActTrainTimelong;
    this.tvActivityStudyTimelong = tvActivityStudyTimelong;
    this.tvActivityTaskPassNum = tvActivityTaskPassNum;
    this.tvEndtime = tvEndtime;
    this.tvExamineTimelong = tvExamineTimelong;
    this.tvStarttime = tvStarttime;
    this.tvStudyselfTimelong = tvStudyselfTimelong;
    this.tvTaskPassRate = tvTaskPassRate;
    this.tvTaskReceiveNum = tvTaskReceiveNum;
    this.tvTaskTakepartNum = tvTaskTakepartNum;
    this.tvTaskTakepartrate = tvTaskTakepartrate;
    this.tvTestTimelong = tvTestTimelong;
    this.tvTitle = tvTitle;
    this.vpRecord = vpRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; adding to it happens below, so a null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_staff_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call; id is
    // assigned before each search, so after a break it holds the id that returned null, e.g. a
    // missing ll_task_num leaves id as R.id.ll_task_num with the 17 later lookups skipped.
    missingId: {
      id = R.id.content_cdf;
      RelativeLayout contentCdf = rootView.findViewById(id);
      if (contentCdf == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.line_cdf_chart;
      // findViewById is generic; assigning its result to a LineChart inserts a cast, so a view of
      // another class under this id throws ClassCastException rather than taking the null path.
      LineChart lineCdfChart = rootView.findViewById(id);
      if (lineCdfChart == null) {
        break missingId;
      }

      id = R.id.ll_accept_num;
      LinearLayout llAcceptNum = rootView.findViewById(id);
      if (llAcceptNum == null) {
        break missingId;
      }

      id = R.id.ll_activity_visit_num;
      LinearLayout llActivityVisitNum = rootView.findViewById(id);
      if (llActivityVisitNum == null) {
        break missingId;
      }

      id = R.id.ll_examine_time;
      LinearLayout llExamineTime = rootView.findViewById(id);
      if (llExamineTime == null) {
        break missingId;
      }

      id = R.id.ll_pass_study_time;
      LinearLayout llPassStudyTime = rootView.findViewById(id);
      if (llPassStudyTime == null) {
        break missingId;
      }

      id = R.id.ll_study_self;
      LinearLayout llStudySelf = rootView.findViewById(id);
      if (llStudySelf == null) {
        break missingId;
      }

      id = R.id.ll_studyself;
      LinearLayout llStudyself = rootView.findViewById(id);
      if (llStudyself == null) {
        break missingId;
      }

      id = R.id.ll_task_num;
      LinearLayout llTaskNum = rootView.findViewById(id);
      if (llTaskNum == null) {
        break missingId;
      }

      id = R.id.ll_test_time;
      LinearLayout llTestTime = rootView.findViewById(id);
      if (llTestTime == null) {
        break missingId;
      }

      id = R.id.tab_activity_staff;
      TabLayout tabActivityStaff = rootView.findViewById(id);
      if (tabActivityStaff == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      TitleDefaultView tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_act_train_timelong;
      TextView tvActTrainTimelong = rootView.findViewById(id);
      if (tvActTrainTimelong == null) {
        break missingId;
      }

      id = R.id.tv_activity_study_timelong;
      TextView tvActivityStudyTimelong = rootView.findViewById(id);
      if (tvActivityStudyTimelong == null) {
        break missingId;
      }

      id = R.id.tv_activity_task_pass_num;
      TextView tvActivityTaskPassNum = rootView.findViewById(id);
      if (tvActivityTaskPassNum == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_examine_timelong;
      TextView tvExamineTimelong = rootView.findViewById(id);
      if (tvExamineTimelong == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = rootView.findViewById(id);
      if (tvStarttime == null) {
        break missingId;
      }

      id = R.id.tv_studyself_timelong;
      TextView tvStudyselfTimelong = rootView.findViewById(id);
      if (tvStudyselfTimelong == null) {
        break missingId;
      }

      id = R.id.tv_task_pass_rate;
      TextView tvTaskPassRate = rootView.findViewById(id);
      if (tvTaskPassRate == null) {
        break missingId;
      }

      id = R.id.tv_task_receive_num;
      TextView tvTaskReceiveNum = rootView.findViewById(id);
      if (tvTaskReceiveNum == null) {
        break missingId;
      }

      id = R.id.tv_task_takepart_num;
      TextView tvTaskTakepartNum = rootView.findViewById(id);
      if (tvTaskTakepartNum == null) {
        break missingId;
      }

      id = R.id.tv_task_takepartrate;
      TextView tvTaskTakepartrate = rootView.findViewById(id);
      if (tvTaskTakepartrate == null) {
        break missingId;
      }

      id = R.id.tv_test_timelong;
      TextView tvTestTimelong = rootView.findViewById(id);
      if (tvTestTimelong == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_record;
      ViewPager vpRecord = rootView.findViewById(id);
      if (vpRecord == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the root cast throws
      // ClassCastException if the inflated layout's top view is not a LinearLayout.
      return new ActivityStaffDetailBinding((LinearLayout) rootView, contentCdf, ivTime,
          lineCdfChart, llAcceptNum, llActivityVisitNum, llExamineTime, llPassStudyTime,
          llStudySelf, llStudyself, llTaskNum, llTestTime, tabActivityStaff, tdvTitle,
          tvActTrainTimelong, tvActivityStudyTimelong, tvActivityTaskPassNum, tvEndtime,
          tvExamineTimelong, tvStarttime, tvStudyselfTimelong, tvTaskPassRate, tvTaskReceiveNum,
          tvTaskTakepartNum, tvTaskTakepartrate, tvTestTimelong, tvTitle, vpRecord);
    }
    // Builds the message from the package:type/entry resource name of the failing id; the
    // exception type is NullPointerException, so callers that catch a specific type must catch
    // that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
