/*
 * Plays a stream in one of two modes picked from launch extras: live playback through an AliPlayer
 * drawing into a SurfaceView, or recorded playback through SwitchVideoPlayer. In live mode a
 * Handler loop runs every 5 seconds. It flushes locally counted likes to the server, refreshes the
 * like and view labels, and closes the screen when the server reports status 2. For users whose
 * cached promote type is CREATOR or MAJOR, a viewing-task check starts a one-second
 * CountDownTimer. That timer walks reward tiers and submits task logs, and each rewarded submit
 * briefly shows a banner. OnDestroy releases the player, stops the Handler loop and cancels both
 * timers.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.animation.ValueAnimator;
import android.app.PictureInPictureParams;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.source.UrlSource;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogReq;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogResp;
import com.brivilio.mycs.entity.CommentListBean;
import com.brivilio.mycs.entity.LikeViewBean;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.PosterBean;
import com.brivilio.mycs.entity.QuitLiveBean;
import com.brivilio.mycs.entity.ReportBean;
import com.brivilio.mycs.entity.ReportLiveBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.ViewAwareBean;
import com.brivilio.mycs.entity.ViewAwareResp;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.StatusBarUtil;
import com.brivilio.mycs.utils.ViewLikeUtils;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.CircularCountdownView;
import com.brivilio.mycs.widget.dialog.ConfirmExitDialog;
import com.brivilio.mycs.widget.dialog.LiveShareDialog;
import com.brivilio.mycs.widget.player.SwitchVideoModel;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;
import com.brivilio.mycs.widget.pop.ReportPopupWindow;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.SeekParameters;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class PullStreamActivity extends BaseActivity {

    @BindView(R.id.surface_view)
    SurfaceView mSurfaceView;

    @BindView(R.id.svp_player)
    SwitchVideoPlayer svp_player;

    @BindView(R.id.img_head)
    CircleImageView img_head;

    @BindView(R.id.iv_del)
    ImageView iv_del;

    @BindView(R.id.iv_float)
    ImageView iv_float;

    @BindView(R.id.iv_more)
    ImageView iv_more;

    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    @BindView(R.id.iv_share)
    ImageView iv_share;

    @BindView(R.id.tv_praise_num)
    TextView tv_praise_num;

    @BindView(R.id.ll_praise)
    LinearLayout ll_praise;

    @BindView(R.id.iv_praise)
    ImageView iv_praise;

    @BindView(R.id.tv_look_num)
    TextView tv_look_num;

    @BindView(R.id.iv_horizontal)
    ImageView iv_horizontal;

    @BindView(R.id.rl_gonggao)
    RelativeLayout rl_gonggao;

    @BindView(R.id.tv_study)
    TextView tv_study;

    @BindView(R.id.tv_jindoudaozhang)
    TextView tv_jindoudaozhang;

    /**
     * Not bound by annotation like its neighbours; initView assigns it with findViewById, so it is
     * null until initView has run and the task timer must not start earlier.
     */
    TextView tv_jindounum;

    @BindView(R.id.tv_watermark)
    TextView tv_watermark;

    @BindView(R.id.circle_circle)
    CircularCountdownView circle_circle;

    @BindView(R.id.ll_daozhang)
    LinearLayout ll_daozhang;

    @BindView(R.id.ll_task)
    LinearLayout ll_task;
    /**
     * Created in initView for every launch, but only given a data source, prepared and started
     * when isLiving is true; OnDestroy stops, releases and nulls it.
     */
    AliPlayer mAliPlayer;

    /**
     * Only built inside initPlayer, so it stays null in live mode; onQuitFullscreen checks for
     * null before using it.
     */
    OrientationUtils orientationUtils;
    String url = null;
    /**
     * Read from the intent with default 0; both exit confirmations call quitLive only when it is
     * non-zero, so with 0 confirming does nothing and the screen stays open.
     */
    long viewRecordId;
    /**
     * Kept as a String but passed through Long.parseLong for likes, refresh, share, report and
     * task logs, so it must hold a numeric id whenever any of those run.
     */
    String liveId;
    /**
     * Last like total the server returned; the praise label during local taps shows likeNum +
     * tmpNum.
     */
    long likeNum;
    /**
     * Likes tapped locally that the server has not yet confirmed. Example: likeNum 100 and three
     * taps give a label of 103 and tmpNum 3; the runnable sends 3, and on success tmpNum becomes 3
     * - 3 = 0.
     */
    long tmpNum;
    /**
     * Keeps at most one addLikeNum request in flight; set by the runnable before sending and
     * cleared in that request's onFinish.
     */
    private boolean likeSending;
    boolean isHorizontal;
    /**
     * Chooses the rendering path in initView and gates the 5-second refresh loop in initData;
     * getLikeViewNum also checks it before finishing on status 2.
     */
    boolean isLiving;
    /**
     * Set in onPrepared; OnDestroy releases svp_player only when this is true, so a recorded
     * player that never prepared is not released there.
     */
    boolean isPlay;
    boolean isPause;
    boolean isComplete;
    /**
     * Kept in step by onPictureInPictureModeChanged and read by the task timer and the reward
     * banner, so neither panel reappears over the small window.
     */
    boolean isPictureInPicture;
    /**
     * Task timer created by jishi; cancelled in OnDestroy, since with a Long.MAX_VALUE duration it
     * would otherwise keep ticking.
     */
    CountDownTimer countDownTimer = null;
    /**
     * Two-second timer that hides the reward banner; each rewarded submitTaskLog assigns a new one
     * here.
     */
    CountDownTimer countDownTimerDaozhang = null;
    /**
     * 计时器
     */
    Handler handler = new Handler();
    /**
     * One cycle of the live refresh loop: optionally send pending likes, always refresh counts,
     * then reschedule itself. It keeps going until OnDestroy removes all callbacks from handler.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Sends only when there is at least one pending like and no earlier send is still
            // running. This keeps overlapping requests from each subtracting the same taps from
            // tmpNum.
            if (tmpNum >= 1 && !likeSending) {
                likeSending = true;
                addLikeNum(Long.parseLong(liveId), tmpNum);
            }
            getLikeViewNum(Long.parseLong(liveId));
            // Reschedules itself 5000 ms later, so refreshes run about every 5 seconds after the
            // first immediate run from initData.
            handler.postDelayed(this, 5000);
        }
    };
    /**
     * Report popup built by getReportType; any previous instance is dismissed and replaced each
     * time new reasons arrive, and reportLive dismisses it after a successful report.
     */
    ReportPopupWindow popupWindow;
    /**
     * Seconds counted by the task timer since jishi started. It counts timer ticks, not playback
     * position, so it keeps rising while the stream is paused.
     */
    int nowSecond;
    /**
     * Index of the reward tier the task timer is waiting for; it moves on by one after each tier's
     * log is submitted.
     */
    int num = 0;
    String iconUrl;
    String imageUrl;

    /**
     * Fullscreen-button handler set in initPlayer. It reads the current configuration rather than
     * the requested orientation, and flips portrait to landscape and any other orientation back to
     * portrait.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                //设置成竖屏显示
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                //设置成横屏显示
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    };

    /**
     * Player callbacks: back routes through onBackPressed, and the VIP-detail and purchase
     * callbacks do nothing.
     */
    SwitchVideoPlayer.SwitchPlayerCallback switchPlayerCallback = new SwitchVideoPlayer.SwitchPlayerCallback() {
        @Override
        public void backClick(View view) {
            onBackPressed();
        }

        @Override
        public void vipDetailClick(View view, int index) {
        }

        @Override
        public void purchaseVideo(View view, int index) {
        }
    };

    /**
     * Both callbacks are empty, so a connect or disconnect on this connection has no effect on the
     * activity.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    static {
        // Loads the native library named all_in_one once, when the class is initialised; if it
        // cannot be found, Java throws UnsatisfiedLinkError before any instance exists.
        System.loadLibrary("all_in_one");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pull_stream;
    }

    /**
     * 增加点赞数
     */
    private void addLikeNum(long id, long num) {

        // Posts num pending likes for the live id. On code 1 it updates both labels from the reply
        // and takes num off tmpNum rather than zeroing it, so taps made while the request was in
        // flight stay pending. Other codes show the server message. likeSending is reset in
        // onFinish so the runnable can send again.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).addLikeNum(id, num), new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String msg, int code) {
                        likeSending = false;
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);

                        if (result.getCode() == 1) {
                            try {
                                LikeViewBean likeViewBean = result.getData(LikeViewBean.class);
                                if (likeViewBean != null) {
                                    tv_look_num.setText(likeViewBean.getViewNumStr() + "人看过");
                                    tv_praise_num.setText(likeViewBean.getLikeNumStr());

                                    // Example: tmpNum is 3 when a send of 3 starts and two more
                                    // taps make it 5; on success 5 - 3 leaves 2 for the next
                                    // cycle.
                                    tmpNum = tmpNum - num;
                                    likeNum = likeViewBean.getLikeNum();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(PullStreamActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    /**
     * 获取集合点赞数和播放量
     */
    private void getLikeViewNum(long worksId) {

        // Refreshes like and view counts for the given id. The praise label is set to the server's
        // string, so local pending taps are not shown again until the next tap recomputes likeNum
        // + tmpNum.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getLikeViewNum(worksId), new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String msg, int code) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);

                        if (result.getCode() == 1) {
                            try {
                                LikeViewBean likeViewBean = result.getData(LikeViewBean.class);

                                if (likeViewBean != null) {
                                    tv_look_num.setText(likeViewBean.getViewNumStr() + "人看过");
                                    tv_praise_num.setText(likeViewBean.getLikeNumStr());
                                    likeNum = likeViewBean.getLikeNum();

                                    // In live mode a server status of 2 closes any LiveActivity
                                    // through BaseApplication.destroyByActivity and then finishes
                                    // this screen, which ends the refresh loop once OnDestroy
                                    // runs.
                                    if (isLiving && likeViewBean.getStatus() == 2) {
                                        BaseApplication.destroyByActivity("LiveActivity");
                                        finish();
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(PullStreamActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    /**
     * Entry point that packs every launch value into extras; the keys must match the ones initView
     * reads, and the extras not passed fall back to null, 0 or false there.
     */
    public static void open(Context context, String url, long viewRecordId, String liveId, boolean isHorizontal, boolean isLiving, String iconUrl) {
        Intent intent = new Intent(context, PullStreamActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("liveId", liveId);
        intent.putExtra("viewRecordId", viewRecordId);
        intent.putExtra("isHorizontal", isHorizontal);
        intent.putExtra("isLiving", isLiving);
        intent.putExtra("iconUrl", iconUrl);
        context.startActivity(intent);
    }

    /**
     * Recorded-mode setup, called from initView only when isLiving is false. It sets an optional
     * thumbnail, builds orientation handling, wires listeners and loads url as the only quality
     * option. Playback starts on its own only for a logged-in user on Wi-Fi; otherwise it waits
     * for the start button.
     */
    private void initPlayer() {
        // The thumbnail is only built when imageUrl is non-empty; with no image the player keeps
        // its default thumb.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.loadDefault(imageUrl, imageView);
            svp_player.setThumbImageView(imageView);
        }

        svp_player.getTitleTextView().setVisibility(View.VISIBLE);
        svp_player.getBackButton().setVisibility(View.GONE);

        // Constructed before the callbacks below, since onPrepared and onQuitFullscreen both call
        // it.
        orientationUtils = new OrientationUtils(this, svp_player);

        svp_player.getFullscreenButton().setOnClickListener(onClickListener);
        svp_player.getStartButton();
        // Of these listener methods, only the resume and pause callbacks do anything, and they
        // only toggle isPause.
        svp_player.getGSYVideoManager().setListener(new GSYMediaPlayerListener() {
            @Override
            public void onPrepared() {

            }

            @Override
            public void onAutoCompletion() {

            }

            @Override
            public void onCompletion() {
            }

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
            public void onVideoPause() {
                isPause = true;
            }

            @Override
            public void onVideoSizeChanged() {

            }

            @Override
            public void onBackFullscreen() {

            }
        });
        svp_player.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                Debuger.printfError("***** onPrepared **** " + objects[0]);             //title
                Debuger.printfError("***** onPrepared **** " + objects[1]);             //当前非全屏player
                // Clears completion first so a replay after onAutoComplete is seen as playing
                // again.
                isComplete = false;
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
                isPlay = true;
                isPause = false;

                // Each step of the chain is null-checked because the underlying player object is
                // reached through the manager and may not be there yet.
                if (svp_player != null && svp_player.getGSYVideoManager() != null && svp_player.getGSYVideoManager().getPlayer() != null) {
                    // Only the ExoPlayer-backed manager gets this. NEXT_SYNC makes a seek land on
                    // the next sync frame after the requested position instead of decoding up to
                    // the exact spot.
                    if (svp_player.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                        ((Exo2PlayerManager) svp_player.getGSYVideoManager().getPlayer())
                                .setSeekParameter(SeekParameters.NEXT_SYNC);
                        Debuger.printfError("***** setSeekParameter **** ");
                    }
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
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);             //title
                Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);             //当前全屏player
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);             //title
                Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);             //当前非全屏player
                // backToProtVideo returns the screen to portrait when fullscreen is left; the null
                // check covers a callback arriving before initPlayer has built it.
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
        svp_player.setSwitchPlayerCallback(switchPlayerCallback);
        svp_player.setIsTouchWiget(true);
        //返回按键监听
        svp_player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Replaces the player's own start handling with a guarded one: when isFastClick reports a
        // quick repeat the tap is dropped, otherwise clickStartAction runs as normal.
        svp_player.getStartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                svp_player.clickStartAction();
            }
        });

        // A single quality entry labelled 标清 that points at url, so the switcher offers nothing
        // else to choose.
        List<SwitchVideoModel> list = new ArrayList<>();
        list.add(new SwitchVideoModel("标清", url));
        svp_player.setUp(list, true, "");
        //setup
        if (BaseApplication.userInfo != null) {
            if (BaseApplication.userInfo.isLogin()) {
                if (BaseApplication.isWifi) {
                    svp_player.startPlayLogic();
                }
            }
        }

        svp_player.setHideVipTips();

    }

    @Override
    protected void initData() {
        // Exit button: shows the confirmation dialog and, on confirm, calls quitLive, which
        // finishes the screen only after the server answers with code 1.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmExitDialog dialog = new ConfirmExitDialog(PullStreamActivity.this, new ConfirmExitDialog.AnswerDialogCallback() {
                    @Override
                    public void sureCallback() {
                        if (viewRecordId != 0) {
                            quitLive(viewRecordId);
                        }
                    }

                    @Override
                    public void cancelCallback() {

                    }
                });
                dialog.setContent("确认退出?");
                dialog.setSure("退出");
                dialog.show();
            }
        });

        // A new floating "+1" label, animator and ViewLikeUtils are built on each tap of
        // iv_praise. The callback adds one pending like and shows likeNum + tmpNum at once; the
        // server only hears about it on the next runnable cycle.
        iv_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = new TextView(PullStreamActivity.this);
                textView.setText("+1");
                textView.setTextColor(getResources().getColor(R.color.color_green_main));
                textView.setTextSize(SizeUtils.sp2px(6));
                // The animator runs from 10 to 200 over 800 ms and is handed to startLikeAnim to
                // drive the floating label.
                ValueAnimator animator = ValueAnimator.ofInt(10, 200);
                animator.setDuration(800);
                new ViewLikeUtils(iv_praise, textView
                        , new ViewLikeUtils.ViewLikeClickListener() {
                    @Override
                    public void onClick(View view, boolean isSelect, ViewLikeUtils viewLikeUtils) {
                        tmpNum = tmpNum + 1;
                        tv_praise_num.setText("" + (likeNum + tmpNum));
                        viewLikeUtils.startLikeAnim(animator);
                    }
                });

            }
        });

        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                poster(Long.parseLong(liveId));

            }
        });

        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fetches report reasons for the COMMENT_REPORT_TYPE key; the popup only appears
                // once a non-empty list comes back.
                getReportType("COMMENT_REPORT_TYPE");

            }
        });

        iv_float.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Picture-in-picture parameters need API 26; on older versions the tap does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    // 9:16 is a portrait window of ratio 0.5625, inside the range Android accepts
                    // for picture-in-picture of about 1:2.39 to 2.39:1; a ratio outside it makes
                    // the builder's result get rejected with an exception.
                    Rational aspectRatio = new Rational(9, 16);
                    PictureInPictureParams.Builder params = new PictureInPictureParams.Builder();
                    params.setAspectRatio(aspectRatio);

                    enterPictureInPictureMode(params.build());
                }

            }
        });

        // Only live mode polls; a delay of 0 runs the first cycle as soon as the main looper is
        // free. This reads isLiving, so it relies on initView having set it first.
        if (isLiving) {
            handler.postDelayed(runnable, 0);
        }

    }

    @Override
    protected void initView() {
        tv_jindounum = findViewById(R.id.tv_jindounum);
        StatusBarUtil.setTranslucentStatus(PullStreamActivity.this, false);
        // Missing extras fall back to null for the strings, 0 for viewRecordId and false for both
        // flags; a null url then reaches whichever player the mode selects.
        url = getIntent().getStringExtra("url");
        viewRecordId = getIntent().getLongExtra("viewRecordId", 0);
        liveId = getIntent().getStringExtra("liveId");
        isHorizontal = getIntent().getBooleanExtra("isHorizontal", false);
        isLiving = getIntent().getBooleanExtra("isLiving", false);
        iconUrl = getIntent().getStringExtra("iconUrl");
        Glide.with(PullStreamActivity.this).load(iconUrl).into(img_head);

        // The AliPlayer is created even in recorded mode, where it never gets a source; OnDestroy
        // still releases it.
        mAliPlayer = AliPlayerFactory.createAliPlayer(this);

        // set traceId
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null) {
            mAliPlayer.setTraceId("" + BaseApplication.userInfo.getLoginData().getUserId());
        }
        SurfaceView surfaceView = findViewById(R.id.surface_view);
