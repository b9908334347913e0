/*
 * Connects ExaminieRecordFragment's refresh layout, record list and empty-record stub fields to
 * views found by id in the given root, and clears them again. Each lookup needs the view present
 * with the expected type, or ButterKnife's helper throws and names the field. unbind clears the
 * fields and drops its own target, so a second call throws IllegalStateException.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExaminieRecordFragment_ViewBinding implements Unbinder {
  private ExaminieRecordFragment target;

  @UiThread
  public ExaminieRecordFragment_ViewBinding(ExaminieRecordFragment target, View source) {
    this.target = target;

    target.srl_examine_record = Utils.findRequiredViewAsType(source, R.id.srl_examine_record, "field 'srl_examine_record'", SmartRefreshLayout.class);
    target.rv_activity_examine_record = Utils.findRequiredViewAsType(source, R.id.rv_activity_examine_record, "field 'rv_activity_examine_record'", RecyclerView.class);
    target.vs_activity_examine_record = Utils.findRequiredViewAsType(source, R.id.vs_activity_examine_record, "field 'vs_activity_examine_record'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminieRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_examine_record = null;
    target.rv_activity_examine_record = null;
    target.vs_activity_examine_record = null;
  }
}
