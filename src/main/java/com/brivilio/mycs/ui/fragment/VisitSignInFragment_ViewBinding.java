/*
 * Connects VisitSignInFragment's three view fields to views in a layout by id, and clears them
 * again on unbind.
 */
package com.brivilio.mycs.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitSignInFragment_ViewBinding implements Unbinder {
  private VisitSignInFragment target;

  @UiThread
  public VisitSignInFragment_ViewBinding(VisitSignInFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception if the id is missing from source or its view is not of the
    // given class.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_fm_solicat_artical, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_solicat_artical, "field 'recyclerView'", RecyclerView.class);
    target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'cl_no_data'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitSignInFragment target = this.target;
    // Unbinding works only once: target is cleared before the fields are, so a second call finds
    // it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.cl_no_data = null;
  }
}
