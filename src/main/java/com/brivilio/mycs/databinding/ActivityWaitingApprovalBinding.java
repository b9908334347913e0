/*
 * Binds the activity_waiting_approval layout, whose root must be a ConstraintLayout, to its
 * ImageView and TitleDefaultView. Both inflate overloads inflate the resource and hand the root to
 * bind; bind checks iv_waiting_for_approval and then tdv_activity_waiting_title, and throws a
 * NullPointerException naming whichever it finds missing first.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityWaitingApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWaitingForApproval;

  @NonNull
  public final TitleDefaultView tdvActivityWaitingTitle;

  /**
   * Private constructor; instances come only from bind, after both views were found.
   */
  private ActivityWaitingApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWaitingForApproval,
      @NonNull TitleDefaultView tdvActivityWaitingTitle) {
    this.rootView = rootView;
    this.ivWaitingForApproval = ivWaitingForApproval;
    this.tdvActivityWaitingTitle = tdvActivityWaitingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the inflater itself never attaches, so addView
   * below is the only attach.
   */
  @NonNull
  public static ActivityWaitingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_waiting_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_waiting_for_approval;
      ImageView ivWaitingForApproval = rootView.findViewById(id);
      if (ivWaitingForApproval == null) {
        break missingId;
      }

      id = R.id.tdv_activity_waiting_title;
      TitleDefaultView tdvActivityWaitingTitle = rootView.findViewById(id);
      if (tdvActivityWaitingTitle == null) {
        break missingId;
      }

      // Both views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityWaitingApprovalBinding((ConstraintLayout) rootView, ivWaitingForApproval,
          tdvActivityWaitingTitle);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
