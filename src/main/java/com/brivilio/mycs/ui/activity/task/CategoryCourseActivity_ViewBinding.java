/*
 * Binds CategoryCourseActivity's four view fields to views looked up by id and clears them again
 * on unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * fails when a view is missing or has another type. unbind works only once, because the second
 * call finds target already null and throws IllegalStateException.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class CategoryCourseActivity_ViewBinding implements Unbinder {
  private CategoryCourseActivity target;

  @UiThread
  public CategoryCourseActivity_ViewBinding(CategoryCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryCourseActivity_ViewBinding(CategoryCourseActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_activity_train_category_back, "field 'ivBack'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_activity_train_category_search, "field 'ivSearch'", ImageView.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_activity_train_category_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_activity_train_category_right, "field 'rvRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.rvLeft = null;
    target.rvRight = null;
  }
}
