/*
 * Wraps the activity_cert_exam layout in an object with eleven public final view fields: six
 * LinearLayouts, a RecyclerView, a ScrollView, a TitleDefaultView and two TextViews under a
 * LinearLayout root. Callers build it through inflate, which inflates the layout and forwards the
 * root to bind, or call bind on a tree they already have. bind resolves every child by id, in
 * field order, and creates the instance only when all are present. If any view is absent, it
 * throws a NullPointerException naming the first missing resource. There is no state beyond the
 * stored references, and nothing needs to be called in a particular order once an instance exists.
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

public final class ActivityCertExamBinding implements ViewBinding {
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
   * Reachable only from bind, so every argument has passed its null check; the eleven assignments
   * below copy those references unchanged.
   */
  private ActivityCertExamBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivityPaperExamList,
      @NonNull LinearLayout llActivityPaperExamNext,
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

  /**
   * Returns the root passed to bind, typed as LinearLayout to match the cast made there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater create layout params that fit the
    // parent's type, while leaving attachment to the addView below. A true attachToParent with a
    // null parent makes that addView throw.
    View root = inflater.inflate(R.layout.activity_cert_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertExamBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // All eleven lookups share one labeled block: the first null result breaks out with id still
    // set to that lookup, and the remaining lookups are skipped. For example, if only the
    // ScrollView and the TitleDefaultView were missing, the message would name the ScrollView's
    // id, because it is looked up first.
    missingId: {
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

      // The list and question widgets are found the same way as the plain layouts; findViewById
      // returns them typed by the assignment, so a view with this id but an incompatible class
      // would fail with ClassCastException rather than a null.
      id = R.id.rv_activity_paper_exam_list;
      RecyclerView rvActivityPaperExamList = rootView.findViewById(id);
      if (rvActivityPaperExamList == null) {
        break missingId;
      }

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

      // The cast ties bind to a LinearLayout root. Any other root type throws ClassCastException,
      // even when every child view was found.
      return new ActivityCertExamBinding((LinearLayout) rootView, llActivityPaperExamList,
          llActivityPaperExamNext, llActivityPaperExamPrevious, llActivityPaperExamQuestion,
          llActivityPaperExamSize, llActivityPaperExamSubmit, rvActivityPaperExamList,
          svActivityPaperExamQuestion, tdvActivityPaperExamTitle, tvActivityPaperExamSize,
          tvActivityPaperExamTime);
    }
    // Only the failure path reaches here; getResourceName converts the integer id into its full
    // name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
