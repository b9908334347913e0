/*
 * Finds the refresh layout, list, empty-state stub and keyword field of PreDistributeFragment in
 * its inflated layout and stores them in the fragment's fields; unbind clears them. Each lookup
 * throws if the id is missing or the view has another type.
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

public class PreDistributeFragment_ViewBinding implements Unbinder {
  private PreDistributeFragment target;

  @UiThread
  public PreDistributeFragment_ViewBinding(PreDistributeFragment target, View source) {
    this.target = target;

    target.srlRecord = Utils.findRequiredViewAsType(source, R.id.srl_activity_task_publish, "field 'srlRecord'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_activity_task_publish, "field 'rvRecord'", RecyclerView.class);
    target.vsRecord = Utils.findRequiredViewAsType(source, R.id.vs_activity_task_publish_no_record, "field 'vsRecord'", ViewStub.class);
    target.acet_activity_task_center_keyword = Utils.findRequiredViewAsType(source, R.id.acet_activity_task_center_keyword, "field 'acet_activity_task_center_keyword'", AutoClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreDistributeFragment target = this.target;
    // Unbinding twice throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views. Code that runs later finds
    // null, which is why the fragment checks srlRecord for null before using it.
    target.srlRecord = null;
    target.rvRecord = null;
    target.vsRecord = null;
    target.acet_activity_task_center_keyword = null;
  }
}
