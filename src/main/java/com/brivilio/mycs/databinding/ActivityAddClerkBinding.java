/*
 * Binds the activity_add_clerk layout, whose root is a RelativeLayout, to fourteen typed fields: a
 * submit button, two edit fields, an image, three nested RelativeLayouts, a TitleDefaultView and
 * six text views. inflate builds the view tree and passes its root to bind. bind resolves each id
 * beneath that root and builds the binding only when all fourteen are found; otherwise it throws,
 * naming the missing id. The fields are final, so a binding describes one view tree for its whole
 * lifetime, and a new tree needs a new bind call.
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

public final class ActivityAddClerkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etClerkName;

  @NonNull
  public final EditText etClerkPosition;

  @NonNull
  public final ImageView ivFmPersonalInfoPosition;

  @NonNull
  public final RelativeLayout rlClerkDrugstore;

  @NonNull
  public final RelativeLayout rlFmPersonalInfo;

  @NonNull
  public final RelativeLayout rlFmPersonalInfoAcademic;

  @NonNull
  public final TitleDefaultView tdvClerkTitle;

  @NonNull
  public final TextView tvDrugstoreChoose;

  @NonNull
  public final TextView tvDrugstoreName;

  @NonNull
  public final TextView tvFmInfoRecord;

  @NonNull
  public final TextView tvFmInfoRecordAcademicTag;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSurname;

  /**
   * Private, so bind is the only way to get an instance, which keeps every field a view that was
   * actually found under the root.
   */
  private ActivityAddClerkBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etClerkName, @NonNull EditText etClerkPosition,
      @NonNull ImageView ivFmPersonalInfoPosition, @NonNull RelativeLayout rlClerkDrugstore,
      @NonNull RelativeLayout rlFmPersonalInfo, @NonNull RelativeLayout rlFmPersonalInfoAcademic,
      @NonNull TitleDefaultView tdvClerkTitle, @NonNull TextView tvDrugstoreChoose,
      @NonNull TextView tvDrugstoreName, @NonNull TextView tvFmInfoRecord,
      @NonNull TextView tvFmInfoRecordAcademicTag, @NonNull TextView tvPosition,
      @NonNull TextView tvSurname) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etClerkName = etClerkName;
    this.etClerkPosition = etClerkPosition;
    this.ivFmPersonalInfoPosition = ivFmPersonalInfoPosition;
    this.rlClerkDrugstore = rlClerkDrugstore;
    this.rlFmPersonalInfo = rlFmPersonalInfo;
    this.rlFmPersonalInfoAcademic = rlFmPersonalInfoAcademic;
    this.tdvClerkTitle = tdvClerkTitle;
    this.tvDrugstoreChoose = tvDrugstoreChoose;
    this.tvDrugstoreName = tvDrugstoreName;
    this.tvFmInfoRecord = tvFmInfoRecord;
    this.tvFmInfoRecordAcademicTag = tvFmInfoRecordAcademicTag;
    this.tvPosition = tvPosition;
    this.tvSurname = tvSurname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddClerkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddClerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because asking the inflater to attach would make it return the
    // parent instead of the layout root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_add_clerk, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a parent, since a null parent reaches addView
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddClerkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // findViewById searches the root and all its descendants, so these views may sit at any depth;
    // if an id occurs more than once, the first match found is the one bound.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_clerk_name;
      EditText etClerkName = rootView.findViewById(id);
      if (etClerkName == null) {
        break missingId;
      }

      id = R.id.et_clerk_position;
      EditText etClerkPosition = rootView.findViewById(id);
      if (etClerkPosition == null) {
        break missingId;
      }

      id = R.id.iv_fm_personal_info_position;
      ImageView ivFmPersonalInfoPosition = rootView.findViewById(id);
      if (ivFmPersonalInfoPosition == null) {
        break missingId;
      }

      id = R.id.rl_clerk_drugstore;
      RelativeLayout rlClerkDrugstore = rootView.findViewById(id);
      if (rlClerkDrugstore == null) {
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

      id = R.id.tdv_clerk_title;
      TitleDefaultView tdvClerkTitle = rootView.findViewById(id);
      if (tdvClerkTitle == null) {
        break missingId;
      }

      id = R.id.tv_drugstore_choose;
      TextView tvDrugstoreChoose = rootView.findViewById(id);
      if (tvDrugstoreChoose == null) {
        break missingId;
      }

      id = R.id.tv_drugstore_name;
      TextView tvDrugstoreName = rootView.findViewById(id);
      if (tvDrugstoreName == null) {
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

      // This is the last lookup, so reaching the return below means all fourteen ids resolved.
      id = R.id.tv_surname;
      TextView tvSurname = rootView.findViewById(id);
      if (tvSurname == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches the declared root type; binding a tree whose root is
      // another view type throws ClassCastException after all lookups pass.
      return new ActivityAddClerkBinding((RelativeLayout) rootView, btnSubmit, etClerkName,
          etClerkPosition, ivFmPersonalInfoPosition, rlClerkDrugstore, rlFmPersonalInfo,
          rlFmPersonalInfoAcademic, tdvClerkTitle, tvDrugstoreChoose, tvDrugstoreName,
          tvFmInfoRecord, tvFmInfoRecordAcademicTag, tvPosition, tvSurname);
    }
    // If the break came from et_clerk_position, id still holds R.id.et_clerk_position, and this
    // line turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
