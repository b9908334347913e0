/*
 * Binds MyConferenceActivity's back button, refresh layout, list and empty-state layout to its
 * fields, and clears them again. The one-argument constructor searches from the window's decor
 * view, and the other searches any given root.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyConferenceActivity_ViewBinding implements Unbinder {
  private MyConferenceActivity target;

  @UiThread
  public MyConferenceActivity_ViewBinding(MyConferenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyConferenceActivity_ViewBinding(MyConferenceActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source. A layout missing
    // one of these four views fails during binding.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.srl_conference = Utils.findRequiredViewAsType(source, R.id.srl_conference, "field 'srl_conference'", SmartRefreshLayout.class);
    target.rv_conference = Utils.findRequiredViewAsType(source, R.id.rv_conference, "field 'rv_conference'", RecyclerView.class);
    target.cons_conference = Utils.findRequiredViewAsType(source, R.id.cons_conference, "field 'cons_conference'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConferenceActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.srl_conference = null;
    target.rv_conference = null;
    target.cons_conference = null;
  }
}
