/*
 * Holds references to the six views of the activity_change_password layout under a LinearLayout
 * root. The inflate overloads build the tree and pass its root to bind. bind looks up each id in
 * turn and constructs the binding only when all six are found; otherwise it throws and names the
 * first absent id.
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
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;

/**
 * Every field is final and non-null once constructed, so an instance always reflects one fully
 * resolved view tree.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityChangePasswordCode;

  @NonNull
  public final LinearLayout llActivityChangePasswordCode;

  @NonNull
  public final TitleDefaultView tdvActivityChangePasswordTitle;

  @NonNull
  public final TextView tvActivityChangePasswordPhone;

  @NonNull
  public final TextView tvActivityChangePasswordResend;

  @NonNull
  public final TextView tvActivityChangePasswordVerify;

  /**
   * Reachable only from bind, which has already checked each argument for null.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityChangePasswordCode,
      @NonNull LinearLayout llActivityChangePasswordCode,
      @NonNull TitleDefaultView tdvActivityChangePasswordTitle,
      @NonNull TextView tvActivityChangePasswordPhone,
      @NonNull TextView tvActivityChangePasswordResend,
      @NonNull TextView tvActivityChangePasswordVerify) {
    this.rootView = rootView;
    this.acetActivityChangePasswordCode = acetActivityChangePasswordCode;
    this.llActivityChangePasswordCode = llActivityChangePasswordCode;
    this.tdvActivityChangePasswordTitle = tdvActivityChangePasswordTitle;
    this.tvActivityChangePasswordPhone = tvActivityChangePasswordPhone;
    this.tvActivityChangePasswordResend = tvActivityChangePasswordResend;
    this.tvActivityChangePasswordVerify = tvActivityChangePasswordVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; passing
    // the parent still lets the inflater create matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.acet_activity_change_password_code;
      // A view found under this id that is not an AutoClearEditText causes ClassCastException
      // rather than the missing-view error.
      AutoClearEditText acetActivityChangePasswordCode = (AutoClearEditText) rootView.findViewById(id);
      if (acetActivityChangePasswordCode == null) {
        break missingId;
      }

      id = R.id.ll_activity_change_password_code;
      LinearLayout llActivityChangePasswordCode = (LinearLayout) rootView.findViewById(id);
      if (llActivityChangePasswordCode == null) {
        break missingId;
      }

      id = R.id.tdv_activity_change_password_title;
      TitleDefaultView tdvActivityChangePasswordTitle = (TitleDefaultView) rootView.findViewById(id);
      if (tdvActivityChangePasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_change_password_phone;
      TextView tvActivityChangePasswordPhone = (TextView) rootView.findViewById(id);
      if (tvActivityChangePasswordPhone == null) {
        break missingId;
      }

      id = R.id.tv_activity_change_password_resend;
      TextView tvActivityChangePasswordResend = (TextView) rootView.findViewById(id);
      if (tvActivityChangePasswordResend == null) {
        break missingId;
      }

      id = R.id.tv_activity_change_password_verify;
      TextView tvActivityChangePasswordVerify = (TextView) rootView.findViewById(id);
      if (tvActivityChangePasswordVerify == null) {
        break missingId;
      }

      // rootView is cast only after all six lookups pass, so a root that is not a LinearLayout
      // fails here with ClassCastException instead of earlier.
      return new ActivityChangePasswordBinding((LinearLayout) rootView,
          acetActivityChangePasswordCode, llActivityChangePasswordCode,
          tdvActivityChangePasswordTitle, tvActivityChangePasswordPhone,
          tvActivityChangePasswordResend, tvActivityChangePasswordVerify);
    }
    // Example: if acet_activity_change_password_code is present but
    // ll_activity_change_password_code is absent, id still holds the second id, and its full
    // resource name in package:id/name form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
