/*
 * Binds VideoShowroomFragment's view fields to views in an inflated layout and clears them again.
 * The constructor looks up each view by resource id, checks its type and assigns it to the
 * matching fragment field. unbind sets every one of those fields to null and drops the reference
 * to the fragment, so the pair works once per binding.
 */
package com.brivilio.mycs.ui.activity.course;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoShowroomFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null here to detect a second call.
   */
  private VideoShowroomFragment target;

  @UiThread
  public VideoShowroomFragment_ViewBinding(VideoShowroomFragment target, View source) {
    this.target = target;

    // Each lookup must find a view of the given class; the quoted field name identifies the
    // binding in the error raised when the view is missing or of another type.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_fm_video_showroom_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_fm_video_showroom_type, "field 'tvType'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_fm_video_showroom_recommend, "field 'tvRecommend'", TextView.class);
    target.tvNewest = Utils.findRequiredViewAsType(source, R.id.tv_fm_video_showroom_newest, "field 'tvNewest'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_fm_video_showroom_hot, "field 'tvHot'", TextView.class);
    target.srlCourse = Utils.findRequiredViewAsType(source, R.id.srl_fm_video_showroom_course, "field 'srlCourse'", SmartRefreshLayout.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_fm_video_showroom_course, "field 'rvCourse'", RecyclerView.class);
    target.vsNet = Utils.findRequiredViewAsType(source, R.id.vs_fm_video_showroom_net, "field 'vsNet'", ViewStub.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_fm_video_showroom_filter, "field 'llFilter'", LinearLayout.class);
    target.rvFilterLeft = Utils.findRequiredViewAsType(source, R.id.rv_fm_video_showroom_filter_left, "field 'rvFilterLeft'", RecyclerView.class);
    target.rvFilterRight = Utils.findRequiredViewAsType(source, R.id.rv_fm_video_showroom_filter_right, "field 'rvFilterRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoShowroomFragment target = this.target;
    // A second unbind fails fast instead of silently nulling fields on a fragment that may have
    // been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so this binding no longer keeps the fragment reachable.
    this.target = null;

    target.tdvTitle = null;
    target.tvType = null;
    target.tvRecommend = null;
    target.tvNewest = null;
    target.tvHot = null;
    target.srlCourse = null;
    target.rvCourse = null;
    target.vsNet = null;
    target.llFilter = null;
    target.rvFilterLeft = null;
    target.rvFilterRight = null;
  }
}
