/*
 * Butter Knife view binding for UnitJuniorDepartmentActivity: nine views, made up of a title view,
 * seven text views and a RecyclerView, are looked up by id in the source and stored in the
 * activity's fields, and unbind nulls the same nine fields after marking the binding as used. The
 * single-argument constructor searches from the window's decor view, so the activity's layout must
 * already be set.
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
import com.brivilio.mycs.widget.TitleDefaultView;

public class UnitJuniorDepartmentActivity_ViewBinding implements Unbinder {
  private UnitJuniorDepartmentActivity target;

  @UiThread
  public UnitJuniorDepartmentActivity_ViewBinding(
      UnitJuniorDepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitJuniorDepartmentActivity_ViewBinding(UnitJuniorDepartmentActivity target, View source) {
    this.target = target;

    // A missing id makes findRequiredViewAsType throw with the quoted field name, so the layout
    // must contain all nine ids.
    target.tdv_statistics_title = Utils.findRequiredViewAsType(source, R.id.tdv_statistics_title, "field 'tdv_statistics_title'", TitleDefaultView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_receive_num = Utils.findRequiredViewAsType(source, R.id.tv_receive_num, "field 'tv_receive_num'", TextView.class);
    target.tv_takepart_num = Utils.findRequiredViewAsType(source, R.id.tv_takepart_num, "field 'tv_takepart_num'", TextView.class);
    target.tv_pass_num = Utils.findRequiredViewAsType(source, R.id.tv_pass_num, "field 'tv_pass_num'", TextView.class);
    target.tv_receive_rate = Utils.findRequiredViewAsType(source, R.id.tv_receive_rate, "field 'tv_receive_rate'", TextView.class);
    target.tv_takepart_rate = Utils.findRequiredViewAsType(source, R.id.tv_takepart_rate, "field 'tv_takepart_rate'", TextView.class);
    target.tv_pass_num_average = Utils.findRequiredViewAsType(source, R.id.tv_pass_num_average, "field 'tv_pass_num_average'", TextView.class);
    target.rv_activity_statistics = Utils.findRequiredViewAsType(source, R.id.rv_activity_statistics, "field 'rv_activity_statistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitJuniorDepartmentActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdv_statistics_title = null;
    target.tv_name = null;
    target.tv_receive_num = null;
    target.tv_takepart_num = null;
    target.tv_pass_num = null;
    target.tv_receive_rate = null;
    target.tv_takepart_rate = null;
    target.tv_pass_num_average = null;
    target.rv_activity_statistics = null;
  }
}
