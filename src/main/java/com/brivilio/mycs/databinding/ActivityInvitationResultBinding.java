/*
 * Binds the activity_invitation_result layout: four LinearLayout panels, one per result kind, and
 * one TextView. The binding only holds references; the code using it decides which panel is
 * visible. bind requires all five views, checks them in declaration order and throws a
 * NullPointerException naming the first absent id, so callers can toggle any panel without null
 * checks.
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

public final class ActivityInvitationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 已过期
   */
  @NonNull
  public final LinearLayout llActivityInvitationResultExpired;

  /**
   * 失败
   */
  @NonNull
  public final LinearLayout llActivityInvitationResultFail;

  /**
   * 无效邀请
   */
  @NonNull
  public final LinearLayout llActivityInvitationResultInvalid;

  /**
   * 成功
   */
  @NonNull
  public final LinearLayout llActivityInvitationResultSuccess;

  @NonNull
  public final TextView tvActivityInvitationResultOpen;

  /**
   * Only bind creates instances, and only after all five views are found.
   */
  private ActivityInvitationResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivityInvitationResultExpired,
      @NonNull LinearLayout llActivityInvitationResultFail,
      @NonNull LinearLayout llActivityInvitationResultInvalid,
      @NonNull LinearLayout llActivityInvitationResultSuccess,
      @NonNull TextView tvActivityInvitationResultOpen) {
    this.rootView = rootView;
    this.llActivityInvitationResultExpired = llActivityInvitationResultExpired;
    this.llActivityInvitationResultFail = llActivityInvitationResultFail;
    this.llActivityInvitationResultInvalid = llActivityInvitationResultInvalid;
    this.llActivityInvitationResultSuccess = llActivityInvitationResultSuccess;
    this.tvActivityInvitationResultOpen = tvActivityInvitationResultOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null, but the view is added to parent only
    // when attachToParent is true. With a null parent, that flag must be false.
    View root = inflater.inflate(R.layout.activity_invitation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the order expired, fail, invalid, success, open. If several views are
      // missing, only the first in this order is reported.
      id = R.id.ll_activity_invitation_result_expired;
      LinearLayout llActivityInvitationResultExpired = (LinearLayout) rootView.findViewById(id);
      if (llActivityInvitationResultExpired == null) {
        break missingId;
      }

      id = R.id.ll_activity_invitation_result_fail;
      LinearLayout llActivityInvitationResultFail = (LinearLayout) rootView.findViewById(id);
      if (llActivityInvitationResultFail == null) {
        break missingId;
      }

      id = R.id.ll_activity_invitation_result_invalid;
      LinearLayout llActivityInvitationResultInvalid = (LinearLayout) rootView.findViewById(id);
      if (llActivityInvitationResultInvalid == null) {
        break missingId;
      }

      id = R.id.ll_activity_invitation_result_success;
      LinearLayout llActivityInvitationResultSuccess = (LinearLayout) rootView.findViewById(id);
      if (llActivityInvitationResultSuccess == null) {
        break missingId;
      }

      id = R.id.tv_activity_invitation_result_open;
      TextView tvActivityInvitationResultOpen = (TextView) rootView.findViewById(id);
      if (tvActivityInvitationResultOpen == null) {
        break missingId;
      }

      // The panels are passed in the order the constructor declares them. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityInvitationResultBinding((LinearLayout) rootView,
          llActivityInvitationResultExpired, llActivityInvitationResultFail,
          llActivityInvitationResultInvalid, llActivityInvitationResultSuccess,
          tvActivityInvitationResultOpen);
    }
    // getResourceName gives the full resource name of the saved id, so a missing success panel
    // yields a message ending in id/ll_activity_invitation_result_success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
