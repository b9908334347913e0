/*
 * Holds the view tree built from R.layout.activity_new_biz: its RelativeLayout root plus ten
 * children, each kept in a final field. Either inflate overload builds the tree and hands it to
 * bind, or a caller passes an existing tree to bind directly. bind resolves each child by id and
 * only then calls the private constructor, so no instance exists with a missing child. Fields are
 * set once, which ties each binding to one tree.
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

public final class ActivityNewBizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final ImageView ivFmPersonalInfoPosition;

  @NonNull
  public final RelativeLayout rlCompanyArea;

  @NonNull
  public final RelativeLayout rlFmPersonalInfoAcademic;

  @NonNull
  public final TitleDefaultView tdvCompanyTitle;

  @NonNull
  public final TextView tvCompanyArea;

  @NonNull
  public final TextView tvDrugstore;

  @NonNull
  public final TextView tvFmInfoRecordAcademicTag;

  @NonNull
  public final TextView tvSurname;

  /**
   * Private, so bind is the sole way to create an instance; it just stores views that bind has
   * already found.
   */
  private ActivityNewBizBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etCompanyName, @NonNull ImageView ivFmPersonalInfoPosition,
      @NonNull RelativeLayout rlCompanyArea, @NonNull RelativeLayout rlFmPersonalInfoAcademic,
      @NonNull TitleDefaultView tdvCompanyTitle, @NonNull TextView tvCompanyArea,
      @NonNull TextView tvDrugstore, @NonNull TextView tvFmInfoRecordAcademicTag,
      @NonNull TextView tvSurname) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCompanyName = etCompanyName;
    this.ivFmPersonalInfoPosition = ivFmPersonalInfoPosition;
    this.rlCompanyArea = rlCompanyArea;
    this.rlFmPersonalInfoAcademic = rlFmPersonalInfoAcademic;
    this.tdvCompanyTitle = tdvCompanyTitle;
    this.tvCompanyArea = tvCompanyArea;
    this.tvDrugstore = tvDrugstore;
    this.tvFmInfoRecordAcademicTag = tvFmInfoRecordAcademicTag;
    this.tvSurname = tvSurname;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root gets no parent-derived layout params and stays
   * detached until the caller places it.
   */
  @NonNull
  public static ActivityNewBizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attach false, so parent only shapes the root's layout params. Attaching is
   * done by addView afterwards, so attachToParent true needs a non-null parent or that call
   * throws.
   */
  @NonNull
  public static ActivityNewBizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_biz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBizBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Because the checks run in this order, a layout lacking both btn_submit and et_company_name
    // reports btn_submit.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.iv_fm_personal_info_position;
      ImageView ivFmPersonalInfoPosition = rootView.findViewById(id);
      if (ivFmPersonalInfoPosition == null) {
        break missingId;
      }

      id = R.id.rl_company_area;
      RelativeLayout rlCompanyArea = rootView.findViewById(id);
      if (rlCompanyArea == null) {
        break missingId;
      }

      id = R.id.rl_fm_personal_info_academic;
      RelativeLayout rlFmPersonalInfoAcademic = rootView.findViewById(id);
      if (rlFmPersonalInfoAcademic == null) {
        break missingId;
      }

      id = R.id.tdv_company_title;
      TitleDefaultView tdvCompanyTitle = rootView.findViewById(id);
      if (tdvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_area;
      TextView tvCompanyArea = rootView.findViewById(id);
      if (tvCompanyArea == null) {
        break missingId;
      }

      id = R.id.tv_drugstore;
      TextView tvDrugstore = rootView.findViewById(id);
      if (tvDrugstore == null) {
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

      // Reached once all ten lookups succeed; the cast throws ClassCastException if the given root
      // is not a RelativeLayout.
      return new ActivityNewBizBinding((RelativeLayout) rootView, btnSubmit, etCompanyName,
          ivFmPersonalInfoPosition, rlCompanyArea, rlFmPersonalInfoAcademic, tdvCompanyTitle,
          tvCompanyArea, tvDrugstore, tvFmInfoRecordAcademicTag, tvSurname);
    }
    // Resolves the int id left by the failed check into a name such as …:id/tv_surname, so the
    // exception names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
