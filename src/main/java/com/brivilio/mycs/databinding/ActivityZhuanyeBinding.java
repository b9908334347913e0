/*
 * Maps the activity_zhuanye layout, a ConstraintLayout root, onto 27 typed child fields. These are
 * a button, two text inputs, four FrameLayout containers with four ImageViews, eight LinearLayout
 * rows, a TitleDefaultView header and seven TextViews. Creation flows through bind, which the
 * inflate overloads also call. Bind looks up each child by ID in a fixed order, stops at the first
 * one that is absent, and otherwise passes them all positionally to the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityZhuanyeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * With edtZhuanyeKs, one of only two fields typed as EditText, so callers can read its text as
   * an Editable without a cast.
   */
  @NonNull
  public final EditText edtZhuanyeGzdw;

  @NonNull
  public final EditText edtZhuanyeKs;

  /**
   * The four FrameLayout fields and the four ImageView fields are separate lookups; bind does not
   * check that any image sits inside a particular frame.
   */
  @NonNull
  public final FrameLayout flUploadPracticingCertificate;

  @NonNull
  public final FrameLayout flUploadQualification;

  @NonNull
  public final FrameLayout flUserPhoto;

  @NonNull
  public final FrameLayout flZczs;

  @NonNull
  public final ImageView imgPracticingCertificate;

  @NonNull
  public final ImageView imgQualification;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final ImageView imgZczs;

  @NonNull
  public final LinearLayout llZhuanyeBrzp;

  @NonNull
  public final LinearLayout llZhuanyeSf;

  @NonNull
  public final LinearLayout llZhuanyeSzdq;

  @NonNull
  public final LinearLayout llZhuanyeZc;

  @NonNull
  public final LinearLayout llZhuanyeZczs;

  @NonNull
  public final LinearLayout llZhuanyeZjxx;

  @NonNull
  public final LinearLayout llZhuanyeZyzk;

  @NonNull
  public final LinearLayout llZhuanyeZzzs;

  /**
   * The app's own TitleDefaultView; the view found under tdv_activity_zhuanye_title is cast to
   * this class, so replacing it in the layout with another type breaks bind.
   */
  @NonNull
  public final TitleDefaultView tdvActivityZhuanyeTitle;

  @NonNull
  public final TextView tvUploadQualification;

  @NonNull
  public final TextView tvZhuanyeGzdw;

  @NonNull
  public final TextView tvZhuanyeKs;

  @NonNull
  public final TextView tvZhuanyeSf;

  @NonNull
  public final TextView tvZhuanyeSzdq;

  @NonNull
  public final TextView tvZhuanyeZc;

  @NonNull
  public final TextView tvZhuanyeZyzk;

  /**
   * Called only from bind. The 28 parameters are positional and many share a type, so swapping two
   * of the same kind, such as two TextViews, would still compile but wire fields to the wrong
   * views; keep the argument order in bind matched to this list.
   */
  private ActivityZhuanyeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edtZhuanyeGzdw, @NonNull EditText edtZhuanyeKs,
      @NonNull FrameLayout flUploadPracticingCertificate,
      @NonNull FrameLayout flUploadQualification, @NonNull FrameLayout flUserPhoto,
      @NonNull FrameLayout flZczs, @NonNull ImageView imgPracticingCertificate,
      @NonNull ImageView imgQualification, @NonNull ImageView imgUserPhoto,
      @NonNull ImageView imgZczs, @NonNull LinearLayout llZhuanyeBrzp,
      @NonNull LinearLayout llZhuanyeSf, @NonNull LinearLayout llZhuanyeSzdq,
      @NonNull LinearLayout llZhuanyeZc, @NonNull LinearLayout llZhuanyeZczs,
      @NonNull LinearLayout llZhuanyeZjxx, @NonNull LinearLayout llZhuanyeZyzk,
      @NonNull LinearLayout llZhuanyeZzzs, @NonNull TitleDefaultView tdvActivityZhuanyeTitle,
      @NonNull TextView tvUploadQualification, @NonNull TextView tvZhuanyeGzdw,
      @NonNull TextView tvZhuanyeKs, @NonNull TextView tvZhuanyeSf, @NonNull TextView tvZhuanyeSzdq,
      @NonNull TextView tvZhuanyeZc, @NonNull TextView tvZhuanyeZyzk) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtZhuanyeGzdw = edtZhuanyeGzdw;
    this.edtZhuanyeKs = edtZhuanyeKs;
    this.flUploadPracticingCertificate = flUploadPracticingCertificate;
    this.flUploadQualification = flUploadQualification;
    this.flUserPhoto = flUserPhoto;
    this.flZczs = flZczs;
    this.imgPracticingCertificate = imgPracticingCertificate;
    this.imgQualification = imgQualification;
    this.imgUserPhoto = imgUserPhoto;
    this.imgZczs = imgZczs;
    this.llZhuanyeBrzp = llZhuanyeBrzp;
    this.llZhuanyeSf = llZhuanyeSf;
    this.llZhuanyeSzdq = llZhuanyeSzdq;
    this.llZhuanyeZc = llZhuanyeZc;
    this.llZhuanyeZczs = llZhuanyeZczs;
    this.llZhuanyeZjxx = llZhuanyeZjxx;
    this.llZhuanyeZyzk = llZhuanyeZyzk;
    this.llZhuanyeZzzs = llZhuanyeZzzs;
    this.tdvActivityZhuanyeTitle = tdvActivityZhuanyeTitle;
    this.tvUploadQualification = tvUploadQualification;
    this.tvZhuanyeGzdw = tvZhuanyeGzdw;
    this.tvZhuanyeKs = tvZhuanyeKs;
    this.tvZhuanyeSf = tvZhuanyeSf;
    this.tvZhuanyeSzdq = tvZhuanyeSzdq;
    this.tvZhuanyeZc = tvZhuanyeZc;
    this.tvZhuanyeZyzk = tvZhuanyeZyzk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout bind was given, so after inflate(inflater, parent, true)
    // this is the view that was added to parent.
    return rootView;
  }

  @NonNull
  public static ActivityZhuanyeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and is left
    // unattached, for callers that place it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuanyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root that bind needs and not
    // the parent; when attachToParent is true, addView below attaches it and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_zhuanye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuanyeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, then breaks out of this labeled block on null, so
    // the code after the block knows which of the 27 views was absent; if fl_zczs and
    // tv_zhuanye_zyzk are both missing, fl_zczs is reported because it is checked earlier.
    missingId: {
      // The cast checks the type of the view found: if btn_next names a view that is not a Button,
      // bind throws ClassCastException instead of the missing-ID error, and the same holds for
      // every typed lookup below.
      id = R.id.btn_next;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_zhuanye_gzdw;
      EditText edtZhuanyeGzdw = (EditText) rootView.findViewById(id);
      if (edtZhuanyeGzdw == null) {
        break missingId;
      }

      id = R.id.edt_zhuanye_ks;
      EditText edtZhuanyeKs = (EditText) rootView.findViewById(id);
      if (edtZhuanyeKs == null) {
        break missingId;
      }

      id = R.id.fl_upload_practicing_certificate;
      FrameLayout flUploadPracticingCertificate = (FrameLayout) rootView.findViewById(id);
      if (flUploadPracticingCertificate == null) {
        break missingId;
      }

      id = R.id.fl_upload_qualification;
      FrameLayout flUploadQualification = (FrameLayout) rootView.findViewById(id);
      if (flUploadQualification == null) {
        break missingId;
      }

      id = R.id.fl_user_photo;
      FrameLayout flUserPhoto = (FrameLayout) rootView.findViewById(id);
      if (flUserPhoto == null) {
        break missingId;
      }

      id = R.id.fl_zczs;
      FrameLayout flZczs = (FrameLayout) rootView.findViewById(id);
      if (flZczs == null) {
        break missingId;
      }

      id = R.id.img_practicing_certificate;
      ImageView imgPracticingCertificate = (ImageView) rootView.findViewById(id);
      if (imgPracticingCertificate == null) {
        break missingId;
      }

      id = R.id.img_qualification;
      ImageView imgQualification = (ImageView) rootView.findViewById(id);
      if (imgQualification == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      ImageView imgUserPhoto = (ImageView) rootView.findViewById(id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.img_zczs;
      ImageView imgZczs = (ImageView) rootView.findViewById(id);
      if (imgZczs == null) {
        break missingId;
      }

      // The eight LinearLayout lookups follow the same pattern and each is required, so removing
      // any of these IDs from the layout makes bind throw.
      id = R.id.ll_zhuanye_brzp;
      LinearLayout llZhuanyeBrzp = (LinearLayout) rootView.findViewById(id);
      if (llZhuanyeBrzp == null) {
        break missingId;
      }

      id = R.id.ll_zhuanye_sf;
      LinearLayout llZhuanyeSf = (LinearLayout) rootView.findViewById(id);
      if (llZhuanyeSf == null) {
        break missingId;
      }

      id = R.id.ll_zhuanye_szdq;
      LinearLayout llZhuanyeSzdq = (LinearLayout) rootView.findViewById(id);
      if (llZhuanyeSzdq == null) {
        break missingId;
      }

      id = R.id.ll_zhuanye_zc;
      LinearLayout llZhuanyeZc = (LinearLayout) rootView.findViewById(id);
      if (llZhuanyeZc == null) {
        break missingId;
      }

      id = R.id.ll_zhuanye_zczs;
      LinearLayout llZhuanyeZczs = (LinearLayout) rootView.findViewById(id);
      if (llZhuanyeZczs == null) {
        break missingId;
      }

      id = R.id.ll_zhuanye_zjxx;
      LinearLayout llZhuanyeZjxx = (LinearLayout) rootView.findViewById(id);
      if (llZhuanyeZjxx == null) {
        break missingId;
      }

      id = R.id.ll_zhuanye_zyzk;
      LinearLayout llZhuanyeZyzk = (LinearLayout) rootView.findViewById(id);
      if (llZhuanyeZyzk == null) {
        break missingId;
      }

      id = R.id.ll_zhuanye_zzzs;
      LinearLayout llZhuanyeZzzs = (LinearLayout) rootView.findViewById(id);
      if (llZhuanyeZzzs == null) {
        break missingId;
      }

      id = R.id.tdv_activity_zhuanye_title;
      TitleDefaultView tdvActivityZhuanyeTitle = (TitleDefaultView) rootView.findViewById(id);
      if (tdvActivityZhuanyeTitle == null) {
        break missingId;
      }

      // From here the seven TextView lookups run; a view of a TextView subclass such as Button or
      // EditText under one of these IDs still passes the cast.
      id = R.id.tv_upload_qualification;
      TextView tvUploadQualification = (TextView) rootView.findViewById(id);
      if (tvUploadQualification == null) {
        break missingId;
      }

      id = R.id.tv_zhuanye_gzdw;
      TextView tvZhuanyeGzdw = (TextView) rootView.findViewById(id);
      if (tvZhuanyeGzdw == null) {
        break missingId;
      }

      id = R.id.tv_zhuanye_ks;
      TextView tvZhuanyeKs = (TextView) rootView.findViewById(id);
      if (tvZhuanyeKs == null) {
        break missingId;
      }

      id = R.id.tv_zhuanye_sf;
      TextView tvZhuanyeSf = (TextView) rootView.findViewById(id);
      if (tvZhuanyeSf == null) {
        break missingId;
      }

      id = R.id.tv_zhuanye_szdq;
      TextView tvZhuanyeSzdq = (TextView) rootView.findViewById(id);
      if (tvZhuanyeSzdq == null) {
        break missingId;
      }

      id = R.id.tv_zhuanye_zc;
      TextView tvZhuanyeZc = (TextView) rootView.findViewById(id);
      if (tvZhuanyeZc == null) {
        break missingId;
      }

      id = R.id.tv_zhuanye_zyzk;
      TextView tvZhuanyeZyzk = (TextView) rootView.findViewById(id);
      if (tvZhuanyeZyzk == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned views; the root is cast to ConstraintLayout
      // last, so a root of another type fails with ClassCastException after every child was found.
      return new ActivityZhuanyeBinding((ConstraintLayout) rootView, btnNext, edtZhuanyeGzdw,
          edtZhuanyeKs, flUploadPracticingCertificate, flUploadQualification, flUserPhoto, flZczs,
          imgPracticingCertificate, imgQualification, imgUserPhoto, imgZczs, llZhuanyeBrzp,
          llZhuanyeSf, llZhuanyeSzdq, llZhuanyeZc, llZhuanyeZczs, llZhuanyeZjxx, llZhuanyeZyzk,
          llZhuanyeZzzs, tdvActivityZhuanyeTitle, tvUploadQualification, tvZhuanyeGzdw,
          tvZhuanyeKs, tvZhuanyeSf, tvZhuanyeSzdq, tvZhuanyeZc, tvZhuanyeZyzk);
    }
    // getResourceName converts the recorded numeric id into its readable resource name, so the
    // NullPointerException message names the layout entry, for instance one ending in id/btn_next,
    // and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
