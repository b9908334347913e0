/*
 * Binds the tree inflated from R.layout.activity_new_drugstore, keeping the RelativeLayout root
 * and thirteen children in final fields. Control runs from either inflate overload into bind, or
 * straight into bind for a tree that already exists. bind checks every child id in field order and
 * calls the private constructor only when all are present; otherwise it throws. Several ids here,
 * such as btn_submit, tv_drugstore and tv_surname, are the same R.id constants other bindings look
 * up, and each binding searches for them only within its own root.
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
 * Source file: {@code activity_new_drugstore.xml}
 */
public final class ActivityNewDrugstoreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child fields, which callers read
   * directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDrugshopName;

  @NonNull
  public final ImageView ivFmPersonalInfoPosition;

  @NonNull
  public final RelativeLayout rlDrugstoreArea;

  @NonNull
  public final RelativeLayout rlDrugstoreType;

  @NonNull
  public final RelativeLayout rlFmPersonalInfoAcademic;

  @NonNull
  public final TitleDefaultView tdvDrugstoreTitle;

  @NonNull
  public final TextView tvDrugstore;

  @NonNull
  public final TextView tvDrugstoreArea;

  @NonNull
  public final TextView tvDrugstoreType;

  @NonNull
  public final TextView tvDrugstoreTypeTitle;

  @NonNull
  public final TextView tvFmInfoRecordAcademicTag;

  @NonNull
  public final TextView tvSurname;

  private ActivityNewDrugstoreBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etDrugshopName, @NonNull ImageView ivFmPersonalInfoPosition,
      @NonNull RelativeLayout rlDrugstoreArea, @NonNull RelativeLayout rlDrugstoreType,
      @NonNull RelativeLayout rlFmPersonalInfoAcademic, @NonNull TitleDefaultView tdvDrugstoreTitle,
      @NonNull TextView tvDrugstore, @NonNull TextView tvDrugstoreArea,
      @NonNull TextView tvDrugstoreType, @NonNull TextView tvDrugstoreTypeTitle,
      @NonNull TextView tvFmInfoRecordAcademicTag, @NonNull TextView tvSurname) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDrugshopName = etDrugshopName;
    this.ivFmPersonalInfoPosition = ivFmPersonalInfoPosition;
    this.rlDrugstoreArea = rlDrugstoreArea;
    this.rlDrugstoreType = rlDrugstoreType;
    this.rlFmPersonalInfoAcademic = rlFmPersonalInfoAcademic;
    this.tdvDrugstoreTitle = tdvDrugstoreTitle;
    this.tvDrugstore = tvDrugstore;
    this.tvDrugstoreArea = tvDrugstoreArea;
    this.tvDrugstoreType = tvDrugstoreType;
    this.tvDrugstoreTypeTitle = tvDrugstoreTypeTitle;
    this.tvFmInfoRecordAcademicTag = tvFmInfoRecordAcademicTag;
    this.tvSurname = tvSurname;
  }

  /**
   * Returns the same root that bind received, typed as RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach; the resulting root has no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityNewDrugstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. parent is passed only so the root's layout params fit it,
   * and addView runs afterwards when attachToParent is true; a null parent would throw at that
   * call.
   */
  @NonNull
  public static ActivityNewDrugstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_drugstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDrugstoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If several ids are absent, the order here decides which one is reported: a tree missing both
    // rl_drugstore_type and tv_surname fails on rl_drugstore_type.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_drugshop_name;
      EditText etDrugshopName = rootView.findViewById(id);
      if (etDrugshopName == null) {
        break missingId;
      }

      id = R.id.iv_fm_personal_info_position;
      ImageView ivFmPersonalInfoPosition = rootView.findViewById(id);
      if (ivFmPersonalInfoPosition == null) {
        break missingId;
      }

      id = R.id.rl_drugstore_area;
      RelativeLayout rlDrugstoreArea = rootView.findViewById(id);
      if (rlDrugstoreArea == null) {
        break missingId;
      }

      id = R.id.rl_drugstore_type;
      RelativeLayout rlDrugstoreType = rootView.findViewById(id);
      if (rlDrugstoreType == null) {
        break missingId;
      }

      id = R.id.rl_fm_personal_info_academic;
      RelativeLayout rlFmPersonalInfoAcademic = rootView.findViewById(id);
      if (rlFmPersonalInfoAcademic == null) {
        break missingId;
      }

      id = R.id.tdv_drugstore_title;
      TitleDefaultView tdvDrugstoreTitle = rootView.findViewById(id);
      if (tdvDrugstoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_drugstore;
      TextView tvDrugstore = rootView.findViewById(id);
      if (tvDrugstore == null) {
        break missingId;
      }

      id = R.id.tv_drugstore_area;
      TextView tvDrugstoreArea = rootView.findViewById(id);
      if (tvDrugstoreArea == null) {
        break missingId;
      }

      id = R.id.tv_drugstore_type;
      TextView tvDrugstoreType = rootView.findViewById(id);
      if (tvDrugstoreType == null) {
        break missingId;
      }

      id = R.id.tv_drugstore_type_title;
      TextView tvDrugstoreTypeTitle = rootView.findViewById(id);
      if (tvDrugstoreTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fm_info_record_academic_tag;
      TextView tvFmInfoRecordAcademicTag = rootView.findViewById(id);
      if (tvFmInfoRecordAcademicTag == null) {
        break missingId;
      }

      id = R.id.tv_surname;
      TextView tvSurname = rootView.findViewById(id);
      if (tvSurname == null) {
        break missingId;
      }

      // All thirteen checks have passed here; casting rootView to RelativeLayout fails with
      // ClassCastException for a tree with another root type.
      return new ActivityNewDrugstoreBinding((RelativeLayout) rootView, btnSubmit, etDrugshopName,
          ivFmPersonalInfoPosition, rlDrugstoreArea, rlDrugstoreType, rlFmPersonalInfoAcademic,
          tdvDrugstoreTitle, tvDrugstore, tvDrugstoreArea, tvDrugstoreType, tvDrugstoreTypeTitle,
          tvFmInfoRecordAcademicTag, tvSurname);
    }
    // getResourceName converts the stored id into its package:type/entry name so the message
    // identifies the missing view; the break leaves id at the value that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
