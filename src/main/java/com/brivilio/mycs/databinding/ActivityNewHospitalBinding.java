/*
 * Binds the tree built from R.layout.activity_new_hospital, keeping its RelativeLayout root and
 * fourteen children, the largest set among these bindings, in final fields. The inflate overloads
 * create the tree and call bind, and bind can also take a tree the caller supplies. bind looks up
 * each id in declaration order and constructs the binding only when none is missing. Otherwise it
 * throws with the first missing id's resource name, so a holder of an instance can read every
 * field without null checks.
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

/**
 * A view binding class for the layout.
 * <p>
 * Source file: {@code activity_new_hospital.xml}
 */
public final class ActivityNewHospitalBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind stores the same View it was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etHosName;

  /**
   * Separate from ivFmPersonalInfoPosition below: each has its own id and its own lookup in bind.
   */
  @NonNull
  public final ImageView ivFmPersonalInfo;

  @NonNull
  public final ImageView ivFmPersonalInfoPosition;

  @NonNull
  public final RelativeLayout rlFmPersonalInfoAcademic;

  @NonNull
  public final RelativeLayout rlHosArea;

  @NonNull
  public final RelativeLayout rlHosLevel;

  @NonNull
  public final TitleDefaultView tdvHosTitle;

  @NonNull
  public final TextView tvDrugstore;

  @NonNull
  public final TextView tvDrugstoreCity;

  @NonNull
  public final TextView tvFmChooseCity;

  @NonNull
  public final TextView tvFmInfoRecordAcademicTag;

  @NonNull
  public final TextView tvHosLevel;

  @NonNull
  public final TextView tvSurname;

  /**
   * Called from bind alone, after all fourteen views were found, so no argument reaching here is
   * null.
   */
  private ActivityNewHospitalBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etHosName, @NonNull ImageView ivFmPersonalInfo,
      @NonNull ImageView ivFmPersonalInfoPosition,
      @NonNull RelativeLayout rlFmPersonalInfoAcademic, @NonNull RelativeLayout rlHosArea,
      @NonNull RelativeLayout rlHosLevel, @NonNull TitleDefaultView tdvHosTitle,
      @NonNull TextView tvDrugstore, @NonNull TextView tvDrugstoreCity,
      @NonNull TextView tvFmChooseCity, @NonNull TextView tvFmInfoRecordAcademicTag,
      @NonNull TextView tvHosLevel, @NonNull TextView tvSurname) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etHosName = etHosName;
    this.ivFmPersonalInfo = ivFmPersonalInfo;
    this.ivFmPersonalInfoPosition = ivFmPersonalInfoPosition;
    this.rlFmPersonalInfoAcademic = rlFmPersonalInfoAcademic;
    this.rlHosArea = rlHosArea;
    this.rlHosLevel = rlHosLevel;
    this.tdvHosTitle = tdvHosTitle;
    this.tvDrugstore = tvDrugstore;
    this.tvDrugstoreCity = tvDrugstoreCity;
    this.tvFmChooseCity = tvFmChooseCity;
    this.tvFmInfoRecordAcademicTag = tvFmInfoRecordAcademicTag;
    this.tvHosLevel = tvHosLevel;
    this.tvSurname = tvSurname;
  }

  /**
   * Overrides ViewBinding.getRoot with a RelativeLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, giving a detached root with no parent
   * layout params.
   */
  @NonNull
  public static ActivityNewHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate with attach false, so its layout params apply to the root without
   * adding it. The separate addView then attaches it, and throws if attachToParent is true while
   * parent is null.
   */
  @NonNull
  public static ActivityNewHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHospitalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookup order matches field order, so with tv_fm_choose_city and tv_hos_level both absent the
    // message names tv_fm_choose_city.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_hos_name;
      EditText etHosName = rootView.findViewById(id);
      if (etHosName == null) {
        break missingId;
      }

      // iv_fm_personal_info and iv_fm_personal_info_position are distinct ids, so a layout holding
      // only one of them fails here or at the next check.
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

      id = R.id.rl_fm_personal_info_academic;
      RelativeLayout rlFmPersonalInfoAcademic = rootView.findViewById(id);
      if (rlFmPersonalInfoAcademic == null) {
        break missingId;
      }

      id = R.id.rl_hos_area;
      RelativeLayout rlHosArea = rootView.findViewById(id);
      if (rlHosArea == null) {
        break missingId;
      }

      id = R.id.rl_hos_level;
      RelativeLayout rlHosLevel = rootView.findViewById(id);
      if (rlHosLevel == null) {
        break missingId;
      }

      id = R.id.tdv_hos_title;
      TitleDefaultView tdvHosTitle = rootView.findViewById(id);
      if (tdvHosTitle == null) {
        break missingId;
      }

      id = R.id.tv_drugstore;
      TextView tvDrugstore = rootView.findViewById(id);
      if (tvDrugstore == null) {
        break missingId;
      }

      id = R.id.tv_drugstore_city;
      TextView tvDrugstoreCity = rootView.findViewById(id);
      if (tvDrugstoreCity == null) {
        break missingId;
      }

      id = R.id.tv_fm_choose_city;
      TextView tvFmChooseCity = rootView.findViewById(id);
      if (tvFmChooseCity == null) {
        break missingId;
      }

      id = R.id.tv_fm_info_record_academic_tag;
      TextView tvFmInfoRecordAcademicTag = rootView.findViewById(id);
      if (tvFmInfoRecordAcademicTag == null) {
        break missingId;
      }

      id = R.id.tv_hos_level;
      TextView tvHosLevel = rootView.findViewById(id);
      if (tvHosLevel == null) {
        break missingId;
      }

      id = R.id.tv_surname;
      TextView tvSurname = rootView.findViewById(id);
      if (tvSurname == null) {
        break missingId;
      }

      // Runs only after every lookup above returned a view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityNewHospitalBinding((RelativeLayout) rootView, btnSubmit, etHosName,
          ivFmPersonalInfo, ivFmPersonalInfoPosition, rlFmPersonalInfoAcademic, rlHosArea,
          rlHosLevel, tdvHosTitle, tvDrugstore, tvDrugstoreCity, tvFmChooseCity,
          tvFmInfoRecordAcademicTag, tvHosLevel, tvSurname);
    }
    // id still holds the value of the failed check, and getResourceName turns it into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
