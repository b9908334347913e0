/*
 * Pushes the device camera and microphone to a live stream and runs the broadcaster's chat overlay
 * around it. onCreate builds the streaming profile, camera and microphone settings and hands them
 * to CameraStreamingManager, then opens a WebSocket whose text frames go through
 * dispatchServerMessage into the userNames map and the chat list. uiHandler on the main thread
 * shows and hides the top bar and, while recording is true, redraws the elapsed time once a
 * second. The lock flag kept in preferences stops preview taps from toggling the bars, and
 * barrageLayout's tag records whether the chat overlay is on. Every popup is stored in the one
 * popupWindow field, so opening one replaces the reference to the one before. onDestroy clears
 * pending handler messages and closes the socket.
 */
package com.brivilio.mycs.activity.playvideo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.DirectInformActivity;
import com.brivilio.mycs.activity.PublishDirectActivity;
import com.brivilio.mycs.activity.base.StreamingBaseActivity;
import com.brivilio.mycs.adapter.ChatRecordingAdapter;
import com.brivilio.mycs.entity.ChatEntity;
import com.brivilio.mycs.entity.ChatMode;
import com.brivilio.mycs.util.PreferenceUtils;
import com.brivilio.mycs.util.TimeUtil;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.gles.FBO;
import com.brivilio.mycs.widget.popupWindows.PopWindowsUtils;
import com.brivilio.mycs.widget.video.CameraPreviewFrameView;
import com.pili.pldroid.streaming.CameraStreamingManager;
import com.pili.pldroid.streaming.CameraStreamingSetting;
import com.pili.pldroid.streaming.FrameCapturedCallback;
import com.pili.pldroid.streaming.MicrophoneStreamingSetting;
import com.pili.pldroid.streaming.StreamStatusCallback;
import com.pili.pldroid.streaming.StreamingPreviewCallback;
import com.pili.pldroid.streaming.StreamingProfile;
import com.pili.pldroid.streaming.SurfaceTextureCallback;
import com.pili.pldroid.streaming.widget.AspectFrameLayout;
import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.http.DnspodFree;
import com.qiniu.android.dns.local.AndroidDnsServer;
import com.qiniu.android.dns.local.Resolver;

