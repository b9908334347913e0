/*
 * Base Android activity for full-screen paid video playback that wraps an AppVideoView, gates
 * viewing by a fetched limit entity, and pauses for test papers at set time spots. Subclasses
 * supply the test papers, the limit entity and what happens at the end of playback, and this class
 * calls them from lifecycle and player callbacks. When the player reports prepared or started, two
 * self-rescheduling polls begin: checkTestPaper re-posts itself through TestPaperHandler every 800
 * ms, and checkTimeLimit re-posts itself through the limit handler until a blocking rule is hit;
 * onPause cancels both. The static playAllowed flag is cleared when a paper pops, and it decides
 * the continue flag handed to the video view in onResume. controlHandler hides the top bar and
 * lock button five seconds after they appear, and the lock state decides whether touches may bring
 * the bar back.
 */
package com.brivilio.mycs.activity.playvideo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.TelephonyManager;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.DirectPlayEntity;
import com.brivilio.mycs.entity.TestPaperEntity;
import com.brivilio.mycs.entity.VideoLimitEntity;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.NetworkUtil;
import com.brivilio.mycs.util.PreferenceUtils;
import com.brivilio.mycs.util.VideoEncryptionUtil;
import com.brivilio.mycs.widget.video.AppVideoView;
import com.brivilio.mycs.widget.video.PhoneStateReceiver;
import com.brivilio.mycs.widget.video.TestPaperView;
import com.brivilio.mycs.widget.video.VolumeTrackingReceiver;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Implements OnClickListener for the lock button and Observer so that Session notifications reach
 * update().
 */
public abstract class BasePayLivePlayerActivity extends BaseActivity implements View.OnClickListener, Observer {

    /**
     * Read from the intent extra in onCreate; null if the extra is absent.
     */
    protected DirectPlayEntity directPlay;//观看直播实体
    /**
     * The pending paper that checkTestPaper compares against the playback position; null means
     * none is loaded or none is left.
     */
    protected TestPaperEntity testPaper;//对应当前的实体试题
    /**
     * Only enableTestPaper creates this handler, so it stays null until that method is called.
     */
    private TestPaperHandler testPaperHandler;
    private ScreenBroadcastReceiver screenReceiver;//监听屏幕锁屏和解锁状态的广播
    /**
     * Runs checkTimeLimit each time a MSG_TIME_LIMIT_CHECK message arrives, which keeps the limit
     * poll going.
     */
    private TwoMinuteLimitHandle timeLimitHandler;//视频限制handler
    /**
     * Refetched on every onResume; while it is null, checkTimeLimit does nothing and does not
     * reschedule.
     */
    private VideoLimitEntity videoLimit;
    private FrameLayout lockScreenLayout;//点击锁屏

    /**
     * 控制变量
     **/
    public static boolean playAllowed;//是否允许继续播放

    //几个关键的Handler标记消息
    private static final int MSG_SHOW_CONTROLS = 0x1;
    private static final int MSG_HIDE_CONTROLS = 0x2;
    /**
     * Only TwoMinuteLimitHandle handles this code.
     */
    private static final int MSG_TIME_LIMIT_CHECK = 0x5;
    /**
     * Handled only by controlHandler; it hides just the lock button and leaves the top bar alone.
     */
    private static final int MSG_HIDE_LOCK = 190;//控制隐藏锁屏按钮
    /**
     * Polling interval shared by the test-paper loop and the limit loop.
     */
    private static final int CHECK_DELAY_MS = 800;//延迟 800毫秒 执行

    public String logIdExtra = "com.brivilio.mycs.logId";

    /**
     * Read by checkTestPaper; when false the paper poll returns at once and stops.
     */
    private boolean testPaperEnabled = false;//是否开启试题
    /**
     * Set only by enableLimitCheck; while false, checkTimeLimit returns without scheduling
     * anything.
     */
    private boolean limitCheckEnabled = false;//是否开启时间限制


    private int startPosition = 0;
    private String videoUrl = "";//视频URL
    /**
     * Filled by buildLocalPaths; stays empty unless playVideoWithCache was called, and
     * encryptCachedVideo reads it.
     */
    private String localVideoPath = "";//视频保存在本地的路径
    private String localM3u8Path = "";//本地m3u8文件路径


    private static final String TAG8 = BasePayLivePlayerActivity.class.getSimpleName();

    /**
     * 相关控件
     **/
    private VolumeTrackingReceiver mVolumeReceiver;//音量大小监听广播
    private PhoneStateReceiver mPhoneStateReceiver;//电话接听状态广播

