/*
 * Wraps the fm_staff_info layout, whose root must be a LinearLayout, and exposes nine
 * RelativeLayout fields and nine TextView fields so callers reach these views without repeated
 * lookups. Both inflate overloads end in bind, and bind is also the only caller of the private
 * constructor, so every instance passes through its checks. bind can equally be called on a view
 * tree inflated elsewhere. It resolves every required id in turn and either returns a fully
 * populated binding or throws, so a constructed binding never holds a null view.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class FmStaffInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only through getRoot; its concrete type is
   * fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the other RelativeLayout and TextView fields are assigned once in the
   * constructor and never reassigned, so they stay tied to the tree that was passed to bind.
   */
  @NonNull
  public final RelativeLayout rlFmStaffInfoAcademic;

  @NonNull
  public final RelativeLayout rlFmStaffInfoCity;

  @NonNull
  public final RelativeLayout rlFmStaffInfoDepartment;

  @NonNull
  public final RelativeLayout rlFmStaffInfoEnterprise;

  @NonNull
  public final RelativeLayout rlFmStaffInfoIdentity;

  @NonNull
  public final RelativeLayout rlFmStaffInfoMajor;

  @NonNull
  public final RelativeLayout rlFmStaffInfoName;

  @NonNull
  public final RelativeLayout rlFmStaffInfoNumber;

  @NonNull
  public final RelativeLayout rlFmStaffInfoPhone;

  /**
   * The binding only holds references to the TextViews and sets no text on them, so filling them
   * in is up to the caller.
   */
  @NonNull
  public final TextView tvFmStaffInfoAcademic;

  @NonNull
  public final TextView tvFmStaffInfoCity;

  @NonNull
  public final TextView tvFmStaffInfoDepartment;

  @NonNull
  public final TextView tvFmStaffInfoEnterprise;

  @NonNull
  public final TextView tvFmStaffInfoIdentity;

  @NonNull
  public final TextView tvFmStaffInfoMajor;

  @NonNull
  public final TextView tvFmStaffInfoName;

  @NonNull
  public final TextView tvFmStaffInfoNumber;

  @NonNull
  public final TextView tvFmStaffInfoPhone;

  /**
   * Stores its arguments as given and checks nothing itself; it relies on bind having already
   * rejected every null lookup.
   */
  private FmStaffInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFmStaffInfoAcademic, @NonNull RelativeLayout rlFmStaffInfoCity,
      @NonNull RelativeLayout rlFmStaffInfoDepartment,
      @NonNull RelativeLayout rlFmStaffInfoEnterprise,
      @NonNull RelativeLayout rlFmStaffInfoIdentity, @NonNull RelativeLayout rlFmStaffInfoMajor,
      @NonNull RelativeLayout rlFmStaffInfoName, @NonNull RelativeLayout rlFmStaffInfoNumber,
      @NonNull RelativeLayout rlFmStaffInfoPhone, @NonNull TextView tvFmStaffInfoAcademic,
      @NonNull TextView tvFmStaffInfoCity, @NonNull TextView tvFmStaffInfoDepartment,
      @NonNull TextView tvFmStaffInfoEnterprise, @NonNull TextView tvFmStaffInfoIdentity,
      @NonNull TextView tvFmStaffInfoMajor, @NonNull TextView tvFmStaffInfoName,
      @NonNull TextView tvFmStaffInfoNumber, @NonNull TextView tvFmStaffInfoPhone) {
    this.rootView = rootView;
    this.rlFmStaffInfoAcademic = rlFmStaffInfoAcademic;
    this.rlFmStaffInfoCity = rlFmStaffInfoCity;
    this.rlFmStaffInfoDepartment = rlFmStaffInfoDepartment;
    this.rlFmStaffInfoEnterprise = rlFmStaffInfoEnterprise;
    this.rlFmStaffInfoIdentity = rlFmStaffInfoIdentity;
    this.rlFmStaffInfoMajor = rlFmStaffInfoMajor;
    this.rlFmStaffInfoName = rlFmStaffInfoName;
    this.rlFmStaffInfoNumber = rlFmStaffInfoNumber;
    this.rlFmStaffInfoPhone = rlFmStaffInfoPhone;
    this.tvFmStaffInfoAcademic = tvFmStaffInfoAcademic;
    this.tvFmStaffInfoCity = tvFmStaffInfoCity;
    this.tvFmStaffInfoDepartment = tvFmStaffInfoDepartment;
    this.tvFmStaffInfoEnterprise = tvFmStaffInfoEnterprise;
    this.tvFmStaffInfoIdentity = tvFmStaffInfoIdentity;
    this.tvFmStaffInfoMajor = tvFmStaffInfoMajor;
    this.tvFmStaffInfoName = tvFmStaffInfoName;
    this.tvFmStaffInfoNumber = tvFmStaffInfoNumber;
    this.tvFmStaffInfoPhone = tvFmStaffInfoPhone;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not resolved against any container, and the
   * caller must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static FmStaffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets the parent supply layout params during
    // inflation while this method controls attachment; with true, inflater.inflate would return
    // the parent rather than the layout root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fm_staff_info, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also checks rootView itself and every descendant, so a required id may sit at any
   * depth. The lookup order only decides which id is reported when several are missing: the first
   * absent one wins.
   */
  @NonNull
  public static FmStaffInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Labelled block: any break skips the return at its end and falls through to the throw, so the
    // method leaves either with a complete binding or with an exception.
    missingId: {
      id = R.id.rl_fm_staff_info_academic;
      RelativeLayout rlFmStaffInfoAcademic = rootView.findViewById(id);
      if (rlFmStaffInfoAcademic == null) {
        break missingId;
      }

      id = R.id.rl_fm_staff_info_city;
      RelativeLayout rlFmStaffInfoCity = rootView.findViewById(id);
      if (rlFmStaffInfoCity == null) {
        break missingId;
      }

      id = R.id.rl_fm_staff_info_department;
      RelativeLayout rlFmStaffInfoDepartment = rootView.findViewById(id);
      if (rlFmStaffInfoDepartment == null) {
        break missingId;
      }

      id = R.id.rl_fm_staff_info_enterprise;
      RelativeLayout rlFmStaffInfoEnterprise = rootView.findViewById(id);
      if (rlFmStaffInfoEnterprise == null) {
        break missingId;
      }

      id = R.id.rl_fm_staff_info_identity;
      RelativeLayout rlFmStaffInfoIdentity = rootView.findViewById(id);
      if (rlFmStaffInfoIdentity == null) {
        break missingId;
      }

      id = R.id.rl_fm_staff_info_major;
      RelativeLayout rlFmStaffInfoMajor = rootView.findViewById(id);
      if (rlFmStaffInfoMajor == null) {
        break missingId;
      }

      id = R.id.rl_fm_staff_info_name;
      RelativeLayout rlFmStaffInfoName = rootView.findViewById(id);
      if (rlFmStaffInfoName == null) {
        break missingId;
      }

      id = R.id.rl_fm_staff_info_number;
      RelativeLayout rlFmStaffInfoNumber = rootView.findViewById(id);
      if (rlFmStaffInfoNumber == null) {
        break missingId;
      }

      id = R.id.rl_fm_staff_info_phone;
      RelativeLayout rlFmStaffInfoPhone = rootView.findViewById(id);
      if (rlFmStaffInfoPhone == null) {
        break missingId;
      }

      // The TextView lookups follow the same pattern. For example, if all nine rl_ ids resolve but
      // tv_fm_staff_info_academic is absent, id is left at that value and the nine views already
      // found are discarded.
      id = R.id.tv_fm_staff_info_academic;
      TextView tvFmStaffInfoAcademic = rootView.findViewById(id);
      if (tvFmStaffInfoAcademic == null) {
        break missingId;
      }

      id = R.id.tv_fm_staff_info_city;
      TextView tvFmStaffInfoCity = rootView.findViewById(id);
      if (tvFmStaffInfoCity == null) {
        break missingId;
      }

      id = R.id.tv_fm_staff_info_department;
      TextView tvFmStaffInfoDepartment = rootView.findViewById(id);
      if (tvFmStaffInfoDepartment == null) {
        break missingId;
      }

      id = R.id.tv_fm_staff_info_enterprise;
      TextView tvFmStaffInfoEnterprise = rootView.findViewById(id);
      if (tvFmStaffInfoEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_fm_staff_info_identity;
      TextView tvFmStaffInfoIdentity = rootView.findViewById(id);
      if (tvFmStaffInfoIdentity == null) {
        break missingId;
      }

      id = R.id.tv_fm_staff_info_major;
      TextView tvFmStaffInfoMajor = rootView.findViewById(id);
      if (tvFmStaffInfoMajor == null) {
        break missingId;
      }

      id = R.id.tv_fm_staff_info_name;
      TextView tvFmStaffInfoName = rootView.findViewById(id);
      if (tvFmStaffInfoName == null) {
        break missingId;
      }

      id = R.id.tv_fm_staff_info_number;
      TextView tvFmStaffInfoNumber = rootView.findViewById(id);
      if (tvFmStaffInfoNumber == null) {
        break missingId;
      }

      id = R.id.tv_fm_staff_info_phone;
      TextView tvFmStaffInfoPhone = rootView.findViewById(id);
      if (tvFmStaffInfoPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if all
      // eighteen ids resolved.
      return new FmStaffInfoBinding((LinearLayout) rootView, rlFmStaffInfoAcademic,
          rlFmStaffInfoCity, rlFmStaffInfoDepartment, rlFmStaffInfoEnterprise, rlFmStaffInfoIdentity,
          rlFmStaffInfoMajor, rlFmStaffInfoName, rlFmStaffInfoNumber, rlFmStaffInfoPhone,
          tvFmStaffInfoAcademic, tvFmStaffInfoCity, tvFmStaffInfoDepartment,
          tvFmStaffInfoEnterprise, tvFmStaffInfoIdentity, tvFmStaffInfoMajor, tvFmStaffInfoName,
          tvFmStaffInfoNumber, tvFmStaffInfoPhone);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
