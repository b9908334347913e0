/*
 * Abstract full-screen player screen that wraps an AppVideoView and adds quiz papers that pop up
 * at set play times, a pay or login viewing limit, a lock overlay, and start, middle-way and end
 * play statistics. Subclasses supply the papers, the limit entity, the statistic parameters and
 * the finish callbacks through the abstract methods, then start playback with one of the play
 * methods. When the player prepares or starts, checkTestPaperTrigger and checkTimeLimit run, and
 * each re-posts itself every 800 ms through its own Handler until onPause removes the pending
 * messages. A Timer counts played seconds into playedSeconds, which the middle-way and end reports
 * send along with the video position. On destroy the screen passes a locally played download to
 * VideoEncryptionUtil and broadcasts a download clean-up.
 */
package com.brivilio.mycs.activity.playvideo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.entity.LogIdEntity;
import com.brivilio.mycs.entity.TestPaperEntity;
import com.brivilio.mycs.entity.VideoLimitEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.StatisticEndPlayRequest;
import com.brivilio.mycs.http.request.StatisticMiddleWayRequest;
import com.brivilio.mycs.http.request.StatisticStartPlayRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.NetworkUtil;
import com.brivilio.mycs.util.PreferenceUtils;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.util.VideoEncryptionUtil;
import com.brivilio.mycs.widget.popupWindows.LoadingPop;
import com.brivilio.mycs.widget.video.AppVideoView;
import com.brivilio.mycs.widget.video.PhoneStateReceiver;
import com.brivilio.mycs.widget.video.TestPaperView;
import com.brivilio.mycs.widget.video.VolumeTrackingReceiver;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频播放基类
 */
@SuppressWarnings("DefaultFileTemplate")
public abstract class BaseVideoActivity extends BaseActivity implements Observer {
    private static final String TAG = BaseVideoActivity.class.getSimpleName();
    /**
     * What codes used by two handlers: in uiHandler MSG_PAUSE_VIDEO pauses and
     * MSG_CHECK_TEST_PAPER resumes playback, while TestPaperHandler uses the same codes to show a
     * paper and to re-run the trigger check.
     */
    private static final int MSG_PAUSE_VIDEO = 1;
    private static final int MSG_CHECK_TEST_PAPER = 2;
    /**
     * Interval between repeated quiz and limit checks; while a loop keeps re-arming, it checks
     * about 1.25 times a second.
     */
    private static final int DELAY_MS = 800;
    private static final int ONE_SECOND_MS = 1000;
    private static final int MSG_CHECK_TIME_LIMIT = 5;
    private static final int MSG_HIDE_LOCK_VIEW = 98;
    /**
     * Preference key under which reportStartPlay stores the server's log id; subclasses can
     * override getLogIdKey to use another key, and the middle-way and end reports read the id back
     * under the same key.
     */
    public String logIdKey = "com.brivilio.mycs.logId";
    /**
     * Static, so one value is shared by every instance of every subclass; loadTestPaper clears it,
     * the paper view's confirm and restart callbacks set it again, and isReplay reads it in
     * onResume.
     */
    public static boolean canPlay;
    protected AppVideoView videoView;
    protected TestPaperEntity currentPaper;
    /**
     * Raised by one on each Timer tick while the player is both started and playing, and by the
     * value the paper view's cost-time callback reports; sent as the played length in the
     * middle-way and end reports.
     */
    protected int playedSeconds = 0;  // 累计播放时长
    private static final int MSG_TIMER_TICK = 10;
    private TestPaperHandler testPaperHandler;
    private TwoMinuteLimitHandle limitHandler;
    private TimerHandler timerHandler;
    private ScreenBroadcastReceiver screenReceiver;
    private TestPaperView testPaperView;

    // 加载控件
    private RelativeLayout loadingLayout;
    private TextView loadingTitle;
    private ProgressBar loadingBar;

    private boolean isTestMode = false;
    private boolean timeCheckEnabled = false;
    private boolean paused = false;
    private boolean firstPlay = true;
    /**
     * Start offset in milliseconds recorded by the play methods that take one.
     */
    private int startPosition = 0;
    private String currentUrl = "";
    /**
     * Built by buildLocalPaths when a downloaded video is played and read by
     * encryptDownloadedVideo; stays empty until then.
     */
    private String localMp4Path = "";
    private String localM3u8Path = "";
    private VolumeTrackingReceiver volumeReceiver;
    private PhoneStateReceiver phoneReceiver;
    private Timer playTimer;

    private VideoLimitEntity videoLimit;
    private FrameLayout payFeeLayout;

    private Resources resources;
    /**
     * Set by toggleLockScreen; while true, touches on the video only show or hide the lock button.
     */
    private boolean locked = false; // 视频播放界面是否被锁定
    private FrameLayout lockScreenLayout;
    /**
     * Tracks whether the lock button is currently visible so a touch while locked can flip it.
     */
    private boolean controllerVisible = true; // 锁屏按钮是否可见
    /**
     * Set when the screen gets locked so the next top-bar hide delays hiding the lock button by
     * five seconds instead of hiding it at once.
     */
    private boolean justLocked;

