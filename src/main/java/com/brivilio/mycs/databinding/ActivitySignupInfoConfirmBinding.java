/*
 * Wraps the inflated sign-up confirmation layout and exposes its sixteen child views as typed,
 * non-null fields: three images, a title container and twelve text views. Callers get an instance
 * in one of two ways. They can call inflate, which builds R.layout.activity_signup_info_confirm
 * and hands its root to bind. Or they can call bind directly on a view they already hold. bind
 * resolves every field before the private constructor runs, so an instance exists only when all
 * sixteen views were found.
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
import com.brivilio.mycs.widget.CircleImageView;

public final class ActivitySignupInfoConfirmBinding implements ViewBinding {
  /**
   * Held privately and reachable only through getRoot; it is the same object bind received and
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final CircleImageView ivProfilePhoto;

  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvFaceIdentify;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvJunior;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; every argument has already passed
   * bind's null check.
   */
  private ActivitySignupInfoConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPhoto, @NonNull CircleImageView ivProfilePhoto,
      @NonNull RelativeLayout tdvTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvDepartment, @NonNull TextView tvFaceIdentify,
      @NonNull TextView tvHospital, @NonNull TextView tvIdcard, @NonNull TextView tvIdentity,
      @NonNull TextView tvJunior, @NonNull TextView tvMajor, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivProfilePhoto = ivProfilePhoto;
    this.tdvTitle = tdvTitle;
    this.tvAddress = tvAddress;
    this.tvDepartment = tvDepartment;
    this.tvFaceIdentify = tvFaceIdentify;
    this.tvHospital = tvHospital;
    this.tvIdcard = tvIdcard;
    this.tvIdentity = tvIdentity;
    this.tvJunior = tvJunior;
    this.tvMajor = tvMajor;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, satisfying the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout attributes take effect only once the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySignupInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets matching layout params. Attachment
   * happens through addView instead, so the inflater returns the layout's own root rather than
   * parent, and bind needs that root. When attachToParent is true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static ActivitySignupInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signup_info_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its resource id in id before searching, so a break leaves id naming exactly
   * the view that was absent. For example, if iv_back and iv_photo are found but iv_profile_photo
   * is not, the break happens with id equal to R.id.iv_profile_photo. The views after it are never
   * searched, and the exception names that resource.
   */
  @NonNull
  public static ActivitySignupInfoConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The block can end only by returning or by a break, so the code after it runs solely when a
    // lookup returned null.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_profile_photo;
      CircleImageView ivProfilePhoto = rootView.findViewById(id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      RelativeLayout tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_face_identify;
      TextView tvFaceIdentify = rootView.findViewById(id);
      if (tvFaceIdentify == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_junior;
      TextView tvJunior = rootView.findViewById(id);
      if (tvJunior == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type raises
      // ClassCastException here, after all lookups succeeded.
      return new ActivitySignupInfoConfirmBinding((LinearLayout) rootView, ivBack, ivPhoto,
          ivProfilePhoto, tdvTitle, tvAddress, tvDepartment, tvFaceIdentify, tvHospital, tvIdcard,
          tvIdentity, tvJunior, tvMajor, tvName, tvPhone, tvStatus, tvTitle);
    }
    // Turns the numeric id into its full package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
