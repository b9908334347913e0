/*
 * Holds the feedback-review row layout, a LinearLayout root with three TextViews, as typed final
 * fields. Both inflate overloads build the view tree and pass it to bind, which must find every
 * child before the private constructor runs, so an instance never holds a null view.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ItemFeedbackReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemFeedbackReviewContact;

  @NonNull
  public final TextView tvItemFeedbackReviewContent;

  @NonNull
  public final TextView tvItemFeedbackReviewTime;

  private ItemFeedbackReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemFeedbackReviewContact, @NonNull TextView tvItemFeedbackReviewContent,
      @NonNull TextView tvItemFeedbackReviewTime) {
    this.rootView = rootView;
    this.tvItemFeedbackReviewContact = tvItemFeedbackReviewContact;
    this.tvItemFeedbackReviewContent = tvItemFeedbackReviewContent;
    this.tvItemFeedbackReviewTime = tvItemFeedbackReviewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout_ attributes on the layout's root element are dropped, because there
   * is no parent to build layout params for.
   */
  @NonNull
  public static ItemFeedbackReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only builds the root's layout params for that parent; inflating
    // with true would return the parent instead of the row root.
    View root = inflater.inflate(R.layout.item_feedback_review, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_item_feedback_review_contact;
      TextView tvItemFeedbackReviewContact = rootView.findViewById(id);
      if (tvItemFeedbackReviewContact == null) {
        break missingId;
      }

      id = R.id.tv_item_feedback_review_content;
      TextView tvItemFeedbackReviewContent = rootView.findViewById(id);
      if (tvItemFeedbackReviewContent == null) {
        break missingId;
      }

      id = R.id.tv_item_feedback_review_time;
      TextView tvItemFeedbackReviewTime = rootView.findViewById(id);
      if (tvItemFeedbackReviewTime == null) {
        break missingId;
      }

      return new ItemFeedbackReviewBinding((LinearLayout) rootView, tvItemFeedbackReviewContact,
          tvItemFeedbackReviewContent, tvItemFeedbackReviewTime);
    }
    // For example, if only the content view is absent, id still holds
    // R.id.tv_item_feedback_review_content and the message ends in
    // id/tv_item_feedback_review_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
