/*
 * Gives typed access to the eight required views of the windows_pay layout: two ImageViews, two
 * LinearLayouts and four TextViews, all under a LinearLayout root. The inflate overloads create
 * the layout and pass its root to bind. bind looks each child up by id in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException with that id's resource name. A
 * holder is built only when every lookup succeeds, and its fields never change afterwards.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class WindowsPayBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, unlike the children, which are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWindowsPayAlipay;

  @NonNull
  public final ImageView ivWindowsPayWechat;

  @NonNull
  public final LinearLayout llWindowsPayAlipay;

  @NonNull
  public final LinearLayout llWindowsPayWechat;

  @NonNull
  public final TextView tvWindowsPayCancel;

  @NonNull
  public final TextView tvWindowsPayMoney;

  @NonNull
  public final TextView tvWindowsPayPay;

  @NonNull
  public final TextView tvWindowsPayTips;

  private WindowsPayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWindowsPayAlipay, @NonNull ImageView ivWindowsPayWechat,
      @NonNull LinearLayout llWindowsPayAlipay, @NonNull LinearLayout llWindowsPayWechat,
      @NonNull TextView tvWindowsPayCancel, @NonNull TextView tvWindowsPayMoney,
      @NonNull TextView tvWindowsPayPay, @NonNull TextView tvWindowsPayTips) {
    this.rootView = rootView;
    this.ivWindowsPayAlipay = ivWindowsPayAlipay;
    this.ivWindowsPayWechat = ivWindowsPayWechat;
    this.llWindowsPayAlipay = llWindowsPayAlipay;
    this.llWindowsPayWechat = llWindowsPayWechat;
    this.tvWindowsPayCancel = tvWindowsPayCancel;
    this.tvWindowsPayMoney = tvWindowsPayMoney;
    this.tvWindowsPayPay = tvWindowsPayPay;
    this.tvWindowsPayTips = tvWindowsPayTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowsPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the returned view the layout root, so bind
    // searches the right tree. With attachToParent true, a null parent would throw at addView.
    View root = inflater.inflate(R.layout.windows_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowsPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names exactly the
    // missing view. For example, if iv_windows_pay_wechat is absent, the block never reaches
    // ll_windows_pay_alipay, and the wechat id is the one reported.
    missingId: {
      id = R.id.iv_windows_pay_alipay;
      ImageView ivWindowsPayAlipay = rootView.findViewById(id);
      if (ivWindowsPayAlipay == null) {
        break missingId;
      }

      id = R.id.iv_windows_pay_wechat;
      ImageView ivWindowsPayWechat = rootView.findViewById(id);
      if (ivWindowsPayWechat == null) {
        break missingId;
      }

      id = R.id.ll_windows_pay_alipay;
      LinearLayout llWindowsPayAlipay = rootView.findViewById(id);
      if (llWindowsPayAlipay == null) {
        break missingId;
      }

      id = R.id.ll_windows_pay_wechat;
      LinearLayout llWindowsPayWechat = rootView.findViewById(id);
      if (llWindowsPayWechat == null) {
        break missingId;
      }

      id = R.id.tv_windows_pay_cancel;
      TextView tvWindowsPayCancel = rootView.findViewById(id);
      if (tvWindowsPayCancel == null) {
        break missingId;
      }

      id = R.id.tv_windows_pay_money;
      TextView tvWindowsPayMoney = rootView.findViewById(id);
      if (tvWindowsPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_windows_pay_pay;
      TextView tvWindowsPayPay = rootView.findViewById(id);
      if (tvWindowsPayPay == null) {
        break missingId;
      }

      id = R.id.tv_windows_pay_tips;
      TextView tvWindowsPayTips = rootView.findViewById(id);
      if (tvWindowsPayTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups succeed, so a missing
      // child is reported ahead of a wrong root type.
      return new WindowsPayBinding((LinearLayout) rootView, ivWindowsPayAlipay, ivWindowsPayWechat,
          llWindowsPayAlipay, llWindowsPayWechat, tvWindowsPayCancel, tvWindowsPayMoney,
          tvWindowsPayPay, tvWindowsPayTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
