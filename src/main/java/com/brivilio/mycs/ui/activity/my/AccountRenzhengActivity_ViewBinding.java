/*
 * Binds AccountRenzhengActivity's view fields by id and clears them again. The one-argument
 * constructor searches the activity window's decor view. The two-argument one finds each required
 * view in source, casts it to the field's type and assigns it. unbind drops the target first and
 * then nulls every field, so a second call throws IllegalStateException.
 */
package com.brivilio.mycs.ui.activity.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class AccountRenzhengActivity_ViewBinding implements Unbinder {
  private AccountRenzhengActivity target;

  @UiThread
  public AccountRenzhengActivity_ViewBinding(AccountRenzhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRenzhengActivity_ViewBinding(AccountRenzhengActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or the view has another
    // type; the quoted field name goes into that error.
    target.tv_real_auth_start = Utils.findRequiredViewAsType(source, R.id.tv_real_auth_start, "field 'tv_real_auth_start'", TextView.class);
    target.tv_real_auth_argment = Utils.findRequiredViewAsType(source, R.id.tv_real_auth_argment, "field 'tv_real_auth_argment'", TextView.class);
    target.rb_real_auth_cb = Utils.findRequiredViewAsType(source, R.id.rb_real_auth_cb, "field 'rb_real_auth_cb'", CheckBox.class);
    target.cb_tgy = Utils.findRequiredViewAsType(source, R.id.cb_tgy, "field 'cb_tgy'", CheckBox.class);
    target.cb_ccz = Utils.findRequiredViewAsType(source, R.id.cb_ccz, "field 'cb_ccz'", CheckBox.class);
    target.cb_zyrz = Utils.findRequiredViewAsType(source, R.id.cb_zyrz, "field 'cb_zyrz'", CheckBox.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'tv_tips2'", TextView.class);
    target.tv_tips3 = Utils.findRequiredViewAsType(source, R.id.tv_tips_3, "field 'tv_tips3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountRenzhengActivity target = this.target;
    // The target is cleared before the fields, so any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_real_auth_start = null;
    target.tv_real_auth_argment = null;
    target.rb_real_auth_cb = null;
    target.cb_tgy = null;
    target.cb_ccz = null;
    target.cb_zyrz = null;
    target.iv_back = null;
    target.tv_tips = null;
    target.tv_tips2 = null;
    target.tv_tips3 = null;
  }
}
