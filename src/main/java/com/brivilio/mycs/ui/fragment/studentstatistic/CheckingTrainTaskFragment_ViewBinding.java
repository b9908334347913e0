/*
 * Binds the four view fields of CheckingTrainTaskFragment to views found by id under the given
 * root view, and clears them again in unbind. The constructor runs on the UI thread and must
 * finish before the fragment reads those fields. unbind works once per binding.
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

public class CheckingTrainTaskFragment_ViewBinding implements Unbinder {
  private CheckingTrainTaskFragment target;

  @UiThread
  public CheckingTrainTaskFragment_ViewBinding(CheckingTrainTaskFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with the id exists or the view has another type, so
    // a layout missing any of these ids fails here instead of later.
    target.rv_fm_task_noattend = Utils.findRequiredViewAsType(source, R.id.rv_fm_task_checking, "field 'rv_fm_task_noattend'", RecyclerView.class);
    target.srl_fm_task_noattend = Utils.findRequiredViewAsType(source, R.id.srl_fm_task_checking, "field 'srl_fm_task_noattend'", SmartRefreshLayout.class);
    target.vs_fm_task_noattend = Utils.findRequiredViewAsType(source, R.id.vs_fm_task_checking, "field 'vs_fm_task_noattend'", ViewStub.class);
    target.acet_activity_task_center_keyword = Utils.findRequiredViewAsType(source, R.id.acet_activity_autoEditText, "field 'acet_activity_task_center_keyword'", AutoClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckingTrainTaskFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_fm_task_noattend = null;
    target.srl_fm_task_noattend = null;
    target.vs_fm_task_noattend = null;
    target.acet_activity_task_center_keyword = null;
  }
}