    private LoadingPop loadingPop;
    /**
     * Main-thread handler used for the lock button's delayed hide; message 0 and
     * MSG_CHECK_TEST_PAPER both restart playback and clear paused.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PAUSE_VIDEO:
                    videoView.pausePlayback();
                    paused = true;
                    break;
                case MSG_CHECK_TEST_PAPER:
                    videoView.start();
                    paused = false;
                    break;
                case 0:
                    videoView.start();
                    paused = false;
                    break;
                case MSG_HIDE_LOCK_VIEW:
                    lockScreenLayout.setVisibility(View.GONE);
                    controllerVisible = false;
                    break;
            }
        }
    };
    @SuppressWarnings("FieldCanBeLocal")
    private int lastPosition = 0;
    @SuppressWarnings("FieldCanBeLocal")
    private long lastCheckTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the layout must be set before initLoadingView and initVideoView look
        // up their views, and the Timer is started last, firing its first tick at once and then
        // every second.
        super.onCreate(savedInstanceState);
        // 设置全屏
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        resources = getResources();
        // 设置保持屏幕长亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 观察者模式
        Session.getInstance().addObserver(this);
        setContentView(R.layout.activity_play_video);
        // 加载播放器
        initLoadingView();
        initVideoView();

        lockScreenLayout = (FrameLayout) findViewById(R.id.fl_lock_screen);
        payFeeLayout = (FrameLayout) findViewById(R.id.fl_pay_fee);
        payFeeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pay overlay only acts while the limit still requires payment: logged-in
                // users get the package dialog, everyone else the login prompt.
                if (isPayRequired(videoLimit)) {
                    if (App.getInstance().isLogin()) {
                        showMealDialog();
                    } else {
                        showLoginPrompt();
                    }
                }
            }
        });

        lockScreenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops any pending auto-hide so the lock button does not vanish right after being
                // tapped.
                uiHandler.removeMessages(MSG_HIDE_LOCK_VIEW);
                toggleLockScreen();
            }
        });
        // 试题页面
        testPaperView = (TestPaperView) findViewById(R.id.video_test_paper);
        testPaperView.setSubmitPaperListener(new MySubmitPagerListener());
        testPaperView.setSestartListener(new ReStartPlayListener());
        testPaperView.setOnCostTimeCallback(new TestPaperView.OnCostTimeCallback() {
            @Override
            public void onCostTime(int millis) {
                // Adds the value the paper view reports straight onto the played-time counter.
                playedSeconds += millis;
            }
        });
        testPaperView.setOnConfirmBtnClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming a paper re-enables play and asks the player to continue.
                canPlay = true;
                videoView.continuePlay();
            }
        });
        canPlay = true;
        // 注册屏幕广播接收器
        screenReceiver = new ScreenBroadcastReceiver();
        // Registered once here and unregistered in onDestroy, so the screen receiver stays active
        // while the activity is paused.
        registerScreenReceiver();
        // 注册本地广播接收器:(文件缓存完成)
        registerLocalAction("local.DOWNLOAD_COMPLETE");
        limitHandler = new TwoMinuteLimitHandle();
        timerHandler = new TimerHandler();
        playTimer = new Timer();
        // The task runs every 1000 ms on the Timer's own thread until onDestroy cancels both task
        // and Timer.
        playTimer.schedule(timingTask, 0, 1000);
    }

    // 切换锁屏状态
    private void toggleLockScreen() {
        // Updates the icon and the player's touch behaviour from the old state, toggles the
        // controller once, and only then flips locked. While locked, touching the video no longer
        // shows the media controller.
        ImageView tvLockTag = (ImageView) findViewById(R.id.iv_lock_tag);

        if (locked) {
            tvLockTag.setImageResource(R.drawable.direct_unlock);
            videoView.setShowMediaControllerOnTouch(true);
        } else {
            tvLockTag.setImageResource(R.drawable.direct_lock);
            videoView.setShowMediaControllerOnTouch(false);
            // Makes the next top-bar hide keep the lock button for five more seconds.
            justLocked = true;
        }

        videoView.toggleController();
        locked = !locked;
    }

    @Override
    protected void onLocalBroadcast(Context context, Intent intent) {
        super.onLocalBroadcast(context, intent);
        String action = intent.getAction();
        // Only the download-complete action registered in onCreate gets a toast; other actions
        // fall through to the superclass handling.
        if ("local.DOWNLOAD_COMPLETE".equals(action)) {
            showToast("文件缓存完成！", false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MycsLog.i("info", "========onResume()");
        MycsLog.i("info", "是否重播：" + isReplay());
        // Re-read on every resume so the pay overlay and the limit loop reflect the subclass's
        // current limit, including changes after login or purchase.
        videoLimit = getVideoLimit();
        videoView.setContinue(isReplay());
        if (isPayRequired(videoLimit)) {
            UIUtils.showView(payFeeLayout);
        } else {
            UIUtils.hideView(payFeeLayout);
        }
        // Both receivers are registered here and unregistered in onPause, keeping registration
        // paired with the visible period.
        registerVolumeReceiver();
        registerPhoneReceiver();
    }

    protected boolean isReplay() {
        // True only when the static canPlay flag is set and the subclass does not forbid play;
        // onResume passes it to the player as its continue flag.
        return canPlay && !isForbidden();
    }

    protected boolean isForbidden() {
        // Default allows play; subclasses override to block continuing.
        return false;
    }

    /**
     * 按下home键或者锁屏
     */
    @Override
    protected void onPause() {
        super.onPause();
        MycsLog.i("info", "========onPause()播放总时长：" + playedSeconds + "秒");
        // Position is saved before stopVideo because stopVideo also releases the player; the three
        // cancel calls then drop pending check messages so the 800 ms loops stop until the player
        // prepares or starts again.
        savePosition();
        stopVideo();
        cancelPaperCheck();
        cancelLimitCheck();
        cancelTimerCheck();
        unregisterReceiver(volumeReceiver);
        unregisterReceiver(phoneReceiver);
    }

    public void refreshVideo() {
        videoView.refresh();
    }

