/*
 * Connects FaceRecordActivity's fields to views in its layout and later releases them, through
 * Butterknife's Unbinder contract. The constructor looks up ten views by id under a root view and
 * writes each into a field of the activity. unbind() clears the same fields and may run only once
 * per binding, since a second call finds the target already gone.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.google.android.material.tabs.TabLayout;

/***
 *
 * 任务中心人脸识别视图绑定
 * */

public class FaceRecordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterwards marks the binding as spent.
   */
  private FaceRecordActivity target;

  @UiThread
  public FaceRecordActivity_ViewBinding(FaceRecordActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceRecordActivity_ViewBinding(FaceRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not of the given
    // class, so a layout change surfaces at bind time rather than as a null field later.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.tv_orgName = Utils.findRequiredViewAsType(source, R.id.tv_orgName, "field 'tv_orgName'", TextView.class);
    target.acet_activity_task_center_keyword = Utils.findRequiredViewAsType(source, R.id.acet_activity_task_center_keyword, "field 'acet_activity_task_center_keyword'", AutoClearEditText.class);
    target.tv_major = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tv_major'", TextView.class);
    target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.tab_activity_face = Utils.findRequiredViewAsType(source, R.id.tab_activity_face, "field 'tab_activity_face'", TabLayout.class);
    target.vp_face_record = Utils.findRequiredViewAsType(source, R.id.vp_face_record, "field 'vp_face_record'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceRecordActivity target = this.target;
    // Reading target and then nulling it makes unbind() one-shot; the fields are cleared from the
    // local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_top = null;
    target.tv_orgName = null;
    target.acet_activity_task_center_keyword = null;
    target.tv_major = null;
    target.iv_time = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.tab_activity_face = null;
    target.vp_face_record = null;
  }
}
