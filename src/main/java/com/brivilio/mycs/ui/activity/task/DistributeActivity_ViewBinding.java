/*
 * Fills DistributeActivity's annotated text-field and list references from a view tree by id, and
 * clears them again on unbind. Every lookup is required, so a missing id or a view of another type
 * throws an error that names the field.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class DistributeActivity_ViewBinding implements Unbinder {
  private DistributeActivity target;

  @UiThread
  public DistributeActivity_ViewBinding(DistributeActivity target) {
    // Looks up all ids under the window's decor view, which covers the activity's full content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributeActivity_ViewBinding(DistributeActivity target, View source) {
    this.target = target;

    target.tv_receive_num = Utils.findRequiredViewAsType(source, R.id.tv_receive_num, "field 'tv_receive_num'", TextView.class);
    target.tv_pass_num = Utils.findRequiredViewAsType(source, R.id.tv_pass_num, "field 'tv_pass_num'", TextView.class);
    target.tv_receive_pass_rate = Utils.findRequiredViewAsType(source, R.id.tv_receive_pass_rate, "field 'tv_receive_pass_rate'", TextView.class);
    target.tv_takepart_rate = Utils.findRequiredViewAsType(source, R.id.tv_takepart_rate, "field 'tv_takepart_rate'", TextView.class);
    target.tv_pass_num_average = Utils.findRequiredViewAsType(source, R.id.tv_pass_num_average, "field 'tv_pass_num_average'", TextView.class);
    target.tv_unit_dis = Utils.findRequiredViewAsType(source, R.id.tv_unit_dis, "field 'tv_unit_dis'", TextView.class);
    target.rv_distribute = Utils.findRequiredViewAsType(source, R.id.rv_distribute, "field 'rv_distribute'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributeActivity target = this.target;
    // Guards against a second unbind: the first call nulls the target, so later calls throw
    // instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields no longer point at the views.
    target.tv_receive_num = null;
    target.tv_pass_num = null;
    target.tv_receive_pass_rate = null;
    target.tv_takepart_rate = null;
    target.tv_pass_num_average = null;
    target.tv_unit_dis = null;
    target.rv_distribute = null;
  }
}
