/*
 * Butter Knife binding that fills the activity's @BindView fields and clears them again. The
 * constructor looks up each view by id under the given root and casts it to the field's type.
 * findRequiredViewAsType fails when a view is missing or has another type. unbind sets every bound
 * field back to null and works only once per binding.
 */
package com.brivilio.mycs.ui.activity.course;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExcellenceCourseActivity_ViewBinding implements Unbinder {
  private ExcellenceCourseActivity target;

  @UiThread
  public ExcellenceCourseActivity_ViewBinding(ExcellenceCourseActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcellenceCourseActivity_ViewBinding(ExcellenceCourseActivity target, View source) {
    this.target = target;

    // Each id must exist under the root; the quoted field name appears in the error when it does
    // not.
    target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_excellence_course_title, "field 'tdvTitle'", TitleDefaultView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_activity_excellence_course_type, "field 'tvType'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_activity_excellence_course_recommend, "field 'tvRecommend'", TextView.class);
    target.tvNewest = Utils.findRequiredViewAsType(source, R.id.tv_activity_excellence_course_newest, "field 'tvNewest'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_activity_excellence_course_hot, "field 'tvHot'", TextView.class);
    target.srlCourse = Utils.findRequiredViewAsType(source, R.id.srl_activity_excellence_course_course, "field 'srlCourse'", SmartRefreshLayout.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_activity_excellence_course_course, "field 'rvCourse'", RecyclerView.class);
    target.vsNet = Utils.findRequiredViewAsType(source, R.id.vs_activity_excellence_course_net, "field 'vsNet'", ViewStub.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_activity_excellence_course_filter, "field 'llFilter'", LinearLayout.class);
    target.rvFilterLeft = Utils.findRequiredViewAsType(source, R.id.rv_activity_excellence_course_filter_left, "field 'rvFilterLeft'", RecyclerView.class);
    target.rvFilterRight = Utils.findRequiredViewAsType(source, R.id.rv_activity_excellence_course_filter_right, "field 'rvFilterRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcellenceCourseActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null means the activity no longer holds references to its views after
    // unbinding.
    target.tdvTitle = null;
    target.tvType = null;
    target.tvRecommend = null;
    target.tvNewest = null;
    target.tvHot = null;
    target.srlCourse = null;
    target.rvCourse = null;
    target.vsNet = null;
    target.llFilter = null;
    target.rvFilterLeft = null;
    target.rvFilterRight = null;
  }
}
