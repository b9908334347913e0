/*
 * Holds direct references to the views of the activity_certified_persion layout so callers can
 * reach them without doing their own lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind resolves all 34 child ids one after another and only then calls the
 * private constructor, so an instance exists only when every view was found. If any id is absent,
 * bind throws instead of returning a partly filled object, and the exception names the first
 * absent id. Instances hold no state besides these final view references.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

/**
 * Every public view field is final and set once in the constructor, so each keeps pointing at the
 * tree that was passed to bind; inflating the layout again needs a new binding.
 */
public final class ActivityCertifiedPersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartCertified;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCardType;

  @NonNull
  public final LinearLayout llDrz;

  @NonNull
  public final LinearLayout llName;

  /**
   * Declared as plain View because bind looks up ll_number without a cast, so the layout may use
   * any view type for this id; callers that need LinearLayout methods must cast it themselves.
   */
  @NonNull
  public final View llNumber;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPromoter;

  @NonNull
  public final LinearLayout llShenfenNumber;

  /**
   * Also a plain View, for the same reason as llNumber: bind fetches ll_view without a cast.
   */
  @NonNull
  public final View llView;

  @NonNull
  public final View llViewCard;

  @NonNull
  public final LinearLayout llWrz;

  @NonNull
  public final LinearLayout llYrz;

  @NonNull
  public final RelativeLayout rlPlatform;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final ScrollView scYrz;

  @NonNull
  public final TitleDefaultView tdvActivityCertifiedTitle;

  @NonNull
  public final TextView tvAcademicName;

  @NonNull
  public final TextView tvAccountBranch;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBlankMobilePhone;

  @NonNull
  public final TextView tvCategoryCard;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvEmploymentAgreement;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIdentityName;

  @NonNull
  public final TextView tvMajorName;

  @NonNull
  public final TextView tvResidencyAgreementStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View view;

  @NonNull
  public final View viewAccountBank;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor itself only stores them.
   */
  private ActivityCertifiedPersionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStartCertified, @NonNull LinearLayout llBank, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llCardType, @NonNull LinearLayout llDrz, @NonNull LinearLayout llName,
      @NonNull View llNumber, @NonNull LinearLayout llPhone, @NonNull LinearLayout llPromoter,
      @NonNull LinearLayout llShenfenNumber, @NonNull View llView, @NonNull View llViewCard,
      @NonNull LinearLayout llWrz, @NonNull LinearLayout llYrz, @NonNull RelativeLayout rlPlatform,
      @NonNull RelativeLayout rlTask, @NonNull ScrollView scYrz,
      @NonNull TitleDefaultView tdvActivityCertifiedTitle, @NonNull TextView tvAcademicName,
      @NonNull TextView tvAccountBranch, @NonNull TextView tvBankCard,
      @NonNull TextView tvBlankMobilePhone, @NonNull TextView tvCategoryCard,
      @NonNull TextView tvCity, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvEmploymentAgreement,
      @NonNull TextView tvIdCard, @NonNull TextView tvIdentityName, @NonNull TextView tvMajorName,
      @NonNull TextView tvResidencyAgreementStatus, @NonNull TextView tvUserName,
      @NonNull View view, @NonNull View viewAccountBank) {
    this.rootView = rootView;
    this.btnStartCertified = btnStartCertified;
    this.llBank = llBank;
    this.llCard = llCard;
    this.llCardType = llCardType;
    this.llDrz = llDrz;
    this.llName = llName;
    this.llNumber = llNumber;
    this.llPhone = llPhone;
    this.llPromoter = llPromoter;
    this.llShenfenNumber = llShenfenNumber;
    this.llView = llView;
    this.llViewCard = llViewCard;
    this.llWrz = llWrz;
    this.llYrz = llYrz;
    this.rlPlatform = rlPlatform;
    this.rlTask = rlTask;
    this.scYrz = scYrz;
    this.tdvActivityCertifiedTitle = tdvActivityCertifiedTitle;
    this.tvAcademicName = tvAcademicName;
    this.tvAccountBranch = tvAccountBranch;
    this.tvBankCard = tvBankCard;
    this.tvBlankMobilePhone = tvBlankMobilePhone;
    this.tvCategoryCard = tvCategoryCard;
    this.tvCity = tvCity;
    this.tvCompanyName = tvCompanyName;
    this.tvDepartmentName = tvDepartmentName;
    this.tvEmploymentAgreement = tvEmploymentAgreement;
    this.tvIdCard = tvIdCard;
    this.tvIdentityName = tvIdentityName;
    this.tvMajorName = tvMajorName;
    this.tvResidencyAgreementStatus = tvResidencyAgreementStatus;
    this.tvUserName = tvUserName;
    this.view = view;
    this.viewAccountBank = viewAccountBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was handed to bind, typed as LinearLayout because bind cast it;
    // the binding places it nowhere unless inflate was asked to attach it.
    return rootView;
  }

  @NonNull
  public static ActivityCertifiedPersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; without a parent the inflater has no container to
    // build LayoutParams from, so the layout_ attributes on the layout's root are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertifiedPersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams, while
    // attachToRoot stays false; attaching is done separately below so that bind always receives
    // the layout's own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_certified_persion, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; a null parent throws
      // NullPointerException here before any lookup runs.
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown while the
    // inflated view is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCertifiedPersionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block works as an early exit: each failed lookup breaks out to the throw below
    // with id still set to the absent view, while a full pass reaches the return and never runs
    // the throw.
    missingId: {
      // The lookup order decides which id is reported when several are absent, because only the
      // first one in this sequence appears in the message; findViewById also matches rootView
      // itself and searches descendants at any depth.
      id = R.id.btn_start_certified;
      // A view that exists under this id but has another type fails the cast with
      // ClassCastException instead of producing the missing-view exception.
      Button btnStartCertified = (Button) rootView.findViewById(id);
      if (btnStartCertified == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = (LinearLayout) rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = (LinearLayout) rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_card_type;
      LinearLayout llCardType = (LinearLayout) rootView.findViewById(id);
      if (llCardType == null) {
        break missingId;
      }

      id = R.id.ll_drz;
      LinearLayout llDrz = (LinearLayout) rootView.findViewById(id);
      if (llDrz == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_number;
      // No cast here, so any view type under ll_number is accepted, matching the plain View field.
      View llNumber = rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_promoter;
      LinearLayout llPromoter = (LinearLayout) rootView.findViewById(id);
      if (llPromoter == null) {
        break missingId;
      }

      id = R.id.ll_shenfen_number;
      LinearLayout llShenfenNumber = (LinearLayout) rootView.findViewById(id);
      if (llShenfenNumber == null) {
        break missingId;
      }

      id = R.id.ll_view;
      View llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.ll_view_card;
      View llViewCard = rootView.findViewById(id);
      if (llViewCard == null) {
        break missingId;
      }

      id = R.id.ll_wrz;
      LinearLayout llWrz = (LinearLayout) rootView.findViewById(id);
      if (llWrz == null) {
        break missingId;
      }

      id = R.id.ll_yrz;
      LinearLayout llYrz = (LinearLayout) rootView.findViewById(id);
      if (llYrz == null) {
        break missingId;
      }

      id = R.id.rl_platform;
      RelativeLayout rlPlatform = (RelativeLayout) rootView.findViewById(id);
      if (rlPlatform == null) {
        break missingId;
      }

      id = R.id.rl_task;
      RelativeLayout rlTask = (RelativeLayout) rootView.findViewById(id);
      if (rlTask == null) {
        break missingId;
      }

      id = R.id.sc_yrz;
      ScrollView scYrz = (ScrollView) rootView.findViewById(id);
      if (scYrz == null) {
        break missingId;
      }

      id = R.id.tdv_activity_certified_title;
      TitleDefaultView tdvActivityCertifiedTitle = (TitleDefaultView) rootView.findViewById(id);
      if (tdvActivityCertifiedTitle == null) {
        break missingId;
      }

      id = R.id.tv_academicName;
      TextView tvAcademicName = (TextView) rootView.findViewById(id);
      if (tvAcademicName == null) {
        break missingId;
      }

      id = R.id.tv_account_branch;
      TextView tvAccountBranch = (TextView) rootView.findViewById(id);
      if (tvAccountBranch == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = (TextView) rootView.findViewById(id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_blank_mobile_phone;
      TextView tvBlankMobilePhone = (TextView) rootView.findViewById(id);
      if (tvBlankMobilePhone == null) {
        break missingId;
      }

      id = R.id.tv_category_card;
      TextView tvCategoryCard = (TextView) rootView.findViewById(id);
      if (tvCategoryCard == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_companyName;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_departmentName;
      TextView tvDepartmentName = (TextView) rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_employment_agreement;
      TextView tvEmploymentAgreement = (TextView) rootView.findViewById(id);
      if (tvEmploymentAgreement == null) {
        break missingId;
      }

      id = R.id.tv_idCard;
      TextView tvIdCard = (TextView) rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_identityName;
      TextView tvIdentityName = (TextView) rootView.findViewById(id);
      if (tvIdentityName == null) {
        break missingId;
      }

      id = R.id.tv_majorName;
      TextView tvMajorName = (TextView) rootView.findViewById(id);
      if (tvMajorName == null) {
        break missingId;
      }

      id = R.id.tv_residency_agreement_status;
      TextView tvResidencyAgreementStatus = (TextView) rootView.findViewById(id);
      if (tvResidencyAgreementStatus == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_account_bank;
      View viewAccountBank = rootView.findViewById(id);
      if (viewAccountBank == null) {
        break missingId;
      }

      // rootView is cast only after all 34 lookups succeed, so a tree whose root is not a
      // LinearLayout passes every check and then fails here with ClassCastException.
      return new ActivityCertifiedPersionBinding((LinearLayout) rootView, btnStartCertified,
          llBank, llCard, llCardType, llDrz, llName, llNumber, llPhone, llPromoter,
          llShenfenNumber, llView, llViewCard, llWrz, llYrz, rlPlatform, rlTask, scYrz,
          tdvActivityCertifiedTitle, tvAcademicName, tvAccountBranch, tvBankCard,
          tvBlankMobilePhone, tvCategoryCard, tvCity, tvCompanyName, tvDepartmentName,
          tvEmploymentAgreement, tvIdCard, tvIdentityName, tvMajorName, tvResidencyAgreementStatus,
          tvUserName, view, viewAccountBank);
    }
    // Example: if btn_start_certified and ll_bank are found but ll_card is not, id still holds
    // R.id.ll_card, getResourceName gives its package:id/ll_card form, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also catch this case; none
    // of the views collected before the failure are kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
