/*
 * Looks up the six views TrainPackageDetailActivity displays and assigns them to that activity's
 * fields; unbind clears them again. These are two RecyclerViews, an expandable description, two
 * text labels and a video player. The one-argument constructor searches the window's decor view,
 * so the layout must already be in the window.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public class TrainPackageDetailActivity_ViewBinding implements Unbinder {
    private TrainPackageDetailActivity target;

    @UiThread
    public TrainPackageDetailActivity_ViewBinding(TrainPackageDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainPackageDetailActivity_ViewBinding(TrainPackageDetailActivity target, View source) {
        this.target = target;

        // The chapter list and the player use ids that differ from their field names. If a lookup
        // fails, the error names the quoted field, not the id.
        target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rv_activity_course_detail_chapter, "field 'rvChapter'", RecyclerView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", ExpandableTextView.class);
        target.tv_chapter_title = Utils.findRequiredViewAsType(source, R.id.tv_chapter_title, "field 'tv_chapter_title'", TextView.class);
        target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
        target.rv_topic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rv_topic'", RecyclerView.class);
        target.svpPlayer = Utils.findRequiredViewAsType(source, R.id.svp_activity_course_detail_player, "field 'svpPlayer'", SwitchVideoPlayer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws because target is nulled on the first call. After unbind, every
        // bound view field of the activity is null, including the player.
        TrainPackageDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvChapter = null;
        target.tv_des = null;
        target.tv_chapter_title = null;
        target.tv_category = null;
        target.rv_topic = null;
        target.svpPlayer = null;
    }
}
