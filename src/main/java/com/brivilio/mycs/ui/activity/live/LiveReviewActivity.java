/*
 * Shows the recorded replay of a live session: initView reads the live id from the intent,
 * getDetails fetches its details, and updateView fills the header views, prepares the player with
 * a cover and a placeholder source, then getVideoPlayUrl fetches the play URLs and swaps in one
 * SwitchVideoModel per known definition. Playback starts by itself only for a logged-in user on
 * Wi-Fi. The flags isPlay, isPause and isComplete are written by player callbacks and lifecycle
 * methods alike. Rotating to landscape opens a separate fullscreen player that receives the same
 * progress listener and switch callback, and Back leaves fullscreen before closing the page.
 */
package com.brivilio.mycs.ui.activity.live;

import android.content.res.Configuration;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.UploadService;
import com.brivilio.mycs.entity.ExamVideoUrlData;
import com.brivilio.mycs.entity.LiveReviewData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.OutsideLinkActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.MyImageGetter;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.player.SwitchVideoModel;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;
import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * 直播回看
 */
public class LiveReviewActivity extends BaseActivity {

    /**
     * Intent extra key for the live id; initView finishes the activity when the extra is absent.
     */
    public static final String TRANSFER_LIVE_ID = "liveId";
    @BindView(R.id.tv_activity_live_review_tag)
    TextView tvTag;
    @BindView(R.id.tv_activity_live_review_time)
    TextView tvTime;
    @BindView(R.id.iv_activity_live_review_pic)
    CircleImageView ivPic;
    @BindView(R.id.tv_activity_live_review_doctor)
    TextView tvDoctor;
    @BindView(R.id.tv_activity_live_review_major)
    TextView tvMajor;
    @BindView(R.id.tv_activity_live_review_department)
    TextView tvDepartment;
    @BindView(R.id.tv_activity_live_review_describe)
    TextView tvDescribe;
    @BindView(R.id.svp_activity_live_review_player)
    SwitchVideoPlayer videoPlayer;
    @BindView(R.id.tv_activity_live_review_no_play)
    TextView tvNoPlay;
    /**
     * Set true only in onPrepared, so the progress listener keeps the cover image until the real
     * video has been prepared.
     */
    boolean isPlay;
    /**
     * Mirrors paused state; set by the media listener, by onPrepared, and by onPause/onResume.
     */
    boolean isPause;
    /**
     * Reset to false when a video is prepared and set true when playback reaches the end on its
     * own.
     */
    boolean isComplete;
    LiveReviewData liveReviewData;
    long liveId;
    OrientationUtils orientationUtils;
    ExamVideoUrlData videoUrlData;
    /**
     * Shared by the inline player and any fullscreen player created on rotation, so back, purchase
     * and VIP actions behave the same in both.
     */
    SwitchVideoPlayer.SwitchPlayerCallback switchPlayerCallback = new SwitchVideoPlayer.SwitchPlayerCallback() {

        @Override
        public void backClick(View view) {
            onBackPressed();
        }

        @Override
        public void purchaseVideo(View view, int quality) {
            showToast("购买课程");
        }

        @Override
        public void vipDetailClick(View view, int quality) {
            // Passes the quality index the player reports straight to openVipDetail.
            openVipDetail(quality);
        }
    };
    /**
     * Runs on each progress tick; once isPlay is true it hides the cover thumbnail, and it is also
     * attached to the fullscreen player.
     */
    GSYVideoProgressListener gsyVideoProgressListener = new GSYVideoProgressListener() {
        @Override
        public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
            if (isPlay) {
                videoPlayer.getThumbImageView().setVisibility(View.GONE);
            }
        }
    };
    /**
     * Only assigned when the device rotates to landscape; stays null otherwise, which onResume
     * checks before refreshing its VIP tips.
     */
    SwitchVideoPlayer fullPlayer;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_live_review;
    }

    @Override
    protected void initView() {
        // Without the extra no request is made; the 0 default of getLongExtra is never used
        // because of this check.
        if (!getIntent().hasExtra(TRANSFER_LIVE_ID)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
            return;
        }
        liveId = getIntent().getLongExtra(TRANSFER_LIVE_ID, 0);
        getDetails(liveId);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * On code 1 the parsed data is stored in liveReviewData before updateView runs, which matters
     * because the play-URL callback later reads its title; any other code only shows the server
     * message.
     */
    private void getDetails(long id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getLiveReviewInfo(id), new RxSubscriber<Result>(this, "获取信息...") {
            @Override
            public void onFinish(String tips, int state) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    liveReviewData = result.getData(LiveReviewData.class);
                    updateView(liveReviewData);
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * initPlayer must run before getVideoPlayUrl so listeners and a placeholder source are in
     * place before the real URLs arrive and autoplay may start.
     */
    private void updateView(LiveReviewData data) {
        tvTag.setText(data.bindTitle());
        tvTime.setText(data.bindTime());
        GlideUtil.loadAvatar(data.bindDoctorPic(), ivPic);
        tvDoctor.setText(data.bindDoctor());
        tvMajor.setText(data.bindDepartment());
        tvDepartment.setText(data.bindCompany());
        // The description is parsed as HTML, with embedded images loaded through MyImageGetter
        // into tvDescribe.
        tvDescribe.setText(Html.fromHtml(data.bindDescribe(), new MyImageGetter(this, tvDescribe), null));
        initPlayer(data.getCoverUrl());
        getVideoPlayUrl(data.bindVideoFileId());
    }

    /**
     * Fetches play URLs for the file id; a code of -1 in onFinish shows its message, and a result
     * code other than 1 shows the server message.
     */
    protected void getVideoPlayUrl(String fileId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class)
                .getVideoUrl(fileId), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    videoUrlData = result.getData(ExamVideoUrlData.class);
                    // With no data or no list the method returns silently and the player keeps its
                    // empty placeholder.
                    if (videoUrlData == null || videoUrlData.getPlayInfoList() == null)
                        return;
                    List<ExamVideoUrlData.PlayInfoListBean> playInfoList = videoUrlData.getPlayInfoList();
                    List<SwitchVideoModel> modelList = new ArrayList<>();
                    // An empty list means no replay yet: the no-play view is shown and each
                    // non-debounced tap repeats a toast, while the player keeps its placeholder.
                    if (playInfoList.size() < 1) {
                        tvNoPlay.setVisibility(View.VISIBLE);
                        tvNoPlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!isFastClick()) {
                                    showToast("回放生成中,请稍后再看");
                                }
                            }
                        });
                        return;
                    }
                    // Each definition code maps to a display label in server order; unknown codes
                    // are skipped, so e.g. a list of ["LD", "XX"] yields one model and the unknown
                    // entry never appears in the quality switcher.
                    for (ExamVideoUrlData.PlayInfoListBean bean : playInfoList) {
                        switch (bean.getDefinition()) {
                            case "LD":
                                modelList.add(new SwitchVideoModel("标清", bean.getPlayURL()));
                                break;
                            case "SD":
                                modelList.add(new SwitchVideoModel("高清", bean.getPlayURL()));
                                break;
                            case "FD":
                                modelList.add(new SwitchVideoModel("流畅", bean.getPlayURL()));
                                break;
                            case "HD":
                                modelList.add(new SwitchVideoModel("超清", bean.getPlayURL()));
                                break;
                        }
                    }

                    if (videoUrlData == null || videoUrlData.getPlayInfoList() == null || videoUrlData.getPlayInfoList().size() < 1)
                        return;
                    // liveReviewData is non-null here because this request only starts from
                    // updateView after getDetails stored it.
                    String videoName = TextUtils.isEmpty(liveReviewData.bindTitle()) ? "暂无视频名称" : liveReviewData.bindTitle();
                    //设置播放地址
                    setPlayerUrl(modelList, videoName);
                    // Otherwise the user must press start; isWifi and userInfo are global state
                    // held by BaseApplication.
                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin() && BaseApplication.isWifi) {
                        videoPlayer.startPlayLogic();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }


    /**
     * Configures the player once per detail load: cover thumbnail, fullscreen and back buttons,
     * listeners, and an initial placeholder source.
     */
    protected void initPlayer(String coverPath) {
        //播放器初始化
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.loadDefault(coverPath, imageView);

        videoPlayer.setThumbImageView(imageView);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // Created before any click or callback uses it; rotation handling is switched on only
        // later in onPrepared.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                // Fullscreen by button first lets OrientationUtils rotate the screen, then opens
                // the window fullscreen player.
                videoPlayer.startWindowFullscreen(LiveReviewActivity.this, true, true);
            }
        });
        // Only pause and resume are tracked here, keeping isPause in step with playback; the other
        // media events are ignored.
        videoPlayer.getGSYVideoManager().setListener(new GSYMediaPlayerListener() {
            @Override
            public void onBufferingUpdate(int percent) {

            }

            @Override
            public void onSeekComplete() {

            }

            @Override
            public void onError(int what, int extra) {

            }

            @Override
            public void onInfo(int what, int extra) {

            }

            @Override
            public void onVideoResume(boolean seek) {

            }

            @Override
            public void onVideoResume() {
                isPause = false;
            }

            @Override
            public void onCompletion() {

            }

            @Override
            public void onAutoCompletion() {

            }

            @Override
            public void onVideoPause() {
                isPause = true;
            }

            @Override
            public void onVideoSizeChanged() {

            }

            @Override
            public void onBackFullscreen() {

            }

            @Override
            public void onPrepared() {

            }
        });
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                Debuger.printfError("***** onPrepared **** " + objects[0]);//title
                Debuger.printfError("***** onPrepared **** " + objects[1]);//当前非全屏player
                isComplete = false;
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
                isPlay = true;
                isPause = false;

                // When the backend is ExoPlayer, seeks snap to the next sync frame, which is
                // faster than an exact seek but can land slightly after the requested position.
                if (videoPlayer != null && videoPlayer.getGSYVideoManager() != null && videoPlayer.getGSYVideoManager().getPlayer() != null && videoPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                    Exo2PlayerManager player = (Exo2PlayerManager) videoPlayer.getGSYVideoManager().getPlayer();
                    player.setSeekParameter(SeekParameters.NEXT_SYNC);
                    Debuger.printfError("***** setSeekParameter **** ");
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                isComplete = true;
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                // Returns the screen to portrait after leaving fullscreen; guarded because
                // orientationUtils may be released.
                super.onQuitFullscreen(url, objects);
                Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前全屏player
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
            }

        });
        videoPlayer.setGSYVideoProgressListener(gsyVideoProgressListener);
        videoPlayer.setSwitchPlayerCallback(switchPlayerCallback);
        videoPlayer.setIsTouchWiget(true);
        //关闭按钮
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Replaces the default start handler so rapid repeated taps are ignored before
        // clickStartAction runs.
        videoPlayer.getStartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                videoPlayer.clickStartAction();
            }
        });
        //初始化默认播放地址
        List<SwitchVideoModel> modelList = new ArrayList<>();
        // The empty URL keeps getVideoUrl empty until setPlayerUrl supplies real sources, so
        // onConfigurationChanged ignores rotation before then.
        SwitchVideoModel switchVideoModel = new SwitchVideoModel("", "");
        modelList.add(switchVideoModel);
        videoPlayer.setUp(modelList, true, "");
    }

    /**
     * Order matters: orientation is restored first, and when backFromWindowFull closes a
     * fullscreen window it returns true and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skipped while only the placeholder is set, so rotating before URLs load opens no
        // fullscreen player.
        if (videoPlayer != null && !TextUtils.isEmpty(videoPlayer.getVideoUrl())) {
            //如果旋转了就全屏
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                System.out.println("横屏");
                // startWindowFullscreen returns a new player instance, so the listener and
                // callback must be attached to it again here.
                fullPlayer = (SwitchVideoPlayer) videoPlayer.startWindowFullscreen(this, true, true);
                fullPlayer.setGSYVideoProgressListener(gsyVideoProgressListener);
                fullPlayer.setSwitchPlayerCallback(switchPlayerCallback);
            } else {
                System.out.println("竖屏");
                videoPlayer.onBackFullscreen();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears a static flag held on OutsideLinkActivity when this page is destroyed.
        OutsideLinkActivity.isFromH5 = false;
        if (videoPlayer != null)
            videoPlayer.release();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    protected void onPause() {
        // Playback pauses whenever the activity leaves the foreground.
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
            isPause = true;
        }
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resume is skipped while the VIP screen is showing so the video does not restart behind
        // it.
        if (videoPlayer != null && !videoPlayer.isShowVipScreen()) {
            videoPlayer.onVideoResume(false);
            isPause = false;
        }
        super.onResume();
        isPause = false;
        if (videoPlayer != null) {
            // Refreshes the VIP tips view of both the inline player and, if one was created, the
            // fullscreen player.
            videoPlayer.handleVipTipsView(0);
        }
        if (fullPlayer != null) {
            fullPlayer.handleVipTipsView(0);
        }
    }

    /**
     * 设置播放地址
     */
    protected void setPlayerUrl(List<SwitchVideoModel> modelList, String title) {
        // Applies the same fallback title as getVideoPlayUrl so any caller passing an empty title
        // still gets a label; false replaces the placeholder set up in initPlayer.
        title = TextUtils.isEmpty(title) ? "暂无视频名称" : title;
        videoPlayer.setUp(modelList, false, title);
    }
}
