/*
 * Gives typed, non-null access to the views of the activity_register_info layout. inflate builds
 * the layout from a LayoutInflater, optionally attaches it to a parent, and always finishes in
 * bind, which looks up each expected view by ID under the root. bind either returns a fully
 * populated instance or throws, naming the first ID it could not find. The instance holds final
 * references to views owned by the view tree and keeps no other state.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityRegisterInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * LinearLayout once every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and non-null once the constructor runs, because bind reaches
   * the constructor only after every lookup returned a view, so callers need no null checks.
   */
  @NonNull
  public final Button btnNext;

  /**
   * The four EditText fields refer to live widgets, so reading their text gives what is on screen
   * at the moment of the call, not a value captured at bind time.
   */
  @NonNull
  public final EditText etBz;

  @NonNull
  public final EditText etGzdw;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhone;

  /**
   * The five FrameLayout fields and the ImageView fields with matching suffixes are separate
   * views; this class sets no link between them, so any pairing is up to the code that uses the
   * binding.
   */
  @NonNull
  public final FrameLayout flUploadSfzf;

  @NonNull
  public final FrameLayout flUploadSfzz;

  @NonNull
  public final FrameLayout flUploadZczs;

  @NonNull
  public final FrameLayout flUploadZgzs;

  @NonNull
  public final FrameLayout flUploadZzzs;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgDel2;

  @NonNull
  public final ImageView imgDel3;

  @NonNull
  public final ImageView imgSfzf;

  @NonNull
  public final ImageView imgSfzz;

  @NonNull
  public final ImageView imgZczs;

  @NonNull
  public final ImageView imgZgzs;

  @NonNull
  public final ImageView imgZzzs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGzdw;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRegisterName;

  @NonNull
  public final LinearLayout llSf;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llZc;

  @NonNull
  public final LinearLayout llZk;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvRegisterName;

  @NonNull
  public final TextView tvSf;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZc;

  @NonNull
  public final TextView tvZk;

  /**
   * Private, so instances come only from bind or inflate, which check every view first; the
   * parameter order must match the argument list in bind, since many neighbouring parameters share
   * a type and a swap would still compile.
   */
  private ActivityRegisterInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etBz, @NonNull EditText etGzdw, @NonNull EditText etNumber,
      @NonNull EditText etPhone, @NonNull FrameLayout flUploadSfzf,
      @NonNull FrameLayout flUploadSfzz, @NonNull FrameLayout flUploadZczs,
      @NonNull FrameLayout flUploadZgzs, @NonNull FrameLayout flUploadZzzs,
      @NonNull ImageView imgDel, @NonNull ImageView imgDel2, @NonNull ImageView imgDel3,
      @NonNull ImageView imgSfzf, @NonNull ImageView imgSfzz, @NonNull ImageView imgZczs,
      @NonNull ImageView imgZgzs, @NonNull ImageView imgZzzs, @NonNull ImageView ivBack,
      @NonNull LinearLayout llGzdw, @NonNull LinearLayout llNumber, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llRegisterName, @NonNull LinearLayout llSf, @NonNull LinearLayout llType,
      @NonNull LinearLayout llZc, @NonNull LinearLayout llZk, @NonNull TextView tvEdit,
      @NonNull TextView tvRegisterName, @NonNull TextView tvSf, @NonNull TextView tvType,
      @NonNull TextView tvZc, @NonNull TextView tvZk) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etBz = etBz;
    this.etGzdw = etGzdw;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.flUploadSfzf = flUploadSfzf;
    this.flUploadSfzz = flUploadSfzz;
    this.flUploadZczs = flUploadZczs;
    this.flUploadZgzs = flUploadZgzs;
    this.flUploadZzzs = flUploadZzzs;
    this.imgDel = imgDel;
    this.imgDel2 = imgDel2;
    this.imgDel3 = imgDel3;
    this.imgSfzf = imgSfzf;
    this.imgSfzz = imgSfzz;
    this.imgZczs = imgZczs;
    this.imgZgzs = imgZgzs;
    this.imgZzzs = imgZzzs;
    this.ivBack = ivBack;
    this.llGzdw = llGzdw;
    this.llNumber = llNumber;
    this.llPhone = llPhone;
    this.llRegisterName = llRegisterName;
    this.llSf = llSf;
    this.llType = llType;
    this.llZc = llZc;
    this.llZk = llZk;
    this.tvEdit = tvEdit;
    this.tvRegisterName = tvRegisterName;
    this.tvSf = tvSf;
    this.tvType = tvType;
    this.tvZc = tvZc;
    this.tvZk = tvZk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot derive layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false for attachment lets the inflater build layout parameters
    // from the parent without adding the view, so attachment happens below exactly once.
    View root = inflater.inflate(R.layout.activity_register_info, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Ending in bind means a layout that lacks any expected ID fails here rather than at the first
    // use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each step sets id before its lookup and breaks out of this block on null, so checks run in
    // field order and stop at the first missing view. Example: if et_gzdw were absent, btn_next
    // and et_bz are found, id becomes R.id.et_gzdw, the break skips every later lookup, and only
    // that name reaches the exception.
    missingId: {
      id = R.id.btn_next;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated ID binds to whichever view the search meets first.
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_bz;
      EditText etBz = rootView.findViewById(id);
      if (etBz == null) {
        break missingId;
      }

      id = R.id.et_gzdw;
      EditText etGzdw = rootView.findViewById(id);
      if (etGzdw == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_upload_sfzf;
      FrameLayout flUploadSfzf = rootView.findViewById(id);
      if (flUploadSfzf == null) {
        break missingId;
      }

      id = R.id.fl_upload_sfzz;
      FrameLayout flUploadSfzz = rootView.findViewById(id);
      if (flUploadSfzz == null) {
        break missingId;
      }

      id = R.id.fl_upload_zczs;
      FrameLayout flUploadZczs = rootView.findViewById(id);
      if (flUploadZczs == null) {
        break missingId;
      }

      id = R.id.fl_upload_zgzs;
      FrameLayout flUploadZgzs = rootView.findViewById(id);
      if (flUploadZgzs == null) {
        break missingId;
      }

      id = R.id.fl_upload_zzzs;
      FrameLayout flUploadZzzs = rootView.findViewById(id);
      if (flUploadZzzs == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_del2;
      ImageView imgDel2 = rootView.findViewById(id);
      if (imgDel2 == null) {
        break missingId;
      }

      id = R.id.img_del3;
      ImageView imgDel3 = rootView.findViewById(id);
      if (imgDel3 == null) {
        break missingId;
      }

      id = R.id.img_sfzf;
      ImageView imgSfzf = rootView.findViewById(id);
      if (imgSfzf == null) {
        break missingId;
      }

      id = R.id.img_sfzz;
      ImageView imgSfzz = rootView.findViewById(id);
      if (imgSfzz == null) {
        break missingId;
      }

      id = R.id.img_zczs;
      ImageView imgZczs = rootView.findViewById(id);
      if (imgZczs == null) {
        break missingId;
      }

      id = R.id.img_zgzs;
      ImageView imgZgzs = rootView.findViewById(id);
      if (imgZgzs == null) {
        break missingId;
      }

      id = R.id.img_zzzs;
      ImageView imgZzzs = rootView.findViewById(id);
      if (imgZzzs == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Container views are required just like inputs: a missing LinearLayout aborts the whole
      // bind, not only access to that field.
      id = R.id.ll_gzdw;
      LinearLayout llGzdw = rootView.findViewById(id);
      if (llGzdw == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_register_name;
      LinearLayout llRegisterName = rootView.findViewById(id);
      if (llRegisterName == null) {
        break missingId;
      }

      id = R.id.ll_sf;
      LinearLayout llSf = rootView.findViewById(id);
      if (llSf == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_zc;
      LinearLayout llZc = rootView.findViewById(id);
      if (llZc == null) {
        break missingId;
      }

      id = R.id.ll_zk;
      LinearLayout llZk = rootView.findViewById(id);
      if (llZk == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_register_name;
      TextView tvRegisterName = rootView.findViewById(id);
      if (tvRegisterName == null) {
        break missingId;
      }

      id = R.id.tv_sf;
      TextView tvSf = rootView.findViewById(id);
      if (tvSf == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zc;
      TextView tvZc = rootView.findViewById(id);
      if (tvZc == null) {
        break missingId;
      }

      id = R.id.tv_zk;
      TextView tvZk = rootView.findViewById(id);
      if (tvZk == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; the cast throws ClassCastException if the root
      // passed in is not a LinearLayout, and that check happens only after the child lookups pass.
      return new ActivityRegisterInfoBinding((LinearLayout) rootView, btnNext, etBz, etGzdw,
          etNumber, etPhone, flUploadSfzf, flUploadSfzz, flUploadZczs, flUploadZgzs, flUploadZzzs,
          imgDel, imgDel2, imgDel3, imgSfzf, imgSfzz, imgZczs, imgZgzs, imgZzzs, ivBack, llGzdw,
          llNumber, llPhone, llRegisterName, llSf, llType, llZc, llZk, tvEdit, tvRegisterName, tvSf,
          tvType, tvZc, tvZk);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind and on both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
