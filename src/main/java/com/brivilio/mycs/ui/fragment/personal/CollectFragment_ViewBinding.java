/*
 * Binds and releases the three views that CollectFragment marks with @BindView, in ButterKnife's
 * binder form. The constructor looks up each view by id in the inflated layout and casts it to the
 * field's type; unbind clears those fields and the stored target.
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

public class CollectFragment_ViewBinding implements Unbinder {
  private CollectFragment target;

  @UiThread
  public CollectFragment_ViewBinding(CollectFragment target, View source) {
    this.target = target;

    target.fl_artical = Utils.findRequiredViewAsType(source, R.id.rl_personal_artical, "field 'fl_artical'", RecyclerView.class);
    target.constraintLayout_nodata = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'constraintLayout_nodata'", ConstraintLayout.class);
    target.srl_fm_main_course = Utils.findRequiredViewAsType(source, R.id.srl_fm_main_course, "field 'srl_fm_main_course'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // CollectFragment's getDataList callback checks these fields for null, so it drops responses
    // that arrive after unbind.
    target.fl_artical = null;
    target.constraintLayout_nodata = null;
    target.srl_fm_main_course = null;
  }
}
