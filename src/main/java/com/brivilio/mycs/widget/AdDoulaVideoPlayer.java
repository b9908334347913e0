/*
 * A splash-screen ad video player built on the GSY standard player, but routed through the
 * GSYVideoADManager singleton. Setup hides the default progress controls and starts muted. It
 * wires a volume button that toggles mute with a one-second debounce, and a gesture detector whose
 * confirmed single tap goes to an OnClickedListener. Mute state lives in isMute and in the shared
 * manager's need-mute flag. startPrepare applies that state again 400 ms after preparing, so the
 * media player created for the new URL gets the matching volume. The progress override shows
 * remaining time rather than total duration.
 */
package com.brivilio.mycs.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.player.SplashVideoPlayer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoADManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义开屏广告播放器
 */
public class AdDoulaVideoPlayer extends StandardGSYVideoPlayer {

    private ImageView ivVolume;
    SplashVideoPlayer.OnClickedListener onClickedListener;
    /**
     * Static, so one debounce window is shared by every instance of this player, not kept per
     * view.
     */
    private static long lastClickTime;
    /**
     * Milliseconds within which a repeat volume tap is ignored.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    Context ctx;

    public AdDoulaVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        ctx = context;
    }

    public AdDoulaVideoPlayer(Context context) {
        super(context);
        ctx = context;
    }

    public AdDoulaVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
    }

    @RequiresApi(api = 23)
    @Override
    protected void init(Context context) {
        // initView runs after super.init because it looks up child views of this player's layout.
        super.init(context);
        ctx=context;
        initView();
    }
    /**
     * 返回正常-广告开屏视频
     */
    @Override
    public int getLayoutId() {
        return R.layout.ad_doula_video;
    }
    String mCoverOriginUrl;
    ImageView mCoverImage;

