/*
 * Connects the four views SignupConfirmActivity declares with @BindView to their resource ids and
 * clears those fields in unbind().
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class SignupConfirmActivity_ViewBinding implements Unbinder {
  private SignupConfirmActivity target;

  @UiThread
  public SignupConfirmActivity_ViewBinding(SignupConfirmActivity target) {
    // Searches from the window's decor view, so this must run after the activity's layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignupConfirmActivity_ViewBinding(SignupConfirmActivity target, View source) {
    this.target = target;

    // A missing id or a view of a different type makes findRequiredViewAsType throw, so the title
    // view in the layout must be a TitleDefaultView or a subclass of it.
    target.tdv_activity_title = Utils.findRequiredViewAsType(source, R.id.tdv_activity_title, "field 'tdv_activity_title'", TitleDefaultView.class);
    target.tv_real_auth_start = Utils.findRequiredViewAsType(source, R.id.tv_real_auth_start, "field 'tv_real_auth_start'", TextView.class);
    target.tv_real_auth_argment = Utils.findRequiredViewAsType(source, R.id.tv_real_auth_argment, "field 'tv_real_auth_argment'", TextView.class);
    target.cb_real_auth_argment = Utils.findRequiredViewAsType(source, R.id.cb_real_auth_argment, "field 'cb_real_auth_argment'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignupConfirmActivity target = this.target;
    // Once unbind() has run, target is null and any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdv_activity_title = null;
    target.tv_real_auth_start = null;
    target.tv_real_auth_argment = null;
    target.cb_real_auth_argment = null;
  }
}
