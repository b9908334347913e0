/*
 * Splash-screen video view built on StandardGSYVideoPlayer: it uses its own layout, hides the
 * progress and time widgets, and starts muted. A volume icon toggles mute on the shared
 * GSYVideoManager, with a static click timer blocking rapid repeats. A single tap on the video
 * calls the OnClickedListener. A cover image can be loaded with Glide from a URL or a bitmap, and
 * progress updates drive the remaining-time countdown.
 */
package com.brivilio.mycs.widget.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.RequiresApi;

import com.brivilio.mycs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SplashVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Debounce window in milliseconds for the volume icon.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so one debounce timestamp is shared by every instance of this class.
     */
    private static long lastClickTime;
    private ImageView ivVolume;
    /**
     * True while muted; it picks which branch the volume click takes and only changes when
     * mAudioManager is non-null.
     */
    public boolean isMute;

    /**
     * Empty override, so dragging across the video surface does nothing in this player instead of
     * running the parent's move handling.
     */
    @Override
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {

    }

    public interface OnClickedListener {
        void toPage();
    }

    OnClickedListener onClickedListener;
    Context ctx;

    @Override
    public int getLayoutId() {
        return R.layout.ad_splash_video;
    }
    public SplashVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
    }

    public SplashVideoPlayer(Context context) {
        super(context);
        ctx = context;
    }
    public SplashVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        ctx = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void init(Context context) {
        // The parent setup runs first so the layout's views exist before initView looks them up.
        super.init(context);
        ctx =context ;
        initView();
    }

    public OnClickedListener getOnClickedListener() {
        return onClickedListener;
    }

    public void setOnClickedListener(OnClickedListener onClickedListener) {
        this.onClickedListener = onClickedListener;
    }
    ImageView mCoverImage;
    String mCoverOriginUrl;
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        ivVolume = (ImageView) findViewById(R.id.iv_volume);
        ivVolume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFastClick()){
                    return;
                }
                // Muted means unmute and vice versa; the flag itself flips inside the called
                // method.
                if(isMute){
                    silentVideoOn();
                }else {
                    silentVideoOff();
                }
            }
        });

        // A single tap on the video forwards to the listener instead of toggling the UI
        this.post(new Runnable() {
            @Override
            public void run() {
                gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {

                    // Double tap and long press keep the default listener behavior, which does
                    // nothing and returns false.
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
                        if(onClickedListener!=null){
                            onClickedListener.toPage();
                        }
                        // Returns the default false after notifying the listener.
                        return super.onSingleTapConfirmed(e);
                    }
                });
            }
        });
        // These views are hidden here but setProgressAndTime still updates them.
        findViewById(R.id.bottom_progressbar).setVisibility(View.INVISIBLE);
        findViewById(R.id.progress).setVisibility(View.INVISIBLE);
        findViewById(R.id.current).setVisibility(View.INVISIBLE);
        // Starts muted, so playback begins silent with the muted icon, provided mAudioManager is
        // already set at this point.
        silentVideoOff();
    }
    /**
     * Only accepted clicks move lastClickTime. Example: accepted at t=0, taps at 800 and 1000 are
     * rejected (<= 1000), and a tap at 1200 is accepted and becomes the new reference.
     */
    public static boolean isFastClick(){
        boolean flag=false;
        long cur=System.currentTimeMillis();
        if(cur-lastClickTime<=MIN_CLICK_DELAY_TIME){
            return  true;
        }
        lastClickTime=cur;
        return  flag;
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void silentVideoOff() {
        // With no audio manager nothing changes: the icon, the flag and the manager's mute all
        // stay as they were.
        if (mAudioManager != null) {
            ivVolume.setImageResource(R.mipmap.det_video_volume_j);
            isMute=true;
            // Mute is set on the GSYVideoManager singleton, so it applies to playback managed
            // there, not only to this view.
            GSYVideoManager.instance().setNeedMute(true);
        }
    }

    private void silentVideoOn() {
        if (mAudioManager != null) {
            ivVolume.setImageResource(R.mipmap.det_video_volume_v);
            isMute=false;
            GSYVideoManager.instance().setNeedMute(false);
        }
    }


    /**
     * frame(1000000) asks Glide for the video frame at one second, since the value is in
     * microseconds. The default image shows while loading and on failure.
     */
    public void loadCoverImage(String url) {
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
     * Same options as the URL overload, but mCoverOriginUrl is left unchanged.
     */
    public void loadCoverImage(Bitmap bm) {
        Glide.with(getContext().getApplicationContext())
                .load(bm)
                .apply(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(R.mipmap.img_default)
                                .placeholder(R.mipmap.img_default))
                .into(mCoverImage);
    }

    public ImageView getmCoverImage(){
        return mCoverImage;
    }

    int i = 0;
    @Override
    protected void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {

            // The listener hears progress only while the state is playing, and it is called even
            // if the views checked below are missing.
            if (mGSYVideoProgressListener != null && getCurrentState() == CURRENT_STATE_PLAYING) {
                mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
            }
            if (mProgressBar == null || mTotalTimeTextView==null || mCurrentTimeTextView==null) return;
            // While a seek touch is active, it returns before touching any view, so the bars don't
            // move under the user's finger.
            if (mHadSeekTouch) return;
            if (!mTouchingProgressBar) {
                if (progress != 0 || forceChange) {
                    mProgressBar.setProgress((int) progress);
                }
            }
            // A positive buffered percentage from the manager replaces the secProgress that was
            // passed in.
            if (getGSYVideoManager().getBufferedPercentage() > 0) {
                secProgress = getGSYVideoManager().getBufferedPercentage();
            }
            // Example: a buffer at 95 draws as 100, while 94 stays 94.
            if (secProgress > 94) {
                secProgress = 100;
            }
            setSecondaryProgress(secProgress);
            // The total time view shows the remaining time as a countdown
            mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime-currentTime));
            // At time 0 the current-time text keeps its previous value.
            if (currentTime > 0) {

                mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
            }
            if (mBottomProgressBar != null) {

                if (progress != 0 || forceChange) {
                    mBottomProgressBar.setProgress((int) progress);
                }
                setSecondaryProgress(secProgress);
            }

    }
}
