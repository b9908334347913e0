/*
 * Fills CourseBriefFragment's view fields from a layout. The constructor looks up each id in
 * source and casts the view to the field's type, and unbind clears the fields again. The fields
 * form a list area with a refresh layout and a recycler, and an info area with a round picture and
 * doctor, department and attention text. They also cover chapter and tag text and four counters
 * (play sum, like, collect, share), each made of a container, an icon and a text. unbind may run
 * only once per binding.
 */
package com.brivilio.mycs.ui.fragment.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseBriefFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private CourseBriefFragment target;

  @UiThread
  public CourseBriefFragment_ViewBinding(CourseBriefFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from source or its view has another class, so every id here must exist in the layout.
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_activity_train_detail_list, "field 'llList'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_activity_train_detail, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_activity_train_detail, "field 'rv'", RecyclerView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_activity_train_detail_info, "field 'llInfo'", LinearLayout.class);
    // The view under this id must be a com.brivilio.mycs.widget.CircleImageView, or the type check
    // fails.
    target.civPic = Utils.findRequiredViewAsType(source, R.id.civ_part_course_card_pic, "field 'civPic'", CircleImageView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_part_course_card_doctor, "field 'tvDoctor'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_part_course_card_department, "field 'tvDepartment'", TextView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_detail_chapter, "field 'tvChapter'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_detail_tag, "field 'tvTag'", TextView.class);
    // Each counter binds a container, an icon and a text; the like, collect and share counters
    // below follow the same three-view pattern.
    target.llPlaySum = Utils.findRequiredViewAsType(source, R.id.ll_activity_video_detail_play_sum, "field 'llPlaySum'", LinearLayout.class);
    target.ivPlaySum = Utils.findRequiredViewAsType(source, R.id.iv_activity_video_detail_play_sum, "field 'ivPlaySum'", ImageView.class);
    target.tvPlaySum = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_detail_play_sum, "field 'tvPlaySum'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_activity_video_detail_like, "field 'llLike'", LinearLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_activity_video_detail_like, "field 'ivLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_detail_like, "field 'tvLike'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_activity_video_detail_collect, "field 'llCollect'", LinearLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_activity_video_detail_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_detail_collect, "field 'tvCollect'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_activity_video_detail_share, "field 'llShare'", LinearLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_activity_video_detail_share, "field 'ivShare'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_detail_share, "field 'tvShare'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_detail_describe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseBriefFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the fragment's references to the old view tree, so the
    // fragment must not use these fields after unbind.
    target.llList = null;
    target.srl = null;
    target.rv = null;
    target.llInfo = null;
    target.civPic = null;
    target.tvDoctor = null;
    target.tvDepartment = null;
    target.tv_attention = null;
    target.tvChapter = null;
    target.tvTag = null;
    target.llPlaySum = null;
    target.ivPlaySum = null;
    target.tvPlaySum = null;
    target.llLike = null;
    target.ivLike = null;
    target.tvLike = null;
    target.llCollect = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.llShare = null;
    target.ivShare = null;
    target.tvShare = null;
    target.tvDescribe = null;
  }
}
