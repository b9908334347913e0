/*
 * Wires the player view of a VideoDetailActivity into its videoPlayer field and later clears it.
 * The one-argument constructor searches the window's decor view and the two-argument one any given
 * root. unbind() nulls the field and throws if the bindings were already cleared, so each instance
 * can be unbound only once.
 */
package com.brivilio.mycs.ui.activity.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;

public class VideoDetailActivity_ViewBinding implements Unbinder {
    private VideoDetailActivity target;

    @UiThread
    public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
        this.target = target;

        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.svp_activity_video_detail_player, "field 'videoPlayer'", SwitchVideoPlayer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
    }
}
