/*
 * Connects SearchVideoFragment's four view fields to the views in its inflated layout and clears
 * them again. The constructor looks up each view by id and type, and unbind drops the references
 * so the fragment no longer holds its views.
 */
package com.brivilio.mycs.ui.fragment.search;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchVideoFragment_ViewBinding implements Unbinder {
  private SearchVideoFragment target;

  @UiThread
  public SearchVideoFragment_ViewBinding(SearchVideoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so a layout
    // change shows up here at bind time.
    target.srlCourse = Utils.findRequiredViewAsType(source, R.id.srl_fm_search_video, "field 'srlCourse'", SmartRefreshLayout.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_fm_search_video, "field 'rvVideo'", RecyclerView.class);
    target.vsNet = Utils.findRequiredViewAsType(source, R.id.vs_fm_course_collect_no_record, "field 'vsNet'", ViewStub.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_fm_search_video_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVideoFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlCourse = null;
    target.rvVideo = null;
    target.vsNet = null;
    target.llTop = null;
  }
}
