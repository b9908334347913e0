/*
 * Gives typed access to the 26 child views and the root of the activity_oder_detail layout. The
 * two inflate overloads inflate the layout and hand its root to bind. bind looks up each child by
 * id, in the order of the id names, and calls the private constructor only when every lookup
 * succeeds. A single missing view aborts the whole binding with an exception that names its id, so
 * callers never receive a partly filled object. The fields are final, public and never reassigned,
 * and they point into the one view tree passed to bind.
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
import com.brivilio.mycs.widget.RoundImageView;

public final class ActivityOderDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element has to be a
   * LinearLayout or bind fails after all its lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as RoundImageView, so bind can succeed only if the view at iv_icon is of that class
   * or a subclass of it.
   */
  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final LinearLayout llAddressNew;

  @NonNull
  public final LinearLayout llKaquan;

  @NonNull
  public final RelativeLayout rlAddressTop;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDuihuan;

  @NonNull
  public final TextView tvJindou;

  @NonNull
  public final TextView tvJindouNum;

  @NonNull
  public final TextView tvKaquanCopy;

  @NonNull
  public final TextView tvKaquanNum;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrdernum;

  @NonNull
  public final TextView tvOrdertime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopay;

  @NonNull
  public final TextView tvValue;

  /**
   * Parameters follow the same order as the lookups in bind. Fifteen of them are TextViews, so
   * swapping two arguments would still compile but would wire fields to the wrong views.
   */
  private ActivityOderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivClose, @NonNull RoundImageView ivIcon, @NonNull ImageView ivPlus,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llAddressInfo,
      @NonNull LinearLayout llAddressNew, @NonNull LinearLayout llKaquan,
      @NonNull RelativeLayout rlAddressTop, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvAddress, @NonNull TextView tvDuihuan,
      @NonNull TextView tvJindou, @NonNull TextView tvJindouNum, @NonNull TextView tvKaquanCopy,
      @NonNull TextView tvKaquanNum, @NonNull TextView tvMinute, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvOrdernum, @NonNull TextView tvOrdertime,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvTopay,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivPlus = ivPlus;
    this.ivStatus = ivStatus;
    this.llAddressInfo = llAddressInfo;
    this.llAddressNew = llAddressNew;
    this.llKaquan = llKaquan;
    this.rlAddressTop = rlAddressTop;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.tvAddress = tvAddress;
    this.tvDuihuan = tvDuihuan;
    this.tvJindou = tvJindou;
    this.tvJindouNum = tvJindouNum;
    this.tvKaquanCopy = tvKaquanCopy;
    this.tvKaquanNum = tvKaquanNum;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrdernum = tvOrdernum;
    this.tvOrdertime = tvOrdertime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTopay = tvTopay;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact root bind received, so its type and identity match what was inflated or
    // passed in.
    return rootView;
  }

  @NonNull
  public static ActivityOderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null, so the root gets no layout params from a container and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false lets it build layout params for that
    // parent's type, and the call returns the inflated root rather than the parent. Attaching is
    // then done explicitly below.
    View root = inflater.inflate(R.layout.activity_oder_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null because addView
      // is called on it. After this, root belongs to parent and bind still receives root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each of the 26 lookups below searches rootView and all of its descendants. A break from any
    // of them skips the return and falls through to the throw. If several views are missing, only
    // the first in this order is reported; for example, with both iv_plus and tv_name absent, the
    // error names iv_plus.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The RoundImageView type is inferred here, so a plain ImageView in the layout at iv_icon
      // throws ClassCastException rather than taking the missing-view path.
      RoundImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_address_info;
      LinearLayout llAddressInfo = rootView.findViewById(id);
      if (llAddressInfo == null) {
        break missingId;
      }

      id = R.id.ll_address_new;
      LinearLayout llAddressNew = rootView.findViewById(id);
      if (llAddressNew == null) {
        break missingId;
      }

      id = R.id.ll_kaquan;
      LinearLayout llKaquan = rootView.findViewById(id);
      if (llKaquan == null) {
        break missingId;
      }

      id = R.id.rl_address_top;
      RelativeLayout rlAddressTop = rootView.findViewById(id);
      if (rlAddressTop == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_duihuan;
      TextView tvDuihuan = rootView.findViewById(id);
      if (tvDuihuan == null) {
        break missingId;
      }

      id = R.id.tv_jindou;
      TextView tvJindou = rootView.findViewById(id);
      if (tvJindou == null) {
        break missingId;
      }

      id = R.id.tv_jindou_num;
      TextView tvJindouNum = rootView.findViewById(id);
      if (tvJindouNum == null) {
        break missingId;
      }

      id = R.id.tv_kaquan_copy;
      TextView tvKaquanCopy = rootView.findViewById(id);
      if (tvKaquanCopy == null) {
        break missingId;
      }

      id = R.id.tv_kaquan_num;
      TextView tvKaquanNum = rootView.findViewById(id);
      if (tvKaquanNum == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_ordernum;
      TextView tvOrdernum = rootView.findViewById(id);
      if (tvOrdernum == null) {
        break missingId;
      }

      id = R.id.tv_ordertime;
      TextView tvOrdertime = rootView.findViewById(id);
      if (tvOrdertime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topay;
      TextView tvTopay = rootView.findViewById(id);
      if (tvTopay == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Built only after all 26 lookups returned non-null, which keeps every @NonNull field true
      // for the object's lifetime.
      return new ActivityOderDetailBinding((LinearLayout) rootView, ivArrow, ivClose, ivIcon,
          ivPlus, ivStatus, llAddressInfo, llAddressNew, llKaquan, rlAddressTop, rlBg, rlTop,
          tvAddress, tvDuihuan, tvJindou, tvJindouNum, tvKaquanCopy, tvKaquanNum, tvMinute, tvName,
          tvNum, tvOrdernum, tvOrdertime, tvStatus, tvTitle, tvTopay, tvValue);
    }
    // id is left at the value of the lookup that broke out, so the name resolved here always
    // matches the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with a named id exposes a layout mismatch at bind time, rather than as a null
    // field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
