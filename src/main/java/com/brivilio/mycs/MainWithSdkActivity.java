/*
 * Hosts the app's four main tabs in a ViewPager that is kept in step with a bottom navigation bar,
 * and runs startup and background work around them. initView wires the pager, adds an unread-count
 * badge to the last bottom item, and shows a privacy notice until a saved flag in preferences says
 * it was shown. Network calls through RxManager fetch startup ads, version info, profile
 * completeness and invitations. A self-restarting countdown timer polls for invitations while the
 * user is logged in. Static fields hold state shared with other classes, such as the logged-out
 * handler, the message count and a wake-up request that onStart consumes.
 */
package com.brivilio.mycs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.AdData;
import com.brivilio.mycs.entity.CategoryData;
import com.brivilio.mycs.entity.InvitationDetailData;
import com.brivilio.mycs.entity.InvitationMessageData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.ShowInfo;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.VersionInfoData;
import com.brivilio.mycs.entity.body.OperateNotifyInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.OutsideLinkActivity;
import com.brivilio.mycs.ui.activity.course.VideoShowroomFragment;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailActivity;
import com.brivilio.mycs.ui.activity.invitation.InvitationActivity;
import com.brivilio.mycs.ui.fragment.LiveFragment;
import com.brivilio.mycs.ui.fragment.MainFragment;
import com.brivilio.mycs.ui.fragment.MineHomeFragment;
import com.brivilio.mycs.ui.fragment.TrainFragment;
import com.brivilio.mycs.utils.InitUtils;
import com.brivilio.mycs.utils.UpdateApkUtils;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;
import com.brivilio.mycs.widget.dialog.NoticeDialog;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainWithSdkActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, ViewPager.OnPageChangeListener {

    /**
     * Set on every scroll callback, so it holds the position the pager last reported, including
     * while a swipe is still under way.
     */
    public static int pageIndex = 0;
    @BindView(R.id.bnve_activity_main_bottom)
    BottomNavigationViewEx bnveBottom;
    @BindView(R.id.vp_activity_main_body)
    ViewPager vpBody;
    /**
     * All four tab fragments are created with the activity, and ViewPagerAdapter hands out these
     * same instances, so calls such as mineFragment.refreshMessage() reach the page on screen.
     */
    MainFragment mainFragment = new MainFragment();
    LiveFragment liveFragment = new LiveFragment();
    MineHomeFragment mineFragment = new MineHomeFragment();
    TrainFragment trainFragment = new TrainFragment();

    VideoShowroomFragment videoShowroomFragment = new VideoShowroomFragment();
    private static long lastTime = 0l;    /*上次按返回键的时间*/
    FragmentManager fragmentManager;
    /**
     * Deep-link target read and then cleared by checkWakeup; static so it can be set without a
     * reference to this activity.
     */
    public static OutsideLinkActivity.WakeUpInfo wakeUpInfo;
    public static boolean isStaff = false;
    public static boolean isVip = false;
    /**
     * Shared unread count. The badge reads it but does not change it, so whoever changes it must
     * also post an event to get the badge redrawn.
     */
    public static int messageCount = 0;
    public static boolean isWakeup = false;
    Activity activity;
    BottomNavigationMenuView mineView;
    BottomNavigationItemView mineItemView;
    View badgeView;
    TextView tvNumber;
    MenuItem menuItem;
    InfoCollectDialog infoCollectDialog;
    /**
     * Time of the last HANDLER_LINE_OUT message, whether or not it produced a toast; used to
     * suppress repeats within five seconds.
     */
    public static long lastShowTime = 0l;
    /**
     * Message code that the static handler acts on; any other what value is ignored.
     */
    public static final int HANDLER_LINE_OUT = 16385;
    /**
     * Static so code without a reference to this activity can post HANDLER_LINE_OUT to it; it is
     * replaced each time initView runs.
     */
    public static Handler handler;
    ViewPagerAdapter viewPagerAdapter;
    CountDownTimer timer;
    /**
     * While true, checkWakeup drops a pending wake-up without opening anything; checkWakeup sets
     * it back to true after handling one.
     */
    public static boolean isHandler = true;

    AnswerDialog answerDialog;
    NoticeDialog noticeDialog;

    @Override
    protected int setLayoutId() {
        // Records a page visit and resets the shared count to zero before the layout id is handed
        // back.
        logAction("", "visit");
        messageCount = 0;
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch intent is inspected here; onNewIntent does the same for intents delivered to
        // an existing instance.
        checkThirdParty(getIntent());
    }

    @Override
    protected void initView() {
        activity = this;
        bnveBottom.enableAnimation(false);
        bnveBottom.enableShiftingMode(false);
        bnveBottom.enableItemShiftingMode(false);
        fragmentManager = getSupportFragmentManager();
        bnveBottom.setOnNavigationItemSelectedListener(this);
        vpBody.addOnPageChangeListener(this);
        // A limit of five is more than the four pages, so no page is ever destroyed for being off
        // screen.
        vpBody.setOffscreenPageLimit(5);
        viewPagerAdapter = new ViewPagerAdapter(fragmentManager);
        vpBody.setAdapter(viewPagerAdapter);

        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

                // Throttled by lastShowTime, which is updated on every message. For example,
                // messages at t=0, 3000 and 6000 ms give a toast only at t=0, because each gap is
                // under 5000 ms measured from the previous message, not from the last toast.
                if (msg.what == HANDLER_LINE_OUT) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - lastShowTime > 1000 * 5) {
                        showToast("您已被挤下线，请重新登录！");
                        Intent intent = new Intent(MainWithSdkActivity.this, MainWithSdkActivity.class);
                        // Returns to the first tab and posts user-change and message-count events
                        // so listeners reset before this activity is started again.
                        vpBody.setCurrentItem(0);

                        BusAction busAction1 = new BusAction();
                        busAction1.setAction("android.mycs.custom.USER_CHANGE");
                        EventBus.getDefault().post(busAction1);
                        BusAction busAction2 = new BusAction();
                        busAction2.setAction("android.mycs.custom.MESSAGE_COUNT");
                        EventBus.getDefault().post(busAction2);

                        startActivity(intent);
                    }
                    lastShowTime = currentTimeMillis;
                }
            }
        };
        // The bottom bar's last child is taken as the menu view, and that view's last child is the
        // item view for the last menu entry, so the badge sits on the "mine" tab.
        mineView = (BottomNavigationMenuView) bnveBottom.getChildAt(bnveBottom.getChildCount() - 1);
        mineItemView = (BottomNavigationItemView) mineView.getChildAt(mineView.getChildCount() - 1);
        // Inflated without attaching and then added by hand, so the badge overlays the existing
        // item view.
        badgeView = LayoutInflater.from(this).inflate(R.layout.badge_number, mineItemView, false);
        tvNumber = (TextView) badgeView.findViewById(R.id.tv_badge_number);
        tvNumber.setText("" + messageCount);
        mineItemView.addView(badgeView);

        if (messageCount == 0) {
            badgeView.setVisibility(View.GONE);
        } else {
            badgeView.setVisibility(View.VISIBLE);
        }
        try {
            SharedPreferences showInfo = getSharedPreferences("showInfo", Context.MODE_PRIVATE);
            // With no stored value, the empty JSON object parses to a ShowInfo with default
            // fields. isHasShow is then taken from it, and when it is false the notice dialog is
            // shown instead of the direct initialisation below.
            String showInfoJson = showInfo.getString("showInfo", "{}");
            Gson gson = new Gson();
            ShowInfo showData = gson.fromJson(showInfoJson, ShowInfo.class);
            if (showData != null) {
                BaseApplication.isHasShow = showData.isHasShow();
            }
            if (!BaseApplication.isHasShow) {
                showNoticeDialog();
            } else {
                // Run at once only when the notice was already accepted; otherwise they run from
                // the agree button in showNoticeDialog.
                InitUtils.initX5WebView();
                InitUtils.initYouMeng();
            }

        } catch (Exception e) {
            System.out.println("获取app信息失败:" + e.getMessage());
        }
    }

    /**
     * Sticky, so an event posted before registration in onStart is delivered on register. The
     * event content is ignored and the static messageCount is redrawn.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void messageCount(BusAction busAction) {
        // Skips the update when the badge views have not been built yet.
        if (tvNumber != null && badgeView != null) {
            tvNumber.setText("" + messageCount);
            if (messageCount == 0) {
                badgeView.setVisibility(View.GONE);
            } else {
                badgeView.setVisibility(View.VISIBLE);
            }
            // A logged-out user never sees the badge, whatever the count is.
            if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                badgeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any index of four or more is ignored, because the adapter holds exactly four pages.
     */
    public void navigationItem(int index) {
        if (viewPagerAdapter.getCount() > index) {
            vpBody.setCurrentItem(index);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTimeMillis = System.currentTimeMillis();
            // Two presses within 2000 ms close the activity. For example, a press at t=10000 shows
            // the hint and stores 10000, and a press at t=11500 finishes. super.onKeyDown is not
            // called for the back key, so closing happens only through finish().
            if (currentTimeMillis - lastTime > 2000) {
                lastTime = currentTimeMillis;
                showToast("再次点击返回键退出应用");
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Item ids map to page indices in adapter order, so the course item opens index 2, which
        // holds trainFragment.
        switch (item.getItemId()) {
            case R.id.item_main_main:
                vpBody.setCurrentItem(0);
                break;
            case R.id.item_main_live:
                vpBody.setCurrentItem(1);
                break;
            case R.id.item_main_course:
                vpBody.setCurrentItem(2);
                break;
            case R.id.item_main_mine:
                vpBody.setCurrentItem(3);
                mineFragment.refreshMessage();
                break;
        }
        // Returning false leaves the item unchecked here; onPageSelected does the checking once
        // the pager has moved.
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        pageIndex = position;
        // Runs on every scroll callback, so a fragment implementing PageVisit may get pageVisit()
        // many times during one swipe.
        if (viewPagerAdapter.getItem(position) instanceof PageVisit) {
            ((PageVisit) viewPagerAdapter.getItem(position)).pageVisit();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Before the first selection menuItem is null, so item 0, the one checked by default, is
        // unchecked instead. The page position is used directly as the menu index, so menu order
        // must match adapter order.
        if (menuItem != null) {
            menuItem.setChecked(false);
        } else {
            bnveBottom.getMenu().getItem(0).setChecked(false);
        }
        menuItem = bnveBottom.getMenu().getItem(position);
        menuItem.setChecked(true);
        if (position == 3) {
            mineFragment.refreshMessage();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the version check and any follow-up profile check repeat each
        // time the activity returns to the foreground.
        checkVersion();
    }

    private void checkVersion() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getUpdateInfo(), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String message, int code) {
            }

            @Override
            public void onNext(Result result) {
                if (result.getCode() == 1) {
                    VersionInfoData update = result.getData(VersionInfoData.class);
                    if (update != null) {
                        // checkPersonalInfo runs only when the server's version code is 381 or
                        // lower, but the update info goes to UpdateApkUtils in every code-1 reply
                        // with data.
                        if (update.getVersionCode() <= 381) {
                            checkPersonalInfo();
                        }
                        UpdateApkUtils.update(MainWithSdkActivity.this, update);
                    }
                }
            }

        });
    }

    /**
     * Only logs how the activity was started. A missing key or package name falls back to checking
     * source bounds, and a present key is split into the notification-bar case and the third-party
     * case.
     */
    private void checkThirdParty(Intent intent) {
        String key = intent.getStringExtra("key");
        String packageName = intent.getStringExtra("packageName");
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(packageName)) {
            if (intent.getSourceBounds() != null) {
                System.out.println("launcher" + "启动");
            } else {
                System.out.println("未对接的app启动");
            }
        } else {
            if (key.equals("通知栏")) {
                System.out.println("通知栏启动");
            } else {
                System.out.println("已对接第三方启动：" + packageName + "，key：" + key);
            }
        }
    }

    private void checkPersonalInfo() {
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            // Asked only for a logged-in user, because the dialog that may follow asks that user
            // to complete a profile.
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getInfoCompleteStatus(), new RxSubscriber<Result>(this) {
                @Override
                public void onFinish(String message, int code) {
                }

                @Override
                public void onNext(Result result) {
                    super.onNext(result);
                    if (result.getCode() == 1) {
                        try {
                            // The data is turned back into a string and parsed as JSON. A missing
                            // "complete" key or a true value shows nothing, and a parse error is
                            // only printed.
                            JSONObject jsonObject = new JSONObject(result.getData().toString());
                            if (jsonObject.has("complete")) {
                                if (!jsonObject.getBoolean("complete")) {
                                    // The dialog is created once and reused, and the isShowing
                                    // check stops a second show on top of one already open.
                                    if (infoCollectDialog == null) {
                                        infoCollectDialog = new InfoCollectDialog(MainWithSdkActivity.this, 1);
                                    }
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

            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkThirdParty(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        checkWakeup();
        // Guarded because onStart runs on every return to the foreground, while unregistering
        // happens only in OnDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * A wake-up is consumed once: isWakeup is cleared before anything else, so even a wake-up
     * dropped by the isHandler check does not come back on the next onStart.
     */
    private void checkWakeup() {
        if (isWakeup) {
            isWakeup = false;
            if (isHandler) {
                return;
            }
            if (wakeUpInfo != null) {
                // Type 1 opens a course page and type 2 a video page, each with the id passed as a
                // string plus the image URL.
                if (wakeUpInfo.getType() == 1) {
                    Intent intent = new Intent(this, CourseDetailActivity.class);
                    intent.putExtra("courseId", wakeUpInfo.getId() + "");
                    intent.putExtra("imageUrl", wakeUpInfo.getImageUrl());
                    getContext().startActivity(intent);
                } else if (wakeUpInfo.getType() == 2) {
                    Intent intent = new Intent(this, VideoDetailActivity.class);
                    intent.putExtra("videoId", wakeUpInfo.getId() + "");
                    intent.putExtra("imageUrl", wakeUpInfo.getImageUrl());
                    getContext().startActivity(intent);
                } else {
                    wakeUpInfo.getType();
                }
                // Clearing the info and setting isHandler blocks later wake-ups until other code
                // sets isHandler back to false.
                wakeUpInfo = null;
                isHandler = true;
            } else {
                showToast("缺失唤起类型");
            }
        }
    }

    @Override
    protected void initData() {
        // Startup requests run in this order: ads, then the invitation polling timer, then
        // messages, and the last only for a logged-in user.
        getStartAdInfo();
        startTimer();
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            getAllMessage();
        }
    }

    private void getCategoryList() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCategoryList(), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    List<CategoryData> listcategoryInfo = result.getData(new TypeToken<ArrayList<CategoryData>>() {
                    });
                    for (CategoryData categoryData : listcategoryInfo) {
                        if (categoryData.getChildCategoryList() != null) {
                            for (CategoryData categoryData1 : categoryData.getChildCategoryList()) {
                                if (categoryData1.getChildCategoryList() != null) {
                                    categoryData1.setChildCategoryList(null);
                                }
                            }
                        }
                    }
                    Gson gson = new Gson();
                    String categoryInfoJson = gson.toJson(listcategoryInfo);
                    getSP("categoryInfo").edit().putString("categoryInfo", categoryInfoJson).commit();
                }
            }

        });
    }

    private void getStartAdInfo() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getStartAds(3), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int code) {
            }

            @Override
            public void onNext(Result result) {
                // Codes 456 and 457 clear the login: static user state is reset, an empty UserInfo
                // is saved over the stored login, and the ad request is sent again. Each further
                // 456 or 457 reply sends yet another request.
                if (result.getCode() == 456 || result.getCode() == 457) {
                    UserInfo userInfo = new UserInfo();
                    BaseApplication.userInfo = null;
                    isVip = false;
                    isStaff = false;
                    SharedPreferences preferences = BaseApplication.getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                    Gson gson = new Gson();
                    String userInfoJson = gson.toJson(userInfo);
                    preferences.edit().putString("loginInfo", userInfoJson).commit();
                    getStartAdInfo();
                }
                if (result.getCode() == 1) {
                    List<AdData> listData = result.getData(new TypeToken<ArrayList<AdData>>() {
                    });
                    // A null or empty list is stored as "[]", so the saved value is always a JSON
                    // array after a code-1 reply. Other codes leave the stored value as it was.
                    if (listData != null && listData.size() > 0) {
                        Gson gson = new Gson();
                        String startAdInfoJson = gson.toJson(listData);
                        getSP("startAd").edit().putString("startAdInfo", startAdInfoJson).commit();
                    } else {
                        getSP("startAd").edit().putString("startAdInfo", "[]").commit();
                    }

                }
            }

        });
    }

    /**
     * 获取邀请信息
     */
    private void getInvitationMessage() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getSingleMessage(), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only a message with a non-null refId is handled. refType 1 leads to the detail
                // lookup, any other type is reported back with result 3, and null data or a null
                // refId does nothing.
                if (result.getCode() == 1) {
                    InvitationMessageData invitationMessageData = result.getData(InvitationMessageData.class);
                    if (invitationMessageData != null) {
                        if (invitationMessageData.getRefId() != null) {
                            if (invitationMessageData.getRefType() == 1) {
                                getInvitationDetail(invitationMessageData);
                            } else {
                                operateNotify(invitationMessageData.getNotifyId(), 3);
                            }
                        }

                    }
                } else {
                    Logger.d("获取邀请信息失败");
                }
            }

        });
    }

    /**
     * 获取最新消息
     */
    public void getAllMessage() {
        // Built with the application context instead of the activity, so the request does not
        // depend on this activity's lifetime.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAllMessage(), new RxSubscriber<Result>(BaseApplication.getContext()) {
            @Override
            public void onFinish(String message, int code) {
                Logger.d(message);
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                result.getCode();
            }

        });
    }

    /**
     * @param invitationMessageData
     */
    public void getInvitationDetail(InvitationMessageData invitationMessageData) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getInvitationDetail(invitationMessageData.getRefId()), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    InvitationDetailData invitationDetailData = result.getData(InvitationDetailData.class);
                    // Only invitation status 1 shows a dialog. Any other status is reported back
                    // with result 3, the same as an invitation that is not of refType 1.
                    if (invitationDetailData.getInvitStatus() == 1) {
                        // An open dialog is closed before a new one is built, so a later poll
                        // replaces an earlier invitation prompt instead of stacking a second one.
                        if (answerDialog != null && answerDialog.isShowing()) {
                            answerDialog.dismiss();
                        }
                        answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                answerDialog.dismiss();
                            }

                            @Override
                            public void sureCallback() {
                                Intent intent = new Intent(getContext(), InvitationActivity.class);
                                // The full invitation message, not just its id, is passed as an
                                // extra to InvitationActivity.
                                intent.putExtra("invitationMessage", invitationMessageData);
                                startActivity(intent);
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

        });
    }


    private void operateNotify(String notifyId, int result) {
        OperateNotifyInfo operateNotifyInfo = new OperateNotifyInfo();
        // Long.valueOf throws NumberFormatException when the id is null or not numeric, so the
        // request is then never sent.
        operateNotifyInfo.setNotifyId(Long.valueOf(notifyId));
        operateNotifyInfo.setResult(result);
        // The user id is added only for a logged-in user; otherwise the body carries just the
        // notify id and result.
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            operateNotifyInfo.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).operateNotify(operateNotifyInfo), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
            }
        });
    }

    private void showNoticeDialog() {
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
        noticeDialog = new NoticeDialog(this);
        noticeDialog.setTitle("隐私保护声明");
        // Agreeing runs the initialisation that initView skipped and saves hasShow=true, so the
        // notice is not shown on later launches. Declining closes the activity without saving
        // anything.
        noticeDialog.getTvAgree().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
                InitUtils.initX5WebView();
                InitUtils.initYouMeng();
                ShowInfo showInfo = new ShowInfo();
                showInfo.setHasShow(true);
                getSP("showInfo").edit().putString("showInfo", new Gson().toJson(showInfo)).commit();

            }
        });
        noticeDialog.getTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
                finish();
            }
        });
        noticeDialog.show();
    }

    /**
     * Cancels any previous timer so only one polling loop runs at a time.
     */
    private void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        // The total length is 6000*1000 = 6,000,000 ms with a tick every 1000*100 = 100,000 ms, so
        // there are about 60 polls before onFinish starts a new timer and polling carries on.
        timer = new CountDownTimer(6000 * 1000, 1000 * 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                //每隔100秒执行一次
                if (BaseActivity.isGetMessage && BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    getInvitationMessage();
                }

            }

            @Override
            public void onFinish() {
                startTimer();
            }
        };
        timer.start();
    }

    @Override
    protected void OnDestroy() {
        // Cancelling stops the loop, since onFinish would otherwise keep starting new timers after
        // the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Lets a page fragment be told when the pager scrolls over it; see onPageScrolled.
     */
    public interface PageVisit {
        void pageVisit();
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * Array order sets page positions 0 to 3, and the menu item ids and menu indices used
         * above depend on that order.
         */
        private Fragment[] mFragments = new Fragment[]{mainFragment, liveFragment, trainFragment, mineFragment};


        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments[position];
        }

        @Override
        public int getCount() {
            // Fixed at four, the length of mFragments; navigationItem relies on this count to
            // reject out-of-range indices.
            return 4;
        }
    }
}
