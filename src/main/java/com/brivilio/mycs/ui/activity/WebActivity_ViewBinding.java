/*
 * Binds WebActivity's title bar and WebView from its layout, and nulls them on unbind. Without an
 * explicit root, views are searched from the window's decor view; a missing or wrongly typed view
 * fails during construction.
 */
package com.brivilio.mycs.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_web_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.wvBody = Utils.findRequiredViewAsType(source, R.id.wv_activity_web_body, "field 'wvBody'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // Checking target makes unbind one-shot; any later call throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.wvBody = null;
  }
}