    // 退出播放页面
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解除注册的广播
        unregisterReceiver(screenReceiver);
        MycsLog.i("info", "退出onDestroy()");
        Session.getInstance().deleteObserver(this);
        // The Timer is cancelled before the player is released, so no further tick reads the
        // player after this point.
        timingTask.cancel();
        playTimer.cancel();
        encryptDownloadedVideo();
        videoView.release();
        sendMiddleWayStatistic();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("local.CLEAN_DOWNLOAD"));
    }

    /**
     * 按键处理：音量键调节音量，返回键退出
     *
     * @param keyCode keycode
     * @param event   事件
     * @return 是否处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are consumed here: the receiver computes the new level and the player
        // displays it.
        boolean processed = true;

        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                int increaseLevel = volumeReceiver.increaseVolume();
                videoView.volumeUp(increaseLevel);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                int decreaseLevel = volumeReceiver.decreaseVolume();
                videoView.volumeDown(decreaseLevel);
                break;
            case KeyEvent.KEYCODE_BACK:
                // The back key finishes the screen and then also takes the default branch, so the
                // superclass decides the return value.
                finish();
            default:
                // Any other key goes to the superclass, whose answer becomes the return value.
                processed = super.onKeyDown(keyCode, event);
                break;
        }

        return processed;
    }

    /**
     * 返回按钮监听: 按下回退按钮
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Besides normal back handling, broadcasts the clean-up action, as onDestroy and the
        // player's own back button do.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("local.CLEAN_DOWNLOAD"));
    }

    /**
     * These thin wrappers let subclasses drive the player without reaching into videoView.
     */
    protected void resumeVideo() {
        videoView.resume();
    }

    protected void pauseVideo() {
        videoView.pause();
    }

    protected void releaseVideo() {
        videoView.suspend();
    }

    protected void onPlaybackEnd() {
    }

    protected  void showTitle(String title) {
        // Sets the same title on the loading layer and on the player.
        loadingTitle.setText(title);
        videoView.setVideoTitle(title);
    }

    protected void restartVideo() {
        videoView.restart();
    }

    protected void seekTo(int millis) {
        videoView.setPosition(millis);
    }

    protected void playUrlAt(String url, int millisecond) {
        // Unlike playUrl, sends no start-play statistic.
        startPosition = millisecond;
        currentUrl = url;
        MycsLog.i("videoUrl:" + url);
        videoView.play(url);
    }

    protected void playDownloadedVideo(String mp4, String m3u8, int position) {
        // Paths are built first so encryptDownloadedVideo can find the files later; the start
        // report is skipped in test mode.
        startPosition = position;
        buildLocalPaths(mp4, m3u8);
        if (!isTestMode) {
            reportStartPlay();
        }
        videoView.playLocal(mp4, m3u8);
    }

    /**
     * The mp4 name is prefixed with the user id and the m3u8 name is not. For example, with user
     * 42, ".../c.mp4" becomes "/mnt/sdcard/mycs/42_c.mp4". encryptDownloadedVideo relies on these
     * paths.
     */
    private void buildLocalPaths(String mp4, String m3u8) {
       localMp4Path = "/mnt/sdcard/mycs/" + App.getInstance().getUserId()
               + "_" + BaseVideoActivity.fileNameOf(mp4);
        localM3u8Path = "/mnt/sdcard/mycs/" + BaseVideoActivity.fileNameOf(m3u8);
    }

    public static String fileNameOf(String path) {
        // Returns the text after the last slash, or the whole string when there is none, because
        // lastIndexOf then gives -1 and substring starts at 0; e.g. "a/b/c.mp4" gives "c.mp4" and
        // "c.mp4" stays "c.mp4".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    protected AppVideoView getVideoView() {
        return videoView;
    }

    protected void playUrl(String url) {
        currentUrl = url;
        MycsLog.i("videoUrl:" + url);
        // Test mode plays without a start-play statistic, so no log id is stored for it.
        if (!isTestMode) {
            reportStartPlay();
        }
        videoView.play(url);
    }

    /**
     * Same as playUrl, but the caller chooses whether the player starts as soon as it is ready.
     */
    protected void playUrlAndPlay(String url, boolean autoPlay) {
        currentUrl = url;
        MycsLog.i("videoUrl:" + url);
        if (!isTestMode) {
            reportStartPlay();
        }
        videoView.startPlay(url, autoPlay);
    }

    protected void reportStartPlay() {
        Log.i("info", "=======statistStartPlay()");
        // Skips the request when the subclass returns no parameters. On success the server's log
        // id is stored under getLogIdKey so later middle-way and end reports can name this play
        // session; failures are ignored, leaving any previously stored id in place.
        if(getStatisticParams() != null) {
            StatisticStartPlayRequest sspr = new StatisticStartPlayRequest(TAG, getStatisticParams());
            sspr.send(new BaseDataModel.RequestCallback() {
                @Override
                public void onSuccess(Object data) {
                    saveLogId((LogIdEntity) data);
                }

                @Override
                public void onFailure(String msg) {
                }

                public void saveLogId(LogIdEntity entity) {
                    MycsLog.i("jsonStr:" + entity.getLogId());
                    PreferenceUtils.putString(context, getLogIdKey(), entity.getLogId());
                }
            });
        }
    }

    protected String getLogIdKey() {
        return logIdKey;
    }

    private void sendMiddleWayStatistic(){
        // Sends the stored log id, the played seconds and the current progress converted from
        // milliseconds to whole seconds by integer division, e.g. 125400 ms becomes 125. Both
        // callbacks ignore the result.
        String logId = PreferenceUtils.getString(context, getLogIdKey(), "");
        Log.i("info", "logId:" +logId);
        StatisticMiddleWayRequest scr = new StatisticMiddleWayRequest(TAG,
                logId, String.valueOf(playedSeconds), String.valueOf(videoView.getVideoProgress()/1000));
        scr.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    protected void reportEndPlay() {
        String logId = PreferenceUtils.getString(context, getLogIdKey(), "");
        // Like the middle-way report but also sends the subclass's isFinished flag; called from
        // both the state listener's onEnd and the completion listener.
        StatisticEndPlayRequest serpr = new StatisticEndPlayRequest(TAG,
                logId, isFinished(), String.valueOf(playedSeconds), String.valueOf(videoView.getVideoProgress() / 1000));
        serpr.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    protected void playUrlWithVisibility(String url, int startTime, boolean visibility) {
        // Shows the loading layer before playing; a true flag hides the paper view and false shows
        // it.
        showLoading(true);
        startPosition = startTime;
        currentUrl = url;
        MycsLog.i("videoUrl:" + url);

        if (visibility) {
            testPaperView.setVisibility(View.GONE);
        } else {
            testPaperView.setVisibility(View.VISIBLE);
        }
        videoView.play(url);
    }

    protected void setDraggable(boolean flag) {
        videoView.setVideoControllerDraggable(flag);
    }

    protected void setControllerEnabled(boolean flag) {
        videoView.setVideoControllerEnable(flag);
    }

    protected void setDurationText(String duration) {
        videoView.setDuration(duration);
    }

    protected void setDurationMillis(int millis) {
        videoView.setDuration(millis);
    }

    protected void showController() {
        videoView.showController();
    }

    protected void hideController() {
        videoView.hideController();
    }

    protected void setChaptersListener(AppVideoView.ChaptersOnClickListener listener) {
        videoView.setChaptersOnClickListener(listener);
    }

    protected void resetVideoView() {
        videoView.reset();
    }


    protected void enterTestMode(boolean hasTestPaper) {
        // Must run before any quiz can fire, because it creates the TestPaperHandler that
        // checkTestPaperTrigger posts to.
        isTestMode = true;
        testPaperHandler = new TestPaperHandler(this);
        testPaperView.setIsAnswer(hasTestPaper);
    }

    protected boolean isTestMode() {
        return isTestMode;
    }

    protected void enableTimeCheck() {
        // Without this call checkTimeLimit does nothing and the limit loop never starts.
        timeCheckEnabled = true;
    }

    protected void setTestMode(boolean isTestMode) {
        this.isTestMode = isTestMode;
    }

    protected void resetPlayedTime() {
        playedSeconds = 0;
    }

    protected void saveTestPaperState() {
        // Used when a call arrives while a paper is showing, saving both the video position and
        // the paper's remaining time.
        savePosition();
        testPaperView.saveRemainingTime();
    }

    // 试题页结束后调此方法
    protected void resumeAfterTest() {
        // Hides the paper if it is shown, then plays the player's current URL again.
        if (testPaperView.isPaperShown()) {
            testPaperView.setVisibility(View.GONE);
        }
        videoView.play(videoView.getVideoUrl());
    }

    private void initLoadingView() {
        loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        loadingTitle = (TextView) findViewById(R.id.loading_title);
        loadingBar = (ProgressBar) findViewById(R.id.loading_pb);
        findViewById(R.id.loading_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading back button cancels all session work before finishing the screen.
                Session.getInstance().cancelAll();
                finish();
            }
        });
    }

    protected void showLoading(boolean visible) {
        // The progress bar spins only while the loading layer is visible.
        loadingLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        loadingBar.setIndeterminate(visible);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Casts the notification data to SessionInfo and reacts to three count values: 29 hides
        // the loading layer, 61 shows it, and 33 saves the position and hands the app's current
        // network type to the player; other counts are ignored.
        SessionInfo info = (SessionInfo) data;
        if (info.getCount() == 29) {
            showLoading(false);
        }
        else if(info.getCount() == 61) {
            showLoading(true);
        }
        else if(info.getCount() == 33) {
            savePosition();
            videoView.onNetworkChanged(App.getInstance().getNetworkType());
        }
    }

    // 播放视频代码
    @SuppressWarnings("NullableProblems")
    private void initVideoView() {
        // Wires each player callback to an inner listener; the state listener comes from
        // createVideoStateListener so subclasses can replace it.
        videoView = (AppVideoView) findViewById(R.id.play_video_layout);
        videoView.setOnBackBtnListener(new MyOnBackBtnListener());
        videoView.setOnPreparedListener(new MyOnPreparedListener());
        videoView.setOnInfoListener(new MyOnInfoListener());
        videoView.setOnErrorListener(new MyOnErrorListener());
        videoView.setOnCompletionListener(new MyOnCompletionListener());
        videoView.setOnVideoStateListener(createVideoStateListener());
        videoView.setOnBufferingUpdateListener(new MyBufferingUpdateListener());
        videoView.setOnSeekCompleteListener(new MySeekCompleteListener());
        videoView.setOnTopbarVisibleChangedListener(new AppVideoView.OnTopbarVisibleChangedListener() {
            @Override
            public void onShow() {
                lockScreenLayout.setVisibility(View.VISIBLE);
                controllerVisible = true;
            }

            @Override
            public void onHide() {
                // Right after locking, the lock button outlives the top bar by five seconds;
                // otherwise it hides together with the bar.
                if (justLocked) {
                    justLocked = false;
                    uiHandler.sendMessageDelayed(uiHandler.obtainMessage(MSG_HIDE_LOCK_VIEW), 5 * 1000);
                } else {
                    lockScreenLayout.setVisibility(View.GONE);
                    controllerVisible = false;
                }
            }
        });

        // 设置触摸监听
        videoView.setFingerListener(new AppVideoView.FingerListener() {
            @Override
            public boolean onTouch(MotionEvent event) {
                // While locked, a touch only flips the lock button, which hides itself again after
                // five seconds when shown, and never the controller; false is returned in both
                // cases.
                if (locked) {
                    uiHandler.removeMessages(MSG_HIDE_LOCK_VIEW);
                    if (controllerVisible) {
                        lockScreenLayout.setVisibility(View.GONE);
                        controllerVisible = false;
                    } else {
                        lockScreenLayout.setVisibility(View.VISIBLE);
                        controllerVisible = true;
                        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(MSG_HIDE_LOCK_VIEW), 5 * 1000);
                    }
                    return false;
                }
                videoView.toggleController();
                return false;
            }
        });
    }

    /**
     * Subclasses may override to supply their own state listener; the default starts the quiz and
     * limit loops on start.
     */
    protected AppVideoView.OnVideoStateListener createVideoStateListener() {
        return new MyOnVideoStateListener();
    }

    /**
     * Blocks the calling thread for one second; an interrupt is only logged.
     */
    private void sleepOneSecond() {
        try {
            Thread.sleep(ONE_SECOND_MS);
        } catch (InterruptedException e) {
            MycsLog.e(e.getMessage());
        }
    }

    private void registerVolumeReceiver() {
        // One receiver is kept across resumes because onKeyDown reads volume levels from it; it is
        // registered with the highest possible priority for its action.
        if (volumeReceiver == null) {
            volumeReceiver = new VolumeTrackingReceiver();
        }

        IntentFilter volFilter = new IntentFilter();
        volFilter.addAction("com.brivilio.train.player.action.VOLUME");     // 音量变化
        volFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(volumeReceiver, volFilter);
    }

    private void registerPhoneReceiver() {
        // The receiver and its listener are created once and re-registered on each resume for
        // outgoing-call and phone-state broadcasts.
        if (phoneReceiver == null) {
            phoneReceiver = new PhoneStateReceiver();
            phoneReceiver.setPhoneListener(new MyPhoneListener());
        }

        IntentFilter phoneFilter = new IntentFilter();
        phoneFilter.addAction("android.intent.action.NEW_OUTGOING_CALL");   // 去电
        phoneFilter.addAction("android.intent.action.PHONE_STATE");         // 来电
        phoneFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(phoneReceiver, phoneFilter);
    }

    private void savePosition() {
        // Writes the player's current position back into the player as its stored position.
        videoView.setPosition(videoView.getCurrentPosition());
    }

    private void loadTestPaper(TestPaperEntity paper) {
        // Clears canPlay while a paper is on screen; the paper view's confirm or restart callback
        // sets it again.
        canPlay = false;
        testPaperView.loadPaper(paper);
    }

    // 试题封装成Handler处理
    private static class TestPaperHandler extends Handler {
        private WeakReference<BaseVideoActivity> activityRef;

        public TestPaperHandler(BaseVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAUSE_VIDEO:
                    BaseVideoActivity activity = activityRef.get();
                    if (activity != null) {
                        MycsLog.i("============================试题弹出=========================");
                        activity.videoView.suspend();
                        activity.savePosition();
                        activity.loadTestPaper((TestPaperEntity) msg.obj);
                    }
                    break;
                case MSG_CHECK_TEST_PAPER:
                    BaseVideoActivity parent = activityRef.get();
                    parent.checkTestPaperTrigger();
                    break;
            }
        }
    }

    /**
     * Hook run last in onPrepared, after the quiz, limit and tick calls; empty by default.
     */
    protected void onPlayReady(){}

    /**
     * Shows the constant's own name as a toast for each known info code and ignores the rest.
     */
    private void handleMediaInfo(int what) {
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_UNKNOWN:
                showToast("MEDIA_INFO_UNKNOWN", true);
                break;
            case IMediaPlayer.MEDIA_INFO_STARTED_AS_NEXT:
                showToast("MEDIA_INFO_STARTED_AS_NEXT", true);
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                showToast("MEDIA_INFO_VIDEO_RENDERING_START", true);
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                showToast("MEDIA_INFO_VIDEO_TRACK_LAGGING", true);
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                showToast("MEDIA_INFO_BUFFERING_START", true);
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                showToast("MEDIA_INFO_BUFFERING_END", true);
                break;
            case IMediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                showToast("MEDIA_INFO_BAD_INTERLEAVING", true);
                break;
            case IMediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                showToast("MEDIA_INFO_NOT_SEEKABLE", true);
                break;
            case IMediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                showToast("MEDIA_INFO_METADATA_UPDATE", true);
                break;
            case IMediaPlayer.MEDIA_INFO_TIMED_TEXT_ERROR:
                showToast("MEDIA_INFO_TIMED_TEXT_ERROR", true);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the constant's own name as a toast for each known error code and ignores the rest.
     */
    private void handleMediaError(int what) {
        switch (what) {
            case IMediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                showToast("MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK", true);
                break;
            case IMediaPlayer.MEDIA_ERROR_SERVER_DIED:
                showToast("MEDIA_ERROR_SERVER_DIED", true);
                break;
            case IMediaPlayer.MEDIA_ERROR_IO:
                showToast("MEDIA_ERROR_IO", true);
                break;
            case IMediaPlayer.MEDIA_ERROR_TIMED_OUT:
                showToast("MEDIA_ERROR_TIMED_OUT", true);
                break;
            case IMediaPlayer.MEDIA_ERROR_MALFORMED:
                showToast("MEDIA_ERROR_MALFORMED", true);
                break;
            case IMediaPlayer.MEDIA_ERROR_UNKNOWN:
                showToast("MEDIA_ERROR_UNKNOWN", true);
                break;
            case IMediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                showToast("MEDIA_ERROR_UNSUPPORTED", true);
                break;
            default:
                break;
        }
    }

    /**
     * A paper fires when the position is more than 0 and under 3 seconds past its time spot and
     * has moved under 3 seconds since the last check, so a jump across the spot does not fire it.
     * E.g. spot 60 s, last check 60.5 s, now 61.3 s: diff 1300 and step 800 are both under 3000,
     * so the paper is posted and the next one fetched. The loop stops when no paper remains,
     * otherwise re-checks in 800 ms.
     */
    protected synchronized void checkTestPaperTrigger() {
        if (isTestMode) {
            if (currentPaper == null) {
                currentPaper = fetchPaperWithSubjects();
                if (currentPaper == null) {
                    return;
                }
            }

            MycsLog.i("试题当前时间" + videoView.getCurrentPosition() / 1000 + "秒");
            int currentPosition = videoView.getCurrentPosition();
            // The time spot is in seconds; multiplied by 1000 to compare with the player position
            // in milliseconds.
            int testPaperPosition = currentPaper.getTimeSpot() * 1000;
            int diff = currentPosition - testPaperPosition;
            int diff1 = Math.abs(currentPosition - lastPosition);
            // Updated on every pass, so the next pass measures the step from this position.
            lastPosition = currentPosition;

            if (currentPaper != null) {
                if (diff > 0 && diff < 3000 && diff1 < 3000) {
                    Message msg = Message.obtain();
                    msg.what = MSG_PAUSE_VIDEO;
                    msg.obj = currentPaper;
                    testPaperHandler.sendMessage(msg);

                    // Fetching the next paper right away keeps one paper from being posted twice
                    // while the position stays inside its 3-second window.
                    currentPaper = fetchPaperWithSubjects();
                    if (currentPaper == null) {
                        return;
                    }
                }
            }

            testPaperHandler.sendEmptyMessageDelayed(MSG_CHECK_TEST_PAPER, DELAY_MS);
        }
    }

    // 定时调用
    private void onTimerTick() {
    }

    /**
     * Runs on the Timer thread once a second and counts a second only while the player is both
     * started and playing, so paused or not-yet-started time is not added.
     */
    private TimerTask timingTask = new TimerTask() {
        @Override
        public void run() {
            boolean startVideo = videoView.isStarted();
            if (videoView.isPlaying() && startVideo) {
                playedSeconds++;
                MycsLog.i("info", "========checkTiming()=="+playedSeconds);
            }
        }
    };

    protected synchronized void checkTimeLimit() {
        // Does nothing unless enableTimeCheck was called and onResume loaded a limit; the position
        // is passed in whole seconds and checkLimitAt decides whether to stop or to re-arm the
        // loop.
        if (timeCheckEnabled) {

            int currentTime = videoView.getCurrentPosition() / 1000;
            MycsLog.d("当前的时间为" + currentTime);
            if (videoLimit != null) {
                checkLimitAt(currentTime, videoLimit);
            }
        }
    }

    protected void loadNextPaper() {
        // Replaces the current paper with the next one that has subjects, or null when none
        // remain.
        currentPaper = fetchPaperWithSubjects();
    }

    /**
     * Decides whether the pay overlay shows. Extra_permission 2 needs no pay. Logged in with 1,
     * pay is needed unless isMember is 1 or the limit is 0; logged in with 0, pay is needed when
     * getBuy is 1 or 2 and the limit is non-zero. Not logged in, the result is true whatever the
     * limit. A null limit gives false.
     */
    private boolean isPayRequired(VideoLimitEntity videoLimit) {
        boolean isNeedPay = false;

        if (videoLimit != null) {
            int limitTime = videoLimit.getLimitTime();
            int isFee = videoLimit.getBuy();
            int isAll = videoLimit.getExtra_permission();
            int isMember = videoLimit.getIsMember();

            // 完全免费的
            if (isAll == 2) {
                isNeedPay = false;
            } else {
                // 不完全免费情况下
                // 已登录
                if (App.getInstance().isLogin()) {
                    // 选课内容
                    if (isAll == 1) {
                        // 免费视频
                        if (isMember == 1 || limitTime == 0) {
                            isNeedPay = false;
                        } else {
                            isNeedPay = true;
                        }


                    } else if (isAll == 0) {
                        // 单项
                        if (isFee == 1 || isFee == 2) {
                            // 付费视频
                            if (limitTime == 0) {
                                isNeedPay = false;
                            } else {
                                isNeedPay = true;
                            }
                        } else { // 免费视频
                            isNeedPay = false;
                        }
                    }
                } else { // 未登录
                    if (limitTime == 0) {
                        isNeedPay = true;
                    } else {
                        isNeedPay = true;
                    }
                }
            }
        }

        return isNeedPay;
    }

    /**
     * Follows the same branches as isPayRequired but acts on the current second: a zero limit
     * stops at once, a position past limitTime stops, and each allowed case re-posts
     * MSG_CHECK_TIME_LIMIT after 800 ms. E.g. logged in, extra_permission 1, not a member, limit
     * 120: at 119 or 120 s it re-arms, at 121 s it stops and shows the pay dialog.
     */
    private void checkLimitAt(int currentTime, VideoLimitEntity videoLimit) {
        int limitTime = videoLimit.getLimitTime();
        int isFee = videoLimit.getBuy();
        int isAll = videoLimit.getExtra_permission();
        int isMember = videoLimit.getIsMember();

        if (videoLimit != null) {
            // 完全免费的
            if (isAll == 2) {
                limitHandler.sendEmptyMessageDelayed(MSG_CHECK_TIME_LIMIT, DELAY_MS);
            } else {
                // 不完全免费情况下
                // 已登录
                if (App.getInstance().isLogin()) {
                    // 选课内容
                    if (isAll == 1) {
                        // 免费视频
                        if (isMember == 1) {
                            limitHandler.sendEmptyMessageDelayed(MSG_CHECK_TIME_LIMIT, DELAY_MS);
                        } else if (limitTime == 0) {
                            stopVideo();
                            showPayFeeDialog(videoLimit);
                        } else if (currentTime > limitTime) {
                            stopVideo();
                            showPayFeeDialog(videoLimit);
                        } else {
                            limitHandler.sendEmptyMessageDelayed(MSG_CHECK_TIME_LIMIT, DELAY_MS);
                        }
                    } else if (isAll == 0) {
                        // 单项
                        if (isFee == 1 || isFee == 2) {
                            // 付费视频
                            if (limitTime == 0) {
                                // A paid single item with a zero limit gets the close dialog
                                // instead of the pay dialog.
                                stopVideo();
                                showPayFeeCloseDialog();
                            } else if (currentTime > limitTime) {
                                stopVideo();
                                showPayFeeDialog(videoLimit);
                            } else {
                                limitHandler.sendEmptyMessageDelayed(MSG_CHECK_TIME_LIMIT, DELAY_MS);
                            }
                        } else { // 免费视频
                            limitHandler.sendEmptyMessageDelayed(MSG_CHECK_TIME_LIMIT, DELAY_MS);
                        }
                    }
                } else { // 未登录
                    // Users who are not logged in are stopped and shown the login prompt at once
                    // with a zero limit, or once the position passes limitTime seconds.
                    if (limitTime == 0) {
                        stopVideo();
                        showLoginPrompt();
                    } else {
                        if (currentTime > limitTime) {
                            stopVideo();
                            showLoginPrompt();
                        } else {
                            limitHandler.sendEmptyMessageDelayed(MSG_CHECK_TIME_LIMIT, DELAY_MS);
                        }
                    }
                }

            }
        }
    }

    protected void stopVideo() {
        // Stops playback and then releases the player.
        videoView.stopPlayback();
        videoView.release();
    }

    // 试题有则返回,无则返回null
    private TestPaperEntity fetchPaperWithSubjects() {
        // Keeps pulling papers from the subclass, skipping any with an empty subject list, until
        // one has subjects or getTestPaper returns null; the subclass must reach one of these, or
        // this loop does not end.
        TestPaperEntity paper;
        do {
            paper = getTestPaper();
        } while (paper != null && paper.getSubjects().size() == 0);
        return paper;
    }

    public void cancelPaperCheck() {
        // Guarded because testPaperHandler exists only after enterTestMode; only the pending
        // repeat message is removed.
        if (testPaperHandler != null) {
            testPaperHandler.removeMessages(MSG_CHECK_TEST_PAPER);
        }
    }

    public void cancelLimitCheck() {
        if (limitHandler != null) {
            limitHandler.removeMessages(MSG_CHECK_TIME_LIMIT);
        }
    }

    public void cancelTimerCheck() {
        if (timerHandler != null) {
            timerHandler.removeMessages(MSG_TIMER_TICK);
        }
    }

    private void encryptDownloadedVideo() {
        // The stored tag picks the format: "mp4" encrypts the local mp4 file only when it exists,
        // "m3u8" passes the m3u8 path, and any other tag does nothing. Runs on completion and
        // again in onDestroy, using the paths from buildLocalPaths.
        String tag = PreferenceUtils.getString(context,
                "com.brivilio.mycs.entry.dentry.tag", "");
        if (tag.equals("mp4")) {
            File file = new File(localMp4Path);
            if (file.exists()) {
                VideoEncryptionUtil.encrypt(file);
            }
        } else if (tag.equals("m3u8")) {
            VideoEncryptionUtil.encryptM3u8(localM3u8Path);
        }
    }

    /**
     * Runs checkTimeLimit for each MSG_CHECK_TIME_LIMIT; checkLimitAt re-posts the message, which
     * forms the limit loop.
     */
    private class TwoMinuteLimitHandle extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CHECK_TIME_LIMIT:
                    checkTimeLimit();
                    break;
            }
        }
    }

    /**
     * Routes MSG_TIMER_TICK to onTimerTick; cancelTimerCheck removes pending ticks on pause.
     */
    private class TimerHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TIMER_TICK:
                    onTimerTick();
                    break;
            }
        }
    }

    /**
     * Polled by fetchPaperWithSubjects until it yields a paper with subjects or null.
     */
    protected abstract TestPaperEntity getTestPaper();

    /**
     * Called on every resume; null turns off both the pay overlay and the limit check.
     */
    protected abstract VideoLimitEntity getVideoLimit();

    /**
     * Returning null makes reportStartPlay skip the start report.
     */
    protected abstract HashMap<String, String> getStatisticParams();

    /**
     * Called from the completion listener before the end report.
     */
    protected abstract void onVideoFinished();

    /**
     * Sent as the finished flag in the end-play report.
     */
    protected abstract boolean isFinished();

    public void showSubmitDialog(Context context) {
        // Builds a full-screen dialog from dialog_submit_test_pager; both of its buttons only
        // dismiss it, and touching outside does not close it.
        final Dialog dialog = new Dialog(context, R.style.CardDialogTheme);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_submit_test_pager, null);

        // The no-title feature is requested before setContentView, as Android requires window
        // features to be set before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Button yesBtn = (Button)layout.findViewById(R.id.option);
        Button noBtn = (Button)layout.findViewById(R.id.cancel);

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);

        // Width and height are forced to match parent after the content is set so the dialog fills
        // the screen.
        WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();
        dialogParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        dialogParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(dialogParams);

        dialog.show();
    }

    /**
     * 屏幕广播接收器
     */
    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        private String lastAction = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            lastAction = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(lastAction)) {
                // 开屏
                MycsLog.i("sadas");
                videoView.getmVideoView().resume();
            } else if (Intent.ACTION_SCREEN_OFF.equals(lastAction)) {
                // 锁屏
            } else if (Intent.ACTION_USER_PRESENT.equals(lastAction)) {
                // 解锁
            }
        }
    }

    /**
     * Listens for screen on, screen off and user present.
     */
    private void registerScreenReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(screenReceiver, filter);
    }

    // 注册重播按钮动作
    private class ReStartPlayListener implements TestPaperView.restartListener {

        @Override
        public void onRestart() {
            canPlay = true;
            videoView.continuePlay();
        }
    }

    // 注册提交按钮动作
    private class MySubmitPagerListener implements TestPaperView.SubmitPaperListener {

        @Override
        public void onPaperSubmitted(int paperId, String testpaperId, String answerContent,
                                     int score) {

            BaseVideoActivity.this.onPaperSubmitted(paperId,testpaperId,answerContent,score);
        }
    }

    /**
     * Default ignores the submission; subclasses override to handle answers and score.
     */
    protected void onPaperSubmitted(int paperId, String testpaperId, String answerContent,
                                    int score){

    }

    private class MyPhoneListener implements PhoneStateReceiver.PhoneListener {

        @Override
        public void onCallEnd() {

        }

        @Override
        public void onCallStart() {
            // On a call, saves the paper state if a paper is visible; otherwise saves the position
            // and pauses only when the video is playing.
            if (testPaperView.getVisibility() == View.VISIBLE) {
                saveTestPaperState();
            } else {
                if (videoView.isPlaying()) {
                    savePosition();
                    videoView.pauseOnCall();
                }
            }
        }
    }

    /**
     * onStart and onPrepared both launch the quiz and limit loops; onStop cancels only the quiz
     * loop; onEnd runs the hook and then the end report.
     */
    private class MyOnVideoStateListener implements AppVideoView.OnVideoStateListener {

        @Override
        public void onStart() {
            showLoading(false);
            MycsLog.i("======onStart()中====checkIfTime");
            checkTestPaperTrigger();
            checkTimeLimit();
        }

        @Override
        public void onStop() {
            cancelPaperCheck();
            MycsLog.i("==================视频播放停止=============");
        }

        @Override
        public void onEnd() {
            onPlaybackEnd();
            reportEndPlay();
        }

        @Override
        public void onProgress(int milliSecond) {
            // Any progress update means playback is running, so the loading layer is hidden.
            showLoading(false);
        }
    }

    private class MyBufferingUpdateListener implements IMediaPlayer.OnBufferingUpdateListener {

        @Override
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {

        }
    }

    /**
     * Hides loading, starts the quiz and limit checks, then calls onPlayReady for subclasses.
     */
    private class MyOnPreparedListener implements IMediaPlayer.OnPreparedListener {

        @Override
        public void onPrepared(IMediaPlayer mp) {
            showLoading(false);
            MycsLog.i("======onPrepared中====checkIfTime");
            checkTestPaperTrigger();
            checkTimeLimit();
            onTimerTick();
            onPlayReady();
        }
    }

    private class MyOnInfoListener implements IMediaPlayer.OnInfoListener {

        @Override
        public boolean onInfo(IMediaPlayer mp, int info, int extra) {
            return false;
        }
    }

    private class MyOnErrorListener implements IMediaPlayer.OnErrorListener {

        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            // Every error is logged and the toast is chosen by connectivity: a play-error message
            // when a network is available, a network message otherwise; true marks the error
            // handled.
            switch (what) {
                default:
                    MycsLog.e("play video error: what:" + what + ", extra:" + extra);
                    if (NetworkUtil.isNetworkAvailable(BaseVideoActivity.this)) {
                        showToast(R.string.error_video_play_error, true);
                    } else {
                        showToast(R.string.error_network_unavailable, false);
                    }
                    return true;
            }
        }
    }

    /**
     * Runs the subclass finish callback, then the end report, then the encryption of a downloaded
     * file, in that order.
     */
    private class MyOnCompletionListener implements IMediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(IMediaPlayer mp) {
            onVideoFinished();
            reportEndPlay();
            encryptDownloadedVideo();
        }
    }

    private class MySeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {

        @Override
        public void onSeekComplete(IMediaPlayer mp) {

        }
    }

    private class MyOnBackBtnListener implements AppVideoView.OnBackBtnListener {

        @Override
        public void onBack() {
            // Broadcasts the clean-up action before finishing, as onBackPressed does.
            LocalBroadcastManager.getInstance(BaseVideoActivity.this).sendBroadcast(new Intent("local.CLEAN_DOWNLOAD"));
            finish();
        }
    }

    /**
     * Its only button dismisses the dialog and finishes the screen.
     */
    private void showPayFeeDialog(final VideoLimitEntity videoLimit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(resources.getString(R.string.pay_fee_tips));
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                BaseVideoActivity.this.finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shown from the pay overlay to logged-in users; confirming finishes the screen.
     */
    private void showMealDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(resources.getString(R.string.open_meal_tips));
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                BaseVideoActivity.this.finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void showLoginPrompt() {

        final View layout = LayoutInflater.from(this).inflate(R.layout.item_dialog_notify, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        //设置内容为该布局
        builder.setView(layout);
        //创建对话框
        final AlertDialog dialog = builder.create();

        TextView title = (TextView) layout.findViewById(R.id.title);
        title.setText("提示");
        TextView message = (TextView) layout.findViewById(R.id.message);
        message.setText(resources.getString(R.string.login_tips));

        //设置确认按钮
        layout.findViewById(R.id.option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageSwitch.openLogin(context, false);
                dialog.dismiss();
                BaseVideoActivity.this.finish();
            }
        });

        //设置取消按钮
        layout.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                BaseVideoActivity.this.finish();
            }
        });

        dialog.show();
    }

    /**
     * Same pay message as showPayFeeDialog with a close button; used for paid single items whose
     * limit is zero.
     */
    private void showPayFeeCloseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(resources.getString(R.string.pay_fee_tips));
        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                BaseVideoActivity.this.finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
