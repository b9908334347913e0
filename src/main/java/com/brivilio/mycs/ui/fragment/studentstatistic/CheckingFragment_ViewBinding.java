/*
 * Binds CheckingFragment's four annotated view fields from an inflated layout and clears them
 * again. The constructor looks up each view by id in source and casts it to the field's type;
 * unbind nulls the same fields and drops the target, so it can succeed only once.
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

public class CheckingFragment_ViewBinding implements Unbinder {
  private CheckingFragment target;

  @UiThread
  public CheckingFragment_ViewBinding(CheckingFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here, with the quoted field name in the error
    // message.
    target.rv_fm_task_noattend = Utils.findRequiredViewAsType(source, R.id.rv_fm_task_checking, "field 'rv_fm_task_noattend'", RecyclerView.class);
    target.srl_fm_task_noattend = Utils.findRequiredViewAsType(source, R.id.srl_fm_task_checking, "field 'srl_fm_task_noattend'", SmartRefreshLayout.class);
    target.vs_fm_task_noattend = Utils.findRequiredViewAsType(source, R.id.vs_fm_task_checking, "field 'vs_fm_task_noattend'", ViewStub.class);
    target.acet_activity_task_center_keyword = Utils.findRequiredViewAsType(source, R.id.acet_activity_autoEditText, "field 'acet_activity_task_center_keyword'", AutoClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckingFragment target = this.target;
    // target is cleared first, so a second unbind fails with this exception instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_fm_task_noattend = null;
    target.srl_fm_task_noattend = null;
    target.vs_fm_task_noattend = null;
    target.acet_activity_task_center_keyword = null;
  }
}
