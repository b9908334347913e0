/*
 * Binds RoleSelectFragment's grid and forward button by ID and sets both fields back to null on
 * unbind.
 */
package com.brivilio.mycs.ui.fragment.mine;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class RoleSelectFragment_ViewBinding implements Unbinder {
  private RoleSelectFragment target;

  @UiThread
  public RoleSelectFragment_ViewBinding(RoleSelectFragment target, View source) {
    this.target = target;

    // Both lookups require the view to exist with the given type, naming the field in the error
    // otherwise.
    target.gvChoose = Utils.findRequiredViewAsType(source, R.id.gv_fm_rode_select_choose, "field 'gvChoose'", GridView.class);
    target.tvForward = Utils.findRequiredViewAsType(source, R.id.tv_fm_role_select_forward, "field 'tvForward'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleSelectFragment target = this.target;
    // Throws on a second unbind, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvChoose = null;
    target.tvForward = null;
  }
}
