/*
 * Finds the back button, the view pager and the tab layout of a StudentStatisticsActivity and
 * stores them in its fields. unbind clears them and throws if called again. No listeners are
 * attached here, since the activity sets its own on the back button.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.google.android.material.tabs.TabLayout;

public class StudentStatisticsActivity_ViewBinding implements Unbinder {
    private StudentStatisticsActivity target;

    @UiThread
    public StudentStatisticsActivity_ViewBinding(StudentStatisticsActivity target) {
        // Searches the activity window's decor view, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentStatisticsActivity_ViewBinding(StudentStatisticsActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.vp_student_statistics = Utils.findRequiredViewAsType(source, R.id.vp_student_statistics, "field 'vp_student_statistics'", ViewPager.class);
        target.tab_activity_main_statistic = Utils.findRequiredViewAsType(source, R.id.tab_activity_main_statistic, "field 'tab_activity_main_statistic'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentStatisticsActivity target = this.target;
        // Throws on a second call, because the first call has already cleared the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.vp_student_statistics = null;
        target.tab_activity_main_statistic = null;
    }
}
