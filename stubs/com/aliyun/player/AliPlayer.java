// Stand-in for the Aliyun player SDK's AliPlayer (library not served here): plays the URL source
// with android.media.MediaPlayer and reports prepared, loading, position
// (InfoCode.CurrentPosition), buffered position, completion and errors through the IPlayer
// listeners, on the main thread.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

/**
 * Each prepare releases the previous MediaPlayer and builds a new one, and every callback first
 * checks that it comes from the current player, so late events from a released player are dropped.
 * Calling start before preparation finishes only sets a flag, which onPrepared honours; pause,
 * stop and release clear that flag. While playing, a task reposted every 500 ms reports the
 * position. Errors are posted to the main looper and carry the URL as their extra text.
 */
public class AliPlayer implements IPlayer {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private String uri;
    private Surface surface;
    private boolean prepared;
    private boolean startWhenPrepared;
    private String traceId;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnRenderingStartListener onRenderingStartListener;

    private final Runnable positionTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
                info(InfoCode.CurrentPosition, mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        }
    };

    AliPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void setDataSource(UrlSource source) {
        uri = source == null ? null : source.getUri();
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void surfaceChanged() {
    }

    @Override
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    @Override
    public void setScaleMode(ScaleMode scaleMode) {
        // The mode is only stored and never reaches MediaPlayer, so the surface's own layout
        // decides how the video is drawn, whereas the SDK applies the scale mode when rendering.
        this.scaleMode = scaleMode;
    }

    @Override
    public void prepare() {
        releasePlayer();
        if (uri == null || uri.length() == 0) {
            error(-1, "no data source");
            return;
        }
        mediaPlayer = new MediaPlayer();
        final MediaPlayer mp = mediaPlayer;
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer m) {
                if (m != mediaPlayer) {
                    return;
                }
                prepared = true;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (startWhenPrepared) {
                    start();
                }
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer m) {
                handler.removeCallbacks(positionTask);
                if (m == mediaPlayer && onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer m, int what, int extra) {
                if (m == mediaPlayer) {
                    error(what, "playback error " + what + "/" + extra);
                }
                return true;
            }
        });
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer m, int what, int extra) {
                if (m != mediaPlayer) {
                    return false;
                }
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && onLoadingStatusListener != null) {
                    onLoadingStatusListener.onLoadingBegin();
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && onLoadingStatusListener != null) {
                    onLoadingStatusListener.onLoadingEnd();
                } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && onRenderingStartListener != null) {
                    onRenderingStartListener.onRenderingStart();
                }
                return false;
            }
        });
        mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer m, int percent) {
                if (m == mediaPlayer && prepared) {
                    info(InfoCode.BufferedPosition, (long) m.getDuration() * percent / 100);
                }
            }
        });
        try {
            if (surface != null) {
                mp.setSurface(surface);
            }
            mp.setDataSource(context, android.net.Uri.parse(uri));
            mp.prepareAsync();
        } catch (Exception e) {
            error(-1, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void start() {
        if (mediaPlayer == null) {
            return;
        }
        if (!prepared) {
            startWhenPrepared = true;
            return;
        }
        mediaPlayer.start();
        handler.removeCallbacks(positionTask);
        handler.post(positionTask);
    }

    @Override
    public void pause() {
        startWhenPrepared = false;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void stop() {
        startWhenPrepared = false;
        handler.removeCallbacks(positionTask);
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
            prepared = false;
        }
    }

    @Override
    public void seekTo(long position) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) position);
        }
    }

    @Override
    public void release() {
        releasePlayer();
        surface = null;
    }

    private void releasePlayer() {
        handler.removeCallbacks(positionTask);
        prepared = false;
        startWhenPrepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    private void info(InfoCode code, long value) {
        if (onInfoListener != null) {
            onInfoListener.onInfo(new InfoBean(code, value));
        }
    }

    private void error(final int code, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onErrorListener != null) {
                    onErrorListener.onError(new ErrorInfo(code, msg, uri));
                }
            }
        });
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatusListener = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        onRenderingStartListener = listener;
    }
}
