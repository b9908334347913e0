// Stand-in for GSYVideoPlayer's IPlayerManager (library not served here): one playback engine
// behind a video manager. It reports its events to the GSYMediaPlayerListener given at init.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface IPlayerManager {
    IMediaPlayer getMediaPlayer();

    void initVideoPlayer(Context context, String url, Map<String, String> header, boolean looping, float speed,
                         GSYMediaPlayerListener listener);

    void showDisplay(Surface surface);

    void setNeedMute(boolean needMute);

    void start();

    void pause();

    void stop();

    void seekTo(long time);

    void release();

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    int getBufferedPercentage();
}
