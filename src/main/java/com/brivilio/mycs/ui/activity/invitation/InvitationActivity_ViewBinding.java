/*
 * Looks up InvitationActivity's title bar, description and two button views by resource id,
 * assigns them to the activity's fields, and clears those fields again in unbind.
 */
package com.brivilio.mycs.ui.activity.invitation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class InvitationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private InvitationActivity target;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // Uses the window's decor view as the root, so all four ids must be found in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type, naming the field in
    // its message.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_invitation_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_activity_invitation_describe, "field 'tvDescribe'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_activity_invitation_accept, "field 'tvAccept'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_activity_invitation_refuse, "field 'tvRefuse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationActivity target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.tvDescribe = null;
    target.tvAccept = null;
    target.tvRefuse = null;
  }
}
