/*
 * Gives typed access to the 13 child views and the LinearLayout root of the
 * activity_paper_answer_result layout. inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, and always ends by passing the root to bind. bind resolves each
 * child by id in a fixed order and calls the private constructor only once all of them are found.
 * If any id is absent it throws at once, and the message names that id. Because every reference is
 * final and non-null, code that uses an instance needs no null checks on these fields.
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

public final class ActivityPaperAnswerResultBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so the layout's outermost element must be
   * one.
   */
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

  /**
   * The variable's type drives findViewById's inferred cast, so bind requires a TitleDefaultView
   * or a subclass at tdv_activity_paper_result_title.
   */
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
   * The argument order matches bind's lookups, and most parameters share a type (five
   * LinearLayouts, five TextViews), so a reordered call would still compile but bind the wrong
   * views.
   */
  private ActivityPaperAnswerResultBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root bind was given, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityPaperAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached, with no layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params; false keeps the
    // returned value as the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.activity_paper_answer_result, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent has to be non-null because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperAnswerResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups search rootView and all its descendants, so these views may be nested at any depth.
    // The first null breaks out to the throw, which means a layout missing both
    // ll_activity_paper_result_next and tv_activity_paper_result_wrong reports only the first.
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

      id = R.id.tdv_activity_paper_result_title;
      // The TitleDefaultView type is inferred here, so a view of some other class at this id
      // throws ClassCastException instead of being treated as missing.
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

      // Reached only after all 13 lookups succeed; the cast of rootView can still throw if the
      // root is not a LinearLayout.
      return new ActivityPaperAnswerResultBinding((LinearLayout) rootView, llActivityPaperResultList,
          llActivityPaperResultNext, llActivityPaperResultPrevious, llActivityPaperResultQuestion,
          llActivityPaperResultSize, rvActivityPaperResultList, svActivityPaperResultQuestion,
          tdvActivityPaperResultTitle, tvActivityPaperExamSize, tvActivityPaperResultBlank,
          tvActivityPaperResultName, tvActivityPaperResultRight, tvActivityPaperResultWrong);
    }
    // id keeps the value of the lookup that failed, so the resolved name always points at the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
