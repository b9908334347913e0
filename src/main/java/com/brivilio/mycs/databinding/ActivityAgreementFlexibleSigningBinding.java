/*
 * Exposes the seven child views of the activity_agreement_flexible_signing layout, whose root is a
 * ConstraintLayout, as typed fields. bind resolves each id in field order and jumps to a single
 * throw on the first one missing; otherwise it builds the binding. The inflate overloads inflate
 * the layout detached, attach it when asked, and then call bind. Two fields hold app widgets, a
 * PdfWebview and a TitleDefaultView, and these are found the same way as the platform views.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.PdfWebview;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityAgreementFlexibleSigningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the ConstraintLayout root; findViewById searches the root's
   * descendants, so bind finds it by id like any other child.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final PdfWebview showOnlinePdf;

  @NonNull
  public final TitleDefaultView tdvActivityAgrementSignTitle;

  @NonNull
  public final TextView tvAgrementSign;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvUserName;

  private ActivityAgreementFlexibleSigningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull RelativeLayout rlBottom,
      @NonNull PdfWebview showOnlinePdf, @NonNull TitleDefaultView tdvActivityAgrementSignTitle,
      @NonNull TextView tvAgrementSign, @NonNull TextView tvLast, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.rlBottom = rlBottom;
    this.showOnlinePdf = showOnlinePdf;
    this.tdvActivityAgrementSignTitle = tdvActivityAgrementSignTitle;
    this.tvAgrementSign = tvAgrementSign;
    this.tvLast = tvLast;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementFlexibleSigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementFlexibleSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own ConstraintLayout
    // root, which bind casts; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_agreement_flexible_signing, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementFlexibleSigningBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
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

      id = R.id.tv_last;
      TextView tvLast = rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      // The id is the mixed-case tv_userName; resource ids are case-sensitive, so this must match
      // the layout exactly or bind throws here.
      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, and it requires rootView to be a
      // ConstraintLayout.
      return new ActivityAgreementFlexibleSigningBinding((ConstraintLayout) rootView, clUserInfo,
          rlBottom, showOnlinePdf, tdvActivityAgrementSignTitle, tvAgrementSign, tvLast, tvUserName);
    }
    // The message carries the resource name, such as "com.brivilio.mycs:id/tv_userName", rather than
    // the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
