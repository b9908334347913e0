/*
 * Looks up the three views JindouOrderFragment uses by their ids in the given root view and stores
 * them in its fields, then clears those fields on unbind. Because unbind nulls target first, a
 * second unbind throws IllegalStateException.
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

public class JindouOrderFragment_ViewBinding implements Unbinder {
  private JindouOrderFragment target;

  @UiThread
  public JindouOrderFragment_ViewBinding(JindouOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.rv_jindou = Utils.findRequiredViewAsType(source, R.id.rv_jindou, "field 'rv_jindou'", RecyclerView.class);
    target.srl_jindou = Utils.findRequiredViewAsType(source, R.id.srl_jindou, "field 'srl_jindou'", SmartRefreshLayout.class);
    target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'cl_no_data'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JindouOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the null check above and fails.
    this.target = null;

    target.rv_jindou = null;
    target.srl_jindou = null;
    target.cl_no_data = null;
  }
}
