/*
 * Connects each view field of CreditDetailActivity to the layout view with the matching id, and
 * clears those fields again on unbind. The one-argument constructor searches the activity's whole
 * window; the two-argument one searches a given root view. An instance binds one target once, and
 * unbind can be called only once per instance.
 */
package com.brivilio.mycs.ui.activity.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class CreditDetailActivity_ViewBinding implements Unbinder {
  private CreditDetailActivity target;

  @UiThread
  public CreditDetailActivity_ViewBinding(CreditDetailActivity target) {
    // The window's decor view is the root, so every view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditDetailActivity_ViewBinding(CreditDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has a different type,
    // so a layout change surfaces when the screen opens.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_cert_name = Utils.findRequiredViewAsType(source, R.id.tv_cert_name, "field 'tv_cert_name'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    target.tv_leader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tv_leader'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_activity_describe = Utils.findRequiredViewAsType(source, R.id.tv_activity_describe, "field 'tv_activity_describe'", TextView.class);
    target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
    target.tv_signup = Utils.findRequiredViewAsType(source, R.id.tv_signup, "field 'tv_signup'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditDetailActivity target = this.target;
    // A second unbind throws, because the target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields are nulled, so the activity no longer holds its views once unbound.
    target.iv_bg = null;
    target.tv_cert_name = null;
    target.tv_category = null;
    target.tv_id = null;
    target.tv_score = null;
    target.tv_year = null;
    target.tv_endTime = null;
    target.tv_leader = null;
    target.tv_unit = null;
    target.tv_activity_describe = null;
    target.tv_credit = null;
    target.tv_signup = null;
    target.iv_back = null;
    target.iv_share = null;
  }
}
