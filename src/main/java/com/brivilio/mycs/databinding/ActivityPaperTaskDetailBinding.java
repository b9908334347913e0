/*
 * Binds the views of the activity_paper_task_detail layout to typed final fields so callers can
 * reach them without doing their own lookups. A caller either gets an instance from inflate, which
 * builds the layout and hands its root to bind, or calls bind on a view tree it already holds.
 * bind looks up twenty ids in a fixed order under that root, stops at the first absent one and
 * throws a NullPointerException naming it. Only when all are found does it call the private
 * constructor, so each public field of a returned instance is non-null and, being final, never
 * changes afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

/**
 * Holds references only; it keeps no listener, adapter or text of its own, so all filling of these
 * views is left to the caller.
 */
public final class ActivityPaperTaskDetailBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its LinearLayout type must match the layout's top
   * element, because bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActivityPaperTaskDetailRank;

  /**
   * Only looked up here: nothing in this class sets an adapter or layout manager, so the caller
   * has to attach both before the list can show rows.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlActivityPaperTaskDetailExamRecord;

  /**
   * findViewById is generic, so assigning its result to this type inserts a cast; if the layout
   * declares another view class under this id, bind fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final TitleDefaultView tdvActivityPaperTaskDetailTitle;

  @NonNull
  public final TextView tvActivityPaperTaskDetailAnswer;

  @NonNull
  public final TextView tvActivityPaperTaskDetailEndTime;

  @NonNull
  public final TextView tvActivityPaperTaskDetailExamDescribe;

  @NonNull
  public final TextView tvActivityPaperTaskDetailExamLimit;

  @NonNull
  public final TextView tvActivityPaperTaskDetailExamScore;

  @NonNull
  public final TextView tvActivityPaperTaskDetailExamStatus;

  @NonNull
  public final TextView tvActivityPaperTaskDetailExamSum;

  @NonNull
  public final TextView tvActivityPaperTaskDetailExamTime;

  @NonNull
  public final TextView tvActivityPaperTaskDetailPaperName;

  @NonNull
  public final TextView tvActivityPaperTaskDetailPassNum;

  @NonNull
  public final TextView tvActivityPaperTaskDetailPassScore;

  @NonNull
  public final TextView tvActivityPaperTaskDetailPassValue;

  @NonNull
  public final TextView tvActivityPaperTaskDetailRank;

  @NonNull
  public final TextView tvActivityPaperTaskDetailSpendTime;

  @NonNull
  public final TextView tvActivityPaperTaskDetailStart;

  @NonNull
  public final TextView tvActivityPaperTaskDetailTimeLimit;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Arguments go by
   * position, and most are TextViews, so swapping two of them still compiles but would leave each
   * of those fields pointing at the other's view.
   */
  private ActivityPaperTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivityPaperTaskDetailRank, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlActivityPaperTaskDetailExamRecord,
      @NonNull TitleDefaultView tdvActivityPaperTaskDetailTitle,
      @NonNull TextView tvActivityPaperTaskDetailAnswer,
      @NonNull TextView tvActivityPaperTaskDetailEndTime,
      @NonNull TextView tvActivityPaperTaskDetailExamDescribe,
      @NonNull TextView tvActivityPaperTaskDetailExamLimit,
      @NonNull TextView tvActivityPaperTaskDetailExamScore,
      @NonNull TextView tvActivityPaperTaskDetailExamStatus,
      @NonNull TextView tvActivityPaperTaskDetailExamSum,
      @NonNull TextView tvActivityPaperTaskDetailExamTime,
      @NonNull TextView tvActivityPaperTaskDetailPaperName,
      @NonNull TextView tvActivityPaperTaskDetailPassNum,
      @NonNull TextView tvActivityPaperTaskDetailPassScore,
      @NonNull TextView tvActivityPaperTaskDetailPassValue,
      @NonNull TextView tvActivityPaperTaskDetailRank,
      @NonNull TextView tvActivityPaperTaskDetailSpendTime,
      @NonNull TextView tvActivityPaperTaskDetailStart,
      @NonNull TextView tvActivityPaperTaskDetailTimeLimit) {
    this.rootView = rootView;
    this.llActivityPaperTaskDetailRank = llActivityPaperTaskDetailRank;
    this.recyclerview = recyclerview;
    this.rlActivityPaperTaskDetailExamRecord = rlActivityPaperTaskDetailExamRecord;
    this.tdvActivityPaperTaskDetailTitle = tdvActivityPaperTaskDetailTitle;
    this.tvActivityPaperTaskDetailAnswer = tvActivityPaperTaskDetailAnswer;
    this.tvActivityPaperTaskDetailEndTime = tvActivityPaperTaskDetailEndTime;
    this.tvActivityPaperTaskDetailExamDescribe = tvActivityPaperTaskDetailExamDescribe;
    this.tvActivityPaperTaskDetailExamLimit = tvActivityPaperTaskDetailExamLimit;
    this.tvActivityPaperTaskDetailExamScore = tvActivityPaperTaskDetailExamScore;
    this.tvActivityPaperTaskDetailExamStatus = tvActivityPaperTaskDetailExamStatus;
    this.tvActivityPaperTaskDetailExamSum = tvActivityPaperTaskDetailExamSum;
    this.tvActivityPaperTaskDetailExamTime = tvActivityPaperTaskDetailExamTime;
    this.tvActivityPaperTaskDetailPaperName = tvActivityPaperTaskDetailPaperName;
    this.tvActivityPaperTaskDetailPassNum = tvActivityPaperTaskDetailPassNum;
    this.tvActivityPaperTaskDetailPassScore = tvActivityPaperTaskDetailPassScore;
    this.tvActivityPaperTaskDetailPassValue = tvActivityPaperTaskDetailPassValue;
    this.tvActivityPaperTaskDetailRank = tvActivityPaperTaskDetailRank;
    this.tvActivityPaperTaskDetailSpendTime = tvActivityPaperTaskDetailSpendTime;
    this.tvActivityPaperTaskDetailStart = tvActivityPaperTaskDetailStart;
    this.tvActivityPaperTaskDetailTimeLimit = tvActivityPaperTaskDetailTimeLimit;
  }

  /**
   * Returns the same view bind was given, typed as LinearLayout rather than the plain View the
   * interface declares, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are not applied until the view is added to some parent later.
   */
  @NonNull
  public static ActivityPaperTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it; a null parent
   * with false just gives a detached tree, as in the one-argument form.
   */
  @NonNull
  public static ActivityPaperTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams from it, but attaching is kept separate:
    // with attach true the inflater would return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_paper_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id or wrong root type surfaces here, after the view may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be the top LinearLayout of this layout; findViewById searches it and its
   * descendants, so passing a child view or a different layout ends in the NullPointerException or
   * the cast failure.
   */
  @NonNull
  public static ActivityPaperTaskDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks run in this fixed order, so when several ids are absent only the first of them
      // in this sequence is reported.
      id = R.id.ll_activity_paper_task_detail_rank;
      LinearLayout llActivityPaperTaskDetailRank = rootView.findViewById(id);
      if (llActivityPaperTaskDetailRank == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_activity_paper_task_detail_exam_record;
      RelativeLayout rlActivityPaperTaskDetailExamRecord = rootView.findViewById(id);
      if (rlActivityPaperTaskDetailExamRecord == null) {
        break missingId;
      }

      id = R.id.tdv_activity_paper_task_detail_title;
      TitleDefaultView tdvActivityPaperTaskDetailTitle = rootView.findViewById(id);
      if (tdvActivityPaperTaskDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_task_detail_answer;
      TextView tvActivityPaperTaskDetailAnswer = rootView.findViewById(id);
      if (tvActivityPaperTaskDetailAnswer == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_task_detail_end_time;
      TextView tvActivityPaperTaskDetailEndTime = rootView.findViewById(id);
      if (tvActivityPaperTaskDetailEndTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_task_detail_exam_describe;
      TextView tvActivityPaperTaskDetailExamDescribe = rootView.findViewById(id);
      if (tvActivityPaperTaskDetailExamDescribe == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_task_detail_exam_limit;
      TextView tvActivityPaperTaskDetailExamLimit = rootView.findViewById(id);
      if (tvActivityPaperTaskDetailExamLimit == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_task_detail_exam_score;
      TextView tvActivityPaperTaskDetailExamScore = rootView.findViewById(id);
      if (tvActivityPaperTaskDetailExamScore == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_task_detail_exam_status;
      TextView tvActivityPaperTaskDetailExamStatus = rootView.findViewById(id);
      if (tvActivityPaperTaskDetailExamStatus == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_task_detail_exam_sum;
      TextView tvActivityPaperTaskDetailExamSum = rootView.findViewById(id);
      if (tvActivityPaperTaskDetailExamSum == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_task_detail_exam_time;
      TextView tvActivityPaperTaskDetailExamTime = rootView.findViewById(id);
      if (tvActivityPaperTaskDetailExamTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_task_detail_paper_name;
      TextView tvActivityPaperTaskDetailPaperName = rootView.findViewById(id);
      if (tvActivityPaperTaskDetailPaperName == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_task_detail_pass_num;
      TextView tvActivityPaperTaskDetailPassNum = rootView.findViewById(id);
      if (tvActivityPaperTaskDetailPassNum == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_task_detail_pass_score;
      TextView tvActivityPaperTaskDetailPassScore = rootView.findViewById(id);
      if (tvActivityPaperTaskDetailPassScore == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_task_detail_pass_value;
      TextView tvActivityPaperTaskDetailPassValue = rootView.findViewById(id);
      if (tvActivityPaperTaskDetailPassValue == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_task_detail_rank;
      TextView tvActivityPaperTaskDetailRank = rootView.findViewById(id);
      if (tvActivityPaperTaskDetailRank == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_task_detail_spend_time;
      TextView tvActivityPaperTaskDetailSpendTime = rootView.findViewById(id);
      if (tvActivityPaperTaskDetailSpendTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_task_detail_start;
      TextView tvActivityPaperTaskDetailStart = rootView.findViewById(id);
      if (tvActivityPaperTaskDetailStart == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_task_detail_time_limit;
      TextView tvActivityPaperTaskDetailTimeLimit = rootView.findViewById(id);
      if (tvActivityPaperTaskDetailTimeLimit == null) {
        break missingId;
      }

      // Reached only after all twenty lookups have returned a view; the cast happens last, so a
      // wrong root type is reported only when every id was found under it.
      return new ActivityPaperTaskDetailBinding((LinearLayout) rootView,
          llActivityPaperTaskDetailRank, recyclerview, rlActivityPaperTaskDetailExamRecord,
          tdvActivityPaperTaskDetailTitle, tvActivityPaperTaskDetailAnswer,
          tvActivityPaperTaskDetailEndTime, tvActivityPaperTaskDetailExamDescribe,
          tvActivityPaperTaskDetailExamLimit, tvActivityPaperTaskDetailExamScore,
          tvActivityPaperTaskDetailExamStatus, tvActivityPaperTaskDetailExamSum,
          tvActivityPaperTaskDetailExamTime, tvActivityPaperTaskDetailPaperName,
          tvActivityPaperTaskDetailPassNum, tvActivityPaperTaskDetailPassScore,
          tvActivityPaperTaskDetailPassValue, tvActivityPaperTaskDetailRank,
          tvActivityPaperTaskDetailSpendTime, tvActivityPaperTaskDetailStart,
          tvActivityPaperTaskDetailTimeLimit);
    }
    // For example, if only the list is absent, id still holds R.id.recyclerview, getResourceName
    // turns it into package:type/entry form, and the message ends with
    // com.brivilio.mycs:id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
