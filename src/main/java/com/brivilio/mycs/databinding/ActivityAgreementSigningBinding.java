/*
 * Collects the views of the agreement signing screen into one object. inflate loads
 * activity_agreement_signing and hands the root to bind. bind finds a ConstraintLayout, a
 * PdfWebview, a TitleDefaultView and two TextViews by ID and keeps them in final public fields
 * next to the root that getRoot returns. Binding stops at the first ID that is absent and throws a
 * NullPointerException naming it, so a returned binding has every field set.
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

public final class ActivityAgreementSigningBinding implements ViewBinding {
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

  private ActivityAgreementSigningBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAgreementSigningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching is left to the flag check below,
    // and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_agreement_signing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementSigningBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The order of these lookups decides the reported ID. For example, a layout missing
    // cl_user_info and tv_agrement_sign reports cl_user_info, because the first miss jumps
    // straight out.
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

      // Requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityAgreementSigningBinding((ConstraintLayout) rootView, clUserInfo,
          showOnlinePdf, tdvActivityAgrementSignTitle, tvAgrementSign, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
