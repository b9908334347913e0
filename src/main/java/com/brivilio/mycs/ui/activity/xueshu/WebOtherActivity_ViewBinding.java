/*
 * Binds WebOtherActivity's web view, title text and back image to its fields by layout id. The
 * one-argument form searches the window's decor view, and a missing or wrongly typed view makes
 * the lookup fail. unbind nulls the target and the three fields, so a second call throws because
 * the target is already gone.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class WebOtherActivity_ViewBinding implements Unbinder {
  private WebOtherActivity target;

  @UiThread
  public WebOtherActivity_ViewBinding(WebOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebOtherActivity_ViewBinding(WebOtherActivity target, View source) {
    this.target = target;

    target.wv_body = Utils.findRequiredViewAsType(source, R.id.wv_body, "field 'wv_body'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebOtherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_body = null;
    target.tv_title = null;
    target.iv_back = null;
  }
}
