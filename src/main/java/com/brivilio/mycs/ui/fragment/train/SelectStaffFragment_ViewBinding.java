/*
 * Looks up seven views of SelectStaffFragment in the given root view by id and stores them in the
 * fragment's fields. Utils.findRequiredViewAsType requires each view to exist and to have the
 * expected type. unbind nulls the fields again and can be called only once.
 */
package com.brivilio.mycs.ui.fragment.train;

import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class SelectStaffFragment_ViewBinding implements Unbinder {
  private SelectStaffFragment target;

  @UiThread
  public SelectStaffFragment_ViewBinding(SelectStaffFragment target, View source) {
    this.target = target;

    target.rv_activity_task_center_task = Utils.findRequiredViewAsType(source, R.id.rv_activity_task_center_task, "field 'rv_activity_task_center_task'", RecyclerView.class);
    target.vsNoRecord = Utils.findRequiredViewAsType(source, R.id.vs_activity_task_center_no_record, "field 'vsNoRecord'", ViewStub.class);
    target.tv_title_select = Utils.findRequiredViewAsType(source, R.id.tv_title_select, "field 'tv_title_select'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.ll_unit_name = Utils.findRequiredViewAsType(source, R.id.ll_unit_name, "field 'll_unit_name'", LinearLayout.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.cb_check_all = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cb_check_all'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStaffFragment target = this.target;
    // The first unbind sets target to null, so any repeat call fails here instead of touching the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment must not use any of these fields until they are bound again.
    target.rv_activity_task_center_task = null;
    target.vsNoRecord = null;
    target.tv_title_select = null;
    target.tv_ok = null;
    target.ll_unit_name = null;
    target.tv_unit = null;
    target.cb_check_all = null;
  }
}
