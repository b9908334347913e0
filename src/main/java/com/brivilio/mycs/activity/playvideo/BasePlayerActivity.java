/*
 * Runs a full-screen video player on an AppVideoView with a tap-toggled top bar and a websocket
 * chat list, and leaves test papers, playback limits and statistics parameters to subclasses
 * through abstract hooks. Once the player prepares or starts, two Handler loops re-check every 800
 * ms whether a test paper is due and whether the viewer may keep watching. onResume reloads the
 * limit and registers the volume and phone receivers. onPause saves the position, stops playback
 * and unregisters those receivers. A start statistic stores a log id in preferences for the midway
 * and end statistics, and onDestroy encrypts cached downloads and closes the socket.
 */
package com.brivilio.mycs.activity.playvideo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.DirectInformActivity;
import com.brivilio.mycs.activity.LoginActivity;
import com.brivilio.mycs.activity.PublishDirectActivity;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.ChatRecordingAdapter;
import com.brivilio.mycs.entity.ChatEntity;
import com.brivilio.mycs.entity.ChatMode;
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
import com.brivilio.mycs.widget.popupWindows.PopWindowsUtils;
import com.brivilio.mycs.widget.video.AppVideoView;
import com.brivilio.mycs.widget.video.PhoneStateReceiver;
import com.brivilio.mycs.widget.video.TestPaperView;
import com.brivilio.mycs.widget.video.VolumeTrackingReceiver;

import de.tavendo.autobahn.WebSocket;
import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketConnectionHandler;
import de.tavendo.autobahn.WebSocketException;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Subclasses call the protected play and control methods and answer the abstract hooks. The static
 * isPlaying flag is shared with every other instance, and the lock flag and log id persist in
 * preferences across launches.
 */
public abstract class BasePlayerActivity extends BaseActivity implements View.OnClickListener, Observer {

    /**
     * Serves both as the log tag and as the tag passed to every statistics request.
     */
    private static final String TAG9 = BasePlayerActivity.class.getSimpleName();
    /**
     * This flag is static, so it outlives the activity. onCreate and a restart set it true, a
     * popped test paper sets it false, and each onResume reads it through createLoadingDialog to
     * tell the player whether to continue.
     */
    public static boolean isPlaying = false;
    /**
     * The show and hide codes match uiHandler cases 1 and 2. Case 0 is sent as a literal and hides
     * the bar at once, just like case 2.
     */
    private final static int MSG_SHOW_CONTROLLER = 0x001;
    private static final int MSG_HIDE_CONTROLLER = 0x002;
    /**
     * Both the test-paper loop and the time-limit loop use this period in milliseconds, so each
     * check runs about 1.25 times a second.
     */
    private static final int TIME_INTERVAL = 800; //每800毫秒检测一次
    /**
     * TwoMinuteLimitHandle reacts only to this code, and removeLimitMessages cancels exactly this
     * code.
     */
    private static final int MSG_TEST_TIME_LIMIT = 0x005;
    /**
     * The start statistic stores its log id under this preference key. The midway and end
     * statistics read it back and get an empty string when nothing is stored.
     */
    public String logIdKey = "com.brivilio.mycs.logId";
    /*
     * 是否需要答题功能
     */
    private boolean needTestPaper = false;
    /*
     * 用来判断是否超过限制时间了
     */
    private boolean needCheckTime = false;
    private boolean isContinue = true;
    /**
     * Holds the player position in milliseconds at the previous checkTestPaper run. It is compared
     * with the current position to tell a seek from normal playback.
     */
    private int mLastPos = 0;
    /*
     * 用户判断什么时候弹出答题
     */
    private TestPaperHandler mHandler;
    /*
     * 用来隐藏控制按钮的动画
     */
    private Animation animationIn;
    private Animation animationOut;
    /*
     * 用于监控屏幕状态的广播接收器
     */
    private ScreenBroadcastReceiver mScreenReceiver;
    /**
     * This is the lock-screen button; each click toggles the persisted lock flag in onClick.
     */
    private FrameLayout video_listener; // 锁屏;
    private FrameLayout fl_chatting;
    private FrameLayout fl_inform;
    private FrameLayout fl_forwarding;
    /**
     * Its tag holds the barrage state as a Boolean, set false in initViews and flipped on each
     * click. uiHandler and onClick both unbox it, so it must be set before either runs.
     */
    private FrameLayout fl_barrage;
    private ListView chatList;
    private ChatRecordingAdapter chatAdapter;
    /*
     * 控制屏幕的手势监听
     */
    private GestureDetector gestureDetector;
    /*
     * 当前登录用户
     */
    private String name;
    private String uid;
    /*
     * 答题实体类
     */
    protected TestPaperEntity testPaperEntity;
    /*
     * 弹出菜单
     */
    private PopupWindow mPopWindow;
    /*
     * 视频播放的控件
     */
    private AppVideoView videoView;
    /*
     * 顶部控制栏view
     */
    private View top_bar;
    private RelativeLayout rl_loading;
    private TextView tv_title;
    private ProgressBar loading_pb;
    /*
     * 音量变化的广播接收器
     */
    private VolumeTrackingReceiver mVolumeReceiver;
    /*
     * 电话监听广播接收器
     */
    private PhoneStateReceiver mPhoneReceiver;
    /*
     * 两分钟限制
     */
    private TwoMinuteLimitHandle mth;
    /**
     * Re-read from getVideoLimit on every onResume. A null value makes checkTimeLimit do nothing.
     */
    private VideoLimitEntity mVideoLimitEntity;
    private LoadingPop pop;
    /*
     * 用来存放视频播放url的索引
     */
    private int videoIndex = 0;

    /**
     * Holds the last URL handed to playVideo or playVideoUrl.
     */
    private String videoUrl = "";

    /**
     * Both paths stay empty until playCachedVideo fills them through setCachePaths.
     * encryptDownloadedVideo uses whichever one matches the stored download type.
     */
    private String cacheVideoPath = "";
    private String cacheM3u8Path = "";

    /*
     * 聊天socket
     */
    private WebSocket chatConnection = new WebSocketConnection();
    /**
     * Drives the top bar on the main looper. Codes 0 and 2 slide the bar out and hide the chat
     * button; code 1 slides it in.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    top_bar.setVisibility(View.GONE);
                    top_bar.startAnimation(animationOut);
                    fl_chatting.setVisibility(View.GONE);
                    break;
                case 1:
                    top_bar.setVisibility(View.VISIBLE);
                    top_bar.startAnimation(animationIn);
                    // Showing the bar brings back the chat button only while the barrage is
                    // switched on.
                    Boolean isBar = (Boolean) fl_barrage.getTag();
                    if (!isBar) {
                        fl_chatting.setVisibility(View.GONE);
                    } else {
                        fl_chatting.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    top_bar.setVisibility(View.GONE);
                    top_bar.startAnimation(animationOut);
                    fl_chatting.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Decides what the next finger tap does: false hides the bar and true shows it. It starts
     * false because onCreate has just shown the bar, and each unlocked tap flips it.
     */
    private boolean actionbarVisbile = false;
    /*
     * 聊天消息框相关
     */
    private String liveId = "z1.mycs.mycs_test1"; //采用字符串来标记直播课堂号
    private String wsServerIP = "192.168.1.17";   //ws 服务器的IP地址
    private String wsServerPort = "8080";         //ws 服务器的端口号
    /**
     * Maps user id to display name for chat lines. userlist and login frames fill it, logout
     * frames prune it, and onDestroy clears it.
     */
    HashMap<String, String> userMap = new HashMap<>();
    /**
     * Creator id and name come from the userlist frame. Chat lines whose sender id equals
     * creatorId are flagged as speaker.
     */
    private String creatorId = "";
    private String creatorName = "";
    private long mLastClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set before setContentView. initViews must run before the first
        // uiHandler message, because case 1 unboxes the barrage tag that initViews sets.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registers for Session updates, which drive the loading overlay and resume-at-position.
        // onDestroy removes this observer.
        Session.getInstance().addObserver(this);

