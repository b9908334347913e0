/*
 * Plays one course video with switchable definitions, limits playback by membership level or
 * purchase state, runs a purchase flow protected by a payment password, and reports study time to
 * the server. initView reads the video id and cover URL from the intent, and initPlayer wires the
 * embedded player with a placeholder source. Real play URLs come from getVideoPlayUrl and go
 * through setPlayerUrl. Once a video is prepared, a one-second timer counts unpaused seconds in
 * studyTime, while the progress listener keeps the position in timeSpot and applies the membership
 * gate from 300 seconds on. Pausing, completion and these counters feed updateStudyLog. Rotating
 * to landscape creates a separate full-screen player that gets the same listeners, so gating and
 * tips reach both players.
 */
package com.brivilio.mycs.ui.activity.detail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.InfoBean;
import com.brivilio.mycs.doula.bean.PurchaseRespBean;
import com.brivilio.mycs.doula.bean.PurchaseVideoBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.VideoDetailData;
import com.brivilio.mycs.entity.VideoUrlData;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.OutsideLinkActivity;
import com.brivilio.mycs.ui.activity.newcomment.AuthenticationActivity;
import com.brivilio.mycs.ui.fragment.course.CourseBriefFragment;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.dialog.PassError5Dialog;
import com.brivilio.mycs.widget.player.SwitchVideoModel;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;
import com.brivilio.mycs.widget.pop.PassPopupWindow;
import com.brivilio.mycs.widget.pop.SetPassPopupWindow;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class VideoDetailActivity extends BaseActivity {

    /**
     * Embedded portrait player bound from the layout; every listener set up in initPlayer hangs
     * off this instance.
     */
    @BindView(R.id.svp_activity_video_detail_player)
    SwitchVideoPlayer videoPlayer;
    /**
     * Stays null until the first landscape change creates it in onConfigurationChanged; the
     * progress listener and onResume check it before mirroring VIP state onto it.
     */
    SwitchVideoPlayer fullPlayer;//全屏

    public static final String TRANSFER_TAG_VIDEO_ID = "videoId";
    public static final String TRANSFER_TAG_IMAGE_URL = "imageUrl";
    String videoUrl = "";//视频播放地址
    /**
     * Static, so the value is shared by every instance of this activity and stays after it is
     * destroyed.
     */
    public static String videoId = "";//视频id
    String imageUrl;
    VideoDetailData videoDetailData;

    String doctorId = "";
    /**
     * isPlay turns true only in onPrepared, and onDestroy releases the player only then; isPause
     * stops the study timer from counting.
     */
    boolean isLike, isCollect, isPlay, isPause;//是否喜欢视频，是否收藏视频,是否开始播放,是否暂停
    OrientationUtils orientationUtils;
    /**
     * studyTime is the number of unpaused seconds since the last log report; timeSpot is the last
     * playback position in whole seconds.
     */
    int studyTime, timeSpot;
    CountDownTimer logTimer;
    String chapterName = "";
    boolean isNewType = false;
    boolean isComplete;//是否看完
    String jindouNum; //所需金豆数
    VideoUrlData videoUrlData;
    /**
     * Zero means the video is treated as not purchased, so the membership gate and tips apply; any
     * other value hides them.
     */
    int goldBeansPayStatus;//是否购买该课程
    /**
     * Membership level the video needs; the progress listener compares the user's level against
     * it.
     */
    int memberLevel = 0; //权益level

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so share flows started from this screen get their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initView() {
        // When isNewType is true the intent is not read, and videoId and imageUrl keep their
        // current values.
        if (!isNewType) {
            // Both extras must be present; if either is missing, a toast is shown and the activity
            // is finished.
            if (!getIntent().hasExtra(TRANSFER_TAG_VIDEO_ID) || !getIntent().hasExtra(TRANSFER_TAG_IMAGE_URL)) {
                showToast(getString(R.string.tips_parameter_error));
                finish();
            }
            videoId = getIntent().getStringExtra(TRANSFER_TAG_VIDEO_ID);
            imageUrl = getIntent().getStringExtra(TRANSFER_TAG_IMAGE_URL);
        }
        // Must run after imageUrl is read, because initPlayer loads the cover from it.
        initPlayer();//初始化播放器
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // Restores portrait orientation before anything else, so the screen turns back even when
        // the back press is consumed below.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // Returns true when a full-screen window was closed; the activity then stays open and only
        // the full-screen view goes away.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoPlayer != null) {
            // Does nothing until a real URL is set, so turning the device during the placeholder
            // stage does not open a full-screen copy.
            if (!TextUtils.isEmpty(videoPlayer.getVideoUrl())) {
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
//            横屏

                    System.out.println("横屏");

                    // startWindowFullscreen returns a separate player instance, so the progress
                    // listener, switch callback and button handlers are attached to it again
                    // below.
                    fullPlayer = (SwitchVideoPlayer) videoPlayer.startWindowFullscreen(this, true, true);
                    fullPlayer.setGSYVideoProgressListener(gsyVideoProgressListener);
                    fullPlayer.setSwitchPlayerCallback(switchPlayerCallback);
                    fullPlayer.getFullscreenButton().setOnClickListener(onClickListener);
                    // On the full-screen copy, back only asks for portrait; the portrait branch of
                    // this method then leaves full screen.
                    fullPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }
                        }
                    });

                } else {
//            竖屏
                    System.out.println("竖屏");
                    // Leaving landscape returns playback to the embedded player.
                    videoPlayer.onBackFullscreen();

                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static flag on OutsideLinkActivity when this screen goes away.
        OutsideLinkActivity.isFromH5 = false;
        if (videoPlayer != null) {
            // Releases only if playback was prepared at least once.
            if (isPlay)
                videoPlayer.release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();

        //停止学习计时
        if (logTimer != null) {
            // Cancels and drops the study timer; its onFinish would otherwise call startTimer and
            // build a new one.
            logTimer.cancel();
            logTimer = null;
        }
    }

    @Override
    protected void onPause() {
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
            // Set before super.onPause so the timer stops counting at once.
            isPause = true;
            // After completion the final log was already sent with isEnd 1 by onAutoComplete, so
            // only an unfinished video reports a partial log here.
            if (!isComplete) {
                updateStudyLog(isComplete);
            }
        }
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Playback resumes only when the VIP block screen is not shown, so a gated video stays
        // paused.
        if (videoPlayer != null && !videoPlayer.isShowVipScreen()) {
            videoPlayer.onVideoResume(false);
            isPause = false;
        }
        super.onResume();
        // Recomputed after super: isPause stays true while the VIP screen is shown, so the timer
        // does not count gated time.
        isPause = videoPlayer != null && videoPlayer.isShowVipScreen();
        if (videoPlayer != null) {
            // Refreshes the VIP tips on both players with the current required level.
            videoPlayer.handleVipTipsView(memberLevel);
        }
        if (fullPlayer != null) {
            fullPlayer.handleVipTipsView(memberLevel);
        }
        // For a logged-in user whose player still has no URL, the play URLs are fetched again, as
        // long as detail data is loaded.
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            if (TextUtils.isEmpty(videoPlayer.getVideoUrl()))
                if (videoDetailData != null) {
                    getVideoPlayUrl(videoDetailData.getVideoInfoId(),videoDetailData.getVideoFileId());
                }
        }
    }

    /* 初始化播放器 */
    protected void initPlayer() {

        // Uses the default aspect ratio for the video surface.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);//默认显示比例

        ImageView imageView = new ImageView(this);//默认封面
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.loadDefault(imageUrl, imageView);
        videoPlayer.setThumbImageView(imageView);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);//设置标题可以显示
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);//设置返回键

        //屏幕旋转工具
        orientationUtils = new OrientationUtils(this, videoPlayer);

        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(onClickListener);

        //设置视频监听器
        videoPlayer.getGSYVideoManager().setListener(new GSYMediaPlayerListener() {

            @Override
            public void onInfo(int what, int extra) {

            }

            @Override
            public void onVideoPause() {
                // Keeps isPause in sync when the player pauses, so the study timer stops counting.
                isPause = true;
            }

            @Override
            public void onVideoResume(boolean isProgress) {

            }

            @Override
            public void onBufferingUpdate(int what) {

            }

            @Override
            public void onError(int what, int extra) {

            }

            @Override
            public void onAutoCompletion() {

            }

            @Override
            public void onVideoResume() {
                // Counting resumes when the player resumes.
                isPause = false;
            }

            @Override
            public void onCompletion() {

            }

            @Override
            public void onPrepared() {

            }

            @Override
            public void onSeekComplete() {

            }

            @Override
            public void onBackFullscreen() {

            }

            @Override
            public void onVideoSizeChanged() {

            }

        });

        //设置全屏，取消全屏回调
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Marks completion before logging, so onPause does not send a second, partial
                // record.
                isComplete = true;
                // Sends the final study record with isEnd set to 1.
                updateStudyLog(true);
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                Debuger.printfError("***** onPrepared **** " + objects[0]);//title
                Debuger.printfError("***** onPrepared **** " + objects[1]);//当前非全屏player
                //开始播放了才能旋转和全屏
                startTimer();
                isComplete = false;
                super.onPrepared(url, objects);
                // Rotation is enabled only once playback is prepared.
                orientationUtils.setEnable(true);
                // Marks playback as started, which lets onDestroy release the player.
                isPlay = true;
                isPause = false;
                if (videoPlayer != null) {
                    if (videoPlayer.getGSYVideoManager() != null) {
                        if (videoPlayer.getGSYVideoManager().getPlayer() != null) {
                            // When the Exo2 player is in use, the cast here only leads to a debug
                            // log line.
                            if (videoPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                                Exo2PlayerManager player = (Exo2PlayerManager) videoPlayer.getGSYVideoManager().getPlayer();
                                Debuger.printfError("***** setSeekParameter **** ");
                            }
                        }
                    }
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                // Returns the orientation to portrait when the library leaves full screen.
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
        videoPlayer.setGSYVideoProgressListener(gsyVideoProgressListener);
        videoPlayer.setSwitchPlayerCallback(switchPlayerCallback);
        // Enables touch gestures on the player surface.
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        videoPlayer.getStartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when isFastClick reports true, so quick repeated taps do not
                // trigger several start actions.
                if (isFastClick()) {
                    return;
                }
                videoPlayer.clickStartAction();
            }
        });
        // One placeholder source with an empty name and URL keeps the player set up before the
        // real URLs arrive through setPlayerUrl.
        List<SwitchVideoModel> list = new ArrayList<>();
        list.add(new SwitchVideoModel("", ""));

        videoPlayer.setUp(list, true, "");
    }

    //切换横竖屏
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
//                    设置旋转屏幕

            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }


        }
    };
    /**
     * Shared by both players, so it runs for whichever one is playing and updates the gate on
     * both.
     */
    GSYVideoProgressListener gsyVideoProgressListener = new GSYVideoProgressListener() {
        @Override
        public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
            // Converts milliseconds to whole seconds; for example, 301500 ms gives timeSpot 301.
            timeSpot = (int) (currentPosition / 1000);
            // From 300 seconds on, an unpurchased video is paused with the VIP screen when the
            // user's level is below memberLevel. For example, a required level of 2, a user at
            // level 1 and goldBeansPayStatus 0 at 301 seconds pauses both players.
            if (timeSpot >= 300) {
                // The gate runs only when user and VIP info are loaded; otherwise only the tips
                // below are refreshed.
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.getVipInfo() != null) {
                    UserInfo.VipInfo vipInfo = BaseApplication.userInfo.getVipInfo();
                    if (goldBeansPayStatus == 0) {
                        if (vipInfo.getMemberLevel() < memberLevel) {
                            videoPlayer.onVideoPause();
                            videoPlayer.setShowVipScreen(true);
                            videoPlayer.handleVipScreenView(memberLevel);
                            if (fullPlayer != null) {
                                fullPlayer.onVideoPause();
                                fullPlayer.setShowVipScreen(true);
                                fullPlayer.handleVipScreenView(memberLevel);
                            }
                        }
                    } else {
                        videoPlayer.setShowVipScreen(false);
                        if (fullPlayer != null) {
                            fullPlayer.setShowVipScreen(false);
                        }
                    }
                }
            }
            // On every progress tick, whatever the position, an unpurchased video refreshes its
            // tips, while a purchased one hides both tips and the block screen.
            if (goldBeansPayStatus == 0) {
                if (videoPlayer != null) {
                    videoPlayer.handleVipTipsView(memberLevel);
                }
                if (fullPlayer != null) {
                    fullPlayer.handleVipTipsView(memberLevel);
                }
            } else {
                if (videoPlayer != null) {
                    videoPlayer.setHideVipTips();
                    videoPlayer.setShowVipScreen(false);
                    videoPlayer.handleVipScreenView(memberLevel);
                }
                if (fullPlayer != null) {
                    fullPlayer.setHideVipTips();
                    fullPlayer.setShowVipScreen(false);
                    fullPlayer.handleVipScreenView(memberLevel);
                }
            }
        }
    };
    SwitchVideoPlayer.SwitchPlayerCallback switchPlayerCallback = new SwitchVideoPlayer.SwitchPlayerCallback() {
        @Override
        public void backClick(View back) {
            onBackPressed();
        }

        @Override
        public void vipDetailClick(View vipDetail, int lev) {
            // openVipDetail is inherited; it receives the level reported by the player.
            openVipDetail(lev);
        }

        @Override
        public void purchaseVideo(View purchase, int status) {
            // The status argument is ignored; the purchase always starts with a fresh user-info
            // check.
            info();

        }
    };

    /* 获取视频播放地址 */
    protected void getVideoPlayUrl(String pid, String vid) {

        // The third request argument is passed as the fixed string "1".
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).
                getVideoPlayUrl(pid, vid, "1"), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String error, int code) {
                // A code of -1 in onFinish carries an error message that is shown as a toast.
                if (code == -1) {
                    showToast(error);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // Kept in a field; if the list is null or empty, nothing is set up and the
                    // player keeps its current source.
                    videoUrlData = result.getData(VideoUrlData.class);
                    if (videoUrlData == null || videoUrlData.getVideoPlayInfoList() == null || videoUrlData.getVideoPlayInfoList().size() < 1) {
                        return;
                    }
                    List<VideoUrlData.VideoPlayInfoListBean> videoPlayInfoList = videoUrlData.getVideoPlayInfoList();
                    List<SwitchVideoModel> list = new ArrayList<>();
                    for (VideoUrlData.VideoPlayInfoListBean videoPlayInfoListBean : videoPlayInfoList) {
                        // Each known definition code gets its display label; entries with any
                        // other code are skipped, so the list may end up shorter than the
                        // response.
                        switch (videoPlayInfoListBean.getDefinition()) {
                            case "FD":
                                list.add(new SwitchVideoModel("流畅", videoPlayInfoListBean.getPlayUrl()));
                                break;
                            case "HD":
                                list.add(new SwitchVideoModel("超清", videoPlayInfoListBean.getPlayUrl()));
                                break;
                            case "LD":
                                list.add(new SwitchVideoModel("标清", videoPlayInfoListBean.getPlayUrl()));
                                break;
                            case "SD":
                                list.add(new SwitchVideoModel("高清", videoPlayInfoListBean.getPlayUrl()));
                                break;
                        }
                    }
                    // videoDetailData must already be set here, since its name is read without a
                    // null check.
                    String title = TextUtils.isEmpty(videoDetailData.getName()) ? "暂无视频名称" : videoDetailData.getName();
                    setPlayerUrl(list, title);
                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        if (BaseApplication.isWifi) {
                            // Autostart happens only for a logged-in user on Wi-Fi.
                            videoPlayer.startPlayLogic();
                        }
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    /* 获取用户信息 */
    protected void info() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).
                info(), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String error, int code) {
                if (code == -1) {
                    showToast(error);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    InfoBean infoBean = result.getData(InfoBean.class);
                    if (infoBean != null) {
                        // An empty pay password leads to a prompt to set one, via the
                        // authentication screen opened with argument 0.
                        if (TextUtils.isEmpty(infoBean.getPayPassword())) {
                            SetPassPopupWindow passPopupWindow = new SetPassPopupWindow(VideoDetailActivity.this
                                    , new SetPassPopupWindow.OnClickedListener() {
                                @Override
                                public void setpass() {
                                    // 跳转认证页面
                                    AuthenticationActivity.open(VideoDetailActivity.this, 0);
                                }
                            });
                            passPopupWindow.show(getWindow().getDecorView());
                        } else {
                            /** 显示密码输入弹窗 */
                            PassPopupWindow passPopupWindow = new PassPopupWindow(VideoDetailActivity.this
                                    , new PassPopupWindow.OnClickedListener() {
                                @Override
                                public void setpass(String password) {
                                    // Builds the purchase request from the typed password, which
                                    // is encoded with AppUtils.encodeStr.
                                    PurchaseVideoBean bean = new PurchaseVideoBean();
                                    bean.setDevice(3);
                                    bean.setPayPassword(AppUtils.encodeStr(password));
                                    bean.setPayType(5);
                                    // The resource id comes from the static recordsBean of
                                    // CourseBriefFragment; Long.parseLong throws
                                    // NumberFormatException if that id is not numeric.
                                    bean.setResourceId(Long.parseLong(CourseBriefFragment.recordsBean.getId()));
                                    purchasingVideo(bean);
                                }
                            });
                            passPopupWindow.show(getWindow().getDecorView());
                        }
                    }
                }
            }
        });
    }

    /**
     * 购买视频
     */
    protected void purchasingVideo(PurchaseVideoBean bean) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).
                purchasingVideo(bean), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String error, int code) {
                if (code == -1) {
                    showToast(error);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    PurchaseRespBean purchaseRespBean = result.getData(PurchaseRespBean.class);
                    if (purchaseRespBean != null) {
                        showToast("购买成功");
                        // A sticky post also reaches subscribers that register after this event
                        // was sent.
                        EventBus.getDefault().postSticky("BUS_REFRESH_VIDEO");
                    }
                } else if (result.getCode() == 445) {
                    PassError5Dialog passError5Dialog = new PassError5Dialog(VideoDetailActivity.this,
                            new PassError5Dialog.AnswerDialogCallback() {
                                @Override
                                public void sureCallback() {
                                    AuthenticationActivity.open(VideoDetailActivity.this, 1);
                                }
                            });
                    passError5Dialog.show();
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    protected void setPlayerUrl(List<SwitchVideoModel> models, String title) {
        // Falls back to the same default title used in getVideoPlayUrl.
        if (TextUtils.isEmpty(title)) {
            title = "暂无视频名称";
        }
        // Unlike the placeholder set up in initPlayer, this passes false as the second argument.
        videoPlayer.setUp(models, false, title);
        // Starts playback at once only for a logged-in user on Wi-Fi; otherwise the user starts it
        // from the start button.
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            if (BaseApplication.isWifi) {
                videoPlayer.startPlayLogic();
            }
        }
    }

    /* 开启学习计时器，未暂停时每秒累计学习时长 */
    protected void startTimer() {
        // Cancels any running timer, so only one timer ever adds to studyTime.
        if (logTimer != null) {
            logTimer.cancel();
        }

        // A total span of Integer.MAX_VALUE ms, about 24.8 days, with one tick per second; in
        // practice this runs until it is cancelled.
        logTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each unpaused tick adds one second; for example, 90 ticks with isPause false add
                // 90 to studyTime.
                if (!isPause)
                    studyTime++;
            }

            @Override
            public void onFinish() {
                // If the span ever runs out, a new timer is started so counting keeps going.
                startTimer();
            }
        };
        logTimer.start();
    }

    /* 视频学习记录更新 */
    protected void updateStudyLog(boolean isComplete) {
        // Without the course's URL data held in CourseBriefFragment there is no log id, so nothing
        // is sent.
        if (CourseBriefFragment.videoUrlData == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        if (isComplete)
            map.put("isEnd", "1");
        else {
            map.put("isEnd", "0");
        }
        // The log id is read from the static course data, not from the videoUrlData field of this
        // activity.
        String logId = String.valueOf(CourseBriefFragment.videoUrlData.getLogId());
        if (TextUtils.isEmpty(logId))
            return;
        map.put("logId", logId);
        // Sends the seconds counted since the last report, along with the last playback position
        // in seconds.
        map.put("studyTime", String.valueOf(studyTime));
        map.put("timeSpot", String.valueOf(timeSpot));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .updateStudyLog(map), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String error, int code) {
                // studyTime is zeroed once the request finishes, so the next report starts
                // counting from zero.
                studyTime = 0;
            }

            @Override
            public void onNext(Result userInfoResult) {
                super.onNext(userInfoResult);
            }
        });
    }

}
