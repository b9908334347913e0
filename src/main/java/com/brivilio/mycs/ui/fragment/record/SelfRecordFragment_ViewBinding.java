/*
 * Attaches SelfRecordFragment's five view fields to views looked up by id under a root view, and
 * detaches them again in unbind.
 */
package com.brivilio.mycs.ui.fragment.record;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfRecordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private SelfRecordFragment target;

  @UiThread
  public SelfRecordFragment_ViewBinding(SelfRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has the wrong type; the
    // quoted field name is used in that error message.
    target.tvTimeRange = Utils.findRequiredViewAsType(source, R.id.tv_fm_self_record_time_range, "field 'tvTimeRange'", TextView.class);
    target.tvTimeReset = Utils.findRequiredViewAsType(source, R.id.tv_fm_self_record_time_reset, "field 'tvTimeReset'", TextView.class);
    target.srlRecord = Utils.findRequiredViewAsType(source, R.id.srl_fm_self_record_record, "field 'srlRecord'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_fm_self_record_record, "field 'rvRecord'", RecyclerView.class);
    target.vsRecord = Utils.findRequiredViewAsType(source, R.id.vs_fm_self_record, "field 'vsRecord'", ViewStub.class);
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelfRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above and never touches
    // the fragment again.
    this.target = null;

    // After this the fragment holds no view references, so its callbacks have to check for null,
    // as getData's do.
    target.tvTimeRange = null;
    target.tvTimeReset = null;
    target.srlRecord = null;
    target.rvRecord = null;
    target.vsRecord = null;
  }
}
