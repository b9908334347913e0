/*
 * Binds RoleChooseFragment's RecyclerView and two TextViews by ID into its fields, and sets them
 * back to null on unbind.
 */
package com.brivilio.mycs.ui.fragment.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class RoleChooseFragment_ViewBinding implements Unbinder {
  private RoleChooseFragment target;

  @UiThread
  public RoleChooseFragment_ViewBinding(RoleChooseFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with this ID and type in the inflated layout, and the quoted
    // field name is used in the error if it is missing.
    target.rvRole = Utils.findRequiredViewAsType(source, R.id.rv_fm_role_choose_role, "field 'rvRole'", RecyclerView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_fm_role_choose_role, "field 'tvRole'", TextView.class);
    target.tvForward = Utils.findRequiredViewAsType(source, R.id.tv_fm_role_choose_forward, "field 'tvForward'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleChooseFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRole = null;
    target.tvRole = null;
    target.tvForward = null;
  }
}
