/*
 * Binds StudyRecordActivity's back-button layout, tab bar and pager fields to their views by id,
 * and clears them on unbind; a missing view or a view of the wrong type makes the constructor
 * throw.
 */
package com.brivilio.mycs.ui.activity.statistics;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.google.android.material.tabs.TabLayout;

public class StudyRecordActivity_ViewBinding implements Unbinder {
  private StudyRecordActivity target;

  @UiThread
  public StudyRecordActivity_ViewBinding(StudyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyRecordActivity_ViewBinding(StudyRecordActivity target, View source) {
    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_activity_study_record_left, "field 'llLeft'", LinearLayout.class);
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_activity_study_record_title, "field 'tabTitle'", TabLayout.class);
    target.vpBody = Utils.findRequiredViewAsType(source, R.id.vp_activity_study_record_body, "field 'vpBody'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRecordActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tabTitle = null;
    target.vpBody = null;
  }
}
