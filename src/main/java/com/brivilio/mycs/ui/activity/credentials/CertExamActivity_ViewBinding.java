/*
 * Connects CertExamActivity's view fields to its layout by id and sets them back to null on
 * unbind, through the ButterKnife Unbinder contract. The fields cover a title view, time and size
 * labels, list and question containers, and previous, submit and next controls. Each field gets a
 * required lookup that throws if the view is missing or has the wrong type.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class CertExamActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind() clears it; null marks a binding already released.
   */
  private CertExamActivity target;

  @UiThread
  public CertExamActivity_ViewBinding(CertExamActivity target) {
    // Searches the activity's decor view, so it depends on the content view already being set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertExamActivity_ViewBinding(CertExamActivity target, View source) {
    this.target = target;

    // Field names differ from their ids, e.g. tdvTitle is bound to tdv_activity_paper_exam_title,
    // so a renamed id must be changed in both places.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_paper_exam_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_exam_time, "field 'tvTime'", TextView.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_activity_paper_exam_size, "field 'llSize'", LinearLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_activity_paper_exam_size, "field 'tvSize'", TextView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_activity_paper_exam_list, "field 'llList'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_activity_paper_exam_list, "field 'rvList'", RecyclerView.class);
    target.svQuestion = Utils.findRequiredViewAsType(source, R.id.sv_activity_paper_exam_question, "field 'svQuestion'", ScrollView.class);
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_activity_paper_exam_question, "field 'llQuestion'", LinearLayout.class);
    target.llPrevious = Utils.findRequiredViewAsType(source, R.id.ll_activity_paper_exam_previous, "field 'llPrevious'", LinearLayout.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_activity_paper_exam_submit, "field 'llSubmit'", LinearLayout.class);
    target.llNext = Utils.findRequiredViewAsType(source, R.id.ll_activity_paper_exam_next, "field 'llNext'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertExamActivity target = this.target;
    // A second call throws IllegalStateException, because target is cleared before the fields are
    // reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set back to null here, so each new binding must be
    // added in both places.
    target.tdvTitle = null;
    target.tvTime = null;
    target.llSize = null;
    target.tvSize = null;
    target.llList = null;
    target.rvList = null;
    target.svQuestion = null;
    target.llQuestion = null;
    target.llPrevious = null;
    target.llSubmit = null;
    target.llNext = null;
  }
}
