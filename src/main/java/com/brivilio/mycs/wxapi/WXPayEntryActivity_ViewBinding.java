/*
 * Looks up six views by id under a root view and stores them in WXPayEntryActivity's fields;
 * unbind sets those fields back to null. Each lookup checks that the view exists and has the
 * expected type, failing with a message that names the field. Binding happens in the constructor,
 * so the activity's content must already be set.
 */
package com.brivilio.mycs.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

/**
 * Binds the payment result views of WXPayEntryActivity.
 */
public class WXPayEntryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this marks the bindings as cleared.
   */
  private WXPayEntryActivity target;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // The window's decor view is the root, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_pay_result_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_activity_pay_result_tag, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_activity_pay_result_tag, "field 'tvTag'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_activity_pay_result_tips, "field 'tvTips'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_activity_pay_result_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main = null;
    target.tdvTitle = null;
    target.ivTag = null;
    target.tvTag = null;
    target.tvTips = null;
    target.tvSure = null;
  }
}
