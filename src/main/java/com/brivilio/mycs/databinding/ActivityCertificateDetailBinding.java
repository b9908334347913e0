/*
 * Binds the activity_certificate_detail layout to typed fields. The inflate overloads build the
 * view tree from that layout and pass it to bind. Bind looks up twelve child views by id under the
 * root, and the private constructor stores them with the root in final fields. Every path ends in
 * bind, so a caller gets either a binding with every field filled or an exception, never a
 * half-filled object. The root view has to be a LinearLayout, because bind casts it to one.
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

/**
 * Each instance holds the views of one inflated layout. The fields are final and are set only in
 * the constructor, so they do not change after bind returns.
 */
public final class ActivityCertificateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView certDate;

  @NonNull
  public final TextView certId;

  @NonNull
  public final TextView certName;

  @NonNull
  public final TextView certUnit;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final TextView tvApplyfor;

  @NonNull
  public final TextView tvDossier;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ActivityCertificateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView certDate, @NonNull TextView certId, @NonNull TextView certName,
      @NonNull TextView certUnit, @NonNull TextView idCard, @NonNull ImageView ivBack,
      @NonNull TextView name, @NonNull RelativeLayout tdvTitle, @NonNull TextView tvApplyfor,
      @NonNull TextView tvDossier, @NonNull TextView tvPreview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.certDate = certDate;
    this.certId = certId;
    this.certName = certName;
    this.certUnit = certUnit;
    this.idCard = idCard;
    this.ivBack = ivBack;
    this.name = name;
    this.tdvTitle = tdvTitle;
    this.tvApplyfor = tvApplyfor;
    this.tvDossier = tvDossier;
    this.tvPreview = tvPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. The parent is still passed
    // so the root's layout parameters are built for it. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_certificate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labeled block: the first failed lookup breaks out while id still holds the id that failed.
    // Only a run with no failed lookups reaches the return inside it.
    missingId: {
      id = R.id.cert_date;
      // findViewById searches rootView and its descendants. A null result means no view in that
      // tree carries this id.
      TextView certDate = rootView.findViewById(id);
      if (certDate == null) {
        break missingId;
      }

      id = R.id.cert_id;
      TextView certId = rootView.findViewById(id);
      if (certId == null) {
        break missingId;
      }

      id = R.id.cert_name;
      TextView certName = rootView.findViewById(id);
      if (certName == null) {
        break missingId;
      }

      id = R.id.cert_unit;
      TextView certUnit = rootView.findViewById(id);
      if (certUnit == null) {
        break missingId;
      }

      id = R.id.id_card;
      TextView idCard = rootView.findViewById(id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      RelativeLayout tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_applyfor;
      TextView tvApplyfor = rootView.findViewById(id);
      if (tvApplyfor == null) {
        break missingId;
      }

      id = R.id.tv_dossier;
      TextView tvDossier = rootView.findViewById(id);
      if (tvDossier == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all
      // twelve lookups succeed.
      return new ActivityCertificateDetailBinding((LinearLayout) rootView, certDate, certId,
          certName, certUnit, idCard, ivBack, name, tdvTitle, tvApplyfor, tvDossier, tvPreview,
          tvTitle);
    }
    // Example: if cert_date is found but cert_id is not, id holds R.id.cert_id here, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
