/*
 * Binds MyActivity's header and row views to the activity's fields, and releases them later. The
 * one-argument constructor searches from the window's decor view and hands off to the two-argument
 * one, which looks up each field by resource id. unbind then sets the same eight fields back to
 * null.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class MyActivity_ViewBinding implements Unbinder {
  private MyActivity target;

  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    // The decor view is the root of the window, so lookups reach the whole content layout. The
    // content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(MyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source, so a
    // layout without any of these views fails during binding.
    target.tdv_title = Utils.findRequiredViewAsType(source, R.id.tdv_title, "field 'tdv_title'", TitleDefaultView.class);
    target.rl_signin = Utils.findRequiredViewAsType(source, R.id.rl_signin, "field 'rl_signin'", RelativeLayout.class);
    target.ll_signin = Utils.findRequiredViewAsType(source, R.id.ll_signin, "field 'll_signin'", LinearLayout.class);
    target.rl_register = Utils.findRequiredViewAsType(source, R.id.rl_register, "field 'rl_register'", RelativeLayout.class);
    target.ll_register = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'll_register'", LinearLayout.class);
    target.rl_laowu = Utils.findRequiredViewAsType(source, R.id.rl_laowu, "field 'rl_laowu'", RelativeLayout.class);
    target.ll_laowu = Utils.findRequiredViewAsType(source, R.id.ll_laowu, "field 'll_laowu'", LinearLayout.class);
    target.rl_liuyan = Utils.findRequiredViewAsType(source, R.id.rl_liuyan, "field 'rl_liuyan'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdv_title = null;
    target.rl_signin = null;
    target.ll_signin = null;
    target.rl_register = null;
    target.ll_register = null;
    target.rl_laowu = null;
    target.ll_laowu = null;
    target.rl_liuyan = null;
  }
}
