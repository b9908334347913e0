/*
 * Binds the five views the task publish fragment uses (refresh layout, list, empty-state stub,
 * filter button and keyword box) from an inflated layout into its fields, and unbind drops those
 * references again; the constructor runs on the UI thread.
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

public class TaskPublishFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as spent.
   */
  private TaskPublishFragment target;

  @UiThread
  public TaskPublishFragment_ViewBinding(TaskPublishFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is of another
    // type, and the quoted field name appears in that error message.
    target.srlRecord = Utils.findRequiredViewAsType(source, R.id.srl_activity_task_publish, "field 'srlRecord'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_activity_task_publish, "field 'rvRecord'", RecyclerView.class);
    target.vsRecord = Utils.findRequiredViewAsType(source, R.id.vs_activity_task_publish_no_record, "field 'vsRecord'", ViewStub.class);
    target.tv_activity_task_forward_search = Utils.findRequiredViewAsType(source, R.id.tv_activity_task_forward_search, "field 'tv_activity_task_forward_search'", TextView.class);
    target.acet_activity_task_center_keyword = Utils.findRequiredViewAsType(source, R.id.acet_activity_task_center_keyword, "field 'acet_activity_task_center_keyword'", AutoClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskPublishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind throws at the null check instead of reaching
    // the fragment again.
    this.target = null;

    target.srlRecord = null;
    target.rvRecord = null;
    target.vsRecord = null;
    target.tv_activity_task_forward_search = null;
    target.acet_activity_task_center_keyword = null;
  }
}
