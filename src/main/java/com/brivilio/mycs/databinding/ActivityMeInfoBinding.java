/*
 * Binds the 25 views of the activity_me_info layout to typed fields in one pass. A caller either
 * inflates the layout through one of the two inflate methods, which hand the new root to bind, or
 * calls bind on a view tree it already has. bind looks up each id under the root in field order
 * and builds the object only when every one is present; otherwise it throws an exception that
 * names the first missing id. The binding holds nothing but final references to live views, so
 * changing a view through a field changes what is on screen.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.TitleDefaultView;

/**
 * Views of activity_me_info (the personal-info form) by ID. Any absent one stops construction, so the
 * fields are never null.
 */
public final class ActivityMeInfoBinding implements ViewBinding {
  /**
   * The top view of the layout, reachable only through getRoot. bind casts whatever view it is
   * given to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's own CircleImageView, so the view with this id in the layout must be that
   * class or a subclass. A plain ImageView there passes the null check in bind but fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final CircleImageView civFmMeInfoAvatar;

  /**
   * First of six EditText fields. Each one returns the live widget, so text read from it is
   * whatever the user has typed at the moment of the call, not a copy taken when bind ran.
   */
  @NonNull
  public final EditText etFmMeInfoDepartment;

  @NonNull
  public final EditText etFmMeInfoDescribe;

  @NonNull
  public final EditText etFmMeInfoEnterprise;

  @NonNull
  public final EditText etFmMeInfoName;

  @NonNull
  public final EditText etFmMeInfoSchool;

  @NonNull
  public final EditText etFmMeInfoSkill;

  /**
   * First of eight RelativeLayout fields. As with every field, the declared type is checked only
   * by the cast that Java inserts where bind stores the result of findViewById.
   */
  @NonNull
  public final RelativeLayout rlFmMeInfoAcademic;

  @NonNull
  public final RelativeLayout rlFmMeInfoCity;

  @NonNull
  public final RelativeLayout rlFmMeInfoDepartment;

  @NonNull
  public final RelativeLayout rlFmMeInfoEnterprise;

  @NonNull
  public final RelativeLayout rlFmMeInfoIdentity;

  @NonNull
  public final RelativeLayout rlFmMeInfoMajor;

  @NonNull
  public final RelativeLayout rlFmMeInfoPhone;

  @NonNull
  public final RelativeLayout rlFmMeInfoSchool;

  /**
   * Typed as the app's TitleDefaultView, so a layout that swaps this view for a different class
   * breaks bind even though the id is still present.
   */
  @NonNull
  public final TitleDefaultView tdvActivityMeInfoTitle;

  /**
   * First of nine TextView fields. The names follow the layout ids in camel case, so
   * tv_fm_info_record_academic_tag becomes tvFmInfoRecordAcademicTag and sorts before the
   * tvFmMeInfo group.
   */
  @NonNull
  public final TextView tvFmInfoRecordAcademicTag;

  @NonNull
  public final TextView tvFmMeInfoAcademic;

  @NonNull
  public final TextView tvFmMeInfoCity;

  @NonNull
  public final TextView tvFmMeInfoDescribeSum;

  @NonNull
  public final TextView tvFmMeInfoIdentity;

  @NonNull
  public final TextView tvFmMeInfoMajor;

  @NonNull
  public final TextView tvFmMeInfoPhone;

  @NonNull
  public final TextView tvFmMeInfoSave;

  @NonNull
  public final TextView tvFmMeInfoSkillSum;

