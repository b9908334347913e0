/*
 * Binds SelectDeptActivity's annotated view fields to their layout views by id, and clears them
 * again on unbind. The constructor fills each field from a root view, and unbind nulls the same
 * nine fields.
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

/**
 * Keeps the target only so that unbind can find and clear its fields.
 */
public class SelectDeptActivity_ViewBinding implements Unbinder {
  private SelectDeptActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  @UiThread
  public SelectDeptActivity_ViewBinding(SelectDeptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDeptActivity_ViewBinding(SelectDeptActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has a different view
    // type, and the quoted field name appears in that error.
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
    SelectDeptActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the binding no longer
    // points at the activity.
    this.target = null;

    // Nulling each field means the activity no longer holds its views once it is unbound.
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
