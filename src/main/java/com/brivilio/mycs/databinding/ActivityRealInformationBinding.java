/*
 * Wraps the activity_real_information layout and exposes twenty-four of its views as typed final
 * fields: row containers, four EditText inputs, image views and labels under a RelativeLayout
 * root. inflate builds the view tree from the layout resource and passes it to bind. bind looks up
 * every ID in the order the fields are declared and stops at the first one that is absent. If all
 * are present, it builds the instance through the private constructor. Because only bind calls
 * that constructor, holding an instance means all twenty-four views were found under the same
 * root. A missing view surfaces at bind time as a NullPointerException naming the resource, never
 * later as a null field.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityRealInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This binding's cl fields are LinearLayouts, while the cl fields in ActivityRealAuthBinding are
   * ConstraintLayouts, so code shared across the two screens cannot assume one container type.
   */
  @NonNull
  public final LinearLayout clBlankCardNo;

  @NonNull
  public final LinearLayout clBlankMobilePhone;

  @NonNull
  public final LinearLayout clIdCard;

  @NonNull
  public final LinearLayout clIdentityInformation;

  @NonNull
  public final LinearLayout clUserName;

  /**
   * Entered text comes back from getText() as an Editable, so convert it with toString() before
   * comparing or validating.
   */
  @NonNull
  public final EditText etCelphone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etUserName;

  /**
   * A TextView field despite its name, read as binding.getPhone with no parentheses; it is not a
   * method.
   */
  @NonNull
  public final TextView getPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardPositive;

  @NonNull
  public final LinearLayout llIdCardBack;

  @NonNull
  public final LinearLayout llIdCardPositive;

  /**
   * Bound as a plain RelativeLayout, unlike the TitleDefaultView title fields in the other
   * bindings here, so TitleDefaultView methods are not reachable through it.
   */
  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final TextView tvBlankCardNo;

  @NonNull
  public final TextView tvBlankMobilePhone;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIdentityInformation;

  @NonNull
  public final TextView tvIvIdCardBack;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each field is set
   * exactly once to a found view.
   */
  private ActivityRealInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clBlankCardNo, @NonNull LinearLayout clBlankMobilePhone,
      @NonNull LinearLayout clIdCard, @NonNull LinearLayout clIdentityInformation,
      @NonNull LinearLayout clUserName, @NonNull EditText etCelphone, @NonNull EditText etCode,
      @NonNull EditText etIdCard, @NonNull EditText etUserName, @NonNull TextView getPhone,
      @NonNull ImageView ivBack, @NonNull ImageView ivIdCardBack,
      @NonNull ImageView ivIdCardPositive, @NonNull LinearLayout llIdCardBack,
      @NonNull LinearLayout llIdCardPositive, @NonNull RelativeLayout tdvTitle,
      @NonNull TextView tvBlankCardNo, @NonNull TextView tvBlankMobilePhone,
      @NonNull TextView tvIdCard, @NonNull TextView tvIdentityInformation,
      @NonNull TextView tvIvIdCardBack, @NonNull TextView tvNext, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clBlankCardNo = clBlankCardNo;
    this.clBlankMobilePhone = clBlankMobilePhone;
    this.clIdCard = clIdCard;
    this.clIdentityInformation = clIdentityInformation;
    this.clUserName = clUserName;
    this.etCelphone = etCelphone;
    this.etCode = etCode;
    this.etIdCard = etIdCard;
    this.etUserName = etUserName;
    this.getPhone = getPhone;
    this.ivBack = ivBack;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardPositive = ivIdCardPositive;
    this.llIdCardBack = llIdCardBack;
    this.llIdCardPositive = llIdCardPositive;
    this.tdvTitle = tdvTitle;
    this.tvBlankCardNo = tvBlankCardNo;
    this.tvBlankMobilePhone = tvBlankMobilePhone;
    this.tvIdCard = tvIdCard;
    this.tvIdentityInformation = tvIdentityInformation;
    this.tvIvIdCardBack = tvIvIdCardBack;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_information, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it directly after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every lookup that comes back null breaks out here, skipping the constructor and falling to
    // the throw below.
    missingId: {
      id = R.id.cl_blank_card_no;
      LinearLayout clBlankCardNo = rootView.findViewById(id);
      if (clBlankCardNo == null) {
        break missingId;
      }

      id = R.id.cl_blank_mobile_phone;
      LinearLayout clBlankMobilePhone = rootView.findViewById(id);
      if (clBlankMobilePhone == null) {
        break missingId;
      }

      // The R.id names keep the layout's own spelling, including camel-case parts such as idCard
      // and userName, so renaming an ID in the layout must be matched here.
      id = R.id.cl_idCard;
      LinearLayout clIdCard = rootView.findViewById(id);
      if (clIdCard == null) {
        break missingId;
      }

      id = R.id.cl_identity_information;
      LinearLayout clIdentityInformation = rootView.findViewById(id);
      if (clIdentityInformation == null) {
        break missingId;
      }

      id = R.id.cl_userName;
      LinearLayout clUserName = rootView.findViewById(id);
      if (clUserName == null) {
        break missingId;
      }

      id = R.id.et_celphone;
      EditText etCelphone = rootView.findViewById(id);
      if (etCelphone == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_idCard;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_userName;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      // get_phone is looked up as a TextView; findViewById is generic, so a view of another class
      // under this ID fails the assignment with ClassCastException.
      id = R.id.get_phone;
      TextView getPhone = rootView.findViewById(id);
      if (getPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.ll_id_card_back;
      LinearLayout llIdCardBack = rootView.findViewById(id);
      if (llIdCardBack == null) {
        break missingId;
      }

      id = R.id.ll_id_card_positive;
      LinearLayout llIdCardPositive = rootView.findViewById(id);
      if (llIdCardPositive == null) {
        break missingId;
      }

      // Looked up as RelativeLayout, so the view with this ID in the layout must be a
      // RelativeLayout or a subclass of it.
      id = R.id.tdv_title;
      RelativeLayout tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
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

      id = R.id.tv_iv_id_card_back;
      TextView tvIvIdCardBack = rootView.findViewById(id);
      if (tvIvIdCardBack == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. Lookup order decides which ID is
      // reported: if both et_code and tv_next are absent, only et_code is named, because its
      // lookup runs first.
      return new ActivityRealInformationBinding((RelativeLayout) rootView, clBlankCardNo,
          clBlankMobilePhone, clIdCard, clIdentityInformation, clUserName, etCelphone, etCode,
          etIdCard, etUserName, getPhone, ivBack, ivIdCardBack, ivIdCardPositive, llIdCardBack,
          llIdCardPositive, tdvTitle, tvBlankCardNo, tvBlankMobilePhone, tvIdCard,
          tvIdentityInformation, tvIvIdCardBack, tvNext, tvTitle, tvUserName);
    }
    // Converts the integer ID kept in id into its package:type/entry name, so the message says
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