  /**
   * Private, so bind is its only caller, and every argument bind passes has already been checked
   * against null. It does no work beyond storing the 26 references.
   */
  private ActivityMeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civFmMeInfoAvatar,
      @NonNull EditText etFmMeInfoDepartment,
      @NonNull EditText etFmMeInfoDescribe,
      @NonNull EditText etFmMeInfoEnterprise,
      @NonNull EditText etFmMeInfoName,
      @NonNull EditText etFmMeInfoSchool,
      @NonNull EditText etFmMeInfoSkill,
      @NonNull RelativeLayout rlFmMeInfoAcademic,
      @NonNull RelativeLayout rlFmMeInfoCity,
      @NonNull RelativeLayout rlFmMeInfoDepartment,
      @NonNull RelativeLayout rlFmMeInfoEnterprise,
      @NonNull RelativeLayout rlFmMeInfoIdentity,
      @NonNull RelativeLayout rlFmMeInfoMajor,
      @NonNull RelativeLayout rlFmMeInfoPhone,
      @NonNull RelativeLayout rlFmMeInfoSchool,
      @NonNull TitleDefaultView tdvActivityMeInfoTitle,
      @NonNull TextView tvFmInfoRecordAcademicTag,
      @NonNull TextView tvFmMeInfoAcademic,
      @NonNull TextView tvFmMeInfoCity,
      @NonNull TextView tvFmMeInfoDescribeSum,
      @NonNull TextView tvFmMeInfoIdentity,
      @NonNull TextView tvFmMeInfoMajor,
      @NonNull TextView tvFmMeInfoPhone,
      @NonNull TextView tvFmMeInfoSave,
      @NonNull TextView tvFmMeInfoSkillSum) {
    this.rootView = rootView;
    this.civFmMeInfoAvatar = civFmMeInfoAvatar;
    this.etFmMeInfoDepartment = etFmMeInfoDepartment;
    this.etFmMeInfoDescribe = etFmMeInfoDescribe;
    this.etFmMeInfoEnterprise = etFmMeInfoEnterprise;
    this.etFmMeInfoName = etFmMeInfoName;
    this.etFmMeInfoSchool = etFmMeInfoSchool;
    this.etFmMeInfoSkill = etFmMeInfoSkill;
    this.rlFmMeInfoAcademic = rlFmMeInfoAcademic;
    this.rlFmMeInfoCity = rlFmMeInfoCity;
    this.rlFmMeInfoDepartment = rlFmMeInfoDepartment;
    this.rlFmMeInfoEnterprise = rlFmMeInfoEnterprise;
    this.rlFmMeInfoIdentity = rlFmMeInfoIdentity;
    this.rlFmMeInfoMajor = rlFmMeInfoMajor;
    this.rlFmMeInfoPhone = rlFmMeInfoPhone;
    this.rlFmMeInfoSchool = rlFmMeInfoSchool;
    this.tdvActivityMeInfoTitle = tdvActivityMeInfoTitle;
    this.tvFmInfoRecordAcademicTag = tvFmInfoRecordAcademicTag;
    this.tvFmMeInfoAcademic = tvFmMeInfoAcademic;
    this.tvFmMeInfoCity = tvFmMeInfoCity;
    this.tvFmMeInfoDescribeSum = tvFmMeInfoDescribeSum;
    this.tvFmMeInfoIdentity = tvFmMeInfoIdentity;
    this.tvFmMeInfoMajor = tvFmMeInfoMajor;
    this.tvFmMeInfoPhone = tvFmMeInfoPhone;
    this.tvFmMeInfoSave = tvFmMeInfoSave;
    this.tvFmMeInfoSkillSum = tvFmMeInfoSkillSum;
  }

  /**
   * Returns the same view object bind was given, now typed as LinearLayout. It is the only way to
   * reach the root, because the field is private.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The returned root has no parent, so the caller must
   * place it itself, and the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityMeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Passing parent still lets the inflater build LayoutParams of the parent's type for
    // that root.
    View root = inflater.inflate(R.layout.activity_me_info, parent, false);
    if (attachToParent) {
      // addView with no params keeps the LayoutParams set during inflation. If attachToParent is
      // true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a view is missing the exception propagates
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout and that holds all 25 ids somewhere below it.
   * Views that are GONE or INVISIBLE are still found, because findViewById ignores visibility.
   */
  @NonNull
  public static ActivityMeInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. It is read after the labeled block only on the failure
    // path, where it still holds the id that was not found.
    int id;
    // The labeled block lets each failed check jump straight to the error code with break and skip
    // the later lookups. Control never falls out of the block's end, because its last statement
    // returns.
    missingId: {
      id = R.id.civ_fm_me_info_avatar;
      // findViewById is generic, so the result is cast to CircleImageView on assignment. The same
      // holds for each lookup below with its own declared type, and a wrong class throws
      // ClassCastException before the null check.
      CircleImageView civFmMeInfoAvatar = rootView.findViewById(id);
      if (civFmMeInfoAvatar == null) {
        break missingId;
      }

      id = R.id.et_fm_me_info_department;
      EditText etFmMeInfoDepartment = rootView.findViewById(id);
      if (etFmMeInfoDepartment == null) {
        break missingId;
      }

      id = R.id.et_fm_me_info_describe;
      EditText etFmMeInfoDescribe = rootView.findViewById(id);
      if (etFmMeInfoDescribe == null) {
        break missingId;
      }

      id = R.id.et_fm_me_info_enterprise;
      EditText etFmMeInfoEnterprise = rootView.findViewById(id);
      if (etFmMeInfoEnterprise == null) {
        break missingId;
      }

      id = R.id.et_fm_me_info_name;
      EditText etFmMeInfoName = rootView.findViewById(id);
      if (etFmMeInfoName == null) {
        break missingId;
      }

      id = R.id.et_fm_me_info_school;
      EditText etFmMeInfoSchool = rootView.findViewById(id);
      if (etFmMeInfoSchool == null) {
        break missingId;
      }

      id = R.id.et_fm_me_info_skill;
      EditText etFmMeInfoSkill = rootView.findViewById(id);
      if (etFmMeInfoSkill == null) {
        break missingId;
      }

      id = R.id.rl_fm_me_info_academic;
      RelativeLayout rlFmMeInfoAcademic = rootView.findViewById(id);
      if (rlFmMeInfoAcademic == null) {
        break missingId;
      }

      id = R.id.rl_fm_me_info_city;
      RelativeLayout rlFmMeInfoCity = rootView.findViewById(id);
      if (rlFmMeInfoCity == null) {
        break missingId;
      }

      id = R.id.rl_fm_me_info_department;
      RelativeLayout rlFmMeInfoDepartment = rootView.findViewById(id);
      if (rlFmMeInfoDepartment == null) {
        break missingId;
      }

      id = R.id.rl_fm_me_info_enterprise;
      RelativeLayout rlFmMeInfoEnterprise = rootView.findViewById(id);
      if (rlFmMeInfoEnterprise == null) {
        break missingId;
      }

      id = R.id.rl_fm_me_info_identity;
      RelativeLayout rlFmMeInfoIdentity = rootView.findViewById(id);
      if (rlFmMeInfoIdentity == null) {
        break missingId;
      }

      id = R.id.rl_fm_me_info_major;
      RelativeLayout rlFmMeInfoMajor = rootView.findViewById(id);
      if (rlFmMeInfoMajor == null) {
        break missingId;
      }

      id = R.id.rl_fm_me_info_phone;
      RelativeLayout rlFmMeInfoPhone = rootView.findViewById(id);
      if (rlFmMeInfoPhone == null) {
        break missingId;
      }

      id = R.id.rl_fm_me_info_school;
      RelativeLayout rlFmMeInfoSchool = rootView.findViewById(id);
      if (rlFmMeInfoSchool == null) {
        break missingId;
      }

      id = R.id.tdv_activity_me_info_title;
      TitleDefaultView tdvActivityMeInfoTitle = rootView.findViewById(id);
      if (tdvActivityMeInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_fm_info_record_academic_tag;
      TextView tvFmInfoRecordAcademicTag = rootView.findViewById(id);
      if (tvFmInfoRecordAcademicTag == null) {
        break missingId;
      }

      id = R.id.tv_fm_me_info_academic;
      // Checks run in field order. If tv_fm_me_info_academic were the only missing id, the 17
      // lookups above succeed, id holds its value at the break, and the 7 lookups after it never
      // run.
      TextView tvFmMeInfoAcademic = rootView.findViewById(id);
      if (tvFmMeInfoAcademic == null) {
        break missingId;
      }

      id = R.id.tv_fm_me_info_city;
      TextView tvFmMeInfoCity = rootView.findViewById(id);
      if (tvFmMeInfoCity == null) {
        break missingId;
      }

      id = R.id.tv_fm_me_info_describe_sum;
      TextView tvFmMeInfoDescribeSum = rootView.findViewById(id);
      if (tvFmMeInfoDescribeSum == null) {
        break missingId;
      }

      id = R.id.tv_fm_me_info_identity;
      TextView tvFmMeInfoIdentity = rootView.findViewById(id);
      if (tvFmMeInfoIdentity == null) {
        break missingId;
      }

      id = R.id.tv_fm_me_info_major;
      TextView tvFmMeInfoMajor = rootView.findViewById(id);
      if (tvFmMeInfoMajor == null) {
        break missingId;
      }

      id = R.id.tv_fm_me_info_phone;
      TextView tvFmMeInfoPhone = rootView.findViewById(id);
      if (tvFmMeInfoPhone == null) {
        break missingId;
      }

      id = R.id.tv_fm_me_info_save;
      TextView tvFmMeInfoSave = rootView.findViewById(id);
      if (tvFmMeInfoSave == null) {
        break missingId;
      }

      id = R.id.tv_fm_me_info_skill_sum;
      TextView tvFmMeInfoSkillSum = rootView.findViewById(id);
      if (tvFmMeInfoSkillSum == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's type. A root of another class
      // fails here with ClassCastException, and only after all 25 views were found.
      return new ActivityMeInfoBinding((LinearLayout) rootView, civFmMeInfoAvatar, etFmMeInfoDepartment, etFmMeInfoDescribe, etFmMeInfoEnterprise, etFmMeInfoName, etFmMeInfoSchool, etFmMeInfoSkill, rlFmMeInfoAcademic, rlFmMeInfoCity, rlFmMeInfoDepartment, rlFmMeInfoEnterprise, rlFmMeInfoIdentity, rlFmMeInfoMajor, rlFmMeInfoPhone, rlFmMeInfoSchool, tdvActivityMeInfoTitle, tvFmInfoRecordAcademicTag, tvFmMeInfoAcademic, tvFmMeInfoCity, tvFmMeInfoDescribeSum, tvFmMeInfoIdentity, tvFmMeInfoMajor, tvFmMeInfoPhone, tvFmMeInfoSave, tvFmMeInfoSkillSum);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example one ending
    // in id/tv_fm_me_info_save, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps bind's @NonNull promise. The exception type
    // is NullPointerException, so callers that catch that type also catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
