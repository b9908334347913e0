/*
 * Looks up the exam screen's views by resource id and stores them in PaperExamActivity's
 * package-private fields, then nulls those same fields again in unbind. The binding holds the
 * activity in target between the two calls. unbind may run only once, because it clears target
 * first and a second call throws. Every lookup is required, so a missing id or a view of another
 * class fails the whole construction instead of leaving a field null.
 */
package com.brivilio.mycs.ui.activity.task;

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

public class PaperExamActivity_ViewBinding implements Unbinder {
  private PaperExamActivity target;

  @UiThread
  public PaperExamActivity_ViewBinding(PaperExamActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found. The content must already be in the window, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperExamActivity_ViewBinding(PaperExamActivity target, View source) {
    this.target = target;

    // Each lookup casts the view to the class given. The quoted label only appears in the error
    // text when the id is missing or the class differs.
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
    PaperExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
