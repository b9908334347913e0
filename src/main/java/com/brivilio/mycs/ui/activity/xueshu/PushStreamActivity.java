/*
 * Runs a portrait camera live broadcast. It creates an AlivcLivePusher from a fixed config, starts
 * the camera preview once the SurfaceView first exists, and begins pushing to the URL passed in
 * through the Intent when the start button is tapped. SDK error and network listeners turn
 * callbacks into toasts on the UI thread and can offer a dialog that closes the screen. While the
 * activity is open, a Handler loop polls the server every five seconds for view and like counts
 * and sends any pending likes. A one-second CountDownTimer shows elapsed broadcast time, and
 * leaving goes through an exit dialog and a server stop call before finish().
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.app.PictureInPictureUiState;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.alivc.live.annotations.AlivcLiveMode;
import com.alivc.live.annotations.AlivcLiveNetworkQuality;
import com.alivc.live.annotations.AlivcLivePushKickedOutType;
import com.alivc.live.annotations.AlivcLiveRecordMediaEvent;
import com.alivc.live.player.annotations.AlivcLivePlayVideoStreamType;
import com.alivc.live.pusher.AlivcAudioAACProfileEnum;
import com.alivc.live.pusher.AlivcEncodeModeEnum;
import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcLiveNetworkQualityProbeResult;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePushStatsInfo;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.AlivcVideoEncodeGopEnum;
import com.alivc.live.pusher.SurfaceStatus;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.EnterLivesBean;
import com.brivilio.mycs.entity.LikeViewBean;
import com.brivilio.mycs.entity.PosterBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.DateUtils;
import com.brivilio.mycs.utils.StatusBarUtil;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.dialog.ConfirmExitDialog;
import com.brivilio.mycs.widget.dialog.ConfirmJinBoDialog;
import com.brivilio.mycs.widget.dialog.LiveShareDialog;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;
import com.bumptech.glide.Glide;

/**
 * 视频直播推流
 */
