/*
 * Links the history fragment's stub, refresh layout and list fields to the views with matching ids
 * in its layout, and nulls them on unbind.
 */
package com.brivilio.mycs.ui.fragment.mine;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseHistoryFragment_ViewBinding implements Unbinder {
  private CourseHistoryFragment target;

  @UiThread
  public CourseHistoryFragment_ViewBinding(CourseHistoryFragment target, View source) {
    this.target = target;

    // Each required lookup fails with a message naming the field when the view is missing or of
    // the wrong type.
    target.vsNoRecord = Utils.findRequiredViewAsType(source, R.id.vs_fm_course_history_no_record, "field 'vsNoRecord'", ViewStub.class);
    target.srlRecord = Utils.findRequiredViewAsType(source, R.id.srl_fm_course_history_record, "field 'srlRecord'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_fm_course_history_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseHistoryFragment target = this.target;
    // Unbinding twice throws; after the first call the fragment no longer references the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsNoRecord = null;
    target.srlRecord = null;
    target.rvRecord = null;
  }
}
