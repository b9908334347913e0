package com.brivilio.mycs.doula.control;

import android.view.View;

import com.brivilio.mycs.doula.adapter.AUIVideoListViewHolder;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.doula.player.AliyunRenderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the selected page of the short-video list: the selected page's player starts once it is
 * prepared, a page that leaves or is half dragged off pauses, and taps and seeks go to the
 * selected page's player. The sources are kept index-aligned with the list.
 */
public class AUIVideoFunctionListController {

    private final List<VideoInfo> mSources = new ArrayList<>();
    private int mSelectedPosition = -1;
    private AUIVideoListViewHolder mSelectedHolder;

    public AUIVideoFunctionListController() {
    }

    public void loadSources(List<VideoInfo> sources) {
        mSources.clear();
        mSources.addAll(sources);
    }

    public void addSource(List<VideoInfo> sources) {
        mSources.addAll(sources);
    }

    public void onPageSelected(int position, AUIVideoListViewHolder holder) {
        if (mSelectedHolder != null && mSelectedHolder != holder) {
            pause(mSelectedHolder);
        }
        mSelectedPosition = position;
        mSelectedHolder = holder;
        start(holder);
    }

    /**
     * A player that gets ready on the selected page starts at once; others wait to be selected.
     */
    public void onPrepared(int position, AUIVideoListViewHolder holder) {
        if (position == mSelectedPosition) {
            start(holder);
        }
    }

    public void onPageHideHalf(int position, AUIVideoListViewHolder holder) {
        pause(holder);
    }

    public void onPageRelease(int position, AUIVideoListViewHolder holder) {
        pause(holder);
        holder.getCoverView().setVisibility(View.VISIBLE);
        if (holder == mSelectedHolder) {
            mSelectedHolder = null;
        }
    }

    public void changePlayState(AUIVideoListViewHolder holder) {
        AliyunRenderView player = holder.mAliyunRenderView;
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    public void seekTo(long positionMs, AUIVideoListViewHolder holder) {
        holder.mAliyunRenderView.getAliPlayer().seekTo(positionMs);
    }

    /**
     * Shows how far the selected page's video has buffered, as the seek bar's second progress.
     */
    public void updateBufferPosition(int position, long bufferedMs) {
        if (position == mSelectedPosition && mSelectedHolder != null) {
            mSelectedHolder.getSeekBar().setSecondaryProgress((int) bufferedMs);
        }
    }

    public void destroy() {
        if (mSelectedHolder != null) {
            pause(mSelectedHolder);
        }
        mSelectedHolder = null;
        mSelectedPosition = -1;
        mSources.clear();
    }

    private void start(AUIVideoListViewHolder holder) {
        holder.mAliyunRenderView.start();
        holder.getCoverView().setVisibility(View.INVISIBLE);
    }

    private void pause(AUIVideoListViewHolder holder) {
        if (holder.mAliyunRenderView.isPlaying()) {
            holder.mAliyunRenderView.pause();
        }
    }
}
