package com.brivilio.mycs.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_activity_message_center_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_activity_message_center_right, "field 'llRight'", LinearLayout.class);
    target.llSystem = Utils.findRequiredViewAsType(source, R.id.ll_activity_message_center_system, "field 'llSystem'", LinearLayout.class);
    target.systemTag = Utils.findRequiredView(source, R.id.view_activity_message_cent_system_tag, "field 'systemTag'");
    target.tvSystemTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_message_center_system_time, "field 'tvSystemTime'", TextView.class);
    target.llInform = Utils.findRequiredViewAsType(source, R.id.ll_activity_message_center_inform, "field 'llInform'", LinearLayout.class);
    target.informTag = Utils.findRequiredView(source, R.id.view_activity_message_cent_inform_tag, "field 'informTag'");
    target.tvInformTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_message_center_inform_time, "field 'tvInformTime'", TextView.class);
    target.llInvitation = Utils.findRequiredViewAsType(source, R.id.ll_activity_message_center_invitation, "field 'llInvitation'", LinearLayout.class);
    target.invitationTag = Utils.findRequiredView(source, R.id.view_activity_message_cent_invitation_tag, "field 'invitationTag'");
    target.tvInvitationTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_message_center_invitation_time, "field 'tvInvitationTime'", TextView.class);
    target.llLive = Utils.findRequiredViewAsType(source, R.id.ll_activity_message_center_live, "field 'llLive'", LinearLayout.class);
    target.liveTag = Utils.findRequiredView(source, R.id.view_activity_message_cent_live_tag, "field 'liveTag'");
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_message_center_live_time, "field 'tvLiveTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.llRight = null;
    target.llSystem = null;
    target.systemTag = null;
    target.tvSystemTime = null;
    target.llInform = null;
    target.informTag = null;
    target.tvInformTime = null;
    target.llInvitation = null;
    target.invitationTag = null;
    target.tvInvitationTime = null;
    target.llLive = null;
    target.liveTag = null;
    target.tvLiveTime = null;
  }
}
