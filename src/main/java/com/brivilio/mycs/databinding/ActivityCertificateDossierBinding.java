/*
 * Binds the activity_certificate_dossier layout to typed fields, including a RecyclerView with id
 * rv_testimonial. Both inflate overloads build the tree from that layout and pass it to bind. Bind
 * finds twelve views in a fixed order and hands them, with the root, to a private constructor that
 * stores them in final fields. A missing view stops the lookups and raises an exception naming
 * that view's id. The root must be a LinearLayout, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

/**
 * Instances exist only after every listed view has been found, so callers can use each public
 * field without a null check.
 */
public final class ActivityCertificateDossierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only found and stored here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTestimonial;

  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final TextView tvCertDate;

  @NonNull
  public final TextView tvCertId;

  @NonNull
  public final TextView tvDossier;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainPerformance;

  @NonNull
  public final TextView tvTrainTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only way in, and it passes only views it has already checked against
   * null.
   */
  private ActivityCertificateDossierBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvTestimonial,
      @NonNull RelativeLayout tdvTitle, @NonNull TextView tvCertDate, @NonNull TextView tvCertId,
      @NonNull TextView tvDossier, @NonNull TextView tvIdcard, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull TextView tvTrainPerformance,
      @NonNull TextView tvTrainTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvTestimonial = rvTestimonial;
    this.tdvTitle = tdvTitle;
    this.tvCertDate = tvCertDate;
    this.tvCertId = tvCertId;
    this.tvDossier = tvDossier;
    this.tvIdcard = tvIdcard;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTrainPerformance = tvTrainPerformance;
    this.tvTrainTime = tvTrainTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateDossierBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root is detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateDossierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching happens below through addView, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_certificate_dossier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateDossierBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Lookups run in field order. The error therefore names the first missing view in that order,
    // even if several are missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_testimonial;
      // The result is cast to RecyclerView at assignment. A view with this id but of another type
      // throws ClassCastException instead of breaking out.
      RecyclerView rvTestimonial = rootView.findViewById(id);
      if (rvTestimonial == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      RelativeLayout tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_cert_date;
      TextView tvCertDate = rootView.findViewById(id);
      if (tvCertDate == null) {
        break missingId;
      }

      id = R.id.tv_certId;
      TextView tvCertId = rootView.findViewById(id);
      if (tvCertId == null) {
        break missingId;
      }

      id = R.id.tv_dossier;
      TextView tvDossier = rootView.findViewById(id);
      if (tvDossier == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_train_performance;
      TextView tvTrainPerformance = rootView.findViewById(id);
      if (tvTrainPerformance == null) {
        break missingId;
      }

      id = R.id.tv_train_time;
      TextView tvTrainTime = rootView.findViewById(id);
      if (tvTrainTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityCertificateDossierBinding((LinearLayout) rootView, ivBack, rvTestimonial,
          tdvTitle, tvCertDate, tvCertId, tvDossier, tvIdcard, tvName, tvTitle, tvTrainPerformance,
          tvTrainTime, tvUnit);
    }
    // Example: if iv_back and rv_testimonial are found but tdv_title is not, id holds
    // R.id.tdv_title here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
