/*
 * Binds SubjectCollectActivity's RecyclerView field to the required recyclerview view, searching
 * the window's decor view when no root is passed. A missing or mistyped view fails the binding
 * when it is created. unbind clears the field and the target once; a second call throws
 * IllegalStateException.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class SubjectCollectActivity_ViewBinding implements Unbinder {
  private SubjectCollectActivity target;

  @UiThread
  public SubjectCollectActivity_ViewBinding(SubjectCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectCollectActivity_ViewBinding(SubjectCollectActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
