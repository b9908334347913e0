/*
 * Gives typed access to the views of the paper-exam screen: the title, the question scroll area,
 * the list, and the row controls for size, time, previous, next and submit. The inflate overloads
 * inflate R.layout.activity_paper_exam and pass the root to bind. bind resolves eleven child views
 * by id in a fixed order and builds the binding only if all are present. The root and every child
 * reference are fixed once construction finishes, so one binding describes exactly one inflated
 * tree.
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

public final class ActivityPaperExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActivityPaperExamList;

  @NonNull
  public final LinearLayout llActivityPaperExamNext;

  @NonNull
  public final LinearLayout llActivityPaperExamPrevious;

  @NonNull
  public final LinearLayout llActivityPaperExamQuestion;

  @NonNull
  public final LinearLayout llActivityPaperExamSize;

  @NonNull
  public final LinearLayout llActivityPaperExamSubmit;

  @NonNull
  public final RecyclerView rvActivityPaperExamList;

  @NonNull
  public final ScrollView svActivityPaperExamQuestion;

  @NonNull
  public final TitleDefaultView tdvActivityPaperExamTitle;

  @NonNull
  public final TextView tvActivityPaperExamSize;

  @NonNull
  public final TextView tvActivityPaperExamTime;

  /**
   * Six parameters are LinearLayout and two are TextView, so swapping two of the same type still
   * compiles but wires the wrong view; the order must match the call in bind.
   */
  private ActivityPaperExamBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivityPaperExamList, @NonNull LinearLayout llActivityPaperExamNext,
      @NonNull LinearLayout llActivityPaperExamPrevious,
      @NonNull LinearLayout llActivityPaperExamQuestion,
      @NonNull LinearLayout llActivityPaperExamSize,
      @NonNull LinearLayout llActivityPaperExamSubmit,
      @NonNull RecyclerView rvActivityPaperExamList,
      @NonNull ScrollView svActivityPaperExamQuestion,
      @NonNull TitleDefaultView tdvActivityPaperExamTitle,
      @NonNull TextView tvActivityPaperExamSize, @NonNull TextView tvActivityPaperExamTime) {
    this.rootView = rootView;
    this.llActivityPaperExamList = llActivityPaperExamList;
    this.llActivityPaperExamNext = llActivityPaperExamNext;
    this.llActivityPaperExamPrevious = llActivityPaperExamPrevious;
    this.llActivityPaperExamQuestion = llActivityPaperExamQuestion;
    this.llActivityPaperExamSize = llActivityPaperExamSize;
    this.llActivityPaperExamSubmit = llActivityPaperExamSubmit;
    this.rvActivityPaperExamList = rvActivityPaperExamList;
    this.svActivityPaperExamQuestion = svActivityPaperExamQuestion;
    this.tdvActivityPaperExamTitle = tdvActivityPaperExamTitle;
    this.tvActivityPaperExamSize = tvActivityPaperExamSize;
    this.tvActivityPaperExamTime = tvActivityPaperExamTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout, narrowing the View type declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityPaperExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching, so the inflater returns the layout root;
    // adding it by hand afterwards gives bind the right view to search.
    View root = inflater.inflate(R.layout.activity_paper_exam, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, or addView is called on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block, skipping the constructor call; only a
    // full pass reaches the return.
    missingId: {
      // The list container is checked first, so when several views are missing the error names
      // this one before any later id.
      id = R.id.ll_activity_paper_exam_list;
      LinearLayout llActivityPaperExamList = rootView.findViewById(id);
      if (llActivityPaperExamList == null) {
        break missingId;
      }

      id = R.id.ll_activity_paper_exam_next;
      LinearLayout llActivityPaperExamNext = rootView.findViewById(id);
      if (llActivityPaperExamNext == null) {
        break missingId;
      }

      id = R.id.ll_activity_paper_exam_previous;
      LinearLayout llActivityPaperExamPrevious = rootView.findViewById(id);
      if (llActivityPaperExamPrevious == null) {
        break missingId;
      }

      id = R.id.ll_activity_paper_exam_question;
      LinearLayout llActivityPaperExamQuestion = rootView.findViewById(id);
      if (llActivityPaperExamQuestion == null) {
        break missingId;
      }

      id = R.id.ll_activity_paper_exam_size;
      LinearLayout llActivityPaperExamSize = rootView.findViewById(id);
      if (llActivityPaperExamSize == null) {
        break missingId;
      }

      id = R.id.ll_activity_paper_exam_submit;
      LinearLayout llActivityPaperExamSubmit = rootView.findViewById(id);
      if (llActivityPaperExamSubmit == null) {
        break missingId;
      }

      id = R.id.rv_activity_paper_exam_list;
      RecyclerView rvActivityPaperExamList = rootView.findViewById(id);
      if (rvActivityPaperExamList == null) {
        break missingId;
      }

      // findViewById's result is cast to the declared local type, so a view of another class under
      // this id throws ClassCastException at this assignment instead of breaking to the error
      // path.
      id = R.id.sv_activity_paper_exam_question;
      ScrollView svActivityPaperExamQuestion = rootView.findViewById(id);
      if (svActivityPaperExamQuestion == null) {
        break missingId;
      }

      id = R.id.tdv_activity_paper_exam_title;
      TitleDefaultView tdvActivityPaperExamTitle = rootView.findViewById(id);
      if (tdvActivityPaperExamTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_exam_size;
      TextView tvActivityPaperExamSize = rootView.findViewById(id);
      if (tvActivityPaperExamSize == null) {
        break missingId;
      }

      id = R.id.tv_activity_paper_exam_time;
      TextView tvActivityPaperExamTime = rootView.findViewById(id);
      if (tvActivityPaperExamTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root cast requires the layout's
      // top element to be a LinearLayout.
      return new ActivityPaperExamBinding((LinearLayout) rootView, llActivityPaperExamList,
          llActivityPaperExamNext, llActivityPaperExamPrevious, llActivityPaperExamQuestion,
          llActivityPaperExamSize, llActivityPaperExamSubmit, rvActivityPaperExamList,
          svActivityPaperExamQuestion, tdvActivityPaperExamTitle, tvActivityPaperExamSize,
          tvActivityPaperExamTime);
    }
    // id still holds the value set just before the failed lookup, so the name printed matches the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message ends with the resource name, for
    // example ending in "id/tv_activity_paper_exam_time" when only the timer text is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