    /**
     * 初始化视图
     */
    @RequiresApi(api = 23)
    private void initView() {
        mCoverImage = findViewById(R.id.thumbImage);
        ivVolume = findViewById(R.id.iv_volume);
        ivVolume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within one second of the last accepted tap are dropped; otherwise the
                // button flips between muted and unmuted.
                if (isFastClick()) {
                    return;
                }
                if (isMute) {
                    silentVideoOn();
                } else {
                    silentVideoOff();
                }
            }
        });
        // Posting defers creating the detector until the message queue runs, after init has
        // returned, so this replaces the inherited gestureDetector field after initialization.
        post(new Runnable() {
            @Override
            public void run() {
                gestureDetector = new GestureDetector(getContext().getApplicationContext(),
                        new GestureDetector.SimpleOnGestureListener() {
                            // Double tap and long press keep only the base listener's default
                            // behaviour.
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
                                // A confirmed single tap, one not followed by a second tap, opens
                                // the ad target through the listener; with no listener set, the
                                // tap does nothing here.
                                if (onClickedListener != null) {
                                    onClickedListener.toPage();
                                }
                                return super.onSingleTapConfirmed(e);
                            }
                        });

            }
        });

        // 隐藏默认控制条
        findViewById(R.id.bottom_progressbar).setVisibility(INVISIBLE);
        findViewById(R.id.progress).setVisibility(INVISIBLE);
        findViewById(R.id.current).setVisibility(INVISIBLE);
        // Every new player starts muted; this sets isMute to true, the icon and the manager's
        // need-mute flag.
        silentVideoOff();

    }

    /**
     * 跳过点击时间判断
     * @return
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // With lastClickTime at 5000, a tap at 5800 returns true and leaves lastClickTime
        // unchanged, while a tap at 6100 is accepted and becomes the new reference; a gap of
        // exactly 1000 still counts as fast.
        if ((curClickTime - lastClickTime) <= MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }

    /**
     * 设置视频截图
     *
     * @param coverOriginUrl
     */
    public void loadCoverImage(String coverOriginUrl) {
        this.mCoverOriginUrl = coverOriginUrl;
        // frame takes microseconds, so 1000000 asks for the frame at one second when the URL is a
        // video; the default image shows while loading and on failure.
        Glide.with(getContext().getApplicationContext())
                .load(coverOriginUrl)
                .apply(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(R.mipmap.img_default)
                                .placeholder(R.mipmap.img_default))
                .into(mCoverImage);
    }

    /**
     * 设置视频封面
     *
     * @param imageBitmap
     */
    public void loadCoverImage(Bitmap imageBitmap) {
        // Same options as the URL overload, but mCoverOriginUrl is not updated here.
        Glide.with(getContext().getApplicationContext())
                .load(imageBitmap)
                .apply(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(R.mipmap.img_default)
                                .placeholder(R.mipmap.img_default))
                .into(mCoverImage);
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // Uses the ad manager singleton instead of the regular one, calling initContext with the
        // application context on every call.
        GSYVideoADManager.instance().initContext(getContext().getApplicationContext());
        return GSYVideoADManager.instance();
    }

    public SplashVideoPlayer.OnClickedListener getOnClickedListener() {
        return onClickedListener;
    }

    public void setOnClickedListener(SplashVideoPlayer.OnClickedListener onClickedListener) {
        this.onClickedListener = onClickedListener;
    }

    /**
     * 更新进度
     *
     * @param progress
     * @param secProgress
     * @param currentPosition
     * @param duration
     */
    @Override
    protected void setProgressAndTime(long progress, long secProgress, long currentPosition, long duration, boolean forceChange) {
        // The external listener is told of progress only while playing.
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentPosition, duration);
        }
        SeekBar seekBar = mProgressBar;
        TextView totalTime = mTotalTimeTextView;
        TextView currentTime = mCurrentTimeTextView;
        if (seekBar != null && totalTime != null && currentTime != null) {
            // While a seek touch is in progress, none of the views are updated.
            if (mHadSeekTouch)
                return;
            if (!mTouchingProgressBar) {
                // A progress of 0 is applied only when forceChange is true.
                if (progress != 0 || forceChange)
                    seekBar.setProgress((int) progress);
            }
            // Prefers the manager's buffered percentage when it is positive, otherwise the
            // secProgress passed in.
            long secProgress1 = getGSYVideoManager().getBufferedPercentage() > 0 ?
                    getGSYVideoManager().getBufferedPercentage() :
                    secProgress;

            // Anything above 94 is shown as 100, so a buffer of 95 draws a full secondary bar.
            if (secProgress1 > 94) secProgress1 = 100;
            setSecondaryProgress(secProgress1);
            // 设置往上跳剩余的时间
            totalTime.setText(CommonUtil.stringForTime(duration - currentPosition));
            // The total-time view above counts down, so a 15000 ms duration at 4000 ms shows 11
            // seconds left; the current-time view keeps its previous text while the position is 0.
            if (currentPosition > 0) {
                currentTime.setText(CommonUtil.stringForTime(currentPosition));
            }
            //底部全屏进度条
            ProgressBar bottomProgressBar = mBottomProgressBar;
            if (bottomProgressBar != null) {
                if (progress != 0 || forceChange)
                    bottomProgressBar.setProgress((int) progress);
                setSecondaryProgress(secProgress1);
            }
        }
    }

    /**
     * These change only the icon; isMute and the player volume stay as they are.
     */
    public void silentVideoOnPic() {
        ivVolume.setImageResource(R.mipmap.det_video_volume_v);
    }

    public void silentVideoOffPic() {
        ivVolume.setImageResource(R.mipmap.det_video_volume_j);
    }

    /**
     * 全局静音
     */
    @RequiresApi(api = 23)
    public void silentVideoOff() {
        // Mutes: the need-mute flag covers players the manager creates later, and the current
        // media player gets volume zero if it exists.
        ivVolume.setImageResource(R.mipmap.det_video_volume_j);
        //静音
        GSYVideoADManager.instance().setNeedMute(true);
        // Before prepare has created a media player, only the flag and isMute change here.
        if (GSYVideoADManager.instance().getCurPlayerManager() != null && GSYVideoADManager.instance().getCurPlayerManager().getMediaPlayer() != null) {
            GSYVideoADManager.instance().getCurPlayerManager().getMediaPlayer().setVolume(0, 0);
        }
        isMute = true;
    }

    /**
     * 全局取消以前设置的静音
     */
    public void silentVideoOn() {
        // Unmutes by undoing each step of silentVideoOff, with volume 1 on both channels.
        ivVolume.setImageResource(R.mipmap.det_video_volume_v);
        GSYVideoADManager.instance().setNeedMute(false);
        if (GSYVideoADManager.instance().getCurPlayerManager() != null && GSYVideoADManager.instance().getCurPlayerManager().getMediaPlayer() != null) {
            GSYVideoADManager.instance().getCurPlayerManager().getMediaPlayer().setVolume(1, 1);
        }
        isMute = false;
    }

    /**
     * True means muted; read by the volume button and by the delayed pass in startPrepare.
     */
    public boolean isMute = true;
    int i = 0;


    @Override
    protected void startPrepare() {
        // Whatever listener holds the shared manager is sent onCompletion before this player
        // registers itself below with its tag and position.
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
        // Requests transient audio focus on the music stream before preparing.
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        try {
            // The screen is kept on only when the context is an Activity; a failure there is
            // printed and preparation continues.
            if (mContext instanceof Activity) {
                ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBackUpPlayingBufferState = -1;
        // A null header map is passed as an empty one.
        getGSYVideoManager().prepare(mUrl, (mMapHeadData == null) ? new HashMap<String, String>() : mMapHeadData, mLooping, mSpeed, mCache, mCachePath, mOverrideExtension);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // 延时后重新应用当前静音状态
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The earlier mute calls skip the media player when none exists yet, so this pass
                // repeats them after 400 ms, using isMute as it stands then; the no-argument
                // Handler must be created on a thread with a Looper.
                if (isMute) {
                    ivVolume.setImageResource(R.mipmap.det_video_volume_j);
                    GSYVideoADManager.instance().setNeedMute(true);
                    if (GSYVideoADManager.instance().getCurPlayerManager() != null && GSYVideoADManager.instance().getCurPlayerManager().getMediaPlayer() != null) {
                        GSYVideoADManager.instance().getCurPlayerManager().getMediaPlayer().setVolume(0, 0);
                    }
                } else {
                    ivVolume.setImageResource(R.mipmap.det_video_volume_v);
                    GSYVideoADManager.instance().setNeedMute(false);
                    if (GSYVideoADManager.instance().getCurPlayerManager() != null && GSYVideoADManager.instance().getCurPlayerManager().getMediaPlayer() != null) {
                        GSYVideoADManager.instance().getCurPlayerManager().getMediaPlayer().setVolume(1, 1);
                    }
                }

            }
        }, 400);
    }
}
