/*
 * Collects the views of the login layout into one holder: five AutoClearEditText inputs, two
 * ImageViews, three layout containers, a title view and seven TextViews. inflate produces the
 * layout tree and forwards its root to bind, which resolves the eighteen ids in a fixed order and
 * constructs the holder only once all are present; otherwise it throws with the resource name of
 * the first absent id. Because instances come only through bind, every public field is non-null
 * for the life of the holder.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AutoClearEditText is a project view type; the implicit cast of findViewById's result throws
   * ClassCastException if the layout puts a different class under acet_activity_login_account.
   */
  @NonNull
  public final AutoClearEditText acetActivityLoginAccount;

  @NonNull
  public final AutoClearEditText acetActivityLoginCode;

  @NonNull
  public final AutoClearEditText acetActivityLoginPassword;

  @NonNull
  public final AutoClearEditText acetActivityLoginPhone;

  @NonNull
  public final AutoClearEditText acetInviteCode;

  @NonNull
  public final ImageView ivActivityLoginQq;

  @NonNull
  public final ImageView ivActivityLoginWechat;

  @NonNull
  public final LinearLayout llActivityLoginPassword;

  @NonNull
  public final LinearLayout llActivityLoginVerification;

  @NonNull
  public final RelativeLayout rlActivityLoginPassword;

  @NonNull
  public final TitleDefaultView tdvActivityLoginTitle;

  @NonNull
  public final TextView tvActivityLoginCode;

  @NonNull
  public final TextView tvActivityLoginEye;

  @NonNull
  public final TextView tvActivityLoginForget;

  @NonNull
  public final TextView tvActivityLoginLogin;

  /**
   * This TextView is separate from the acetActivityLoginPassword input and from the
   * llActivityLoginPassword and rlActivityLoginPassword containers; each has its own id and its
   * own null check in bind.
   */
  @NonNull
  public final TextView tvActivityLoginPassword;

  @NonNull
  public final TextView tvActivityLoginRegister;

  @NonNull
  public final TextView tvActivityLoginVerification;

  /**
   * Private, so instances come only from bind, which guarantees each argument is non-null; the
   * argument order mirrors both the field order and the lookup order in bind.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityLoginAccount,
      @NonNull AutoClearEditText acetActivityLoginCode,
      @NonNull AutoClearEditText acetActivityLoginPassword,
      @NonNull AutoClearEditText acetActivityLoginPhone, @NonNull AutoClearEditText acetInviteCode,
      @NonNull ImageView ivActivityLoginQq, @NonNull ImageView ivActivityLoginWechat,
      @NonNull LinearLayout llActivityLoginPassword,
      @NonNull LinearLayout llActivityLoginVerification,
      @NonNull RelativeLayout rlActivityLoginPassword,
      @NonNull TitleDefaultView tdvActivityLoginTitle, @NonNull TextView tvActivityLoginCode,
      @NonNull TextView tvActivityLoginEye, @NonNull TextView tvActivityLoginForget,
      @NonNull TextView tvActivityLoginLogin, @NonNull TextView tvActivityLoginPassword,
      @NonNull TextView tvActivityLoginRegister,
      @NonNull TextView tvActivityLoginVerification) {
    this.rootView = rootView;
    this.acetActivityLoginAccount = acetActivityLoginAccount;
    this.acetActivityLoginCode = acetActivityLoginCode;
    this.acetActivityLoginPassword = acetActivityLoginPassword;
    this.acetActivityLoginPhone = acetActivityLoginPhone;
    this.acetInviteCode = acetInviteCode;
    this.ivActivityLoginQq = ivActivityLoginQq;
    this.ivActivityLoginWechat = ivActivityLoginWechat;
    this.llActivityLoginPassword = llActivityLoginPassword;
    this.llActivityLoginVerification = llActivityLoginVerification;
    this.rlActivityLoginPassword = rlActivityLoginPassword;
    this.tdvActivityLoginTitle = tdvActivityLoginTitle;
    this.tvActivityLoginCode = tvActivityLoginCode;
    this.tvActivityLoginEye = tvActivityLoginEye;
    this.tvActivityLoginForget = tvActivityLoginForget;
    this.tvActivityLoginLogin = tvActivityLoginLogin;
    this.tvActivityLoginPassword = tvActivityLoginPassword;
    this.tvActivityLoginRegister = tvActivityLoginRegister;
    this.tvActivityLoginVerification = tvActivityLoginVerification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout given to bind, so any layout params it carries came from the
    // parent that inflate used, if one was given.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: no parent and no attachment, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself; with true, the inflater
    // would return the parent instead, and bind would search from the wrong view. When
    // attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every check sets id before calling findViewById, so the value left in id at a break is the
    // one whose lookup returned null. For example, with acet_invite_code and tv_activity_login_eye
    // both missing, the fifth check breaks before the thirteenth runs, and only acet_invite_code
    // appears in the message.
    missingId: {
      id = R.id.acet_activity_login_account;
      AutoClearEditText acetActivityLoginAccount = rootView.findViewById(id);
      if (acetActivityLoginAccount == null) {
        break missingId;
      }

      id = R.id.acet_activity_login_code;
      AutoClearEditText acetActivityLoginCode = rootView.findViewById(id);
      if (acetActivityLoginCode == null) {
        break missingId;
      }

      id = R.id.acet_activity_login_password;
      AutoClearEditText acetActivityLoginPassword = rootView.findViewById(id);
      if (acetActivityLoginPassword == null) {
        break missingId;
      }

      id = R.id.acet_activity_login_phone;
      AutoClearEditText acetActivityLoginPhone = rootView.findViewById(id);
      if (acetActivityLoginPhone == null) {
        break missingId;
      }

      id = R.id.acet_invite_code;
      AutoClearEditText acetInviteCode = rootView.findViewById(id);
      if (acetInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_activity_login_qq;
      ImageView ivActivityLoginQq = rootView.findViewById(id);
      if (ivActivityLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_activity_login_wechat;
      ImageView ivActivityLoginWechat = rootView.findViewById(id);
      if (ivActivityLoginWechat == null) {
        break missingId;
      }

      id = R.id.ll_activity_login_password;
      LinearLayout llActivityLoginPassword = rootView.findViewById(id);
      if (llActivityLoginPassword == null) {
        break missingId;
      }

      id = R.id.ll_activity_login_verification;
      LinearLayout llActivityLoginVerification = rootView.findViewById(id);
      if (llActivityLoginVerification == null) {
        break missingId;
      }

      id = R.id.rl_activity_login_password;
      RelativeLayout rlActivityLoginPassword = rootView.findViewById(id);
      if (rlActivityLoginPassword == null) {
        break missingId;
      }

      id = R.id.tdv_activity_login_title;
      TitleDefaultView tdvActivityLoginTitle = rootView.findViewById(id);
      if (tdvActivityLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_login_code;
      TextView tvActivityLoginCode = rootView.findViewById(id);
      if (tvActivityLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_activity_login_eye;
      TextView tvActivityLoginEye = rootView.findViewById(id);
      if (tvActivityLoginEye == null) {
        break missingId;
      }

      id = R.id.tv_activity_login_forget;
      TextView tvActivityLoginForget = rootView.findViewById(id);
      if (tvActivityLoginForget == null) {
        break missingId;
      }

      id = R.id.tv_activity_login_login;
      TextView tvActivityLoginLogin = rootView.findViewById(id);
      if (tvActivityLoginLogin == null) {
        break missingId;
      }

      id = R.id.tv_activity_login_password;
      TextView tvActivityLoginPassword = rootView.findViewById(id);
      if (tvActivityLoginPassword == null) {
        break missingId;
      }

      id = R.id.tv_activity_login_register;
      TextView tvActivityLoginRegister = rootView.findViewById(id);
      if (tvActivityLoginRegister == null) {
        break missingId;
      }

      // This is the last of the eighteen lookups; control reaches the constructor call below only
      // after it succeeds.
      id = R.id.tv_activity_login_verification;
      TextView tvActivityLoginVerification = rootView.findViewById(id);
      if (tvActivityLoginVerification == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's declared type and throws ClassCastException for
      // any other root view; the remaining arguments are the found views in constructor order.
      return new ActivityLoginBinding((LinearLayout) rootView, acetActivityLoginAccount,
          acetActivityLoginCode, acetActivityLoginPassword, acetActivityLoginPhone, acetInviteCode,
          ivActivityLoginQq, ivActivityLoginWechat, llActivityLoginPassword,
          llActivityLoginVerification, rlActivityLoginPassword, tdvActivityLoginTitle,
          tvActivityLoginCode, tvActivityLoginEye, tvActivityLoginForget, tvActivityLoginLogin,
          tvActivityLoginPassword, tvActivityLoginRegister, tvActivityLoginVerification);
    }
    // Reached only through a break. getResourceName turns the stored id into a readable name for
    // the message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
