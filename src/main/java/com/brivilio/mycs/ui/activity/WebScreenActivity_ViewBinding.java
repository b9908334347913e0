/*
 * Looks up four views by ID and assigns them to WebScreenActivity's fields, failing if a view is
 * missing or has the wrong type; unbind sets them back to null.
 */
package com.brivilio.mycs.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class WebScreenActivity_ViewBinding implements Unbinder {
  private WebScreenActivity target;

  @UiThread
  public WebScreenActivity_ViewBinding(WebScreenActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebScreenActivity_ViewBinding(WebScreenActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.wvBody = Utils.findRequiredViewAsType(source, R.id.wv_activity_web, "field 'wvBody'", WebView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", FrameLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebScreenActivity target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.wvBody = null;
    target.mFrameLayout = null;
    target.llLayout = null;
  }
}
