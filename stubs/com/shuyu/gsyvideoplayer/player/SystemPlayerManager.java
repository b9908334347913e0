// Stand-in for GSYVideoPlayer's SystemPlayerManager (library not served here): plays the URL with
// android.media.MediaPlayer and reports prepared / buffering / seek / completion / error.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.util.Map;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class SystemPlayerManager implements IPlayerManager {
    private AndroidMediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean released;
    private int bufferedPercent;
    private float speed = 1f;
    /** MediaPlayer.SEEK_* mode for seekTo, or -1 for the default seek. */
    protected int seekMode = -1;

    @Override
    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public void initVideoPlayer(Context context, String url, Map<String, String> header, boolean looping, float speed,
                                final GSYMediaPlayerListener listener) {
        mediaPlayer = new AndroidMediaPlayer();
        this.speed = speed;
        MediaPlayer mp = mediaPlayer.getInternalMediaPlayer();
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer m) {
                prepared = true;
                applySpeed();
                listener.onPrepared();
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer m) {
                listener.onAutoCompletion();
            }
        });
        mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer m, int percent) {
                bufferedPercent = percent;
                listener.onBufferingUpdate(percent);
            }
        });
        mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer m) {
                listener.onSeekComplete();
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer m, int what, int extra) {
                listener.onError(what, extra);
                return true;
            }
        });
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer m, int what, int extra) {
                listener.onInfo(what, extra);
                return false;
            }
        });
        mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer m, int width, int height) {
                listener.onVideoSizeChanged();
            }
        });
        try {
            mp.setLooping(looping);
            if (header != null && !header.isEmpty()) {
                mp.setDataSource(context, Uri.parse(url), header);
            } else {
                mp.setDataSource(url);
            }
            mp.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError(IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private void applySpeed() {
        if (mediaPlayer != null && prepared && speed != 1f && Build.VERSION.SDK_INT >= 23) {
            try {
                MediaPlayer mp = mediaPlayer.getInternalMediaPlayer();
                PlaybackParams params = mp.getPlaybackParams();
                mp.setPlaybackParams(params.setSpeed(speed));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showDisplay(Surface surface) {
        if (mediaPlayer != null && !released) {
            mediaPlayer.getInternalMediaPlayer().setSurface(surface != null && surface.isValid() ? surface : null);
        }
    }

    @Override
    public void setNeedMute(boolean needMute) {
        if (mediaPlayer != null && !released) {
            float v = needMute ? 0f : 1f;
            mediaPlayer.setVolume(v, v);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null && prepared && !released) {
            mediaPlayer.getInternalMediaPlayer().start();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && prepared && !released) {
            mediaPlayer.getInternalMediaPlayer().pause();
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null && prepared && !released) {
            mediaPlayer.getInternalMediaPlayer().stop();
        }
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null && prepared && !released) {
            if (seekMode >= 0 && Build.VERSION.SDK_INT >= 26) {
                mediaPlayer.getInternalMediaPlayer().seekTo(time, seekMode);
            } else {
                mediaPlayer.getInternalMediaPlayer().seekTo((int) time);
            }
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null && !released) {
            released = true;
            mediaPlayer.getInternalMediaPlayer().release();
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && prepared && !released ? mediaPlayer.getInternalMediaPlayer().getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && prepared && !released ? mediaPlayer.getInternalMediaPlayer().getDuration() : 0;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && !released && mediaPlayer.getInternalMediaPlayer().isPlaying();
    }

    @Override
    public int getBufferedPercentage() {
        return bufferedPercent;
    }
}
