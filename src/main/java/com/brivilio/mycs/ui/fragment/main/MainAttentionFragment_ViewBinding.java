/*
 * Looks up the list, empty-state, refresh-layout and button views in MainAttentionFragment's
 * layout and stores them in its fields, then clears them on unbind. Construction must precede
 * unbind, and unbind succeeds once before throwing IllegalStateException.
 */
package com.brivilio.mycs.ui.fragment.main;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainAttentionFragment_ViewBinding implements Unbinder {
  private MainAttentionFragment target;

  @UiThread
  public MainAttentionFragment_ViewBinding(MainAttentionFragment target, View source) {
    this.target = target;

    // Each id must exist in source with the stated type, else ButterKnife throws naming the field;
    // fl_artical is bound from the rl_personal_artical id.
    target.fl_artical = Utils.findRequiredViewAsType(source, R.id.rl_personal_artical, "field 'fl_artical'", RecyclerView.class);
    target.constraintLayout_nodata = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'constraintLayout_nodata'", NestedScrollView.class);
    target.srl_fm_main_course = Utils.findRequiredViewAsType(source, R.id.srl_fm_main_course, "field 'srl_fm_main_course'", SmartRefreshLayout.class);
    target.btn_nodata = Utils.findRequiredViewAsType(source, R.id.btn_nodata, "field 'btn_nodata'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAttentionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_artical = null;
    target.constraintLayout_nodata = null;
    target.srl_fm_main_course = null;
    target.btn_nodata = null;
  }
}
