/*
 * Fills the four text fields of the exam-record row holder with views found by id in the row's
 * root view, and nulls them again on unbind. ButterKnife.bind(this, view) in ViewHolder's
 * constructor resolves to this class.
 */
package com.alrizo.yktsdk.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class ExerciseRecordActivity$ViewHolder_ViewBinding implements Unbinder {
  private ExerciseRecordActivity.ViewHolder target;

  @UiThread
  public ExerciseRecordActivity$ViewHolder_ViewBinding(ExerciseRecordActivity.ViewHolder target,
      View source) {
    // target is kept only so that unbind can null the holder's fields and detect a repeated call.
    this.target = target;

    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseRecordActivity.ViewHolder target = this.target;
    // A second unbind sees the null left by the first one and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
  }
}
