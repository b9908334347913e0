/*
 * Wraps the activity_add_personnel layout so callers reach each of its views through a typed
 * public field instead of repeated findViewById calls. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up the eighteen child views by id, stops and throws at the
 * first one that is absent, and otherwise passes them all to the private constructor. Instances
 * carry only these final references and no other state, and getRoot returns the RelativeLayout
 * that bind was given.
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

public final class ActivityAddPersonnelBinding implements ViewBinding {
  /**
   * The tree's root, kept private and exposed through getRoot; bind casts the View it receives, so
   * this is the same object the caller passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPersonalDepartment;

  @NonNull
  public final EditText etPersonalName;

  @NonNull
  public final EditText etPersonalPosition;

  @NonNull
  public final ImageView ivFmPersonal;

  @NonNull
  public final RelativeLayout rlFmPersonal;

  @NonNull
  public final RelativeLayout rlFmPersonalInfo;

  @NonNull
  public final RelativeLayout rlFmPersonalInfoAcademic;

  @NonNull
  public final RelativeLayout rlPersonalCompany;

  /**
   * An app widget found by the same generic findViewById as the platform views; if the layout gave
   * this id to a view of another class, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final TitleDefaultView tdvPersonalTitle;

  @NonNull
  public final TextView tvDrugstore;

  @NonNull
  public final TextView tvFmInfo;

  @NonNull
  public final TextView tvFmInfoRecord;

  @NonNull
  public final TextView tvFmInfoRecordAcademicTag;

  @NonNull
  public final TextView tvPersonalCompany;

  @NonNull
  public final TextView tvPersonalPosition;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSurname;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityAddPersonnelBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etPersonalDepartment, @NonNull EditText etPersonalName,
      @NonNull EditText etPersonalPosition, @NonNull ImageView ivFmPersonal,
      @NonNull RelativeLayout rlFmPersonal, @NonNull RelativeLayout rlFmPersonalInfo,
      @NonNull RelativeLayout rlFmPersonalInfoAcademic, @NonNull RelativeLayout rlPersonalCompany,
      @NonNull TitleDefaultView tdvPersonalTitle, @NonNull TextView tvDrugstore,
      @NonNull TextView tvFmInfo, @NonNull TextView tvFmInfoRecord,
      @NonNull TextView tvFmInfoRecordAcademicTag, @NonNull TextView tvPersonalCompany,
      @NonNull TextView tvPersonalPosition, @NonNull TextView tvPosition,
      @NonNull TextView tvSurname) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPersonalDepartment = etPersonalDepartment;
    this.etPersonalName = etPersonalName;
    this.etPersonalPosition = etPersonalPosition;
    this.ivFmPersonal = ivFmPersonal;
    this.rlFmPersonal = rlFmPersonal;
    this.rlFmPersonalInfo = rlFmPersonalInfo;
    this.rlFmPersonalInfoAcademic = rlFmPersonalInfoAcademic;
    this.rlPersonalCompany = rlPersonalCompany;
    this.tdvPersonalTitle = tdvPersonalTitle;
    this.tvDrugstore = tvDrugstore;
    this.tvFmInfo = tvFmInfo;
    this.tvFmInfoRecord = tvFmInfoRecord;
    this.tvFmInfoRecordAcademicTag = tvFmInfoRecordAcademicTag;
    this.tvPersonalCompany = tvPersonalCompany;
    this.tvPersonalPosition = tvPersonalPosition;
    this.tvPosition = tvPosition;
    this.tvSurname = tvSurname;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root, for
   * example in setContentView, without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the layout_* attributes on the XML
   * root have nothing to resolve against and are dropped.
   */
  @NonNull
  public static ActivityAddPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to parent without adding the view. The inflater therefore returns the layout's own
    // root rather than parent, which is what the cast in bind needs.
    View root = inflater.inflate(R.layout.activity_add_personnel, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception comes after the tree is
    // already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_add_personnel tree: findViewById searches it and its
   * descendants, and the final cast throws ClassCastException unless it is a RelativeLayout.
   */
  @NonNull
  public static ActivityAddPersonnelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets every null check jump to the one shared throw below. Lookups stop at
    // the first failure, so only that view is reported. For example, if et_personal_name is
    // absent, id holds R.id.et_personal_name when the block exits, btn_submit and
    // et_personal_department have already been found, and the later ids are never looked up.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_personal_department;
      EditText etPersonalDepartment = rootView.findViewById(id);
      if (etPersonalDepartment == null) {
        break missingId;
      }

      id = R.id.et_personal_name;
      EditText etPersonalName = rootView.findViewById(id);
      if (etPersonalName == null) {
        break missingId;
      }

      id = R.id.et_personal_position;
      EditText etPersonalPosition = rootView.findViewById(id);
      if (etPersonalPosition == null) {
        break missingId;
      }

      id = R.id.iv_fm_personal;
      ImageView ivFmPersonal = rootView.findViewById(id);
      if (ivFmPersonal == null) {
        break missingId;
      }

      id = R.id.rl_fm_personal;
      RelativeLayout rlFmPersonal = rootView.findViewById(id);
      if (rlFmPersonal == null) {
        break missingId;
      }

      id = R.id.rl_fm_personal_info;
      RelativeLayout rlFmPersonalInfo = rootView.findViewById(id);
      if (rlFmPersonalInfo == null) {
        break missingId;
      }

      id = R.id.rl_fm_personal_info_academic;
      RelativeLayout rlFmPersonalInfoAcademic = rootView.findViewById(id);
      if (rlFmPersonalInfoAcademic == null) {
        break missingId;
      }

      id = R.id.rl_personal_company;
      RelativeLayout rlPersonalCompany = rootView.findViewById(id);
      if (rlPersonalCompany == null) {
        break missingId;
      }

      id = R.id.tdv_personal_title;
      TitleDefaultView tdvPersonalTitle = rootView.findViewById(id);
      if (tdvPersonalTitle == null) {
        break missingId;
      }

      id = R.id.tv_drugstore;
      TextView tvDrugstore = rootView.findViewById(id);
      if (tvDrugstore == null) {
        break missingId;
      }

      id = R.id.tv_fm_info;
      TextView tvFmInfo = rootView.findViewById(id);
      if (tvFmInfo == null) {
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

      id = R.id.tv_personal_company;
      TextView tvPersonalCompany = rootView.findViewById(id);
      if (tvPersonalCompany == null) {
        break missingId;
      }

      id = R.id.tv_personal_position;
      TextView tvPersonalPosition = rootView.findViewById(id);
      if (tvPersonalPosition == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_surname;
      TextView tvSurname = rootView.findViewById(id);
      if (tvSurname == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, which is what makes the
      // constructor's @NonNull parameters hold.
      return new ActivityAddPersonnelBinding((RelativeLayout) rootView, btnSubmit,
          etPersonalDepartment, etPersonalName, etPersonalPosition, ivFmPersonal, rlFmPersonal,
          rlFmPersonalInfo, rlFmPersonalInfoAcademic, rlPersonalCompany, tdvPersonalTitle,
          tvDrugstore, tvFmInfo, tvFmInfoRecord, tvFmInfoRecordAcademicTag, tvPersonalCompany,
          tvPersonalPosition, tvPosition, tvSurname);
    }
    // Turns the numeric id into its full resource name, such as "com.brivilio.mycs:id/tv_surname", so
    // the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means no caller ever receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
