/*
 * Connects AddAdminActivity's seven view fields to the views in its layout and later detaches
 * them. Construction looks up each view by id and assigns it to the matching field. unbind nulls
 * those fields and may be called only once.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddAdminActivity_ViewBinding implements Unbinder {
  private AddAdminActivity target;

  @UiThread
  public AddAdminActivity_ViewBinding(AddAdminActivity target) {
    // With no explicit root view, lookups search the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAdminActivity_ViewBinding(AddAdminActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view is of
    // another type, so every binding is required.
    target.srl_add_admin = Utils.findRequiredViewAsType(source, R.id.srl_add_admin, "field 'srl_add_admin'", SmartRefreshLayout.class);
    target.rv_add_admin = Utils.findRequiredViewAsType(source, R.id.rv_add_admin, "field 'rv_add_admin'", RecyclerView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.et_query = Utils.findRequiredViewAsType(source, R.id.et_query, "field 'et_query'", AutoClearEditText.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'cl_no_data'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAdminActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_add_admin = null;
    target.rv_add_admin = null;
    target.iv_search = null;
    target.et_query = null;
    target.tv_add = null;
    target.iv_close = null;
    target.cl_no_data = null;
  }
}
