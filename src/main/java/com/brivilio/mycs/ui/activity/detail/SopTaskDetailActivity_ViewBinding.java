/*
 * Connects the SOP task detail screen's views, including a banner carousel and a chapter list, to
 * the activity's fields, and nulls them again in unbind. The one-argument constructor delegates
 * with the window's decor view as the search root. unbind may run only once, because it clears the
 * stored target and a repeat call throws.
 */
package com.brivilio.mycs.ui.activity.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.RoundImageView;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.youth.banner.Banner;

public class SopTaskDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the binding as already
     * released.
     */
    private SopTaskDetailActivity target;

    @UiThread
    public SopTaskDetailActivity_ViewBinding(SopTaskDetailActivity target) {
        // Uses the decor view as root, so the activity's content must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SopTaskDetailActivity_ViewBinding(SopTaskDetailActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws IllegalStateException, with the quoted
        // field name in its message.
        target.tdvTitle = Utils.findRequiredViewAsType(source, R.id.tdv_activity_sop_task_detail_title, "field 'tdvTitle'", TitleDefaultView.class);
        target.rivPic = Utils.findRequiredViewAsType(source, R.id.riv_activity_sop_task_center_pic, "field 'rivPic'", RoundImageView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_activity_sop_task_detail_tag, "field 'ivTag'", ImageView.class);
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_activity_sop_task_detail_task_name, "field 'tvTaskName'", TextView.class);
        target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_activity_sop_task_detail_origin, "field 'tvOrigin'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_sop_task_detail_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_sop_task_detail_end_time, "field 'tvEndTime'", TextView.class);
        target.tvPassSum = Utils.findRequiredViewAsType(source, R.id.tv_activity_sop_task_detail_pass_sum, "field 'tvPassSum'", TextView.class);
        target.tvMyPosition = Utils.findRequiredViewAsType(source, R.id.tv_activity_sop_task_detail_my_position, "field 'tvMyPosition'", TextView.class);
        target.rvChapterDetail = Utils.findRequiredViewAsType(source, R.id.rv_activity_sop_task_detail_chapter_detail, "field 'rvChapterDetail'", RecyclerView.class);
        // Banner comes from the com.youth.banner library. It and ll_sop_banner are bound as two
        // separate required views, so the layout must contain both.
        target.banner = Utils.findRequiredViewAsType(source, R.id.ban_sop_detail_banner, "field 'banner'", Banner.class);
        target.ll_sop_banner = Utils.findRequiredViewAsType(source, R.id.ll_sop_banner, "field 'll_sop_banner'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SopTaskDetailActivity target = this.target;
        // The first call nulls this.target just below, so a second call throws here and leaves the
        // activity untouched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor assigned, so the activity no longer holds references
        // to the view tree.
        target.tdvTitle = null;
        target.rivPic = null;
        target.ivTag = null;
        target.tvTaskName = null;
        target.tvOrigin = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvPassSum = null;
        target.tvMyPosition = null;
        target.rvChapterDetail = null;
        target.banner = null;
        target.ll_sop_banner = null;
    }
}
