/*
 * Runs the app's main screen: five bottom tabs swap fragments inside one container, while the
 * activity also handles forced logout, privacy consent, pending jumps, live-stream entry,
 * invitation polling and the unread-message badge. initView gates all SDK setup behind a stored
 * consent flag, onStart registers for EventBus events before dispatching a pending wake-up, and
 * onResume reloads personal info and consumes jump requests saved in SharedPreferences. The
 * personal-info response is the hub: it sets staff and audit state, replays a deferred
 * department-switch jump, and starts the version check with its verification prompts. Static
 * fields let other classes read or drive this state without an instance.
 */
package com.brivilio.mycs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.aliyun.svideo.downloader.DownloaderManager;
import com.aliyun.svideosdk.AlivcSdkCore;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.LoginService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.AUIVideoFunctionListsActivity;
import com.brivilio.mycs.doula.activity.WebviewDoulaActivity;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.doula.bean.TaskListBean;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.doula.fragment.DoulaFragment;
import com.brivilio.mycs.doula.videopublish.utils.StrictModeUtils;
import com.brivilio.mycs.entity.AppAds;
import com.brivilio.mycs.entity.DoulaDetailReqBean;
import com.brivilio.mycs.entity.InvitationDetailData;
import com.brivilio.mycs.entity.InvitationMessageData;
import com.brivilio.mycs.entity.LiveActiveData;
import com.brivilio.mycs.entity.LiveUrlData;
import com.brivilio.mycs.entity.MessageCountData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.ShowInfo;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.VersionInfoData;
import com.brivilio.mycs.entity.body.OperateNotifyInfo;
import com.brivilio.mycs.ui.activity.WebActivity;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.OutsideLinkActivity;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.WebviewPlanActivity;
import com.brivilio.mycs.ui.activity.WebviewTaskActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.credit.CreditDetailActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.ui.activity.invitation.InvitationActivity;
import com.brivilio.mycs.ui.activity.live.LiveReviewDefaultActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.msg.MonthlyReportActivity;
import com.brivilio.mycs.ui.activity.msg.PDFActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.task.PaperCenterActivity;
import com.brivilio.mycs.ui.activity.task.TaskCenterActivity;
import com.brivilio.mycs.ui.activity.xueshu.VoteOnlineActivity;
import com.brivilio.mycs.ui.activity.xueshu.WebLiveDetailActivity;
import com.brivilio.mycs.ui.activity.xueshu.WebsiteActivity;
import com.brivilio.mycs.ui.fragment.LiveFragment;
import com.brivilio.mycs.ui.fragment.MainNewFragment;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.ui.fragment.TrainFragment;
import com.brivilio.mycs.utils.InitUtils;
import com.brivilio.mycs.utils.NotificationUtil;
import com.brivilio.mycs.utils.SdkLoginUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.StatusBarUtil;
import com.brivilio.mycs.utils.UpdateApkUtils;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;
import com.brivilio.mycs.widget.dialog.NoticeDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import q.rorbin.badgeview.QBadgeView;

