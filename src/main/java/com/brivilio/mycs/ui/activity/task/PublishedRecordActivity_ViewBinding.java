/*
 * Assigns the five view fields of PublishedRecordActivity from views found by id under a root
 * view, and clears them again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root, so the content view must already be set. Each lookup fails when the id
 * is missing or the view has another type.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PublishedRecordActivity_ViewBinding implements Unbinder {
  private PublishedRecordActivity target;

  @UiThread
  public PublishedRecordActivity_ViewBinding(PublishedRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishedRecordActivity_ViewBinding(PublishedRecordActivity target, View source) {
    this.target = target;

    target.tdv_activity_visit_record_title = Utils.findRequiredViewAsType(source, R.id.tdv_activity_visit_record_title, "field 'tdv_activity_visit_record_title'", TitleDefaultView.class);
    target.rl_visit_record = Utils.findRequiredViewAsType(source, R.id.rl_visit_record, "field 'rl_visit_record'", RecyclerView.class);
    target.srl_fm_visit_record = Utils.findRequiredViewAsType(source, R.id.srl_fm_visit_record, "field 'srl_fm_visit_record'", SmartRefreshLayout.class);
    target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'cl_no_data'", ConstraintLayout.class);
    target.acet_activity_task_center_keyword = Utils.findRequiredViewAsType(source, R.id.acet_activity_task_center_keyword, "field 'acet_activity_task_center_keyword'", AutoClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishedRecordActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice; the fields are
    // then nulled so the activity no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdv_activity_visit_record_title = null;
    target.rl_visit_record = null;
    target.srl_fm_visit_record = null;
    target.cl_no_data = null;
    target.acet_activity_task_center_keyword = null;
  }
}
