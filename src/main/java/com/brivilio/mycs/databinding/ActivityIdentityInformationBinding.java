/*
 * Exposes the activity_identity_information layout as 32 typed view fields under a
 * ConstraintLayout root: ten ConstraintLayout containers, six EditTexts, eleven TextViews, four
 * ImageViews and a TitleDefaultView. inflate creates the tree and delegates to bind, and bind may
 * also be called on a tree that is already inflated. bind resolves each id in a fixed order and
 * throws at the first one it cannot find. Otherwise it passes every result to the private
 * constructor, so a returned binding has every field set.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * class.
 */
public final class ActivityIdentityInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * blankCardType is a TextView separate from the EditText edtBlankCardType; both are looked up,
   * so the layout must contain blank_card_type as well as edt_blank_card_type.
   */
  @NonNull
  public final TextView blankCardType;

  /**
   * Each cl id must resolve to a ConstraintLayout or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clBlankCardNo;

  @NonNull
  public final ConstraintLayout clBlankCardType;

  @NonNull
  public final ConstraintLayout clBlankMobilePhone;

  @NonNull
  public final ConstraintLayout clBlankService;

  @NonNull
  public final ConstraintLayout clIdCard;

  @NonNull
  public final ConstraintLayout clIdCardBack;

  @NonNull
  public final ConstraintLayout clIdCardPositive;

  @NonNull
  public final ConstraintLayout clIdentityInformation;

  @NonNull
  public final ConstraintLayout clOpeningBranch;

  @NonNull
  public final ConstraintLayout clUserName;

  /**
   * Typed EditText, so callers can read and change the Editable text directly through these
   * fields.
   */
  @NonNull
  public final EditText edtBlankCardNo;

  @NonNull
  public final EditText edtBlankCardType;

  @NonNull
  public final EditText edtBlankMobilePhone;

  /**
   * Typed TextView rather than EditText, so the view at edt_blank_service only needs to be a
   * TextView, and getText on this field is declared to return a CharSequence rather than an
   * Editable.
   */
  @NonNull
  public final TextView edtBlankService;

  @NonNull
  public final EditText edtIdCard;

  @NonNull
  public final EditText edtOpeningBranch;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardPositive;

  @NonNull
  public final ImageView ivIdentiyInformationCamera;

  @NonNull
  public final ImageView ivOpeningBranchQuestion;

  /**
   * bind only checks that tdv_activity_real_auth_title resolves to a TitleDefaultView; nothing
   * else about that widget is touched here.
   */
  @NonNull
  public final TitleDefaultView tdvActivityRealAuthTitle;

  /**
   * Plain TextViews; through these field types only TextView members are reachable without
   * casting.
   */
  @NonNull
  public final TextView tvBlankCardNo;

  @NonNull
  public final TextView tvBlankMobilePhone;

  @NonNull
  public final TextView tvBlankService;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIdentityInformation;

  @NonNull
  public final TextView tvIdentityInformationNext;

  @NonNull
  public final TextView tvIvIdCardBack;

  @NonNull
  public final TextView tvOpeningBranch;

  @NonNull
  public final TextView tvUserName;

  /**
   * The 32 parameters are positional and many share a type, so swapping two ConstraintLayout or
   * TextView arguments in bind's call still compiles but binds the wrong views. The argument list
   * in bind must follow this parameter order exactly.
   */
  private ActivityIdentityInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blankCardType, @NonNull ConstraintLayout clBlankCardNo,
      @NonNull ConstraintLayout clBlankCardType, @NonNull ConstraintLayout clBlankMobilePhone,
      @NonNull ConstraintLayout clBlankService, @NonNull ConstraintLayout clIdCard,
      @NonNull ConstraintLayout clIdCardBack, @NonNull ConstraintLayout clIdCardPositive,
      @NonNull ConstraintLayout clIdentityInformation, @NonNull ConstraintLayout clOpeningBranch,
      @NonNull ConstraintLayout clUserName, @NonNull EditText edtBlankCardNo,
      @NonNull EditText edtBlankCardType, @NonNull EditText edtBlankMobilePhone,
      @NonNull TextView edtBlankService, @NonNull EditText edtIdCard,
      @NonNull EditText edtOpeningBranch, @NonNull EditText edtUserName,
      @NonNull ImageView ivIdCardBack, @NonNull ImageView ivIdCardPositive,
      @NonNull ImageView ivIdentiyInformationCamera, @NonNull ImageView ivOpeningBranchQuestion,
      @NonNull TitleDefaultView tdvActivityRealAuthTitle, @NonNull TextView tvBlankCardNo,
      @NonNull TextView tvBlankMobilePhone, @NonNull TextView tvBlankService,
      @NonNull TextView tvIdCard, @NonNull TextView tvIdentityInformation,
      @NonNull TextView tvIdentityInformationNext, @NonNull TextView tvIvIdCardBack,
      @NonNull TextView tvOpeningBranch, @NonNull TextView tvUserName) {
    // Each field is final and set once here, so a binding cannot be pointed at other views;
    // binding a new tree produces new references.
    this.rootView = rootView;
    this.blankCardType = blankCardType;
    this.clBlankCardNo = clBlankCardNo;
    this.clBlankCardType = clBlankCardType;
    this.clBlankMobilePhone = clBlankMobilePhone;
    this.clBlankService = clBlankService;
    this.clIdCard = clIdCard;
    this.clIdCardBack = clIdCardBack;
    this.clIdCardPositive = clIdCardPositive;
    this.clIdentityInformation = clIdentityInformation;
    this.clOpeningBranch = clOpeningBranch;
    this.clUserName = clUserName;
    this.edtBlankCardNo = edtBlankCardNo;
    this.edtBlankCardType = edtBlankCardType;
    this.edtBlankMobilePhone = edtBlankMobilePhone;
    this.edtBlankService = edtBlankService;
    this.edtIdCard = edtIdCard;
    this.edtOpeningBranch = edtOpeningBranch;
    this.edtUserName = edtUserName;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardPositive = ivIdCardPositive;
    this.ivIdentiyInformationCamera = ivIdentiyInformationCamera;
    this.ivOpeningBranchQuestion = ivOpeningBranchQuestion;
    this.tdvActivityRealAuthTitle = tdvActivityRealAuthTitle;
    this.tvBlankCardNo = tvBlankCardNo;
    this.tvBlankMobilePhone = tvBlankMobilePhone;
    this.tvBlankService = tvBlankService;
    this.tvIdCard = tvIdCard;
    this.tvIdentityInformation = tvIdentityInformation;
    this.tvIdentityInformationNext = tvIdentityInformationNext;
    this.tvIvIdCardBack = tvIvIdCardBack;
    this.tvOpeningBranch = tvOpeningBranch;
    this.tvUserName = tvUserName;
  }

  /**
   * The root was cast once in bind, so callers get a ConstraintLayout without casting again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // container to apply to; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_identity_information, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityInformationBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in the order of the field list, which is sorted by field name, so when several
      // views are absent the message names the earliest. For example, with both cl_userName and
      // tv_userName missing, it reports cl_userName.
      id = R.id.blank_card_type;
      TextView blankCardType = rootView.findViewById(id);
      if (blankCardType == null) {
        break missingId;
      }

      id = R.id.cl_blank_card_no;
      ConstraintLayout clBlankCardNo = rootView.findViewById(id);
      if (clBlankCardNo == null) {
        break missingId;
      }

      id = R.id.cl_blank_card_type;
      ConstraintLayout clBlankCardType = rootView.findViewById(id);
      if (clBlankCardType == null) {
        break missingId;
      }

      id = R.id.cl_blank_mobile_phone;
      ConstraintLayout clBlankMobilePhone = rootView.findViewById(id);
      if (clBlankMobilePhone == null) {
        break missingId;
      }

      id = R.id.cl_blank_service;
      ConstraintLayout clBlankService = rootView.findViewById(id);
      if (clBlankService == null) {
        break missingId;
      }

      // Ids such as cl_idCard mix cases; the R.id constant must match the layout id exactly, and
      // renaming the id in the layout breaks compilation here.
      id = R.id.cl_idCard;
      ConstraintLayout clIdCard = rootView.findViewById(id);
      if (clIdCard == null) {
        break missingId;
      }

      id = R.id.cl_id_card_back;
      ConstraintLayout clIdCardBack = rootView.findViewById(id);
      if (clIdCardBack == null) {
        break missingId;
      }

      id = R.id.cl_id_card_positive;
      ConstraintLayout clIdCardPositive = rootView.findViewById(id);
      if (clIdCardPositive == null) {
        break missingId;
      }

      id = R.id.cl_identity_information;
      ConstraintLayout clIdentityInformation = rootView.findViewById(id);
      if (clIdentityInformation == null) {
        break missingId;
      }

      id = R.id.cl_opening_branch;
      ConstraintLayout clOpeningBranch = rootView.findViewById(id);
      if (clOpeningBranch == null) {
        break missingId;
      }

      id = R.id.cl_userName;
      ConstraintLayout clUserName = rootView.findViewById(id);
      if (clUserName == null) {
        break missingId;
      }

      id = R.id.edt_blank_card_no;
      EditText edtBlankCardNo = rootView.findViewById(id);
      if (edtBlankCardNo == null) {
        break missingId;
      }

      id = R.id.edt_blank_card_type;
      EditText edtBlankCardType = rootView.findViewById(id);
      if (edtBlankCardType == null) {
        break missingId;
      }

      id = R.id.edt_blank_mobile_phone;
      EditText edtBlankMobilePhone = rootView.findViewById(id);
      if (edtBlankMobilePhone == null) {
        break missingId;
      }

      // Looked up as TextView to match the field; an EditText at edt_blank_service also satisfies
      // it, since EditText extends TextView.
      id = R.id.edt_blank_service;
      TextView edtBlankService = rootView.findViewById(id);
      if (edtBlankService == null) {
        break missingId;
      }

      id = R.id.edt_idCard;
      EditText edtIdCard = rootView.findViewById(id);
      if (edtIdCard == null) {
        break missingId;
      }

      id = R.id.edt_opening_branch;
      EditText edtOpeningBranch = rootView.findViewById(id);
      if (edtOpeningBranch == null) {
        break missingId;
      }

      id = R.id.edt_userName;
      EditText edtUserName = rootView.findViewById(id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back;
      ImageView ivIdCardBack = rootView.findViewById(id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_positive;
      ImageView ivIdCardPositive = rootView.findViewById(id);
      if (ivIdCardPositive == null) {
        break missingId;
      }

      id = R.id.iv_identiy_information_camera;
      ImageView ivIdentiyInformationCamera = rootView.findViewById(id);
      if (ivIdentiyInformationCamera == null) {
        break missingId;
      }

      id = R.id.iv_opening_branch_question;
      ImageView ivOpeningBranchQuestion = rootView.findViewById(id);
      if (ivOpeningBranchQuestion == null) {
        break missingId;
      }

      // The title view sits in the middle of the lookup order, so its absence is reported only if
      // every earlier id was found.
      id = R.id.tdv_activity_real_auth_title;
      TitleDefaultView tdvActivityRealAuthTitle = rootView.findViewById(id);
      if (tdvActivityRealAuthTitle == null) {
        break missingId;
      }

      id = R.id.tv_blank_card_no;
      TextView tvBlankCardNo = rootView.findViewById(id);
      if (tvBlankCardNo == null) {
        break missingId;
      }

      id = R.id.tv_blank_mobile_phone;
      TextView tvBlankMobilePhone = rootView.findViewById(id);
      if (tvBlankMobilePhone == null) {
        break missingId;
      }

      id = R.id.tv_blank_service;
      TextView tvBlankService = rootView.findViewById(id);
      if (tvBlankService == null) {
        break missingId;
      }

      id = R.id.tv_idCard;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_identity_information;
      TextView tvIdentityInformation = rootView.findViewById(id);
      if (tvIdentityInformation == null) {
        break missingId;
      }

      id = R.id.tv_identity_information_next;
      TextView tvIdentityInformationNext = rootView.findViewById(id);
      if (tvIdentityInformationNext == null) {
        break missingId;
      }

      id = R.id.tv_iv_id_card_back;
      TextView tvIvIdCardBack = rootView.findViewById(id);
      if (tvIvIdCardBack == null) {
        break missingId;
      }

      id = R.id.tv_opening_branch;
      TextView tvOpeningBranch = rootView.findViewById(id);
      if (tvOpeningBranch == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast happens only after all 32 lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new ActivityIdentityInformationBinding((ConstraintLayout) rootView, blankCardType,
          clBlankCardNo, clBlankCardType, clBlankMobilePhone, clBlankService, clIdCard, clIdCardBack,
          clIdCardPositive, clIdentityInformation, clOpeningBranch, clUserName, edtBlankCardNo,
          edtBlankCardType, edtBlankMobilePhone, edtBlankService, edtIdCard, edtOpeningBranch,
          edtUserName, ivIdCardBack, ivIdCardPositive, ivIdentiyInformationCamera,
          ivOpeningBranchQuestion, tdvActivityRealAuthTitle, tvBlankCardNo, tvBlankMobilePhone,
          tvBlankService, tvIdCard, tvIdentityInformation, tvIdentityInformationNext, tvIvIdCardBack,
          tvOpeningBranch, tvUserName);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_userName produces a
    // message ending in id/tv_userName. Callers that want to catch a lookup failure must catch
    // NullPointerException, since that is the type thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
