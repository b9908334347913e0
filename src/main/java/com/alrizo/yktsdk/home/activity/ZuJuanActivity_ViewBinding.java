/*
 * Binds ZuJuanActivity's bt_bottom Button and recyclerview to views from its layout and attaches
 * no click listeners. Either lookup throws if its id is missing or the view has the wrong type,
 * and unbind clears both fields and throws if it is called twice.
 */
package com.alrizo.yktsdk.home.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class ZuJuanActivity_ViewBinding implements Unbinder {
  private ZuJuanActivity target;

  @UiThread
  public ZuJuanActivity_ViewBinding(ZuJuanActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuJuanActivity_ViewBinding(ZuJuanActivity target, View source) {
    this.target = target;

    target.bt_bottom = Utils.findRequiredViewAsType(source, R.id.bt_bottom, "field 'bt_bottom'", Button.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuJuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_bottom = null;
    target.recyclerview = null;
  }
}
