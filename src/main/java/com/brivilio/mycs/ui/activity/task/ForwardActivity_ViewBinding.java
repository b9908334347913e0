/*
 * Binds ForwardActivity's thirteen view fields to views found by id under a root view and clears
 * the same thirteen in unbind(), following Butterknife's Unbinder contract. Typed lookups check
 * each view's class. view_hos and view_subordinate use untyped lookups, so any View class fits
 * there. A second unbind() call throws because target has already been nulled.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class ForwardActivity_ViewBinding implements Unbinder {
  private ForwardActivity target;

  @UiThread
  public ForwardActivity_ViewBinding(ForwardActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForwardActivity_ViewBinding(ForwardActivity target, View source) {
    this.target = target;

    // Every lookup throws, naming the field, when the id is missing or the view has a different
    // class, so a layout edit that drops or retypes one of these views fails here at bind time.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.rl_task_subordinate = Utils.findRequiredViewAsType(source, R.id.rl_task_subordinate, "field 'rl_task_subordinate'", RelativeLayout.class);
    target.ll_subordinateunit = Utils.findRequiredViewAsType(source, R.id.ll_subordinateunit, "field 'll_subordinateunit'", LinearLayout.class);
    target.rl_fm_directlyunder = Utils.findRequiredViewAsType(source, R.id.rl_fm_directlyunder, "field 'rl_fm_directlyunder'", RelativeLayout.class);
    target.rl_fm_personnel = Utils.findRequiredViewAsType(source, R.id.rl_fm_personnel, "field 'rl_fm_personnel'", RelativeLayout.class);
    target.tv_fm_visit_info_post = Utils.findRequiredViewAsType(source, R.id.tv_fm_visit_info_post, "field 'tv_fm_visit_info_post'", TextView.class);
    target.tv_staff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tv_staff'", TextView.class);
    target.tv_hos = Utils.findRequiredViewAsType(source, R.id.tv_hos, "field 'tv_hos'", TextView.class);
    target.tv_subordinate = Utils.findRequiredViewAsType(source, R.id.tv_subordinate, "field 'tv_subordinate'", TextView.class);
    target.tv_faceRecog = Utils.findRequiredViewAsType(source, R.id.tv_faceRecog, "field 'tv_faceRecog'", TextView.class);
    // Untyped lookup: only the view's presence is required, matching the plain View field.
    target.view_hos = Utils.findRequiredView(source, R.id.view_hos, "field 'view_hos'");
    target.cbx = Utils.findRequiredViewAsType(source, R.id.cbx, "field 'cbx'", CheckBox.class);
    target.view_subordinate = Utils.findRequiredView(source, R.id.view_subordinate, "field 'view_subordinate'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ForwardActivity target = this.target;
    // Reading target and then nulling it makes unbind() one-shot; the fields are cleared through
    // the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.rl_task_subordinate = null;
    target.ll_subordinateunit = null;
    target.rl_fm_directlyunder = null;
    target.rl_fm_personnel = null;
    target.tv_fm_visit_info_post = null;
    target.tv_staff = null;
    target.tv_hos = null;
    target.tv_subordinate = null;
    target.tv_faceRecog = null;
    target.view_hos = null;
    target.cbx = null;
    target.view_subordinate = null;
  }
}
