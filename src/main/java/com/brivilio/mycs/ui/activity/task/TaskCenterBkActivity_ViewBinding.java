/*
 * ButterKnife binding for TaskCenterBkActivity: the constructor looks up each view by id in the
 * given root and stores it in the matching activity field, and unbind clears those fields again.
 */
package com.brivilio.mycs.ui.activity.task;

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
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskCenterBkActivity_ViewBinding implements Unbinder {
  private TaskCenterBkActivity target;

  @UiThread
  public TaskCenterBkActivity_ViewBinding(TaskCenterBkActivity target) {
    // Without an explicit root, the activity's window decor view is searched, so the content view
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCenterBkActivity_ViewBinding(TaskCenterBkActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type, so the layout must contain all six views.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_task_center_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.acetKeyword = Utils.findRequiredViewAsType(source, R.id.acet_activity_task_center_keyword, "field 'acetKeyword'", AutoClearEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_activity_task_center_search, "field 'tvSearch'", TextView.class);
    target.srlTask = Utils.findRequiredViewAsType(source, R.id.srl_activity_task_center_task, "field 'srlTask'", SmartRefreshLayout.class);
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_activity_task_center_task, "field 'rvTask'", RecyclerView.class);
    target.vsNoRecord = Utils.findRequiredViewAsType(source, R.id.vs_activity_task_center_no_record, "field 'vsNoRecord'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCenterBkActivity target = this.target;
    // A second unbind throws because the first call nulled target; clearing the fields drops the
    // activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.acetKeyword = null;
    target.tvSearch = null;
    target.srlTask = null;
    target.rvTask = null;
    target.vsNoRecord = null;
  }
}
