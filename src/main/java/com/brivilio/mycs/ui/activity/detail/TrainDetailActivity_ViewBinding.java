/*
 * Extends the video-detail binding with the training screen's tabs, pager, action icons, countdown
 * circle and reward texts. Construction runs the parent binding first, so its fields are set
 * before these. unbind works in reverse: it clears this class's fields and then calls the parent's
 * unbind. Each level keeps its own target reference, so each level checks for a repeated unbind on
 * its own.
 */
package com.brivilio.mycs.ui.activity.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircularCountdownView;
import com.google.android.material.tabs.TabLayout;

public class TrainDetailActivity_ViewBinding extends VideoDetailActivity_ViewBinding {
    /**
     * Kept apart from the parent binding's target and typed as TrainDetailActivity, so this class
     * can reach the subclass's fields.
     */
    private TrainDetailActivity target;

    @UiThread
    public TrainDetailActivity_ViewBinding(TrainDetailActivity target) {
        // The decor view must already hold the content layout, because both this class and the
        // parent search it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainDetailActivity_ViewBinding(TrainDetailActivity target, View source) {
        // The parent binds its own fields against the same source first. If any of its lookups
        // fails, the exception is thrown before the lookups below run.
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if its id is absent
        // under source or the view has another type.
        target.tab_main = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tab_main'", TabLayout.class);
        target.vp_main = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vp_main'", ViewPager.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", TextView.class);
        target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
        target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
        target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        target.ll_task = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'll_task'", LinearLayout.class);

        // The countdown circle and the reward views below are required like the rest, so the
        // layout must contain them even on screens that never show them.
        target.circle_circle = Utils.findRequiredViewAsType(source, R.id.circle_circle, "field 'circle_circle'", CircularCountdownView.class);
        target.tv_study = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'tv_study'", TextView.class);
        target.tv_jindou = Utils.findRequiredViewAsType(source, R.id.tv_jindou, "field 'tv_jindou'", TextView.class);
        target.ll_daozhang = Utils.findRequiredViewAsType(source, R.id.ll_daozhang, "field 'll_daozhang'", LinearLayout.class);
        target.tv_jindoudaozhang = Utils.findRequiredViewAsType(source, R.id.tv_jindoudaozhang, "field 'tv_jindoudaozhang'", TextView.class);
    }

    @Override
    public void unbind() {
        TrainDetailActivity target = this.target;
        // Throws before super.unbind() is reached, so a repeated call never tries to clear the
        // parent's fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields this class's constructor assigned. The parent's fields are left
        // for its own unbind.
        target.tab_main = null;
        target.vp_main = null;
        target.tv_comment = null;
        target.tv_expand = null;
        target.iv_collect = null;
        target.iv_comment = null;
        target.iv_like = null;
        target.iv_share = null;
        target.ll_task = null;
        target.circle_circle = null;
        target.tv_study = null;
        target.tv_jindou = null;
        target.ll_daozhang = null;
        target.tv_jindoudaozhang = null;
        // Runs last, mirroring the constructor's order. The parent then applies its own null check
        // to its half of the fields.
        super.unbind();
    }
}
