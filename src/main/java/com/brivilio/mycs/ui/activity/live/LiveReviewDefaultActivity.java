/*
 * Shows a recorded replay of a live session: initView reads the live id from the launching intent,
 * getDetails fetches the session details, and updateView fills the text views, builds the player,
 * then requests the playable URLs. getVideoPlayUrl turns the returned streams into quality options
 * and hands them to the player, or shows the no-replay label when there are none. The fields
 * isPlay and isPause, and orientationUtils, are shared by the player callbacks and the lifecycle
 * and back-key handlers. Pause, resume and release go through getCurPlay so they act on whichever
 * player is on screen.
 */
package com.brivilio.mycs.ui.activity.live;

import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.os.Build;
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
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.MyImageGetter;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.player.SmartPickVideo;
import com.brivilio.mycs.widget.player.SwitchVideoModel;
import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * 功能：直播回看
 *
 */
public class LiveReviewDefaultActivity extends BaseActivity {

    @BindView(R.id.tv_activity_live_review_tag)
    TextView tvTag;
    @BindView(R.id.tv_activity_live_review_time)
    TextView tvTime;           //时间
    @BindView(R.id.iv_activity_live_review_pic)
    CircleImageView  ivPic;          //头像
    @BindView(R.id.tv_activity_live_review_doctor)
    TextView tvDoctor;         //医生
    @BindView(R.id.tv_activity_live_review_major)
    TextView tvMajor;
    @BindView(R.id.tv_activity_live_review_department)
    TextView tvDepartment;
    @BindView(R.id.tv_activity_live_review_describe)
    TextView tvDescribe;       //描述

    @BindView(R.id.svp_activity_live_review_player)
    SmartPickVideo detailPlayer; //播放器
    @BindView(R.id.tv_activity_live_review_no_play)
    TextView tvNoPlay;

    /**
     * Intent extra key that callers must set; initView closes the screen when it is absent.
     */
    public static final String TRANSFER_LIVE_ID = "liveId";
    /**
     * Session id read from the intent in initView and passed to the details request.
     */
    long liveId;
    /**
     * Set from the details response before updateView runs; getVideoPlayUrl later reads its title,
     * so the URL request must not start before this is filled.
     */
    LiveReviewData liveReviewData;
    /**
     * Returns the full-window player while one exists, otherwise the inline player, so lifecycle
     * calls reach the player that is visible.
     */
    private GSYVideoPlayer getCurPlay() {
        if (detailPlayer.getFullWindowPlayer() != null) {
            return  detailPlayer.getFullWindowPlayer();
        }
        return detailPlayer;
    }
    /**
     * Becomes true only in onPrepared, so release and rotation handling are skipped for a player
     * that never started.
     */
    private boolean isPlay;
    /**
     * Tracks the pause state between onPause and onResume; rotation handling is ignored while it
     * is true.
     */
    private boolean isPause;

