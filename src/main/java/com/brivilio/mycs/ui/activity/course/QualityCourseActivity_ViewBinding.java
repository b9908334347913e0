/*
 * Finds the four views of QualityCourseActivity by resource id, stores them in its fields and
 * clears them again on unbind.
 */
package com.brivilio.mycs.ui.activity.course;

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

public class QualityCourseActivity_ViewBinding implements Unbinder {
  private QualityCourseActivity target;

  @UiThread
  public QualityCourseActivity_ViewBinding(QualityCourseActivity target) {
    // With only the activity given, the window's decor view is the root that is searched for the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityCourseActivity_ViewBinding(QualityCourseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.srlCourse = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlCourse'", SmartRefreshLayout.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.constraint_nodata = Utils.findRequiredViewAsType(source, R.id.constraint_nodata, "field 'constraint_nodata'", ConstraintLayout.class);
    target.iv_course_back = Utils.findRequiredViewAsType(source, R.id.iv_course_back, "field 'iv_course_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityCourseActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlCourse = null;
    target.rvCourse = null;
    target.constraint_nodata = null;
    target.iv_course_back = null;
  }
}
