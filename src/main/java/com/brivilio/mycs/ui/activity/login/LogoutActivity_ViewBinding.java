/*
 * Connects LogoutActivity's annotated view fields to the views in its layout, and clears them
 * again on unbind.
 */
package com.brivilio.mycs.ui.activity.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  @UiThread
  public LogoutActivity_ViewBinding(LogoutActivity target) {
    // Binding from the activity alone searches its window's decor view, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutActivity_ViewBinding(LogoutActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type.
    // Utils.findRequiredViewAsType throws if the id is absent or the type does not match, naming
    // the field in the message.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_logout_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_activity_logout_normal, "field 'llNormal'", LinearLayout.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_activity_logout_apply, "field 'tvApply'", TextView.class);
    target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_activity_logout_warn, "field 'tvWarn'", TextView.class);
    target.llHandle = Utils.findRequiredViewAsType(source, R.id.ll_activity_logout_handle, "field 'llHandle'", LinearLayout.class);
    target.llRefuse = Utils.findRequiredViewAsType(source, R.id.ll_activity_logout_refuse, "field 'llRefuse'", LinearLayout.class);
    target.tvFailTips = Utils.findRequiredViewAsType(source, R.id.tv_activity_logout_fail_tips, "field 'tvFailTips'", TextView.class);
    target.tvReapply = Utils.findRequiredViewAsType(source, R.id.tv_activity_logout_reapply, "field 'tvReapply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutActivity target = this.target;
    // A second unbind fails fast, because the first call clears target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once unbinding is done.
    target.tdvTitle = null;
    target.llNormal = null;
    target.tvApply = null;
    target.tvWarn = null;
    target.llHandle = null;
    target.llRefuse = null;
    target.tvFailTips = null;
    target.tvReapply = null;
  }
}
