/*
 * Puts the three views that DoulaSolicitationFinishedFragment uses for its refresh layout, list
 * and no-data container, found by id inside the inflated root, into the fragment's fields, and
 * clears those fields on unbind. The constructor runs on the UI thread. unbind may run once only,
 * since it clears the stored target before the fields.
 */
package com.brivilio.mycs.doula.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoulaSolicitationFinishedFragment_ViewBinding implements Unbinder {
  private DoulaSolicitationFinishedFragment target;

  @UiThread
  public DoulaSolicitationFinishedFragment_ViewBinding(DoulaSolicitationFinishedFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the root lacks a view with this id or that view is of another class.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_fm_solicat_artical, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_solicat_artical, "field 'recyclerView'", RecyclerView.class);
    target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'cl_no_data'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoulaSolicitationFinishedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once the fields are null, the fragment's response callbacks see null views and skip their
    // screen updates.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.cl_no_data = null;
  }
}
