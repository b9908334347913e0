/*
 * Binds the activity_signup_confirm layout into eleven typed fields: a CheckBox, two
 * LinearLayouts, an ImageView, a TitleDefaultView and six TextViews. inflate builds the tree from
 * the layout and gives its root to bind. bind looks up each child by id and returns a binding only
 * after all eleven are found. The root itself must be a LinearLayout, which getRoot then returns.
 * Any absent id ends bind with a NullPointerException naming the first one missing, so a binding
 * never exists with an unset field.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivitySignupConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRealAuthArgment;

  @NonNull
  public final LinearLayout clRealAuthInfo;

  @NonNull
  public final LinearLayout clRealAuthScan;

  @NonNull
  public final ImageView ivRealAuthScan;

  @NonNull
  public final TitleDefaultView tdvActivityTitle;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRealAuth;

  @NonNull
  public final TextView tvRealAuthArgment;

  @NonNull
  public final TextView tvRealAuthInfo;

  @NonNull
  public final TextView tvRealAuthPrepareInfo;

  @NonNull
  public final TextView tvRealAuthStart;

  private ActivitySignupConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbRealAuthArgment, @NonNull LinearLayout clRealAuthInfo,
      @NonNull LinearLayout clRealAuthScan, @NonNull ImageView ivRealAuthScan,
      @NonNull TitleDefaultView tdvActivityTitle, @NonNull TextView tvPrompt,
      @NonNull TextView tvRealAuth, @NonNull TextView tvRealAuthArgment,
      @NonNull TextView tvRealAuthInfo, @NonNull TextView tvRealAuthPrepareInfo,
      @NonNull TextView tvRealAuthStart) {
    this.rootView = rootView;
    this.cbRealAuthArgment = cbRealAuthArgment;
    this.clRealAuthInfo = clRealAuthInfo;
    this.clRealAuthScan = clRealAuthScan;
    this.ivRealAuthScan = ivRealAuthScan;
    this.tdvActivityTitle = tdvActivityTitle;
    this.tvPrompt = tvPrompt;
    this.tvRealAuth = tvRealAuth;
    this.tvRealAuthArgment = tvRealAuthArgment;
    this.tvRealAuthInfo = tvRealAuthInfo;
    this.tvRealAuthPrepareInfo = tvRealAuthPrepareInfo;
    this.tvRealAuthStart = tvRealAuthStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Inflating with attach true would return the
    // parent, so attaching is done by addView and bind still gets the layout root.
    View root = inflater.inflate(R.layout.activity_signup_confirm, parent, false);
    // A null parent here throws, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // All eleven checks break to the same throw, and id holds whichever lookup failed first. For
    // example, with cb_real_auth_argment present but cl_real_auth_info absent, the message names
    // cl_real_auth_info, and nothing after it is checked.
    missingId: {
      id = R.id.cb_real_auth_argment;
      CheckBox cbRealAuthArgment = rootView.findViewById(id);
      if (cbRealAuthArgment == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment casts to LinearLayout. A view with this id of
      // another type fails with ClassCastException, not with the missing-view message.
      id = R.id.cl_real_auth_info;
      LinearLayout clRealAuthInfo = rootView.findViewById(id);
      if (clRealAuthInfo == null) {
        break missingId;
      }

      id = R.id.cl_real_auth_scan;
      LinearLayout clRealAuthScan = rootView.findViewById(id);
      if (clRealAuthScan == null) {
        break missingId;
      }

      id = R.id.iv_real_auth_scan;
      ImageView ivRealAuthScan = rootView.findViewById(id);
      if (ivRealAuthScan == null) {
        break missingId;
      }

      id = R.id.tdv_activity_title;
      TitleDefaultView tdvActivityTitle = rootView.findViewById(id);
      if (tdvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_real_auth;
      TextView tvRealAuth = rootView.findViewById(id);
      if (tvRealAuth == null) {
        break missingId;
      }

      id = R.id.tv_real_auth_argment;
      TextView tvRealAuthArgment = rootView.findViewById(id);
      if (tvRealAuthArgment == null) {
        break missingId;
      }

      id = R.id.tv_real_auth_info;
      TextView tvRealAuthInfo = rootView.findViewById(id);
      if (tvRealAuthInfo == null) {
        break missingId;
      }

      id = R.id.tv_real_auth_prepare_info;
      TextView tvRealAuthPrepareInfo = rootView.findViewById(id);
      if (tvRealAuthPrepareInfo == null) {
        break missingId;
      }

      id = R.id.tv_real_auth_start;
      TextView tvRealAuthStart = rootView.findViewById(id);
      if (tvRealAuthStart == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here.
      return new ActivitySignupConfirmBinding((LinearLayout) rootView, cbRealAuthArgment,
          clRealAuthInfo, clRealAuthScan, ivRealAuthScan, tdvActivityTitle, tvPrompt, tvRealAuth,
          tvRealAuthArgment, tvRealAuthInfo, tvRealAuthPrepareInfo, tvRealAuthStart);
    }
    // Turns the failing integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
