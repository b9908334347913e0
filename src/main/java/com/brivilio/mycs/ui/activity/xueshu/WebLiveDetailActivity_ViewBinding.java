/*
 * Binds the views of a WebLiveDetailActivity to its fields by layout id: a web view, a title text,
 * back and share images, and an open button. The one-argument constructor searches the activity
 * window's decor view. findRequiredViewAsType fails if an id is missing or has the wrong view
 * type. unbind may run once only: it nulls its target and the five fields, so a second call finds
 * no target and throws.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class WebLiveDetailActivity_ViewBinding implements Unbinder {
  private WebLiveDetailActivity target;

  @UiThread
  public WebLiveDetailActivity_ViewBinding(WebLiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebLiveDetailActivity_ViewBinding(WebLiveDetailActivity target, View source) {
    this.target = target;

    target.wv_body = Utils.findRequiredViewAsType(source, R.id.wv_body, "field 'wv_body'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.btn_open = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btn_open'", Button.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebLiveDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_body = null;
    target.tv_title = null;
    target.iv_back = null;
    target.btn_open = null;
    target.iv_share = null;
  }
}
