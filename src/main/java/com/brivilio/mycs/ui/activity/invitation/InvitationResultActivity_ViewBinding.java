/*
 * Binds InvitationResultActivity's four result panels and its open button by resource id, and
 * clears those fields again on unbind.
 */
package com.brivilio.mycs.ui.activity.invitation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class InvitationResultActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards records that the bindings were cleared.
   */
  private InvitationResultActivity target;

  @UiThread
  public InvitationResultActivity_ViewBinding(InvitationResultActivity target) {
    // Uses the window's decor view as the root, so all five ids must be found in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationResultActivity_ViewBinding(InvitationResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or not a LinearLayout or TextView as
    // asked, with the field name in its message.
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_activity_invitation_result_success, "field 'llSuccess'", LinearLayout.class);
    target.llFail = Utils.findRequiredViewAsType(source, R.id.ll_activity_invitation_result_fail, "field 'llFail'", LinearLayout.class);
    target.llExpired = Utils.findRequiredViewAsType(source, R.id.ll_activity_invitation_result_expired, "field 'llExpired'", LinearLayout.class);
    target.llInvalid = Utils.findRequiredViewAsType(source, R.id.ll_activity_invitation_result_invalid, "field 'llInvalid'", LinearLayout.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_activity_invitation_result_open, "field 'tvOpen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationResultActivity target = this.target;
    // Calling unbind twice fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.llSuccess = null;
    target.llFail = null;
    target.llExpired = null;
    target.llInvalid = null;
    target.tvOpen = null;
  }
}
