/*
 * Attaches the eight view fields of a SettingActivity to views looked up by id under a root view,
 * and detaches them again. The one-argument constructor searches the activity's window decor view,
 * while the two-argument constructor accepts any root that holds the settings layout. unbind is
 * meant to run once: it nulls its own target reference first, so a second call throws instead of
 * touching the activity again.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.ItemInfoView;
import com.brivilio.mycs.widget.TitleDefaultView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the top of the window's view tree, so every id in the content layout can
    // be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted field name appears in that message.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_setting_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.iivSecurity = Utils.findRequiredViewAsType(source, R.id.iiv_activity_setting_security, "field 'iivSecurity'", ItemInfoView.class);
    target.iivSecret = Utils.findRequiredViewAsType(source, R.id.iiv_activity_setting_secret, "field 'iivSecret'", ItemInfoView.class);
    target.swhMessage = Utils.findRequiredViewAsType(source, R.id.swh_activity_setting_message, "field 'swhMessage'", Switch.class);
    target.iivFeedback = Utils.findRequiredViewAsType(source, R.id.iiv_activity_setting_feedback, "field 'iivFeedback'", ItemInfoView.class);
    target.iivAbout = Utils.findRequiredViewAsType(source, R.id.iiv_activity_setting_about, "field 'iivAbout'", ItemInfoView.class);
    target.llExit = Utils.findRequiredViewAsType(source, R.id.ll_activity_setting_exit, "field 'llExit'", LinearLayout.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_activity_setting_exit, "field 'tvExit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A null target means unbind already ran, so the repeat call is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.iivSecurity = null;
    target.iivSecret = null;
    target.swhMessage = null;
    target.iivFeedback = null;
    target.iivAbout = null;
    target.llExit = null;
    target.tvExit = null;
  }
}
