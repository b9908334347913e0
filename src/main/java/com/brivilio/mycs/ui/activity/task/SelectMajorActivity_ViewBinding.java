/*
 * Binds the nine view fields of SelectMajorActivity to views looked up by id, and releases them
 * again. The two-argument constructor fills each field from source; the one-argument form uses the
 * activity's window decor view as source. unbind nulls every field and the stored target, so it
 * may run once, and a second call throws IllegalStateException.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class SelectMajorActivity_ViewBinding implements Unbinder {
  private SelectMajorActivity target;

  @UiThread
  public SelectMajorActivity_ViewBinding(SelectMajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMajorActivity_ViewBinding(SelectMajorActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view is not of the given class, so a layout missing any of these views cannot be bound.
    target.rv_select_dept = Utils.findRequiredViewAsType(source, R.id.rv_select_dept, "field 'rv_select_dept'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    target.ll_unit_name = Utils.findRequiredViewAsType(source, R.id.ll_unit_name, "field 'll_unit_name'", LinearLayout.class);
    target.acet_select = Utils.findRequiredViewAsType(source, R.id.acet_select, "field 'acet_select'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMajorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_select_dept = null;
    target.tv_title = null;
    target.iv_back = null;
    target.iv_home = null;
    target.tv_home = null;
    target.ll_unit_name = null;
    target.acet_select = null;
    target.tv_ok = null;
    target.ll_search = null;
  }
}