import de.tavendo.autobahn.WebSocket;
import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketConnectionHandler;
import de.tavendo.autobahn.WebSocketException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoRecordingActivity extends StreamingBaseActivity implements View.OnClickListener,
        View.OnLayoutChangeListener, StreamStatusCallback, StreamingPreviewCallback, SurfaceTextureCallback {
    private static final String TAG = VideoRecordingActivity.class.getSimpleName(); // TAG 用来标记是该类的对象
    private Context activity; // 上下文对象
    private View rootView; // 声明根视图变量
    private TextView streamStatusText; // 用于显示stream状态的文本视图
    private TextView timeText; // 用于显示时间的文本视图
    private ImageView recordIcon; // 录制图标
    /**
     * Set true by the first tap on the record icon and false only by the close confirm; the time
     * loop in uiHandler stops re-posting itself once it reads false.
     */
    private boolean recording = false;
    /**
     * Read and flipped only inside the torch thread's block that locks on the activity, so two
     * quick taps take turns rather than both reading the same old value.
     */
    private boolean torchOn = false;
    /**
     * Kept as a field so EncodingOrientationSwitcher can change its orientation and hand the same
     * profile back to the manager.
     */
    private StreamingProfile streamingProfile;

    private View topBar; // 顶部条
    private View bottomBar; // 底部条
    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    private FrameLayout cameraSwitchLayout; // 切换摄像头布局
    private FrameLayout blankLayout; // 空白布局，即点击空白处关闭直播
    private FrameLayout lockScreenLayout; // 锁屏布局
    private FrameLayout chattingLayout; // 聊天布局
    private FrameLayout moreLayout; // 更多按钮的布局
    private FrameLayout forwardingLayout; // 转发按钮的布局
    private FrameLayout barrageLayout; // 弹幕按钮布局
    private FrameLayout informLayout; // 通告按钮布局
    private Button torchButton;

    /**
     * Shared by every popup in this class; each show method overwrites it, so isShowing and
     * dismiss always act on the most recently created popup.
     */
    private PopupWindow popupWindow; // 用于各种弹窗的实现
    private ListView chatListView; // 聊天列表
    private ChatRecordingAdapter chatAdapter; // 聊天适配器

    /**
     * Set to 100 so it stays apart from the message codes 0, 1 and 2 that uiHandler also handles.
     */
    private static final int TIME_UPDATE_MSG = 100; // 用于标识通过UI Handler发送延时消息，从而更新计时
    /**
     * Wall-clock milliseconds when recording started; each tick shows now minus this value, so the
     * shown time does not drift even though ticks are queued one after another.
     */
    private long startTime;

    /**
     * One connection for the whole activity: connected in connectWebSocket, written to by the send
     * button and sendChatMessage, and disconnected in onDestroy.
     */
    private WebSocket webSocket = new WebSocketConnection();
    /**
     * Receives every surface callback from the streaming manager; onDrawFrame hands each camera
     * texture to it and returns whatever texture id it produces.
     */
    private FBO fbo = new FBO();

    /**
     * The name reads backwards: true means the bars are currently hidden. Cases 0 and 2 set it
     * true, case 1 sets it false, and onPreviewTapped flips it to the same value the queued
     * message will set.
     */
    private boolean controlsVisible = false; // 为true时，下次点击预览会重新显示控制条

    private Screenshooter screenshooter = new Screenshooter();
    private EncodingOrientationSwitcher orientationSwitcher = new EncodingOrientationSwitcher();

    // 主线程Handler，用于显示/隐藏控制条以及刷新直播计时
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TIME_UPDATE_MSG: // 刷新直播时间
                    if (!recording) { // 如果直播结束，则移除这个消息，不在发了
                        this.removeMessages(TIME_UPDATE_MSG);
                        return;
                    }

                    // Example: startTime 0 ms and now 65,000 ms gives 65,000 ms elapsed, which
                    // TimeUtil turns into the display string.
                    String time = TimeUtil.formatElapsedTime(System.currentTimeMillis() - startTime);
                    timeText.setText(time);

                    // The next tick is queued only after this one runs, so stopping is simply a
                    // matter of not re-posting.
                    Message updateMsg = uiHandler.obtainMessage(TIME_UPDATE_MSG);
                    uiHandler.sendMessageDelayed(updateMsg, 1000);
                    break;
                case 0: // 隐藏topBar，即隐藏控制条
                    controlsVisible = true;
                    topBar.setVisibility(View.GONE);
                    topBar.startAnimation(slideOutAnimation);
                    chattingLayout.setVisibility(View.GONE);
                    break;
                case 1: // 显示topBar，即显示控制条
                    controlsVisible = false;
                    topBar.setVisibility(View.VISIBLE);
                    topBar.startAnimation(slideInAnimation);
                    // The tag is the Boolean set in onCreate and flipped by toggleBarrage; the
                    // chat overlay comes back with the bar only if the user has chat turned on.
                    if ((boolean) barrageLayout.getTag() == true)
                        chattingLayout.setVisibility(View.VISIBLE);
                    else
                        chattingLayout.setVisibility(View.GONE);
                    break;
                // Each show in this class queues its own delayed code 2 without removing earlier
                // ones, so a hide can arrive less than 5 s after the latest show.
                case 2: // 延时隐藏控制条
                    controlsVisible = true;
                    topBar.setVisibility(View.GONE);
                    topBar.startAnimation(slideOutAnimation);
                    chattingLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * A single Runnable object, so removeCallbacks in the camera switch listener can cancel a
     * switch that is still waiting.
     */
    private Switcher switcher = new Switcher();

    /**
     * Sent as the liveid query parameter of the WebSocket URL.
     */
    private String liveId = "z1.demo_hub.demo_stream";

    // 直播服务器的地址，以及端口号，用于和该服务器做相应的websocket交互
    private String serverHost = "192.168.1.17";
    private String serverPort = "8080";

    // 用户id到用户名的映射
    HashMap<String, String> userNames = new HashMap<String, String>();
    private String userName;
    private String userId;

    /**
     * Empty until the first userlist frame arrives; chat lines whose sender id equals it are
     * marked as the speaker's.
     */
    private String creatorId = "";
    private String creatorName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before the content view is set, and the views are found
        // right after super.onCreate, so the request goes first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

        } else {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        super.onCreate(savedInstanceState);

        activity = this;
        // rootView anchors most popups and tips, and the layout change listener is registered on
        // it.
        rootView = findViewById(R.id.content);
        rootView.addOnLayoutChangeListener(this);

        AspectFrameLayout afl = (AspectFrameLayout) findViewById(R.id.cameraPreview_afl);
        afl.setShowMode(AspectFrameLayout.SHOW_MODE.FULL);
        CameraPreviewFrameView cameraPreviewFrameView = (CameraPreviewFrameView) findViewById(R.id.cameraPreview_surfaceView);
        // The preview view reports taps to this activity, and these reach onPreviewTapped.
        cameraPreviewFrameView.setListener(this);

        slideInAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_from_top); // 动画对象
        slideOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_top);
        topBar = findViewById(R.id.top_bar);
        bottomBar = findViewById(R.id.bottom_bar);
        chatListView = (ListView) findViewById(R.id.listView); // 获取聊天列表
        torchButton = (Button) findViewById(R.id.torch_btn);
        cameraSwitchLayout = (FrameLayout) findViewById(R.id.fl_camera_switch);
        blankLayout = (FrameLayout) findViewById(R.id.fl_blank);
        timeText = (TextView) findViewById(R.id.tv_time);
        recordIcon = (ImageView) findViewById(R.id.iv_record_start);
        lockScreenLayout = (FrameLayout) findViewById(R.id.fl_lock_screen);
        chattingLayout = (FrameLayout) findViewById(R.id.fl_chatting);
        moreLayout = (FrameLayout) findViewById(R.id.fl_more);
        informLayout = (FrameLayout) findViewById(R.id.fl_inform);
        forwardingLayout = (FrameLayout) findViewById(R.id.fl_forwarding);
        barrageLayout = (FrameLayout) findViewById(R.id.fl_barrage);
        // Both toggleBarrage and uiHandler cast this tag to boolean, so it has to be set before
        // any click or show message can run.
        barrageLayout.setTag(false); // 用于保存弹幕的显示状态
        recordIcon.setOnClickListener(this); // 录制图标的点击事件
        lockScreenLayout.setOnClickListener(this); // 锁屏图片的点击事件
        chattingLayout.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        barrageLayout.setOnClickListener(this);
        forwardingLayout.setOnClickListener(this);
        informLayout.setOnClickListener(this);
        streamStatusText = (TextView) findViewById(R.id.stream_status);
        chatAdapter = new ChatRecordingAdapter(this);
        chatListView.setAdapter(chatAdapter);
        chatListView.setOnItemClickListener(new chatingItemClickListener());

        // Audio is 44,100 Hz at 96 * 1024 = 98,304 bps; video is 30 fps at 1024 * 1000 = 1,024,000
        // bps.
        StreamingProfile.AudioProfile aProfile = new StreamingProfile.AudioProfile(44100, 96 * 1024);
        StreamingProfile.VideoProfile vProfile = new StreamingProfile.VideoProfile(30, 1024 * 1000, 48);
        StreamingProfile.AVProfile avProfile = new StreamingProfile.AVProfile(vProfile, aProfile);

        Log.i("info", "mJSONObject:" + streamJson);
        // streamJson is inherited from StreamingBaseActivity and describes the stream this
        // activity pushes to.
        StreamingProfile.Stream stream = new StreamingProfile.Stream(streamJson);
        streamingProfile = new StreamingProfile();
        streamingProfile.setVideoQuality(22)
                .setAudioQuality(11)
                .setEncodingSizeLevel(1)
                .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                .setStream(stream)
                .setAVProfile(avProfile)
                .setDnsManager(createDnsManager())
                .setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(3))
                .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000));

        CameraStreamingSetting setting = new CameraStreamingSetting();
        // Uses camera id 0 with continuous focus and a medium 16:9 preview; a tap-to-focus resets
        // after 3000 ms.
        setting.setCameraId(0)
                .setContinuousFocusModeEnabled(true)
                .setRecordingHint(false)
                .setResetTouchFocusDelayInMs(3000)
                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9);

        MicrophoneStreamingSetting mic = new MicrophoneStreamingSetting();
        mic.setBluetoothSCOEnabled(false);

        // Video and audio are both encoded in software.
        cameraStreamingManager = new CameraStreamingManager(this, afl, cameraPreviewFrameView, CameraStreamingManager.EncodingType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
        // prepare receives all three settings objects before configureStreamingManager runs and
        // before any listener is attached.
        cameraStreamingManager.prepare(setting, mic, streamingProfile);
        configureStreamingManager();
        // StreamingStateListener and StreamingSessionListener are not in this class's implements
        // list, so these casts work only if StreamingBaseActivity implements them; otherwise they
        // throw ClassCastException at runtime.
        cameraStreamingManager.setStreamingStateListener((CameraStreamingManager.StreamingStateListener) this);
        cameraStreamingManager.setStreamingPreviewCallback((StreamingPreviewCallback) this);
        cameraStreamingManager.setSurfaceTextureCallback((SurfaceTextureCallback) this);
        cameraStreamingManager.setStreamingSessionListener((CameraStreamingManager.StreamingSessionListener) this);
        cameraStreamingManager.setStreamStatusCallback((StreamStatusCallback) this);

        torchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The light is switched on a new worker thread, and the button label is updated
                // back on the UI thread through updateFlashButton.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (VideoRecordingActivity.this) {
                            if (!torchOn) {
                                torchOn = true;
                                cameraStreamingManager.turnLightOn();
                            } else {
                                torchOn = false;
                                cameraStreamingManager.turnLightOff();
                            }
                            // Passes the new state; the label then offers the opposite action, so
                            // with the light on it shows the flash_light_off text.
                            updateFlashButton(torchOn);
                        }
                    }
                }).start();
            }
        });

        cameraSwitchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling the queued switch before posting a new one collapses taps that come
                // within 100 ms of each other into a single camera switch.
                mainHandler.removeCallbacks(switcher);
                mainHandler.postDelayed(switcher, 100);
            }
        });

        blankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        connectWebSocket(); // 连接直播服务器，建立websocket

        // 通过这样设置，就能保证每个启动后的UI布局的显示，先显示出来，5秒后再隐藏起来
        uiHandler.sendMessage(uiHandler.obtainMessage(1));
        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(2), 5000);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_record_start: // 点击录制图标
                toggleRecording();
                break;
            case R.id.fl_lock_screen: // 点击锁屏图标
                toggleScreenLock();
                break;
            case R.id.fl_chatting:
                if (popupWindow != null && popupWindow.isShowing())
                    popupWindow.dismiss();
                else
                    showChatPopup(activity, rootView);
                break;
            case R.id.fl_barrage:
                toggleBarrage();
                break;
            case R.id.fl_inform:
                Intent intent = new Intent(activity, DirectInformActivity.class);
                startActivity(intent);
                break;
            case R.id.fl_forwarding:
                showForwardPopup(activity, rootView);
                break;
            case R.id.fl_more:
                if (popupWindow != null && popupWindow.isShowing())
                    popupWindow.dismiss();
                else
                    showMorePopup(activity, topBar);
                break;
            default:
                break;
        }
    }

    // 直播录制方法，相应于录制按钮
    private void toggleRecording() {
        if (!recording) {
            recordIcon.setImageResource(R.drawable.direct_stop_live); // 设置记录图标为停止直播图标
            recording = true;
            timeText.setVisibility(View.VISIBLE);
            timeText.setText("00:00:00");
            // startTime has to be set before the first tick is queued, because every tick
            // subtracts it from the current time.
            startTime = System.currentTimeMillis();
            Message msg = uiHandler.obtainMessage(TIME_UPDATE_MSG);
            uiHandler.sendMessageDelayed(msg, 1000);
        } else {
            showCloseConfirm(activity, rootView);
        }
    }

    // 锁屏方法，相应于锁屏键图标
    private void toggleScreenLock() {
        // The lock flag lives in preferences, not in a field, and nothing here resets it at start;
        // a screen locked in one session starts locked in the next. onPreviewTapped reads the same
        // key.
        boolean isLocked = PreferenceUtils.getBoolean(activity, "com.brivilio.mycs.direct.record.locked.tag", false);
        ImageView iv = (ImageView) findViewById(R.id.iv_lock_tag);
        if (isLocked) {
            iv.setImageResource(R.drawable.direct_unlock);

            // 解锁后先显示控制条，5秒后再隐藏
            uiHandler.sendMessage(uiHandler.obtainMessage(1));
            uiHandler.sendMessageDelayed(uiHandler.obtainMessage(2), 5000);
        } else {
            iv.setImageResource(R.drawable.direct_lock);

            // 锁定状态下隐藏控制条
            uiHandler.sendMessage(uiHandler.obtainMessage(0));
        }
        // The stored flag is flipped only after the bars are updated from the old value.
        PreferenceUtils.putValue(activity, "com.brivilio.mycs.direct.record.locked.tag", !isLocked);
    }

    // 切换弹幕显示框
    private void toggleBarrage() {
        // The tag holds the current chat-overlay state; this method shows a tip, sets both the
        // overlay and the list, swaps the icon and then stores the opposite value.
        boolean isChecked = (boolean) barrageLayout.getTag();
        ImageView iv = (ImageView) findViewById(R.id.bar_barrage);
        if (!isChecked) {
            PopWindowsUtils.showTips(activity, "已打开弹幕！", rootView);
            chattingLayout.setVisibility(View.VISIBLE);
            chatListView.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.direct_barrage);
        } else {
            PopWindowsUtils.showTips(activity, "已关闭弹幕！", rootView);
            chattingLayout.setVisibility(View.GONE);
            chatListView.setVisibility(View.GONE);
            iv.setImageResource(R.drawable.direct_barrage_default);
        }

        barrageLayout.setTag(!isChecked);
    }

    // 直播相关信息弹窗
    private void showMorePopup(final Context context, final View anchor) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popwindow_item_direct, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setAnimationStyle(R.style.PopupTitleBarAnim2);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(loadPopupBackground(R.drawable.bg_popwindow));

        // 点击编辑，修改直播相关信息
        popupView.findViewById(R.id.rl_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PublishDirectActivity.class);
                // Opens PublishDirectActivity with the boolean extra type set to true.
                intent.putExtra("type", true);
                startActivity(intent);
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        });

        // 点击删除
        popupView.findViewById(R.id.rl_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
                // The popup is dismissed first because showDeleteConfirm reassigns popupWindow;
                // after that, the field no longer refers to this popup.
                showDeleteConfirm();
            }
        });
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * A 300 x 240 dp confirm centred on rootView, with sizes converted to pixels by
     * UIUtils.dip2px; choosing the option ends the activity and cancel only closes the popup.
     */
    private void showDeleteConfirm() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_dialog_direct_notify, null);
        popupWindow = new PopupWindow(view, UIUtils.dip2px(activity, 300), UIUtils.dip2px(activity, 240), false);
        popupWindow.setAnimationStyle(R.style.PopupTitleBarAnim);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(loadPopupBackground(R.drawable.bg_popwindow));
        ((TextView) view.findViewById(R.id.message)).setText("确定要删除吗？");
        view.findViewById(R.id.option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    // 显示弹幕相关的弹窗
    private void showChatPopup(Context context, View anchor) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popwindow_item_direct_chat, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(loadPopupBackground(R.drawable.bg_popwindow));

        final EditText inputText = (EditText) popupView.findViewById(R.id.editText); // 设置弹幕输入的编辑区
        final LinearLayout topLayout = (LinearLayout) popupView.findViewById(R.id.top_area); // 设置最上层的弹窗布局区
        final InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE); // 设置输入管理器

        // 设置弹窗的键盘显示事件
        if (inputManager.isActive()) { // 如果输入法处于活动状态
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); // 切换键盘的显示或隐藏状态
            inputManager.showSoftInput(inputText, 0); // 显示键盘
        } else {
            inputManager.showSoftInput((View) inputText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); // 如果键盘处于隐藏状态时，显示键盘
        }

        inputText.setOnTouchListener(new View.OnTouchListener() { // 设置输入框的触摸事件
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the touch to the EditText's own handling, so focus and
                // cursor still work.
                return false;
            }
        });
        topLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0); // 隐藏键盘
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
                return false;
            }
        });
        popupView.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() { // 设置发送按钮的点击事件
            @Override
            public void onClick(View view) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                String text = inputText.getText().toString().trim();
                // Sends the trimmed text as plain text, not the JSON that sendChatMessage builds;
                // an empty box sends an empty string.
                webSocket.sendTextMessage(text);
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);

    }

    // 把聊天内容转为JSON串后通过websocket发送
    private void sendChatMessage(String content) {
        ChatEntity chat = new ChatEntity();
        chat.setIsSpeaker(true);
        chat.setName(App.getInstance().getUserInfo().getName());
        chat.setContent(content);
        String message = JSON.toJSONString(chat); // 把ChatEntity类型的数据转为JSON串
        webSocket.sendTextMessage(message);
    }

    @Override
    public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
    }

    /**
     * The surface callbacks keep fbo's lifetime tied to the preview surface: it is created,
     * resized and released along with it.
     */
    @Override
    public void onSurfaceCreated() {
        fbo.initialize(this);
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        fbo.updateSurfaceSize(width, height);
    }

    @Override
    public void onSurfaceDestroyed() {
        fbo.release();
    }


    @Override
    public int onDrawFrame(int texId, int texWidth, int texHeight) {
        return fbo.drawFrame(texId, texWidth, texHeight);
    }

    @Override
    public boolean onPreviewFrame(byte[] bytes, int i, int i1) {
        return false;
    }

    /**
     * Writes the bitmap as PNG to the root of external storage and shows the saved path in a
     * toast. When storage is not mounted it does nothing and throws nothing. The stream is closed
     * in finally even if compress throws.
     */
    public void saveFrame(String fileName, Bitmap bitmap) throws IOException {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(Environment.getExternalStorageDirectory(), fileName);
            BufferedOutputStream bos = null;
            try {
                bos = new BufferedOutputStream(new FileOutputStream(file));
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, bos);
                bitmap.recycle();
            } finally {
                if (bos != null) bos.close();
            }
            final String savedStr = "Save frame to:" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + fileName;

            // Callers run this on a worker thread, so the toast is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, savedStr, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * May be called from the torch worker thread, so the label change is posted to the UI thread.
     */
    private void updateFlashButton(final boolean active) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String txt = active
                        ? getString(R.string.flash_light_off)
                        : getString(R.string.flash_light_on);
                torchButton.setText(txt);
            }
        });
    }

    /**
     * A bottom popup that confirms ending the live.
     */
    private void showCloseConfirm(Context context, View anchor) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popwindow_item_direct_record_close, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(loadPopupBackground(R.drawable.bg_popwindow));
        popupView.findViewById(R.id.tv_close_direct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // recording is cleared before finish so the time loop stops re-posting; onDestroy
                // also removes any queued tick.
                recording = false;
                finish();
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        });

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * A right-hand side panel 40% of the screen wide; the integer maths multiplies before
     * dividing, so a 1080 px screen gives 1080 * 4 / 10 = 432 px.
     */
    private void showForwardPopup(final Context context, View anchor) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int pWidth = (UIUtils.getScreenWidth(activity)) * 4 / 10;
        View popupView = inflater.inflate(R.layout.popwindow_item_forwarding, null);
        popupWindow = new PopupWindow(popupView, pWidth, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setAnimationStyle(R.style.PopupTitleBarAnim3);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(loadPopupBackground(R.drawable.bg_popwindow));

        popupView.findViewById(R.id.weixin_share_linear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This option ends the activity as well as closing the panel; the other two
                // options only close it.
                finish();
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        });

        popupView.findViewById(R.id.weixin_circle_share_linear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        });

        popupView.findViewById(R.id.qq_share_linear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(popupView, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
    }

    /**
     * Example: bars shown (controlsVisible false), a tap queues code 0 and sets the field to true,
     * and the handler sets true again when it runs. When the screen is locked nothing changes, but
     * the base class still gets the tap.
     */
    @Override
    public boolean onPreviewTapped(MotionEvent motionEvent) {
        // 如果没有锁屏，则隐藏或显示控制条，否则控制条保持当前状态
        if (!PreferenceUtils.getBoolean(activity, "com.brivilio.mycs.direct.record.locked.tag", false)) {
            if (controlsVisible) { // 控制条已隐藏，则显示，5秒后再隐藏
                uiHandler.sendMessage(uiHandler.obtainMessage(1));
                uiHandler.sendMessageDelayed(uiHandler.obtainMessage(2), 5000);
            } else { // 控制条已显示，则隐藏
                uiHandler.sendMessage(uiHandler.obtainMessage(0));
            }

            controlsVisible = !controlsVisible;
        }

        return super.onPreviewTapped(motionEvent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽返回键
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
    }

    // 加载弹窗的图片背景
    private Drawable loadPopupBackground(int resourceId) {
        Bitmap backgroundBmp = BitmapFactory.decodeResource(this.getResources(), resourceId);
        return new BitmapDrawable(backgroundBmp);
    }

    // 连接到websocket服务器，以便客户端与服务器端进行通讯
    private void connectWebSocket() {
        userName = App.getInstance().getUserInfo().getName();
        userId = App.getInstance().getUserInfo().getUid(); // 获取用户id

        String wsURL = "ws://" + serverHost + ":" + serverPort +
                "/ws?name=" + Uri.encode(userName) + "&liveid=" + Uri.encode(liveId) + "&userid=" + Uri.encode(userId);
        try {
            webSocket.connect(wsURL, new WebSocketConnectionHandler() {
                @Override
                public void onOpen() {
                    VideoRecordingActivity.this.showMessage("建立连接!", true);
                }

                @Override
                public void onTextMessage(String payload) {
                    // Each text frame from the server goes through the prefix dispatch below.
                    dispatchServerMessage(payload);
                }

                @Override
                public void onClose(int code, String reason) {
                    VideoRecordingActivity.this.showMessage(reason, true);
                }
            });
        } catch (WebSocketException e) {
            Log.d(TAG, e.toString());
            showMessage("连接失败!", true);
        }
    }

    // 把本地发送的消息插入弹幕列表
    private void appendSelfMessage(String message) {
        if (!message.equals("")) {
            ChatEntity chat = new ChatEntity();
            chat.setContent(message);
            chat.setName(App.getInstance().getUserInfo().getName());
            chat.setTime(String.valueOf((int) (System.currentTimeMillis() / 1000)));
            chatAdapter.addEntity(chat);

            ArrayList<ChatEntity> list = chatAdapter.getEntities();
            if (list != null && list.size() != 0) {
                chatListView.setSelection(list.size() - 1);
            }
        }
    }


    /**
     * Parses name:content/flag. Example: Ann:hi/1 gives name Ann, content :hi (the colon is kept
     * because the substring starts at it) and flag /1, so the speaker is true; with /0 it would be
     * false. Any 0 in the flag, as in /10, counts as not the speaker.
     */
    private void appendRemoteMessage(String message) {
        if (!message.equals("")) {
            // Returns when there is no colon, or when the last slash comes before the first colon;
            // a missing slash gives -1 and falls into the second case.
            if (message.indexOf(":") < 0 || message.lastIndexOf("/") < message.indexOf(":")) {
                return;
            }
            ChatEntity chat = new ChatEntity();
            String name = message.substring(0, message.indexOf(":"));
            String content = message.substring(message.indexOf(":"), message.lastIndexOf("/"));
            // 最后一个"/"之后的部分含"0"时不是主播发言
            String isSpeakerString = message.substring(message.lastIndexOf("/"), message.length());
            if (isSpeakerString.contains("0")) {
                chat.setIsSpeaker(false);
            } else {
                chat.setIsSpeaker(true);
            }
            chat.setContent(content);
            chat.setName(name);
            chat.setTime(String.valueOf((int) (System.currentTimeMillis() / 1000)));
            chatAdapter.addEntity(chat);
            ArrayList<ChatEntity> list = chatAdapter.getEntities();
            if (list != null && list.size() != 0) {
                chatListView.setSelection(list.size() - 1);
            }
        }
    }

    // 对服务器端发来的消息，进行分发消息处理
    private void dispatchServerMessage(String message) {
        String type = message.substring(message.indexOf(":") + 1); // 第一个":"之后为消息类型
        // A userlist frame may also come with no uid in front of it, so the raw message is checked
        // as well.
        if (message.startsWith("userlist:") || type.startsWith("userlist:")) { // 获取用户列表
            handleUserList(message);
        } else if (type.startsWith("login:")) { // 用户加入
            handleLogin(message);
        } else if (type.startsWith("logout")) { // 退出登录
            handleLogout(message);
        } else if (type.startsWith("msg:")) { // 获取用户消息
            handleChatMessage(message);
        } else if (type.startsWith("silent")) { // 禁止发言
            handleMute(message);
        } else if (type.startsWith("unsilent")) { // 解除禁止发言
            handleUnmute(message);
        }
    }

    // message是服务器发送的字符，被解析后，生成json类型，然后解析，目的为了获得其中的用户列表
    private void handleUserList(String message) {
        String json = message.substring(message.indexOf(":") + 1, message.length());
        try {
            json = "{" + json + "}";
            Log.i("info", "==Json:" + json);
            JSONObject jsonObject = new JSONObject(json);
            JSONObject userListObj = jsonObject.getJSONObject("userlist");
            JSONObject creatorObj = jsonObject.getJSONObject("creator");
            creatorName = creatorObj.getString("name");
            creatorId = creatorObj.getString("userid");

            JSONArray array = userListObj.getJSONArray("userlist");
            for (int i = 0; i < array.length(); i++) {
                ChatMode user = new ChatMode();
                JSONObject userObj = array.getJSONObject(i);
                user.setName(userObj.getString("name"));
                user.setUid(userObj.getString("userid"));// 获取用户id
                String un = userObj.getString("name"); // 用户名
                String uid = userObj.getString("userid"); // 用户id
                // An entry is written unless this id is already a key and this name is already one
                // of the values.
                if (!userNames.containsKey(uid) || !userNames.containsValue(un)) {
                    userNames.put(uid, un);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // In finally, so the user's own id and name are added even when parsing fails,
            // provided both are non-empty.
            if (userName != null && !userName.equals("") && userId != null && !userId.equals("")) {
                if (!userNames.containsKey(userId) || !userNames.containsValue(userName)) {
                    userNames.put(userId, userName);
                }
            }
        }
    }

    // 用于处理用户加入
    private void handleLogin(String message) {
        String split[] = message.split(":");
        if (split.length < 3) {
            return;
        }
        String uname = split[2];
        String uid = split[0];
        userNames.put(uid, uname);
    }

    // 用于处理用户退出
    private void handleLogout(String message) {
        String split[] = message.split(":");
        String uid = split[0];

        Iterator iterator = userNames.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
            if (entry.getKey().equals(uid)) {
                iterator.remove();
            }
        }
    }

    // 处理聊天消息
    private void handleChatMessage(String message) {
        String uid = message.substring(0, message.indexOf(":"));
        String tmpMsg = message.substring(message.indexOf(":") + 1, message.length());
        String msg = tmpMsg.substring(tmpMsg.indexOf(":") + 1, tmpMsg.length());

        ChatEntity item = new ChatEntity();

        item.setName(getUserName(uid));
        item.setUid(uid);

        item.setContent(msg);
        if (uid.equals(creatorId)) {
            item.setIsSpeaker(true);
        } else {
            item.setIsSpeaker(false);
        }
        item.setTime(String.valueOf((int) (System.currentTimeMillis() / 1000)));
        chatAdapter.addEntity(item);

        ArrayList<ChatEntity> list = chatAdapter.getEntities();
        if (list != null && list.size() != 0) {
            chatListView.setSelection(list.size() - 1);
        }
    }

    // 用于用户禁言
    private void handleMute(String message) {
        String uid = message.substring(0, message.indexOf(":"));
        ChatEntity item = new ChatEntity();
        String name = getUserName(uid);

        item.setName(name);
        item.setUid(uid);
        item.setNotice(name + "被禁言");
        chatAdapter.addEntity(item);

        ArrayList<ChatEntity> list = chatAdapter.getEntities();
        if (list != null && list.size() != 0) {
            chatListView.setSelection(list.size() - 1);
        }
    }

    // 用于解除禁言
    private void handleUnmute(String message) {
        String uid = message.substring(0, message.indexOf(":"));
        ChatEntity item = new ChatEntity();
        String name = getUserName(uid);

        item.setName(name);
        item.setUid(uid);
        item.setNotice(name + "被解除禁言");
        chatAdapter.addEntity(item);

        ArrayList<ChatEntity> list = chatAdapter.getEntities();
        if (list != null && list.size() != 0) {
            chatListView.setSelection(list.size() - 1);
        }
    }

    // 获取用户名
    private String getUserName(String uid) {
        return userNames.get(uid);
    }

    /**
     * Posted through mainHandler with a 100 ms delay by the camera switch listener.
     */
    private class Switcher implements Runnable {
        @Override
        public void run() {
            cameraStreamingManager.switchCamera();
        }
    }

    /**
     * Asks the manager for a frame and saves it on a new thread, so the file write stays off the
     * callback thread; the file name carries the current milliseconds, so each capture gets its
     * own file.
     */
    private class Screenshooter implements Runnable {
        @Override
        public void run() {
            final String fileName = "PLStreaming_" + System.currentTimeMillis() + ".jpg";
            cameraStreamingManager.captureFrame(0, 0, new FrameCapturedCallback() {
                private Bitmap bmp;

                @Override
                public void onFrameCaptured(final Bitmap bitmap) {
                    bmp = bitmap;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                saveFrame(fileName, bmp);
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                // After saving, the bitmap field is cleared whether or not the
                                // save succeeded.
                                if (bmp != null) {
                                    bmp.recycle();
                                    bmp = null;
                                }
                            }
                        }
                    }).start();
                }
            });
        }
    }

    /**
     * Applies isEncOrientationPort (inherited) to the profile and to the activity's requested
     * orientation, then tells the manager; the toast says the change applies only after streaming
     * is stopped and started again.
     */
    private class EncodingOrientationSwitcher implements Runnable {
        @Override
        public void run() {
            Log.i(TAG, "isEncOrientationPort:" + isEncOrientationPort);
            streamingProfile.setEncodingOrientation(isEncOrientationPort ?
                    StreamingProfile.ENCODING_ORIENTATION.PORT : StreamingProfile.ENCODING_ORIENTATION.LAND);
            cameraStreamingManager.setStreamingProfile(streamingProfile);
            setRequestedOrientation(isEncOrientationPort ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            cameraStreamingManager.notifyActivityOrientationChanged();
            Toast.makeText(activity,
                    "Encoding orientation had been changed. Stop streaming first and restart streaming will take effect", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        userNames.clear();
        mainHandler.removeCallbacks(orientationSwitcher);
        uiHandler.removeCallbacksAndMessages(null);

        // webSocket是连接到webSocket服务器，如果直播关闭后，需要关闭webSocket的连接
        if (webSocket.isConnected()) // 检查webSocket连接是否打开
            webSocket.disconnect(); // 如果webSocket连接是打开的，则关闭它

        super.onDestroy();
    }

    /**
     * Tapping a chat line casts the item at that position to ChatEntity and opens the mute popup
     * for it.
     */
    private class chatingItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            ChatEntity chatEntity = (ChatEntity) adapterView.getItemAtPosition(i);
            PopWindowsUtils.showBannedWordsPopup(activity, chatEntity, rootView);
        }
    }

    // 配置推流使用的DNS解析
    public static DnsManager createDnsManager() {
        DnspodFree pod = new DnspodFree();
        IResolver AD = AndroidDnsServer.defaultResolver(App.getContext());
        Resolver Google = null;
        try {
            Google = new Resolver(InetAddress.getByName("119.29.29.29"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new DnsManager(NetworkInfo.normal, new IResolver[]{pod, AD, Google});
    }
}
