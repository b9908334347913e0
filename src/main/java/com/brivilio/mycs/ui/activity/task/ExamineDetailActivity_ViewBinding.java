/*
 * Looks up the activity's three views by id and stores them in its fields, then sets those fields
 * back to null on unbind.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class ExamineDetailActivity_ViewBinding implements Unbinder {
  private ExamineDetailActivity target;

  @UiThread
  public ExamineDetailActivity_ViewBinding(ExamineDetailActivity target) {
    // When only the activity is given, views are searched from its window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineDetailActivity_ViewBinding(ExamineDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has a
    // different type.
    target.rv_fm_task_checking = Utils.findRequiredViewAsType(source, R.id.rv_fm_task_checking, "field 'rv_fm_task_checking'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.vs_fm_task_checking = Utils.findRequiredViewAsType(source, R.id.vs_fm_task_checking, "field 'vs_fm_task_checking'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineDetailActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_fm_task_checking = null;
    target.iv_back = null;
    target.vs_fm_task_checking = null;
  }
}
