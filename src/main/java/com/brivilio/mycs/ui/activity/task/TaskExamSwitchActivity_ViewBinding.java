/*
 * ButterKnife binding for TaskExamSwitchActivity: the constructor looks up the player and question
 * views by id in a root view and stores them in the activity's fields, and unbind nulls those
 * fields and the target.
 */
package com.brivilio.mycs.ui.activity.task;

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

public class TaskExamSwitchActivity_ViewBinding implements Unbinder {
  private TaskExamSwitchActivity target;

  @UiThread
  public TaskExamSwitchActivity_ViewBinding(TaskExamSwitchActivity target) {
    // The one-argument form searches the activity's window decor view, so binding must happen
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskExamSwitchActivity_ViewBinding(TaskExamSwitchActivity target, View source) {
    this.target = target;

    // The player is looked up as an ExamSwitchVideoPlayer, so the view with this id must be of
    // that type, or the binding throws with the field name in its message.
    target.examiningPlayer = Utils.findRequiredViewAsType(source, R.id.gsy_activity_examining_player, "field 'examiningPlayer'", ExamSwitchVideoPlayer.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_vs_examining_question_body, "field 'llBody'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_vs_examining_question_time, "field 'tvTime'", TextView.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_examining_question_title, "field 'tvQuestionTitle'", TextView.class);
    target.svQuestionContent = Utils.findRequiredViewAsType(source, R.id.sv_activity_examining_question_content, "field 'svQuestionContent'", ScrollView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_vs_examining_question_content, "field 'llContent'", LinearLayout.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_vs_examining_question_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskExamSwitchActivity target = this.target;
    // target is nulled before the fields are cleared, so calling unbind a second time throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examiningPlayer = null;
    target.llBody = null;
    target.tvTime = null;
    target.tvQuestionTitle = null;
    target.svQuestionContent = null;
    target.llContent = null;
    target.tvSure = null;
  }
}
