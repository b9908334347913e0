/*
 * Connects the fragment's three view fields to the views in an inflated layout, and clears them
 * again. The constructor finds each view by id in source; findRequiredViewAsType fails on a
 * missing view or a wrong type. unbind nulls the fields and drops the target, so calling it twice
 * throws IllegalStateException.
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

public class VideoHistoryFragment_ViewBinding implements Unbinder {
  private VideoHistoryFragment target;

  @UiThread
  public VideoHistoryFragment_ViewBinding(VideoHistoryFragment target, View source) {
    this.target = target;

    target.vsNoRecord = Utils.findRequiredViewAsType(source, R.id.vs_fm_video_history_no_record, "field 'vsNoRecord'", ViewStub.class);
    target.srlRecord = Utils.findRequiredViewAsType(source, R.id.srl_fm_video_history_record, "field 'srlRecord'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_fm_video_history_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then nulling it is what makes the check detect a repeated unbind.
    VideoHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsNoRecord = null;
    target.srlRecord = null;
    target.rvRecord = null;
  }
}
