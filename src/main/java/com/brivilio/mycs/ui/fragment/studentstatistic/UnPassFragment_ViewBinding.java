/*
 * Connects the four @BindView fields of UnPassFragment to views looked up by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.brivilio.mycs.ui.fragment.studentstatistic;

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

public class UnPassFragment_ViewBinding implements Unbinder {
  private UnPassFragment target;

  @UiThread
  public UnPassFragment_ViewBinding(UnPassFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change surfaces at binding time.
    target.srlRecord = Utils.findRequiredViewAsType(source, R.id.srl_fm_task_unpass, "field 'srlRecord'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_fm_task_unpass, "field 'rvRecord'", RecyclerView.class);
    target.vsRecord = Utils.findRequiredViewAsType(source, R.id.vs_fm_task_unpass, "field 'vsRecord'", ViewStub.class);
    target.acet_activity_autoEditText_unpass = Utils.findRequiredViewAsType(source, R.id.acet_activity_autoEditText_unpass, "field 'acet_activity_autoEditText_unpass'", AutoClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnPassFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null leaves the fragment holding no references to the destroyed views.
    target.srlRecord = null;
    target.rvRecord = null;
    target.vsRecord = null;
    target.acet_activity_autoEditText_unpass = null;
  }
}
