// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (library not served here): the controls of a
// player view (start button, seek bar, times, title, back / fullscreen buttons, thumb, loading,
// looked up by their id names in the app's layout) and fullscreen, which shows a second instance
// of the same player class over the Activity's content while the manager keeps playing.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.lang.reflect.Constructor;

/**
 * Unlike the library, where the controls live in GSYVideoControlView between this class and
 * GSYVideoView, this stub keeps the controls here and looks them up by id name. When getLayoutId()
 * gives 0, it builds plain controls in code instead of inflating a layout. Its fullscreen adds a
 * new player of the same class over the content view and hands it the manager. The library's enter
 * animation, orientation turn and action-bar hiding are left out.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoView implements View.OnClickListener {
    /** Id of the fullscreen player view inside the Activity's content view. */
    protected static final int FULLSCREEN_ID = View.generateViewId();
    protected static final int DISMISS_CONTROL_TIME = 2500;

    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected View mLoadingProgressBar;

    protected boolean mHadSeekTouch;
    protected boolean mTouchingProgressBar;
    protected boolean mChangePosition;
    protected boolean mIsTouchWiget = true;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation = true;
    protected boolean mAutoFullWithSize;
    protected boolean mRotateWithSystem = true;
    protected boolean mActionBar;
    protected boolean mStatusBar;
    /** Fullscreen hides the navigation keys / the status bar (whatever startWindowFullscreen is told). */
    protected boolean mHideKey;
    protected boolean mFullHideStatusBar;
    protected float mDownX;
    protected float mDownY;
    protected long mDownPosition;
    protected long mSeekTimePosition = -1;
    protected int[] mListItemRect;
    protected int[] mListItemSize;

    protected GestureDetector gestureDetector;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected LockClickListener mLockClickListener;

    // Made on first use: init() runs from the super constructor, before field initialisers here.
    private Handler mProgressHandler;
    private Runnable progressTask;
    private Runnable dismissControlTask;

    protected Handler progressHandler() {
        if (mProgressHandler == null) {
            mProgressHandler = new Handler(Looper.getMainLooper());
        }
        return mProgressHandler;
    }

    private Runnable progressTask() {
        if (progressTask == null) {
            progressTask = new Runnable() {
                @Override
                public void run() {
                    if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                        long position = getGSYVideoManager().getCurrentPosition();
                        long duration = getGSYVideoManager().getDuration();
                        long progress = duration > 0 ? position * 100 / duration : 0;
                        setProgressAndTime(progress, getGSYVideoManager().getBufferedPercentage(), position, duration,
                                false);
                    }
                    progressHandler().postDelayed(this, 300);
                }
            };
        }
        return progressTask;
    }

    private Runnable dismissControlTask() {
        if (dismissControlTask == null) {
            dismissControlTask = new Runnable() {
                @Override
                public void run() {
                    if (mCurrentState == CURRENT_STATE_PLAYING && !mTouchingProgressBar) {
                        hideAllWidget();
                        setViewShowState(mBottomProgressBar, VISIBLE);
                    }
                }
            };
        }
        return dismissControlTask;
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // A getLayoutId() of 0 is a case only this stub has. In the library, getLayoutId() always
        // names a layout, which is inflated, and StandardGSYVideoPlayer's own controls come from
        // that layout.
        if (getLayoutId() == 0) {
            buildDefaultLayout(context);
        } else {
            mStartButton = findByName("start");
            mBackButton = findByName("back");
            mFullscreenButton = findByName("fullscreen");
            mLockScreen = findByName("lock_screen");
            mTitleTextView = findByName("title");
            mCurrentTimeTextView = findByName("current");
            mTotalTimeTextView = findByName("total");
            mProgressBar = findByName("progress");
            mBottomProgressBar = findByName("bottom_progressbar");
            mTopContainer = findByName("layout_top");
            mBottomContainer = findByName("layout_bottom");
            mThumbImageViewLayout = findByName("thumb");
            mLoadingProgressBar = findByName("loading");
        }
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(this);
        }
        if (mLockScreen != null) {
            mLockScreen.setVisibility(GONE);
            mLockScreen.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLockCurScreen = !mLockCurScreen;
                    if (mLockCurScreen) {
                        hideAllWidget();
                        mLockScreen.setVisibility(VISIBLE);
                    }
                    if (mLockClickListener != null) {
                        mLockClickListener.onClick(v, mLockCurScreen);
                    }
                }
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mTouchingProgressBar = true;
                    mHadSeekTouch = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                        if (mIfCurrentIsFullscreen) {
                            mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, GSYBaseVideoPlayer.this);
                        } else {
                            mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, GSYBaseVideoPlayer.this);
                        }
                    }
                    long duration = getGSYVideoManager().getDuration();
                    if (isCurrentMediaListener() && duration > 0) {
                        getGSYVideoManager().seekTo((long) seekBar.getProgress() * duration / 100);
                    }
                    mTouchingProgressBar = false;
                    mHadSeekTouch = false;
                }
            });
        }
        gestureDetector = new GestureDetector(context.getApplicationContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        if (!mLockCurScreen && (mCurrentState == CURRENT_STATE_PLAYING
                                || mCurrentState == CURRENT_STATE_PAUSE)) {
                            clickStartIcon();
                        }
                        return super.onDoubleTap(e);
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                            if (mIfCurrentIsFullscreen) {
                                mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, GSYBaseVideoPlayer.this);
                            } else {
                                mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, GSYBaseVideoPlayer.this);
                            }
                        }
                        onClickUiToggle();
                        return super.onSingleTapConfirmed(e);
                    }
                });
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return onSurfaceTouch(event);
                }
            });
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** The controls, made in code, of a player whose class names no layout of the app. */
    private void buildDefaultLayout(Context context) {
        FrameLayout surface = new FrameLayout(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTextureViewContainer = surface;
        mThumbImageViewLayout = new RelativeLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        android.widget.LinearLayout top = new android.widget.LinearLayout(context);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_media_previous);
        top.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(0xFFFFFFFF);
        top.addView(mTitleTextView);
        mTopContainer = top;
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP));
        android.widget.LinearLayout bottom = new android.widget.LinearLayout(context);
        bottom.setGravity(android.view.Gravity.CENTER_VERTICAL);
        mCurrentTimeTextView = new TextView(context);
        mCurrentTimeTextView.setTextColor(0xFFFFFFFF);
        bottom.addView(mCurrentTimeTextView);
        mProgressBar = new SeekBar(context);
        mProgressBar.setMax(100);
        bottom.addView(mProgressBar, new android.widget.LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTotalTimeTextView = new TextView(context);
        mTotalTimeTextView.setTextColor(0xFFFFFFFF);
        bottom.addView(mTotalTimeTextView);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        bottom.addView(mFullscreenButton);
        mBottomContainer = bottom;
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mBottomProgressBar.setMax(100);
        addView(mBottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, 4, android.view.Gravity.BOTTOM));
        mStartButton = new moe.codeest.enviews.ENPlayView(context);
        addView(mStartButton, new LayoutParams(120, 120, android.view.Gravity.CENTER));
        mLoadingProgressBar = new moe.codeest.enviews.ENDownloadView(context);
        addView(mLoadingProgressBar, new LayoutParams(80, 80, android.view.Gravity.CENTER));
    }

    protected boolean onSurfaceTouch(MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        if (!mIsTouchWiget || mLockCurScreen) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownPosition = getGSYVideoManager().getCurrentPosition();
                mChangePosition = false;
                mSeekTimePosition = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                touchSurfaceMove(event.getX() - mDownX, event.getY() - mDownY, event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (mChangePosition && mSeekTimePosition >= 0 && isCurrentMediaListener()) {
                    getGSYVideoManager().seekTo(mSeekTimePosition);
                    if (mVideoAllCallBack != null) {
                        mVideoAllCallBack.onTouchScreenSeekPosition(mOriginUrl, mTitle, this);
                    }
                }
                mChangePosition = false;
                break;
            default:
                break;
        }
        return true;
    }

    /** A horizontal drag over the video picks a new position: one view width is the whole video. */
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        long duration = getGSYVideoManager().getDuration();
        if (duration <= 0 || getWidth() == 0 || Math.abs(deltaX) < 20) {
            return;
        }
        mChangePosition = true;
        long target = mDownPosition + (long) (deltaX * duration / getWidth());
        mSeekTimePosition = Math.max(0, Math.min(duration, target));
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mThumbImageViewLayout) {
            if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_AUTO_COMPLETE
                    || mCurrentState == CURRENT_STATE_ERROR) {
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
                }
                clickStartIcon();
            } else {
                onClickUiToggle();
            }
        }
    }

    /** Start, pause or resume, by the play state. */
    public void clickStartIcon() {
        if (mUrl == null || mUrl.length() == 0) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
            }
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE || mCurrentState == -1) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            }
            prepareVideo();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            getGSYVideoManager().pause();
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            if (!mHadPrepared && !mStartAfterPrepared) {
                mStartAfterPrepared = true;
                return;
            }
            if (mHadPrepared && !getGSYVideoManager().isPlaying() && getGSYVideoManager().getCurPlayerManager() != null) {
                getGSYVideoManager().start();
                setStateAndUi(CURRENT_STATE_PLAYING);
            }
        }
    }

    protected void onClickUiToggle() {
        if (mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        if (shown) {
            hideAllWidget();
            setViewShowState(mBottomProgressBar, VISIBLE);
        } else {
            setStateAndUi(mCurrentState);
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR || state == CURRENT_STATE_AUTO_COMPLETE) {
            cancelProgressTimer();
        } else if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE
                || state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            startProgressTimer();
        }
        if (state == CURRENT_STATE_NORMAL && mProgressBar != null) {
            resetProgressAndTime();
        }
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
        updateStartImage();
    }

    protected void updateStartImage() {
        if (mStartButton instanceof moe.codeest.enviews.ENPlayView) {
            moe.codeest.enviews.ENPlayView view = (moe.codeest.enviews.ENPlayView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                view.play();
            } else {
                view.pause();
            }
        }
    }

    protected void showLoading(boolean show) {
        setViewShowState(mLoadingProgressBar, show ? VISIBLE : INVISIBLE);
        if (mLoadingProgressBar instanceof moe.codeest.enviews.ENDownloadView) {
            if (show) {
                ((moe.codeest.enviews.ENDownloadView) mLoadingProgressBar).start();
            } else {
                ((moe.codeest.enviews.ENDownloadView) mLoadingProgressBar).reset();
            }
        }
    }

    protected void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        showLoading(false);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        showLoading(true);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        showLoading(false);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        startDismissControlViewTimer();
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        showLoading(false);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        showLoading(true);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPlayingClear() {
        hideAllWidget();
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        showLoading(false);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToError() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        showLoading(false);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        showLoading(false);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void startDismissControlViewTimer() {
        progressHandler().removeCallbacks(dismissControlTask());
        progressHandler().postDelayed(dismissControlTask(), DISMISS_CONTROL_TIME);
    }

    protected void startProgressTimer() {
        cancelProgressTimer();
        progressHandler().postDelayed(progressTask(), 300);
    }

    protected void cancelProgressTimer() {
        progressHandler().removeCallbacks(progressTask());
    }

    protected void resetProgressAndTime() {
        mProgressBar.setProgress(0);
        mProgressBar.setSecondaryProgress(0);
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(0));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(0));
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(0);
            mBottomProgressBar.setSecondaryProgress(0);
        }
    }

    protected void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime,
                                      boolean forceChange) {
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }
        if (mProgressBar == null || mTotalTimeTextView == null || mCurrentTimeTextView == null || mHadSeekTouch) {
            return;
        }
        if (!mTouchingProgressBar && (progress != 0 || forceChange)) {
            mProgressBar.setProgress((int) progress);
        }
        setSecondaryProgress(secProgress);
        mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        if (currentTime > 0) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
        }
        if (mBottomProgressBar != null && (progress != 0 || forceChange)) {
            mBottomProgressBar.setProgress((int) progress);
        }
    }

    protected void setSecondaryProgress(long secProgress) {
        if (mProgressBar != null && secProgress != 0) {
            mProgressBar.setSecondaryProgress((int) secProgress);
        }
        if (mBottomProgressBar != null && secProgress != 0) {
            mBottomProgressBar.setSecondaryProgress((int) secProgress);
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (mLockCurScreen) {
            mLockCurScreen = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelProgressTimer();
        progressHandler().removeCallbacks(dismissControlTask());
    }

    // ---- fullscreen ----

    protected ViewGroup getViewGroup() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity == null ? null : (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
    }

    /**
     * Shows a new player of this class over the Activity's content, hands it the manager and
     * returns it; its back and fullscreen buttons bring this player back.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar is only stored here and never read. The library also hides the Activity's
        // action bar when actionBar is true.
        mActionBar = actionBar;
        statusBar = statusBar || mFullHideStatusBar;
        mStatusBar = statusBar;
        final ViewGroup vp = getViewGroup();
        if (vp == null) {
            return null;
        }
        View old = vp.findViewById(FULLSCREEN_ID);
        if (old != null) {
            vp.removeView(old);
        }
        // The row's place and size are recorded but nothing reads them, and mShowFullAnimation is
        // never checked. The library uses them to animate the player from its row to full size
        // when the animation is on.
        mListItemRect = new int[2];
        getLocationOnScreen(mListItemRect);
        mListItemSize = new int[]{getWidth(), getHeight()};
        final GSYBaseVideoPlayer full = newPlayer(context, true);
        if (full == null) {
            return null;
        }
        full.setId(FULLSCREEN_ID);
        full.mIfCurrentIsFullscreen = true;
        cloneParams(this, full);
        vp.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mHideKey) {
            full.setSystemUiVisibility(SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        if (statusBar) {
            Activity activity = CommonUtil.scanForActivity(context);
            if (activity != null) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        OnClickListener back = new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFullscreenLayout();
            }
        };
        if (full.mFullscreenButton != null) {
            full.mFullscreenButton.setOnClickListener(back);
        }
        if (full.mBackButton != null) {
            full.mBackButton.setOnClickListener(back);
        }
        // The library also makes an OrientationUtils for the fullscreen player and turns the
        // screen to landscape as mLockLand and mRotateViewAuto ask. This stub copies those flags
        // in cloneParams but no fullscreen step reads them, so the orientation stays as it is.
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setLastListener(this);
            getGSYVideoManager().setListener(full);
            full.addTextureView();
        }
        full.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    protected GSYBaseVideoPlayer newPlayer(Context context, boolean fullFlag) {
        try {
            Constructor<? extends GSYBaseVideoPlayer> constructor =
                    getClass().getConstructor(Context.class, Boolean.class);
            return constructor.newInstance(context, fullFlag);
        } catch (Exception e) {
            try {
                return getClass().getConstructor(Context.class).newInstance(context);
            } catch (Exception e2) {
                e2.printStackTrace();
                return null;
            }
        }
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mHadPlay = from.mHadPlay;
        to.mHadPrepared = from.mHadPrepared;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mOriginUrl = from.mOriginUrl;
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mSpeed = from.mSpeed;
        to.mLooping = from.mLooping;
        to.mMapHeadData = from.mMapHeadData;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mLockClickListener = from.mLockClickListener;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mRotateWithSystem = from.mRotateWithSystem;
        to.mStartAfterPrepared = from.mStartAfterPrepared;
        to.mCurrentPosition = from.mCurrentPosition;
        if (to.mTitleTextView != null && from.mTitle != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
    }

    /** Removes the fullscreen player and gives the manager back to this one. */
    protected void clearFullscreenLayout() {
        ViewGroup vp = getViewGroup();
        if (vp == null) {
            return;
        }
        View oldF = vp.findViewById(FULLSCREEN_ID);
        GSYVideoPlayer full = oldF instanceof GSYVideoPlayer ? (GSYVideoPlayer) oldF : null;
        if (full != null) {
            mCurrentState = full.mCurrentState;
            mCurrentPosition = full.mCurrentPosition;
            full.cancelProgressTimer();
        }
        GSYMediaPlayerListener last = getGSYVideoManager().lastListener();
        if (last == this || (full != null && getGSYVideoManager().listener() == full)) {
            getGSYVideoManager().setListener(this);
        }
        getGSYVideoManager().setLastListener(null);
        resolveNormalVideoShow(oldF, vp, full);
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && oldF.getParent() != null) {
            vp.removeView(oldF);
        }
        if (mStatusBar) {
            Activity activity = CommonUtil.scanForActivity(getContext());
            if (activity != null) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        if (isCurrentMediaListener()) {
            addTextureView();
        }
        mIfCurrentIsFullscreen = false;
        setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    /** The fullscreen player showing in this player's Activity, or null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        ViewGroup vp = getViewGroup();
        View full = vp == null ? null : vp.findViewById(FULLSCREEN_ID);
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    /** For the managers' backFromWindowFull: leaves fullscreen if a fullscreen player shows. */
    public static boolean backFromFull(Context context, GSYVideoViewBridge manager) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup vp = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        if (vp == null || vp.findViewById(FULLSCREEN_ID) == null) {
            return false;
        }
        if (manager.lastListener() != null) {
            manager.lastListener().onBackFullscreen();
        } else {
            vp.removeView(vp.findViewById(FULLSCREEN_ID));
        }
        return true;
    }

    // ---- settings and views ----

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /** The title given with the URL shows in the title view. */
    @Override
    public boolean setUp(String url, boolean cacheWithPlay, java.io.File cachePath, String title) {
        boolean set = super.setUp(url, cacheWithPlay, cachePath, title);
        if (mTitleTextView != null && title != null) {
            mTitleTextView.setText(title);
        }
        return set;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    /** Shows the given view as the cover inside the layout's "thumb". */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageView = view;
            mThumbImageViewLayout.removeAllViews();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setHideKey(boolean hideKey) {
        mHideKey = hideKey;
    }

    public void setFullHideStatusBar(boolean fullHideStatusBar) {
        mFullHideStatusBar = fullHideStatusBar;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    /**
     * Stored only; nothing in this stub reads mAutoFullWithSize. In the library it makes
     * fullscreen stay portrait for videos taller than wide instead of turning to landscape.
     */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    public boolean isRotateWithSystem() {
        return mRotateWithSystem;
    }
}
