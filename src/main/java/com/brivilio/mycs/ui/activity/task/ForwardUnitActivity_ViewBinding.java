/*
 * Butterknife binder for ForwardUnitActivity. The constructor finds each of the seven bound views
 * by id under a root view and stores it in the matching activity field, and unbind sets those
 * fields back to null. The findRequiredViewAsType lookups raise an error when a view is missing or
 * has another type.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class ForwardUnitActivity_ViewBinding implements Unbinder {
  private ForwardUnitActivity target;

  @UiThread
  public ForwardUnitActivity_ViewBinding(ForwardUnitActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForwardUnitActivity_ViewBinding(ForwardUnitActivity target, View source) {
    this.target = target;

    target.rv_select_unit = Utils.findRequiredViewAsType(source, R.id.rv_select_unit, "field 'rv_select_unit'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_unit_name = Utils.findRequiredViewAsType(source, R.id.ll_unit_name, "field 'll_unit_name'", LinearLayout.class);
    target.tv_title_select = Utils.findRequiredViewAsType(source, R.id.tv_title_select, "field 'tv_title_select'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.cb_check_all = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cb_check_all'", CheckBox.class);
  }

  /**
   * Works only once; a second call throws because target has already been cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ForwardUnitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_select_unit = null;
    target.iv_back = null;
    target.ll_unit_name = null;
    target.tv_title_select = null;
    target.tv_ok = null;
    target.tv_unit = null;
    target.cb_check_all = null;
  }
}
