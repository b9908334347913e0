/*
 * Connects the course-card and course-description views of QualityBriefFragment to that fragment's
 * fields, and later clears them. The constructor looks up each view by id inside the given source
 * view, casts it to the field's type and assigns it. unbind then sets every one of those fields to
 * null and drops the fragment reference. The constructor must run first and unbind at most once,
 * because a second unbind throws IllegalStateException.
 */
package com.brivilio.mycs.ui.fragment.quality;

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

public class QualityBriefFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; a null value here is what marks the
   * bindings as already cleared.
   */
  private QualityBriefFragment target;

  @UiThread
  public QualityBriefFragment_ViewBinding(QualityBriefFragment target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if the id is absent from the source hierarchy or
    // the view has a different type, and the quoted field description appears in that error
    // message.
    target.civPic = Utils.findRequiredViewAsType(source, R.id.civ_part_course_card_pic, "field 'civPic'", CircleImageView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_part_course_card_doctor, "field 'tvDoctor'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_part_course_card_department, "field 'tvDepartment'", TextView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_part_course_card_chapter, "field 'tvChapter'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_part_course_card_more, "field 'ivMore'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_part_course_card_tag, "field 'tvTag'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_part_course_card_type, "field 'tvType'", TextView.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_part_course_card_play, "field 'llPlay'", LinearLayout.class);
    target.tvPlaySum = Utils.findRequiredViewAsType(source, R.id.tv_part_course_card_play, "field 'tvPlaySum'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_part_course_card_play, "field 'ivPlay'", ImageView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_part_course_card_like, "field 'llLike'", LinearLayout.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_part_course_card_like, "field 'tvLike'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_part_course_card_like, "field 'ivLike'", ImageView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_part_course_card_collect, "field 'llCollect'", LinearLayout.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_part_course_card_collect, "field 'tvCollect'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_part_course_card_collect, "field 'ivCollect'", ImageView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_part_course_card_share, "field 'llShare'", LinearLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_part_course_card_share, "field 'tvShare'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_part_course_card_share, "field 'ivShare'", ImageView.class);
    // These two ids are named after the course detail activity layout, but they are still looked
    // up in this fragment's source view, so that inflated layout must contain them as well.
    target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rv_activity_course_detail_chapter, "field 'rvChapter'", RecyclerView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_activity_course_detail_describe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local and the field is nulled before the views are cleared, so a
    // repeated call hits the null check instead of clearing the views twice.
    QualityBriefFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the fragment from keeping references to views after unbind has
    // run.
    target.civPic = null;
    target.tvDoctor = null;
    target.tvDepartment = null;
    target.tvChapter = null;
    target.ivMore = null;
    target.tvTag = null;
    target.tvType = null;
    target.llPlay = null;
    target.tvPlaySum = null;
    target.ivPlay = null;
    target.llLike = null;
    target.tvLike = null;
    target.ivLike = null;
    target.llCollect = null;
    target.tvCollect = null;
    target.ivCollect = null;
    target.llShare = null;
    target.tvShare = null;
    target.ivShare = null;
    target.rvChapter = null;
    target.tvDescribe = null;
  }
}
