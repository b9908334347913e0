package com.brivilio.mycs.doula.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.source.UrlSource;
import com.brivilio.mycs.doula.listener.PlayerListener;

/**
 * One AliPlayer of the short-video list and the TextureView it draws into. A row binds a URL,
 * adds the view from initTextureView() to its frame, and reports the player's events through a
 * PlayerListener; the int passed on is this player's id.
 */
public class AliyunRenderView {

    private static int sNextId = 0;

    private final int mPlayerId;
    private final Context mContext;
    private final AliPlayer mAliPlayer;
    private TextureView mTextureView;
    private Surface mSurface;
    private PlayerListener mOnPlayerListener;
    private boolean mPlaying;

    public AliyunRenderView(Context context) {
        mContext = context;
        mPlayerId = sNextId++;
        mAliPlayer = AliPlayerFactory.createAliPlayer(context);
        mAliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                if (mOnPlayerListener != null) {
                    mOnPlayerListener.onPrepared(mPlayerId);
                }
            }
        });
        mAliPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // The list shows the video's length on its seek bar, so the duration goes along.
                if (mOnPlayerListener != null) {
                    mOnPlayerListener.onRenderingStart(mPlayerId, mAliPlayer.getDuration());
                }
            }
        });
        mAliPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (mOnPlayerListener != null) {
                    mOnPlayerListener.onInfo(mPlayerId, infoBean);
                }
            }
        });
        mAliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                setPlaying(false);
                if (mOnPlayerListener != null) {
                    mOnPlayerListener.onCompletion(mPlayerId);
                }
            }
        });
    }

    public AliPlayer getAliPlayer() {
        return mAliPlayer;
    }

    public void setOnPlayerListener(PlayerListener listener) {
        mOnPlayerListener = listener;
    }

    /**
     * A new view each call: a recycled row adds the returned view to its frame again, so the one
     * handed out before is taken off its old parent first.
     */
    public TextureView initTextureView() {
        if (mTextureView != null && mTextureView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mTextureView.getParent()).removeView(mTextureView);
        }
        mTextureView = new TextureView(mContext);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                mSurface = new Surface(surfaceTexture);
                mAliPlayer.setSurface(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                mAliPlayer.surfaceChanged();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                mAliPlayer.setSurface(null);
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
            }
        });
        return mTextureView;
    }

    /**
     * Loads url and prepares it; playing starts with start(), once the page is selected.
     */
    public void bindUrl(String url) {
        setPlaying(false);
        mAliPlayer.stop();
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        mAliPlayer.setDataSource(urlSource);
        mAliPlayer.prepare();
    }

    public void start() {
        mAliPlayer.start();
        setPlaying(true);
    }

    public void pause() {
        mAliPlayer.pause();
        setPlaying(false);
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    private void setPlaying(boolean playing) {
        if (mPlaying == playing) {
            return;
        }
        mPlaying = playing;
        if (mOnPlayerListener != null) {
            mOnPlayerListener.onPlayStateChanged(mPlayerId, playing);
        }
    }
}