    private View topBar;//控制条
    private RelativeLayout loadingLayout;//缓冲布局
    private ProgressBar loadingProgress;//缓冲进度条
    private AppVideoView videoView;
    private TextView titleView;
    /**
     * Called from both the video view's onEnd callback and the player's completion callback.
     */
    protected abstract void onPlaybackEnd();
    /**
     * 发送获取试题请求
     */
    protected abstract TestPaperEntity fetchTestPaper();//抽象方法：获取试題信息
    /**
     * 发送获取限制播放请求
     */
    protected abstract VideoLimitEntity fetchVideoLimit();

    protected abstract HashMap<String, String> buildPlayParams();//抽象方法：创建 播放所需的参数信息


    protected abstract boolean isPlaybackAllowed();

    /**
     * 记录进度
     */
    private int lastPosition = 0;
    private long timeStamp = 0;

    /**
     * Created during construction, so it posts to the thread that built the activity and can touch
     * views directly.
     */
    private Handler controlHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHOW_CONTROLS:
                    topBar.setVisibility(View.VISIBLE);
                    titleView.requestFocus();
                    lockScreenLayout.setVisibility(View.VISIBLE);
                    break;
                case MSG_HIDE_LOCK:
                    lockScreenLayout.setVisibility(View.GONE);
                    break;
                case MSG_HIDE_CONTROLS:
                // What 0 is handled like MSG_HIDE_CONTROLS; immediate hides are sent as 0, so
                // removeMessages(MSG_HIDE_CONTROLS) cancels only the delayed hides and never an
                // immediate one.
                case 0:
                    topBar.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * While true, touches toggle only the lock button and leave the top bar hidden.
     */
    private boolean locked = false;

    /**
     * setContentView must run before initViews and initVideoView because both look up views;
     * timeLimitHandler is built here, before any player callback can start a limit poll.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏代码
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Session.getInstance().addObserver(this);

        DirectPlayEntity test = (DirectPlayEntity) getIntent().getSerializableExtra("DirectPlayEntity");
        directPlay = test;
        setContentView(R.layout.activity_pay_live_player_video);
        registerLocalAction("local.LOGIN_SUCCESS");
        initViews();//初始化界面
        initVideoView();//初始化VideoView
        // Reset on each create because the static flag may still be false from an earlier
        // instance.
        playAllowed = true;
        screenReceiver = new ScreenBroadcastReceiver();//初始化锁屏广播
        registerScreenReceiver();//注册锁屏广播
        timeLimitHandler = new TwoMinuteLimitHandle();
        //显示控制条（属于播放界面），并在5秒后隐藏 显示锁屏按键，并在五秒后隐藏
        controlHandler.sendMessage(controlHandler.obtainMessage(MSG_SHOW_CONTROLS));//立即显示控制面板
        controlHandler.sendMessageDelayed(controlHandler.obtainMessage(MSG_HIDE_CONTROLS), 5000);//延迟5秒发送隐藏控制面板的消息
        controlHandler.sendMessageDelayed(controlHandler.obtainMessage(MSG_HIDE_LOCK), 5000);//延迟5秒发送隐藏锁屏按钮的操作
        findViewById(R.id.fl_pay_fee).setVisibility(View.GONE);
    }

    @Override
    protected void onLocalBroadcast(Context context, Intent intent) {
        super.onLocalBroadcast(context, intent);
        intent.getAction();
    }

    /**
     * 是否续播
     */
    protected boolean createLoadingDialog() {//判断是否需要重播
        return playAllowed && !uploadDeviceCode();
    }


