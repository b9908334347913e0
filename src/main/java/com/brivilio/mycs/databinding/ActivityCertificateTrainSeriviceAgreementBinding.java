/*
 * Binds the activity_certificate_train_serivice_agreement layout, whose root is a LinearLayout, to
 * four typed child views. The inflate overloads build the tree and pass it to bind. Bind checks
 * the views in order and either builds the binding or throws naming the first missing id.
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

public final class ActivityCertificateTrainSeriviceAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final TextView tvDoulaTreatyBody;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after each view has been found.
   */
  private ActivityCertificateTrainSeriviceAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout tdvTitle,
      @NonNull TextView tvDoulaTreatyBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tdvTitle = tdvTitle;
    this.tvDoulaTreatyBody = tvDoulaTreatyBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateTrainSeriviceAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateTrainSeriviceAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. If attachToParent is true, the root is added to parent below, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_certificate_train_serivice_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateTrainSeriviceAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Four lookups in order. A null at any step breaks out, leaving id on the view that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      RelativeLayout tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_doula_treaty_body;
      TextView tvDoulaTreatyBody = rootView.findViewById(id);
      if (tvDoulaTreatyBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityCertificateTrainSeriviceAgreementBinding((LinearLayout) rootView, ivBack,
          tdvTitle, tvDoulaTreatyBody, tvTitle);
    }
    // Example: if tv_doula_treaty_body is missing, id holds that id here, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