//播放器有surface时才能播放，所以等surface创建好后设置给播放器
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // Hands the new surface to the player; clearing it in surfaceDestroyed keeps the
                // player from drawing into a surface that is gone, and surfaceChanged lets it
                // adapt to the new size.
                mAliPlayer.setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                mAliPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                mAliPlayer.setSurface(null);
            }

        });

        // The rotate button only appears for horizontal streams. It switches on the requested
        // orientation, not the current one, hiding the top bar, actions, notice, likes and share
        // in landscape and restoring them in portrait.
        if (isHorizontal) {
            iv_horizontal.setVisibility(View.VISIBLE);
            iv_horizontal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        ll_top.setVisibility(View.VISIBLE);
                        iv_more.setVisibility(View.VISIBLE);
                        iv_float.setVisibility(View.VISIBLE);

                        rl_gonggao.setVisibility(View.VISIBLE);
                        ll_praise.setVisibility(View.VISIBLE);
                        iv_share.setVisibility(View.VISIBLE);
                        //设置成竖屏显示
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else {
                        //设置成横屏显示
                        ll_top.setVisibility(View.GONE);
                        iv_float.setVisibility(View.GONE);
                        iv_more.setVisibility(View.GONE);

                        rl_gonggao.setVisibility(View.GONE);
                        ll_praise.setVisibility(View.GONE);
                        iv_share.setVisibility(View.GONE);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }
            });
        } else {
            iv_horizontal.setVisibility(View.GONE);
        }

        // Live mode shows the SurfaceView and hides the recorded player, then sets overlay
        // visibility from the requested orientation at launch.
        if (isLiving) {
            surfaceView.setVisibility(View.VISIBLE);
            svp_player.setVisibility(View.GONE);

            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                //设置成横屏显示
                ll_top.setVisibility(View.GONE);
                iv_float.setVisibility(View.GONE);
                iv_more.setVisibility(View.GONE);

                rl_gonggao.setVisibility(View.GONE);
                ll_praise.setVisibility(View.GONE);
                iv_share.setVisibility(View.GONE);
            } else {
                ll_top.setVisibility(View.VISIBLE);
                iv_more.setVisibility(View.VISIBLE);
                iv_float.setVisibility(View.VISIBLE);

                rl_gonggao.setVisibility(View.VISIBLE);
                ll_praise.setVisibility(View.VISIBLE);
                iv_share.setVisibility(View.VISIBLE);
            }

            // The source has to be set before prepare, and start follows prepare. The surface may
            // arrive later through the holder callback, which is why setSurface lives there.
            UrlSource urlSource = new UrlSource();

            urlSource.setUri(url);
            mAliPlayer.setDataSource(urlSource);

