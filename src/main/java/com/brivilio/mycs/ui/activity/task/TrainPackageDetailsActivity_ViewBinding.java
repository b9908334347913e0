/*
 * Connects TrainPackageDetailsActivity's six view fields to views in its layout and releases them
 * again. The one-argument constructor searches the activity window's decor view. Each lookup finds
 * a view by id, casts it to the field's type and fails with the field name in the message if the
 * view is absent. unbind clears target first, so a second call throws instead of clearing the
 * fields twice.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class TrainPackageDetailsActivity_ViewBinding implements Unbinder {
  private TrainPackageDetailsActivity target;

  @UiThread
  public TrainPackageDetailsActivity_ViewBinding(TrainPackageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainPackageDetailsActivity_ViewBinding(TrainPackageDetailsActivity target, View source) {
    this.target = target;

    // Lookups run in field order; the first missing id stops binding and leaves the later fields
    // unset.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_fm_task_content, "field 'rv'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_train_cycle = Utils.findRequiredViewAsType(source, R.id.tv_train_cycle, "field 'tv_train_cycle'", TextView.class);
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    target.vs = Utils.findRequiredViewAsType(source, R.id.vs_fm_task_content, "field 'vs'", ViewStub.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainPackageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tv_name = null;
    target.tv_train_cycle = null;
    target.tv_explain = null;
    target.vs = null;
    target.iv_back = null;
  }
}
