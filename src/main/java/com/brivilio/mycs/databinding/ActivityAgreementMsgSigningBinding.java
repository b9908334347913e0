/*
 * Holds typed references to the views of the agreement message signing screen. Either inflate
 * overload loads the activity_agreement_msg_signing layout and passes its root to bind. bind looks
 * up five child views by ID and stores them, along with the root, in final fields, and getRoot
 * hands that root back. bind throws a NullPointerException naming the first ID it cannot find, so
 * a layout lacking any of these views never yields a half-filled object.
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

public final class ActivityAgreementMsgSigningBinding implements ViewBinding {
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

  private ActivityAgreementMsgSigningBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAgreementMsgSigningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementMsgSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the parent supply layout parameters for the root
    // without adding it. Adding happens below only when asked, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_agreement_msg_signing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementMsgSigningBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // IDs are checked in this fixed order, so if both show_online_pdf and tv_userName are absent,
    // the error names show_online_pdf.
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

      // The root passed in must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityAgreementMsgSigningBinding((ConstraintLayout) rootView, clUserInfo,
          showOnlinePdf, tdvActivityAgrementSignTitle, tvAgrementSign, tvUserName);
    }
    // getResourceName turns the numeric ID left in id into its package-qualified name, so the
    // message names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
