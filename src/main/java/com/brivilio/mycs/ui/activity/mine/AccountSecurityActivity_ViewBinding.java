/*
 * Connects the view fields of AccountSecurityActivity to its layout and disconnects them again.
 * The one-argument constructor searches the activity's window decor view. The two-argument
 * constructor looks up each id in the given source view and assigns the result to the matching
 * field. Butter Knife's findRequiredViewAsType fails with the quoted field description when a view
 * is missing or has another type. unbind nulls all eleven fields and drops the target.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // The decor view is the window's root, so every view in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target, View source) {
    this.target = target;

    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_account_security_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_activity_account_security_account, "field 'tvAccount'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_activity_account_security_info, "field 'rlInfo'", RelativeLayout.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_activity_account_security_password, "field 'rlPassword'", RelativeLayout.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_activity_account_security_phone, "field 'rlPhone'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_activity_account_security_phone, "field 'tvPhone'", TextView.class);
    target.rlWechat = Utils.findRequiredViewAsType(source, R.id.rl_activity_account_security_wechat, "field 'rlWechat'", RelativeLayout.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_activity_account_security_wechat, "field 'tvWechat'", TextView.class);
    target.rlQq = Utils.findRequiredViewAsType(source, R.id.rl_activity_account_security_qq, "field 'rlQq'", RelativeLayout.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_activity_account_security_qq, "field 'tvQq'", TextView.class);
    target.rlLogout = Utils.findRequiredViewAsType(source, R.id.rl_activity_account_security_logout, "field 'rlLogout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // Bindings can be cleared only once; because target is nulled first, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.tvAccount = null;
    target.rlInfo = null;
    target.rlPassword = null;
    target.rlPhone = null;
    target.tvPhone = null;
    target.rlWechat = null;
    target.tvWechat = null;
    target.rlQq = null;
    target.tvQq = null;
    target.rlLogout = null;
  }
}
