/*
 * Connects the catalog fragment's two annotated fields to the list and empty-view stub in its
 * inflated layout, and clears them again. findRequiredViewAsType throws if either view is missing
 * or has the wrong type. unbind nulls the target and then both fields, and throws on a second
 * call.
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

public class TrainCatalogFragment_ViewBinding implements Unbinder {
  private TrainCatalogFragment target;

  @UiThread
  public TrainCatalogFragment_ViewBinding(TrainCatalogFragment target, View source) {
    this.target = target;

    // Bound before initView runs, so initView can use both views.
    target.rv_activity_train_catalog = Utils.findRequiredViewAsType(source, R.id.rv_activity_train_catalog, "field 'rv_activity_train_catalog'", RecyclerView.class);
    target.vs_activity_plan_no_record = Utils.findRequiredViewAsType(source, R.id.vs_activity_plan_no_record, "field 'vs_activity_plan_no_record'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainCatalogFragment target = this.target;
    // Binding clears once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_activity_train_catalog = null;
    target.vs_activity_plan_no_record = null;
  }
}
