/*
 * Butter Knife binder that fills LocalVideoNoX5Activity's title bar and WebView fields from the
 * layout and clears them on unbind. The one-argument constructor searches the activity's decor
 * view. findRequiredViewAsType fails, naming the quoted field, when an id is missing or its view
 * has another type.
 */
package com.brivilio.mycs.ui.activity.credit;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class LocalVideoNoX5Activity_ViewBinding implements Unbinder {
  private LocalVideoNoX5Activity target;

  @UiThread
  public LocalVideoNoX5Activity_ViewBinding(LocalVideoNoX5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalVideoNoX5Activity_ViewBinding(LocalVideoNoX5Activity target, View source) {
    this.target = target;

    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_web_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.wvBody = Utils.findRequiredViewAsType(source, R.id.wv_local_video, "field 'wvBody'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalVideoNoX5Activity target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so callbacks that still run must check
    // them, as the title updates do.
    target.tdvTitle = null;
    target.wvBody = null;
  }
}
