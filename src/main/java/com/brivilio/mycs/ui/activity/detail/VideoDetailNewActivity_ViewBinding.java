/*
 * Wires the views of a VideoDetailNewActivity layout into its fields and clears them again. The
 * one-argument constructor uses the window's decor view as the search root and passes it to the
 * two-argument one, which looks up each view by id and assigns it. unbind() drops the target first
 * and then nulls the same fields, so the activity holds no view references once it is unbound.
 * Every lookup is required, so the constructor must run after the layout has been set.
 */
package com.brivilio.mycs.ui.activity.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.CircularCountdownView;
import com.brivilio.mycs.widget.FocusView;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoDetailNewActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is null after unbind(), which is how a second unbind() is
     * detected.
     */
    private VideoDetailNewActivity target;

    @UiThread
    public VideoDetailNewActivity_ViewBinding(VideoDetailNewActivity target) {
        // The decor view is the root of the whole window, so views anywhere in the content are
        // found, provided the window already holds the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoDetailNewActivity_ViewBinding(VideoDetailNewActivity target, View source) {
        // Each lookup below throws if no view with that id exists under source, or if the view
        // cannot be cast to the given class; the quoted text names the field in that error.
        this.target = target;

        // The player uses the same id as in the VideoDetailActivity binding, so both layouts must
        // keep this id on their player.
        target.svpPlayer = Utils.findRequiredViewAsType(source, R.id.svp_activity_video_detail_player, "field 'svpPlayer'", SwitchVideoPlayer.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_activity_course_detail_scroll, "field 'scrollView'", NestedScrollView.class);
        target.tv_play_num = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tv_play_num'", TextView.class);
        target.tv_play_time = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tv_play_time'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_hospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
        target.tv_activity_video_detail_describe = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_detail_describe, "field 'tv_activity_video_detail_describe'", TextView.class);
        target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", CircleImageView.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        // view_reply and tv_reply are taken as plain View with no cast, so any view class in the
        // layout satisfies these two ids.
        target.view_reply = Utils.findRequiredView(source, R.id.view_reply, "field 'view_reply'");
        target.tv_reply = Utils.findRequiredView(source, R.id.tv_reply, "field 'tv_reply'");
        target.rv_commentlist = Utils.findRequiredViewAsType(source, R.id.rv_commentlist, "field 'rv_commentlist'", RecyclerView.class);
        target.cl_no_data = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'cl_no_data'", ConstraintLayout.class);
        target.srl_comment_course = Utils.findRequiredViewAsType(source, R.id.srl_comment_course, "field 'srl_comment_course'", SmartRefreshLayout.class);
        target.focusview = Utils.findRequiredViewAsType(source, R.id.focusview, "field 'focusview'", FocusView.class);
        target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
        target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
        target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
        target.tv_comment_title = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tv_comment_title'", TextView.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
        target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", TextView.class);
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
        VideoDetailNewActivity target = this.target;
        // A second call finds the target already null and throws here, before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding never keeps the
        // activity alive after unbind(); the local copy is still used below.
        this.target = null;

        // Every field set in the constructor is nulled here in the same order; a view added there
        // needs a matching line here.
        target.svpPlayer = null;
        target.tv_title = null;
        target.scrollView = null;
        target.tv_play_num = null;
        target.tv_play_time = null;
        target.tv_name = null;
        target.tv_hospital = null;
        target.tv_activity_video_detail_describe = null;
        target.img_head = null;
        target.tv_comment = null;
        target.view_reply = null;
        target.tv_reply = null;
        target.rv_commentlist = null;
        target.cl_no_data = null;
        target.srl_comment_course = null;
        target.focusview = null;
        target.iv_like = null;
        target.iv_comment = null;
        target.iv_collect = null;
        target.tv_comment_title = null;
        target.iv_share = null;
        target.tv_expand = null;
        target.ll_task = null;
        target.circle_circle = null;
        target.tv_study = null;
        target.tv_jindou = null;
        target.ll_daozhang = null;
        target.tv_jindoudaozhang = null;
    }
}
