/*
 * Binds ClassificationActivity's retry row, grid and "all" text to views found by id, searching
 * the window's decor view when only the activity is given. unbind nulls all three fields and works
 * only once. A second call finds target already null and throws IllegalStateException.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class ClassificationActivity_ViewBinding implements Unbinder {
  private ClassificationActivity target;

  @UiThread
  public ClassificationActivity_ViewBinding(ClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassificationActivity_ViewBinding(ClassificationActivity target, View source) {
    this.target = target;

    target.llRetry = Utils.findRequiredViewAsType(source, R.id.ll_fm_train_retry, "field 'llRetry'", LinearLayout.class);
    target.rvBody = Utils.findRequiredViewAsType(source, R.id.rv_fm_train_body, "field 'rvBody'", RecyclerView.class);

    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind is caught by the check above.
    this.target = null;

    target.llRetry = null;
    target.rvBody = null;

    target.tv_all = null;
  }
}
