/*
 * Binds SetPassListActivity's title and two entry rows to views found by id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the activity's window decor view
 * as that root. findRequiredViewAsType requires each id to resolve to a view of the expected type.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class SetPassListActivity_ViewBinding implements Unbinder {
  private SetPassListActivity target;

  @UiThread
  public SetPassListActivity_ViewBinding(SetPassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPassListActivity_ViewBinding(SetPassListActivity target, View source) {
    this.target = target;

    target.tdv_title = Utils.findRequiredViewAsType(source, R.id.tdv_title, "field 'tdv_title'", TitleDefaultView.class);
    target.rl_security_info = Utils.findRequiredViewAsType(source, R.id.rl_security_info, "field 'rl_security_info'", RelativeLayout.class);
    target.rl_pay_password = Utils.findRequiredViewAsType(source, R.id.rl_pay_password, "field 'rl_pay_password'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPassListActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdv_title = null;
    target.rl_security_info = null;
    target.rl_pay_password = null;
  }
}
