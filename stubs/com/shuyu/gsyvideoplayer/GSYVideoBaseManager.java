// Stand-in for GSYVideoPlayer's GSYVideoBaseManager (library not served here): owns one playback
// engine (PlayerFactory) and hands its events, on the main thread, to the view set as listener.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.util.Map;

public abstract class GSYVideoBaseManager implements GSYVideoViewBridge {
    protected Context context;
    protected final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    protected IPlayerManager playerManager;
    /**
     * The listener is held by a plain strong reference here, whereas the library's manager keeps
     * its listeners behind weak references so that a view it no longer shows can be collected.
     */
    protected GSYMediaPlayerListener listener;
    protected GSYMediaPlayerListener lastListener;
    protected String playTag = "";
    protected int playPosition = -22;
    protected boolean needMute;
    protected int bufferPoint;
    protected Surface surface;

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener;
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (playerManager != null) {
            playerManager.setNeedMute(needMute);
        }
    }

    @Override
    public IPlayerManager getCurPlayerManager() {
        return playerManager;
    }

    @Override
    public IPlayerManager getPlayer() {
        return playerManager;
    }

    /** Releases the engine playing now and prepares the URL with a new one. */
    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache,
                        File cachePath, String overrideExtension) {
        // Preparing runs at once on the calling thread here, while the library posts it to its own
        // worker thread. The cache, cachePath and overrideExtension arguments are ignored, so no
        // caching proxy sits in front of the URL, unlike the library.
        if (url == null || url.length() == 0) {
            return;
        }
        releaseEngine();
        bufferPoint = 0;
        playerManager = PlayerFactory.getPlayManager();
        final IPlayerManager engine = playerManager;
        playerManager.initVideoPlayer(context, url, mapHeadData, loop, speed, new EngineEvents(engine));
        playerManager.setNeedMute(needMute);
        if (surface != null) {
            playerManager.showDisplay(surface);
        }
    }

    @Override
    public void releaseMediaPlayer() {
        releaseEngine();
        bufferPoint = 0;
        playTag = "";
        playPosition = -22;
    }

    private void releaseEngine() {
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
    }

    @Override
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (playerManager != null) {
            playerManager.showDisplay(surface);
        }
    }

    @Override
    public void start() {
        if (playerManager != null) {
            playerManager.start();
        }
    }

    @Override
    public void stop() {
        if (playerManager != null) {
            playerManager.stop();
        }
    }

    @Override
    public void pause() {
        if (playerManager != null) {
            playerManager.pause();
        }
    }

    @Override
    public void seekTo(long time) {
        if (playerManager != null) {
            playerManager.seekTo(time);
        }
    }

    @Override
    public long getCurrentPosition() {
        return playerManager != null ? playerManager.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return playerManager != null ? playerManager.getDuration() : 0;
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public int getBufferedPercentage() {
        return bufferPoint;
    }

    /** Passes one engine's events to the listener; events of an engine since replaced are dropped. */
    private class EngineEvents implements GSYMediaPlayerListener {
        private final IPlayerManager engine;

        EngineEvents(IPlayerManager engine) {
            this.engine = engine;
        }

        private void post(final Event event) {
            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (engine == playerManager && listener != null) {
                        event.deliver(listener);
                    }
                }
            });
        }

        @Override
        public void onPrepared() {
            post(new Event() {
                public void deliver(GSYMediaPlayerListener l) {
                    l.onPrepared();
                }
            });
        }

        @Override
        public void onAutoCompletion() {
            post(new Event() {
                public void deliver(GSYMediaPlayerListener l) {
                    l.onAutoCompletion();
                }
            });
        }

        @Override
        public void onCompletion() {
            post(new Event() {
                public void deliver(GSYMediaPlayerListener l) {
                    l.onCompletion();
                }
            });
        }

        @Override
        public void onBufferingUpdate(final int percent) {
            bufferPoint = percent;
            post(new Event() {
                public void deliver(GSYMediaPlayerListener l) {
                    l.onBufferingUpdate(percent);
                }
            });
        }

        @Override
        public void onSeekComplete() {
            post(new Event() {
                public void deliver(GSYMediaPlayerListener l) {
                    l.onSeekComplete();
                }
            });
        }

        @Override
        public void onError(final int what, final int extra) {
            post(new Event() {
                public void deliver(GSYMediaPlayerListener l) {
                    l.onError(what, extra);
                }
            });
        }

        @Override
        public void onInfo(final int what, final int extra) {
            post(new Event() {
                public void deliver(GSYMediaPlayerListener l) {
                    l.onInfo(what, extra);
                }
            });
        }

        @Override
        public void onVideoSizeChanged() {
            post(new Event() {
                public void deliver(GSYMediaPlayerListener l) {
                    l.onVideoSizeChanged();
                }
            });
        }

        @Override
        public void onBackFullscreen() {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoResume() {
        }

        @Override
        public void onVideoResume(boolean seek) {
        }
    }

    private interface Event {
        void deliver(GSYMediaPlayerListener l);
    }
}