public class PushStreamActivity extends BaseActivity {

    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    @BindView(R.id.img_head)
    CircleImageView img_head;
    @BindView(R.id.tv_gonggao)
    TextView tv_gonggao;
    @BindView(R.id.tv_look_num)
    TextView tv_look_num;
    @BindView(R.id.tv_praise_num)
    TextView tv_praise_num;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.tv_watermark)
    TextView tv_watermark;
    @BindView(R.id.preview_view)
    SurfaceView preview_view;
    @BindView(R.id.iv_startLive)
    ImageView iv_startLive;
    @BindView(R.id.ll_startLive)
    LinearLayout ll_startLive;
    /**
     * Static, so every instance of this activity shares one pusher. initView replaces it with a
     * new one, and OnDestroy destroys it and sets it to null. The surface callback and
     * onPause/onResume check for null before using it.
     */
    public static AlivcLivePusher mAlivcLivePusher;
    /**
     * Tracks the preview surface through UNINITED, CREATED, CHANGED, DESTROYED and RECREATED. Only
     * the first surfaceCreated, while still UNINITED, starts the preview.
     */
    private SurfaceStatus mSurfaceStatus = SurfaceStatus.UNINITED;
    /**
     * Chooses between the SDK's async and sync preview and resume calls. It starts as false and
     * this file never assigns it, so startPreview and resume are the calls used.
     */
    private boolean mAsync = false;
    /**
     * Guards the pusher against a double pause or a resume without a pause. onPause sets it after
     * pause(), and onResume clears it after resuming.
     */
    private boolean isPause = false;
    /**
     * Filled from Intent extras in initView under the same keys that open() writes. liveId and
     * viewRecordId must be decimal long strings, because several methods pass them to
     * Long.parseLong, which throws on null or non-numeric text.
     */
    String pushUrl;
    String avatar;
    String liveId;
    @BindView(R.id.iv_float)
    ImageView iv_float;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Seconds since the broadcast started. It is pre-incremented on each timer tick, so the first
     * tick displays 1.
     */
    private long nowSecond = 0;
    /**
     * Kept so OnDestroy can cancel it. Each call to startTimer replaces it with a new timer.
     */
    private CountDownTimer cd;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    String viewRecordId;
    @BindView(R.id.iv_praise)
    ImageView iv_praise;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.ll_praise)
    LinearLayout ll_praise;

    @BindView(R.id.rl_gongao)
    RelativeLayout rl_gongao;
    /**
     * 设置预览画面回调
     */
    SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Starting the preview only from UNINITED keeps a recreated surface from calling
            // startPreview a second time. A surface that comes back after surfaceDestroyed is only
            // marked RECREATED here.
            if (mSurfaceStatus == SurfaceStatus.UNINITED) {
                mSurfaceStatus = SurfaceStatus.CREATED;
                // The surface can be created before the pusher exists, or after OnDestroy has set
                // it to null, so the preview call is skipped in that case.
                if (mAlivcLivePusher != null) {
                    if (mAsync) {
                        mAlivcLivePusher.startPreviewAsync(preview_view);
                    } else {
                        mAlivcLivePusher.startPreview(preview_view);
                    }
                }
            } else if (mSurfaceStatus == SurfaceStatus.DESTROYED) {
                mSurfaceStatus = SurfaceStatus.RECREATED;
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Any size or format change overwrites the state with CHANGED. A later surfaceCreated
            // then takes neither branch, because only UNINITED and DESTROYED are handled.
            mSurfaceStatus = SurfaceStatus.CHANGED;
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            mSurfaceStatus = SurfaceStatus.DESTROYED;
        }
    };
    PermissionPopupWindow replyPopupWindow;
    ConfirmJinBoDialog confirmJinBoDialog;
    /**
     * sdk异常监听器
     */
    AlivcLivePushErrorListener mPushErrorListener = new AlivcLivePushErrorListener() {
        @Override
        public void onSystemError(AlivcLivePusher pusher, AlivcLivePushError error) {
            /**
             * 系统异常会影响推流服务
             */
            runOnUiThread(() -> showToast(getResources().getString(R.string.system_error) + error.toString()));
        }

        @Override
        public void onSDKError(AlivcLivePusher pusher, AlivcLivePushError error) {
            /**
             *
             * 在使用sdk的过程中可能会遇到一些问题, 需要查看下error信息
             * 注意 : 发生了sdk error后, sdk可能已经无法继续正常工作了
             */
            if (error != null) {
                runOnUiThread(() -> showToast(getResources().getString(R.string.sdk_error) + error.toString()));
            }

        }
    };

    /**
     * 网络异常监听器
     */
    AlivcLivePushNetworkListener mPushNetworkListener = new AlivcLivePushNetworkListener() {
        @Override
        public void onNetworkPoor(AlivcLivePusher pusher) {
            /**
             * 此状态不影响推流, 只是告诉接入者当前网络可能不稳定
             */
            runOnUiThread(() -> showToast(getResources().getString(R.string.network_poor)));

        }

        @Override
        public void onNetworkRecovery(AlivcLivePusher pusher) {

            /**
             * 网络状态已恢复
             */
            runOnUiThread(() -> showToast(getResources().getString(R.string.network_recovery)));

        }

        @Override
        public void onReconnectStart(AlivcLivePusher pusher) {
            /**
             * 正在重连
             */
            runOnUiThread(() -> showToast(getResources().getString(R.string.reconnect_start)));

        }

        @Override
        public void onConnectFail(AlivcLivePusher pusher) {
            /**
             * 连接失败, 网络可用时弹出提示框
             */
            runOnUiThread(() -> {
                // The toast and the dialog go to the UI thread, so the thread the SDK calls back on
                // returns at once.
                showToast(getResources().getString(R.string.connect_fail));
                // The dialog is offered only while the device reports an active, connected
                // network. With no network, only the toast is shown.
                ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    // Because confirmJinBoDialog stays set once it is created, this listener and
                    // onConnectionLost share it and show at most one dialog for the activity's
                    // lifetime. Confirming it calls finish() without the anchorStopLive request.
                    if (confirmJinBoDialog == null) {
                        ConfirmJinBoDialog.AnswerDialogCallback answerDialogCallback = new ConfirmJinBoDialog.AnswerDialogCallback() {
                            @Override
                            public void sureCallback() {
                                finish();
                            }
                        };
                        confirmJinBoDialog = new ConfirmJinBoDialog(PushStreamActivity.this, answerDialogCallback);
                        confirmJinBoDialog.show();
                    }
                }
            });
        }

        @Override
        public void onReconnectSucceed(AlivcLivePusher pusher) {
            /**
             * 重联成功
             */
            runOnUiThread(() -> showToast(getResources().getString(R.string.reconnect_success)));
        }

        @Override
        public void onSendDataTimeout(AlivcLivePusher pusher) {
            runOnUiThread(() -> showToast(getResources().getString(R.string.senddata_timeout)));
        }

        @Override
        public void onSendMessage(AlivcLivePusher pusher) {
            /**
             * 首帧推流后回调
             */
            runOnUiThread(() -> showToast(getResources().getString(R.string.send_message)));
        }

        @Override
        public void onConnectionLost(AlivcLivePusher pusher) {
            /**
             * 连接断开, 停止本地录制, 网络可用时弹出提示框
             */
            if (pusher != null) {
                // Local recording is stopped on the SDK's calling thread, before the switch to the
                // UI thread, and only when the SDK passes a non-null pusher.
                pusher.stopLocalRecord();
            }
            runOnUiThread(() -> {
                // Same network check and shared one-time dialog as onConnectFail. Here the toast
                // with a fixed message is shown after the dialog, not before it.
                ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    if (confirmJinBoDialog == null) {
                        ConfirmJinBoDialog.AnswerDialogCallback answerDialogCallback = new ConfirmJinBoDialog.AnswerDialogCallback() {
                            @Override
                            public void sureCallback() {
                                finish();
                            }
                        };
                        confirmJinBoDialog = new ConfirmJinBoDialog(PushStreamActivity.this, answerDialogCallback);
                        confirmJinBoDialog.show();
                    }
                }

                showToast("\u63a8\u6d41\u5df2\u65ad\u5f00");
            });
        }

        @Override
        public void onPacketsLost(AlivcLivePusher pusher) {
            /**
             *  推流发生丢包时触发该回调,简单来说, 就是需要发送的包已经在缓冲区了，但还没发送完就被清空了
             */
        }

        @Override
        public void onNetworkQualityChanged(AlivcLiveNetworkQuality lastQuality, AlivcLiveNetworkQuality nowQuality) {
            /**
             * 网络质量探测的结果
             */
        }

        @Override
        public void onLastMileDetectResultWithQuality(AlivcLivePusher pusher, AlivcLiveNetworkQuality networkQuality) {
            /**
             * 开播前网络探测回调，只用于开播前，在推流成功过程中会停止探测
             * @param pusher AlivcLivePusher
             * @param networkQuality 网络品质 具体参见AlivcLiveNetworkQuality
             */
            super.onLastMileDetectResultWithQuality(pusher, networkQuality);
        }

        @Override
        public void onLastMileDetectResultWithBandWidth(AlivcLivePusher pusher, int kbps, AlivcLiveNetworkQualityProbeResult qualityProbeResult) {
            /**
             * 开播前网络探测回调，只用于开播前，在推流成功过程中会停止探测
             * @param pusher AlivcLivePusher
             * @param kbps 网络带宽
             * @param qualityProbeResult 网络品质具细化的粒度，各探测场景最新结果，具体参见AlivcLiveNetworkQualityProbeResult
             */
            super.onLastMileDetectResultWithBandWidth(pusher, kbps, qualityProbeResult);
        }

        @Override
        public String onPushURLAuthenticationOverdue(AlivcLivePusher pusher) {
            /**
             * 推流URL鉴权过期
             */
            Looper.prepare();
            Looper.loop();
            return "";
        }

        @Override
        public void onPushURLTokenWillExpire(AlivcLivePusher pusher) {
            /**
             * 推流URL鉴权的TOKEN即将过期
             */
            Looper.prepare();
            Looper.loop();

        }

        @Override
        public void onPushURLTokenExpired(AlivcLivePusher pusher) {
            /**
             * 推流URL鉴权的TOKEN过期，需要重新获取
             */
            Looper.prepare();
            Looper.loop();
        }
    };

    /**
     * Builds the Intent that initView reads back. The extra keys "pushUrl", "liveId", "avatar" and
     * "viewRecordId" must match there. FLAG_ACTIVITY_NEW_TASK lets callers start this screen from
     * a Context that is not an Activity.
     */
    public static void open(Context context, String pusrUrl, String liveId, String avatar, String viewRecordId) {
        Intent intent = new Intent(context, PushStreamActivity.class);
        intent.putExtra("pushUrl", pusrUrl);
        intent.putExtra("liveId", liveId);
        intent.putExtra("avatar", avatar);
        intent.putExtra("viewRecordId", viewRecordId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        // Keeps the display on for the whole time this window is shown, so the preview and push
        // are not cut off by screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.translucent(this, 0x00000000);
        return R.layout.activity_push_stream;
    }

    @Override
    protected void initView() {
        com.brivilio.mycs.utils.StatusBarUtil.setTranslucentStatus(this, false);
        pushUrl = getIntent().getStringExtra("pushUrl");
        avatar = getIntent().getStringExtra("avatar");
        liveId = getIntent().getStringExtra("liveId");
        viewRecordId = getIntent().getStringExtra("viewRecordId");
        Glide.with(this).load(avatar).into(img_head);
        // A fresh pusher is assigned to the shared static field before init. If init throws
        // IllegalArgumentException or IllegalStateException, the trace is printed and setup
        // continues with the pusher left as the failed init left it.
        mAlivcLivePusher = new AlivcLivePusher();
        try {
            mAlivcLivePusher.init(this, getConfig());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Registering the callback here means the preview starts from surfaceCreated once the
        // surface exists, not directly in initView.
        preview_view.getHolder().addCallback(mCallback);
        preview_view.setVisibility(View.VISIBLE);
        // All info callbacks are empty, so preview, push state and stats events have no effect on
        // this screen.
        mAlivcLivePusher.setLivePushInfoListener(new AlivcLivePushInfoListener() {
            @Override
            public void onPreviewStarted(AlivcLivePusher pusher) {

            }

            @Override
            public void onPreviewStopped(AlivcLivePusher pusher) {

            }

            @Override
            public void onPushStarted(AlivcLivePusher pusher) {

            }

            @Override
            public void onFirstFramePreviewed(AlivcLivePusher pusher) {

            }

            @Override
            public void onPushPaused(AlivcLivePusher pusher) {

            }

            @Override
            public void onPushResumed(AlivcLivePusher pusher) {

            }

            @Override
            public void onPushStopped(AlivcLivePusher pusher) {

            }

            @Override
            public void onPushRestarted(AlivcLivePusher pusher) {

            }

            @Override
            public void onFirstFramePushed(AlivcLivePusher pusher) {

            }

            @Override
            public void onDropFrame(AlivcLivePusher pusher, int countBef, int countAft) {
                // 直播旁路过程中出现了丢数据情况
            }

            @Override
            public void onAdjustBitrate(AlivcLivePusher pusher, int curBr, int targetBr) {
                //直播推流过程中的当前码率和目标码率, 供开发者了解直播实时情况
            }

            @Override
            public void onAdjustFps(AlivcLivePusher pusher, int fps, int vehicleFps) {
                //用于每两秒之内调整帧率的次数, 供开发者了解直播实时情况
            }

            @Override
            public void onPushStatistics(AlivcLivePusher pusher, AlivcLivePushStatsInfo statsInfo) {
                //直播推送的推送统计信息
            }

            @Override
            public void onKickedOutByServer(AlivcLivePusher pusher, AlivcLivePushKickedOutType alivcLivePushKickedOutType) {
                // 被服务器踢出
            }

            @Override
            public void onRemoteUserEnterRoom(AlivcLivePusher pusher, String remoteUserId, boolean isInPK) {
                // 远端用户进房
            }

            @Override
            public void onRemoteUserVideoStream(AlivcLivePusher alivcLivePusher, String s, AlivcLivePlayVideoStreamType alivcLivePlayVideoStreamType, boolean b) {

            }

            @Override
            public void onRemoteUserAudioStream(AlivcLivePusher alivcLivePusher, String s, boolean b) {

            }

            @Override
            public void onSetLiveMixTranscodingConfig(AlivcLivePusher pusher, boolean success, String errorString) {

            }

            @Override
            public void onScreenFramePushState(AlivcLivePusher pusher, boolean success) {

            }

            @Override
            public void onLocalRecordEvent(AlivcLiveRecordMediaEvent event, String recordFilePath) {

            }

            @Override
            public void onMicrophoneVolumeUpdate(AlivcLivePusher pusher, int volume) {

            }

        });
        // Attaches the network and error listeners defined above. Their callbacks only affect the
        // UI through runOnUiThread.
        mAlivcLivePusher.setLivePushNetworkListener(mPushNetworkListener);
        mAlivcLivePusher.setLivePushErrorListener(mPushErrorListener);
    }

    /**
     * Returns a new config on each call: basic live mode, 540P at 25 fps, GOP two, bitrate control
     * on, portrait preview, AAC-LC audio, hardware video and software audio encoding, and the
     * front camera. initView calls it once for pusher init.
     */
    public AlivcLivePushConfig getConfig() {
        AlivcLivePushConfig mAlivcLivePushConfig = new AlivcLivePushConfig();
        mAlivcLivePushConfig.setLivePushMode(AlivcLiveMode.AlivcLiveBasicMode);
        mAlivcLivePushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_540P);
        mAlivcLivePushConfig.setFps(AlivcFpsEnum.FPS_25);
        mAlivcLivePushConfig.setVideoEncodeGop(AlivcVideoEncodeGopEnum.GOP_TWO);
        mAlivcLivePushConfig.setEnableBitrateControl(true);
        mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT);
        mAlivcLivePushConfig.setAudioProfile(AlivcAudioAACProfileEnum.AAC_LC);
        mAlivcLivePushConfig.setVideoEncodeMode(AlivcEncodeModeEnum.Encode_MODE_HARD);
        mAlivcLivePushConfig.setAudioEncodeMode(AlivcEncodeModeEnum.Encode_MODE_SOFT);
        mAlivcLivePushConfig.setCameraType(AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT);
        return mAlivcLivePushConfig;
    }


    /**
     * Dismisses the popup and drops the reference only when it is showing. A popup that exists but
     * is hidden stays referenced.
     */
    private void closePopopwindow() {
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
    }

    /**
     * Replaces any visible popup before creating the new one, so at most one of these popups is
     * shown at a time. It is anchored at the bottom of the window's decor view.
     */
    private void showPublishPromptTips(String title, String content) {
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
        replyPopupWindow = new PermissionPopupWindow(this, title, content);
        replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void initData() {
        iv_startLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null URL shows a toast and leaves the pre-live controls in place.
                // startTimer below still runs in both branches.
                if (TextUtils.isEmpty(pushUrl)) {
                    showToast("url\u4e3a\u7a7a");
                } else {
                    // startPush is called before the views change. The switch then shows the live
                    // controls (top bar, likes, share, timer, notice) and hides the start panel,
                    // the float button and the camera-switch button.
                    mAlivcLivePusher.startPush(pushUrl);
                    ll_top.setVisibility(View.VISIBLE);
                    iv_float.setVisibility(View.GONE);
                    ll_praise.setVisibility(View.VISIBLE);
                    iv_share.setVisibility(View.VISIBLE);
                    ll_time.setVisibility(View.VISIBLE);
                    rl_gongao.setVisibility(View.VISIBLE);
                    ll_startLive.setVisibility(View.GONE);
                    iv_switch.setVisibility(View.GONE);
                }
                startTimer();
            }
        });

        iv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only reachable before the live starts, because the start branch hides iv_switch.
                mAlivcLivePusher.switchCamera();
            }
        });

        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming the exit dialog only sends the stop request. The activity finishes
                // later, from anchorStopLive, and only when the server answers with code 1. Cancel
                // does nothing.
                ConfirmExitDialog.AnswerDialogCallback answerDialogCallback = new ConfirmExitDialog.AnswerDialogCallback() {
                    @Override
                    public void sureCallback() {
                        anchorStopLive(liveId);
                    }

                    @Override
                    public void cancelCallback() {
                    }
                };
                ConfirmExitDialog exitDialog = new ConfirmExitDialog(PushStreamActivity.this, answerDialogCallback);
                exitDialog.show();
            }
        });

        iv_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        iv_float.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // liveId is parsed on every tap. A null or non-numeric value throws
                // NumberFormatException here.
                poster(Long.parseLong(liveId));
            }
        });
        // A zero delay makes the first poll run on the next pass of the handler's looper. After
        // that, run() reschedules itself every 5000 ms until OnDestroy removes it.
        handler.postDelayed(runnable, 0);
    }

    private void startTimer() {
        //设置时间间隔为1s
        cd = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: after 65 ticks nowSecond is 65, and that value is passed to
                // DateUtils.getCountDownTime for the label.
                tv_time.setText(DateUtils.getCountDownTime(++nowSecond));
            }
            //计时结束会调用onfinish()
            @Override
            public void onFinish() {
            }
        };

        cd.start();
    }

    /**
     * Created during activity construction, so it uses that thread's looper. run() therefore
     * executes there and can update views directly.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Pending likes are sent only when at least one is waiting and no earlier addLikeNum
            // request is still open. likeSending is set before the call and cleared in that
            // request's onFinish, so at most one send is in flight.
            if (tmpNum >= 1 && !likeSending) {
                likeSending = true;
                addLikeNum(Long.parseLong(liveId), tmpNum);
            }
            // The counts are fetched on every cycle, whether or not a like was sent.
            getLikeViewNum(Long.parseLong(liveId));
            // Re-posting itself keeps a fixed 5000 ms gap between the end of one run and the next.
            // It continues until handler.removeCallbacksAndMessages(null) in OnDestroy.
            handler.postDelayed(this, 1000 * 5);
        }
    };

    /**
     * Likes not yet confirmed by the server. addLikeNum subtracts only the amount it sent, so
     * anything added while a send is in flight stays for the next cycle.
     */
    long tmpNum;
    private boolean likeSending;
    /**
     * Last like total reported by the server. addLikeNum and getLikeViewNum both overwrite it.
     */
    long likeNum;

    /**
     * num is final so the response handler subtracts exactly the amount this request carried.
     * Example: tmpNum is 3 when sent and grows to 5 during the request; on success it becomes 5 -
     * 3 = 2, and the next cycle sends those 2.
     */
    private void addLikeNum(long liveId, final long num) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).addLikeNum(liveId, num), new RxSubscriber<Result>(PushStreamActivity.this) {
            @Override
            public void onFinish(String msg, int flag) {
                // Clearing the flag here lets the next five-second cycle send again. That relies
                // on the subscriber reaching onFinish for this request.
                likeSending = false;
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 is the only success case. On success the counts are refreshed from the
                // returned LikeViewBean; any other code shows the server's message, leaves tmpNum
                // unchanged, and so resends it later.
                if (result.getCode() == 1) {
                    try {
                        LikeViewBean bean = result.getData(LikeViewBean.class);
                        if (bean != null) {
                            // The view count is shown with a fixed text suffix, while the like
                            // count is shown as the server's string as is.
                            tv_look_num.setText(bean.getViewNumStr() + "\u4eba\u770b\u8fc7");
                            tv_praise_num.setText(bean.getLikeNumStr());
                            // tmpNum is reduced only when the response carries a non-null bean, so
                            // a code-1 reply without data leaves the amount pending.
                            tmpNum = tmpNum - num;
                            likeNum = bean.getLikeNum();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(PushStreamActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Read-only counterpart of addLikeNum: it refreshes the two labels and likeNum but never
     * touches tmpNum or likeSending.
     */
    private void getLikeViewNum(long liveId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getLikeViewNum(liveId), new RxSubscriber<Result>(PushStreamActivity.this) {
            @Override
            public void onFinish(String msg, int flag) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // A failed code surfaces as a toast on every poll, so a persistent server error
                // repeats the toast every five seconds.
                if (result.getCode() == 1) {
                    try {
                        LikeViewBean bean = result.getData(LikeViewBean.class);
                        if (bean != null) {
                            tv_look_num.setText(bean.getViewNumStr() + "\u4eba\u770b\u8fc7");
                            tv_praise_num.setText(bean.getLikeNumStr());
                            likeNum = bean.getLikeNum();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(PushStreamActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Both IDs are parsed before the request is built, so a null or non-numeric liveId or
     * viewRecordId throws here and no request is sent.
     */
    private void anchorStopLive(String liveId) {
        EnterLivesBean bean = new EnterLivesBean();
        bean.setLiveId(Long.parseLong(liveId));
        bean.setViewRecordId(Long.parseLong(viewRecordId));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).anchorStopLive(bean), new RxSubscriber<Result>(PushStreamActivity.this) {
            @Override
            public void onFinish(String msg, int flag) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // finish() runs after getData on any code-1 reply, whatever the boolean value is.
                // A JSONException from getData skips finish(), so the screen stays open.
                if (result.getCode() == 1) {
                    try {
                        boolean res = result.getData(Boolean.class);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(PushStreamActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The subscriber is given a loading-text string in addition to the context. The share dialog
     * opens only when the reply has code 1 and a non-empty poster value; any other code shows the
     * server's message.
     */
    private void poster(long liveId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .poster(liveId), new RxSubscriber<Result>(PushStreamActivity.this, "\u6b63\u5728\u52a0\u8f7d\u4e2d...") {

            @Override
            public void onFinish(String msg, int flag) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    PosterBean posterBean = result.getData(PosterBean.class);
                    if (posterBean != null && !TextUtils.isEmpty(posterBean.getPoster())) {
                        new LiveShareDialog(PushStreamActivity.this, posterBean.getPoster()).show();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }


        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the same exit dialog as iv_del, and its confirm path also waits for
        // anchorStopLive's code-1 reply before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 点击手机的返回键时候出现退出dialog界面
            ConfirmExitDialog.AnswerDialogCallback answerDialogCallback = new ConfirmExitDialog.AnswerDialogCallback() {
                @Override
                public void sureCallback() {
                    anchorStopLive(liveId);
                }

                @Override
                public void cancelCallback() {

                }
            };
            ConfirmExitDialog exitDialog = new ConfirmExitDialog(this, answerDialogCallback);
            exitDialog.show();
        }

        // false is returned for every key, back included, without calling super.onKeyDown.
        return false;
    }

    @Override
    protected void OnDestroy() {
        // Setting the shared static field to null after destroy() makes the surface and lifecycle
        // callbacks skip the pusher. If destroy() throws IllegalStateException, the field keeps
        // the old instance.
        if (mAlivcLivePusher != null) {
            try {
                mAlivcLivePusher.destroy();
                mAlivcLivePusher = null;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        // Cancelling the timer and clearing every message on the handler stop the tick and poll
        // loops from touching views after destruction.
        if (cd != null) {
            cd.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAlivcLivePusher != null) {
            try {
                // The isPause check keeps pause() from being called twice when onPause runs
                // without an onResume in between. The flag is set only after pause() returns
                // without throwing.
                if (!isPause) {
                    mAlivcLivePusher.pause();
                    isPause = true;
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, @NonNull Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }

    @Override
    public void onPictureInPictureUiStateChanged(@NonNull PictureInPictureUiState pipState) {
        super.onPictureInPictureUiStateChanged(pipState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAlivcLivePusher != null) {
            try {
                // Resumes only what onPause paused, so the first onResume after creation does
                // nothing to the pusher. The flag is cleared before resumeBGM, so if resumeBGM
                // throws, the next onResume does not resume again.
                if (isPause) {
                    if (mAsync) {
                        mAlivcLivePusher.resumeAsync();
                    } else {
                        mAlivcLivePusher.resume();
                    }
                    isPause = false;
                    mAlivcLivePusher.resumeBGM();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };


}
