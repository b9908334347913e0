/*
 * Attaches the eleven views that ChangePhoneActivity uses to its fields by looking each id up
 * under one source view, and detaches them again in unbind. A lookup throws if its id is absent or
 * the view is of another type, so a layout mismatch fails at bind time instead of leaving a null
 * field. unbind clears the target reference first and then every field, and it may run only once.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, any further unbind call is refused.
   */
  private ChangePhoneActivity target;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Searches the whole window, so the activity's layout must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the view cannot be found or
    // cast.
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_activity_change_phone_phone, "field 'llPhone'", LinearLayout.class);
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_change_phone_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.acetPhone = Utils.findRequiredViewAsType(source, R.id.acet_activity_change_phone_phone, "field 'acetPhone'", AutoClearEditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_activity_change_phone_send, "field 'tvSend'", TextView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_activity_change_phone_code, "field 'llCode'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_activity_change_phone_phone, "field 'tvPhone'", TextView.class);
    target.acetCode = Utils.findRequiredViewAsType(source, R.id.acet_activity_change_phone_code, "field 'acetCode'", AutoClearEditText.class);
    target.tvResend = Utils.findRequiredViewAsType(source, R.id.tv_activity_change_phone_resend, "field 'tvResend'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_activity_change_phone_change, "field 'tvChange'", TextView.class);
    // These two ids carry a different prefix from the rest, but they are looked up under the same
    // source view, so they must also be somewhere in that tree.
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_part_treaty_policy_agree, "field 'cbAgree'", CheckBox.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_part_treaty_policy_agree, "field 'tvAgree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind throws rather than silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity once the method returns.
    this.target = null;

    target.llPhone = null;
    target.tdvTitle = null;
    target.acetPhone = null;
    target.tvSend = null;
    target.llCode = null;
    target.tvPhone = null;
    target.acetCode = null;
    target.tvResend = null;
    target.tvChange = null;
    target.cbAgree = null;
    target.tvAgree = null;
  }
}
