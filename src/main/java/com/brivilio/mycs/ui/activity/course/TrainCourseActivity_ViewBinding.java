/*
 * Finds the back icon, the search icon and both lists of TrainCourseActivity by resource id,
 * stores them in its fields and sets them to null on unbind.
 */
package com.brivilio.mycs.ui.activity.course;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class TrainCourseActivity_ViewBinding implements Unbinder {
  private TrainCourseActivity target;

  @UiThread
  public TrainCourseActivity_ViewBinding(TrainCourseActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainCourseActivity_ViewBinding(TrainCourseActivity target, View source) {
    this.target = target;

    // Throws if an id is absent from the layout or the view has another type, naming the field in
    // the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_activity_train_course_back, "field 'ivBack'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_activity_train_course_search, "field 'ivSearch'", ImageView.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_activity_train_course_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_activity_train_course_right, "field 'rvRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainCourseActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.rvLeft = null;
    target.rvRight = null;
  }
}
