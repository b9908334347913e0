/*
 * Looks up the live-streaming screen's views in a view tree and stores each one in a field of the
 * activity. It can also release those fields again. The constructor does every lookup at once on
 * the UI thread, searching either the activity window's decor view or a root the caller passes in.
 * unbind hands the references back by nulling each field and then the binding's own target. Calls
 * must go constructor first, then unbind once; a second unbind throws.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;

public class PushStreamActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the binding has already been
   * released, which unbind checks for.
   */
  private PushStreamActivity target;

  @UiThread
  public PushStreamActivity_ViewBinding(PushStreamActivity target) {
    // Searching from the decor view covers the whole window, so the activity's layout must already
    // be set or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushStreamActivity_ViewBinding(PushStreamActivity target, View source) {
    // Stored before any lookup, so if a lookup below throws, the binding keeps the target and the
    // fields assigned before the failure stay set.
    this.target = target;

    // Each ButterKnife lookup throws IllegalStateException when the id is missing from source or
    // the view has another type. The quoted field name is used in that message. Lookups run in
    // this order and stop at the first failure.
    target.preview_view = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'preview_view'", SurfaceView.class);
    // The view at this id must be the custom CircleImageView or a subclass; a plain ImageView
    // fails the type check.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", CircleImageView.class);
    target.tv_look_num = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tv_look_num'", TextView.class);
    target.iv_float = Utils.findRequiredViewAsType(source, R.id.iv_float, "field 'iv_float'", ImageView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_watermark = Utils.findRequiredViewAsType(source, R.id.tv_watermark, "field 'tv_watermark'", TextView.class);
    target.tv_gonggao = Utils.findRequiredViewAsType(source, R.id.tv_gonggao, "field 'tv_gonggao'", TextView.class);
    target.iv_startLive = Utils.findRequiredViewAsType(source, R.id.iv_startLive, "field 'iv_startLive'", ImageView.class);
    target.iv_switch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
    target.ll_startLive = Utils.findRequiredViewAsType(source, R.id.ll_startLive, "field 'll_startLive'", LinearLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_praise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'll_praise'", LinearLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.rl_gongao = Utils.findRequiredViewAsType(source, R.id.rl_gongao, "field 'rl_gongao'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushStreamActivity target = this.target;
    // A second unbind ends here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the activity is no longer reachable through this binding
    // even if a later step is interrupted.
    this.target = null;

    // Nulling the view references lets the views be collected with the window. The activity must
    // not read these fields after unbind.
    target.preview_view = null;
    target.img_head = null;
    target.tv_look_num = null;
    target.iv_float = null;
    target.iv_del = null;
    target.iv_share = null;
    target.iv_praise = null;
    target.tv_praise_num = null;
    target.tv_time = null;
    target.tv_watermark = null;
    target.tv_gonggao = null;
    target.iv_startLive = null;
    target.iv_switch = null;
    target.ll_startLive = null;
    target.ll_top = null;
    target.ll_praise = null;
    target.ll_time = null;
    target.rl_gongao = null;
  }
}
