/*
 * Connects AddressManagerActivity's five view fields to the views in its layout and later detaches
 * them. unbind nulls the fields and may run only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressManagerActivity_ViewBinding implements Unbinder {
  private AddressManagerActivity target;

  @UiThread
  public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
    // Lookups search the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManagerActivity_ViewBinding(AddressManagerActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field description if the id is missing or the
    // view is of another type.
    target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
    target.srl_address = Utils.findRequiredViewAsType(source, R.id.srl_address, "field 'srl_address'", SmartRefreshLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'cl_no_data'", ConstraintLayout.class);
    target.tv_create_address = Utils.findRequiredViewAsType(source, R.id.tv_create_address, "field 'tv_create_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_address = null;
    target.srl_address = null;
    target.iv_close = null;
    target.cl_no_data = null;
    target.tv_create_address = null;
  }
}
