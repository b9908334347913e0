/*
 * Binds the activity_feedback_review layout, a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a TitleDefaultView. inflate produces the view tree and delegates to bind,
 * which locates the three children by id and only then builds the binding through the private
 * constructor. If any child is absent, bind throws instead of returning a partial binding, so code
 * holding an instance can use every field without null checks.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFeedbackReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivityFeedbackReview;

  @NonNull
  public final SmartRefreshLayout srlActivityFeedbackReview;

  @NonNull
  public final TitleDefaultView tdvActivityFeedbackReviewTitle;

  private ActivityFeedbackReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivityFeedbackReview,
      @NonNull SmartRefreshLayout srlActivityFeedbackReview,
      @NonNull TitleDefaultView tdvActivityFeedbackReviewTitle) {
    this.rootView = rootView;
    this.rvActivityFeedbackReview = rvActivityFeedbackReview;
    this.srlActivityFeedbackReview = srlActivityFeedbackReview;
    this.tdvActivityFeedbackReviewTitle = tdvActivityFeedbackReviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root belongs to no hierarchy until the
    // caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching happens through addView, so a null
    // parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackReviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_activity_feedback_review;
      RecyclerView rvActivityFeedbackReview = rootView.findViewById(id);
      if (rvActivityFeedbackReview == null) {
        break missingId;
      }

      id = R.id.srl_activity_feedback_review;
      // Assigning to SmartRefreshLayout casts whatever view carries this id, so a mismatched type
      // throws ClassCastException rather than reaching the break.
      SmartRefreshLayout srlActivityFeedbackReview = rootView.findViewById(id);
      if (srlActivityFeedbackReview == null) {
        break missingId;
      }

      id = R.id.tdv_activity_feedback_review_title;
      TitleDefaultView tdvActivityFeedbackReviewTitle = rootView.findViewById(id);
      if (tdvActivityFeedbackReviewTitle == null) {
        break missingId;
      }

      return new ActivityFeedbackReviewBinding((LinearLayout) rootView, rvActivityFeedbackReview,
          srlActivityFeedbackReview, tdvActivityFeedbackReviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