    /**
     * 默认返回 false，子类可覆写
     */
    protected boolean uploadDeviceCode() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("info", "========onResume()");
        Log.i("info", "是否重播：" + createLoadingDialog());
        videoLimit = fetchVideoLimit(); //获取播放限制信息
        // Tells the view whether to resume, based on the paper state and the subclass hook at the
        // time of this resume.
        videoView.setContinue(createLoadingDialog()); //重点：判断视频是否需要重播
        // Both receivers are registered here and unregistered in onPause, so each resume/pause
        // pair registers them once; unregistering one that is not registered throws
        // IllegalArgumentException.
        registerVolumeReceiver();//注册音频接收广播
        registerPhoneReceiver();//注册电话状态广播
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("info", "========onPause()");
        // The position is stored before showDemoDialog stops and releases the player, because
        // after that the current position can no longer be read.
        recordPosition(); // 记录每一次暂停时间
        showDemoDialog();
        // Pending poll messages are removed so that neither check runs while the activity is
        // paused; the next prepared or start callback begins them again.
        cancelTestPaperCheck();
        cancelTimeLimitCheck();
        unregisterReceiver(mVolumeReceiver);
        unregisterReceiver(mPhoneStateReceiver);
    }

    /**
     * 停止播放
     */
    protected void showDemoDialog() {
        videoView.stopPlayback();
        videoView.releasePlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerScreenReceiver in onCreate.
        unregisterReceiver(screenReceiver);
        Session.getInstance().deleteObserver(this);
        Log.i("info", "退出onDestroy()");
        // Encrypts the cached file before the player is released and the cache-cleanup broadcast
        // is sent.
        encryptCachedVideo();//加密缓存文件
        videoView.releasePlayer();
        //通知清除下载缓存
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("local.CLEAN_DOWNLOAD"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_lock_screen:
                toggleLockScreen();
                break;
        }
    }

    /**
     * Restarts the five-second lock-button hide timer on every tap. On unlock, it shows the top
     * bar and schedules its hide; on lock, it hides the bar at once with message 0. The flag is
     * flipped last, so the branch taken depends on the state before the tap.
     */
    private void toggleLockScreen() {
        ImageView lockTag = (ImageView) findViewById(R.id.iv_lock_tag);
        controlHandler.removeMessages(MSG_HIDE_LOCK);//移除当前handler中处理的消息
        controlHandler.sendMessageDelayed(controlHandler.obtainMessage(MSG_HIDE_LOCK), 5000);
        if (locked) {//计算是否已经锁屏
            lockTag.setImageResource(R.drawable.direct_unlock);
            controlHandler.removeMessages(MSG_HIDE_CONTROLS);
            controlHandler.sendMessage(controlHandler.obtainMessage(MSG_SHOW_CONTROLS));
            controlHandler.sendMessageDelayed(controlHandler.obtainMessage(MSG_HIDE_CONTROLS), 5000);
        } else {
            lockTag.setImageResource(R.drawable.direct_lock);
            controlHandler.sendMessage(controlHandler.obtainMessage(0));
        }
        locked = !locked;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Finishes, then still hands the key to the superclass, which runs onBackPressed and
            // its cache-cleanup broadcast.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return super.onKeyDown(keyCode, event);

            // Returning true consumes the key so the system does not change the volume as well;
            // mVolumeReceiver exists only after the first onResume.
            case KeyEvent.KEYCODE_VOLUME_UP:
                int currentVolume = mVolumeReceiver.increaseVolume();
                videoView.onVolumeUp(currentVolume);
                return true;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                currentVolume = mVolumeReceiver.decreaseVolume();
                videoView.onVolumeDown(currentVolume);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Sends the same cache-cleanup broadcast as onDestroy and the in-player back button.
        super.onBackPressed();//销毁当前Activity
        //通知清除下载缓存
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("local.CLEAN_DOWNLOAD"));
    }

    protected void startPlayback() {//开始播放
        videoView.start();
    }

    protected void pauseVideo() {//暂停
        videoView.pause();
    }

    protected void setVideoTitle(String title) {//设置title
        titleView.setText(title);
        videoView.setVideoTitle(title);
    }

    protected void seekTo(int time) {//控制播放开始时间
        videoView.setPosition(time);
    }

    protected void playVideo(String videoUrl, int seek) {//播放视频
        // Only stores the seek value; the view is given just the URL.
        startPosition = seek;
        this.videoUrl = videoUrl;
        Log.i("info", "videoUrl:" + videoUrl);
        videoView.play(videoUrl);
    }

    /**
     * buildLocalPaths must run here so that encryptCachedVideo later knows which local files to
     * encrypt.
     */
    protected void playVideoWithCache(String videoUrl, String m3u8Url,int seek) {//设置缓存
        startPosition = seek;
        buildLocalPaths(videoUrl, m3u8Url);//创建本地路径
        videoView.playWithCache(videoUrl, m3u8Url);
    }

    protected void loadVideo(String videoUrl) {
        videoView.load(videoUrl);
    }

    /**
     * //创建本地VIdeo的路径 本地m3u8的路径
     * @param videoUrl
     * @param m3u8Url
     */
    private void buildLocalPaths(String videoUrl, String m3u8Url) {
        // Prefixes the file name with the user id under a fixed external-storage directory; for
        // example, user 42 and a URL ending in "a/b.mp4" give "42_b.mp4" in that directory.
        localVideoPath = "/mnt/sdcard/mycs/" + App.getInstance().getUserId() + "_" + getFileName(videoUrl);
        // The playlist path has no user-id prefix, unlike the video path.
        localM3u8Path = "/mnt/sdcard/mycs/" + getFileName(m3u8Url);
    }

    /**
     * 从url中获取文件名
     * @param url
     * @return 最后一个 '/' 之后的部分
     */
    public static String getFileName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    protected AppVideoView getVideoView() {
        return videoView;
    }

    protected void playDirectUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        Log.i("info", "videoUrl:" + videoUrl);
        videoView.play(videoUrl);
    }

    protected void setControllerDraggable(boolean draggable) {
        videoView.setVideoControllerDraggable(draggable);
    }

    protected void setControllerEnabled(boolean draggable) {
        videoView.setVideoControllerEnable(draggable);
    }

    protected void setDurationText(String duration) {
        videoView.setDuration(duration);
    }

    protected void setDuration(int duration) {
        videoView.setDuration(duration);
    }

    protected void stopVideo() {
        videoView.stop();
    }

    protected void setChaptersListener(AppVideoView.ChaptersOnClickListener listener) {
        videoView.setChaptersOnClickListener(listener);
    }

    protected void resetVideo() {
        videoView.reset();
    }

    protected void releaseVideo() {
        videoView.release();
    }

    /**
     * Call this rather than only setTestPaperEnabled, because this is the only place that creates
     * the handler checkTestPaper posts to; each call replaces that handler.
     */
    protected void enableTestPaper(boolean enable) {//使用试题
        this.testPaperEnabled = enable;
        testPaperHandler = new TestPaperHandler(this);
    }

    protected void enableLimitCheck() {
        this.limitCheckEnabled = true;
    }

    protected void setTestPaperEnabled(boolean enabled) {
        this.testPaperEnabled = enabled;
    }

    protected void savePositionNow() {
        recordPosition();
    }

    protected void reloadVideo() {
        // Replays whatever URL the view currently holds, not the videoUrl field.
        videoView.play(videoView.getVideoUrl());
    }

    private void initViews() {//初始化控件
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        titleView = (TextView) findViewById(R.id.tv_title);
        loadingProgress = (ProgressBar) findViewById(R.id.loading_pb);
        // Tapping the blank area clears the Session before finishing.
        findViewById(R.id.fl_blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Session.getInstance().clear();
                finish();
            }
        });
        topBar = findViewById(R.id.top_bar);
        lockScreenLayout = (FrameLayout) findViewById(R.id.fl_lock_screen);
        lockScreenLayout.setOnClickListener(this);
    }

    protected void showLoading(boolean visible) {
        this.loadingLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The progress bar spins only while the loading layout is visible.
        loadingProgress.setIndeterminate(visible);
    }

    @Override
    public void update(Observable observable, Object data) {
        SessionInfo baseData = (SessionInfo) data;
        if (baseData.getCount() == 29) {
            showLoading(false);
        } else if (baseData.getCount() == 61) {
            showLoading(true);
        } else if (baseData.getCount() == 33) {
            recordPosition();//保存当前进度
            // The position is saved first so that the reload, made with the current token, can
            // continue from it.
            videoView.reload(App.getInstance().getToken());//重新加载视频
        }
    }

    private void initVideoView() {//初始化界面
        videoView = (AppVideoView) findViewById(R.id.play_video_layout);
        videoView.setOnBackBtnListener(new MyOnBackBtnListener());
        videoView.setOnPreparedListener(new MyOnPreparedListener());//监听视频是否准备完成
        videoView.setOnInfoListener(new MyOnInfoListener());
        videoView.setOnErrorListener(new MyOnErrorListener());//监听播放错误
        videoView.setOnCompletionListener(new MyOnCompletionListener());
        videoView.setOnVideoStateListener(new MyOnVideoStateListener());
        videoView.setOnBufferingUpdateListener(new MyBufferingUpdateListener());//监听缓存进度
        videoView.setOnSeekCompleteListener(new MySeekCompleteListener());//监听拖动完成
        videoView.setFingerListener(new AppVideoView.FingerListener() {
            @Override
            public boolean onFingerEvent(MotionEvent motionEvent) {
                controlHandler.removeMessages(MSG_HIDE_LOCK);
                if (lockScreenLayout.getVisibility() == View.VISIBLE) {
                    lockScreenLayout.setVisibility(View.GONE);
                } else {
                    lockScreenLayout.setVisibility(View.VISIBLE);
                    controlHandler.sendMessageDelayed(controlHandler.obtainMessage(MSG_HIDE_LOCK), 5000);
                }
                if (!locked) {
                    controlHandler.removeMessages(MSG_HIDE_CONTROLS);
                    if (topBar.getVisibility() == View.VISIBLE) {
                        controlHandler.sendMessage(controlHandler.obtainMessage(0));
                    } else {
                        controlHandler.sendMessage(controlHandler.obtainMessage(MSG_SHOW_CONTROLS));
                        controlHandler.sendMessageDelayed(controlHandler.obtainMessage(MSG_HIDE_CONTROLS), 5000);
                    }
                }
                return false;
            }
        });
    }

    /**
     * //音量广播
     */
    private void registerVolumeReceiver() {
        // Created once and reused across resume cycles, so the volume keys keep using the same
        // receiver.
        if (mVolumeReceiver == null) {
            mVolumeReceiver = new VolumeTrackingReceiver();
        }
        IntentFilter volumeFilter = new IntentFilter();//调节音量（通知栏）时的广播action
        volumeFilter.addAction("com.brivilio.train.player.action.VOLUME");
        // Highest priority, so this receiver is ordered first among ordered-broadcast receivers
        // for the action.
        volumeFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(mVolumeReceiver, volumeFilter);
    }

    /**
     * 电话接听广播;
     */
    private void registerPhoneReceiver() {
        // The listener is attached only when the receiver is first created, so later resumes reuse
        // it.
        if (mPhoneStateReceiver == null) {
            mPhoneStateReceiver = new PhoneStateReceiver();
            mPhoneStateReceiver.setPhoneListener(new MyPhoneListener());
        }
        IntentFilter phoneFilter = new IntentFilter();
        phoneFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);//呼出电话
        phoneFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);//电话状态改变
        phoneFilter.setPriority(Integer.MAX_VALUE);//设置优先级
        registerReceiver(mPhoneStateReceiver, phoneFilter);
    }

    private void recordPosition() {
        // Writes the live position back into the view so that a later play or continue starts from
        // there.
        videoView.setPosition(videoView.getCurrentPosition());//记录当前进度
    }

    private class MyPhoneListener implements PhoneStateReceiver.PhoneListener {

        @Override
        public void onCallStarted() { // 来电时记录进度并暂停播放
            // Acts only when playing, so a call during a pause does not overwrite the saved
            // position.
            if (videoView.isPlaying()) {
                recordPosition();
                videoView.interruptPlayback();
            }
        }

        @Override
        public void onCallEnded() {

        }
    }

    public void suspendVideo() {
        videoView.suspend();
    }

    private class MyOnVideoStateListener implements AppVideoView.OnVideoStateListener {

        @Override
        public void onStart() {
            // Polls start on every start callback as well as on prepared.
            showLoading(false);
            Log.i("info", "======onStart()中====checkIfTime");
            checkTestPaper();
            checkTimeLimit();
        }

        @Override
        public void onStop() {
            // Cancels only the paper poll; the limit poll keeps running.
            cancelTestPaperCheck();
            Log.i("info", "==================视频播放停止=============");
        }

        @Override
        public void onEnd() {
            onPlaybackEnd();
        }

        @Override
        public void onStateChanged(int errorCode) {
            showLoading(false);
        }
    }

    /**
     * Sets playAllowed back to true before restarting, so the next onResume tells the view to
     * continue.
     */
    private class ReStartPlayListener implements TestPaperView.restartListener {

        @Override
        public void onRestart() {
            playAllowed = true;
            videoView.restart();
        }
    }

    /**
     * 弹出试题时禁止继续播放
     *
     * @param paper
     */
    private void blockPlayback(TestPaperEntity paper) {
        playAllowed = false;
    }


    /**
     * Fires a paper when the position is between 0 and 3000 ms past its time spot and has moved
     * less than 3000 ms since the last poll. Example: spot 60 s, position 61200 ms, previous poll
     * at 60400 ms gives delta 1200 and a jump of 800, so it fires. A seek from 10000 to 61000 ms
     * fails the jump test, but the next poll about 800 ms later passes. A paper whose window has
     * passed stays pending, so later papers are not reached.
     */
    private synchronized void checkTestPaper() {
        if (!testPaperEnabled) {
            return;
        }
        if (testPaper == null) {
            // Loads lazily; if no paper with subjects is left, the poll ends without rescheduling.
            testPaper = nextTestPaper();
            if (testPaper == null) {//拿到空的立刻返回，防止程序空指针
                return;
            }
        }
        Log.i("info", "试题当前时间" + videoView.getCurrentPosition() / 1000 + "秒");
        int delta = videoView.getCurrentPosition() - testPaper.getTimeSpot() * 1000;
        int index = videoView.getCurrentPosition();
        int dela = Math.abs(index - lastPosition);
        // Updated on every poll that gets this far, whether or not a paper fires, so the jump test
        // always compares consecutive polls.
        lastPosition = index;
        if ((testPaper != null) && (delta > 0) && (delta < 3000) && dela < 3000) {
            Message msg = Message.obtain();
            msg.what = MSG_SHOW_CONTROLS;
            msg.obj = testPaper;
            testPaperHandler.sendMessage(msg);//发送试題
            // Preloads the next paper; when none is left, the poll stops here.
            testPaper = nextTestPaper();//获取下一道试题
            if (testPaper == null) {
                return;
            }
        }
        // TestPaperHandler turns this message back into a checkTestPaper call, which forms the 800
        // ms loop.
        testPaperHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLS, CHECK_DELAY_MS);
    }


    private synchronized void checkTimeLimit() {//判断视频时间是否超过限制
        if (!limitCheckEnabled) {
            return;
        }
        // Truncates to whole seconds, so 61999 ms counts as 61.
        int currentSecond = videoView.getCurrentPosition() / 1000;
        MycsLog.debug("当前的时间为" + currentSecond);
        if (videoLimit != null) {
            applyLimit(currentSecond, videoLimit);
        }
    }

    protected void loadTestPaper() {
        testPaper = nextTestPaper();
    }

    /**
     * With extra permission 2, polling simply continues. When logged in with extra permission 1,
     * members keep polling; otherwise a limit of 0 or a passed limit stops playback and shows the
     * VIP dialog. When logged in with extra permission 0, buy types other than 1 and 2 keep
     * polling; limit 0 shows the contact dialog and a passed limit shows the VIP dialog. Any other
     * extra permission while logged in schedules nothing. Example: logged out, limit 120, second
     * 121 stops playback and prompts for login.
     */
    private void applyLimit(int second, VideoLimitEntity limit) {
        int limitTime = limit.getLimitTime();//允许观看的时间
        int buyType = limit.getBuy();
        int extraPermission = limit.getExtra_permission();
        int learnPermission = limit.getIsMember();

        if (limit != null) {
            if (extraPermission != 2) {
                if (App.getInstance().isLoggedIn()) {
                    if (extraPermission == 1) {
                        if (learnPermission == 1) {
                            // Scheduling the next check only in the allowed branches means each
                            // blocking branch also ends the poll.
                            timeLimitHandler.sendEmptyMessageDelayed(MSG_TIME_LIMIT_CHECK, CHECK_DELAY_MS);
                        } else if (limitTime == 0) {
                            showDemoDialog();
                            showVipDialog(limit);//显示专栏
                        } else if (second > limitTime) {
                            showDemoDialog();
                            showVipDialog(limit);//显示专栏
                        } else {
                            timeLimitHandler.sendEmptyMessageDelayed(MSG_TIME_LIMIT_CHECK, CHECK_DELAY_MS);
                        }
                    } else if (extraPermission == 0) {
                        if (buyType != 1 && buyType != 2) {
                            timeLimitHandler.sendEmptyMessageDelayed(MSG_TIME_LIMIT_CHECK, CHECK_DELAY_MS);
                        } else if (limitTime == 0) {
                            showDemoDialog();
                            showContactServiceDialog();//联系客服
                        } else if (second > limitTime) {
                            showDemoDialog();
                            showVipDialog(limit);//显示专栏
                        } else {
                            timeLimitHandler.sendEmptyMessageDelayed(MSG_TIME_LIMIT_CHECK, CHECK_DELAY_MS);
                        }
                    }
                } else if (limitTime != 0) {//未登录
                    if (second > limitTime) {
                        showDemoDialog();
                        showLoginPrompt();//显示注册登录
                    } else {
                        timeLimitHandler.sendEmptyMessageDelayed(MSG_TIME_LIMIT_CHECK, CHECK_DELAY_MS);
                    }
                } else {
                    showDemoDialog();
                    showLoginPrompt();//显示注册登录
                }
            } else {
                timeLimitHandler.sendEmptyMessageDelayed(MSG_TIME_LIMIT_CHECK, CHECK_DELAY_MS);
            }
        }
    }

    /**
     * Skips papers whose subject list is empty and returns the first one that has subjects, or
     * null.
     */
    private TestPaperEntity nextTestPaper() {
        TestPaperEntity tmp;
        do {
            tmp = fetchTestPaper();
        } while (tmp != null && tmp.getSubjects().size() == 0);

        return tmp;
    }

    public void cancelTestPaperCheck() {//取消试题检查
        // The guard covers the case where enableTestPaper was never called.
        if (testPaperHandler != null) {
            testPaperHandler.removeMessages(MSG_HIDE_CONTROLS);
        }
    }

    public void cancelTimeLimitCheck() {
        if (timeLimitHandler != null) {
            timeLimitHandler.removeMessages(MSG_TIME_LIMIT_CHECK);
        }
    }

    private class MySeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {
        @Override
        public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        }
    }

    private class MyBufferingUpdateListener implements IMediaPlayer.OnBufferingUpdateListener {
        @Override
        public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
        }
    }

    private class MyOnPreparedListener implements IMediaPlayer.OnPreparedListener {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            showLoading(false);
            Log.i("info", "======onPrepared中====checkIfTime");
            // Both test-paper and limit polling start when the player is prepared, and again in
            // onStart.
            checkTestPaper();
            checkTimeLimit();
            // Hook for subclasses, run after both polls have been started.
            onVideoReady();
        }
    }

    private class MyOnInfoListener implements IMediaPlayer.OnInfoListener {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            return false;
        }
    }

    private class MyOnErrorListener implements IMediaPlayer.OnErrorListener {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            switch (what) {
                default:
                    MycsLog.e("play video error: what:" + what + ", extra:" + extra);
                    if (!NetworkUtil.isNetworkAvailable(BasePayLivePlayerActivity.this)) {
                        showToast(R.string.error_network_unavailable, false);
                    }
                    break;
            }
            return true;
        }
    }

    private class MyOnCompletionListener implements IMediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            // The end hook runs before the cached file is encrypted.
            onPlaybackEnd();
            encryptCachedVideo();
        }
    }

    private class MyOnBackBtnListener implements AppVideoView.OnBackBtnListener {
        @Override
        public void onBackButtonClick() {
            //通知清除下载缓存
            LocalBroadcastManager.getInstance(BasePayLivePlayerActivity.this).sendBroadcast(new Intent("local.CLEAN_DOWNLOAD"));
            finish();
        }
    }

    /**
     * Static, holding only a weak reference, so queued messages do not keep a finished activity
     * alive; a cleared reference makes the pop case do nothing.
     */
    private static class TestPaperHandler extends Handler {

        private WeakReference<BasePayLivePlayerActivity> activityRef;

        public TestPaperHandler(BasePayLivePlayerActivity activity) {
            activityRef = new WeakReference<BasePayLivePlayerActivity>(activity);
        }

        public void handleMessage(final Message msg) {
            switch (msg.what) {
                // A paper pop: it pauses, saves the position and clears playAllowed, in that
                // order.
                case MSG_SHOW_CONTROLS:
                    BasePayLivePlayerActivity activity = activityRef.get();
                    if (activity != null) {
                        Log.i("info", "============================试题弹出=========================");
                        activity.videoView.pause();//暂停
                        activity.recordPosition();
                        activity.blockPlayback((TestPaperEntity) msg.obj);
                    }
                    break;

                case MSG_HIDE_CONTROLS:
                    // The next poll in the paper loop started by checkTestPaper.
                    activityRef.get().checkTestPaper();
                    break;
            }
        }
    };

    /**
     * Inner class, so each message runs checkTimeLimit on the activity that owns it.
     */
    private class TwoMinuteLimitHandle extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TIME_LIMIT_CHECK:
                    checkTimeLimit();
                    break;
            }
        }
    }

    protected void onVideoReady() {
    }

    private void handleMediaInfo(int code) {
        switch (code) {
        case IMediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
            showToast("MEDIA_INFO_BAD_INTERLEAVING", true);
            break;

        case IMediaPlayer.MEDIA_INFO_METADATA_UPDATE:
            showToast("MEDIA_INFO_METADATA_UPDATE", true);
            break;

        case IMediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
            showToast("MEDIA_INFO_NOT_SEEKABLE", true);
            break;

        case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
            showToast("MEDIA_INFO_BUFFERING_START", true);
            break;

        case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
            showToast("MEDIA_INFO_BUFFERING_END", true);
            break;

        case IMediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
            showToast("MEDIA_INFO_VIDEO_TRACK_LAGGING", true);
            break;

        case IMediaPlayer.MEDIA_INFO_STARTED_AS_NEXT:
            showToast("MEDIA_INFO_STARTED_AS_NEXT", true);
            break;

        case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
            showToast("MEDIA_INFO_VIDEO_RENDERING_START", true);
            break;

        case IMediaPlayer.MEDIA_INFO_TIMED_TEXT_ERROR:
            showToast("MEDIA_INFO_TIMED_TEXT_ERROR", true);
            break;

        case IMediaPlayer.MEDIA_INFO_UNKNOWN:
            showToast("MEDIA_INFO_UNKNOWN", true);
            break;

        default:
            break;
        }
    }

    private void handleMediaError(int code) {
        switch (code) {
        case IMediaPlayer.MEDIA_ERROR_IO:
            showToast("MEDIA_ERROR_IO", true);
            break;

        case IMediaPlayer.MEDIA_ERROR_MALFORMED:
            showToast("MEDIA_ERROR_MALFORMED", true);
            break;

        case IMediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
            showToast("MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK", true);
            break;

        case IMediaPlayer.MEDIA_ERROR_SERVER_DIED:
            showToast("MEDIA_ERROR_SERVER_DIED", true);
            break;

        case IMediaPlayer.MEDIA_ERROR_TIMED_OUT:
            showToast("MEDIA_ERROR_TIMED_OUT", true);
            break;

        case IMediaPlayer.MEDIA_ERROR_UNKNOWN:
            showToast("MEDIA_ERROR_UNKNOWN", true);
            break;

        case IMediaPlayer.MEDIA_ERROR_UNSUPPORTED:
            showToast("MEDIA_ERROR_UNSUPPORTED", true);
            break;
        }
    }

    /**
     * The cache type comes from a saved preference. For "mp4" it encrypts the local video only if
     * that file exists; for "m3u8" it hands over the playlist path; any other value does nothing.
     */
    private void encryptCachedVideo() {
        String type = PreferenceUtils.getString(context, "com.brivilio.mycs.entry.dentry.tag", "");
        Log.i("info", "退出：" + type);
        if (type.equals("mp4")) {
            Log.i("info", "退出 路径：" + localVideoPath);
            File video = new File(localVideoPath);
            if (video.exists()) {
                Log.i("info", "退出加密Mp4 路径：" + localVideoPath);
                VideoEncryptionUtil.encryptFile(video);
            }
        } else if (type.equals("m3u8")) {
            VideoEncryptionUtil.encryptM3u8(localM3u8Path);
        }
    }

    /**
     * Builds a full-screen, untitled dialog that a touch outside cannot close; both buttons only
     * dismiss it.
     */
    public void showSubmitDialog(Context mContext) {

        final Dialog mCameraDialog = new Dialog(mContext,
                R.style.CardDialogTheme);
        View root = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_submit_test_pager, null);
        //无标题对话框
        mCameraDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Button mOptinBtn = (Button) root.findViewById(R.id.option);
        Button mCancel = (Button) root.findViewById(R.id.cancel);

        mOptinBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mCameraDialog.dismiss();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mCameraDialog.dismiss();
            }
        });

        mCameraDialog.setContentView(root);
        mCameraDialog.setCanceledOnTouchOutside(false);//点击对话框外部不关闭

        Window dialogWindow = mCameraDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        dialogWindow.setAttributes(lp);

        mCameraDialog.show();
    }

    /**
     * Hook that MySubmitPagerListener forwards each submitted answer to; by default it does
     * nothing.
     */
    protected void onTestPaperSubmit(int subjectId, String index, String answer, int duration) {

    }

    /**
     * Registered once in onCreate and unregistered in onDestroy.
     */
    private void registerScreenReceiver() {
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(screenReceiver, screenFilter);
    }

    private class MySubmitPagerListener implements TestPaperView.SubmitPaperListener {
        @Override
        public void onPaperSubmitted(int subjectId, String index, String answer, int duration) {
            onTestPaperSubmit(subjectId, index, answer, duration);
        }
    }

    /**
     * Sets a message only when the tip is non-empty. The Close button dismisses the dialog and
     * finishes the activity; the builder's default lets Back dismiss it without finishing.
     */
    private void showVipDialog(VideoLimitEntity videoLimitEntity) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        if (videoLimitEntity.getVipTip() != null && !videoLimitEntity.getVipTip().equals("")) {
            dialog.setMessage(videoLimitEntity.getVipTip());
        }
        dialog.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        AlertDialog mDialog = dialog.create();
        mDialog.show();
    }

    private void showContactServiceDialog() {
        // As in showVipDialog, only the Close button finishes the activity.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage("请先联系客服!");
        dialog.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        AlertDialog mDialog = dialog.create();
        mDialog.show();
    }

    //处理锁屏广播
    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        private String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            // When the screen turns on, it resumes the inner video view; the screen-off and unlock
            // actions are received but take no action.
            if (Intent.ACTION_SCREEN_ON.equals(action)) { // 开屏
                Log.i("info", "sadas");
                videoView.getmVideoView().resume();//恢复video播放
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 锁屏
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) { // 解锁

            }
        }
    }

}
