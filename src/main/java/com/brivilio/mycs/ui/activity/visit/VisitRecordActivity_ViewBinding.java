/*
 * Connects VisitRecordActivity's four view fields to the views found by id, and clears them again
 * under ButterKnife's Unbinder contract. The one-argument constructor searches the activity's
 * decor view, while the two-argument one accepts any root view. unbind may run only once, because
 * it clears the target reference before clearing the fields.
 */
package com.brivilio.mycs.ui.activity.visit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitRecordActivity_ViewBinding implements Unbinder {
  private VisitRecordActivity target;

  @UiThread
  public VisitRecordActivity_ViewBinding(VisitRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitRecordActivity_ViewBinding(VisitRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // string names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tdv_activity_visit_record_title, "field 'titleView'", TitleDefaultView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_fm_visit_record, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_visit_record, "field 'recyclerView'", RecyclerView.class);
    target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'cl_no_data'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitRecordActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding its views after unbinding.
    target.titleView = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.cl_no_data = null;
  }
}
