/*
 * Looks up ChooseActivity's title view and RecyclerView under a root view, stores them in the
 * activity's fields, and clears them again on unbind. A missing view, or one of the wrong type,
 * makes the lookup throw instead of leaving a field null.
 */
package com.brivilio.mycs.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public class ChooseActivity_ViewBinding implements Unbinder {
  private ChooseActivity target;

  @UiThread
  public ChooseActivity_ViewBinding(ChooseActivity target) {
    // Searches the whole window by using its decor view as the root, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseActivity_ViewBinding(ChooseActivity target, View source) {
    this.target = target;

    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_choose_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.rvBody = Utils.findRequiredViewAsType(source, R.id.rv_activity_choose_body, "field 'rvBody'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.rvBody = null;
  }
}
