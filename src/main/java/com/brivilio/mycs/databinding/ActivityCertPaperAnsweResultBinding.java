/*
 * Holds the LinearLayout root of the activity_cert_paper_answe_result layout plus thirteen child
 * views: five LinearLayouts, a RecyclerView, a ScrollView, a TitleDefaultView and five TextViews.
 * inflate builds the view tree and hands its root to bind. bind looks up each id beneath the root
 * in alphabetical order and calls the private constructor only once all thirteen are found;
 * otherwise it throws, naming the first absent id. The fields are public and final, so callers
 * read views straight from the instance.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

/**
 * Instances exist only through bind, so every public view field is non-null once an instance is
 * returned.
 */
public final class ActivityCertPaperAnsweResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActivityPaperResultList;

  @NonNull
  public final LinearLayout llActivityPaperResultNext;

  @NonNull
  public final LinearLayout llActivityPaperResultPrevious;

  @NonNull
  public final LinearLayout llActivityPaperResultQuestion;

  @NonNull
  public final LinearLayout llActivityPaperResultSize;

  @NonNull
  public final RecyclerView rvActivityPaperResultList;

  @NonNull
  public final ScrollView svActivityPaperResultQuestion;

  @NonNull
  public final TitleDefaultView tdvActivityPaperResultTitle;

  @NonNull
  public final TextView tvActivityPaperExamSize;

  @NonNull
  public final TextView tvActivityPaperResultBlank;

  @NonNull
  public final TextView tvActivityPaperResultName;

  @NonNull
  public final TextView tvActivityPaperResultRight;

  @NonNull
  public final TextView tvActivityPaperResultWrong;

  /**
   * Parameter order must match the call in bind: several parameters share the LinearLayout or
   * TextView type, so a swap would still compile but wire the wrong view to a field.
   */
  private ActivityCertPaperAnsweResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivityPaperResultList,
      @NonNull LinearLayout llActivityPaperResultNext,
      @NonNull LinearLayout llActivityPaperResultPrevious,
      @NonNull LinearLayout llActivityPaperResultQuestion,
      @NonNull LinearLayout llActivityPaperResultSize, @NonNull RecyclerView rvActivityPaperResultList,
      @NonNull ScrollView svActivityPaperResultQuestion,
      @NonNull TitleDefaultView tdvActivityPaperResultTitle,
      @NonNull TextView tvActivityPaperExamSize, @NonNull TextView tvActivityPaperResultBlank,
      @NonNull TextView tvActivityPaperResultName, @NonNull TextView tvActivityPaperResultRight,
      @NonNull TextView tvActivityPaperResultWrong) {
    this.rootView = rootView;
    this.llActivityPaperResultList = llActivityPaperResultList;
    this.llActivityPaperResultNext = llActivityPaperResultNext;
    this.llActivityPaperResultPrevious = llActivityPaperResultPrevious;
    this.llActivityPaperResultQuestion = llActivityPaperResultQuestion;
    this.llActivityPaperResultSize = llActivityPaperResultSize;
    this.rvActivityPaperResultList = rvActivityPaperResultList;
    this.svActivityPaperResultQuestion = svActivityPaperResultQuestion;
    this.tdvActivityPaperResultTitle = tdvActivityPaperResultTitle;
    this.tvActivityPaperExamSize = tvActivityPaperExamSize;
    this.tvActivityPaperResultBlank = tvActivityPaperResultBlank;
    this.tvActivityPaperResultName = tvActivityPaperResultName;
    this.tvActivityPaperResultRight = tvActivityPaperResultRight;
    this.tvActivityPaperResultWrong = tvActivityPaperResultWrong;
  }

  /**
   * Returns the root cast to LinearLayout in bind, narrowing the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes are not turned into layout parameters.
   */
  @NonNull
  public static ActivityCertPaperAnsweResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertPaperAnsweResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value, because a true flag makes LayoutInflater
    // return the parent; bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_cert_paper_answe_result, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertPaperAnsweResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves the block with id set to the failed lookup. For example, if both
    // ll_activity_paper_result_list and rv_activity_paper_result_list are absent, the list layout
    // is checked first, so the message names it and the RecyclerView id is never searched.
    missingId: {
      id = R.id.ll_activity_paper_result_list;
      LinearLayout llActivityPaperResultList = rootView.findViewById(id);
      if (llActivityPaperResultList == null) {
        break missingId;
      }

      id = R.id.ll_activity_paper_result_next;
      LinearLayout llActivityPaperResultNext = rootView.findViewById(id);
      if (llActivityPaperResultNext == null) {
        break missingId;
      }

      id = R.id.ll_activity_paper_result_previous;
      LinearLayout llActivityPaperResultPrevious = rootView.findViewById(id);
      if (llActivityPaperResultPrevious == null) {
        break missingId;
      }

      id = R.id.ll_activity_paper_result_question;
      LinearLayout llActivityPaperResultQuestion = rootView.findViewById(id);
      if (llActivityPaperResultQuestion == null) {
        break missingId;
      }

      id = R.id.ll_activity_paper_result_size;
      LinearLayout llActivityPaperResultSize = rootView.findViewById(id);
      if (llActivityPaperResultSize == null) {
        break missingId;
      }

      // findViewById is typed by the assignment, so a view that has this id but is not a
      // RecyclerView raises ClassCastException here rather than taking the missing-id path.
      id = R.id.rv_activity_paper_result_list;
      RecyclerView rvActivityPaperResultList = rootView.findViewById(id);
      if (rvActivityPaperResultList == null) {
        break missingId;
      }

      id = R.id.sv_activity_paper_result_question;
      ScrollView svActivityPaperResultQuestion = rootView.findViewById(id);
      if (svActivityPaperResultQuestion == null) {
        break missingId;
      }

      // The same holds for the custom TitleDefaultView: a view with this id of any other class
      // fails the cast, not the null check.
      id = R.id.tdv_activity_paper_result_title;
      TitleDefaultView tdvActivityPaperResultTitle = rootView.findViewById(id);
      if (tdvActivityPaperResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_exam_size;
      TextView tvActivityPaperExamSize = rootView.findViewById(id);
      if (tvActivityPaperExamSize == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_result_blank;
      TextView tvActivityPaperResultBlank = rootView.findViewById(id);
      if (tvActivityPaperResultBlank == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_result_name;
      TextView tvActivityPaperResultName = rootView.findViewById(id);
      if (tvActivityPaperResultName == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_result_right;
      TextView tvActivityPaperResultRight = rootView.findViewById(id);
      if (tvActivityPaperResultRight == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_result_wrong;
      TextView tvActivityPaperResultWrong = rootView.findViewById(id);
      if (tvActivityPaperResultWrong == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new ActivityCertPaperAnsweResultBinding((LinearLayout) rootView,
          llActivityPaperResultList, llActivityPaperResultNext, llActivityPaperResultPrevious,
          llActivityPaperResultQuestion, llActivityPaperResultSize, rvActivityPaperResultList,
          svActivityPaperResultQuestion, tdvActivityPaperResultTitle, tvActivityPaperExamSize,
          tvActivityPaperResultBlank, tvActivityPaperResultName, tvActivityPaperResultRight,
          tvActivityPaperResultWrong);
    }
    // getResourceName expands the numeric id into its package:type/entry name; an id unknown to
    // these resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
