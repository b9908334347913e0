/*
 * Connects the fragment's three view fields to views in an inflated layout and later disconnects
 * them. The constructor looks up each id in source and assigns the view to the target. unbind sets
 * the three fields to null.
 */
package com.brivilio.mycs.doula.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoulaPersonCenterFragment_ViewBinding implements Unbinder {
  private DoulaPersonCenterFragment target;

  @UiThread
  public DoulaPersonCenterFragment_ViewBinding(DoulaPersonCenterFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is missing or has another
    // type.
    target.rv_personal_pc = Utils.findRequiredViewAsType(source, R.id.rv_personal_pc, "field 'rv_personal_pc'", RecyclerView.class);
    target.ns_no_data_pc = Utils.findRequiredViewAsType(source, R.id.ns_no_data_pc, "field 'ns_no_data_pc'", NestedScrollView.class);
    target.srl_fm_main_pc = Utils.findRequiredViewAsType(source, R.id.srl_fm_main_pc, "field 'srl_fm_main_pc'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoulaPersonCenterFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_personal_pc = null;
    target.ns_no_data_pc = null;
    target.srl_fm_main_pc = null;
  }
}
