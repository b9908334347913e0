/*
 * Binds the views of a task-examine layout into the fields of a TaskExamineFragment and clears
 * them again through ButterKnife's Unbinder contract; the constructor runs on the UI thread once
 * the layout is inflated, and unbind ends the binding.
 */
package com.brivilio.mycs.ui.fragment.train;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskExamineFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, so a second unbind can be detected.
   */
  private TaskExamineFragment target;

  @UiThread
  public TaskExamineFragment_ViewBinding(TaskExamineFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so a layout
    // mismatch fails here at bind time rather than later; the quoted field name goes into that
    // error message.
    target.acetKeyword = Utils.findRequiredViewAsType(source, R.id.acet_activity_task_center_keyword, "field 'acetKeyword'", AutoClearEditText.class);
    target.srlTask = Utils.findRequiredViewAsType(source, R.id.srl_activity_task_center_task, "field 'srlTask'", SmartRefreshLayout.class);
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_activity_task_center_task, "field 'rvTask'", RecyclerView.class);
    target.tv_activity_task_examine_search = Utils.findRequiredViewAsType(source, R.id.tv_activity_task_examine_search, "field 'tv_activity_task_examine_search'", TextView.class);
    target.vsNoRecord = Utils.findRequiredViewAsType(source, R.id.vs_activity_task_center_no_record, "field 'vsNoRecord'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskExamineFragment target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acetKeyword = null;
    target.srlTask = null;
    target.rvTask = null;
    target.tv_activity_task_examine_search = null;
    target.vsNoRecord = null;
  }
}
