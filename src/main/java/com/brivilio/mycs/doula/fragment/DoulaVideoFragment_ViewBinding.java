/*
 * Binds the video fragment's list, empty-state view and refresh layout by id from the root view,
 * and each lookup requires the view to exist with the stated type. unbind sets all three fields
 * back to null; the fragment's reply handlers test the refresh layout for null before using it.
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

public class DoulaVideoFragment_ViewBinding implements Unbinder {
  private DoulaVideoFragment target;

  @UiThread
  public DoulaVideoFragment_ViewBinding(DoulaVideoFragment target, View source) {
    this.target = target;

    target.fl_artical = Utils.findRequiredViewAsType(source, R.id.rl_personal_artical, "field 'fl_artical'", RecyclerView.class);
    target.constraintLayout_nodata = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'constraintLayout_nodata'", NestedScrollView.class);
    target.srl_fm_main_course = Utils.findRequiredViewAsType(source, R.id.srl_fm_main_course, "field 'srl_fm_main_course'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoulaVideoFragment target = this.target;
    // Calling unbind a second time throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_artical = null;
    target.constraintLayout_nodata = null;
    target.srl_fm_main_course = null;
  }
}
