/*
 * Connects TaskCenterActivity's four view fields to views found by id under a root view and clears
 * them on unbind. The one-argument constructor uses the window's decor view as that root. unbind
 * nulls the fields and its target, and a second call throws IllegalStateException.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.android.material.tabs.TabLayout;

public class TaskCenterActivity_ViewBinding implements Unbinder {
  private TaskCenterActivity target;

  @UiThread
  public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCenterActivity_ViewBinding(TaskCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view is of another type,
    // so the layout must contain all four.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_task_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.tab_activity_task = Utils.findRequiredViewAsType(source, R.id.tab_activity_task, "field 'tab_activity_task'", TabLayout.class);
    target.vp_task = Utils.findRequiredViewAsType(source, R.id.vp_task, "field 'vp_task'", ViewPager.class);
    target.tv_publish_train = Utils.findRequiredViewAsType(source, R.id.tv_publish_train, "field 'tv_publish_train'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tdvTitle = null;
    target.tab_activity_task = null;
    target.vp_task = null;
    target.tv_publish_train = null;
  }
}
