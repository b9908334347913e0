/*
 * Wraps the activity_feedback layout, rooted in a LinearLayout, exposing the contact field, the
 * describe field, the title view and the tvActivityFeedbackDescribeSum and
 * tvActivityFeedbackSubmit text views as typed fields. Each inflate overload turns the layout
 * resource into a view tree and forwards its root to bind. bind resolves the five ids in
 * declaration order and breaks out of the labeled block on the first null. It then either returns
 * a binding via the private constructor or throws a NullPointerException naming the missing
 * resource.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, whose override narrows the ViewBinding return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityFeedbackContact;

  @NonNull
  public final EditText etActivityFeedbackDescribe;

  @NonNull
  public final TitleDefaultView tdvActivityFeedbackTitle;

  @NonNull
  public final TextView tvActivityFeedbackDescribeSum;

  @NonNull
  public final TextView tvActivityFeedbackSubmit;

  /**
   * Only bind calls this, after confirming every argument is non-null, so the NonNull annotations
   * hold for every instance.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityFeedbackContact,
      @NonNull EditText etActivityFeedbackDescribe,
      @NonNull TitleDefaultView tdvActivityFeedbackTitle,
      @NonNull TextView tvActivityFeedbackDescribeSum,
      @NonNull TextView tvActivityFeedbackSubmit) {
    this.rootView = rootView;
    this.acetActivityFeedbackContact = acetActivityFeedbackContact;
    this.etActivityFeedbackDescribe = etActivityFeedbackDescribe;
    this.tdvActivityFeedbackTitle = tdvActivityFeedbackTitle;
    this.tvActivityFeedbackDescribeSum = tvActivityFeedbackDescribeSum;
    this.tvActivityFeedbackSubmit = tvActivityFeedbackSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.acet_activity_feedback_contact;
      AutoClearEditText acetActivityFeedbackContact = rootView.findViewById(id);
      if (acetActivityFeedbackContact == null) {
        break missingId;
      }

      id = R.id.et_activity_feedback_describe;
      EditText etActivityFeedbackDescribe = rootView.findViewById(id);
      if (etActivityFeedbackDescribe == null) {
        break missingId;
      }

      id = R.id.tdv_activity_feedback_title;
      TitleDefaultView tdvActivityFeedbackTitle = rootView.findViewById(id);
      if (tdvActivityFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_feedback_describe_sum;
      TextView tvActivityFeedbackDescribeSum = rootView.findViewById(id);
      if (tvActivityFeedbackDescribeSum == null) {
        break missingId;
      }

      id = R.id.tv_activity_feedback_submit;
      TextView tvActivityFeedbackSubmit = rootView.findViewById(id);
      if (tvActivityFeedbackSubmit == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one; any other root
      // type throws ClassCastException here.
      return new ActivityFeedbackBinding((LinearLayout) rootView, acetActivityFeedbackContact,
          etActivityFeedbackDescribe, tdvActivityFeedbackTitle, tvActivityFeedbackDescribeSum,
          tvActivityFeedbackSubmit);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing submit
    // view yields a message ending in id/tv_activity_feedback_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
