/*
 * Holds typed references to the two RelativeLayout rows and the TitleDefaultView of the
 * activity_set_pass_list layout, whose root is a LinearLayout. inflate builds the tree and
 * delegates to bind, which checks the three IDs in a fixed order and constructs the binding only
 * when all are present.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivitySetPassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPayPassword;

  @NonNull
  public final RelativeLayout rlSecurityInfo;

  @NonNull
  public final TitleDefaultView tdvTitle;

  private ActivitySetPassListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPayPassword, @NonNull RelativeLayout rlSecurityInfo,
      @NonNull TitleDefaultView tdvTitle) {
    this.rootView = rootView;
    this.rlPayPassword = rlPayPassword;
    this.rlSecurityInfo = rlSecurityInfo;
    this.tdvTitle = tdvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional unless attachToParent is true. The inflater is always told not to
   * attach, and addView is called here instead.
   */
  @NonNull
  public static ActivitySetPassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_pass_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPassListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup assigns id first, so after a break the variable names the view that was not
    // found.
    missingId: {
      // If rl_pay_password and tdv_title are both missing, only rl_pay_password is reported,
      // because the search stops at the first null.
      id = R.id.rl_pay_password;
      RelativeLayout rlPayPassword = rootView.findViewById(id);
      if (rlPayPassword == null) {
        break missingId;
      }

      id = R.id.rl_security_info;
      RelativeLayout rlSecurityInfo = rootView.findViewById(id);
      if (rlSecurityInfo == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      TitleDefaultView tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root view is not a LinearLayout.
      return new ActivitySetPassListBinding((LinearLayout) rootView, rlPayPassword, rlSecurityInfo,
          tdvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
