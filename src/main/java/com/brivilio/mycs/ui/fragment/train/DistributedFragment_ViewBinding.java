/*
 * Connects DistributedFragment's four view fields to views found by id in the given root view, and
 * detaches them again. Each lookup needs the view to exist with the stated type, or ButterKnife's
 * helper throws with the quoted field description. unbind nulls every field, so the fragment holds
 * no views once its layout is gone.
 */
package com.brivilio.mycs.ui.fragment.train;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DistributedFragment_ViewBinding implements Unbinder {
  private DistributedFragment target;

  @UiThread
  public DistributedFragment_ViewBinding(DistributedFragment target, View source) {
    this.target = target;

    target.srlRecord = Utils.findRequiredViewAsType(source, R.id.srl_activity_task_publish, "field 'srlRecord'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_activity_task_publish, "field 'rvRecord'", RecyclerView.class);
    target.vsRecord = Utils.findRequiredViewAsType(source, R.id.vs_activity_task_publish_no_record, "field 'vsRecord'", ViewStub.class);
    target.acet_activity_task_center_keyword = Utils.findRequiredViewAsType(source, R.id.acet_activity_task_center_keyword, "field 'acet_activity_task_center_keyword'", AutoClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributedFragment target = this.target;
    // The target reference is dropped on the first unbind, so a second call finds it null and
    // throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRecord = null;
    target.rvRecord = null;
    target.vsRecord = null;
    target.acet_activity_task_center_keyword = null;
  }
}
