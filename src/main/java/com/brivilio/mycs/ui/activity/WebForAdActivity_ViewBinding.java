/*
 * Binds WebForAdActivity's title bar and its JSBridge BridgeWebView body from the layout, then
 * clears both on unbind. Lookups use the decor view by default and require each id to exist with
 * the expected type.
 */
package com.brivilio.mycs.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class WebForAdActivity_ViewBinding implements Unbinder {
  private WebForAdActivity target;

  @UiThread
  public WebForAdActivity_ViewBinding(WebForAdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebForAdActivity_ViewBinding(WebForAdActivity target, View source) {
    this.target = target;

    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_web_ad_title, "field 'tdvTitle'", TitleDefaultView.class);
    // The lookup checks and casts to BridgeWebView, so the layout must use that class for this id,
    // not a plain WebView.
    target.wvBody = Utils.findRequiredViewAsType(source, R.id.bwv_activity_web_ad_body, "field 'wvBody'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebForAdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.wvBody = null;
  }
}