    /**
     * Created in initPlayer with rotation turned off, and enabled only once playback is prepared;
     * it is null until then, hence the null checks in callbacks and onBackPressed.
     */
    private OrientationUtils orientationUtils;
    /**
     * Fetches the session details and, when the response code is 1, stores them and drives
     * updateView; any other code only shows the server message.
     */
    private void getDetails(long id) {
       RxManager.getInstance()
               .doSubscribe(ApiService.getInstance().initService(MostlyService.class).getLiveReviewInfo(id), new RxSubscriber<Result>(this,"获取信息...") {
                   @Override
                   public void onFinish(String message, int code) {

                   }

                   @Override
                   public void onNext(Result result) {
                       super.onNext(result);
                       if (result.getCode() == 1){
                           // Must be stored before updateView, because the later URL request reads
                           // the title from this field.
                           liveReviewData = result.getData(LiveReviewData.class);
                           updateView(liveReviewData);
                       }else {
                           showToast(result.getMessage());
                       }
                   }
               });
    }
    /**
     * Configures the inline player with a cover image, title and request headers, plus callbacks
     * that tie orientation handling to playback state; it does not start playback, which waits for
     * getVideoPlayUrl.
     */
    private void initPlayer(String coverUrl,String title) {
        ImageView coverImg = new ImageView(this);
        coverImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.loadDefault(coverUrl, coverImg);
        // Hides the title and back button for inline mode before building; they are made visible
        // again after build.
        resolveNormalVideoUI();
        orientationUtils = new OrientationUtils(this, detailPlayer);
        orientationUtils.setEnable(false);
        // These entries are passed to the player through setMapHeadData and sent with its media
        // requests.
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        header.put("allowCrossProtocolRedirects", "true");
        header.put("User-Agent", "GSY");
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(coverImg)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setRotateWithSystem(true)
                .setLockLand(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .setVideoTitle(title)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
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
                        // Rotation and full screen only become possible once playback has started,
                        // so the orientation helper is enabled here and not in initPlayer.
                        super.onPrepared(url, objects);//开始播放了才能旋转和全屏
                        if (detailPlayer == null) return;
                                orientationUtils.setEnable(detailPlayer.isRotateWithSystem());
                        isPlay = true;
                        // Only the ExoPlayer engine gets this setting; with NEXT_SYNC a seek lands
                        // on the next sync frame instead of the exact position.
                        if (detailPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                            ((Exo2PlayerManager) detailPlayer.getGSYVideoManager().getPlayer()).setSeekParameter(SeekParameters.NEXT_SYNC);
                            Debuger.printfError("***** setSeekParameter **** ");
                        }
                    }
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前全屏player
                        // Returns the screen to portrait when the user leaves full screen.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking the player turns off rotation, and unlocking turns it back on.
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                    }
                })
                .build(detailPlayer);

        detailPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        detailPlayer.getBackButton().setVisibility(View.VISIBLE);
        detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adjusts screen orientation first, then opens the full-window player from this
                // activity.
                orientationUtils.resolveByClick();
                detailPlayer.startWindowFullscreen(LiveReviewDefaultActivity.this, true, true);
            }
        });
    }
    private void resolveNormalVideoUI() {
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
    }
    /**
     * Fills the header views from the details, renders the description as HTML with MyImageGetter
     * supplying images, then sets up the player and requests its URLs in that order.
     */
    private void updateView(LiveReviewData data){
        tvTag.setText(data.bindTitle());
        tvTime.setText(data.bindTime());
        GlideUtil.loadAvatar(data.bindDoctorPic(),ivPic);
        tvDoctor.setText(data.bindDoctor());
        tvMajor.setText(data.bindDepartment());
        tvDepartment.setText(data.bindCompany());
        tvDescribe.setText(Html.fromHtml(data.bindDescribe(),new MyImageGetter(this,tvDescribe),null));

        initPlayer(data.getCoverUrl(),data.bindTitle());
        getVideoPlayUrl(data.bindVideoFileId());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_live_review_default;
    }

    @Override
    protected void initData() {

    }

    /**
     * Releases the current player only if playback was prepared, then detaches the orientation
     * listener.
     */
    @Override
    protected void OnDestroy() {
        if (isPlay){
            getCurPlay().release();
        }
        if (orientationUtils!=null){
            orientationUtils.releaseListener();
        }
    }

    ExamVideoUrlData videoUrlData;
    /**
     * Requests the playable streams for a file id and maps each known definition code to a
     * labelled quality option.
     */
    protected void getVideoPlayUrl(String fileId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).getVideoUrl(fileId), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int code) {
                // A code of -1 at finish shows the message as a toast.
                if (code == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        videoUrlData = result.getData(ExamVideoUrlData.class);
                        List<ExamVideoUrlData.PlayInfoListBean> playInfoList = videoUrlData.getPlayInfoList();
                        List<SwitchVideoModel> list = new ArrayList<>();
                        // An empty stream list means the replay is not ready, so the no-play label
                        // is shown and tapping it shows a "please check back later" toast, with
                        // rapid taps filtered by isFastClick.
                        if (playInfoList.size() < 1) {
                            tvNoPlay.setVisibility(View.VISIBLE);
                            tvNoPlay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!isFastClick()){
                                        showToast("回放生成中,请稍后再看");
                                    }

                                }
                            });
                        } else {
                            for(ExamVideoUrlData.PlayInfoListBean infoListBean: playInfoList){
                                // Codes other than FD, LD, SD and HD are skipped; for example, a
                                // response holding FD and HD yields two options, in server order.
                                switch (infoListBean.getDefinition()) {
                                    case "FD":
                                        list.add(new SwitchVideoModel("流畅", infoListBean.getPlayURL()));
                                        break;
                                    case "LD":
                                        list.add(new SwitchVideoModel("标清", infoListBean.getPlayURL()));
                                        break;
                                    case "SD":
                                        list.add(new SwitchVideoModel("高清", infoListBean.getPlayURL()));
                                        break;
                                    case "HD":
                                        list.add(new SwitchVideoModel("超清", infoListBean.getPlayURL()));
                                        break;
                                }
                            }
                            if (videoUrlData == null || videoUrlData.getPlayInfoList() == null || videoUrlData.getPlayInfoList().size() < 1){
                                return;
                            }
                            // Falls back to a placeholder title when the session title is empty.
                            String title = TextUtils.isEmpty(liveReviewData.bindTitle())?"暂无视频名称":liveReviewData.bindTitle();
                            detailPlayer.setUp(list, false, title);
                            // Playback starts on its own only for a logged-in user on Wi-Fi;
                            // otherwise the user must press play.
                            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin() && BaseApplication.isWifi) {
                                detailPlayer.startPlayLogic();
                            }
                        }
                    }catch (Exception e){
                        tvNoPlay.setVisibility(View.VISIBLE);
                        tvNoPlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!isFastClick()){
                                    showToast("回放生成中,请稍后再看");
                                }

                            }
                        });
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Without the extra, the screen shows a parameter-error toast and finishes.
        if (!getIntent().hasExtra(TRANSFER_LIVE_ID)){
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }else {
            liveId = getIntent().getLongExtra(TRANSFER_LIVE_ID,0);
        }
        getDetails(liveId);

    }

    /**
     * First returns the screen to portrait; if the player was in full window and
     * backFromWindowFull leaves it, the key press stops there, otherwise the activity closes.
     */
    @Override
    public void onBackPressed() {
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
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pausing the video comes before the superclass call, and the flag is set after it.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }
    @Override
    protected void onResume() {
        getCurPlay().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

}
