/*
 * Connects the task list fragment's annotated fields to views in its inflated layout and clears
 * them again. The constructor looks up each of the five ids with findRequiredViewAsType, which
 * throws if a view is missing or has the wrong type. unbind nulls the stored target first and then
 * every bound field. A second unbind call throws.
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

public class TaskRetransmissionFragment_ViewBinding implements Unbinder {
  private TaskRetransmissionFragment target;

  @UiThread
  public TaskRetransmissionFragment_ViewBinding(TaskRetransmissionFragment target, View source) {
    // The target is kept so that unbind can null its fields later.
    this.target = target;

    target.srlRecord = Utils.findRequiredViewAsType(source, R.id.srl_activity_task_forward_task, "field 'srlRecord'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_activity_task_forward_task, "field 'rvRecord'", RecyclerView.class);
    target.vsRecord = Utils.findRequiredViewAsType(source, R.id.vs_activity_task_forward_no_record, "field 'vsRecord'", ViewStub.class);
    target.acet_activity_task_forward_keyword = Utils.findRequiredViewAsType(source, R.id.acet_activity_task_forward_keyword, "field 'acet_activity_task_forward_keyword'", AutoClearEditText.class);
    target.tv_activity_task_forward_search = Utils.findRequiredViewAsType(source, R.id.tv_activity_task_forward_search, "field 'tv_activity_task_forward_search'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskRetransmissionFragment target = this.target;
    // A binding can be cleared only once; any later call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRecord = null;
    target.rvRecord = null;
    target.vsRecord = null;
    target.acet_activity_task_forward_keyword = null;
    target.tv_activity_task_forward_search = null;
  }
}
