/*
 * Connects VipCenterActivity's image, name, time, WebView and pay-button fields to views found by
 * id under a root, and routes debounced clicks on the pay button to onViewClicked. The pay view is
 * kept in viewee4 so unbind can detach its listener after clearing the activity's fields.
 */
package com.alrizo.yktsdk.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class VipCenterActivity_ViewBinding implements Unbinder {
  private VipCenterActivity target;

  private View viewee4;

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    // Rooting at the decor view lets the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'mBtPay' and method 'onViewClicked'");
    target.mBtPay = Utils.castView(view, R.id.bt_pay, "field 'mBtPay'", Button.class);
    viewee4 = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterActivity target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mWebview = null;
    target.mBtPay = null;

    viewee4.setOnClickListener(null);
    viewee4 = null;
  }
}
