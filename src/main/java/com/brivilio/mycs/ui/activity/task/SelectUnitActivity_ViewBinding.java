/*
 * Binds and unbinds the views of SelectUnitActivity. The constructor looks up each required view
 * by id in a source view and stores it in the activity's matching field, and unbind clears those
 * fields again. Lookups must run after the layout is set, because findRequiredViewAsType fails
 * when a view is missing or of another type; the quoted field text passed with each id names the
 * field in that failure.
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

public class SelectUnitActivity_ViewBinding implements Unbinder {
  private SelectUnitActivity target;

  @UiThread
  public SelectUnitActivity_ViewBinding(SelectUnitActivity target) {
    // Without an explicit source, views are looked up under the window's decor view, which holds
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectUnitActivity_ViewBinding(SelectUnitActivity target, View source) {
    this.target = target;

    target.rv_select_unit = Utils.findRequiredViewAsType(source, R.id.rv_select_unit, "field 'rv_select_unit'", RecyclerView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_title_select = Utils.findRequiredViewAsType(source, R.id.tv_title_select, "field 'tv_title_select'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_unit_name = Utils.findRequiredViewAsType(source, R.id.ll_unit_name, "field 'll_unit_name'", LinearLayout.class);
    target.acet_select = Utils.findRequiredViewAsType(source, R.id.acet_select, "field 'acet_select'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUnitActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_select_unit = null;
    target.tv_unit = null;
    target.tv_title_select = null;
    target.iv_back = null;
    target.ll_unit_name = null;
    target.acet_select = null;
    target.tv_ok = null;
    target.ll_search = null;
    target.cb_check = null;
  }
}
