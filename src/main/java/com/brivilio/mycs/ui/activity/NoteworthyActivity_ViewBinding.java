/*
 * Binds the four @BindView fields of NoteworthyActivity to views found by id, and clears them
 * again on unbind. findRequiredViewAsType fails when a view is missing or has a different type,
 * with the field name in the error. unbind may be called only once per binding.
 */
package com.brivilio.mycs.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoteworthyActivity_ViewBinding implements Unbinder {
  private NoteworthyActivity target;

  @UiThread
  public NoteworthyActivity_ViewBinding(NoteworthyActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteworthyActivity_ViewBinding(NoteworthyActivity target, View source) {
    this.target = target;

    target.fl_artical = Utils.findRequiredViewAsType(source, R.id.rv_note, "field 'fl_artical'", RecyclerView.class);
    target.constraintLayout_nodata = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'constraintLayout_nodata'", ConstraintLayout.class);
    target.srl_fm_main_course = Utils.findRequiredViewAsType(source, R.id.srl_fm_main_course, "field 'srl_fm_main_course'", SmartRefreshLayout.class);
    target.iv_title_default_close = Utils.findRequiredViewAsType(source, R.id.iv_title_default_close, "field 'iv_title_default_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteworthyActivity target = this.target;
    // A second unbind throws. The target reference is cleared first and then each bound field is
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_artical = null;
    target.constraintLayout_nodata = null;
    target.srl_fm_main_course = null;
    target.iv_title_default_close = null;
  }
}
