/*
 * Butter Knife binding for HistoryActivity: looks up the title bar, TabLayout and ViewPager by id
 * and assigns them to the activity, throwing if one is missing or has the wrong type. unbind nulls
 * those three fields and drops the target, so calling it twice throws IllegalStateException.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.android.material.tabs.TabLayout;

public class HistoryActivity_ViewBinding implements Unbinder {
    private HistoryActivity target;

    @UiThread
    public HistoryActivity_ViewBinding(HistoryActivity target) {
        // An activity binds against its window's decor view, which holds the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
        this.target = target;

        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_history_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_activity_history_title, "field 'tabTitle'", TabLayout.class);
        target.vpBody = Utils.findRequiredViewAsType(source, R.id.vp_activity_history_body, "field 'vpBody'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tdvTitle = null;
        target.tabTitle = null;
        target.vpBody = null;
    }
}
