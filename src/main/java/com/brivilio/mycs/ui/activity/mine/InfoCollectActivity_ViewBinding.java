/*
 * Finds the title view and body container in the activity's views, assigns them to its two
 * @BindView fields, and clears both fields again on unbind.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class InfoCollectActivity_ViewBinding implements Unbinder {
  private InfoCollectActivity target;

  @UiThread
  public InfoCollectActivity_ViewBinding(InfoCollectActivity target) {
    // The window's decor view is the lookup root, so the layout must already be set, or
    // findRequiredViewAsType fails on the missing ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoCollectActivity_ViewBinding(InfoCollectActivity target, View source) {
    this.target = target;

    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_info_collect_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.flBody = Utils.findRequiredViewAsType(source, R.id.fl_activity_info_collect_body, "field 'flBody'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoCollectActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.flBody = null;
  }
}
