/*
 * Connects fifteen views of the course detail layout to CourseDetailActivity fields: tabs with a
 * pager, a video player, action icons, text labels and a countdown view. The binding constructor
 * assigns all of them at once, and unbind nulls the same fields so the activity no longer holds
 * its views. Unbind is allowed only once per binding.
 */
package com.brivilio.mycs.ui.activity.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircularCountdownView;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;
import com.google.android.material.tabs.TabLayout;

public class CourseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; afterwards null marks the binding as cleared.
     */
    private CourseDetailActivity target;

    @UiThread
    public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
        // Looks views up under the window's decor view, which covers the whole content of the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, so a layout
        // change that drops one of these ids fails here at bind time rather than later.
        target.tab_main = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tab_main'", TabLayout.class);
        target.vp_main = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vp_main'", ViewPager.class);
        // The id and the field name differ here; the quoted text used in lookup errors follows the
        // field name.
        target.svpPlayer = Utils.findRequiredViewAsType(source, R.id.svp_activity_course_detail_player, "field 'svpPlayer'", SwitchVideoPlayer.class);
        target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", TextView.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
        target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
        target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        target.ll_task = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'll_task'", LinearLayout.class);
        target.circle_circle = Utils.findRequiredViewAsType(source, R.id.circle_circle, "field 'circle_circle'", CircularCountdownView.class);
        target.tv_study = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'tv_study'", TextView.class);
        target.tv_jindou = Utils.findRequiredViewAsType(source, R.id.tv_jindou, "field 'tv_jindou'", TextView.class);
        target.ll_daozhang = Utils.findRequiredViewAsType(source, R.id.ll_daozhang, "field 'll_daozhang'", LinearLayout.class);
        target.tv_jindoudaozhang = Utils.findRequiredViewAsType(source, R.id.tv_jindoudaozhang, "field 'tv_jindoudaozhang'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDetailActivity target = this.target;
        // A repeated unbind throws rather than silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields, so the binding itself holds no
        // activity afterwards.
        this.target = null;

        target.tab_main = null;
        target.vp_main = null;
        target.svpPlayer = null;
        target.tv_expand = null;
        target.tv_comment = null;
        target.iv_collect = null;
        target.iv_like = null;
        target.iv_comment = null;
        target.iv_share = null;
        target.ll_task = null;
        target.circle_circle = null;
        target.tv_study = null;
        target.tv_jindou = null;
        target.ll_daozhang = null;
        target.tv_jindoudaozhang = null;
    }
}
