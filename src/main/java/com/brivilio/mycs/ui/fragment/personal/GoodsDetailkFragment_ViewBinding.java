/*
 * Connects a GoodsDetailkFragment to its layout for ButterKnife. The constructor finds the
 * RecyclerView, the SmartRefreshLayout and the no-data ConstraintLayout by id and assigns them to
 * the fragment's fields, throwing if any view is missing or of another type. unbind nulls those
 * fields and the stored target, so calling it twice throws IllegalStateException.
 */
package com.brivilio.mycs.ui.fragment.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsDetailkFragment_ViewBinding implements Unbinder {
  private GoodsDetailkFragment target;

  @UiThread
  public GoodsDetailkFragment_ViewBinding(GoodsDetailkFragment target, View source) {
    this.target = target;

    target.rv_jindou = Utils.findRequiredViewAsType(source, R.id.rv_jindou, "field 'rv_jindou'", RecyclerView.class);
    target.srl_jindou = Utils.findRequiredViewAsType(source, R.id.srl_jindou, "field 'srl_jindou'", SmartRefreshLayout.class);
    target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'cl_no_data'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_jindou = null;
    target.srl_jindou = null;
    target.cl_no_data = null;
  }
}
