/*
 * Connects TrainPlanFragment's five view fields to the views with matching ids in the given root,
 * and clears them again on unbind. findRequiredViewAsType throws if a view is missing or of the
 * wrong type, so the layout must contain all five.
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

public class TrainPlanFragment_ViewBinding implements Unbinder {
  private TrainPlanFragment target;

  @UiThread
  public TrainPlanFragment_ViewBinding(TrainPlanFragment target, View source) {
    this.target = target;

    // Each lookup's quoted field name appears in the error message when the view cannot be found.
    target.srlRecord = Utils.findRequiredViewAsType(source, R.id.srl_activity_plan_publish, "field 'srlRecord'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_activity_plan_publish, "field 'rvRecord'", RecyclerView.class);
    target.vsRecord = Utils.findRequiredViewAsType(source, R.id.vs_activity_plan_publish_no_record, "field 'vsRecord'", ViewStub.class);
    target.tv_activity_task_forward_search = Utils.findRequiredViewAsType(source, R.id.tv_activity_plan_forward_search, "field 'tv_activity_task_forward_search'", TextView.class);
    target.acet_activity_task_center_keyword = Utils.findRequiredViewAsType(source, R.id.acet_activity_plan_center_keyword, "field 'acet_activity_task_center_keyword'", AutoClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainPlanFragment target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRecord = null;
    target.rvRecord = null;
    target.vsRecord = null;
    target.tv_activity_task_forward_search = null;
    target.acet_activity_task_center_keyword = null;
  }
}
