/*
 * Holds typed references to the five named child views of the activity_code_agreement_signing
 * layout and to its ConstraintLayout root. Both inflate methods build the view tree and hand it to
 * bind, and a caller with an already inflated tree can call bind directly. bind looks up every id
 * before it constructs anything, so an instance never exists with a null view; a missing view
 * throws instead.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.PdfWebview;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityCodeAgreementSigningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final PdfWebview showOnlinePdf;

  @NonNull
  public final TitleDefaultView tdvActivityAgrementSignTitle;

  @NonNull
  public final TextView tvAgrementSign;

  @NonNull
  public final TextView tvUserName;

  private ActivityCodeAgreementSigningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull PdfWebview showOnlinePdf,
      @NonNull TitleDefaultView tdvActivityAgrementSignTitle, @NonNull TextView tvAgrementSign,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.showOnlinePdf = showOnlinePdf;
    this.tdvActivityAgrementSignTitle = tdvActivityAgrementSignTitle;
    this.tvAgrementSign = tvAgrementSign;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeAgreementSigningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeAgreementSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done by hand below, so parent still supplies layout
    // params. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_code_agreement_signing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeAgreementSigningBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.show_online_pdf;
      PdfWebview showOnlinePdf = rootView.findViewById(id);
      if (showOnlinePdf == null) {
        break missingId;
      }

      id = R.id.tdv_activity_agrement_sign_title;
      TitleDefaultView tdvActivityAgrementSignTitle = rootView.findViewById(id);
      if (tdvActivityAgrementSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_agrement_sign;
      TextView tvAgrementSign = rootView.findViewById(id);
      if (tvAgrementSign == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the root view itself is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all five lookups have already succeeded.
      return new ActivityCodeAgreementSigningBinding((ConstraintLayout) rootView, clUserInfo,
          showOnlinePdf, tdvActivityAgrementSignTitle, tvAgrementSign, tvUserName);
    }
    // Only a break reaches this line, so id still holds the first id whose lookup returned null.
    // For example, if cl_user_info is found but show_online_pdf is not, the message names
    // show_online_pdf in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
