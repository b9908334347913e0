/*
 * Maps the activity_add_doctor layout onto eighteen typed, final fields under a RelativeLayout
 * root: a submit button, two edit fields, two images, four nested RelativeLayouts, a
 * TitleDefaultView and eight text views. Both inflate overloads end in bind, and bind is the
 * single path to the private constructor, so a caller can rely on every field being a live view
 * from the same tree. Lookups go field by field in a fixed order. The first missing id aborts the
 * whole binding with a NullPointerException rather than leaving any field null.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityAddDoctorBinding implements ViewBinding {
  /**
   * The root of the tree; bind sets it by casting the view it was given, so it is the same object
   * that was searched for all the other views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDoctorPosition;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivFmPersonalInfo;

  @NonNull
  public final ImageView ivFmPersonalInfoPosition;

  @NonNull
  public final RelativeLayout rlDepartment;

  @NonNull
  public final RelativeLayout rlFmPersonalInfoAcademic;

  @NonNull
  public final RelativeLayout rlHospital;

  @NonNull
  public final RelativeLayout rlProfessional;

  @NonNull
  public final TitleDefaultView tdvDoctorTitle;

  @NonNull
  public final TextView tvDoctorAcademic;

  @NonNull
  public final TextView tvDoctorHos;

  @NonNull
  public final TextView tvDoctorProfessional;

  @NonNull
  public final TextView tvDoctorSurname;

  @NonNull
  public final TextView tvDrugstoreHos;

  @NonNull
  public final TextView tvFmInfoRecord;

  @NonNull
  public final TextView tvFmInfoRecordAcademicTag;

  @NonNull
  public final TextView tvPosition;

  /**
   * Arguments are positional and several share a type, so swapping two TextView arguments in the
   * call from bind would still compile but would bind the wrong views.
   */
  private ActivityAddDoctorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etDoctorPosition, @NonNull EditText etName,
      @NonNull ImageView ivFmPersonalInfo, @NonNull ImageView ivFmPersonalInfoPosition,
      @NonNull RelativeLayout rlDepartment, @NonNull RelativeLayout rlFmPersonalInfoAcademic,
      @NonNull RelativeLayout rlHospital, @NonNull RelativeLayout rlProfessional,
      @NonNull TitleDefaultView tdvDoctorTitle, @NonNull TextView tvDoctorAcademic,
      @NonNull TextView tvDoctorHos, @NonNull TextView tvDoctorProfessional,
      @NonNull TextView tvDoctorSurname, @NonNull TextView tvDrugstoreHos,
      @NonNull TextView tvFmInfoRecord, @NonNull TextView tvFmInfoRecordAcademicTag,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDoctorPosition = etDoctorPosition;
    this.etName = etName;
    this.ivFmPersonalInfo = ivFmPersonalInfo;
    this.ivFmPersonalInfoPosition = ivFmPersonalInfoPosition;
    this.rlDepartment = rlDepartment;
    this.rlFmPersonalInfoAcademic = rlFmPersonalInfoAcademic;
    this.rlHospital = rlHospital;
    this.rlProfessional = rlProfessional;
    this.tdvDoctorTitle = tdvDoctorTitle;
    this.tvDoctorAcademic = tvDoctorAcademic;
    this.tvDoctorHos = tvDoctorHos;
    this.tvDoctorProfessional = tvDoctorProfessional;
    this.tvDoctorSurname = tvDoctorSurname;
    this.tvDrugstoreHos = tvDrugstoreHos;
    this.tvFmInfoRecord = tvFmInfoRecord;
    this.tvFmInfoRecordAcademicTag = tvFmInfoRecordAcademicTag;
    this.tvPosition = tvPosition;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use the root's
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach; the returned root is detached, and the
    // caller adds it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the inflater is told not to attach, so the
    // value returned is always the new root view, which bind then casts.
    View root = inflater.inflate(R.layout.activity_add_doctor, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDoctorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each id is stored in id before its lookup, so after a break, id names exactly the view that
    // failed; for instance, if rl_hospital is missing, the seven earlier lookups succeeded and id
    // holds R.id.rl_hospital.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_doctor_position;
      EditText etDoctorPosition = rootView.findViewById(id);
      if (etDoctorPosition == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_fm_personal_info;
      ImageView ivFmPersonalInfo = rootView.findViewById(id);
      if (ivFmPersonalInfo == null) {
        break missingId;
      }

      id = R.id.iv_fm_personal_info_position;
      ImageView ivFmPersonalInfoPosition = rootView.findViewById(id);
      if (ivFmPersonalInfoPosition == null) {
        break missingId;
      }

      id = R.id.rl_department;
      RelativeLayout rlDepartment = rootView.findViewById(id);
      if (rlDepartment == null) {
        break missingId;
      }

      id = R.id.rl_fm_personal_info_academic;
      RelativeLayout rlFmPersonalInfoAcademic = rootView.findViewById(id);
      if (rlFmPersonalInfoAcademic == null) {
        break missingId;
      }

      id = R.id.rl_hospital;
      RelativeLayout rlHospital = rootView.findViewById(id);
      if (rlHospital == null) {
        break missingId;
      }

      id = R.id.rl_professional;
      RelativeLayout rlProfessional = rootView.findViewById(id);
      if (rlProfessional == null) {
        break missingId;
      }

      id = R.id.tdv_doctor_title;
      TitleDefaultView tdvDoctorTitle = rootView.findViewById(id);
      if (tdvDoctorTitle == null) {
        break missingId;
      }

      id = R.id.tv_doctor_academic;
      TextView tvDoctorAcademic = rootView.findViewById(id);
      if (tvDoctorAcademic == null) {
        break missingId;
      }

      id = R.id.tv_doctor_hos;
      TextView tvDoctorHos = rootView.findViewById(id);
      if (tvDoctorHos == null) {
        break missingId;
      }

      id = R.id.tv_doctor_professional;
      TextView tvDoctorProfessional = rootView.findViewById(id);
      if (tvDoctorProfessional == null) {
        break missingId;
      }

      id = R.id.tv_doctor_surname;
      TextView tvDoctorSurname = rootView.findViewById(id);
      if (tvDoctorSurname == null) {
        break missingId;
      }

      id = R.id.tv_drugstore_hos;
      TextView tvDrugstoreHos = rootView.findViewById(id);
      if (tvDrugstoreHos == null) {
        break missingId;
      }

      id = R.id.tv_fm_info_record;
      TextView tvFmInfoRecord = rootView.findViewById(id);
      if (tvFmInfoRecord == null) {
        break missingId;
      }

      id = R.id.tv_fm_info_record_academic_tag;
      TextView tvFmInfoRecordAcademicTag = rootView.findViewById(id);
      if (tvFmInfoRecordAcademicTag == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the cast assumes the layout root
      // is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityAddDoctorBinding((RelativeLayout) rootView, btnSubmit, etDoctorPosition,
          etName, ivFmPersonalInfo, ivFmPersonalInfoPosition, rlDepartment, rlFmPersonalInfoAcademic,
          rlHospital, rlProfessional, tdvDoctorTitle, tvDoctorAcademic, tvDoctorHos,
          tvDoctorProfessional, tvDoctorSurname, tvDrugstoreHos, tvFmInfoRecord,
          tvFmInfoRecordAcademicTag, tvPosition);
    }
    // getResourceName returns the package:type/entry form, for example "com.brivilio.mycs:id/et_name"
    // when et_name is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a view this binding requires, not a
    // null argument; the same id checks run on every bind call, so the failure repeats for a given
    // tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
