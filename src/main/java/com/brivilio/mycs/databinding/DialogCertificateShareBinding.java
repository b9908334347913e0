/*
 * Gives typed access to the twenty-four views of the dialog_certificate_share layout under a
 * LinearLayout root. The inflate overloads create the tree and call bind. bind resolves every
 * child by id in one fixed order, aborting at the first missing id with a NullPointerException
 * that names it. On success it passes all references to the private constructor, and they stay
 * fixed because every field is final. Each field points into the tree that getRoot returns, so the
 * binding is tied to one inflated instance.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class DialogCertificateShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCert;

  @NonNull
  public final ImageView ivItemShareDl;

  @NonNull
  public final ImageView ivItemSharePyq;

  @NonNull
  public final ImageView ivItemShareQq;

  @NonNull
  public final ImageView ivItemShareWx;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Despite its prefix, this field is a TextView, matching the TextView lookup of
   * iv_windows_share_close in bind; a view of any other type under that id fails the assignment
   * there.
   */
  @NonNull
  public final TextView ivWindowsShareClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llItemShareDl;

  @NonNull
  public final LinearLayout llItemSharePyq;

  @NonNull
  public final LinearLayout llItemShareQq;

  @NonNull
  public final LinearLayout llItemShareWx;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHour;

  /**
   * Looked up under tv_item_pyq, unlike the other share text views, which use a tv_item_share_
   * prefix.
   */
  @NonNull
  public final TextView tvItemPyq;

  @NonNull
  public final TextView tvItemShareDl;

  @NonNull
  public final TextView tvItemShareQq;

  @NonNull
  public final TextView tvItemShareWx;

  @NonNull
  public final TextView tvPhone;

  /**
   * Several runs of parameters share a type, so swapping two arguments in the call at the end of
   * bind compiles silently but binds fields to the wrong views. No checks happen here; bind
   * guarantees each argument is non-null.
   */
  private DialogCertificateShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCert, @NonNull ImageView ivItemShareDl,
      @NonNull ImageView ivItemSharePyq, @NonNull ImageView ivItemShareQq,
      @NonNull ImageView ivItemShareWx, @NonNull ImageView ivQrcode,
      @NonNull TextView ivWindowsShareClose, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llItemShareDl, @NonNull LinearLayout llItemSharePyq,
      @NonNull LinearLayout llItemShareQq, @NonNull LinearLayout llItemShareWx,
      @NonNull LinearLayout llPic, @NonNull RelativeLayout rlPic, @NonNull TextView tvAchievement,
      @NonNull TextView tvCourse, @NonNull TextView tvGetCode, @NonNull TextView tvHour,
      @NonNull TextView tvItemPyq, @NonNull TextView tvItemShareDl, @NonNull TextView tvItemShareQq,
      @NonNull TextView tvItemShareWx, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCert = ivCert;
    this.ivItemShareDl = ivItemShareDl;
    this.ivItemSharePyq = ivItemSharePyq;
    this.ivItemShareQq = ivItemShareQq;
    this.ivItemShareWx = ivItemShareWx;
    this.ivQrcode = ivQrcode;
    this.ivWindowsShareClose = ivWindowsShareClose;
    this.llBottom = llBottom;
    this.llItemShareDl = llItemShareDl;
    this.llItemSharePyq = llItemSharePyq;
    this.llItemShareQq = llItemShareQq;
    this.llItemShareWx = llItemShareWx;
    this.llPic = llPic;
    this.rlPic = rlPic;
    this.tvAchievement = tvAchievement;
    this.tvCourse = tvCourse;
    this.tvGetCode = tvGetCode;
    this.tvHour = tvHour;
    this.tvItemPyq = tvItemPyq;
    this.tvItemShareDl = tvItemShareDl;
    this.tvItemShareQq = tvItemShareQq;
    this.tvItemShareWx = tvItemShareWx;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the same object bind was given, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertificateShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind must search and cast.
    // With true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_certificate_share, parent, false);
    // When attachToParent is true, a non-null parent is required because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificateShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup runs only if all earlier ones succeeded, so with several views missing the
      // exception names only the first in this order.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cert;
      ImageView ivCert = rootView.findViewById(id);
      if (ivCert == null) {
        break missingId;
      }

      id = R.id.iv_item_share_dl;
      ImageView ivItemShareDl = rootView.findViewById(id);
      if (ivItemShareDl == null) {
        break missingId;
      }

      id = R.id.iv_item_share_pyq;
      ImageView ivItemSharePyq = rootView.findViewById(id);
      if (ivItemSharePyq == null) {
        break missingId;
      }

      id = R.id.iv_item_share_qq;
      ImageView ivItemShareQq = rootView.findViewById(id);
      if (ivItemShareQq == null) {
        break missingId;
      }

      id = R.id.iv_item_share_wx;
      ImageView ivItemShareWx = rootView.findViewById(id);
      if (ivItemShareWx == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      // The target variable is a TextView, so whatever view carries this id must be a TextView or
      // a subclass such as Button.
      id = R.id.iv_windows_share_close;
      TextView ivWindowsShareClose = rootView.findViewById(id);
      if (ivWindowsShareClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_item_share_dl;
      LinearLayout llItemShareDl = rootView.findViewById(id);
      if (llItemShareDl == null) {
        break missingId;
      }

      id = R.id.ll_item_share_pyq;
      LinearLayout llItemSharePyq = rootView.findViewById(id);
      if (llItemSharePyq == null) {
        break missingId;
      }

      id = R.id.ll_item_share_qq;
      LinearLayout llItemShareQq = rootView.findViewById(id);
      if (llItemShareQq == null) {
        break missingId;
      }

      id = R.id.ll_item_share_wx;
      LinearLayout llItemShareWx = rootView.findViewById(id);
      if (llItemShareWx == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      // The only RelativeLayout among the lookups; the view under rl_pic must be a RelativeLayout
      // or a subclass.
      id = R.id.rl_pic;
      RelativeLayout rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.tv_achievement;
      TextView tvAchievement = rootView.findViewById(id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_item_pyq;
      TextView tvItemPyq = rootView.findViewById(id);
      if (tvItemPyq == null) {
        break missingId;
      }

      id = R.id.tv_item_share_dl;
      TextView tvItemShareDl = rootView.findViewById(id);
      if (tvItemShareDl == null) {
        break missingId;
      }

      id = R.id.tv_item_share_qq;
      TextView tvItemShareQq = rootView.findViewById(id);
      if (tvItemShareQq == null) {
        break missingId;
      }

      id = R.id.tv_item_share_wx;
      TextView tvItemShareWx = rootView.findViewById(id);
      if (tvItemShareWx == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all twenty-four views were found; a layout whose root is not a
      // LinearLayout throws ClassCastException here.
      return new DialogCertificateShareBinding((LinearLayout) rootView, ivBg, ivCert,
          ivItemShareDl, ivItemSharePyq, ivItemShareQq, ivItemShareWx, ivQrcode, ivWindowsShareClose,
          llBottom, llItemShareDl, llItemSharePyq, llItemShareQq, llItemShareWx, llPic, rlPic,
          tvAchievement, tvCourse, tvGetCode, tvHour, tvItemPyq, tvItemShareDl, tvItemShareQq,
          tvItemShareWx, tvPhone);
    }
    // id keeps the value of the lookup that broke out, so a missing tv_phone gives a message
    // ending in ":id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
