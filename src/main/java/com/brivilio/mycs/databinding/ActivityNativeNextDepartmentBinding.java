/*
 * Wraps the activity_native_next_department layout: a root LinearLayout holding a RecyclerView, a
 * TitleDefaultView and twelve TextViews, all exposed as final fields. inflate builds the tree and
 * hands the root to bind. bind checks all fourteen ids in field order. It builds the binding only
 * when every view is present; otherwise it throws with the first id it could not find. An instance
 * keeps only these view references, set once in the private constructor.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityNativeNextDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivityStatistics;

  @NonNull
  public final TitleDefaultView tdvStatisticsTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassedRate;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRankPassNumAverage;

  @NonNull
  public final TextView tvRankPassRate;

  @NonNull
  public final TextView tvRankReceiveRate;

  @NonNull
  public final TextView tvRankTaskNum;

  @NonNull
  public final TextView tvRankTaskParticipateRate;

  @NonNull
  public final TextView tvRankTaskPassRate;

  @NonNull
  public final TextView tvRankTaskStudyTime;

  @NonNull
  public final TextView tvRankTaskTrainTime;

  @NonNull
  public final TextView tvTaskCoverRate;

  /**
   * Twelve of the parameters are TextViews, so a reordered argument in bind would compile and
   * would assign a view to the wrong field. The order here and in that call must stay aligned.
   */
  private ActivityNativeNextDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivityStatistics, @NonNull TitleDefaultView tdvStatisticsTitle,
      @NonNull TextView tvName, @NonNull TextView tvPassedRate, @NonNull TextView tvRankNum,
      @NonNull TextView tvRankPassNumAverage, @NonNull TextView tvRankPassRate,
      @NonNull TextView tvRankReceiveRate, @NonNull TextView tvRankTaskNum,
      @NonNull TextView tvRankTaskParticipateRate, @NonNull TextView tvRankTaskPassRate,
      @NonNull TextView tvRankTaskStudyTime, @NonNull TextView tvRankTaskTrainTime,
      @NonNull TextView tvTaskCoverRate) {
    this.rootView = rootView;
    this.rvActivityStatistics = rvActivityStatistics;
    this.tdvStatisticsTitle = tdvStatisticsTitle;
    this.tvName = tvName;
    this.tvPassedRate = tvPassedRate;
    this.tvRankNum = tvRankNum;
    this.tvRankPassNumAverage = tvRankPassNumAverage;
    this.tvRankPassRate = tvRankPassRate;
    this.tvRankReceiveRate = tvRankReceiveRate;
    this.tvRankTaskNum = tvRankTaskNum;
    this.tvRankTaskParticipateRate = tvRankTaskParticipateRate;
    this.tvRankTaskPassRate = tvRankTaskPassRate;
    this.tvRankTaskStudyTime = tvRankTaskStudyTime;
    this.tvRankTaskTrainTime = tvRankTaskTrainTime;
    this.tvTaskCoverRate = tvTaskCoverRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityNativeNextDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no container layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeNextDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; the parent, if any, is used only to
    // build layout params.
    View root = inflater.inflate(R.layout.activity_native_next_department, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeNextDepartmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If several ids are absent, only the first in this sequence is reported.
    // rv_activity_statistics is checked before tdv_statistics_title, then the TextViews in field
    // order.
    missingId: {
      id = R.id.rv_activity_statistics;
      // The result is typed by this variable, so a view under this id that is not a RecyclerView
      // throws ClassCastException rather than being reported as missing.
      RecyclerView rvActivityStatistics = rootView.findViewById(id);
      if (rvActivityStatistics == null) {
        break missingId;
      }

      id = R.id.tdv_statistics_title;
      // The view under tdv_statistics_title must likewise be a TitleDefaultView.
      TitleDefaultView tdvStatisticsTitle = rootView.findViewById(id);
      if (tdvStatisticsTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_passed_rate;
      TextView tvPassedRate = rootView.findViewById(id);
      if (tvPassedRate == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = rootView.findViewById(id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_pass_num_average;
      TextView tvRankPassNumAverage = rootView.findViewById(id);
      if (tvRankPassNumAverage == null) {
        break missingId;
      }

      id = R.id.tv_rank_pass_rate;
      TextView tvRankPassRate = rootView.findViewById(id);
      if (tvRankPassRate == null) {
        break missingId;
      }

      id = R.id.tv_rank_receive_rate;
      TextView tvRankReceiveRate = rootView.findViewById(id);
      if (tvRankReceiveRate == null) {
        break missingId;
      }

      id = R.id.tv_rank_task_num;
      TextView tvRankTaskNum = rootView.findViewById(id);
      if (tvRankTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_task_participate_rate;
      TextView tvRankTaskParticipateRate = rootView.findViewById(id);
      if (tvRankTaskParticipateRate == null) {
        break missingId;
      }

      id = R.id.tv_rank_task_pass_rate;
      TextView tvRankTaskPassRate = rootView.findViewById(id);
      if (tvRankTaskPassRate == null) {
        break missingId;
      }

      id = R.id.tv_rank_task_study_time;
      TextView tvRankTaskStudyTime = rootView.findViewById(id);
      if (tvRankTaskStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_rank_task_train_time;
      TextView tvRankTaskTrainTime = rootView.findViewById(id);
      if (tvRankTaskTrainTime == null) {
        break missingId;
      }

      id = R.id.tv_task_cover_rate;
      TextView tvTaskCoverRate = rootView.findViewById(id);
      if (tvTaskCoverRate == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout. The remaining fourteen arguments follow the
      // constructor's parameter order.
      return new ActivityNativeNextDepartmentBinding((LinearLayout) rootView, rvActivityStatistics,
          tdvStatisticsTitle, tvName, tvPassedRate, tvRankNum, tvRankPassNumAverage, tvRankPassRate,
          tvRankReceiveRate, tvRankTaskNum, tvRankTaskParticipateRate, tvRankTaskPassRate,
          tvRankTaskStudyTime, tvRankTaskTrainTime, tvTaskCoverRate);
    }
    // For example, if tv_name through tv_rank_task_train_time are all found but tv_task_cover_rate
    // is absent, id is R.id.tv_task_cover_rate here. getResourceName turns it into the full name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