//准备
            mAliPlayer.prepare();
//开始播放
            mAliPlayer.start();

            // Reads the cached profile JSON from shared preferences; with nothing cached the key
            // yields null, data is expected to come back null, and no task tracking starts.
            PersonalInfoData data = JSONUtils.fromJson(
                    (String) new SharedPreferencesUtil(PullStreamActivity.this).getSharedPreference("personalInfoData", null)
                    , PersonalInfoData.class);
            if (data != null) {
                // Only the CREATOR and MAJOR promote types trigger the viewing-task check for this
                // live id.
                if (data.getUserPromoteInfo() != null && (data.getUserPromoteInfo().getPromoteType().equals("CREATOR") || data.getUserPromoteInfo().getPromoteType().equals("MAJOR"))) {
                    viewAware(Long.parseLong(liveId), "RES_MEET_LIVE");
                }
            }

        } else {
            // Recorded mode hides the live SurfaceView and every live overlay, then builds the GSY
            // player.
            surfaceView.setVisibility(View.GONE);
            svp_player.setVisibility(View.VISIBLE);

            ll_top.setVisibility(View.GONE);
            iv_float.setVisibility(View.GONE);
            iv_more.setVisibility(View.GONE);

            rl_gonggao.setVisibility(View.GONE);
            ll_praise.setVisibility(View.GONE);
            iv_share.setVisibility(View.GONE);

            initPlayer();
        }

    }

    @Override
    protected void OnDestroy() {
        // Order matters: stop playback, detach the surface, then release; nulling the field
        // afterwards prevents a second release.
        if (mAliPlayer != null) {
            mAliPlayer.stop();

            mAliPlayer.setSurface(null);
            mAliPlayer.release();
            mAliPlayer = null;
        }
        if (handler != null) {
            // Passing null removes every pending message and callback, which stops the 5-second
            // like refresh loop for good.
            handler.removeCallbacksAndMessages(null);
        }

        if (svp_player != null && isPlay) {
            svp_player.release();
        }

        // Both CountDownTimers are cancelled so their ticks do not touch views after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (countDownTimerDaozhang != null) {
            countDownTimerDaozhang.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key shows the same exit confirmation as iv_del; the method returns false for
        // every key, the back key included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ConfirmExitDialog dialog = new ConfirmExitDialog(PullStreamActivity.this, new ConfirmExitDialog.AnswerDialogCallback() {
                @Override
                public void sureCallback() {
                    if (viewRecordId != 0) {
                        quitLive(viewRecordId);
                    }
                }

                @Override
                public void cancelCallback() {

                }
            });
            dialog.setContent("确认退出?");
            dialog.setSure("退出");
            dialog.show();
            return false;
        }
        return false;
    }

    /**
     * 退出直播
     */
    private void quitLive(long viewRecordId) {
        // Sends the viewing-record id to the server. On code 1 the screen finishes whatever
        // Boolean the reply carries; on other codes only the server message is shown and the
        // screen stays.
        QuitLiveBean quitLiveBean = new QuitLiveBean();
        quitLiveBean.setViewRecordId(viewRecordId);

        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).quitLive(quitLiveBean), new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String msg, int code) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);

                        if (result.getCode() == 1) {
                            try {
                                Boolean isSuc = result.getData(Boolean.class);
                                if (Boolean.TRUE.equals(isSuc)) {

                                }
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(PullStreamActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    /**
     * 直播举报
     */
    private void reportLive(long worksId, int type) {

        // Files a report for this live with the chosen reason type and shows a loading message
        // while it runs; on a true result it toasts and closes the report popup.
        ReportLiveBean reportLiveBean = new ReportLiveBean();
        reportLiveBean.setLiveId(worksId);
        reportLiveBean.setType(type);

        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).report(reportLiveBean), new RxSubscriber<Result>(this, "正在加载中...") {
                    @Override
                    public void onFinish(String msg, int code) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);

                        if (result.getCode() == 1) {
                            if (result.getData(Boolean.class)) {
                                showToast("举报成功");
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                });
    }

    /**
     * 根据类型获取举报原因
     */
    private void getReportType(String type) {

        // Loads reasons for the given type and parses the data field as a JSON array with
        // fastjson. An empty or null list shows nothing; otherwise any open popup is dismissed
        // before a new one is anchored on the decor view.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getByType(type), new RxSubscriber<Result>(this, "正在加载中...") {
                    @Override
                    public void onFinish(String msg, int code) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);

                        if (result.getCode() == 1) {
                            try {
                                List<ReportBean> reportBeans = JSON.parseArray(result.getData().toString(), ReportBean.class);
                                if (reportBeans != null && reportBeans.size() > 0) {
                                    if (popupWindow != null) {
                                        popupWindow.dismiss();
                                        popupWindow = null;
                                    }
                                    popupWindow = new ReportPopupWindow(PullStreamActivity.this, reportBeans, new ReportPopupWindow.OnReportListener() {
                                        @Override
                                        public void report(View view, CommentListBean.Records comment, ReportBean reportBean, int pos) {
                                            // The comment argument is ignored; the reason's code
                                            // string goes through Integer.parseInt, so it must be
                                            // numeric.
                                            reportLive(Long.parseLong(liveId), Integer.parseInt(reportBean.getCode()));
                                        }
                                    }, null);
                                    popupWindow.show(getWindow().getDecorView());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                });
    }

    /**
     * In picture-in-picture every overlay, the exit button and both task panels are hidden.
     * Leaving it restores the overlays and exit button but not ll_task or ll_daozhang. ll_task
     * comes back on the next jishi tick while tiers remain.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode,
                                              Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        if (isInPictureInPictureMode) {
            ll_top.setVisibility(View.GONE);
            iv_float.setVisibility(View.GONE);
            iv_more.setVisibility(View.GONE);

            rl_gonggao.setVisibility(View.GONE);
            ll_praise.setVisibility(View.GONE);
            iv_share.setVisibility(View.GONE);
            iv_del.setVisibility(View.GONE);

            isPictureInPicture = true;

            ll_task.setVisibility(View.GONE);
            ll_daozhang.setVisibility(View.GONE);

        } else {
            ll_top.setVisibility(View.VISIBLE);
            iv_float.setVisibility(View.VISIBLE);
            iv_more.setVisibility(View.VISIBLE);

            rl_gonggao.setVisibility(View.VISIBLE);
            ll_praise.setVisibility(View.VISIBLE);
            iv_share.setVisibility(View.VISIBLE);
            iv_del.setVisibility(View.VISIBLE);

            isPictureInPicture = false;

        }
    }

    /**
     * Asks the server for a share poster for the item. The share dialog opens only when code is 1
     * and the poster string is non-empty; other codes toast the server message.
     */
    private void poster(long itemId) {
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).poster(itemId), new RxSubscriber<Result>(this, "正在加载中...") {
                    @Override
                    public void onFinish(String msg, int code) {
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);

                        if (result.getCode() == 1) {
                            PosterBean posterBean = result.getData(PosterBean.class);
                            if (posterBean != null && !TextUtils.isEmpty(posterBean.getPoster())) {
                                LiveShareDialog dialog = new LiveShareDialog(PullStreamActivity.this, posterBean.getPoster());
                                dialog.show();
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                });
    }

    /**
     * 随学任务进度上报监测
     */
    private void viewAware(long bizId, String bizType) {
        // Checks whether a viewing task with reward tiers applies to this id. If it does, it shows
        // the task panel, submits an opening log with timeSpot 0 and starts the tier timer; with
        // no tiers the panel is hidden.
        ViewAwareBean viewAwareBean = new ViewAwareBean();
        viewAwareBean.setBizId(bizId);
        viewAwareBean.setBizType(bizType);

        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).viewAwareInfo(viewAwareBean), new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String msg, int code) {
                        // A code of -1 in onFinish shows its message.
                        if (code == -1) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);

                        if (result.getCode() == 1) {
                            ViewAwareResp viewAwareResp = result.getData(ViewAwareResp.class);
                            List<ViewAwareResp.UserGrowthTaskViewAwardDTO> gradientAwardList = viewAwareResp.getGradientAwardList();
                            if (gradientAwardList != null && gradientAwardList.size() > 0) {
                                ll_task.setVisibility(View.VISIBLE);

                                UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();
                                userGrowthSubmitTaskLogReq.setBizId(Long.parseLong(liveId));
                                userGrowthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
                                userGrowthSubmitTaskLogReq.setBizType("RES_MEET_LIVE");

                                userGrowthSubmitTaskLogReq.setTaskId(viewAwareResp.getTaskId());
                                userGrowthSubmitTaskLogReq.setTaskType(viewAwareResp.getTaskType());

                                userGrowthSubmitTaskLogReq.setTimeSpot(0);
                                userGrowthSubmitTaskLogReq.setViewEnd(0);

                                Gson gson = new Gson();
                                // The request is serialised before data is set, so the encoded
                                // string carries the other fields; it is then stored back into the
                                // same request.
                                userGrowthSubmitTaskLogReq.setData(AppUtils.encodeStr(gson.toJson(userGrowthSubmitTaskLogReq)));
                                submitTaskLog(userGrowthSubmitTaskLogReq);

                                jishi(gradientAwardList, viewAwareResp.getTaskId(), viewAwareResp.getTaskType());
                            } else {
                                ll_task.setVisibility(View.GONE);
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                });
    }

    /**
     * Starts a one-second timer whose Long.MAX_VALUE length means it runs until cancelled. Each
     * tick, while tiers remain, it shows tier num's rewards and submits a log when nowSecond
     * equals that tier's minViewSeconds, then advances num. Example: tiers at 60 and 300 submit on
     * the ticks where nowSecond is 60 and 300, after which the panel hides. Tiers must rise in
     * minViewSeconds, since a threshold already passed never matches.
     */
    private void jishi(List<ViewAwareResp.UserGrowthTaskViewAwardDTO> gradientAwardList, long taskId, long taskType) {
        /**
         * 每秒计时一次，按奖励梯度上报观看进度
         */
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //每隔1s会执行一次该方法
                if (num < gradientAwardList.size()) {
                    // Re-applies panel visibility on every tick, which is how ll_task returns
                    // after picture-in-picture ends.
                    if (isPictureInPicture) {
                        ll_task.setVisibility(View.GONE);
                    } else {
                        ll_task.setVisibility(View.VISIBLE);
                    }
                    ViewAwareResp.UserGrowthTaskViewAwardDTO userGrowthTaskViewAwardDTO = gradientAwardList.get(num);
                    long minViewSeconds = userGrowthTaskViewAwardDTO.getMinViewSeconds();
                    long awardGoldBeans = userGrowthTaskViewAwardDTO.getAwardGoldBeans();
                    long awardGrowthPoints = userGrowthTaskViewAwardDTO.getAwardGrowthPoints();
                    /**
                     * 只显示有奖励的,实时更新
                     */

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            String numStr = "";
                            if (userGrowthTaskViewAwardDTO.getAwardGoldBeans() > 0) {
                                numStr = numStr + "金豆+" + userGrowthTaskViewAwardDTO.getAwardGoldBeans() + " ";
                            }
                            if (userGrowthTaskViewAwardDTO.getAwardGrowthPoints() > 0) {
                                numStr = numStr + "成长值+" + userGrowthTaskViewAwardDTO.getAwardGrowthPoints() + " ";
                            }
                            if (userGrowthTaskViewAwardDTO.getVipDays() > 0) {
                                numStr = numStr + "vip+" + userGrowthTaskViewAwardDTO.getVipDays() + "天 ";
                            }
                            if (userGrowthTaskViewAwardDTO.getSvipDays() > 0) {
                                numStr = numStr + "svip+" + userGrowthTaskViewAwardDTO.getSvipDays() + "天";
                            }

                            tv_jindounum.setText(numStr);
                            tv_study.setText("学习" + minViewSeconds + "秒");
                        }
                    });

                    // An exact match is needed, so each tier fires once, on the tick whose
                    // nowSecond equals its threshold.
                    if (nowSecond == userGrowthTaskViewAwardDTO.getMinViewSeconds()) {

                        UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();
                        userGrowthSubmitTaskLogReq.setBizId(Long.parseLong(liveId));
                        userGrowthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
                        userGrowthSubmitTaskLogReq.setBizType("RES_MEET_LIVE");

                        userGrowthSubmitTaskLogReq.setTaskId(taskId);
                        userGrowthSubmitTaskLogReq.setTaskType(taskType);

                        userGrowthSubmitTaskLogReq.setTimeSpot(nowSecond);
                        userGrowthSubmitTaskLogReq.setViewEnd(0);

                        Gson gson = new Gson();
                        userGrowthSubmitTaskLogReq.setData(AppUtils.encodeStr(gson.toJson(userGrowthSubmitTaskLogReq)));
                        submitTaskLog(userGrowthSubmitTaskLogReq);
                        num++;
                    }

                    if (circle_circle != null) {
                        // The ring's maximum is the current tier's threshold, and after the
                        // increment it receives nowSecond, so it shows elapsed seconds against
                        // that threshold.
                        circle_circle.setMaxTime(userGrowthTaskViewAwardDTO.getMinViewSeconds());

                    }
                } else {
                    ll_task.setVisibility(View.GONE);
                }

                // nowSecond rises on every tick, including ticks after all tiers are done.
                nowSecond = nowSecond + 1;
                if (circle_circle != null) {
                    circle_circle.setRemainingTime(nowSecond);
                }
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start(); //启动倒计时
    }

    /**
     * 随学任务日志上报
     */
    private void submitTaskLog(UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq) {

        // Sends one task log. When the reply reports success with growth points above zero, it
        // shows a banner with the gold and growth awarded, hidden while in picture-in-picture, and
        // hides it again after two seconds.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).submitTaskLog(userGrowthSubmitTaskLogReq), new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String msg, int code) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);

                        if (result.getCode() == 1) {
                            UserGrowthSubmitTaskLogResp userGrowthSubmitTaskLogResp = result.getData(UserGrowthSubmitTaskLogResp.class);
                            if (userGrowthSubmitTaskLogResp != null) {
                                long awardGrowthPoints = userGrowthSubmitTaskLogResp.getAwardGrowthPoints();
                                long awardGoldBeans = userGrowthSubmitTaskLogResp.getAwardGoldBeans();
                                boolean success = userGrowthSubmitTaskLogResp.isSuccess();
                                String tisMsg = userGrowthSubmitTaskLogResp.getTisMsg();
                                // A reply with gold beans but zero growth points shows no banner.
                                if (success && awardGrowthPoints > 0) {
                                    if (isPictureInPicture) {
                                        ll_daozhang.setVisibility(View.GONE);
                                    } else {
                                        ll_daozhang.setVisibility(View.VISIBLE);
                                    }
                                    tv_jindoudaozhang.setText("金豆+" + awardGoldBeans + ",成长值+" + awardGrowthPoints);
                                    // Counts down 2000 ms with an interval of 1000 ms; only
                                    // onFinish acts, hiding the banner.
                                    countDownTimerDaozhang = new CountDownTimer(2 * 1000, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                        }

                                        @Override
                                        public void onFinish() {
                                            ll_daozhang.setVisibility(View.GONE);
                                        }
                                    };
                                    countDownTimerDaozhang.start(); //启动倒计时
                                }
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                });
    }

}
