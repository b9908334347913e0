/*
 * A video view for ad playback built on StandardGSYVideoPlayer that routes all playback through
 * the shared GSYVideoADManager singleton instead of the default manager. It starts muted. The
 * volume icon flips isMute and applies the choice to the manager and its current media player, and
 * startPrepare applies it again 400 ms after prepare. A single tap, detected by a gesture detector
 * created in a posted runnable, calls onClickedListener.toPage(). Progress updates show remaining
 * time, and the cover image is loaded with Glide from a URL or a Bitmap.
 */
package com.brivilio.mycs.widget.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import com.brivilio.mycs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoADManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.HashMap;

/**
 * 视频播放器
 */

public class AdVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Notified on a confirmed single tap; may stay null, which the tap handler checks.
     */
    SplashVideoPlayer.OnClickedListener onClickedListener;

    public void setOnClickedListener(SplashVideoPlayer.OnClickedListener onClickedListener) {
        this.onClickedListener = onClickedListener;
    }

    public AdVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        this.ctx = context;
    }

    public AdVideoPlayer(Context context) {
        super(context);
        this.ctx = context;
    }

    public AdVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
    }

    public SplashVideoPlayer.OnClickedListener getOnClickedListener() {
        return onClickedListener;
    }

    // 图片内容
    ImageView mCoverImage;


    String mCoverOriginUrl;

    @Override
    public int getLayoutId() {
        // The layout must contain thumbImage, iv_volume, bottom_progressbar, progress and current,
        // because initView looks them up and uses them without null checks.
        return R.layout.ad_video;
    }

    /**
     * Needs API level M only because initView calls silentVideoOff, which carries that annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void init(Context context) {
        super.init(context);
        this.ctx = context;
        initView();
    }

    private ImageView ivVolume;

    /**
     * Static, so one debounce window is shared by every instance: a tap on one player's volume
     * icon blocks taps on another for the next second.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    int count = 0;

    // 无声
    public boolean isMute = true;

    int volume = 0;

    Context ctx;


    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);

        ivVolume = findViewById(R.id.iv_volume);

        ivVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops taps that arrive within MIN_CLICK_DELAY_TIME of the last accepted one.
                if (isFastClick()) {
                    return;
                }
                // Toggles the mute state: a muted player is unmuted, and the other way round.
                if (isMute) {
                    silentVideoOn();
                } else {
                    silentVideoOff();
                }
            }
        });

        // The detector is built in a posted runnable, so it replaces the inherited gestureDetector
        // only after the queued message runs. Taps before then go to the base detector.
        post(new Runnable() {

            @Override

            public void run() {

                //创建手势监听器，单击时跳转页面
                gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {

                    @Override

                    public boolean onDoubleTap(MotionEvent e) {

                        return super.onDoubleTap(e);

                    }

                    @Override

                    public void onLongPress(MotionEvent e) {

                        super.onLongPress(e);

                    }

                    @Override

                    public boolean onSingleTapConfirmed(MotionEvent e) {

                        // Opens the target page first. The super call then returns
                        // SimpleOnGestureListener's default result.
                        if (onClickedListener != null) {
                            onClickedListener.toPage();
                        }

                        //需要执行默认的代码逻辑，例如，触发正常的点击事件，还可以通过e获取触碰位置的坐标等

                        return super.onSingleTapConfirmed(e);

                    }

                });

            }

        });

        // These views are set to INVISIBLE, not GONE, so they keep their space in the layout.
        View bottom_progressbar = findViewById(R.id.bottom_progressbar);


        bottom_progressbar.setVisibility(View.INVISIBLE);

        View progress = findViewById(R.id.progress);

        progress.setVisibility(View.INVISIBLE);

        View current = findViewById(R.id.current);

        current.setVisibility(View.INVISIBLE);


        // Every new player begins muted, and its icon shows the muted image.
        silentVideoOff();
    }


    /**
     * Example: an accepted tap at 5000 ms sets lastClickTime, and a tap at 5800 ms gives 800 ≤
     * 1000, so it is rejected. Rejected taps do not move lastClickTime, so a tap at 6100 ms gives
     * 1100 and is accepted.
     */
    public static boolean isFastClick() {

        long time = System.currentTimeMillis();

        if (time - lastClickTime <= MIN_CLICK_DELAY_TIME) {

            return true;

        }

        lastClickTime = time;

        return false;

    }

    /**
     * Every call passes the application context to the singleton again, so all ad players share
     * one manager and its current media player.
     */
    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        GSYVideoADManager.instance().initContext(getContext().getApplicationContext());
        return GSYVideoADManager.instance();
    }

    @Override
    protected void setProgressAndTime(long progress, long secProgress, long currentPosition, long duration, boolean forceChange) {
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentPosition, duration);
        }
        if (mProgressBar != null && mTotalTimeTextView != null && mCurrentTimeTextView != null) {
            // While a seek touch is active, none of the bars or texts below are updated.
            if (mHadSeekTouch) {
                return;
            }
            if (!mTouchingProgressBar) {
                if (progress != 0 || forceChange) {
                    mProgressBar.setProgress((int) progress);
                }
            }
            // The manager's buffered percentage, when positive, replaces the value passed in.
            // Anything above 94 snaps to 100, so 95 becomes 100 and 94 stays 94.
            if (getGSYVideoManager().getBufferedPercentage() > 0) {
                secProgress = getGSYVideoManager().getBufferedPercentage();
            }
            if (secProgress > 94)
                secProgress = 100;
            setSecondaryProgress(secProgress);
            // Remaining time, e.g. duration 15000 ms and position 4000 ms display 11000 ms.
            mTotalTimeTextView.setText(CommonUtil.stringForTime(duration - currentPosition));
            // At position 0 the current-time text keeps whatever it showed before.
            if (currentPosition > 0) {
                mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentPosition));
            }
            if (mBottomProgressBar != null) {
                if (progress != 0 || forceChange) {
                    mBottomProgressBar.setProgress((int) progress);
                }
                setSecondaryProgress(secProgress);
            }
        }
    }

    /**
     * Mutes playback. setNeedMute records the choice on the manager, and setVolume runs only if a
     * media player already exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void silentVideoOff() {
        ivVolume.setImageResource(R.mipmap.det_video_volume_j);
        GSYVideoADManager.instance().setNeedMute(true);
        if (GSYVideoADManager.instance().getCurPlayerManager() != null && GSYVideoADManager.instance().getCurPlayerManager().getMediaPlayer() != null) {
            GSYVideoADManager.instance().getCurPlayerManager().getMediaPlayer().setVolume(0f, 0f);
        }
        isMute = true;

    }

    /**
     * Changes only the icon; isMute and the player volume stay as they are.
     */
    public void silentVideoOffPic() {
        ivVolume.setImageResource(R.mipmap.det_video_volume_j);
    }

    public void silentVideoOn() {
        ivVolume.setImageResource(R.mipmap.det_video_volume_v);
        GSYVideoADManager.instance().setNeedMute(false);
        if (GSYVideoADManager.instance().getCurPlayerManager() != null && GSYVideoADManager.instance().getCurPlayerManager().getMediaPlayer() != null) {
            GSYVideoADManager.instance().getCurPlayerManager().getMediaPlayer().setVolume(1f, 1f);
        }

        isMute = false;
    }

    public void silentVideoOnPic() {
        ivVolume.setImageResource(R.mipmap.det_video_volume_v);
    }

    /**
     * 加载封面
     */
    public void loadCoverImage(String url) {
        // The URL is stored before loading. frame(1000000) asks Glide for the frame at one second
        // (the value is in microseconds) when the URL is a video.
        mCoverOriginUrl = url;
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(R.mipmap.img_default)
                                .placeholder(R.mipmap.img_default))
                .into(mCoverImage);
    }

    /**
     * Unlike the URL overload, this leaves mCoverOriginUrl unchanged.
     */
    public void loadCoverImage(Bitmap mpicLoadUrl) {
        Glide.with(getContext().getApplicationContext())
                .load(mpicLoadUrl)
                .apply(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(R.mipmap.img_default)
                                .placeholder(R.mipmap.img_default))
                .into(mCoverImage);
    }


    @Override
    protected void startPrepare() {
        // Tells the manager's previous listener that its playback has completed before this view
        // takes over the shared manager with setListener(this).
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            Debuger.printfLog("onStartPrepared");
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);


        // Requests transient audio focus for the music stream.
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        try {
            if (mContext instanceof Activity) {
                ((Activity) mContext).getWindow().
                        addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resets the saved buffering state for the new playback.
        mBackUpPlayingBufferState = -1;

        // A null header map is replaced by an empty HashMap.
        getGSYVideoManager().prepare(mUrl, (mMapHeadData == null) ? new HashMap<String, String>() : mMapHeadData, mLooping, mSpeed, mCache, mCachePath, mOverrideExtension);
        setStateAndUi(CURRENT_STATE_PREPAREING);


        // 准备后按当前静音状态重新设置音量
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 400 ms after prepare on the looper of the calling thread. If the media
                // player exists by then, the current isMute choice is applied to it; if not, the
                // null checks skip setVolume and only the manager's mute flag and the icon are
                // set.
                if (isMute) {
                    ivVolume.setImageResource(R.mipmap.det_video_volume_j);
                    GSYVideoADManager.instance().setNeedMute(true);
                    if (GSYVideoADManager.instance().getCurPlayerManager() != null && GSYVideoADManager.instance().getCurPlayerManager().getMediaPlayer() != null) {
                        GSYVideoADManager.instance().getCurPlayerManager().getMediaPlayer().setVolume(0f, 0f);
                    }
                } else {
                    ivVolume.setImageResource(R.mipmap.det_video_volume_v);
                    GSYVideoADManager.instance().setNeedMute(false);
                    if (GSYVideoADManager.instance().getCurPlayerManager() != null && GSYVideoADManager.instance().getCurPlayerManager().getMediaPlayer() != null) {
                        GSYVideoADManager.instance().getCurPlayerManager().getMediaPlayer().setVolume(1f, 1f);
                    }
                }
            }
        }, 400);
    }


}
