/*
 * Binds RealTiExamActivity's RecyclerView and RefreshLayout fields to views in its layout. When no
 * root view is given, it searches the window's decor view. Both lookups are required, so a missing
 * view or one of the wrong type fails the binding when it is created. unbind nulls both fields
 * once; a second call throws IllegalStateException.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.alrizo.yktsdk.R;

public class RealTiExamActivity_ViewBinding implements Unbinder {
  private RealTiExamActivity target;

  @UiThread
  public RealTiExamActivity_ViewBinding(RealTiExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealTiExamActivity_ViewBinding(RealTiExamActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTiExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
