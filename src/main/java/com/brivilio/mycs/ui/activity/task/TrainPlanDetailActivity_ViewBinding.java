/*
 * Connects TrainPlanDetailActivity's annotated view fields to views in a layout and later detaches
 * them. The constructor looks up each ID in a source view and assigns the typed result to the
 * matching field, and unbind sets those fields back to null. A binding instance can be unbound
 * only once, and after that it no longer holds the activity.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class TrainPlanDetailActivity_ViewBinding implements Unbinder {
  private TrainPlanDetailActivity target;

  @UiThread
  public TrainPlanDetailActivity_ViewBinding(TrainPlanDetailActivity target) {
    // With no source given, lookups search the activity window's decor view, which holds the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainPlanDetailActivity_ViewBinding(TrainPlanDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the ID is absent or
    // the view is not of the given class. A layout change that drops or retypes one of these views
    // therefore fails here.
    target.tdv_publish_title = Utils.findRequiredViewAsType(source, R.id.tdv_publish_title, "field 'tdv_publish_title'", TitleDefaultView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_train_cycle = Utils.findRequiredViewAsType(source, R.id.tv_train_cycle, "field 'tv_train_cycle'", TextView.class);
    target.tv_train_explain = Utils.findRequiredViewAsType(source, R.id.tv_train_explain, "field 'tv_train_explain'", TextView.class);
    target.tv_train_source = Utils.findRequiredViewAsType(source, R.id.tv_train_source, "field 'tv_train_source'", TextView.class);
    target.tv_train_unit = Utils.findRequiredViewAsType(source, R.id.tv_train_unit, "field 'tv_train_unit'", TextView.class);
    target.rv_activity_train_catalog = Utils.findRequiredViewAsType(source, R.id.rv_activity_train_catalog, "field 'rv_activity_train_catalog'", RecyclerView.class);
    target.vs_activity_plan_no_record = Utils.findRequiredViewAsType(source, R.id.vs_activity_plan_no_record, "field 'vs_activity_plan_no_record'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainPlanDetailActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binder no longer points at the activity, and it is
    // how a repeated unbind is detected.
    this.target = null;

    target.tdv_publish_title = null;
    target.tv_name = null;
    target.tv_train_cycle = null;
    target.tv_train_explain = null;
    target.tv_train_source = null;
    target.tv_train_unit = null;
    target.rv_activity_train_catalog = null;
    target.vs_activity_plan_no_record = null;
  }
}
