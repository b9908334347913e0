/*
 * Binds the ad exam screen's player, question body, timer, title, scrolling content area, content
 * list and confirm text onto fields of an AdExamActivity, and clears those fields again. Binding
 * happens once in a constructor, and unbind may then be called only once.
 */
package com.brivilio.mycs.ui.activity.ad;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.player.ExamSwitchVideoPlayer;

public class AdExamActivity_ViewBinding implements Unbinder {
  private AdExamActivity target;

  @UiThread
  public AdExamActivity_ViewBinding(AdExamActivity target) {
    // The layout must already be set on the activity, because every lookup below is a required one
    // and searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdExamActivity_ViewBinding(AdExamActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, and the quoted field name appears in that error.
    target.examiningPlayer = Utils.findRequiredViewAsType(source, R.id.gsy_activity_ad_exam_player, "field 'examiningPlayer'", ExamSwitchVideoPlayer.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_vs_ad_exam_question_body, "field 'llBody'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_vs_ad_exam_question_time, "field 'tvTime'", TextView.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_ad_exam_question_title, "field 'tvQuestionTitle'", TextView.class);
    target.svQuestionContent = Utils.findRequiredViewAsType(source, R.id.sv_activity_ad_exam_question_content, "field 'svQuestionContent'", ScrollView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_vs_ad_exam_question_content, "field 'llContent'", LinearLayout.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_vs_ad_exam_question_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdExamActivity target = this.target;
    // Nulling target before clearing makes a second unbind fail here with a clear message instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views, so nothing here keeps them
    // reachable after unbinding.
    target.examiningPlayer = null;
    target.llBody = null;
    target.tvTime = null;
    target.tvQuestionTitle = null;
    target.svQuestionContent = null;
    target.llContent = null;
    target.tvSure = null;
  }
}
