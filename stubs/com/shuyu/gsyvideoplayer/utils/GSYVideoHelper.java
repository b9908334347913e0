// Stand-in for GSYVideoPlayer's GSYVideoHelper (library not served here): plays one shared player
// view inside the list row the app picks (by position and tag), in that row's container.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class GSYVideoHelper {
    private final Context mContext;
    private final StandardGSYVideoPlayer mGsyVideoPlayer;
    private GSYVideoHelperBuilder mVideoOptionBuilder;
    private int mPlayPosition = -1;
    private String mPlayTAG = "NULL";
    /** Container, cover and play button of each row seen, by tag + position. */
    private final Map<String, View[]> rows = new HashMap<>();

    public GSYVideoHelper(Context context, StandardGSYVideoPlayer player) {
        mContext = context;
        mGsyVideoPlayer = player;
    }

    /** Called as a row is bound: the row playing now holds the player, the others show their cover. */
    public void addVideoPlayer(int position, View imgView, String tag, ViewGroup container, View playBtn) {
        rows.put(tag + "#" + position, new View[]{container, imgView, playBtn});
        if (container == null) {
            return;
        }
        if (imgView != null && imgView.getParent() == null) {
            container.removeAllViews();
            container.addView(imgView);
        }
        if (isPlaying(position, tag)) {
            putPlayerInto(container);
            if (playBtn != null) {
                playBtn.setVisibility(View.INVISIBLE);
            }
        } else {
            if (mGsyVideoPlayer.getParent() == container) {
                container.removeView(mGsyVideoPlayer);
            }
            if (playBtn != null) {
                playBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean isPlaying(int position, String tag) {
        return mPlayPosition == position && mPlayTAG.equals(tag);
    }

    private void putPlayerInto(ViewGroup container) {
        if (mGsyVideoPlayer.getParent() == container) {
            return;
        }
        if (mGsyVideoPlayer.getParent() instanceof ViewGroup) {
            ((ViewGroup) mGsyVideoPlayer.getParent()).removeView(mGsyVideoPlayer);
        }
        container.addView(mGsyVideoPlayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Plays the builder's URL in the row set by setPlayPositionAndTag. */
    public void startPlay() {
        View[] row = rows.get(mPlayTAG + "#" + mPlayPosition);
        if (row != null && row[0] instanceof ViewGroup) {
            putPlayerInto((ViewGroup) row[0]);
            if (row[2] != null) {
                row[2].setVisibility(View.INVISIBLE);
            }
        }
        if (mVideoOptionBuilder != null) {
            mVideoOptionBuilder.build(mGsyVideoPlayer);
        }
        mGsyVideoPlayer.setPlayTag(mPlayTAG);
        mGsyVideoPlayer.setPlayPosition(mPlayPosition);
        mGsyVideoPlayer.startPlayLogic();
    }

    /** Stops the player and takes it out of its row. */
    public void releaseVideoPlayer() {
        View[] row = rows.get(mPlayTAG + "#" + mPlayPosition);
        if (mGsyVideoPlayer.getParent() instanceof ViewGroup) {
            ((ViewGroup) mGsyVideoPlayer.getParent()).removeView(mGsyVideoPlayer);
        }
        if (row != null && row[2] != null) {
            row[2].setVisibility(View.VISIBLE);
        }
        mGsyVideoPlayer.release();
        mPlayPosition = -1;
        mPlayTAG = "NULL";
    }

    /** Leaves fullscreen if the player shows fullscreen; true when it did. */
    public boolean backFromFull() {
        return GSYBaseVideoPlayer.backFromFull(mContext, mGsyVideoPlayer.getGSYVideoManager());
    }

    public void setPlayPositionAndTag(int playPosition, String playTAG) {
        mPlayPosition = playPosition;
        mPlayTAG = playTAG;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public String getPlayTAG() {
        return mPlayTAG;
    }

    public StandardGSYVideoPlayer getGsyVideoPlayer() {
        return mGsyVideoPlayer;
    }

    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder videoOptionBuilder) {
        mVideoOptionBuilder = videoOptionBuilder;
    }

    public static class GSYVideoHelperBuilder extends GSYVideoOptionBuilder {
    }
}
