/*
 * Binds ForcePasswordActivity's view fields by id from a root view and routes clicks on the
 * register view to registerAction. The one-argument constructor uses the window's decor view as
 * the root, so the content view must already be set. unbind clears every field and the click
 * listener, and may run only once.
 */
package com.brivilio.mycs.ui.activity.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;

public class ForcePasswordActivity_ViewBinding implements Unbinder {
  private ForcePasswordActivity target;

  /**
   * Kept so that unbind can still detach the click listener after the activity's tvRegister field
   * is set to null.
   */
  private View tvRegisterView;

  @UiThread
  public ForcePasswordActivity_ViewBinding(ForcePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForcePasswordActivity_ViewBinding(final ForcePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type fails, and the quoted field
    // description appears in the error.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_force_password_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.acetSetting = Utils.findRequiredViewAsType(source, R.id.acet_activity_force_password_setting, "field 'acetSetting'", AutoClearEditText.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_activity_force_password_setting, "field 'tvSetting'", TextView.class);
    target.acetSure = Utils.findRequiredViewAsType(source, R.id.acet_activity_force_password_sure, "field 'acetSure'", AutoClearEditText.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_activity_force_password_sure, "field 'tvSure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_force_password_register, "field 'tvRegister' and method 'registerAction'");
    target.tvRegister = Utils.castView(view, R.id.tv_activity_force_password_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not call registerAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForcePasswordActivity target = this.target;
    // A second call throws instead of silently repeating, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.acetSetting = null;
    target.tvSetting = null;
    target.acetSure = null;
    target.tvSure = null;
    target.tvRegister = null;

    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
