/*
 * Binds the three views MainVideoFragment marks with BindView by looking each one up by id in the
 * source view and casting it, and sets those fields back to null in unbind.
 */
package com.brivilio.mycs.ui.fragment.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainVideoFragment_ViewBinding implements Unbinder {
  private MainVideoFragment target;

  @UiThread
  public MainVideoFragment_ViewBinding(MainVideoFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type; the quoted field
    // name labels that error.
    target.fl_artical = Utils.findRequiredViewAsType(source, R.id.rl_personal_artical, "field 'fl_artical'", RecyclerView.class);
    target.constraintLayout_nodata = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'constraintLayout_nodata'", NestedScrollView.class);
    target.srl_fm_main_course = Utils.findRequiredViewAsType(source, R.id.srl_fm_main_course, "field 'srl_fm_main_course'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainVideoFragment target = this.target;
    // unbind works once: target is cleared before the fields are nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_artical = null;
    target.constraintLayout_nodata = null;
    target.srl_fm_main_course = null;
  }
}