        setContentView(R.layout.activity_player_video);

        // A successful login elsewhere triggers a fresh chat connection with the new user's name
        // and id.
        registerLocalAction("local.LOGIN_SUCCESS");

        initViews();
        //初始化视频播放view
        initVideoView();
        // Marks playback as wanted, so the next onResume tells the player to continue.
        isPlaying = true;

        /**
         * 注册广播接收器对象
         */
        mScreenReceiver = new ScreenBroadcastReceiver();
        //注册监控屏幕是否休眠的广播接收器
        registerScreenReceiver();
        //初始化
        mth = new TwoMinuteLimitHandle();

        //显示控制栏，5秒后隐藏
        uiHandler.sendMessage(uiHandler.obtainMessage(MSG_SHOW_CONTROLLER));
        // Shows the bar at once and hides it after 5000 ms. Unlocking and a show tap use the same
        // pair of messages.
        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(MSG_HIDE_CONTROLLER), 5000);

    }

    @Override
    protected void onLocalBroadcast(Context context, Intent intent) {
        super.onLocalBroadcast(context, intent);
        // Only the login broadcast is acted on here; other local actions go to the superclass
        // alone.
        if ("local.LOGIN_SUCCESS".equals(intent.getAction())) {
            connectWebSocket();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("info", "========onResume()");
        // createLoadingDialog is evaluated here only for logging; it is computed again for
        // setContinue two lines below.
        Log.i("info", "是否重播：" + createLoadingDialog());
        mVideoLimitEntity = getVideoLimit();
        // The base uploadDeviceCode returns false, so the player continues exactly when the static
        // isPlaying is true.
        videoView.setContinue(createLoadingDialog());
        /*
         * 注册音量变化 的接收器
         */
        registerVolumeReceiver();
        /*
         * 注册来电接收器
         */
        registerPhoneReceiver();
    }

    protected boolean createLoadingDialog() {
        // For example, isPlaying true with uploadDeviceCode false gives true. A popped test paper
        // (isPlaying false), or a subclass returning true from uploadDeviceCode, gives false.
        return isPlaying && !uploadDeviceCode();
    }

    protected boolean uploadDeviceCode() {
        // Subclasses can override this hook. Returning true makes createLoadingDialog false, so
        // onResume does not continue playback.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("info", "========onPause()");
        // The position is recorded before showDemoDialog stops and releases the player, so the
        // saved value reflects where the viewer left off.
        recordCurrentPosition();
        showDemoDialog();
        // Both polling loops are cancelled so no pending tick reads a released player. They start
        // again from the next prepare or play-start callback.
        removeTestPaperMessages();
        removeLimitMessages();
        // Both receivers are registered in every onResume, so unregistering them here keeps each
        // registration paired.
        unregisterReceiver(mVolumeReceiver);
        unregisterReceiver(mPhoneReceiver);
    }

    protected void showDemoDialog() {
        // Stops and releases the player. Besides onPause, every limit branch that blocks the
        // viewer calls this before showing its dialog.
        videoView.stopPlayback();
        videoView.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen receiver and the Session observer are registered in onCreate and released
        // here.
        unregisterReceiver(mScreenReceiver);
        Session.getInstance().deleteObserver(this);
        Log.i("info", "退出onDestroy()");
        // Encrypts any cached download for the stored type before leaving. The midway statistic
        // below then reports under the stored log id.
        encryptDownloadedVideo();
        userMap.clear();
        /*
         * 释放Mediaplayer
         */
        videoView.release();
        sendMiddleWayStatistic();
        /*
         * 关闭连接
         */
        if (chatConnection.isConnected()) {
            chatConnection.disconnect();
        }
        // Tells listeners to clean up downloads. The player's back button and onBackPressed send
        // the same broadcast.
        LocalBroadcastManager.getInstance(BasePlayerActivity.this).sendBroadcast(new Intent("local.CLEAN_DOWNLOAD"));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.fl_lock_screen:  //锁屏
                // The lock flag lives in preferences, so it persists across launches.
                // onFingerTouch reads the same key and ignores taps while it is true.
                boolean isChecked = PreferenceUtils.getBoolean(context, "com.brivilio.mycs.direct.record.locked.tag", false);
                ImageView iv = (ImageView) this.findViewById(R.id.iv_lock_tag);
                // Unlocking shows the bar and schedules a hide after 5 s. Locking hides it at once
                // with code 0.
                if (isChecked) {
                    iv.setImageResource(R.drawable.direct_unlock);
                    uiHandler.sendMessage(uiHandler.obtainMessage(MSG_SHOW_CONTROLLER));
                    uiHandler.sendMessageDelayed(uiHandler.obtainMessage(MSG_HIDE_CONTROLLER), 5000);

                } else {
                    iv.setImageResource(R.drawable.direct_lock);
                    uiHandler.sendMessage(uiHandler.obtainMessage(0));
                }
                PreferenceUtils.putBoolean(context, "com.brivilio.mycs.direct.record.locked.tag", !isChecked);
                break;
            case R.id.fl_chatting:   //聊天
                // For logged-in users the chat button toggles the input popup. Otherwise it opens
                // login with direct_chat set, and the login broadcast then reconnects the socket.
                if (App.getInstance().isLoggedIn()) {
                    if (mPopWindow != null && mPopWindow.isShowing()) {
                        mPopWindow.dismiss();
                    } else {
                        showChatInput(context, videoView);
                    }
                } else {
                    Intent in_chat = new Intent(context, LoginActivity.class);
                    in_chat.putExtra("direct_chat", true);
                    startActivity(in_chat);
                }
                break;
            case R.id.fl_barrage: //弹幕打开和关闭
                // A false tag means the barrage is off, so this click turns on the chat list and
                // chat button. The tag is then flipped for the next click.
                boolean b_isCheck = (Boolean) fl_barrage.getTag();
                ImageView barrage = (ImageView) this.findViewById(R.id.bar_barrage);
                if (!b_isCheck) {
                    PopWindowsUtils.showTips(context, "已打开弹幕！", videoView);
                    fl_chatting.setVisibility(View.VISIBLE);
                    chatList.setVisibility(View.VISIBLE);
                    barrage.setImageResource(R.drawable.direct_barrage);
                } else {
                    PopWindowsUtils.showTips(context, "已关闭弹幕！", videoView);
                    fl_chatting.setVisibility(View.GONE);
                    chatList.setVisibility(View.GONE);
                    barrage.setImageResource(R.drawable.direct_barrage_default);
                }
                fl_barrage.setTag(!b_isCheck);
                break;
            case R.id.fl_inform: //直播间
                startActivity(new Intent(context, DirectInformActivity.class));
                break;
            case R.id.fl_forwarding: //分享
                showForwardMenu(context, videoView);
                break;
            default:
                break;
        }
    }

    /**
     * 编辑直播、删除直播的菜单
     */
    private void showDirectMenu(final Context ctx, View parent) {
        //设置contentView
        LayoutInflater mLayoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.popwindow_item_direct, null);

        //显示的宽，高
        mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        mPopWindow.setAnimationStyle(R.style.PopupTitleBarAnim2);

        int[] location = new int[2];
        parent.getLocationOnScreen(location);

        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setTouchable(true);
        mPopWindow.setFocusable(true);
        Drawable drawable = loadPopupBackground(R.drawable.bg_popwindow);
        mPopWindow.setBackgroundDrawable(drawable);
        view.findViewById(R.id.rl_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, PublishDirectActivity.class);
                intent.putExtra("type", true);
                startActivity(intent);
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });
        view.findViewById(R.id.rl_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
                showDeleteConfirm();
            }
        });
        mPopWindow.showAsDropDown(parent);
    }

    /**
     * 删除确认框
     */
    private void showDeleteConfirm() {
        LayoutInflater minflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = minflater.inflate(R.layout.item_dialog_direct_notify, null);
        mPopWindow = new PopupWindow(view, UIUtils.dipToPx(context, 300), UIUtils.dipToPx(context, 240), false);
        mPopWindow.setAnimationStyle(R.style.PopupTitleBarAnim);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setTouchable(true);
        mPopWindow.setFocusable(true);
        Drawable drawable = loadPopupBackground(R.drawable.bg_popwindow);
        mPopWindow.setBackgroundDrawable(drawable);
        TextView message = (TextView) view.findViewById(R.id.message);
        View option = view.findViewById(R.id.option);
        View cancel = view.findViewById(R.id.cancel);
        message.setText("确定要删除吗？");
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });
        mPopWindow.showAtLocation(videoView, Gravity.CENTER, 0, 0);
    }

    /**
     * 聊天输入
     */
    private void showChatInput(final Context context, View parent) {
        // Builds a full-screen input popup and stores it in mPopWindow, the field every popup here
        // shares, which onClick checks to toggle the chat input.
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.popwindow_item_direct_chat, null);

        mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, false);
        final InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        mPopWindow.setAnimationStyle(R.style.popwin_anim_style);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);

        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setTouchable(true);
        mPopWindow.setFocusable(true);
        Drawable drawable = loadPopupBackground(R.drawable.bg_popwindow);
        mPopWindow.setBackgroundDrawable(drawable);
        final EditText edittext = (EditText) view.findViewById(R.id.editText);
        LinearLayout lin_title = (LinearLayout) view.findViewById(R.id.top_area);
        //自动弹出键盘
        if (manager.isActive()) {
            manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            manager.showSoftInput(edittext, 0);
        } else {
            manager.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);
        }
        //输入框触摸事件
        edittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the edit text's own handling.
                return false;
            }
        });
        //点击上方隐藏输入界面事件
        lin_title.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the top area hides the keyboard and dismisses the popup. Returning
                // false lets the touch carry on.
                manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
                return false;
            }
        });

        View send = view.findViewById(R.id.btn_send);
        send.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // dispatchMessage clears and restores App's canSpeak flag on silent and unsilent
                // frames. When allowed, the trimmed text is sent over the socket as plain text,
                // not JSON.
                if (App.getInstance().canSpeak()) {
                    String str = edittext.getText().toString().trim();
                    chatConnection.sendTextMessage(str);
                } else {
                    Toast.makeText(context, "你已经被禁言！", Toast.LENGTH_LONG).show();
                }

                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });
        mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 发送聊天内容
     *
     * @param msg
     */
    private void sendChatMessage(String msg) {
        ChatEntity ei = new ChatEntity();  //聊天消息发送的数据转换成Json
        ei.setIsSpeaker(true);
        ei.setName(App.getInstance().getUser().getName());
        ei.setContent(msg);
        String chatJson = JSON.toJSONString(ei);
        chatConnection.sendTextMessage(chatJson);
    }

    /**
     * 用于呼出分享界面
     */
    private void showForwardMenu(Context ctx, View parent) {

        LayoutInflater mLayoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Gives a right-side share panel 40 percent of the screen wide. For example, a
        // 1920-pixel-wide screen gives 1920 * 4 / 10 = 768 pixels.
        int width = UIUtils.getScreenWidth(ctx) * 4 / 10;

        View view = mLayoutInflater.inflate(R.layout.popwindow_item_forwarding, null);

        mPopWindow = new PopupWindow(view, width, LinearLayout.LayoutParams.MATCH_PARENT, false);
        mPopWindow.setAnimationStyle(R.style.PopupTitleBarAnim3);

        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setTouchable(true);
        mPopWindow.setFocusable(true);
        Drawable drawable = loadPopupBackground(R.drawable.bg_popwindow);
        mPopWindow.setBackgroundDrawable(drawable);

        // The first share entry finishes the activity and then dismisses the panel; the other two
        // entries only dismiss it.
        view.findViewById(R.id.weixin_share_linear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });

        view.findViewById(R.id.weixin_circle_share_linear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });

        view.findViewById(R.id.qq_share_linear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });

        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        mPopWindow.showAtLocation(view, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
    }

    private Drawable loadPopupBackground(int backgroundResource) {
        // Decodes the resource into a BitmapDrawable that each popup uses as its background.
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), backgroundResource);
        return new BitmapDrawable(bitmap);
    }

    /*******************************************
     * WEB SOCKET
     **************************************************/

    private void connectWebSocket() {

        // Name and uid are kept in fields because dispatchMessage compares silent targets with uid
        // and adds the local user after each userlist frame.
        name = App.getInstance().getUser().getName();
        uid = App.getInstance().getUser().getUid();
        // Each query value is escaped with Uri.encode, so names with spaces or non-ASCII
        // characters still give a valid URI.
        String wsuri = "ws://" + wsServerIP + ":" + wsServerPort + "/ws?name=" + Uri.encode(name) + "&liveid=" + Uri.encode(liveId) + "&userid=" + Uri.encode(uid);

        // If connect throws a WebSocketException, it is logged and shown as a toast. Opening,
        // incoming text and closing are reported later through WebSocketHandler.
        try {
            chatConnection.connect(wsuri, new WebSocketHandler());
        } catch (WebSocketException e) {

            Log.d(TAG9, e.toString());
            showToast("连接失败!", true);
        }
    }

    /**
     * 添加自己发送的消息
     *
     * @param msg
     */
    private void appendSelfMessage(String msg) {

        if (!(msg.equals(""))) {
            ChatEntity message = new ChatEntity();
            message.setContent(msg);
            message.setName(App.getInstance().getUser().getName());
            message.setTime(String.valueOf((int) (System.currentTimeMillis() / 1000)));
            chatAdapter.addEntity(message);
            ArrayList<ChatEntity> l = chatAdapter.getEntities();
            if (l != null && l.size() != 0) {
                chatList.setSelection(l.size() - 1);
            }
        }
    }

    /**
     * 解析并添加收到的消息
     *
     * @param msg
     */
    private void appendReceivedMessage(String msg) {

        if (!(msg.equals(""))) {
            ChatEntity message = new ChatEntity();
            String sendName = msg.substring(0, msg.indexOf(":"));
            String send = msg.substring(msg.indexOf(":"), msg.lastIndexOf("/"));
            String type = msg.substring(msg.lastIndexOf("/"), msg.length());
            if (type.contains("0")) {
                message.setIsSpeaker(false);
            } else {
                message.setIsSpeaker(true);
            }
            message.setContent(send);
            message.setName(sendName);
            message.setTime(String.valueOf((int) (System.currentTimeMillis() / 1000)));
            chatAdapter.addEntity(message);
            ArrayList<ChatEntity> l = chatAdapter.getEntities();
            if (l != null && l.size() != 0) {
                chatList.setSelection(l.size() - 1);
            }

        }
    }

    /**
     * 接收WEB服务器返回的message
     *************************************************************/
    private void dispatchMessage(final String msg) {
        // Incoming frames are colon-separated, with the sender id first and the message type
        // second, and type holds everything after the first colon. For example, "u7:login:Ann"
        // gives type "login:Ann".
        String type = msg.substring(msg.indexOf(":") + 1); // 第一个":"之后为消息类型
        // A userlist frame may carry its keyword at the very start or after the sender id.
        if (msg.startsWith("userlist:") || type.startsWith("userlist:")) {
            String jsonStr = msg.substring(msg.indexOf(":") + 1, msg.length());
            try {
                // The text after the first colon is wrapped in braces to form one JSON object. It
                // must hold a creator object and a userlist object, which in turn holds a userlist
                // array of entries with name and userid.
                jsonStr = "{" + jsonStr + "}";
                Log.i("info", "==Json:" + jsonStr);
                JSONObject jb = new JSONObject(jsonStr);
                JSONObject ulist = jb.getJSONObject("userlist");
                JSONObject obj = jb.getJSONObject("creator");
                creatorName = obj.getString("name");
                creatorId = obj.getString("userid");
                JSONArray us = ulist.getJSONArray("userlist");
                for (int i = 0; i < us.length(); i++) {
                    ChatMode cm = new ChatMode();
                    JSONObject ob = us.getJSONObject(i);
                    cm.setName(ob.getString("name"));
                    cm.setUid(ob.getString("userid"));

                    String _name = ob.getString("name");
                    String _uid = ob.getString("userid");
                    // The put is skipped only when this id is already a key and this name already
                    // appears somewhere among the values. Otherwise the entry is written,
                    // replacing any earlier name for the id.
                    if (!(userMap.containsKey(_uid) && userMap.containsValue(_name))) {
                        userMap.put(_uid, _name);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // This runs even when parsing fails, so the local user is added whenever both a
                // name and a uid are known.
                if (name != null && !name.equals("") && uid != null && !uid.equals("")) {
                    if (!(userMap.containsKey(uid) && userMap.containsValue(name))) {
                        userMap.put(uid, name);
                    }
                }
            }
        } else if (type.startsWith("login:")) {
            // For example, "u7:login:Ann" splits into u7, login and Ann, so msgs[2] is the name. A
            // name that itself contains a colon keeps only its first part.
            String msgs[] = msg.split(":");
            String uid = msgs[0];
            String name = msgs[2];
            if (!(userMap.containsKey(uid) && userMap.containsValue(name))) {
                userMap.put(uid, name);
            }
        } else if (type.startsWith("logout")) {
            // For logout only the sender id, msgs[0], matters; every entry with that key is
            // removed.
            String msgs[] = msg.split(":");
            //移除相应的用户
            Iterator<Map.Entry<String, String>> itr_mapinstack = userMap.entrySet().iterator();
            while (itr_mapinstack.hasNext()) {
                Map.Entry<String, String> mapInstack = itr_mapinstack.next();
                if (mapInstack.getKey().equals(msgs[0]))
                    itr_mapinstack.remove();
            }
        } else if (type.startsWith("msg:")) {

            ChatEntity ci = new ChatEntity();
            // For example, "u7:msg:hi:there" gives uid u7, content "msg:hi:there" and message
            // "hi:there", so colons inside the text survive.
            String uid = msg.substring(0, msg.indexOf(":"));
            String content = msg.substring(msg.indexOf(":") + 1, msg.length());
            String message = content.substring(content.indexOf(":") + 1, content.length());
            // getUserName returns null for an id never seen in a userlist or login frame.
            ci.setName(this.getUserName(uid));
            ci.setUid(uid);
            ci.setContent(message);
            // Lines from the creator are flagged as speaker; lines from everyone else are not.
            if (uid.equals(creatorId)) {
                ci.setIsSpeaker(true);
            } else {
                ci.setIsSpeaker(false);
            }
            ci.setTime(String.valueOf((int) (System.currentTimeMillis() / 1000)));
            chatAdapter.addEntity(ci);
            ArrayList<ChatEntity> list = chatAdapter.getEntities();
            if (list != null && list.size() != 0) {
                chatList.setSelection(list.size() - 1);
            }
        } else if (type.startsWith("silent")) {

            // If the silenced user is this user, speaking is disabled in App, which the send
            // button checks, and a tip is posted through uiHandler. A notice line is appended in
            // every case.
            String uid = msg.substring(0, msg.indexOf(":"));

            if (uid.equals(this.uid)) {
                App.getInstance().setCanSpeak(false);
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        PopWindowsUtils.showTips(context, "你被禁言!", videoView);
                    }
                });
            }

            ChatEntity ci = new ChatEntity();
            String n = getUserName(uid);
            ci.setName(n);
            ci.setUid(uid);
            ci.setNotice(n + "被禁言");
            chatAdapter.addEntity(ci);
            ArrayList<ChatEntity> list = chatAdapter.getEntities();
            if (list != null && list.size() != 0) {
                chatList.setSelection(list.size() - 1);
            }
        } else if (type.startsWith("unsilent")) {

            // unsilent mirrors silent and re-enables speech for this user. The silent branch does
            // not catch it, because "unsilent" does not start with "silent".
            String uid = msg.substring(0, msg.indexOf(":"));
            if (uid.equals(this.uid)) {
                App.getInstance().setCanSpeak(true);
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        PopWindowsUtils.showTips(context, "你被解除禁言!", videoView);
                    }
                });
            }
            ChatEntity ci = new ChatEntity();
            String n = getUserName(uid);
            ci.setName(n);
            ci.setUid(uid);
            ci.setNotice(n + "被解除禁言");
            chatAdapter.addEntity(ci);
            ArrayList<ChatEntity> list = chatAdapter.getEntities();
            if (list != null && list.size() != 0) {
                chatList.setSelection(list.size() - 1);
            }

        }
    }

    private String getUserName(String uid) {
        // Returns null when the id is unknown, so chat and notice lines then carry a null name.
        return userMap.get(uid);
    }

    /**
     * 返回键和音量键处理，返回键会继续交给父类处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean handled = true;

        // Back finishes the activity and then falls into the default branch, so the superclass
        // still sees the key, as the Javadoc says. Volume keys leave handled true, which consumes
        // the event; the receiver changes the level and returns it for the player's on-screen
        // display.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
            default:
                handled = super.onKeyDown(keyCode, event);
                break;
            case KeyEvent.KEYCODE_VOLUME_UP: {
                // mVolumeReceiver is created in onResume, so volume keys rely on the activity
                // having been resumed.
                int volume = mVolumeReceiver.increaseVolume();
                videoView.onVolumeIncreased(volume);
                break;
            }
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                int volume = mVolumeReceiver.decreaseVolume();
                videoView.onVolumeDecreased(volume);
                break;
            }
        }

        return handled;
    }

    @Override
    public void onBackPressed() {
        // Superclass handling runs first, then the same download-cleanup broadcast that the back
        // button and onDestroy send.
        super.onBackPressed();
        LocalBroadcastManager.getInstance(BasePlayerActivity.this).sendBroadcast(new Intent("local.CLEAN_DOWNLOAD"));
    }

    /**
     * 直接开始视频播放
     */
    protected void startVideo() {
        videoView.start();
    }

    /**
     * 直接暂停视频
     */
    protected void pauseVideo() {
        videoView.pause();
    }

    protected void setPlayerTitle(String title) {
        // The title goes both to the top bar and to the player's own display.
        tv_title.setText(title);
        videoView.setVideoTitle(title);
    }

    protected void seekToPosition(int position) {
        // Stores the position the player starts or resumes from, in the same units as
        // getCurrentPosition.
        videoView.setPlayPosition(position);
    }

    protected void playVideo(String videoUrl, int videoIndex) {
        // Records the index and URL, then plays. Unlike playVideoUrl it sends no start statistic,
        // so the stored log id stays from an earlier play.
        this.videoIndex = videoIndex;
        this.videoUrl = videoUrl;
        Log.i("info", "videoUrl:" + videoUrl);
        videoView.play(videoUrl);
    }

    protected void playCachedVideo(String filePath, String playPath, int videoIndex) {
        // Cache paths are derived before playing so that completion and onDestroy encrypt the
        // matching files. A start statistic is sent before playback begins.
        this.videoIndex = videoIndex;
        setCachePaths(filePath,playPath);
        sendStartStatistic();
        videoView.playCached(filePath,playPath);
    }

    protected void setVideoPath(String path){
        videoView.setVideoPath(path);
    }

    private void setCachePaths(String filePath, String playPath){
        // For example, filePath "/d/lesson.mp4" with cache prefix "p" gives
        // "/mnt/sdcard/mycs/p_lesson.mp4", and playPath "/d/hls/index.m3u8" gives
        // "/mnt/sdcard/mycs/index.m3u8".
        cacheVideoPath = "/mnt/sdcard/mycs/" + App.getInstance().getCacheFilePrefix() + "_" + fileNameFromPath(filePath);
        cacheM3u8Path = "/mnt/sdcard/mycs/" + fileNameFromPath(playPath);
    }

    public static String fileNameFromPath(String path) {
        // Returns the text after the last slash. A path with no slash is returned whole, because
        // -1 + 1 = 0, and a path ending in a slash gives an empty string.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    protected AppVideoView getVideoView() {
        return this.videoView;
    }

    protected void playVideoUrl(String playUrl) {
        // Records the URL, sends a start statistic and then plays, so a new log id can be stored
        // for this playback.
        this.videoUrl = playUrl;
        Log.i("info", "videoUrl:" + playUrl);
        sendStartStatistic();
        videoView.play(playUrl);
    }

    private void sendStartStatistic(){
        // getStatisticParams is called twice, once for the null check and once for the request,
        // and null skips the statistic. On success the response's log id replaces the stored one;
        // on failure the previous id stays in place for the later statistics.
        if (getStatisticParams() != null) {
            new StatisticStartPlayRequest(TAG9,getStatisticParams()).send(new BaseDataModel.RequestCallback() {
                @Override
                public void onSuccess(Object response) {
                    LogIdEntity entity = (LogIdEntity) response;
                    saveLogId(entity);
                }

                public void saveLogId(LogIdEntity logIdEntity) {
                    String jsonStr = logIdEntity.getLogId();
                    Log.i("info", "jsonStr:" + jsonStr);
                    PreferenceUtils.putString(context, logIdKey, jsonStr);
                }

                @Override
                public void onFailure(String errorMessage) {

                }
            });
        }
    }

    private void sendMiddleWayStatistic(){
        // Reports a midway exit under the stored log id, or an empty id if none was saved. The
        // outcome is ignored.
        String logId = PreferenceUtils.getString(context, logIdKey, "");
        new StatisticMiddleWayRequest(TAG9,logId).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object response) {

            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    private void sendEndStatistic(){
        // Reports the end of playback under the stored log id, together with the subclass's
        // isStatisticsEnabled answer. The outcome is ignored.
        String logId = PreferenceUtils.getString(context, logIdKey, "");
        new StatisticEndPlayRequest(TAG9,logId,isStatisticsEnabled()).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object response) {

            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * 设置控制view是否可拖动
     *
     * @param draggable
     */
    protected void setControllerDraggable(boolean draggable) {
        videoView.setVideoControllerDraggable(draggable);
    }

    /**
     * 设置控制view是否可滑动
     *
     * @param disabled
     */
    protected void setControllerEnabled(boolean disabled) {
        // The flag is passed unchanged to setVideoControllerEnable.
        videoView.setVideoControllerEnable(disabled);
    }

    protected void setDurationText(String string) {
        // The text and int overloads both forward to the player's setDuration.
        videoView.setDuration(string);
    }

    protected void setDuration(int duration) {
        videoView.setDuration(duration);
    }

    /**
     * 隐藏掉整个控制view
     */
    protected void hideControls() {
        videoView.hideControls();
    }

    /**
     * 设置目录点击事件
     *
     * @param chaptersOnClickListener
     */
    protected void setChaptersListener(AppVideoView.ChaptersOnClickListener chaptersOnClickListener) {
        videoView.setChaptersOnClickListener(chaptersOnClickListener);
    }

    /**
     * 恢复播放
     */
    protected void resumeVideo() {
        videoView.resume();
    }

    protected void closeVideo() {
        videoView.close();
    }

    /**
     * 开启答题功能
     */
    protected void initTestPaper(boolean isInputLimitTime) {
        // Enables test-paper polling and creates the handler that receives its ticks.
        needTestPaper = true;
        mHandler = new TestPaperHandler(this);
    }

    /**
     * 开启播放时长限制检测
     */
    protected void enableLimitCheck() {
        // Checks begin with the next prepare or play-start callback, which calls checkTimeLimit.
        needCheckTime = true;
    }

    /**
     * 一定要保证时间上要先调用一次initTestPaper，再调用这个函数。
     *
     * @param needTestPaper
     */
    protected void setTestPaperEnabled(boolean needTestPaper) {
        // Only toggles the flag. The handler created by initTestPaper is still needed once checks
        // run.
        this.needTestPaper = needTestPaper;
    }

    /**
     * 保存播放位置
     */
    protected void pauseAndSavePosition() {
        // Only records the current position; it does not pause the player itself.
        recordCurrentPosition();
    }

    protected void reloadVideo() {
        // Replays the player's own current URL without sending a start statistic.
        videoView.play(videoView.getVideoUrl());
    }

    /**
     * 初始化控件并连接聊天服务
     */
    private void initViews() {
        top_bar = findViewById(R.id.top_bar);
        rl_loading = (RelativeLayout) findViewById(R.id.rl_loading);
        tv_title = (TextView) findViewById(R.id.tv_title);
        loading_pb = (ProgressBar) findViewById(R.id.loading_pb);

        /**
         * 点击空白处，退出Activity
         */
        findViewById(R.id.fl_blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the blank area notify Session that the player is exiting, then finish
                // the activity.
                Session.getInstance().notifyPlayerExit();
                finish();
            }
        });

        /**
         * 新增控制栏的隐藏效果
         */
        animationIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_top);
        animationOut = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_top);

        /**聊天消息***************************start*************************************/
        chatList = (ListView) findViewById(R.id.listView);

        video_listener = (FrameLayout) findViewById(R.id.fl_lock_screen); // 锁屏、
        fl_chatting = (FrameLayout) findViewById(R.id.fl_chatting); // 聊天、
        fl_inform = (FrameLayout) findViewById(R.id.fl_inform); // 直播间、
        fl_forwarding = (FrameLayout) findViewById(R.id.fl_forwarding); // 转发、
        fl_barrage = (FrameLayout) findViewById(R.id.fl_barrage); // 弹幕、
        // The Boolean tag must be set before any show message or barrage click unboxes it.
        fl_barrage.setTag(false);
        video_listener.setOnClickListener(this);
        fl_chatting.setOnClickListener(this);
        fl_barrage.setOnClickListener(this);
        fl_forwarding.setOnClickListener(this);
        fl_inform.setOnClickListener(this);

        // New chat lines from dispatchMessage are added to this adapter, and the list is scrolled
        // to its last entry.
        chatAdapter = new ChatRecordingAdapter(this);
        chatList.setAdapter(chatAdapter);
        /** webSocket***************************start*************************************/
        this.connectWebSocket();
    }

    private void setLoadingVisible(boolean isVisible) {
        // The progress bar is indeterminate only while the overlay is showing.
        rl_loading.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        loading_pb.setIndeterminate(isVisible ? true : false);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Session notifies with a SessionInfo whose count selects the action. 29 hides the loading
        // overlay, 61 shows it, and 33 records the position and resumes at App's resume position.
        // Other counts are ignored.
        SessionInfo s = (SessionInfo) data;
        if (s.getCount() == 29) { //准备好
            setLoadingVisible(false);
        } else if (s.getCount() == 61) { //缓冲中
            setLoadingVisible(true);
        } else if (s.getCount() == 33) {
            recordCurrentPosition();
            videoView.resumeAt(App.getInstance().getResumePosition());
        }
    }

    private void initVideoView() {
        // Routes all player callbacks to the inner listener classes below, which drive the loading
        // overlay, the two polling loops and the statistics.
        videoView = (AppVideoView) findViewById(R.id.play_video_layout);
        videoView.setOnBackBtnListener(new MyOnBackBtnListener());
        videoView.setOnPreparedListener(new MyOnPreparedListener());
        videoView.setOnInfoListener(new MyOnInfoListener());
        videoView.setOnErrorListener(new MyOnErrorListener());
        videoView.setOnCompletionListener(new MyOnCompletionListener());
        videoView.setOnVideoStateListener(new MyOnVideoStateListener());
        videoView.setOnBufferingUpdateListener(new MyBufferingUpdateListener());
        videoView.setOnSeekCompleteListener(new MySeekCompleteListener());
        videoView.setFingerListener(new AppVideoView.FingerListener() {
            @Override
            public boolean onFingerTouch(MotionEvent e) {
                boolean isChecked = PreferenceUtils.getBoolean(context, "com.brivilio.mycs.direct.record.locked.tag", false);
                // While the lock flag is set, taps leave the bar as it is.
                if (!isChecked) {   //判断是否锁定屏幕
                    // For example, the first tap after onCreate finds false and hides the bar. The
                    // second finds true, shows the bar and schedules a hide in 5 s. After that the
                    // flag flips on every tap.
                    if (actionbarVisbile) {
                        uiHandler.sendMessage(uiHandler.obtainMessage(MSG_SHOW_CONTROLLER));
                        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(MSG_HIDE_CONTROLLER), 5000);
                    } else {
                        uiHandler.sendMessage(uiHandler.obtainMessage(0));
                    }
                    actionbarVisbile = actionbarVisbile ? false : true;
                }
                return false;
            }
        });
    }

    private class MyOnBackBtnListener implements AppVideoView.OnBackBtnListener {
        @Override
        public void onBackClick() {
            // The player's own back button cleans downloads and finishes without going through
            // onBackPressed.
            LocalBroadcastManager.getInstance(BasePlayerActivity.this).sendBroadcast(new Intent("local.CLEAN_DOWNLOAD"));
            finish();
        }
    }

    private class MyOnPreparedListener implements IMediaPlayer.OnPreparedListener {
        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            // On prepare the overlay hides, both polling loops start, and the subclass hook runs
            // last.
            setLoadingVisible(false);
            Log.i("info", "======onPrepared中====checkIfTime");
            checkTestPaper();
            checkTimeLimit();
            onVideoPrepared();
        }
    }

    private class MyOnErrorListener implements IMediaPlayer.OnErrorListener {
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
            // Every error code takes the default branch. It is logged, the toast shows the
            // play-error or no-network message depending on connectivity, and returning true
            // reports the error as handled.
            switch (what) {
                default:
                    MycsLog.e("play video error: what:" + what + ", extra:" + extra);
                    if (NetworkUtil.isNetworkAvailable(BasePlayerActivity.this)) {
                        showToast(R.string.error_video_play_error, true);
                    } else {
                        showToast(R.string.error_network_unavailable, false);
                    }
                    break;
            }
            return true;
        }
    }

    private class MyOnInfoListener implements IMediaPlayer.OnInfoListener {
        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
            // Returning false reports info events as not handled.
            return false;
        }
    }

    private class MyBufferingUpdateListener implements IMediaPlayer.OnBufferingUpdateListener {
        @Override
        public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

        }
    }

    private class MySeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {
        @Override
        public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        }
    }

    private class MyOnCompletionListener implements IMediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            // Completion runs the subclass hook, the end statistic and encryption of the cached
            // download, in that order.
            onPlaybackComplete();
            sendEndStatistic();
            encryptDownloadedVideo();
        }
    }

    private void sleepOneSecond() {
        try {
            Thread.sleep(1000L);
        } catch (InterruptedException e) {
            MycsLog.e(e.getMessage());
        }
    }

    private class MyOnVideoStateListener implements AppVideoView.OnVideoStateListener {
        @Override
        public void onPlayStart() {
            // Play start repeats the prepare steps except for the subclass hook.
            setLoadingVisible(false);
            Log.i("info", "======onStart()中====checkIfTime");
            checkTestPaper();
            checkTimeLimit();
        }

        @Override
        public void onPlayStop() {
            // Stop cancels only the test-paper ticks; the time-limit loop keeps its pending
            // message.
            removeTestPaperMessages();
            Log.i("info", "==================视频播放停止=============");
        }

        @Override
        public void onPlayComplete() {
            // This completion path runs the hook and the end statistic but does not encrypt the
            // cached file.
            onPlaybackComplete();
            sendEndStatistic();
        }

        @Override
        public void onStateChanged(int state) {
            // Any state change hides the loading overlay.
            setLoadingVisible(false);
        }
    }

    /**
     * 注册监听音量改变的广播接收器
     */
    private void registerVolumeReceiver() {
        // One receiver instance is reused across resumes and registered again each time, for a
        // custom volume action at the highest priority.
        if (mVolumeReceiver == null) {
            mVolumeReceiver = new VolumeTrackingReceiver();
        }
        IntentFilter volumeFilter = new IntentFilter();
        volumeFilter.addAction("com.brivilio.train.player.action.VOLUME");
        volumeFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(mVolumeReceiver, volumeFilter);
    }

    private void registerPhoneReceiver() {
        // The phone listener is attached only once, when the receiver is first created.
        // Registration repeats on every resume, for outgoing calls and phone state changes.
        if (mPhoneReceiver == null) {
            mPhoneReceiver = new PhoneStateReceiver();
            mPhoneReceiver.setPhoneListener(new MyPhoneListener());
        }
        IntentFilter phoneFliter = new IntentFilter();
        phoneFliter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        phoneFliter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        phoneFliter.setPriority(Integer.MAX_VALUE);
        registerReceiver(mPhoneReceiver, phoneFliter);
    }

    //接电话
    private class MyPhoneListener implements PhoneStateReceiver.PhoneListener {
        /**
         * Nothing happens when a call ends, so playback paused for a call is not resumed here.
         */
        @Override
        public void onCallEnd() {

        }

        @Override
        public void onCallStart() {
            // Only a playing video is affected: its position is saved before pauseForCall.
            if (videoView.isPlaying()) {
                recordCurrentPosition();
                videoView.pauseForCall();
            }
        }
    }

    private void recordCurrentPosition() {
        // Copies the player's current position into its stored play position, the same value that
        // seekToPosition sets.
        videoView.setPlayPosition(videoView.getCurrentPosition());
    }

    /**
     * 暂停播放
     */
    public void pausePlayback() {
        // Delegates to the player's suspendPlayback.
        videoView.suspendPlayback();
    }

    /**
     * 答题时执行
     */
    private void markPlaybackStopped(TestPaperEntity currentTestPeper) {
        // Clearing the static flag makes the next onResume tell the player not to continue.
        isPlaying = false; //标记播放停止
    }

    /***
     * 检查当前时间是否应弹出试题
     */
    private synchronized void checkTestPaper() {
        // Runs from prepare and play start, then every 800 ms through TestPaperHandler code 0x02
        // while a paper remains.
        if (!needTestPaper) {
            return;
        }
        // If no paper is pending, the next non-empty one is fetched. If none exists, no tick is
        // scheduled and the loop ends.
        if (testPaperEntity == null) {  //答题没有初始化
            testPaperEntity = fetchNextTestPaper();
            if (testPaperEntity == null) {
                return;
            }
        }
        Log.i("info", "试题当前时间" + videoView.getCurrentPosition() / 1000 + "秒");
        // timeSpot is in seconds and the position is in milliseconds. For example, timeSpot 60 at
        // position 61500 gives an offset of 1500.
        int timeOffset = videoView.getCurrentPosition() - testPaperEntity.getTimeSpot() * 1000;

        //判断是否为快进和快退
        int cp = videoView.getCurrentPosition();
        // A jump of 3000 ms or more between ticks counts as a seek. For example, 60700 to 61500 is
        // 800 and passes, while 10000 to 61500 is 51500 and does not.
        int seekTimeOffset = Math.abs(cp - mLastPos);
        mLastPos = cp;


        // The paper fires only within the first 3 s after its spot, and never on a seek tick.
        // After a seek into the window it fires on the following tick; a paper whose window is
        // skipped stays pending.
        if (testPaperEntity != null && timeOffset > 0 && timeOffset < 3000 && seekTimeOffset < 3000) {
            Message msg = Message.obtain();
            msg.what = 0x01;
            msg.obj = testPaperEntity;
            // Code 0x01 makes TestPaperHandler pause the player, save the position and clear
            // isPlaying.
            mHandler.sendMessage(msg);
            // The next paper is fetched at once; if none is left, the loop ends.
            testPaperEntity = fetchNextTestPaper();
            if (testPaperEntity == null) {
                return;
            }
        }
        // Schedules the next check while a paper is still pending.
        mHandler.sendEmptyMessageDelayed(0x02, TIME_INTERVAL);
    }

    //检测两分钟限制
    private synchronized void checkTimeLimit() {
        if (!needCheckTime) {
            return;
        }
        // The position is converted to whole seconds to compare with the entity's limit. Only
        // checkPlaybackLimit posts further ticks, so a null entity stops the loop.
        int currentTime = videoView.getCurrentPosition() / 1000;
        MycsLog.debug("当前的时间为" + currentTime);
        if (mVideoLimitEntity != null) {
            checkPlaybackLimit(currentTime, mVideoLimitEntity);
        }
    }

    /**
     * 加载下一张试题
     */
    protected void loadNextTestPaper() {
        // Replaces the pending paper with the next non-empty one, or null when none remain.
        testPaperEntity = fetchNextTestPaper();
    }

    /**
     * 播放权限与时长限制
     *
     * @param currentTime
     * @param videoLimitEntity
     */
    private void checkPlaybackLimit(final int currentTime, VideoLimitEntity videoLimitEntity) {
        // The entity's fields are read before the branches. limitTime is in seconds, and 0 means
        // the viewer is stopped at once.
        int limitTime = videoLimitEntity.getLimitTime();
        int buyTag = videoLimitEntity.getBuy();
        int extraPermission = videoLimitEntity.getExtra_permission();
        int isMember = videoLimitEntity.getIsMember();

        if (videoLimitEntity != null) {
            // Extra permission 2 keeps polling regardless of login, membership or elapsed time.
            if (extraPermission == 2) {   //全部权限课
                mth.sendEmptyMessageDelayed(MSG_TEST_TIME_LIMIT, TIME_INTERVAL);

            } else {
                if (App.getInstance().isLoggedIn()) {    //用户已经登陆

                    // Extra permission 1: members keep polling. Non-members get the VIP dialog
                    // once the current time exceeds limitTime, or at once when limitTime is 0.
                    if (extraPermission == 1) {
                        if (isMember == 1) {
                            mth.sendEmptyMessageDelayed(MSG_TEST_TIME_LIMIT, TIME_INTERVAL);
                        } else {
                            if (limitTime == 0) {
                                showDemoDialog();
                                showVipDialog(videoLimitEntity);
                            } else {
                                if (currentTime > limitTime) {
                                    showDemoDialog();
                                    showVipDialog(videoLimitEntity);
                                } else {
                                    mth.sendEmptyMessageDelayed(MSG_TEST_TIME_LIMIT, TIME_INTERVAL);
                                }

                            }
                        }
                    } else if (extraPermission == 0) {

                        // Extra permission 0: buy values other than 1 and 2 keep polling. For buy
                        // 1 or 2, a zero limit stops with the contact-service dialog, and passing
                        // a non-zero limit stops with the VIP dialog. Any other extra permission
                        // for a logged-in user posts nothing, so the loop ends.
                        if (buyTag != 1 && buyTag != 2) {
                            mth.sendEmptyMessageDelayed(MSG_TEST_TIME_LIMIT, TIME_INTERVAL);
                        } else {
                            if (limitTime == 0) {
                                showDemoDialog();
                                showContactServiceDialog();
                            } else {
                                if (currentTime > limitTime) {
                                    showDemoDialog();
                                    showVipDialog(videoLimitEntity);
                                } else {
                                    mth.sendEmptyMessageDelayed(MSG_TEST_TIME_LIMIT, TIME_INTERVAL);
                                }
                            }

                        }

                    }

                } else {   //用户未登录
                    // When the user is not logged in and the limit is 120, polling continues at
                    // second 120 and stops with the login prompt at 121, because the comparison is
                    // strictly greater.
                    if (limitTime == 0) {
                        showDemoDialog();
                        showLoginPrompt();
                    } else {
                        if (currentTime > limitTime) {
                            showDemoDialog();
                            showLoginPrompt();
                        } else {
                            mth.sendEmptyMessageDelayed(MSG_TEST_TIME_LIMIT, TIME_INTERVAL);
                        }
                    }
                }
            }

        }
    }

    /**
     * 取下一张含有题目的试题，没有时返回null
     *
     * @return
     */
    private TestPaperEntity fetchNextTestPaper() {
        // Calls getTestPaper until it returns a paper with at least one subject, or null, so
        // papers with no subjects are skipped.
        TestPaperEntity testPaperEntity;
        do {
            testPaperEntity = getTestPaper();

            if (testPaperEntity == null) {
                return null;
            }
            if (testPaperEntity.getSubjects().size() == 0) {
                continue;
            }
            return testPaperEntity;
        } while (testPaperEntity != null && testPaperEntity.getSubjects().size() == 0);
        return null;
    }

    public void removeTestPaperMessages() {
        // Cancels only pending 0x02 ticks; an already queued 0x01 message still runs.
        if (mHandler != null)
            mHandler.removeMessages(0x02);
    }

    public void removeLimitMessages() {
        // Cancels any pending time-limit tick; the guard covers calls before onCreate creates the
        // handler.
        if (mth != null)
            mth.removeMessages(MSG_TEST_TIME_LIMIT);
    }

    private void encryptDownloadedVideo() {

        // The stored download type selects the work. mp4 encrypts the single cached file if it
        // exists, m3u8 encrypts by the cached playlist path, and anything else, including an
        // absent value, does nothing.
        String downloadType = PreferenceUtils.getString(context, "com.brivilio.mycs.entry.dentry.tag", "");
        Log.i("info", "退出：" + downloadType);

        if (downloadType.equals("mp4")){
            File videoFile = new File(cacheVideoPath);
            Log.i("info", "退出 路径："+cacheVideoPath);
            if (videoFile.exists()) {
                Log.i("info", "退出加密Mp4 路径："+cacheVideoPath);
                VideoEncryptionUtil.encryptFile(videoFile);
            }
        } else if (downloadType.equals("m3u8")){
            VideoEncryptionUtil.encryptPath(cacheM3u8Path);
        }

    }

    /**
     * 视频播放完成
     */
    protected abstract void onPlaybackComplete();

    /**
     * This hook runs on prepare, after the overlay hides and both loops start. The default does
     * nothing.
     */
    protected void onVideoPrepared() {
    }

    private void handleMediaInfo(int what) {
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                showToast("MEDIA_INFO_BAD_INTERLEAVING", true);
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                showToast("MEDIA_INFO_BUFFERING_END", true);
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                showToast("MEDIA_INFO_BUFFERING_START", true);
                break;
            case IMediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                showToast("MEDIA_INFO_METADATA_UPDATE", true);
                break;
            case IMediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                showToast("MEDIA_INFO_NOT_SEEKABLE", true);
                break;
            case IMediaPlayer.MEDIA_INFO_STARTED_AS_NEXT:
                showToast("MEDIA_INFO_STARTED_AS_NEXT", true);
                break;
            case IMediaPlayer.MEDIA_INFO_TIMED_TEXT_ERROR:
                showToast("MEDIA_INFO_TIMED_TEXT_ERROR", true);
                break;
            case IMediaPlayer.MEDIA_INFO_UNKNOWN:
                showToast("MEDIA_INFO_UNKNOWN", true);
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                showToast("MEDIA_INFO_VIDEO_RENDERING_START", true);
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                showToast("MEDIA_INFO_VIDEO_TRACK_LAGGING", true);
                break;
            default:
                break;

        }
    }

    private void handleMediaError(int what) {
        switch (what) {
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
            default:
                break;
        }
    }

    /**
     * 答题提交监听
     */
    private class MySubmitPagerListener implements TestPaperView.SubmitPaperListener {
        @Override
        public void onPaperSubmitted(int flag, String testpaper_id, String testPager_name, int isCorrect) {

            onTestSubmitted(flag, testpaper_id, testPager_name, isCorrect);
        }
    }

    public void showSubmitDialog(final Context mContext) {
        // Both buttons only dismiss the dialog. It fills the window and ignores outside touches.
        final Dialog dialog = new Dialog(mContext, R.style.CardDialogTheme);
        View content = LayoutInflater.from(mContext).inflate(R.layout.dialog_submit_test_pager, null);
        // requestWindowFeature has to come before setContentView below, as Android requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Button option = (Button) content.findViewById(R.id.option);
        Button cancel = (Button) content.findViewById(R.id.cancel);
        option.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

    }

    /**
     * 重新播放监听
     *
     */
    private class ReStartPlayListener implements TestPaperView.restartListener {
        @Override
        public void onRestart() {
            isPlaying = true;
            videoView.restart();
        }
    }

    /**
     * Declared static with a weak reference so that queued ticks do not keep a finished activity
     * alive.
     */
    private static class TestPaperHandler extends Handler {
        private WeakReference<BasePlayerActivity> reference;

        public TestPaperHandler(BasePlayerActivity activity) {
            reference = new WeakReference<BasePlayerActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x01:
                    // Message 0x01 skips its work when the activity is gone.
                    BasePlayerActivity player = reference.get();
                    if (player != null) {
                        Log.i("info", "============================试题弹出=========================");
                        player.videoView.pause();

                        player.recordCurrentPosition();
                        player.markPlaybackStopped((TestPaperEntity) msg.obj);
                    }
                    break;
                case 0x02:
                    // Each tick re-runs checkTestPaper, which posts the next tick itself.
                    reference.get().checkTestPaper();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only screen-on acts, by notifying the inner player view; screen-off and unlock arrive but do
     * nothing.
     */
    private class ScreenBroadcastReceiver extends BroadcastReceiver {

        private String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {  //屏幕点亮
                Log.i("info", "sadas");
                videoView.getmVideoView().onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) { //屏幕灭掉

            } else if (Intent.ACTION_USER_PRESENT.equals(action)) { //屏幕解锁

            }
        }
    }

    /**
     * 屏幕监控
     */
    private void registerScreenReceiver() {

        //创建IntentFilter，添加action
        IntentFilter filter = new IntentFilter();
        // Screen on and off broadcasts are delivered only to receivers registered at runtime like
        // this one. It stays registered until onDestroy.
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        //注册广播接收器
        registerReceiver(mScreenReceiver, filter);
    }

    /**
     * This inner, non-static handler re-runs checkTimeLimit on each MSG_TEST_TIME_LIMIT, and that
     * check decides whether to post the next one.
     */
    private class TwoMinuteLimitHandle extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TEST_TIME_LIMIT:
                    checkTimeLimit();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Supplies test papers in order. fetchNextTestPaper calls it repeatedly and treats null as the
     * end.
     */
    protected abstract TestPaperEntity getTestPaper();

    /**
     * The submit listener calls this with the paper id, name and correctness flag. The default
     * does nothing.
     */
    protected void onTestSubmitted(int flag, String testpaper_id, String testPager_name, int isCorrect) {
    }


    /**
     * Read on every onResume; returning null disables the time-limit checks.
     */
    protected abstract VideoLimitEntity getVideoLimit();

    /**
     * Returns the request parameters for the start statistic; null skips it.
     */
    protected abstract HashMap<String, String> getStatisticParams();

    /**
     * The answer is forwarded to the end-of-play statistic request.
     */
    protected abstract boolean isStatisticsEnabled();


    /**
     * Shows open and close as toasts, with the close reason as text, and hands every text frame to
     * dispatchMessage.
     */
    class WebSocketHandler extends WebSocketConnectionHandler {

        @Override
        public void onOpen() {
            showToast("建立连接!", true);
        }

        @Override
        public void onTextMessage(String msg) {
            dispatchMessage(msg);
        }

        @Override
        public void onClose(int code, String reason) {
            showToast(reason, true);

        }
    }

    private void showVipDialog(VideoLimitEntity mVideoLimitEntity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The VIP tip becomes the message only when it is present and non-empty. Closing finishes
        // the activity, whose player showDemoDialog has already released.
        if (mVideoLimitEntity.getVipTip() != null && !mVideoLimitEntity.getVipTip().equals("")) {
            builder.setMessage(mVideoLimitEntity.getVipTip());
        }
        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.create().show();
    }


    //客服对话框
    private void showContactServiceDialog() {

        // Shown from the extra-permission-0 branch when buy is 1 or 2 and the limit is 0. Closing
        // finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("请先联系客服!");
        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.create().show();

    }


}