/**
 * Holds per-instance screen state (current tab, loaded personal info, open dialogs, polling timer)
 * beside static flags that outlive any one instance; event subscribers and network callbacks in
 * this class read and write both kinds.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.fl_activity_main_with_sdk)
    FrameLayout flBody;
    @BindView(R.id.rb_activity_main_with_sdk_home)
    RadioButton rbHome;
    @BindView(R.id.rb_activity_main_with_sdk_ykt)
    RadioButton rbYkt;
    @BindView(R.id.rb_activity_main_with_sdk_live)
    RadioButton rbLive;
    @BindView(R.id.rb_activity_main_with_sdk_course)
    RadioButton rbCourse;
    @BindView(R.id.rb_activity_main_with_sdk_mine)
    RadioButton rbMine;

    /**
     * Anchor view for the unread-message badge; messageCount binds qBadgeView to it when the count
     * is non-zero and hides the badge otherwise.
     */
    @BindView(R.id.view_activity_main_with_sdk_message_tag)
    View viewTag;

    private static final String TAG = MainActivity.class.getSimpleName();
    public static int pageIndex = 0;

    /**
     * Public and static so it can be reached without a MainActivity reference; initView overwrites
     * it each time it runs, so senders reach the handler of the most recently initialised
     * instance.
     */
    public static Handler handler = null;
    /**
     * Time of the last HANDLER_LINE_OUT message, updated on every such message whether or not it
     * was acted on; being static, the suppression window carries over to a new instance.
     */
    public static long lastShowTime = 0;
    /**
     * Reset to false, together with isStaff, when the ad request reports an expired session with
     * code 456 or 457.
     */
    public static boolean isVip = false;
    /**
     * Set when the loaded personal info has a non-empty staff list; getPersonalInfo resets it to
     * false before recomputing, whereas the ykt tab click only ever sets it to true. Staff users
     * skip the real-name and audit prompts.
     */
    public static boolean isStaff = false;
    /**
     * Sum of the six unread counters from getMessageCount; zeroed when the layout is requested, on
     * a forced logout, and when a MESSAGE_COUNT event carries the logout marker as its data.
     */
    public static int messageCount = 0;
    /**
     * Together with isWakeup and wakeUpInfo this forms a one-shot hand-off: checkWakeup acts only
     * when isWakeup is true and isHandler is false, clears isWakeup on entry, and sets isHandler
     * back to true once wakeUpInfo has been dispatched. A wake-up therefore needs isHandler set to
     * false, wakeUpInfo filled and isWakeup set before onStart runs.
     */
    public static boolean isHandler = true;
    public static boolean isWakeup = false;
    public static OutsideLinkActivity.WakeUpInfo wakeUpInfo;

    /**
     * Message code the static handler reacts to; messages with any other what value are ignored.
     */
    public static final int HANDLER_LINE_OUT = 0x4001;
    /**
     * Live id read by shareLiveAction; set from wakeUpInfo for wake-up type 4 or parsed from a
     * WAKE_LIVE event's data.
     */
    long liveId = 0L;
    /**
     * Source value sent with liveActiveCollect; starts at 3 and becomes 1 once a WAKE_LIVE event
     * arrives, after which later SHARE_LIVE requests from this instance also send 1.
     */
    int typeFrom = 3;


    /**
     * Time of the last back press that showed the exit hint; static, so every instance shares it.
     */
    private static long lastTime = 0;
    /**
     * Tab whose page is currently shown. Several paths click it again to restore the checked state
     * after a tab that opens another screen or the login page was pressed.
     */
    RadioButton rbLast;
    /**
     * Polling timer created by startTimer, which cancels any earlier one before replacing it.
     */
    CountDownTimer timer;
    Activity activity;

    /**
     * Null until getPersonalInfo succeeds. changeDepart defers its jump while this is null, and
     * the ykt tab and loginYKT read phone, email and staff organisations from it, falling back to
     * empty strings and a null array.
     */
    PersonalInfoData personalInfoData;
    /**
     * Single slot for a jump that arrived before personal info loaded; a second deferred jump
     * overwrites the first, and getPersonalInfo clears the method before replaying it.
     */
    String pendingJumpMethod;
    String pendingJumpParam;
    /**
     * Copied from personal info only for non-staff users and compared against "0" to decide
     * whether verification prompts are shown.
     */
    String realStatus;
    /**
     * Keeps its previous value, 0 on a fresh instance, when the response has no promote info.
     * Values 0, 1 and 3 select the three prompt variants in onViewClicked and checkVersion; other
     * values show nothing.
     */
    int auditStatus;
    String auditFailDesc;
    InfoCollectDialog infoCollectDialog;
    NoticeDialog noticeDialog;

    AnswerDialog answerDialog;
    /**
     * Created once in initView and reused for every badge update.
     */
    QBadgeView qBadgeView;
    /**
     * Latest update info from checkVersion; the install-permission flow passes it to
     * UpdateApkUtils.update, so it has to be loaded before that flow starts.
     */
    VersionInfoData versionInfoData;

    /**
     * Besides returning the layout, records a visit event and zeroes messageCount, so the badge
     * starts from zero for this instance until getMessageCount reports again.
     */
    @Override
    protected int setLayoutId() {
        logAction("", "visit");
        messageCount = 0;
        return R.layout.activity_main_with_sdk;
    }

    /**
     * Calls the base class first, then logs how the app was launched from the starting intent;
     * onNewIntent does the same for later intents.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThirdParty(getIntent());
    }

    /**
     * Starts four independent tasks: caching the launch ads, starting the invitation polling
     * timer, fetching all messages for a logged-in user, and loading platform configuration. None
     * of them waits on another.
     */
    @Override
    protected void initData() {
        getStartAdInfo();

        startTimer();
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            getAllMessage();
        }
        getAllPlatformConfig();
    }

    /**
     * Clicking the home tab goes through onViewClicked, so the home fragment is added and shown
     * before the rest of setup runs; rbLast is then set to home explicitly.
     */
    @Override
    protected void initView() {
        rbHome.performClick();
        rbLast = rbHome;
        activity = this;
        qBadgeView = new QBadgeView(getContext());

        // The no-argument Handler constructor binds to the looper of the thread running initView,
        // so handleMessage runs on that thread.
        handler = new Handler() {
            @SuppressLint("SuspiciousIndentation")
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == HANDLER_LINE_OUT) {
                    // Example: a first message at time T shows the toast because lastShowTime
                    // starts at 0; a second at T+3 s is skipped; a third at T+7 s is also skipped,
                    // since the gap is measured from the previous message at T+3 s rather than
                    // from the last toast. A stream of messages less than 5 s apart therefore
                    // shows the toast only once.
                    long currentTime = System.currentTimeMillis();
                    //如果2次提示时间大于5秒，强制退出，关闭多次提示
                    if (currentTime - lastShowTime > 5000) {
                        showToast("您已被挤下线，请重新登录！");
                        Intent intent = new Intent(MainActivity.this, MainActivity.class);
                        // Selecting home first moves the tab bar to a page that the tab handler
                        // opens without a login check.
                        if (rbHome != null) {
                            rbHome.performClick();
                        }
                        // USER_CHANGE tells subscribers the session changed; messageCount is
                        // zeroed before MESSAGE_COUNT is posted so this activity's own subscriber
                        // hides the badge.
                        BusAction action = new BusAction();
                        action.setAction("android.mycs.custom.USER_CHANGE");
                        EventBus.getDefault().post(action);

                        messageCount = 0;
                        BusAction action1 = new BusAction();
                        action1.setAction("android.mycs.custom.MESSAGE_COUNT");
                        EventBus.getDefault().post(action1);

                        // Starts this activity again with a plain intent, only after both events
                        // have been posted.
                        startActivity(intent);
                    }
                    lastShowTime = currentTime;
                }
            }
        };
        // Runs on every initView, before the consent check below.
        NotificationUtil.openNotificationSettingsForApp(this);
        try {

            // The stored ShowInfo records whether the privacy notice was accepted. With nothing
            // stored the default "{}" still parses, so BaseApplication.isHasShow is overwritten
            // with whatever an empty ShowInfo reports.
            SharedPreferences sp = getSharedPreferences("showInfo", Context.MODE_PRIVATE);
            String showInfoValue = sp.getString("showInfo", "{}");
            Gson gson = new Gson();
            ShowInfo showInfo = gson.fromJson(showInfoValue, ShowInfo.class);
            if (showInfo != null) {
                BaseApplication.isHasShow = showInfo.isHasShow();
            }
            // Consent gate: SDK setup and push registration run here only when the notice was
            // accepted earlier; otherwise showNoticeDialog runs the same setup from its agree
            // button. A change to one path needs the same change in the other.
            if (!BaseApplication.isHasShow) {
                showNoticeDialog();
            } else {
                initAliYun();
                InitUtils.initX5WebView();
                InitUtils.initYouMeng();
                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);//初始化bugly

                PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFailed(String s, String s1) {

                    }
                });
                // The device id is read right after the register call, without waiting for its
                // callback; an empty id skips the upload, and the upload also needs a logged-in
                // user.
                String deviceToken = PushServiceFactory.getCloudPushService().getDeviceId();
                // The channel string sent along with the device id depends only on the
                // manufacturer check below.
                String messageChannel = "";
                //小米厂商ID
                if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                    messageChannel = "103494";
                } else {
                    messageChannel = "13572468";
                }


                if (!TextUtils.isEmpty(deviceToken)) {
                    if (BaseApplication.userInfo.isLogin()) {
                        upDeviceNo(deviceToken, messageChannel);
                    }
                }
            }
        } catch (Exception e) {

            // Any exception from reading the preference or starting the SDKs lands here and is
            // only printed, so initView still goes on to schedule the status-bar event.
            System.out.println("获取app信息失败:" + e.getMessage());
        }


        // This local Handler shadows the static field, which keeps the HANDLER_LINE_OUT handler
        // created above. The dark status-bar string event is posted half a second later on the
        // calling thread's looper.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("refresh_status_dark");
            }
        }, 500);

    }

    /**
     * Adds the marquee layout as a separate window pinned to the top-left corner; the flags keep
     * it from taking focus and let touches outside it pass to the windows below. Nothing in this
     * class removes it again.
     */
    private void addView() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.TYPE_TOAST,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = 0;
        params.y = 0;
        windowManager.addView(View.inflate(this, R.layout.layout_marquee, null), params);
    }

    /**
     * Dispatches a pending wake-up by its numeric type to the matching detail screen. Without a
     * login it opens the login page and returns before wakeUpInfo and isHandler are reset, and
     * since isWakeup was already cleared, the same info is not retried on the next onStart. An
     * unknown type shows a toast but still closes the hand-off.
     */
    private void checkWakeup() {
        if (isWakeup) {
            isWakeup = false;
            if (isHandler) {
                return;
            }
            if (wakeUpInfo != null) {
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    return;
                }
                // Types 1, 2 and 5 put the id into the extra as a string; type 2 also passes the
                // category id.
                if (wakeUpInfo.getType() == 1) {
                    Intent intent = new Intent(this, CourseDetailActivity.class);
                    intent.putExtra("courseId", "" + wakeUpInfo.getId());
                    intent.putExtra("imageUrl", wakeUpInfo.getImageUrl());
                    getContext().startActivity(intent);
                } else if (wakeUpInfo.getType() == 2) {
                    Intent intent = new Intent(getContext(), TrainDetailActivity.class);
                    intent.putExtra("videoId", "" + wakeUpInfo.getId());
                    intent.putExtra("categoryId", wakeUpInfo.getCateId());
                    getContext().startActivity(intent);
                } else if (wakeUpInfo.getType() == 3) {
                    // Type 3 delegates to openVipDetail with a fixed argument of 10.
                    openVipDetail(10);
                } else if (wakeUpInfo.getType() == 4) {
                    // Type 4 stores the live id and posts SHARE_LIVE; onStart has already
                    // registered this instance, so shareLiveAction receives the event and reads
                    // the liveId set just above.
                    liveId = wakeUpInfo.getLiveId();
                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        BusAction action = new BusAction();
                        action.setAction("android.mycs.custom.SHARE_LIVE");
                        EventBus.getDefault().post(action);
                    } else {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        intent.putExtra("liveShare", true);
                        getContext().startActivity(intent);
                    }
                } else if (wakeUpInfo.getType() == 5) {
                    Intent intent = new Intent(getContext(), VideoDetailNewActivity.class);
                    intent.putExtra("videoId", "" + wakeUpInfo.getId());
                    getContext().startActivity(intent);
                } else if (wakeUpInfo.getType() == 6) {
                    // Types 6 and 8 build the article page address from the id with source=3 and
                    // open it through the static open helpers.
                    WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId=" + wakeUpInfo.getId() + "&source=3", "" + wakeUpInfo.getId(), "finish");
                } else if (wakeUpInfo.getType() == 7) {
                    // Type 7 loads the doula detail through getData, which opens the video player
                    // when the request succeeds.
                    if (!TextUtils.isEmpty("" + wakeUpInfo.getId())) {
                        getData("" + wakeUpInfo.getId());
                    }
                } else if (wakeUpInfo.getType() == 8) {
                    WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" + wakeUpInfo.getId() + "&source=3", "" + wakeUpInfo.getId(), "finish");
                } else if (wakeUpInfo.getType() == 9) {
                    NoSignupDetailActivity.open(this, "" + wakeUpInfo.getId());
                } else if (wakeUpInfo.getType() == 10) {
                    CreditDetailActivity.open(this, wakeUpInfo.getId());
                } else if (wakeUpInfo.getType() == 11) {
                    // Types 11 and 14 take the same route: the image URL field carries the page
                    // address for WebsiteActivity. Type 12 does the same for the live detail page.
                    WebsiteActivity.open(this, wakeUpInfo.getImageUrl(), "" + wakeUpInfo.getId());
                } else if (wakeUpInfo.getType() == 12) {
                    WebLiveDetailActivity.open(this, wakeUpInfo.getImageUrl(), "" + wakeUpInfo.getId());
                } else if (wakeUpInfo.getType() == 13) {
                    VoteOnlineActivity.open(this, "" + wakeUpInfo.getId());
                } else if (wakeUpInfo.getType() == 14) {
                    WebsiteActivity.open(this, wakeUpInfo.getImageUrl(), "" + wakeUpInfo.getId());
                } else {
                    showToast("未知唤起类型");
                }
                // Reset after every type, unknown ones included, so a later onStart does nothing
                // until the hand-off is armed again.
                wakeUpInfo = null;
                isHandler = true;
            } else {
                showToast("缺失唤起类型");
            }
        }
    }

    /**
     * Starts the external SDK login when an "android.mycs.login.ykt" event arrives. Because the
     * subscription is sticky, a matching sticky event posted earlier is delivered as soon as
     * onStart registers this instance. The arguments are built the same way as in the ykt tab
     * branch of onViewClicked, so the two should be changed together.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void loginYKT(BusAction action) {
        if (action.getAction().equals("android.mycs.login.ykt")) {
            if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                return;
            }
            // A logged-in user without a user id cannot go through the SDK login, so the previous
            // tab is reselected instead.
            if (TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                rbLast.performClick();
                return;
            }
            String likeAcount = BaseApplication.userInfo.getLoginData().getUserId();
            String orgId = "" + BaseApplication.userInfo.getLoginData().getCurrentOrgId();


            String phoneStr = "";
            String emailStr = "";
            if (personalInfoData != null && personalInfoData.getUserPersonalResponseDto() != null) {
                if (!TextUtils.isEmpty(personalInfoData.getUserPersonalResponseDto().getPhone())) {
                    phoneStr = personalInfoData.getUserPersonalResponseDto().getPhone();
                }
                if (!TextUtils.isEmpty(personalInfoData.getUserPersonalResponseDto().getEmail())) {
                    emailStr = personalInfoData.getUserPersonalResponseDto().getEmail();
                }
            }

            // One organisation id per staff entry, in list order; a null entry leaves a null slot,
            // and the array stays null when there is no personal info or no staff entry.
            String[] orgIdArr = null;
            if (personalInfoData != null) {
                if (personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0) {
                    List<PersonalInfoData.UserStaffListBean> userStaffList = personalInfoData.getUserStaffList();
                    orgIdArr = new String[userStaffList.size()];
                    for (int i = 0; i < userStaffList.size(); i++) {
                        PersonalInfoData.UserStaffListBean userStaffListBean = userStaffList.get(i);
                        if (userStaffListBean != null) {
                            orgIdArr[i] = userStaffListBean.getOrgId();
                        }
                    }
                }
            }

            SdkLoginUtils.userLogin(this, phoneStr, likeAcount, emailStr, orgId, orgIdArr);
        }

    }

    /**
     * Refreshes the badge from the static messageCount. It runs both for posted MESSAGE_COUNT
     * events and for direct calls from getMessageCount; data equal to the logout marker zeroes the
     * count first.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void messageCount(BusAction action) {
        if (action.getAction().equals("android.mycs.custom.MESSAGE_COUNT")) {

            String installDescription = action.getData();
            if (!TextUtils.isEmpty(installDescription)) {
                if (installDescription.equals("android.mycs.custom.logout")) {
                    messageCount = 0;
                }
            }

            // A non-zero count binds the badge to viewTag with a small horizontal offset; zero
            // hides it, animated.
            if (messageCount != 0) {
                qBadgeView.bindTarget(viewTag)
                        .setBadgeNumber(messageCount);
                qBadgeView.setGravityOffset(3, 0, true);
            } else {
                qBadgeView.hide(true);
            }

        }
    }

    /**
     * Handles four navigation actions. Every BusAction subscriber in this class receives every
     * BusAction and filters by the action string. go_to_live swaps the page without updating
     * rbLast or the checked tab, while the other actions end in a tab click so rbLast stays in
     * step.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void goToLive(BusAction action) {
        if (action.getAction().equals("go_to_live")) {
            replaceFragment(LiveFragment.class.getName());
        } else if (action.getAction().equals("go_to_main")) {
            replaceFragment(MainNewFragment.class.getName());
            rbLast = rbHome;
            rbLast.performClick();
        } else if (action.getAction().equals("go_to_mine")) {
            rbMine.performClick();
        } else if (action.getAction().equals("go_to_doula")) {
            // The doula page needs a login; without one the login screen opens and the current tab
            // stays as it was.
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                replaceFragment(DoulaFragment.class.getName());
                rbLast = rbLive;
                rbLast.performClick();
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    /**
     * Receives every String event, including the status-bar strings this activity posts itself,
     * and acts on only two: go_to_main reselects the last tab, or home when none is set, and
     * go_to_index always goes to home.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void goToMain(String event) {
        if (event.equals("go_to_main")) {
            if (rbLast != null) {
                rbLast.performClick();
            } else {
                rbLast = rbHome;
                rbLast.performClick();
            }
        } else if (event.equals("go_to_index")) {
            rbLast = rbHome;
            rbLast.performClick();
        }
    }

    //默认显示home
    protected void replaceFragment(String fragmentName) {
        // Each page is one fragment tagged with its class name and created by reflection on first
        // use, so every page class needs a public no-argument constructor. A failed creation is
        // printed, and the transaction then only shows and hides existing fragments. The loop
        // below compares tags, so every fragment in the manager is expected to carry one.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentName);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            try {
                transaction.add(R.id.fl_activity_main_with_sdk, (Fragment) Class.forName(fragmentName).newInstance(), fragmentName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The fragment added above is not yet in this list because the transaction has not been
        // committed; it becomes visible by being added, while every existing fragment other than
        // the requested one is hidden. Example: with home and course present, asking for mine adds
        // mine and hides both.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment2 = fragments.get(i);
                if (fragment2.getTag().equals(fragmentName)) {
                    transaction.show(fragment2);
                } else {
                    transaction.hide(fragment2);
                }
            }
        }
        // commitAllowingStateLoss lets the switch run from event and network callbacks even after
        // the activity state has been saved, at the cost of the change not being kept in that
        // saved state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Public entry point that selects the course tab as if the user had pressed it.
     */
    public void navigationToCourse() {
        rbCourse.performClick();
    }

    @Override
    protected void OnDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration comes before checkWakeup so that events posted while dispatching a wake-up
        // reach this instance; the isRegistered check matters because EventBus refuses to register
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        checkWakeup();
    }

    /**
     * Refreshes on every return to this screen: unread counts when a current staff organisation is
     * known, personal info when logged in, the refresh_main_from_detail string event, the
     * status-bar style of the current tab, and finally any jump left in SharedPreferences.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onResume() {
        super.onResume();
        PersonalInfoData.UserStaffListBean userStaffListBean = BaseApplication.userStaff;
        if (userStaffListBean != null) {
            if (!TextUtils.isEmpty(userStaffListBean.getOrgId())) {
                // Uses the organisation of BaseApplication.userStaff, not the personal info this
                // activity loads.
                getMessageCount(BaseApplication.userStaff.getOrgId());
            }
        }
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            // The request only starts here, so personalInfoData may still be null when the jump
            // handling below runs; that is why changeDepart can defer.
            getPersonalInfo();
        }
        EventBus.getDefault().post("refresh_main_from_detail");

        // Home, live and course use the translucent style with true, mine with false; when rbLast
        // is any other button the style is left unchanged.
        if (rbLast == rbHome || rbLast == rbLive || rbLast == rbCourse) {
            StatusBarUtil.setTranslucentStatus(this, true);
        } else if (rbLast == rbMine) {
            StatusBarUtil.setTranslucentStatus(this, false);
        }

        //查询是否需要跳转
        String action = (String) new SharedPreferencesUtil(this).getSharedPreference("action", "");
        // A stored "action" opens the task centre or paper centre for a logged-in user, or the
        // login page with the action as an extra. It is cleared afterwards in every case, so it is
        // consumed once; other non-empty values are cleared without opening anything when logged
        // in.
        if (!TextUtils.isEmpty(action)) {
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (action.equals("examine")) {
                    Intent intent = new Intent(this, TaskCenterActivity.class);
                    startActivity(intent);
                } else if (action.equals("exam")) {
                    Intent intent = new Intent(this, PaperCenterActivity.class);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("action", action);
                startActivity(intent);
            }
            new SharedPreferencesUtil(this).put("action", "");
        }


        // JumpPage names the target and JumpPageParam carries a JSON string with its parameters;
        // both are read once here and dispatched by the chain below.
        String method = (String) new SharedPreferencesUtil(this).getSharedPreference("JumpPage", "");
        String methodParam = (String) new SharedPreferencesUtil(this).getSharedPreference("JumpPageParam", "");

        if (!TextUtils.isEmpty(method)) {
            // Exam, examine and examine-package targets go through changeDepart, which first
            // switches to the organisation named in the parameter; with an empty parameter nothing
            // opens.
            if (method.equals("EXAM_LIST")) {

                changeDepart(methodParam, method);
            } else if (method.equals("EXAMINE_LIST")) {

                changeDepart(methodParam, method);
            } else if (method.equals("MYCS_VIDEO_RESOURCE_DETAIL_PAGE")) {

                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    // These branches re-read JumpPageParam, the same key already read into
                    // methodParam.
                    String methodParamTemp = (String) new SharedPreferencesUtil(this).getSharedPreference("JumpPageParam", "");
                    if (!TextUtils.isEmpty(methodParamTemp)) {
                        // The parameter is expected to carry videoId and categoryId; fastjson
                        // returns null for a missing key, which then goes into the extra.
                        JSONObject jsonObject = JSON.parseObject(methodParamTemp);
                        String videoId = jsonObject.getString("videoId");
                        String categoryId = jsonObject.getString("categoryId");

                        Intent intent = new Intent(this, TrainDetailActivity.class);
                        intent.putExtra("videoId", videoId);
                        intent.putExtra("categoryId", categoryId);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            } else if (method.equals("MYCS_COURSE_RESOURCE_DETAIL_PAGE")) {

                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    String methodParamTemp = (String) new SharedPreferencesUtil(this).getSharedPreference("JumpPageParam", "");
                    if (!TextUtils.isEmpty(methodParamTemp)) {
                        JSONObject jsonObject = JSON.parseObject(methodParamTemp);
                        String courseId = jsonObject.getString("courseId");

                        Intent intent = new Intent(this, CourseDetailActivity.class);
                        intent.putExtra("courseId", courseId);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            } else if (method.equals("MYCS_PROMOTE_VIDEO_DETAIL_PAGE")) {

                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    String methodParamTemp = (String) new SharedPreferencesUtil(this).getSharedPreference("JumpPageParam", "");
                    if (!TextUtils.isEmpty(methodParamTemp)) {

                        // This branch guards its parse with try, so a malformed parameter is
                        // swallowed and nothing opens.
                        try {
                            JSONObject jsonObject = JSON.parseObject(methodParamTemp);
                            if (jsonObject != null) {
                                String articleId = jsonObject.getString("articleId");
                                // Started from the application context, which is why this intent
                                // needs FLAG_ACTIVITY_NEW_TASK.
                                Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
                                intent.putExtra("videoId", articleId);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                BaseApplication.getContext().startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.toString();
                        }

                    }
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            } else if (method.equals("MYCS_PROMOTE_ARTICLE_DETAIL_PAGE")) {

                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    String methodParamTemp = (String) new SharedPreferencesUtil(this).getSharedPreference("JumpPageParam", "");
                    if (!TextUtils.isEmpty(methodParamTemp)) {
                        JSONObject jsonObject = JSON.parseObject(methodParamTemp);
                        String articleId = jsonObject.getString("articleId");
                        WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId=" + articleId + "&source=3", articleId, "finish");
                    }
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            } else if (method.equals("PDF_VIEW_PAGE") || method.equals("RICH_TEXT_PAGE")
            ) {

                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    String methodParamTemp = (String) new SharedPreferencesUtil(this).getSharedPreference("JumpPageParam", "");

                    if (!TextUtils.isEmpty(methodParamTemp)) {
                        JSONObject jsonObject = JSON.parseObject(methodParamTemp);
                        String urlTrue = jsonObject.getString("url");
                        if (method.equals("PDF_VIEW_PAGE")) {
                            PDFActivity.open(this, urlTrue);
                        } else {
                            if (urlTrue.startsWith("http://") || urlTrue.startsWith("https://")) {
                                Intent intent = new Intent(this, WebForAdActivity.class);
                                intent.putExtra("url", urlTrue);
                                intent.putExtra("adId", "");
                                intent.putExtra("actId", "");
                                startActivity(intent);
                            } else {
                                System.out.println("地址有误->url:" + urlTrue);
                            }
                        }
                    }
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            } else if (method.equals("EXAMINE_PACKAGE_REPORT_PAGE")) {
                // Report, forward-list, package-list and task-detail targets also switch
                // organisation first; changeDepartment then picks the screen.
                changeDepart(methodParam, method);
            } else if (method.equals("EXAMINE_PACKAGE_FORWARD_LIST")) {
                changeDepart(methodParam, method);
            } else if (method.equals("EXAMINE_PACKAGE_LIST")) {
                changeDepart(methodParam, method);
            } else if (method.equals("EXAMINE_TASK_DETAIL")) {
                changeDepart(methodParam, method);
            } else if (method.equals("DOULA_VIDEO_DETAIL_PAGE")) {
                // The entries below parse methodParam outside any try; all but this one run
                // without a login check.
                JSONObject jsonObject = JSON.parseObject(methodParam);
                // A null object or missing id opens nothing; otherwise a logged-in user gets the
                // player through getData and anyone else the login page.
                String id = jsonObject != null ? jsonObject.getString("id") : null;

                if (!TextUtils.isEmpty(id)) {
                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        getData(id);
                    } else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
            } else if (method.equals("DOULA_ARTICLE_DETAIL_PAGE")) {
                JSONObject jsonObject = JSON.parseObject(methodParam);
                String id = jsonObject.getString("id");
                if (!TextUtils.isEmpty(id)) {
                    WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" + id + "&source=3", id, "finish");
                }
            } else if (method.equals("CERT_EXAMINE_DETAIL_PAGE")) {
                JSONObject jsonObject = JSON.parseObject(methodParam);
                String id = jsonObject.getString("id");
                if (!TextUtils.isEmpty(id)) {
                    NoSignupDetailActivity.open(this, id);
                }
            } else if (method.equals("ACTIVITY_LIVING")) {
                // Live and meeting targets need a non-empty url; their id (liveId or meetId) may
                // be null and is passed on as it is.
                JSONObject jsonObject = JSON.parseObject(methodParam);
                String id = jsonObject.getString("liveId");
                String url = jsonObject.getString("url");
                if (!TextUtils.isEmpty(url)) {
                    WebLiveDetailActivity.open(this, url, id);
                }
            } else if (method.equals("ACTIVITY_MEETING")) {
                JSONObject jsonObject = JSON.parseObject(methodParam);
                String id = jsonObject.getString("meetId");
                String url = jsonObject.getString("url");
                if (!TextUtils.isEmpty(url)) {
                    WebsiteActivity.open(this, url, id);
                }
            } else {
                // An unrecognised target restarts this activity for a logged-in user, with
                // CLEAR_TOP removing screens above it, or opens the login page otherwise.
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    Intent intentLogin = new Intent(this, MainActivity.class);
                    intentLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intentLogin);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
            // Both keys are emptied together, so the next resume sees no pending jump.
            new SharedPreferencesUtil(this).put("JumpPage", "");
            new SharedPreferencesUtil(this).put("JumpPageParam", "");
        }
    }

    /**
     * Back needs two presses within 2 seconds to finish the activity; the first shows a hint.
     * Example: presses at 0 s and 1.5 s finish; presses at 0 s and 2.5 s show the hint twice.
     * Since lastTime starts at 0, the very first press always shows the hint. Other keys go to the
     * base handler; the back key never does.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastTime > 2000) {
                lastTime = currentTime;
                showToast("再次点击返回键退出应用");
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Tab handler. Tabs that show a page update rbLast; tabs that open another screen or need a
     * login click rbLast afterwards so the checked button matches the visible page.
     */
    @OnClick({R.id.rb_activity_main_with_sdk_home, R.id.rb_activity_main_with_sdk_ykt, R.id.rb_activity_main_with_sdk_live, R.id.rb_activity_main_with_sdk_course, R.id.rb_activity_main_with_sdk_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_activity_main_with_sdk_home:
                replaceFragment(MainNewFragment.class.getName());
                rbLast = rbHome;
                EventBus.getDefault().post("refresh_status_dark");
                break;
            case R.id.rb_activity_main_with_sdk_ykt:
                // The ykt tab never shows a fragment: it shows a verification prompt, starts the
                // SDK login, or opens the login page.
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    if (personalInfoData != null && personalInfoData.getUserPersonalResponseDto() != null) {
                        if (personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0) {
                            // Only ever set to true here; getPersonalInfo is what resets it.
                            isStaff = true;
                        }

                        if (!isStaff) {
                            realStatus = personalInfoData.getUserPersonalResponseDto().getRealStatus();
                            PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfo = personalInfoData.getUserPromoteInfo();
                            if (userPromoteInfo != null) {
                                auditStatus = userPromoteInfo.getAuditStatus();
                                auditFailDesc = userPromoteInfo.getAuditFailDesc();
                            }

                            // A non-staff user with real status "0" gets a prompt chosen by
                            // auditStatus: 0 leads to AccountRenzhengActivity, 1 to
                            // WaitingApprovalActivity, 3 to a non-cancellable dialog with the
                            // failure reason. The method then returns without the SDK login or
                            // reselecting the previous tab; any other audit value shows nothing
                            // and also returns.
                            if (realStatus.equals("0")) {
                                if (auditStatus == 0) {//待认证弹窗
                                    infoCollectDialog = new InfoCollectDialog(this, 0);

                                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                                        @Override
                                        public void renzheng() {
                                            AccountRenzhengActivity.open(MainActivity.this);
                                            if (infoCollectDialog != null) {
                                                infoCollectDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void exit() {
                                            if (infoCollectDialog != null) {
                                                infoCollectDialog.dismiss();
                                            }
                                        }
                                    });
                                    if (!infoCollectDialog.isShowing()) {
                                        infoCollectDialog.show();
                                    }
                                } else if (auditStatus == 1) {//待审核
                                    infoCollectDialog = new InfoCollectDialog(this, 0);

                                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                                        @Override
                                        public void renzheng() {
                                            WaitingApprovalActivity.open(MainActivity.this);
                                            if (infoCollectDialog != null) {
                                                infoCollectDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void exit() {
                                            if (infoCollectDialog != null) {
                                                infoCollectDialog.dismiss();
                                            }
                                        }
                                    });
                                    if (!infoCollectDialog.isShowing()) {
                                        infoCollectDialog.show();
                                    }
                                } else if (auditStatus == 3) {//审核失败
                                    AnswerDialog dialog = new AnswerDialog(MainActivity.this, new AnswerDialog.AnswerDialogCallback() {

                                        @Override
                                        public void sureCallback() {
                                            AccountRenzhengActivity.open(MainActivity.this);
                                            Dialog failDialog = null;
                                            if (failDialog != null) {
                                                failDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void cancelCallback() {
                                            Dialog failDialog = null;
                                            if (failDialog != null) {
                                                failDialog.dismiss();
                                            }
                                        }
                                    });

                                    dialog.setContent(auditFailDesc);
                                    dialog.setCancelInVisible();
                                    dialog.setSureText("重新认证");
                                    dialog.setCancelable(false);
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.show();

                                }
                                return;
                            }
                        }
                    }

                    // Past the checks, an empty user id reselects the previous tab; otherwise the
                    // SDK login starts with the same arguments loginYKT builds.
                    if (TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                        rbLast.performClick();
                        return;
                    }
                    String likeAcount = BaseApplication.userInfo.getLoginData().getUserId();
                    String orgId = "" + BaseApplication.userInfo.getLoginData().getCurrentOrgId();


                    String phoneStr = "";
                    String emailStr = "";
                    if (personalInfoData != null && personalInfoData.getUserPersonalResponseDto() != null) {
                        if (!TextUtils.isEmpty(personalInfoData.getUserPersonalResponseDto().getPhone())) {
                            phoneStr = personalInfoData.getUserPersonalResponseDto().getPhone();
                        }
                        if (!TextUtils.isEmpty(personalInfoData.getUserPersonalResponseDto().getEmail())) {
                            emailStr = personalInfoData.getUserPersonalResponseDto().getEmail();
                        }
                    }

                    String[] orgIdArr = null;
                    if (personalInfoData != null) {
                        if (personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0) {
                            List<PersonalInfoData.UserStaffListBean> userStaffList = personalInfoData.getUserStaffList();
                            orgIdArr = new String[userStaffList.size()];
                            for (int i = 0; i < userStaffList.size(); i++) {
                                PersonalInfoData.UserStaffListBean userStaffListBean = userStaffList.get(i);
                                if (userStaffListBean != null) {
                                    orgIdArr[i] = userStaffListBean.getOrgId();
                                }
                            }
                        }
                    }

                    SdkLoginUtils.userLogin(MainActivity.this, phoneStr, likeAcount, emailStr, orgId, orgIdArr);
                } else {
                    LoginActivity.open(getContext(), true);
                }
                // Runs after the SDK login starts or the login page opens, putting the checked
                // state back on the page still shown.
                rbLast.performClick();
                break;
            // Needs a login; without one only the login screen opens and rbLast is left unchanged.
            case R.id.rb_activity_main_with_sdk_live:
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    replaceFragment(DoulaFragment.class.getName());
                    rbLast = rbLive;
                    EventBus.getDefault().post("refresh_status_dark");
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                }

                break;
            // The course page opens without a login check.
            case R.id.rb_activity_main_with_sdk_course:
                replaceFragment(TrainFragment.class.getName());
                rbLast = rbCourse;
                EventBus.getDefault().post("refresh_status_dark");
                break;
            case R.id.rb_activity_main_with_sdk_mine:
                // The white status-bar event is posted before the login check, so it is sent even
                // when the login page opens instead.
                EventBus.getDefault().post("refresh_status_white");
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    replaceFragment(MineFragment.class.getName());
                    rbLast = rbMine;
                } else {
                    rbLast.performClick();
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                }
                break;
        }
    }

    /**
     * Opens a live stream for SHARE_LIVE, using the liveId already set, or for WAKE_LIVE, with
     * liveId parsed from the event data and source 1. Statuses 0, 1 and 2 fetch the play address
     * and log a visit and a click; status 3 opens the replay page; any other status does nothing.
     * A request finishing with code -1 shows its message.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void shareLiveAction(BusAction action) {
        if (action.getAction().equals("android.mycs.custom.SHARE_LIVE") || action.getAction().equals("android.mycs.custom.WAKE_LIVE")) {
            if (action.getAction().equals("android.mycs.custom.WAKE_LIVE")) {
                // The event data has to be a decimal number; Long.parseLong throws otherwise.
                this.liveId = Long.parseLong(action.getData());
                this.typeFrom = 1;
            }
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).liveActiveCollect(liveId, typeFrom), new RxSubscriber<Result>(this, "获取直播...") {
                @Override
                public void onFinish(String msg, int code) {
                    if (code == -1) {
                        Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onNext(Result data) {
                    super.onNext(data);
                    if (data.getCode() == 1) {
                        LiveActiveData liveUrlData = data.getData(LiveActiveData.class);
                        if (liveUrlData != null) {
                            // Example: status 2 calls startLiveWeb and postVisitAndClick; status 3
                            // skips both and opens LiveReviewDefaultActivity with the id.
                            if (liveUrlData.getLiveStatus() == 0 || liveUrlData.getLiveStatus() == 1 || liveUrlData.getLiveStatus() == 2) {//未开始、暖场、直播中
                                startLiveWeb(liveId, liveUrlData.getTitle());
                                postVisitAndClick(""+liveId);
                            }
                            if (liveUrlData.getLiveStatus() == 3) {//已结束
                                Intent intent =new Intent(MainActivity.this, LiveReviewDefaultActivity.class);
                                intent.putExtra("liveId", MainActivity.this.liveId);
                                startActivity(intent);
                            }
                        }
                    } else {
                        Toast.makeText(MainActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Shows the privacy notice, dismissing any one already visible. Agreeing runs the deferred SDK
     * setup and stores the acceptance; declining stores the refusal and closes this activity.
     */
    private void showNoticeDialog() {
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
        noticeDialog = new NoticeDialog(MainActivity.this);
        noticeDialog.setTitle("隐私保护声明");
        noticeDialog.getTvAgree().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeDialog.dismiss();
                InitUtils.initX5WebView();
                InitUtils.initYouMeng();
                BaseApplication.isAgree = true;
                // The agreement flag is stored separately from the ShowInfo record written further
                // down.
                new SharedPreferencesUtil(mContext).put("ap_agree_agreement", true);
                PushServiceFactory.getCloudPushService().register(MainActivity.this, new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFailed(String s, String s1) {

                    }
                });
                String deviceToken = PushServiceFactory.getCloudPushService().getDeviceId();
                String messageChannel = "";
                //小米厂商ID
                if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                    messageChannel = "103494";
                } else {
                    messageChannel = "13572468";
                }


                // As in initView, the device id is uploaded only when it is non-empty and a user
                // is logged in.
                if (!TextUtils.isEmpty(deviceToken)) {
                    if (BaseApplication.userInfo.isLogin()) {
                        upDeviceNo(deviceToken, messageChannel);
                    }
                }


                ShowInfo showInfo = new ShowInfo();
                showInfo.setHasShow(true);
                // commit writes synchronously, so the next initView reads hasShow as true and
                // skips this dialog.
                getSP("showInfo").edit().putString("showInfo", new Gson().toJson(showInfo)).commit();

                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);//初始化bugly
                initAliYun();
            }
        });
        noticeDialog.getTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SharedPreferencesUtil(mContext).put("ap_agree_agreement", false);
                noticeDialog.dismiss();
                // Declining finishes this activity without starting any SDK.
                finish();
            }
        });
        noticeDialog.show();
    }

    /**
     * Initialises the video downloader and SDK, sets both log levels and applies StrictModeUtils.
     * Both debug flags are fixed to true, so the debug level and the all-messages level are the
     * ones chosen.
     */
    private void initAliYun() {
        //下载模块初始化
        DownloaderManager.init(this);

        AlivcSdkCore.register(this);
        //设置调试日志等级
        boolean SDK_DEBUG = true;
        AlivcSdkCore.setLogLevel(SDK_DEBUG ? AlivcSdkCore.AlivcLogLevel.AlivcLogDebug : AlivcSdkCore.AlivcLogLevel.AlivcLogError);
        boolean SDK_LOGGER_DEBUG = true;
        AlivcSdkCore.setDebugLoggerLevel(SDK_LOGGER_DEBUG ? AlivcSdkCore.AlivcDebugLoggerLevel.AlivcDLAll : AlivcSdkCore.AlivcDebugLoggerLevel.AlivcDLError);
        StrictModeUtils.initStrictMode(this);
    }

    /**
     * 打印应用的启动来源
     */
    private void checkThirdParty(Intent intent) {
        // Only prints; nothing else depends on the result. An intent carrying both a key and a
        // package name is reported as a notification start or an integrated-app start; otherwise a
        // non-null source bounds is reported as a launcher start.
        String dataString = intent.getStringExtra("key");
        String packageName = intent.getStringExtra("packageName");
        if (TextUtils.isEmpty(dataString) || TextUtils.isEmpty(packageName)) {
            if (intent.getSourceBounds() != null) {
                System.out.println("launcher启动");
            } else {
                System.out.println("未对接的app启动");
            }
        } else {
            if (dataString.equals("通知栏")) {
                System.out.println("通知栏启动");
            } else {
                System.out.println("已对接第三方启动：" + packageName + "，key：" + dataString);
            }
        }
    }

    /**
     * Request codes for the install-permission request and the unknown-sources settings screen;
     * the two result callbacks tell them apart by these values.
     */
    private final static int INSTALL_APK_REQUESTCODE = 99;
    private final static int GET_UNKNOWN_APP_SOURCES = 100;

    /**
     * Runs the update once package installs are allowed. On Android 8.0 and later without that
     * permission it asks for it; a denial opens the unknown-sources settings screen, and returning
     * from there calls this method again, so the cycle repeats until installs are allowed.
     */
    private void checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean installAllowed = getPackageManager().canRequestPackageInstalls();
            if (installAllowed) {
                UpdateApkUtils.update(MainActivity.this,versionInfoData);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_APK_REQUESTCODE);
            }
        } else {
            UpdateApkUtils.update(MainActivity.this,versionInfoData);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings screen re-checks; resultCode is ignored because the check
        // reads the permission directly.
        if (requestCode == GET_UNKNOWN_APP_SOURCES) {
            checkIsAndroidO();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case INSTALL_APK_REQUESTCODE:
                // An empty results array, as from a cancelled request, is treated like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted
                    UpdateApkUtils.update(MainActivity.this,versionInfoData);
                } else {
                    //开启安装权限界面
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    // Opens the system screen for allowing installs from this app; its result
                    // arrives in onActivityResult under GET_UNKNOWN_APP_SOURCES.
                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only logs the new intent; setIntent is not called, so getIntent still returns the intent
     * that created the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkThirdParty(intent);
    }

    /**
     * 系统内重启Activity
     */
    private void restart() {
        // Reopens this activity with the intent it was started with and suppresses the transition
        // animation; the old instance is finished before the new one is started.
        Intent intent = getIntent();
        //结束当前activity
        finish();
        startActivity(intent);
        //去除转场动画
        this.overridePendingTransition(0, 0);
    }

    /**
     * Loads the user's profile and drives much of the screen state: keeps it in memory and as raw
     * JSON in SharedPreferences, replays a deferred department-switch jump, recomputes staff and
     * audit fields, starts checkVersion and pushes a VipInfo into BaseApplication.userInfo before
     * posting a refresh event.
     */
    private void getPersonalInfo() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(getContext()) {

            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    MainActivity.this.showToast(msg);
                }
            }

            @Override
            public void onNext(Result data) {
                super.onNext(data);
                if (data.getCode() == 1) {
                    personalInfoData = data.getData(PersonalInfoData.class);
                    new SharedPreferencesUtil(MainActivity.this).put("personalInfoData", data.getData().toString());
                    // The pending method is cleared before changeDepart runs; with
                    // personalInfoData now set, changeDepart does not defer again, so each
                    // deferred jump runs at most once.
                    if (personalInfoData != null && pendingJumpMethod != null) {
                        String pendingMethod = pendingJumpMethod;
                        pendingJumpMethod = null;
                        changeDepart(pendingJumpParam, pendingMethod);
                    }
                    if (BaseApplication.userInfo != null) {
                        // Reset before recomputing, so a user whose staff list is now empty is no
                        // longer treated as staff.
                        isStaff = false;
                        if (personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0) {
                            isStaff = true;
                        }

                        if (!isStaff) {
                            realStatus = personalInfoData.getUserPersonalResponseDto().getRealStatus();
                            PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfo = personalInfoData.getUserPromoteInfo();
                            if (userPromoteInfo != null) {
                                auditStatus = userPromoteInfo.getAuditStatus();
                                auditFailDesc = userPromoteInfo.getAuditFailDesc();
                            }
                        }

                        // checkVersion reads isStaff, realStatus and auditStatus, so it starts
                        // only after they are set above.
                        checkVersion();
                        // VipInfo is rebuilt from the profile on every load, with isStaff taken
                        // from the value just computed.
                        BaseApplication.userInfo.setVipInfo(new UserInfo.VipInfo(
                                personalInfoData.getUserPersonalResponseDto().getRealName(),
                                personalInfoData.getUserPersonalResponseDto().getPortraitUrl(),
                                personalInfoData.getUserPersonalResponseDto().isMember(),
                                personalInfoData.getUserPersonalResponseDto().getMemberEndTime(),
                                isStaff,
                                personalInfoData.getUserPersonalResponseDto().getRealStatus(),
                                personalInfoData.getUserPersonalResponseDto().getMemberLevel()

                        ));
                        BusAction action = new BusAction();
                        action.setAction("android.mycs.custom_USER_INFO_REFRESH");
                        EventBus.getDefault().post(action);
                    }
                }
            }

        });
    }

    /**
     * For a logged-in user, reached from checkVersion for staff, shows the type 1
     * InfoCollectDialog when the server reports the profile as not complete. A response without a
     * complete key shows nothing; the dialog's confirm callback is empty and exit dismisses it.
     */
    private void checkPersonalInfo() {
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getInfoCompleteStatus(), new RxSubscriber<Result>(MainActivity.this) {
                @Override
                public void onNext(Result data) {
                    super.onNext(data);
                    if (data.getCode() == 1) {
                        try {
                            // Parsed with org.json rather than fastjson; a JSONException is
                            // printed and nothing is shown.
                            org.json.JSONObject jsonObject = new org.json.JSONObject(data.getData().toString());
                            if (jsonObject.has("complete")) {
                                if (!jsonObject.getBoolean("complete")) {
                                    infoCollectDialog = new InfoCollectDialog(MainActivity.this, 1);

                                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                                        @Override
                                        public void renzheng() {


                                        }

                                        @Override
                                        public void exit() {
                                            if (infoCollectDialog != null) {
                                                infoCollectDialog.dismiss();
                                            }

                                        }
                                    });
                                    if (!infoCollectDialog.isShowing()) {
                                        infoCollectDialog.show();
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onFinish(String msg, int code) {

                }
            });
        }
    }

    /**
     * Fetches the daily task list and stores the entry with task id 3 as Gson JSON under the key
     * "xuexichengzhang". If several entries share that id, the last one in the list is kept; with
     * no match nothing is written.
     */
    private void dailyTaskList() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).dailyTaskList(), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    MainActivity.this.showToast(msg);
                }
            }

            @Override
            public void onNext(Result data) {
                super.onNext(data);
                if (data.getCode() == 1) {
                    List<TaskListBean> list = JSON.parseArray(data.getData().toString(), TaskListBean.class);
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getTaskId() == 3L) {
                            TaskListBean taskListBean = list.get(i);
                            String taskJson = new Gson().toJson(taskListBean);
                            new SharedPreferencesUtil(MainActivity.this).put("xuexichengzhang", taskJson);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取抖拉详情并打开视频页
     *
     * @param articleId
     */
    public void getData(String articleId) {

        // Loads one doula article with source 3 for the logged-in user and opens the video player
        // with its fields. The user id is converted with Long.valueOf outside any try, and both
        // callers in this class check the login before calling. Any exception while copying, such
        // as a missing author or content object, is printed and no screen opens.
        DoulaDetailReqBean doulaDetailReqBean = new DoulaDetailReqBean();
        doulaDetailReqBean.setSource(3);
        doulaDetailReqBean.setArticleId(articleId);
        doulaDetailReqBean.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));


        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaDetail(doulaDetailReqBean), new RxSubscriber<Result>(MainActivity.this) {
            @Override
            public void onNext(Result data) {
                super.onNext(data);
                if (data.getCode() == 1) {
                    try {
                        DoulaDetailBean doulaDetailBean = data.getData(DoulaDetailBean.class);
                        VideoInfo videoInfo = new VideoInfo();
                        videoInfo.setArticleType(doulaDetailBean.getArticleType());
                        videoInfo.setAuthorId(doulaDetailBean.getAuthorId());
                        VideoInfo.AuthorInfoResp authorInfoResp = new VideoInfo.AuthorInfoResp();
                        // Every author field comes from getAuthorInfoResp, so a response without
                        // author info throws here and is caught below.
                        authorInfoResp.setAuthorId(doulaDetailBean.getAuthorInfoResp().getAuthorId());
                        authorInfoResp.setAuthorName(doulaDetailBean.getAuthorInfoResp().getAuthorName());
                        authorInfoResp.setAcademic(doulaDetailBean.getAuthorInfoResp().getAcademic());
                        authorInfoResp.setAvatar(doulaDetailBean.getAuthorInfoResp().getAvatar());
                        authorInfoResp.setCompany(doulaDetailBean.getAuthorInfoResp().getCompany());
                        authorInfoResp.setDepartment(doulaDetailBean.getAuthorInfoResp().getDepartment());
                        authorInfoResp.setIntroduction(doulaDetailBean.getAuthorInfoResp().getIntroduction());
                        authorInfoResp.setMajor(doulaDetailBean.getAuthorInfoResp().getMajor());
                        authorInfoResp.setPhone(doulaDetailBean.getAuthorInfoResp().getPhone());
                        authorInfoResp.setIdentityName(doulaDetailBean.getAuthorInfoResp().getIdentityName());
                        authorInfoResp.setSkill(doulaDetailBean.getAuthorInfoResp().getSkill());
                        authorInfoResp.setProCityArea(doulaDetailBean.getAuthorInfoResp().getProCityArea());
                        videoInfo.setAuthorInfoResp(authorInfoResp);

                        videoInfo.setCommentNum(doulaDetailBean.getCommentNum());
                        videoInfo.setId(doulaDetailBean.getId());
                        videoInfo.setCollectNum(doulaDetailBean.getCollectNum());
                        videoInfo.setDescription(doulaDetailBean.getDescription());
                        videoInfo.setTitle(doulaDetailBean.getTitle());
                        videoInfo.setTimeBefore(doulaDetailBean.getTimeBefore());
                        videoInfo.setReleaseTime(doulaDetailBean.getReleaseTime());
                        videoInfo.setLikeNum(doulaDetailBean.getLikeNum());
                        videoInfo.setCollect(doulaDetailBean.isCollect());
                        videoInfo.setCurrUserLike(doulaDetailBean.isCurrUserLike());
                        videoInfo.setFollowAuthor(doulaDetailBean.isFollowAuthor());
                        // The status arrives as a string and is converted with Integer.parseInt.
                        videoInfo.setStatus(Integer.parseInt(doulaDetailBean.getStatus()));
                        videoInfo.setViewNum(doulaDetailBean.getViewNum());
                        videoInfo.setViewNumStr("" + doulaDetailBean.getViewNum());

                        VideoInfo.ContentObj contentObj = new VideoInfo.ContentObj();
                        contentObj.setUrl(doulaDetailBean.getContentObj().getUrl());
                        contentObj.setUrlTitle(doulaDetailBean.getContentObj().getUrlTitle());
                        contentObj.setVodId(doulaDetailBean.getContentObj().getVodId());
                        // The content's own vod url wins; an empty one falls back to the article's
                        // play URL.
                        if (!TextUtils.isEmpty(doulaDetailBean.getContentObj().getVodUrl())) {
                            contentObj.setVodUrl(doulaDetailBean.getContentObj().getVodUrl());
                        } else {
                            contentObj.setVodUrl(doulaDetailBean.getPlayURL());
                        }
                        contentObj.setVodHeight(doulaDetailBean.getContentObj().getVodHeight());
                        contentObj.setVodWidth(doulaDetailBean.getContentObj().getVodWidth());

                        videoInfo.setContentObj(contentObj);

                        AUIVideoFunctionListsActivity.open(MainActivity.this, videoInfo, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }


    /**
     * Sums the six unread counters and updates the badge by calling messageCount directly rather
     * than posting, so only this instance reacts. Example: system 2, task 1 and the rest 0 give a
     * badge of 3. Any failure while reading the counts is ignored and messageCount keeps its
     * previous value.
     */
    private void getMessageCount(String orgId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getNotReadMessageCount(orgId), new RxSubscriber<Result>(this) {

            @Override
            @RequiresApi(api = Build.VERSION_CODES.O)
            public void onNext(Result data) {
                super.onNext(data);
                if (data.getCode() == 1) {
                    try {
                        MessageCountData messageCountData = data.getData(MessageCountData.class);

                        messageCount = messageCountData.getSysCount() + messageCountData.getTaskCount() + messageCountData.getInviteCount()
                                + messageCountData.getExamCount() + messageCountData.getLiveCount() + messageCountData.getNotifyCount();
                        BusAction action = new BusAction();
                        action.setAction("android.mycs.custom.MESSAGE_COUNT");
                        messageCount(action);
                    } catch (Exception e) {

                    }

                }
            }


            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    /**
     * Caches the launch-ad list under "startAppAds" in the "startAd" preferences, writing "[]"
     * when the list is empty or null. Codes 456 and 457 clear the session first and then request
     * again.
     */
    private void getStartAdInfo() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).appAdsList(1, 3), new RxSubscriber<Result>(this) {

            @Override
            public void onNext(Result data) {
                if (data.getCode() == 456 || data.getCode() == 457) {
                    // The session is cleared by nulling BaseApplication.userInfo, resetting the
                    // VIP and staff flags and overwriting the stored login info with a blank
                    // UserInfo; the repeated request then runs without a user.
                    UserInfo userInfo = new UserInfo();
                    BaseApplication.userInfo = null;
                    MainActivity.isVip = false;
                    MainActivity.isStaff = false;
                    BaseApplication.getContext().getSharedPreferences("userInfo", 0).edit().putString("loginInfo", new Gson().toJson(userInfo)).commit();
                    getStartAdInfo();
                }
                if (data.getCode() == 1) {
                    List<AppAds> list = data.getData(new TypeToken<ArrayList<AppAds>>() {
                    });
                    if (list != null && list.size() > 0) {
                        getSP("startAd").edit().putString("startAppAds", new Gson().toJson(list)).commit();
                    } else {
                        getSP("startAd").edit().putString("startAppAds", "[]").commit();
                    }
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    /**
     * The timer runs for 6,000 s (100 minutes) with a tick every 100 s, and CountDownTimer also
     * ticks once at start, so a cycle has about 60 ticks before onFinish starts a fresh one. Each
     * tick polls invitations only when isGetMessage is true and a user is logged in.
     */
    private void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        //定时查询邀请消息，结束后重新开始
        timer = new CountDownTimer(6000 * 1000, 100 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isGetMessage) {

                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        getInvitationMessage();
                    }
                }
            }

            @Override
            public void onFinish() {

                startTimer();
            }
        };
        timer.start();
    }

    /**
     * Fetches one pending notification. Reference type 1 goes on to the invitation detail; any
     * other type is reported back at once through operateNotify with result 3. Missing data or a
     * missing reference id does nothing, and a non-1 code only logs.
     */
    private void getInvitationMessage() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getSingleMessage(), new RxSubscriber<Result>(MainActivity.this) {

            @Override
            public void onNext(Result data) {
                super.onNext(data);
                if (data.getCode() == 1) {
                    InvitationMessageData invitationMessageData = data.getData(InvitationMessageData.class);
                    if (invitationMessageData != null && invitationMessageData.getRefId() != null) {

                        if (invitationMessageData.getRefType() != 1) {
                            operateNotify(invitationMessageData.getNotifyId(), 3);
                        } else {
                            getInvitationDetail(invitationMessageData);
                        }

                    }
                } else {
                    Logger.d("获取邀请信息失败");
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    /**
     * Reports a result for one notification; the id string is converted with Long.valueOf, and the
     * user id is added only when someone is logged in. The response is not inspected.
     */
    private void operateNotify(String notifyId, int result) {
        OperateNotifyInfo operateNotifyInfo = new OperateNotifyInfo();
        operateNotifyInfo.setNotifyId(Long.valueOf(notifyId));
        operateNotifyInfo.setResult(result);
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            operateNotifyInfo.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).operateNotify(operateNotifyInfo), new RxSubscriber<Result>(MainActivity.this) {

            @Override
            public void onNext(Result data) {
                super.onNext(data);

            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    /**
     * Uploads the push device id and channel. Code 1 with data false shows the server message;
     * data that is not a Boolean makes the cast throw, which is caught and printed. Any other code
     * shows the message as well, and a finish with code -1 shows its text.
     */
    private void upDeviceNo(String deviceNo, String messageChannel) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).upDeviceNo(deviceNo, messageChannel), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    MainActivity.this.showToast(msg);
                }
            }

            @Override
            public void onNext(Result data) {
                super.onNext(data);
                if (data.getCode() == 1) {
                    try {
                        if (!(Boolean) data.getData()) {
                            MainActivity.this.showToast(data.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    MainActivity.this.showToast(data.getMessage());
                }
            }
        });
    }

    /**
     * Requests all messages using the application context; only the finish message is logged.
     */
    public void getAllMessage() {

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAllMessage(), new RxSubscriber<Result>(BaseApplication.getContext()) {


            @Override
            public void onFinish(String msg, int code) {
                Logger.d(msg);
            }

            @Override
            public void onNext(Result data) {
                super.onNext(data);
                data.getCode();
            }
        });
    }

    /**
     * Shows an invitation dialog when the detail's status is 1, dismissing any earlier one first;
     * confirming opens InvitationActivity and ignoring dismisses. Any other status is reported
     * back through operateNotify with result 3, as in getInvitationMessage.
     */
    public void getInvitationDetail(InvitationMessageData invitationMessageData) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getInvitationDetail(invitationMessageData.getRefId()), new RxSubscriber<Result>(MainActivity.this) {
            @Override
            public void onNext(Result data) {
                super.onNext(data);
                if (data.getCode() == 1) {
                    InvitationDetailData invitationData = data.getData(InvitationDetailData.class);

                    if (invitationData.getInvitStatus() == 1) {
                        if (answerDialog != null && answerDialog.isShowing()) {
                            answerDialog.dismiss();
                        }
                        answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void sureCallback() {
                                Intent intent = new Intent(getContext(), InvitationActivity.class);
                                // invitationMessageData is captured from the enclosing call, so
                                // the invitation screen receives the original message rather than
                                // the detail response.
                                intent.putExtra("invitationMessage", invitationMessageData);
                                startActivity(intent);
                            }

                            @Override
                            public void cancelCallback() {
                                answerDialog.dismiss();
                            }
                        });

                        answerDialog.setContent("收到邀请信息");
                        answerDialog.setContentChild(invitationMessageData.getContent());
                        answerDialog.setSureText("立即查看");
                        answerDialog.setCancelText("忽略");
                        answerDialog.show();
                    } else {
                        operateNotify(invitationMessageData.getNotifyId(), 3);
                    }
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    /**
     * 检查App信息
     */
    private void checkVersion() {
        // Loads update info and, when its versionCode is 381 or less, picks one prompt: staff go
        // to checkPersonalInfo, and non-staff with real status "0" who have not dismissed before
        // get an InfoCollectDialog chosen by auditStatus. UpdateApkUtils.update runs whenever
        // update info is present, whatever the versionCode. Example: 381 may prompt and then
        // update; 382 only updates.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getUpdateInfo(), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onNext(Result data) {
                if (data.getCode() == 1) {
                    versionInfoData = data.getData(VersionInfoData.class);
                    if (versionInfoData != null) {
                        if (versionInfoData.getVersionCode() <= 381) {
                            if (isStaff) {
                                checkPersonalInfo();
                            } else if (realStatus.equals("0")) {
                                // The "renzheng" flag is set by each dialog's exit button, so once
                                // a user leaves any of these prompts they are not shown on later
                                // checks; the confirm paths leave it unset.
                                boolean renzhengb = (boolean) new SharedPreferencesUtil(MainActivity.this).getSharedPreference("renzheng", false);

                                if (!renzhengb) {
                                    if (auditStatus == 0) {//待认证弹窗
                                        infoCollectDialog = new InfoCollectDialog(MainActivity.this, 0);

                                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                                            @Override
                                            public void renzheng() {
                                                AccountRenzhengActivity.open(MainActivity.this);
                                                if (infoCollectDialog != null) {
                                                    infoCollectDialog.dismiss();
                                                }
                                            }

                                            @Override
                                            public void exit() {
                                                new SharedPreferencesUtil(MainActivity.this).put("renzheng", true);

                                                if (infoCollectDialog != null) {
                                                    infoCollectDialog.dismiss();

                                                }
                                            }
                                        });
                                        if (!infoCollectDialog.isShowing()) {
                                            infoCollectDialog.show();
                                        }
                                    } else if (auditStatus == 1) {//待审核
                                        infoCollectDialog = new InfoCollectDialog(MainActivity.this, 0);

                                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                                            @Override
                                            public void renzheng() {
                                                WaitingApprovalActivity.open(MainActivity.this);
                                                if (infoCollectDialog != null) {
                                                    infoCollectDialog.dismiss();
                                                }
                                            }

                                            @Override
                                            public void exit() {
                                                new SharedPreferencesUtil(MainActivity.this).put("renzheng", true);
                                                if (infoCollectDialog != null) {
                                                    infoCollectDialog.dismiss();
                                                }
                                            }
                                        });
                                        if (!infoCollectDialog.isShowing()) {
                                            infoCollectDialog.show();
                                        }
                                    } else if (auditStatus == 3) {//审核失败
                                        // For a failed audit, the first dialog's confirm opens a
                                        // second, non-cancellable AnswerDialog with the failure
                                        // reason and a single retry button, then dismisses the
                                        // first.
                                        infoCollectDialog = new InfoCollectDialog(MainActivity.this, 0);

                                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                                            @Override
                                            public void renzheng() {
                                                AnswerDialog dialog = new AnswerDialog(MainActivity.this, new AnswerDialog.AnswerDialogCallback() {

                                                    @Override
                                                    public void sureCallback() {
                                                        AccountRenzhengActivity.open(MainActivity.this);
                                                        Dialog failDialog = null;
                                                        if (failDialog != null) {
                                                            failDialog.dismiss();
                                                        }
                                                    }

                                                    @Override
                                                    public void cancelCallback() {
                                                        Dialog failDialog = null;
                                                        if (failDialog != null) {
                                                            failDialog.dismiss();
                                                        }
                                                    }
                                                });

                                                dialog.setContent(auditFailDesc);
                                                dialog.setCancelInVisible();
                                                dialog.setSureText("重新认证");
                                                dialog.setCancelable(false);
                                                dialog.setCanceledOnTouchOutside(false);
                                                dialog.show();
                                                if (infoCollectDialog != null) {
                                                    infoCollectDialog.dismiss();
                                                }
                                            }

                                            @Override
                                            public void exit() {
                                                new SharedPreferencesUtil(MainActivity.this).put("renzheng", true);
                                                if (infoCollectDialog != null) {
                                                    infoCollectDialog.dismiss();
                                                }
                                            }
                                        });

                                        if (!infoCollectDialog.isShowing()) {
                                            infoCollectDialog.show();
                                        }
                                    }
                                }
                            }
                        }
                        UpdateApkUtils.update(MainActivity.this,versionInfoData);
                    }
                }

            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    /**
     * Switches to the organisation named by the parameter's orgId before the target screen opens.
     * It defers while personal info is missing, looks the org up among the user's staff entries
     * and passes that entry's index on; no match shows a toast. An empty parameter, a missing
     * orgId or any printed exception ends without opening anything.
     */
    private void changeDepart(String methodParam, String method) {
        if (!TextUtils.isEmpty(methodParam)) {
            // Before personal info has loaded, the jump is held until getPersonalInfo returns.
            if (personalInfoData == null) {
                pendingJumpMethod = method;
                pendingJumpParam = methodParam;
                return;
            }

            try {
                JSONObject jsonObject = JSON.parseObject(methodParam);
                if (jsonObject != null) {
                    // The staff list is scanned in order and the first entry with an equal org id
                    // wins.
                    String methodParamTemp = jsonObject.getString("orgId");
                    List<PersonalInfoData.UserStaffListBean> userStaffList = personalInfoData.getUserStaffList();
                    if (!TextUtils.isEmpty(methodParamTemp)) {
                        boolean flag = false;
                        for (int i = 0; i < userStaffList.size(); i++) {
                            PersonalInfoData.UserStaffListBean userStaffListBean = userStaffList.get(i);
                            if (methodParamTemp.equals(userStaffListBean.getOrgId())) {
                                changeDepartment(methodParam, methodParamTemp, personalInfoData, i, method);
                                flag = true;
                                break;
                            }
                        }
                        if (!flag) {
                            showToast("单位id不正确");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Asks the server to switch department, then opens the screen for method. On success the
     * chosen staff entry is swapped with the first so the current organisation comes first, and
     * MineFragment.selectIndex is set to 0. Example: entries A, B, C with pos 2 become C, B, A.
     * The screen opens whatever code the switch returned.
     */
    private void changeDepartment(String methodParam, String methodParamTemp, PersonalInfoData personalInfoData, int pos, String method) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(LoginService.class).changeUserDepartment(methodParamTemp), new RxSubscriber<Result>(this, "请稍候...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    MainActivity.this.showToast(msg);
                }
            }

            @Override
            public void onNext(Result data) {
                super.onNext(data);
                if (data.getCode() == 1) {
                    PersonalInfoData.UserStaffListBean temp = personalInfoData.getUserStaffList().get(pos);
                    personalInfoData.getUserStaffList().set(pos, personalInfoData.getUserStaffList().get(0));
                    personalInfoData.getUserStaffList().set(0, temp);

                    MineFragment.selectIndex = 0;

                }

                // Forward-list opens the project page from packageId; package-list and task-detail
                // open the task page from taskId and taskType, where getIntValue gives 0 for a
                // missing type.
                if (method.equals("EXAMINE_PACKAGE_FORWARD_LIST")) {
                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        if (!TextUtils.isEmpty(methodParam)) {
                            JSONObject jsonObject = JSON.parseObject(methodParam);
                            String packageId = jsonObject.getString("packageId");
                            WebviewPlanActivity.open("https://m.portal.example/#/projectDetail?projectId=" + packageId);
                        }
                    } else {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                } else if (method.equals("EXAMINE_PACKAGE_LIST")) {
                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        if (!TextUtils.isEmpty(methodParam)) {
                            JSONObject jsonObject = JSON.parseObject(methodParam);
                            String taskId = jsonObject.getString("taskId");
                            int taskType = jsonObject.getIntValue("taskType");
                            WebviewTaskActivity.open("https://m.portal.example/#/taskDetail?taskId=" + taskId, taskType);
                        }
                    } else {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                } else if (method.equals("EXAMINE_TASK_DETAIL")) {
                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        if (!TextUtils.isEmpty(methodParam)) {
                            JSONObject jsonObject = JSON.parseObject(methodParam);
                            String taskId = jsonObject.getString("taskId");
                            int taskType = jsonObject.getIntValue("taskType");
                            WebviewTaskActivity.open("https://m.portal.example/#/taskDetail?taskId=" + taskId, taskType);
                        }
                    } else {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                } else if (method.equals("EXAMINE_LIST")) {
                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        Intent intent = new Intent(MainActivity.this, TaskCenterActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                } else if (method.equals("EXAMINE_PACKAGE_REPORT_PAGE")) {
                    // The report branch guards its parse and needs a non-empty url before opening
                    // MonthlyReportActivity.
                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        if (!TextUtils.isEmpty(methodParam)) {
                            try {
                                JSONObject jsonObject = JSON.parseObject(methodParam);

                                if (jsonObject != null) {
                                    String methodParamTemp1 = jsonObject.getString("url");

                                    if (!TextUtils.isEmpty(methodParamTemp1)) {

                                        MonthlyReportActivity.open(MainActivity.this, methodParamTemp1);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }


                } else if (method.equals("EXAM_LIST")) {
                    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                        Intent intent = new Intent(MainActivity.this, PaperCenterActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Single-method callback with no arguments and no result.
     */
    public interface PageVisit {
        public void pageVisit();
    }

    /**
     * Fetches the play URL and opens it in WebActivity with sharing enabled and the live id
     * and title passed along.
     */
    private void startLiveWeb(long id, String title) {

        // The title comes from the live activity response and the id is passed as a long extra. A
        // finish with code -1 shows its message; a response code other than 1 shows the server
        // message.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getLiveUrl(id), new RxSubscriber<Result>(this, "获取地址...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result data) {
                super.onNext(data);
                if (data.getCode() == 1) {
                    LiveUrlData liveUrlData = data.getData(LiveUrlData.class);
                    Intent intent = new Intent(MainActivity.this, WebActivity.class);
                    intent.putExtra("url", liveUrlData.getPlayUrl());
                    intent.putExtra("hasShare", true);
                    intent.putExtra("liveId", id);
                    intent.putExtra("title", title);
                    startActivity(intent);
                } else {
                    Toast.makeText(MainActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Records a live_visit and then a live_click event for the same live id, each stamped with a
     * separately read current time.
     */
    private void postVisitAndClick(String liveId) {
        logLiveAction(this, "live_visit", System.currentTimeMillis(), liveId);
        logLiveAction(this, "live_click", System.currentTimeMillis(), liveId);
    }
}
