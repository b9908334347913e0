/*
 * Copies the fragment's three view fields from the inflated layout, requiring each id to exist
 * with the expected type, and clears them again on unbind so the fragment's null checks can tell
 * the views are gone.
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

public class ArticleSolicitationNotFinishedFragment_ViewBinding implements Unbinder {
  private ArticleSolicitationNotFinishedFragment target;

  @UiThread
  public ArticleSolicitationNotFinishedFragment_ViewBinding(
      ArticleSolicitationNotFinishedFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_fm_solicat_artical, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_solicat_artical, "field 'recyclerView'", RecyclerView.class);
    target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'cl_no_data'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleSolicitationNotFinishedFragment target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these is what lets a late network response in the fragment see the released views
    // and stop.
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.cl_no_data = null;
  }
}
