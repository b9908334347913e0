/*
 * Binds the fragment's three view fields by id inside the given root view, and each lookup
 * requires the view to exist with the stated type. unbind later sets the fields back to null. The
 * fragment's reply handler checks these fields for null, so after unbind it skips view updates.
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

public class DoulaSolicitationReturnFragment_ViewBinding implements Unbinder {
  private DoulaSolicitationReturnFragment target;

  @UiThread
  public DoulaSolicitationReturnFragment_ViewBinding(DoulaSolicitationReturnFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_fm_solicat_artical, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_solicat_artical, "field 'recyclerView'", RecyclerView.class);
    target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'cl_no_data'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoulaSolicitationReturnFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.cl_no_data = null;
  }
}
