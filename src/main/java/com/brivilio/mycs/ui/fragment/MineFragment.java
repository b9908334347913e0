/*
 * Drives the profile tab. On resume, pull-to-refresh or a user-status event it fires independent
 * requests for the profile, certification detail, author statistics, unread counts and banner ads,
 * and each response redraws its own part of the layout. The responses meet only through fields
 * such as personalInfoData, authDetailData and authorStatData, so code that reads two of them acts
 * only once both have arrived. The static selectIndex picks the current staff unit, which
 * updateInfo and testEntry turn into the department label, the role-dependent shortcuts and
 * BaseApplication.userStaff. Most clicks pass fast-click and login checks before opening another
 * screen, and banner visit logs share a one-second throttle.
 */
package com.brivilio.mycs.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.PopupWindowCompat;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.LoginService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.databinding.FmMineBinding;
import com.brivilio.mycs.doula.activity.AUIVideoFunctionListsActivity;
import com.brivilio.mycs.doula.activity.DoulaSolicitationActivity;
import com.brivilio.mycs.doula.activity.TextPublishActivity;
import com.brivilio.mycs.doula.activity.VideoPublishActivity;
import com.brivilio.mycs.doula.activity.WebviewDoulaActivity;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.doula.bean.DraftsBean;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.AppAds;
import com.brivilio.mycs.entity.AuthDetailNewData;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.DoulaDetailReqBean;
import com.brivilio.mycs.entity.MessageCountData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.WebScreenActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.credentials.MyCredentialsActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.credit.MyCreditActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.mine.AccountSecurityActivity;
import com.brivilio.mycs.ui.activity.mine.CollectActivity;
import com.brivilio.mycs.ui.activity.mine.FeedbackActivity;
import com.brivilio.mycs.ui.activity.mine.HistoryActivity;
import com.brivilio.mycs.ui.activity.mine.MessageCenterActivity;
import com.brivilio.mycs.ui.activity.mine.PersonalInfoActivity;
import com.brivilio.mycs.ui.activity.mine.RealAuthActivity;
import com.brivilio.mycs.ui.activity.mine.SettingActivity;
import com.brivilio.mycs.ui.activity.msg.PDFActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.newcomment.MyBeanActivity;
import com.brivilio.mycs.ui.activity.newcomment.MyDanActivity;
import com.brivilio.mycs.ui.activity.part.ScanActivity;
import com.brivilio.mycs.ui.activity.statistics.StatisticsActivity;
import com.brivilio.mycs.ui.activity.task.FaceRecordActivity;
import com.brivilio.mycs.ui.activity.task.PaperCenterActivity;
import com.brivilio.mycs.ui.activity.task.StaffStatisticsActivity;
import com.brivilio.mycs.ui.activity.task.TaskCenterActivity;
import com.brivilio.mycs.ui.activity.task.TrainPlanActivity;
import com.brivilio.mycs.ui.activity.task.UnitStatisticsActivity;
import com.brivilio.mycs.ui.activity.visit.VisitSignInActivity;
import com.brivilio.mycs.ui.activity.zj.ArticleSolicitationActivity;
import com.brivilio.mycs.ui.activity.zj.CertifiedActivity;
import com.brivilio.mycs.ui.activity.zj.FansActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.ui.activity.zj.VideoSolicitationActivity;
import com.brivilio.mycs.ui.adapter.BannersAdapter;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.StatusBarUtil;
import com.brivilio.mycs.utils.Utils;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.pop.StaffPopupDialog;
import com.baidu.ocr.ui.util.DimensionUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * View binding and the helpers isFastClick, showLogin and showToast are used here without being
 * declared in this class, so they come from BaseBindFragment. pageVisit from
 * MainActivity.PageVisit has an empty body. EventBus delivery to userStatus depends on the
 * registration done in onStart.
 */
public class MineFragment extends BaseBindFragment<FmMineBinding> implements MainActivity.PageVisit {
    /**
     * Static, so every instance of this fragment in the process shares it. It indexes
     * personalInfoData's staff list to pick the current unit. The department popup sets it, and
     * changeDepartment resets it to 0 after it moves the chosen unit to the front. Every read
     * passes it to get() without a bounds check, so it must stay below the list size or an
     * IndexOutOfBoundsException follows.
     */
    public static int selectIndex = 0;
    /**
     * Badge for the unread total. It is created unbound in initView and attached to ivMessage only
     * when getMessageCount receives a non-zero total. Logging out hides it.
     */
    QBadgeView qBadgeMessageView;
    /**
     * Latest profile from getPersonalInfo. onResume and updateUserStatusView reset it to null when
     * no user is logged in, and many click handlers return early while it is null.
     */
    PersonalInfoData personalInfoData;
    /**
     * The staff entry at selectIndex as of the last updateInfo or testEntry call. Its orgId scopes
     * the unread-count requests, and "0" is sent instead while it is null.
     */
    PersonalInfoData.UserStaffListBean userStaffListBean;

    // 自定义一个弹出窗口
    private EasyPopup easyPopup;
    /**
     * Counters from getAuthorstaInfo, forwarded to PersonalHomePageActivity. Some entries check it
     * for null first, and others pass it on even when it has not loaded yet.
     */
    private AuthorStatData authorStatData;
    /**
     * Last banner list from getBanner. onPageSelected reads it to find the ad shown on a page.
     */
    List<AppAds> appsAds;
    /**
     * Certification detail stored by getMyAuthDetail. It is null until the first successful
     * response. Until then updateInfo stops before its real-name section, and gotoRenZheng
     * requests the detail on demand.
     */
    private AuthDetailNewData authDetailData;
    /**
     * Kept in a field because the dialog's callbacks dismiss the instance through this reference.
     * Each audit-status-3 case replaces it with a new dialog.
     */
    private AnswerDialog answerDialog;
    /**
     * Last unread counts. The two message entries pass its invitation count, or 0 while it is
     * still null.
     */
    MessageCountData messageCount;
    /**
     * Only selects which RxSubscriber constructor getPersonalInfo uses. When true, the subscriber
     * is also given the user-name view.
     */
    boolean isCreate;
    /**
     * Static epoch-millisecond time of the last ad_visit log. initBanner, visitAction and
     * getBanner log only when more than 1000 ms have passed since it. Example: a log at 10 000 ms
     * stores 10 000; a page change at 10 600 is skipped, and one at 11 200 is logged and stores 11
     * 200.
     */
    private static long LAST_SEND_AD_VISIT_TIME = 0;

    @Override
    protected void initView() {
        // The page only refreshes, so the refresh layout's load-more gesture is turned off.
        binding.srlFmMineBody.setEnableLoadMore(false);

        // The certification popup is built once, with 0.3 background dim and full screen width.
        // Its four buttons are wired here, before any getMyAuthDetail or gotoRenZheng call can
        // show it.
        qBadgeMessageView = new QBadgeView(getContext());
        // 初始化一个EasyPopup
        easyPopup = EasyPopup.create().setContentView(getContext(), R.layout.dialog_renzheng_pop).setFocusAndOutsideEnable(true).setBackgroundDimEnable(true).setDimValue(0.3f).setWidth(ScreenUtils.getScreenWidth()).apply();
        // 设置view的点击事件监听
        easyPopup.findViewById(R.id.tv_renzheng_zy).setOnClickListener(this::onMajorAuthClick);
        easyPopup.findViewById(R.id.tv_renzheng_czz).setOnClickListener(this::onCreatorAuthClick);
        easyPopup.findViewById(R.id.tv_renzheng_tgz).setOnClickListener(this::onPromoterAuthClick);
        easyPopup.findViewById(R.id.tv_renzheng_cancel).setOnClickListener(this::onCancelAuthClick);
        // initListener needs the binding views and easyPopup to exist, so it runs last.
        initListener();
    }


    /**
     * Opens RealAuthActivity for promote type MAJOR with the cached auth detail and the profile's
     * personal DTO. It does nothing until a profile has loaded. authDetailData may still be null
     * here and is put in the Intent as is. The popup closes only after the activity has been
     * started.
     */
    private void onMajorAuthClick(View view) {
        if (personalInfoData == null){
            return;
        }

        Intent intent = new Intent(getContext(), RealAuthActivity.class);
        intent.putExtra("promoteType", "MAJOR");
        intent.putExtra("authDetailData", authDetailData);
        intent.putExtra("data", personalInfoData.getUserPersonalResponseDto());
        startActivity(intent);
        easyPopup.dismiss();
    }

    /**
     * Same flow as the MAJOR button, with promoteType CREATOR. Only that extra differs.
     */
    private void onCreatorAuthClick(View view) {
        if (personalInfoData == null){
            return;
        }

        Intent intent = new Intent(getContext(), RealAuthActivity.class);
        intent.putExtra("promoteType", "CREATOR");
        intent.putExtra("authDetailData", authDetailData);
        intent.putExtra("data", personalInfoData.getUserPersonalResponseDto());
        startActivity(intent);
        easyPopup.dismiss();
    }

    /**
     * Same flow for PROMOTER. The extras are put in a different order but under the same keys.
     */
    private void onPromoterAuthClick(View view) {
        if (personalInfoData == null){
            return;
        }
        Intent intent = new Intent(getContext(), RealAuthActivity.class);
        intent.putExtra("promoteType", "PROMOTER");
        intent.putExtra("data", personalInfoData.getUserPersonalResponseDto());
        intent.putExtra("authDetailData", authDetailData);
        startActivity(intent);
        easyPopup.dismiss();
    }

    /**
     * Closes the popup without changing any state.
     */
    private void onCancelAuthClick(View view) {
        easyPopup.dismiss();
    }


    /**
     * The fast-click guard comes first so a double tap cannot open two screens. A logged-out user
     * gets the login flow instead of the history screen. The same guard pair precedes most
     * navigation in this class.
     */
    private void onHistoryClick(View view) {
        if (isFastClick()) return;
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            showLogin();
            return;
        }
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * Same guard pair as the history entry, then opens CollectActivity through the fragment's
     * context.
     */
    private void onCollectClick(View view) {
        if (isFastClick()) return;
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            showLogin();
            return;
        }
        Intent intent = new Intent(getContext(), CollectActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * Passes the invitation count from the last unread-count response so the message center can
     * use it. Before any response has arrived, messageCount is null and 0 is sent. The ivMessage
     * listener in initListener repeats this logic.
     */
    private void onMessageClick(View view) {
        if (isFastClick()) return;
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            showLogin();
            return;
        }
        if (messageCount != null) {
            Intent intent = new Intent(getContext(), MessageCenterActivity.class);
            intent.putExtra("invitationMessageCount", messageCount.getInviteCount());
            startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), MessageCenterActivity.class);
            intent.putExtra("invitationMessageCount", 0);
            startActivity(intent);
        }
    }


    /**
     * Asks the server to make the unit at selectIndex current, showing a waiting message while the
     * request runs. The popup callback has already redrawn the page for the new index before this
     * call. personalInfoData must be non-null and selectIndex valid for its staff list.
     */
    private void changeDepartment() {
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(LoginService.class).changeUserDepartment(personalInfoData.getUserStaffList().get(selectIndex).getOrgId()), new RxSubscriber<Result>(getActivity(),"请稍候...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            // On code 1 the chosen entry trades places with the first, so index 0
                            // always holds the current unit afterwards. Example: units [A, B, C]
                            // with selectIndex 2 send C's orgId, the list becomes [C, B, A], and
                            // selectIndex becomes 0.
                            PersonalInfoData.UserStaffListBean t = personalInfoData.getUserStaffList().get(selectIndex);
                            personalInfoData.getUserStaffList().set(selectIndex, personalInfoData.getUserStaffList().get(0));
                            personalInfoData.getUserStaffList().set(0, t);
                            selectIndex = 0;
                            // Saves the reordered profile as JSON under "personalInfoData", the
                            // key gotoRenZheng reads. An empty JSON string skips the write.
                            String json = JSONUtils.toJson(personalInfoData);
                            if (!TextUtils.isEmpty(json)) {
                                SharedPreferencesUtil util = new SharedPreferencesUtil(getActivity());
                                util.put("personalInfoData", json);
                            }
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {
                        // Only finish code -1 turns the message into a toast. Other codes are
                        // silent here.
                        if (code == -1) {
                            showToast(msg);
                        }
                    }
                });
    }


    /**
     * Staff-only entry. Users whose profile has no unit get a toast instead of the task center.
     */
    private void onTrainClick(View view) {
        if (isFastClick()) return;
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            showLogin();
            return;
        }

        if (personalInfoData == null || personalInfoData.getUserStaffList() == null || personalInfoData.getUserStaffList().size() < 1) {
            showToast("该模块只对单位员工开放，要使用该模块请联系我们");
            return;
        }
        // Both flags default to 0. The guard above already ensures at least one unit, so the
        // current unit's values are always read here.
        int type = 0;
        int isSuperView = 0;
        List<PersonalInfoData.UserStaffListBean> userStaffList = personalInfoData.getUserStaffList();
        if (userStaffList != null && userStaffList.size() > 0) {
            type = userStaffList.get(selectIndex).getIsSuper();
            isSuperView = userStaffList.get(selectIndex).getIsSuperView();
        }

        Intent intent = new Intent(getContext(), TaskCenterActivity.class);
        // The task center's isSuper extra is 1 when either flag of the current unit is 1. Example:
        // isSuper 0 and isSuperView 1 give 1; both 0 give 0.
        if (isSuperView == 1 || type == 1) {
            intent.putExtra("isSuper", 1);
        } else {
            intent.putExtra("isSuper", 0);
        }

        // orgId is a string parsed with Long.valueOf, so a non-numeric id throws
        // NumberFormatException. orgName is read back from the department label, which updateInfo
        // and testEntry fill with the current unit's company.
        intent.putExtra("orgId", Long.valueOf(personalInfoData.getUserStaffList().get(selectIndex).getOrgId()));
        intent.putExtra("orgName", binding.tvFmMineDepartment.getText().toString());
        startActivity(intent);
    }



    /**
     * Staff-only entry for statistics. It passes the current unit's orgId, real name and major
     * plus the profile's portrait URL. getUserPersonalResponseDto must be non-null for the
     * portrait read.
     */
    private void onStudyClick(View view) {
        if (isFastClick()) return;
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            showLogin();
            return;
        }
        if (personalInfoData == null || personalInfoData.getUserStaffList() == null || personalInfoData.getUserStaffList().size() < 1) {
            showToast("该模块只对单位员工开放，要使用该模块请联系我们");
            return;
        }
        Intent intent = new Intent(getContext(), StatisticsActivity.class);

        intent.putExtra("orgId", Long.valueOf(personalInfoData.getUserStaffList().get(selectIndex).getOrgId()));
        intent.putExtra("name", personalInfoData.getUserStaffList().get(selectIndex).getRealName());
        intent.putExtra("major", personalInfoData.getUserStaffList().get(selectIndex).getMajorName());
        intent.putExtra("imageUrl", personalInfoData.getUserPersonalResponseDto().getPortraitUrl());
        startActivity(intent);
    }


    /**
     * Fetches unread counts for an orgId, with "0" when there is no unit. On code 1 it redraws the
     * message badge and the red dots on the training and test entries, writes the global total
     * into MainActivity.messageCount, and posts MESSAGE_COUNT on EventBus. Any exception while
     * parsing or drawing is caught and dropped, so the previous indicators stay as they were.
     */
    private void getMessageCount(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getNotReadMessageCount(id), new RxSubscriber<Result>(getActivity()) {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        messageCount = result.getData(MessageCountData.class);
                        if (messageCount != null) {
                            // The badge sums only the system, invitation, live and notify counts.
                            // Example: 2, 1, 0 and 3 show a badge of 6. When all four are 0 the
                            // badge is hidden.
                            if (messageCount.getSysCount() != 0 || messageCount.getInviteCount() != 0 || messageCount.getLiveCount() != 0 || messageCount.getNotifyCount() != 0) {
                                qBadgeMessageView.bindTarget(binding.ivMessage).setBadgeNumber(messageCount.getSysCount() + messageCount.getInviteCount() + messageCount.getLiveCount() + messageCount.getNotifyCount());
                                qBadgeMessageView.setBadgeTextSize(8, true);
                                qBadgeMessageView.setGravityOffset(0, -2, true);
                            } else {
                                qBadgeMessageView.hide(false);
                            }

                            // Task and exam counts stay out of the badge. A non-zero count only
                            // shows the dot on the training or test entry.
                            if (messageCount.getTaskCount() != 0) {
                                binding.ivItemTrainMessageStatus.setVisibility(View.VISIBLE);
                            } else {
                                binding.ivItemTrainMessageStatus.setVisibility(View.GONE);
                            }

                            if (messageCount.getExamCount() != 0) {
                                binding.ivItemTestMessageStatus.setVisibility(View.VISIBLE);
                            } else {
                                binding.ivItemTestMessageStatus.setVisibility(View.GONE);
                            }
                            // The global total adds the task and exam counts to the badge's four.
                            // Example: system 2, invitation 1, live 0, notify 3, task 4, exam 1
                            // give a badge of 6 but MainActivity.messageCount 11.
                            MainActivity.messageCount = messageCount.getSysCount() + messageCount.getTaskCount() + messageCount.getInviteCount() + messageCount.getExamCount() + messageCount.getLiveCount() + messageCount.getNotifyCount();
                            BusAction action = new BusAction();
                            action.setAction("android.mycs.custom.MESSAGE_COUNT");
                            EventBus.getDefault().post(action);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            // Failures end silently, so the badge and dots keep their last state.
            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    /**
     * Loads the current user's profile. isCreate only decides whether tvFmMineUser is also handed
     * to the RxSubscriber. Both branches handle the response in the same way.
     */
    private void getPersonalInfo() {
        if (isCreate) {
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(getContext(), binding.tvFmMineUser) {
                @Override
                public void onNext(Result result) {
                    super.onNext(result);
                    if (result.getCode() == 1) {
                        // On code 1 the parsed profile goes into the field, and the raw data's
                        // toString goes into shared preferences under "personalInfoData".
                        personalInfoData = result.getData(PersonalInfoData.class);
                        SharedPreferencesUtil util = new SharedPreferencesUtil(getActivity());
                        util.put("personalInfoData", result.getData().toString());
                        if (BaseApplication.userInfo != null) {
                            // isStaff is true when the profile lists at least one unit. It is
                            // copied into VipInfo, where updateUnitAndPersonalInfo uses it to
                            // choose between the member-term line and the VIP ad.
                            boolean isStaff = personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0;
                            UserInfo.VipInfo vipInfo = new UserInfo.VipInfo(personalInfoData.getUserPersonalResponseDto().getRealName(), personalInfoData.getUserPersonalResponseDto().getPortraitUrl(), personalInfoData.getUserPersonalResponseDto().isMember(), personalInfoData.getUserPersonalResponseDto().getMemberEndTime(), isStaff, personalInfoData.getUserPersonalResponseDto().getRealStatus(),
                                    personalInfoData.getUserPersonalResponseDto().getMemberLevel());
                            BaseApplication.userInfo.setVipInfo(vipInfo);
                            // USER_INFO_REFRESH is delivered to this fragment's own userStatus
                            // subscriber, which redraws the VIP row from the VipInfo just stored.
                            // setVipInfo must therefore run before the post. The whole block is
                            // skipped when BaseApplication.userInfo is null.
                            BusAction action = new BusAction();
                            action.setAction("android.mycs.custom_USER_INFO_REFRESH");
                            EventBus.getDefault().post(action);
                        }
                        // updateInfo runs after the field assignment above. Its call to testEntry
                        // reads the field, not its argument, so the field must already hold this
                        // profile.
                        updateInfo(personalInfoData);
                    } else {
                        // Any code other than 1 shows the server's message and leaves the previous
                        // profile on screen.
                        showToast(result.getMessage());
                    }
                }

                @Override
                public void onFinish(String msg, int code) {
                    // Code -1 shows a toast. The refresh spinner stops on every finish, whether
                    // the request succeeded or not.
                    if (code == -1) {
                        showToast(msg);
                    }
                    if (binding.srlFmMineBody!=null){
                        binding.srlFmMineBody.finishRefresh();
                    }

                }
            });
        } else {
            isCreate=false;
            // Same request and response handling as the branch above, with a subscriber built from
            // the context alone.
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(getContext()) {
                @Override
                public void onNext(Result result) {
                    super.onNext(result);
                    if (result.getCode() == 1) {
                        personalInfoData = result.getData(PersonalInfoData.class);
                        SharedPreferencesUtil util = new SharedPreferencesUtil(getActivity());
                        util.put("personalInfoData", result.getData().toString());
                        if (BaseApplication.userInfo != null) {
                            boolean isStaff = personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0;
                            UserInfo.VipInfo vipInfo = new UserInfo.VipInfo(personalInfoData.getUserPersonalResponseDto().getRealName(), personalInfoData.getUserPersonalResponseDto().getPortraitUrl(), personalInfoData.getUserPersonalResponseDto().isMember(), personalInfoData.getUserPersonalResponseDto().getMemberEndTime(), isStaff, personalInfoData.getUserPersonalResponseDto().getRealStatus(),
                                    personalInfoData.getUserPersonalResponseDto().getMemberLevel());
                            BaseApplication.userInfo.setVipInfo(vipInfo);
                            BusAction action = new BusAction();
                            action.setAction("android.mycs.custom_USER_INFO_REFRESH");
                            EventBus.getDefault().post(action);
                        }
                        updateInfo(personalInfoData);
                    } else {
                        showToast(result.getMessage());
                    }
                }

                @SuppressLint("SuspiciousIndentation")
                @Override
                public void onFinish(String msg, int code) {
                    if (code == -1) {
                        showToast(msg);
                    }
                    if (binding.srlFmMineBody!=null){
                        binding.srlFmMineBody.finishRefresh();
                    }

                }
            });
        }
    }

    /**
     * Same guard pair as the other entries. The screen is started from the hosting activity rather
     * than the fragment.
     */
    private void onAccountSecurityClick(View view) {
        if (isFastClick()) return;
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            showLogin();
            return;
        }
        Intent intent = new Intent(getActivity(), AccountSecurityActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Configures the banner with a 5 dp corner radius, a circle indicator and a 6000 ms loop, then
     * attaches click and page-change listeners. Finally it tries to log one exposure for the first
     * ad through the shared throttle. Each getBanner success calls it again on the same banner
     * view.
     */
    private void initBanner(Banner banner, List<AppAds> list) {
        banner.setAdapter(new BannersAdapter(getContext(), list));
        //指示器
        banner.setIndicator(new CircleIndicator(getContext()));
        //圆角
        banner.setBannerRound(BannerUtils.dp2px(5));
        //轮播时间
        banner.setLoopTime(6000);
        //监听
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object object, int position) {
                // Clicks on items that are not AppAds, and ads without a content type, are ignored
                // before anything is logged or opened.
                AppAds ads = null;
                if (object instanceof AppAds) {
                    ads = (AppAds) object;
                }
                if (ads == null) return;
                if (TextUtils.isEmpty(ads.getContentType())) {
                    return;
                }

                // The click-monitor URL is posted only when present. AD_CLICK_TIME is stamped on
                // BaseActivity before logging ad_click, and jumpOp stamps it again for ACTIVITY
                // ads.
                if (!TextUtils.isEmpty(ads.getClickMonitorUrl())){
                    Utils.postToMiaoZhen(getActivity(),ads.getClickMonitorUrl());
                }
                BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();
                ((BaseActivity) getActivity()).logAdActionAd("", ads.getId() + "", "ad_click", BaseActivity.AD_CLICK_TIME, true, true, 0);
                // jumpOp picks the target screen from the ad's content type.
                jumpOp(ads);
            }
        });
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("SuspiciousIndentation")
            @Override
            public void onPageSelected(int position) {
                // Position 0 is left out here because initBanner logs the first ad when it sets up
                // the banner. Positions 1 to size − 1 go to visitAction, whose 1000 ms throttle
                // drops rapid swipes. Example with 3 ads: pages 1 and 2 can be logged, pages 0 and
                // 3 cannot.
                if (appsAds != null ) {
                    if (appsAds.size() > 0  && position>0 && position<=appsAds.size()-1){
                        visitAction(appsAds.get(position));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A non-empty list logs ad_visit for its first ad when the throttle allows. The last
        // argument here is 0, where visitAction and getBanner pass 2.
        if (list.size() > 0) {
            long now = System.currentTimeMillis();
            if (now - LAST_SEND_AD_VISIT_TIME > 1000) {
                BaseActivity.AD_SHOW_TIME = now;
                String id = list.get(0).getId();
                String adType = list.get(0).getContentType();
                ((BaseActivity) getActivity()).logAdActionAd("", id + "", "ad_visit", BaseActivity.AD_SHOW_TIME, false, true, 0);
                LAST_SEND_AD_VISIT_TIME = now;
                // The exposure-monitor URL is posted after the visit log, and only when it is
                // non-empty.
                if (!TextUtils.isEmpty(list.get(0).getExposureMonitorUrl())){
                    Utils.postToMiaoZhen(getActivity(),list.get(0).getExposureMonitorUrl());
                }
                // ACTIVITY ads also log act_visit with the activity id taken from the content. An
                // empty id ends the method. equals is called on the first ad's content type, so
                // that type must be non-null.
                if (adType.equals("ACTIVITY")) {
                    String actId = list.get(0).getContent();
                    if (TextUtils.isEmpty(actId)) return;
                    ((BaseActivity) getActivity()).logAdActionAd(actId, "" + id, "act_visit", BaseActivity.AD_SHOW_TIME, false, true, 0);
                }
            }

        }
    }

    private void jumpOp(AppAds ads) {
        String contentType = ads.getContentType();
        // LINK, RICH_TEXT, PDF and VIDEO_LOCAL treat content as a URL; PDF opens the PDF viewer
        // and the others a web page. Platform video, platform course, promoted video, promoted
        // article and doula video send logged-out users to login instead. Doula article and
        // certificate types do not check login. Any other type does nothing.
        if (contentType.equals("LINK") || contentType.equals("RICH_TEXT") || contentType.equals("PDF") || contentType.equals("VIDEO_LOCAL")) {
            String url = ads.getContent();
            if (TextUtils.isEmpty(url)) return;
            // Content starting with "android-" or "Android-", both 8 characters long, loses that
            // prefix and anything from the first "|" onward. Example: "android-abc|def" becomes
            // "abc" and "Android-abc" becomes "abc". Content without either prefix is used
            // unchanged, and empty content returns before this step.
            if (url.startsWith("android-") || url.startsWith("Android-")) {
                if (url.contains("|")) {
                    url = url.substring(8, url.indexOf("|"));
                } else {
                    url = url.substring(8, url.length());
                }
            }
            // PDF goes to the in-app PDF viewer. LINK, RICH_TEXT and VIDEO_LOCAL open
            // WebForAdActivity with empty adId and actId extras.
            if (contentType.equals("PDF")) {
                PDFActivity.open(getActivity(), url);
            } else {
                Intent intent = new Intent(getActivity(), WebForAdActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("adId", "");
                intent.putExtra("actId", "");
                startActivity(intent);
            }
        } else if (contentType.equals("ACTIVITY")) {
            if (TextUtils.isEmpty(ads.getContent())) {
                System.out.println("活动id为空");
            } else {
                // The activity page address is BaseApplication.actUrl followed by the activity id
                // from content. act_click is logged with a fresh AD_CLICK_TIME before the page
                // opens. Empty content only prints a console line.
                String url = BaseApplication.actUrl + ads.getContent();
                if (TextUtils.isEmpty(ads.getContent())) {
                    showToast("活动id数据为空");
                    return;
                }
                BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();
                ((BaseActivity) getActivity()).logAdActionAd(ads.getContent(), ads.getId() + "", "act_click", BaseActivity.AD_CLICK_TIME, true, true, 0);
                Intent intent = new Intent(getActivity(), WebForAdActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("adId", "");
                intent.putExtra("actId", "");
                startActivity(intent);
            }
        } else if (contentType.equals("VIDEO_PLATFORM")) {
            AppAds.JumpParams actContent = ads.getJumpParams();
            if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                // Logged-out users go to login with CLEAR_TOP and NEW_TASK. The other login-gated
                // types below use the same flags.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                return;
            }
            // VIDEO_PLATFORM needs jumpParams for videoId and categoryId. When jumpParams is null
            // nothing opens.
            if (actContent != null) {
                String videoId = actContent.getVideoId();
                String categoryId = actContent.getCategoryId();

                Intent intent = new Intent(getContext(), TrainDetailActivity.class);
                intent.putExtra("videoId", videoId);
                intent.putExtra("categoryId", categoryId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        } else if (contentType.equals("COURSE_PLATFORM")) {
            AppAds.JumpParams actContent = ads.getJumpParams();
            if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                return;
            }
            // COURSE_PLATFORM opens the course detail with the courseId from jumpParams. Nothing
            // opens when jumpParams is null.
            if (actContent != null) {
                String courseId = actContent.getCourseId();
                Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                intent.putExtra("courseId", courseId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        } else if (contentType.equals("VIDEO_PROMOTE")) {
            AppAds.JumpParams actContent = ads.getJumpParams();
            if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                return;
            }
            if (actContent != null) {
                String articleId = actContent.getArticleId();
                // VIDEO_PROMOTE starts the detail from the application context, which is why
                // NEW_TASK is required. The promoted article id is passed as the videoId extra.
                Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
                intent.putExtra("videoId", articleId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getContext().startActivity(intent);

            }
        } else if (contentType.equals("ARTICLE_PROMOTE")) {
            AppAds.JumpParams actContent = ads.getJumpParams();
            if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } else {
                // ARTICLE_PROMOTE opens a marketing web page whose query carries the article id
                // and source 3. WebviewActivity.open is a static call that takes no context.
                if (actContent != null) {
                    String articleId = actContent.getArticleId();
                    WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId=" + articleId + "&source=3", articleId, "finish");
                }
            }
        } else if (contentType.equals("DOULA_ARTICLE")) {
            AppAds.JumpParams actContent = ads.getJumpParams();
            // DOULA_ARTICLE needs no login. It opens the doula marketing page built the same way,
            // with the article id and source 3.
            if (actContent != null) {
                String articleId = actContent.getArticleId();
                WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" + articleId + "&source=3", articleId, "finish");
            }
        } else if (contentType.equals("DOULA_VIDEO")) {
            AppAds.JumpParams actContent = ads.getJumpParams();
            if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                return;
            }
            // DOULA_VIDEO first fetches the item's detail with getData, which opens the player
            // once the response arrives. Missing jumpParams only prints the unknown-type line.
            if (actContent != null) {
                String articleId = actContent.getArticleId();
                if (ads!=null){
                    getData(articleId);
                }

            } else {
                System.out.println("未知广告类型->adType=" + contentType);
            }
        } else if (contentType.equals("EXAMINE_CERT")) {
            AppAds.JumpParams actContent = ads.getJumpParams();
            if (actContent != null) {
                // EXAMINE_CERT opens the certificate detail only for a non-empty id and needs no
                // login.
                String id = actContent.getId();
                if (!TextUtils.isEmpty(id)) {
                    NoSignupDetailActivity.open(getContext(), id);
                }
            }
        }
    }

    /**
     * Feedback opens with only the fast-click guard and no login check.
     */
    private void onFeedbackClick(View view) {
        if (isFastClick()) return;
        startActivity(new Intent(getContext(), FeedbackActivity.class));
    }

    private void onScanClick(View view) {
        if (isFastClick()) return;
        // The scanner is started from the hosting activity, with only the fast-click guard.
        startActivity(new Intent(getActivity(), ScanActivity.class));
    }

    /**
     * 处理文章征集点击事件
     */
    private void onArticleSolicitationClick(View view) {

        if (isFastClick()) return;
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            showLogin();
            return;
        }
        // Needs a loaded profile whose personal DTO and real status are non-null. Status "1", the
        // value updateInfo labels as certified, leads to the signing check. Users without promote
        // info, or with signing unfinished, see a toast, and CertifiedActivity opens 1000 ms later
        // so the toast is seen first. Other statuses get the string-resource toast, then
        // gotoRenZheng after the same delay. The video, visit sign-in and doula-collection
        // listeners repeat this gate.
        if (personalInfoData == null) return;
        if (personalInfoData.getUserPersonalResponseDto().getRealStatus().equals("1")) {
            // 判断是否签约
            if (personalInfoData.getUserPromoteInfo() == null || !personalInfoData.getUserPromoteInfo().isHasFinishSign()) {
                showToast("请完成签约");
                // A Handler built with no arguments posts to the calling thread's looper. Click
                // handlers run on the main thread, so the delayed start also runs there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(getContext(), CertifiedActivity.class));
                    }
                }, 1000);
            } else {
                startActivity(new Intent(getContext(), ArticleSolicitationActivity.class));
            }
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.renzheng), Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    gotoRenZheng();
                }
            }, 1000);
        }
    }

    /**
     * 点击实名认证事件
     */
    private void onRealNameAuthClick(View view) {
        if (isFastClick()) return;
        // gotoRenZheng handles the login check and every audit-status outcome.
        gotoRenZheng();
    }

    /**
     * 点击登录或者注册事件
     */
    private void onLoginClick(View view) {
        if (isFastClick()) return;
        // Only the fast-click guard applies before the login flow opens.
        showLogin();
    }

    private void showTips() {
        // Shows a red snackbar with white text, anchored on the settings icon.
        SnackbarUtils.with(binding.ivFmMineSetting).setMessage("如果您的账号是员工账号，请下拉刷新获取员工单位信息成功后再进行相关操作").setBgColor(Color.RED).setDuration(0).setMessageColor(Color.WHITE).show();
    }

    /**
     * 点击设置事件
     */
    private void onSettingClick(View view) {
        if (isFastClick()) return;
        // Settings opens through the fragment's context with no login check.
        Intent intent = new Intent(getContext(), SettingActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * Redraws the header and the role-dependent entries from a profile. Order matters: testEntry
     * sets rlMineTest's visibility, which the shortcut block reads, and the real-name section at
     * the end runs only once authDetailData exists. getUserPersonalResponseDto must be non-null
     * for the name, lecturer, view-screen and real-status reads.
     */
    private void updateInfo(PersonalInfoData info) {
        // The first unit, not the selected one, is written to the "userStaffInfo" preferences.
        // After a successful changeDepartment those are the same entry. commit writes
        // synchronously.
        if (info.getUserStaffList() != null && info.getUserStaffList().size() > 0) {
            ((BaseActivity) getActivity()).getSP("userStaffInfo").edit().putString("userStaffInfo", new Gson().toJson(info.getUserStaffList().get(0))).commit();
        }

        if (info.getUserStaffList() != null && info.getUserStaffList().size() > 0) {
            binding.llFmMineDepartment.setVisibility(View.VISIBLE);
            // The expand marker appears only when there are at least two units to choose between.
            if (info.getUserStaffList().size() > 1) {
                binding.tvFmMineDepartmentExpand.setVisibility(View.VISIBLE);
            } else {
                binding.tvFmMineDepartmentExpand.setVisibility(View.GONE);
            }
            // The current unit is also stored in the static BaseApplication.userStaff. testEntry
            // repeats this assignment.
            userStaffListBean = info.getUserStaffList().get(selectIndex);
            BaseApplication.userStaff = userStaffListBean;
            binding.tvFmMineDepartment.setText(userStaffListBean.getCompany());
        } else {
            binding.llFmMineDepartment.setVisibility(View.GONE);
        }

        if (info.getUserPersonalResponseDto() != null) {
            // The avatar loads from the portrait URL, or from an empty string when the DTO is
            // null.
            GlideUtil.loadAvatar(info.getUserPersonalResponseDto().getPortraitUrl(), binding.civFmMinePic);
        } else {
            GlideUtil.loadAvatar("", binding.civFmMinePic);
        }
        // An empty real name clears the label instead of leaving the login-time name that onResume
        // set.
        if (TextUtils.isEmpty(info.getUserPersonalResponseDto().getRealName())) {
            binding.tvFmMineUser.setText("");
        } else {
            binding.tvFmMineUser.setText(info.getUserPersonalResponseDto().getRealName());
        }
        // Unread counts are scoped to the current unit's orgId, or "0" when no unit or id is
        // known.
        if (userStaffListBean != null && !TextUtils.isEmpty(userStaffListBean.getOrgId())) {
            getMessageCount(userStaffListBean.getOrgId());
        } else {
            getMessageCount("0");
        }
        // The lecturer tag is visible only when getIsLecturer returns exactly 1.
        if (info.getUserPersonalResponseDto().getIsLecturer() == 1) {
            binding.tvFmMineLecturer.setVisibility(View.VISIBLE);
        } else {
            binding.tvFmMineLecturer.setVisibility(View.GONE);
        }
        // The home-page link shows for promote type CREATOR or MAJOR and hides otherwise,
        // including when promote info is missing. This overrides the VISIBLE that onResume sets,
        // and getMyAuthDetail may set it again from its own promote type.
        if (info != null && info.getUserPromoteInfo() != null && !TextUtils.isEmpty(info.getUserPromoteInfo().getPromoteType())) {
            if (info.getUserPromoteInfo().getPromoteType().equals("CREATOR") || info.getUserPromoteInfo().getPromoteType().equals("MAJOR")) {
                binding.tvHomePage.setVisibility(View.VISIBLE);
            } else {
                binding.tvHomePage.setVisibility(View.GONE);
            }
        } else {
            binding.tvHomePage.setVisibility(View.GONE);
        }
        // testEntry must run before the block below, which branches on rlMineTest's visibility.
        testEntry();

        //控管台是否显示
        List<PersonalInfoData.UserStaffListBean> userStaffList = info.getUserStaffList();
        boolean  isSuper=false;
        boolean isSuperView=false;
        int hasViewScreen ;
        // Shortcut rows depend on the current unit's isSuper and isSuperView flags, each counted
        // when equal to 1. Every branch hides all "Three" variants and tvMineFacerecordUp, and no
        // branch shows tvMineScreen and tvMineScreenUp together. Users with either flag get the
        // train plan and the upper unit-statistics link. Units with neither flag, and users with
        // no unit, see neither.
        if (userStaffList != null && userStaffList.size() > 0) {
             isSuper = userStaffList.get(selectIndex).getIsSuper()==1;
             isSuperView = userStaffList.get(selectIndex).getIsSuperView()==1;
            // hasViewScreen is read only for staff users. It decides whether any data-screen link
            // appears.
            hasViewScreen = info.getUserPersonalResponseDto().getHasViewScreen();

            // With isSuperView set, face records and staff statistics stay hidden. With only
            // isSuper, both are offered. Certificate two and score two are shown throughout this
            // branch.
            if (isSuper || isSuperView) {
                // While the test row is visible, the data-screen link always uses the lower
                // variant, tvMineScreen, and appears only when hasViewScreen is 1.
                if (binding.rlMineTest.getVisibility() == View.VISIBLE) {
                    binding.tvMineTrainplan.setVisibility(View.VISIBLE);
                    binding.tvMineUnitstatistic.setVisibility(View.GONE);
                    binding.tvMineUnitstatisticUp.setVisibility(View.VISIBLE);
                    if (isSuperView){
                        binding.tvMineFacerecordUp.setVisibility(View.GONE);
                        binding.tvMineFacerecord.setVisibility(View.GONE);
                        binding.tvMineStaffstatistic.setVisibility(View.GONE);
                        binding.tvMineStaffstatisticUp.setVisibility(View.GONE);
                        if (hasViewScreen == 1) {
                            //显示数据管控
                            binding.tvMineScreenUp.setVisibility(View.GONE);
                            binding.tvMineScreen.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvMineScreenUp.setVisibility(View.GONE);
                            binding.tvMineScreen.setVisibility(View.GONE);
                        }
                        binding.tvMineCertificateOne.setVisibility(View.GONE);
                        binding.tvMineCertificateTwo.setVisibility(View.VISIBLE);
                        binding.tvMineCertificateThree.setVisibility(View.GONE);
                        binding.tvMineScoreOne.setVisibility(View.GONE);
                        binding.tvMineScoreTwo.setVisibility(View.VISIBLE);
                        binding.tvMineScoreThree.setVisibility(View.GONE);
                    }else {
                        binding.tvMineFacerecordUp.setVisibility(View.GONE);
                        binding.tvMineFacerecord.setVisibility(View.VISIBLE);
                        binding.tvMineStaffstatistic.setVisibility(View.VISIBLE);
                        binding.tvMineStaffstatisticUp.setVisibility(View.GONE);
                        if (hasViewScreen == 1) {
                            //显示数据管控
                            binding.tvMineScreenUp.setVisibility(View.GONE);
                            binding.tvMineScreen.setVisibility(View.VISIBLE);
                            binding.tvMineCertificateOne.setVisibility(View.GONE);
                            binding.tvMineCertificateTwo.setVisibility(View.VISIBLE);
                            binding.tvMineCertificateThree.setVisibility(View.GONE);
                            binding.tvMineScoreOne.setVisibility(View.GONE);
                            binding.tvMineScoreTwo.setVisibility(View.VISIBLE);
                            binding.tvMineScoreThree.setVisibility(View.GONE);
                        } else {
                            binding.tvMineScreenUp.setVisibility(View.GONE);
                            binding.tvMineScreen.setVisibility(View.GONE);
                            binding.tvMineCertificateOne.setVisibility(View.GONE);
                            binding.tvMineCertificateTwo.setVisibility(View.VISIBLE);
                            binding.tvMineCertificateThree.setVisibility(View.GONE);
                            binding.tvMineScoreOne.setVisibility(View.GONE);
                            binding.tvMineScoreTwo.setVisibility(View.VISIBLE);
                            binding.tvMineScoreThree.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // With the test row hidden, an isSuperView user gets the upper data-screen
                    // link, tvMineScreenUp. A user with only isSuper gets face records, the upper
                    // staff-statistics link and the lower data-screen link.
                    binding.tvMineTrainplan.setVisibility(View.VISIBLE);
                    binding.tvMineUnitstatistic.setVisibility(View.GONE);
                    binding.tvMineUnitstatisticUp.setVisibility(View.VISIBLE);
                    if (isSuperView){
                        //主管
                        binding.tvMineFacerecordUp.setVisibility(View.GONE);
                        binding.tvMineFacerecord.setVisibility(View.GONE);
                        binding.tvMineStaffstatistic.setVisibility(View.GONE);
                        binding.tvMineStaffstatisticUp.setVisibility(View.GONE);
                        if (hasViewScreen == 1) {
                            //显示数据管控
                            binding.tvMineScreenUp.setVisibility(View.VISIBLE);
                            binding.tvMineScreen.setVisibility(View.GONE);
                        } else {
                            binding.tvMineScreenUp.setVisibility(View.GONE);
                            binding.tvMineScreen.setVisibility(View.GONE);
                        }
                        binding.tvMineCertificateOne.setVisibility(View.GONE);
                        binding.tvMineCertificateTwo.setVisibility(View.VISIBLE);
                        binding.tvMineCertificateThree.setVisibility(View.GONE);
                        binding.tvMineScoreOne.setVisibility(View.GONE);
                        binding.tvMineScoreTwo.setVisibility(View.VISIBLE);
                        binding.tvMineScoreThree.setVisibility(View.GONE);
                    }else {
                        binding.tvMineFacerecordUp.setVisibility(View.GONE);
                        binding.tvMineFacerecord.setVisibility(View.VISIBLE);
                        binding.tvMineStaffstatistic.setVisibility(View.GONE);
                        binding.tvMineStaffstatisticUp.setVisibility(View.VISIBLE);
                        if (hasViewScreen == 1) {
                            //显示数据管控
                            binding.tvMineScreenUp.setVisibility(View.GONE);
                            binding.tvMineScreen.setVisibility(View.VISIBLE);
                            binding.tvMineScoreOne.setVisibility(View.GONE);
                            binding.tvMineScoreTwo.setVisibility(View.VISIBLE);
                            binding.tvMineScoreThree.setVisibility(View.GONE);
                        } else {
                            binding.tvMineScreenUp.setVisibility(View.GONE);
                            binding.tvMineScreen.setVisibility(View.GONE);
                            binding.tvMineScoreOne.setVisibility(View.GONE);
                            binding.tvMineScoreTwo.setVisibility(View.VISIBLE);
                            binding.tvMineScoreThree.setVisibility(View.GONE);
                        }
                        binding.tvMineCertificateOne.setVisibility(View.GONE);
                        binding.tvMineCertificateTwo.setVisibility(View.VISIBLE);
                        binding.tvMineCertificateThree.setVisibility(View.GONE);
                    }
                }
            } else {
                //非超管或主管
                binding.tvMineTrainplan.setVisibility(View.GONE);
                // Neither flag set: all management links stay hidden. The data-screen, certificate
                // and score rows are decided below.
                binding.tvMineUnitstatistic.setVisibility(View.GONE);
                binding.tvMineUnitstatisticUp.setVisibility(View.GONE);
                // Test row shown: certificate one is visible in both cases. Score two replaces
                // score one when hasViewScreen is 1. Example: hasViewScreen 1 shows tvMineScreenUp
                // and score two; 0 shows score one and no screen link.
                if (binding.rlMineTest.getVisibility() == View.VISIBLE) {
                    binding.tvMineStaffstatisticUp.setVisibility(View.GONE);
                    binding.tvMineFacerecordUp.setVisibility(View.GONE);
                    binding.tvMineStaffstatistic.setVisibility(View.GONE);
                    binding.tvMineFacerecord.setVisibility(View.GONE);
                    if (hasViewScreen == 1) {
                        //显示数据管控
                        binding.tvMineScreenUp.setVisibility(View.VISIBLE);
                        binding.tvMineScreen.setVisibility(View.GONE);
                        binding.tvMineCertificateOne.setVisibility(View.VISIBLE);
                        binding.tvMineCertificateThree.setVisibility(View.GONE);
                        binding.tvMineCertificateTwo.setVisibility(View.GONE);
                        binding.tvMineScoreOne.setVisibility(View.GONE);
                        binding.tvMineScoreTwo.setVisibility(View.VISIBLE);
                        binding.tvMineScoreThree.setVisibility(View.GONE);
                    } else {
                        binding.tvMineScreenUp.setVisibility(View.GONE);
                        binding.tvMineScreen.setVisibility(View.GONE);
                        binding.tvMineCertificateOne.setVisibility(View.VISIBLE);
                        binding.tvMineCertificateThree.setVisibility(View.GONE);
                        binding.tvMineCertificateTwo.setVisibility(View.GONE);
                        binding.tvMineScoreOne.setVisibility(View.VISIBLE);
                        binding.tvMineScoreTwo.setVisibility(View.GONE);
                        binding.tvMineScoreThree.setVisibility(View.GONE);
                    }
                } else {
                    // Test row hidden: score one and certificate one appear whatever hasViewScreen
                    // is. Only the upper data-screen link depends on that flag.
                    binding.tvMineStaffstatisticUp.setVisibility(View.GONE);
                    binding.tvMineFacerecordUp.setVisibility(View.GONE);
                    binding.tvMineStaffstatistic.setVisibility(View.GONE);
                    binding.tvMineFacerecord.setVisibility(View.GONE);
                    if (hasViewScreen == 1) {
                        //显示数据管控
                        binding.tvMineScreenUp.setVisibility(View.VISIBLE);
                        binding.tvMineScreen.setVisibility(View.GONE);
                        binding.tvMineScoreOne.setVisibility(View.VISIBLE);
                        binding.tvMineScoreTwo.setVisibility(View.GONE);
                        binding.tvMineScoreThree.setVisibility(View.GONE);
                    } else {
                        binding.tvMineScreenUp.setVisibility(View.GONE);
                        binding.tvMineScreen.setVisibility(View.GONE);
                        binding.tvMineScoreOne.setVisibility(View.VISIBLE);
                        binding.tvMineScoreTwo.setVisibility(View.GONE);
                        binding.tvMineScoreThree.setVisibility(View.GONE);
                    }
                    binding.tvMineCertificateOne.setVisibility(View.VISIBLE);
                    binding.tvMineCertificateThree.setVisibility(View.GONE);
                    binding.tvMineCertificateTwo.setVisibility(View.GONE);
                }
            }

        } else {
            // No unit: every management and data-screen link is hidden, leaving only certificate
            // one and score one.
            binding.tvMineTrainplan.setVisibility(View.GONE);
            binding.tvMineUnitstatistic.setVisibility(View.GONE);
            binding.tvMineUnitstatisticUp.setVisibility(View.GONE);
            binding.tvMineStaffstatisticUp.setVisibility(View.GONE);
            binding.tvMineStaffstatistic.setVisibility(View.GONE);
            binding.tvMineFacerecordUp.setVisibility(View.GONE);
            binding.tvMineFacerecord.setVisibility(View.GONE);
            binding.tvMineScreen.setVisibility(View.GONE);
            binding.tvMineScreenUp.setVisibility(View.GONE);
            binding.tvMineCertificateOne.setVisibility(View.VISIBLE);
            binding.tvMineCertificateTwo.setVisibility(View.GONE);
            binding.tvMineCertificateThree.setVisibility(View.GONE);
            binding.tvMineScoreOne.setVisibility(View.VISIBLE);
            binding.tvMineScoreTwo.setVisibility(View.GONE);
            binding.tvMineScoreThree.setVisibility(View.GONE);
        }

        // This section is drawn only by a call that runs after getMyAuthDetail has stored
        // authDetailData. The response handler of getMyAuthDetail does not call updateInfo itself.
        if (authDetailData == null) return;
        String realStatus = info.getUserPersonalResponseDto().getRealStatus();
        // Real status "1" gives the "已认证" label and any other value "未认证". The status must be
        // non-null because equals is called on it.
        binding.tvFmMineRealNameAuth.setText(realStatus.equals("1") ? "已认证" : "未认证");
        if (realStatus.equals("1")) {
            // Certified CREATOR or MAJOR users get the tvDan label, with "段位:无" and no icon when
            // there is no rank icon URL, plus the beans count. PROMOTER hides all three. Any other
            // type leaves them as they were. authDetailData's promote type must be non-null here.
            if (authDetailData.getPromoteType().equals("CREATOR") || authDetailData.getPromoteType().equals("MAJOR")) {
                binding.tvDan.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(info.getUserPersonalResponseDto().getRankIconUrl())) {
                    binding.tvDan.setText("段位:无");
                    binding.ivDengji.setVisibility(View.GONE);
                } else {
                    binding.tvDan.setText("段位:");
                    Glide.with(getActivity()).load(info.getUserPersonalResponseDto().getRankIconUrl()).into(binding.ivDengji);
                    binding.ivDengji.setVisibility(View.VISIBLE);
                }
                binding.tvJindou.setVisibility(View.VISIBLE);
                binding.tvJindou.setText("金豆:" + info.getUserPersonalResponseDto().getBeansNum());
            } else if (authDetailData.getPromoteType().equals("PROMOTER")) {
                binding.tvDan.setVisibility(View.GONE);
                binding.ivDengji.setVisibility(View.GONE);
                binding.tvJindou.setVisibility(View.GONE);
            }
            // For certified users the tvDan label opens MyDanActivity. The listener is replaced on
            // each call.
            binding.tvDan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyDanActivity.open(getActivity());
                }
            });
        } else {
            // For uncertified users the tvDan label shows "认证获得奖励" and opens
            // AccountRenzhengActivity. The rank icon and beans count are hidden.
            binding.tvDan.setVisibility(View.VISIBLE);
            binding.tvDan.setText("认证获得奖励");
            binding.tvDan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AccountRenzhengActivity.open(getActivity());
                }
            });
            binding.ivDengji.setVisibility(View.GONE);
            binding.tvJindou.setVisibility(View.GONE);
        }

    }

    /**
     * Logs the exposure of the ad on a selected banner page. Ads without a content type return
     * without touching the throttle. Unlike initBanner, it posts the exposure-monitor URL before
     * the visit log and passes 2 as the last log argument.
     */
    private void visitAction(AppAds appAds){
        if (TextUtils.isEmpty(appAds.getContentType())) {
            return;
        }
        long now = System.currentTimeMillis();
        // The same 1000 ms throttle as initBanner. A visit within a second of the last logged one
        // is dropped entirely, including its act_visit.
        if (now - LAST_SEND_AD_VISIT_TIME > 1000) {
            BaseActivity.AD_SHOW_TIME = now;
            String id = appAds.getId();
            String adType = appAds.getContentType();
            if (!TextUtils.isEmpty(appAds.getExposureMonitorUrl())){
                Utils.postToMiaoZhen(getActivity(),appAds.getExposureMonitorUrl());
            }
            ((BaseActivity) getActivity()).logAdActionAd("", id + "", "ad_visit", BaseActivity.AD_SHOW_TIME, false, true, 2);
            LAST_SEND_AD_VISIT_TIME = now;
            // ACTIVITY ads also log act_visit with the activity id from the content. An empty id
            // skips only that second log.
            if (adType.equals("ACTIVITY")) {
                String actId = appAds.getContent();
                if (TextUtils.isEmpty(actId)) return;
                ((BaseActivity) getActivity()).logAdActionAd(actId, id + "", "act_visit", BaseActivity.AD_SHOW_TIME, false, true, 2);
            }
        }
    }


    private void onHomePageClick(View view) {
        if (isFastClick()) return;
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            showLogin();
            return;
        }
        // Both personalInfoData and authorStatData are passed as they are, even if either has not
        // loaded, and the "normal" mode is requested.
        PersonalHomePageActivity.open(getContext(), personalInfoData, authorStatData,"normal");
    }

    private void onPersonalInfoClick(View view) {
        if (isFastClick()) return;
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            showLogin();
            return;
        }

        // Users whose promote type is CREATOR get no response from this entry. Everyone else,
        // including users without promote info, opens PersonalInfoActivity with the current
        // profile, which may be null.
        if (personalInfoData != null && personalInfoData.getUserPromoteInfo() != null && !TextUtils.isEmpty(personalInfoData.getUserPromoteInfo().getPromoteType())) {
            if (personalInfoData.getUserPromoteInfo().getPromoteType().equals("CREATOR")) {
                return;
            }
        }


        Intent intent = new Intent(getContext(), PersonalInfoActivity.class);
        intent.putExtra("personalInfoData", personalInfoData);
        getContext().startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    /**
     * Sets the alpha of the hosting window's attributes, from 0.0 to 1.0. The department popup
     * uses 0.4 while open and restores 1 on dismiss. The fragment must be attached so that
     * getActivity is non-null.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    public void getAuthorstaInfo() {
        // Requires BaseApplication.userInfo and its login data. Every caller in this class first
        // checks that the user id is non-empty. A waiting message shows while the request runs.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(BaseApplication.userInfo.getLoginData().getUserId()), new RxSubscriber<Result>(getActivity(), "请稍候...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Stored without checking the result code, so a failed response can replace
                // earlier counters with whatever getData yields.
                authorStatData = result.getData(AuthorStatData.class);
                if (authorStatData != null && authDetailData != null) {
                    // Reads authDetailData, which only getMyAuthDetail's response assigns; the two
                    // requests are sent independently, so until it has answered the counters are
                    // left unchanged. A non-empty promote type shows follow,
                    // history and collect, plus fans and works only for MAJOR or CREATOR. An empty
                    // promote type shows follow, history and collect only.
                    if (!TextUtils.isEmpty(authDetailData.getPromoteType())) {
                        binding.llGuanzhu.setVisibility(View.VISIBLE);
                        binding.llLishi.setVisibility(View.VISIBLE);
                        binding.llCollet.setVisibility(View.VISIBLE);
                        binding.tvGuanzhu.setText(authorStatData.getFollowNum() + "");
                        binding.tvLishi.setText(authorStatData.getHistoryNum() + "");
                        binding.tvCollect.setText(authorStatData.getCollectNum() + "");

                        if (authDetailData.getPromoteType().equals("MAJOR") || authDetailData.getPromoteType().equals("CREATOR")) {
                            binding.tvFensi.setText(authorStatData.getFansNum() + "");
                            // The works total sums articles, doula posts, videos and comments.
                            // Example: 3 + 1 + 2 + 4 shows "10".
                            binding.tvChuangzuo.setText((authorStatData.getArticleNum() + authorStatData.getDoulaNum() + authorStatData.getVideoNum() + authorStatData.getCommentNum()) + "");
                            binding.llFensi.setVisibility(View.VISIBLE);
                            binding.llChuangzuo.setVisibility(View.VISIBLE);
                        } else {
                            binding.llFensi.setVisibility(View.GONE);
                            binding.llChuangzuo.setVisibility(View.GONE);
                        }
                    } else {
                        // With no promote type the works total is still written, but its row, like
                        // the fans row, stays hidden.
                        binding.tvChuangzuo.setText((authorStatData.getArticleNum() + authorStatData.getDoulaNum() + authorStatData.getVideoNum() + authorStatData.getCommentNum()) + "");
                        binding.tvGuanzhu.setText(authorStatData.getFollowNum() + "");
                        binding.tvLishi.setText(authorStatData.getHistoryNum() + "");
                        binding.tvCollect.setText(authorStatData.getCollectNum() + "");
                        binding.llChuangzuo.setVisibility(View.GONE);

                        binding.llLishi.setVisibility(View.VISIBLE);
                        binding.llCollet.setVisibility(View.VISIBLE);
                        binding.llFensi.setVisibility(View.GONE);
                        binding.llGuanzhu.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    public void getBanner() {
        // Fetches the ad list for this page. Only code -1 failures show a toast.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).appAdsList(3, 3), new RxSubscriber<Result>(getActivity()) {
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
                    // The TypeToken keeps the ArrayList<AppAds> element type so Gson can build
                    // AppAds objects.
                    appsAds = result.getData(new TypeToken<ArrayList<AppAds>>() {
                    });
                    // A non-empty list shows the banner and rebuilds it through initBanner. An
                    // empty or missing list hides it.
                    if (appsAds != null && appsAds.size() > 0) {
                        binding.banMineBanner.setVisibility(View.VISIBLE);
                        initBanner(binding.banMineBanner, appsAds);
                    } else {
                        binding.banMineBanner.setVisibility(View.GONE);
                    }
                    // A one-ad list tries one more visit log, with last argument 2. initBanner has
                    // just run its own throttled visit for the same ad, so this block logs only
                    // when more than 1000 ms separate it from the last recorded visit.
                    if (appsAds != null && appsAds.size()==1){
                        AppAds appAds1 = appsAds.get(0);
                        long now = System.currentTimeMillis();
                        if (now - LAST_SEND_AD_VISIT_TIME > 1000) {
                            BaseActivity.AD_SHOW_TIME = now;
                            String id = appAds1.getId();
                            String adType = appAds1.getContentType();
                            ((BaseActivity) getActivity()).logAdActionAd("", id + "", "ad_visit", BaseActivity.AD_SHOW_TIME, false, true, 2);
                            LAST_SEND_AD_VISIT_TIME = now;
                            // The comparison is written as "ACTIVITY".equals(adType), so a null
                            // content type is allowed here. An empty activity id skips act_visit.
                            if ("ACTIVITY".equals(adType)){
                                String actId = appAds1.getContent();
                                if (TextUtils.isEmpty(actId)) return;
                                ((BaseActivity) getActivity()).logAdActionAd(actId, id + "", "act_visit", BaseActivity.AD_SHOW_TIME, false, true, 2);
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Loads a doula item's detail for the player. The logged-in user's id is parsed with
     * Long.valueOf, so userInfo and its login data must exist and the id must be numeric. The
     * request uses source 3 and the given article id.
     */
    public void getData(String id) {
        DoulaDetailReqBean doulaDetailReqBean = new DoulaDetailReqBean();
        doulaDetailReqBean.setSource(3);
        doulaDetailReqBean.setArticleId(id);
        doulaDetailReqBean.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaDetail(doulaDetailReqBean), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        // On code 1 the detail's fields are copied one by one into a new
                        // VideoInfo. Any exception, such as a null author or content object or a
                        // non-numeric status, is printed and stops the player from opening.
                        DoulaDetailBean bean = result.getData(DoulaDetailBean.class);
                        VideoInfo videoInfo = new VideoInfo();
                        videoInfo.setArticleType(bean.getArticleType());
                        videoInfo.setAuthorId(bean.getAuthorId());
                        VideoInfo.AuthorInfoResp authorInfoResp = new VideoInfo.AuthorInfoResp();
                        authorInfoResp.setAuthorId(bean.getAuthorInfoResp().getAuthorId());
                        authorInfoResp.setAuthorName(bean.getAuthorInfoResp().getAuthorName());
                        authorInfoResp.setAcademic(bean.getAuthorInfoResp().getAcademic());
                        authorInfoResp.setAvatar(bean.getAuthorInfoResp().getAvatar());
                        authorInfoResp.setCompany(bean.getAuthorInfoResp().getCompany());
                        authorInfoResp.setDepartment(bean.getAuthorInfoResp().getDepartment());
                        authorInfoResp.setIntroduction(bean.getAuthorInfoResp().getIntroduction());
                        authorInfoResp.setMajor(bean.getAuthorInfoResp().getMajor());
                        authorInfoResp.setPhone(bean.getAuthorInfoResp().getPhone());
                        authorInfoResp.setIdentityName(bean.getAuthorInfoResp().getIdentityName());
                        authorInfoResp.setSkill(bean.getAuthorInfoResp().getSkill());
                        authorInfoResp.setProCityArea(bean.getAuthorInfoResp().getProCityArea());
                        videoInfo.setAuthorInfoResp(authorInfoResp);
                        videoInfo.setCommentNum(bean.getCommentNum());
                        videoInfo.setCollectNum(bean.getCollectNum());
                        videoInfo.setId(bean.getId());
                        videoInfo.setDescription(bean.getDescription());
                        videoInfo.setTitle(bean.getTitle());
                        videoInfo.setTimeBefore(bean.getTimeBefore());
                        videoInfo.setReleaseTime(bean.getReleaseTime());
                        videoInfo.setLikeNum(bean.getLikeNum());
                        // The status arrives as a string and is parsed to int. A non-numeric value
                        // ends in the catch below.
                        videoInfo.setStatus(Integer.parseInt(bean.getStatus()));
                        videoInfo.setViewNum(bean.getViewNum());
                        videoInfo.setViewNumStr(bean.getViewNum() + "");
                        videoInfo.setCollect(bean.isCollect());
                        videoInfo.setCurrUserLike(bean.isCurrUserLike());
                        videoInfo.setFollowAuthor(bean.isFollowAuthor());
                        VideoInfo.ContentObj contentObj = new VideoInfo.ContentObj();
                        contentObj.setUrl(bean.getContentObj().getUrl());
                        contentObj.setUrlTitle(bean.getContentObj().getUrlTitle());
                        contentObj.setVodId(bean.getContentObj().getVodId());
                        contentObj.setVodHeight(bean.getContentObj().getVodHeight());
                        contentObj.setVodWidth(bean.getContentObj().getVodWidth());
                        // An empty vodUrl falls back to the detail's playURL.
                        if (!TextUtils.isEmpty(bean.getContentObj().getVodUrl())) {
                            contentObj.setVodUrl(bean.getContentObj().getVodUrl());
                        } else {
                            contentObj.setVodUrl(bean.getPlayURL());
                        }

                        videoInfo.setContentObj(contentObj);
                        // Opens the player only after every field has been copied without error.
                        AUIVideoFunctionListsActivity.open(getContext(), videoInfo, false);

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

    public void getMyAuthDetail(boolean isClick) {
        // Refreshes the certification detail. When isClick is true, it then acts on the audit
        // status as if the user had tapped certification. Only code -1 failures show a toast.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthNewDetail(0), new RxSubscriber<Result>(getActivity()) {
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
                    authDetailData = result.getData(AuthDetailNewData.class);
                    // A null detail returns before any layout update or click handling, leaving
                    // authDetailData null.
                    if (authDetailData == null) return;
                    if (personalInfoData!=null){
                        int auditStatus = authDetailData.getAuditStatus();
                        // Audit status 2 shows the signing row while promote info reports signing
                        // unfinished, and tapping the row opens CertifiedActivity. MAJOR hides it
                        // again. getUserPromoteInfo must be non-null in this case.
                        if (auditStatus==2){
                            if (!personalInfoData.getUserPromoteInfo().isHasFinishSign()){
                                binding.llSign.setVisibility(View.VISIBLE);
                                binding.llSign.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        startActivity(new Intent(getContext(), CertifiedActivity.class));
                                    }
                                });
                            }else {
                                binding.llSign.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(authDetailData.getPromoteType())) {
                                if (authDetailData.getPromoteType().equals("MAJOR")) {
                                    binding.llSign.setVisibility(View.GONE);
                                }
                            }
                        }else {
                            binding.llSign.setVisibility(View.GONE);
                        }
                        // Certified users with a non-empty promote type get the type badge.
                        // CREATOR and MAJOR show the home-page link, and any other type is
                        // labelled promoter with the link hidden. An empty type leaves the header
                        // unchanged. Every branch that changes the layout sets the header to 225
                        // dp and llRecord's top margin to 165 dp.
                        if (personalInfoData.getUserPersonalResponseDto().getRealStatus().equals("1")) {
                            if (!TextUtils.isEmpty(authDetailData.getPromoteType())) {
                                if (authDetailData.getPromoteType().equals("CREATOR")) {
                                    binding.tvFmUserPromoteType.setText("创作者");
                                    binding.tvHomePage.setVisibility(View.VISIBLE);
                                    binding.tvMineVisitSignIn.setVisibility(View.GONE);

                                    binding.rlFmMineHeader.getLayoutParams().height = DimensionUtil.dpToPx(225);
                                    binding.clFmUserPromoteType.setVisibility(View.VISIBLE);
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.llRecord.getLayoutParams();
                                    params.topMargin = DimensionUtil.dpToPx(165);
                                } else if (authDetailData.getPromoteType().equals("MAJOR")) {
                                    binding.tvFmUserPromoteType.setText("专业人士");
                                    binding.tvHomePage.setVisibility(View.VISIBLE);
                                    binding.tvMineVisitSignIn.setVisibility(View.GONE);

                                    binding.rlFmMineHeader.getLayoutParams().height = DimensionUtil.dpToPx(225);
                                    binding.clFmUserPromoteType.setVisibility(View.VISIBLE);
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.llRecord.getLayoutParams();
                                    params.topMargin = DimensionUtil.dpToPx(165);
                                } else {
                                    binding.tvFmUserPromoteType.setText("推广员");
                                    binding.tvHomePage.setVisibility(View.GONE);
                                    binding.tvMineVisitSignIn.setVisibility(View.GONE);
                                    binding.rlFmMineHeader.getLayoutParams().height = DimensionUtil.dpToPx(225);
                                    binding.clFmUserPromoteType.setVisibility(View.VISIBLE);
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.llRecord.getLayoutParams();
                                    params.topMargin = DimensionUtil.dpToPx(165);
                                }
                            }
                        } else {
                            // Uncertified users: badge and visit sign-in hidden, with the same 225
                            // dp header and 165 dp margin.
                            binding.clFmUserPromoteType.setVisibility(View.GONE);
                            binding.tvMineVisitSignIn.setVisibility(View.GONE);
                            binding.rlFmMineHeader.getLayoutParams().height = DimensionUtil.dpToPx(225);
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.llRecord.getLayoutParams();
                            params.topMargin = DimensionUtil.dpToPx(165);
                        }
                    }else {
                        // Without a loaded profile, certification is not checked. Only CREATOR,
                        // MAJOR and PROMOTER get a badge, and other or empty types hide it.
                        if (!TextUtils.isEmpty(authDetailData.getPromoteType())) {
                            if (authDetailData.getPromoteType().equals("CREATOR")) {
                                binding.tvFmUserPromoteType.setText("创作者");
                                binding.tvHomePage.setVisibility(View.VISIBLE);
                                binding.tvMineVisitSignIn.setVisibility(View.GONE);
                                binding.rlFmMineHeader.getLayoutParams().height = DimensionUtil.dpToPx(225);
                                binding.clFmUserPromoteType.setVisibility(View.VISIBLE);
                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.llRecord.getLayoutParams();
                                params.topMargin = DimensionUtil.dpToPx(165);
                            } else if (authDetailData.getPromoteType().equals("MAJOR")) {
                                binding.tvFmUserPromoteType.setText("专业人士");
                                binding.tvHomePage.setVisibility(View.VISIBLE);
                                binding.tvMineVisitSignIn.setVisibility(View.GONE);
                                binding.rlFmMineHeader.getLayoutParams().height = DimensionUtil.dpToPx(225);
                                binding.clFmUserPromoteType.setVisibility(View.VISIBLE);
                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.llRecord.getLayoutParams();
                                params.topMargin = DimensionUtil.dpToPx(165);
                            }else if (authDetailData.getPromoteType().equals("PROMOTER")){
                                binding.tvFmUserPromoteType.setText("推广员");
                                binding.tvHomePage.setVisibility(View.GONE);
                                binding.tvMineVisitSignIn.setVisibility(View.GONE);
                                binding.rlFmMineHeader.getLayoutParams().height = DimensionUtil.dpToPx(225);
                                binding.clFmUserPromoteType.setVisibility(View.VISIBLE);
                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.llRecord.getLayoutParams();
                                params.topMargin = DimensionUtil.dpToPx(165);
                            } else {
                                binding.clFmUserPromoteType.setVisibility(View.GONE);
                                binding.tvMineVisitSignIn.setVisibility(View.GONE);
                                binding.rlFmMineHeader.getLayoutParams().height = DimensionUtil.dpToPx(225);
                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.llRecord.getLayoutParams();
                                params.topMargin = DimensionUtil.dpToPx(165);
                            }
                        }else {
                            binding.clFmUserPromoteType.setVisibility(View.GONE);
                            binding.tvMineVisitSignIn.setVisibility(View.GONE);
                            binding.rlFmMineHeader.getLayoutParams().height = DimensionUtil.dpToPx(225);
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.llRecord.getLayoutParams();
                            params.topMargin = DimensionUtil.dpToPx(165);
                        }
                    }

                    // Calls from refresh, resume and the auth-commit event pass false and stop
                    // after the layout update.
                    if (!isClick) return;
                    int auditStatus = authDetailData.getAuditStatus();
                    // Status 0 opens the certification popup at the bottom. 1 toasts that review
                    // is in progress. 2 opens CertifiedActivity. 3 shows the failure reason with a
                    // retry button that reopens the popup. Any other value does nothing.
                    // gotoRenZheng repeats this switch when the detail is already loaded.
                    switch (auditStatus) {
                        case 0:
                            easyPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                            break;
                        case 1:
                            showToast("正在审核中");
                            break;
                        case 2:
                            startActivity(new Intent(getContext(), CertifiedActivity.class));
                            break;
                        case 3:
                            answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                                @Override
                                public void cancelCallback() {
                                    answerDialog.dismiss();
                                }


                                @Override
                                public void sureCallback() {
                                    easyPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                                    answerDialog.dismiss();
                                }
                            });
                            answerDialog.setContent(authDetailData.getAuditFailDesc());
                            answerDialog.setCancelText("取消");
                            answerDialog.setSureText("重新认证");
                            answerDialog.setCancelable(true);
                            answerDialog.setCanceledOnTouchOutside(true);
                            answerDialog.show();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Routes the user toward certification. It reads the profile cached in preferences rather than
     * the field, and the local variable shadows the field. Real status "1" opens CertifiedActivity
     * directly. Otherwise it needs the audit status and fetches it first when unknown.
     */
    public void gotoRenZheng() {
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            showLogin();
            return;
        }

        // The cached value must be a String. getPersonalInfo and changeDepartment write it. A null
        // result from JSON parsing ends the method.
        Object sharedPreference = new SharedPreferencesUtil(getActivity()).getSharedPreference("personalInfoData", null);
        PersonalInfoData personalInfoData = JSONUtils.fromJson((String) sharedPreference, PersonalInfoData.class);

        if (personalInfoData == null) return;
        if (personalInfoData.getUserPersonalResponseDto().getRealStatus().equals("1")) {
            startActivity(new Intent(getContext(), CertifiedActivity.class));
        } else {
            // The audit status is checked for null before the int unboxing below, which would
            // throw on null. When the detail is missing, getMyAuthDetail(true) runs the same
            // switch once its response arrives.
            if (authDetailData == null || authDetailData.getAuditStatus() == null) {
                getMyAuthDetail(true);
                return;
            }
            int auditStatus = authDetailData.getAuditStatus();
            switch (auditStatus) {
                case 0:
                    easyPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    break;
                case 1:
                    showToast("正在审核中");
                    break;
                case 2:
                    startActivity(new Intent(getContext(), CertifiedActivity.class));
                    break;
                case 3:
                     answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                        @Override
                        public void cancelCallback() {
                            answerDialog.dismiss();
                        }


                        @Override
                        public void sureCallback() {
                            easyPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                            answerDialog.dismiss();
                        }
                    });
                    answerDialog.setContent(authDetailData.getAuditFailDesc());
                    answerDialog.setCancelText("取消");
                    answerDialog.setSureText("重新认证");
                    answerDialog.setCancelable(true);
                    answerDialog.setCanceledOnTouchOutside(true);
                    answerDialog.show();
                    break;
            }

        }
    }

    public void initListener() {
        // Pull-to-refresh for logged-out users only stops the spinner.
        binding.srlFmMineBody.setOnRefreshListener(new OnRefreshListener() {
            /**
             * 刷新
             */
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                    binding.srlFmMineBody.finishRefresh();
                    return;
                }
                // The five requests run independently, with no ordering between their responses.
                // The unread-count call uses userStaffListBean from the previous updateInfo, so it
                // may still carry the old profile's unit. The spinner stops in getPersonalInfo's
                // onFinish.
                getPersonalInfo();
                getMyAuthDetail(false);
                if (BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                    getAuthorstaInfo();
                }
                if (userStaffListBean != null) {
                    getMessageCount(userStaffListBean.getOrgId());
                } else {
                    getMessageCount("0");
                }
                getBanner();

            }

        });

        binding.tvFmMineDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The department label is shown only after a profile with units has loaded, so
                // personalInfoData is non-null by the time it can be tapped. The popup receives
                // the current index and the staff list.
                PopupWindow window = new StaffPopupDialog(getContext(), selectIndex, new StaffPopupDialog.StaffCallback() {
                    /**
                     * 点击回调
                     */
                    @Override
                    public void clickCallback(int index) {
                        // The new index is stored and the page redrawn for it before the server is
                        // told. After a successful changeDepartment the entry sits at index 0 and
                        // selectIndex is 0.
                        selectIndex = index;
                        updateInfo(personalInfoData);
                        changeDepartment();
                    }
                }, personalInfoData.getUserStaffList());
                // Dismissing the popup restores full window alpha. The window is dimmed to 0.4
                // just before it drops down under the label.
                window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                backgroundAlpha(0.4f);
                PopupWindowCompat.showAsDropDown(window, binding.tvFmMineDepartment, 0, 0, Gravity.CENTER);
            }
        });
        binding.llFmMineVipAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The VIP banner has only the fast-click guard and no login check.
                if (isFastClick()) {
                    return;
                }
                openVipDetail();
            }
        });
        binding.llFmMineRealNameAuth.setOnClickListener(this::onRealNameAuthClick);
        binding.tvFmMineLogin.setOnClickListener(this::onLoginClick);
        binding.ivFmMineSetting.setOnClickListener(this::onSettingClick);
        binding.tvHomePage.setOnClickListener(this::onHomePageClick);
        binding.llFmMinePersonal.setOnClickListener(this::onPersonalInfoClick);
        binding.llFmMinePlayHistory.setOnClickListener(this::onHistoryClick);
        binding.llFmMineCollect.setOnClickListener(this::onCollectClick);
        binding.llFmMineMessage.setOnClickListener(this::onMessageClick);
        binding.tvMineTrain.setOnClickListener(this::onTrainClick);
        binding.tvMineStudy.setOnClickListener(this::onStudyClick);
        binding.tvMineAccountSecurity.setOnClickListener(this::onAccountSecurityClick);
        binding.tvMineFeedback.setOnClickListener(this::onFeedbackClick);
        binding.ivFmMineScan.setOnClickListener(this::onScanClick);
        binding.tvMineArticleCollection.setOnClickListener(this::onArticleSolicitationClick);
        binding.tvMineIntegratedVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                    showLogin();
                    return;
                }
                if (personalInfoData == null) return;
                // Same certification and signing gate as the article-collection entry, leading to
                // VideoSolicitationActivity.
                if (personalInfoData.getUserPersonalResponseDto().getRealStatus().equals("1")) {
                    // 判断是否签约
                    if (personalInfoData.getUserPromoteInfo() == null || !personalInfoData.getUserPromoteInfo().isHasFinishSign()) {
                        showToast("请完成签约");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(getContext(), CertifiedActivity.class));
                            }
                        }, 1000);
                    } else {
                        startActivity(new Intent(getContext(), VideoSolicitationActivity.class));
                    }
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.renzheng), Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gotoRenZheng();
                        }
                    }, 1000);
                }
            }
        });
        binding.tvMineVisitSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                    showLogin();
                    return;
                }
                if (personalInfoData == null) return;
                // Same gate again, leading to VisitSignInActivity.
                if (personalInfoData.getUserPersonalResponseDto().getRealStatus().equals("1")) {
                    // 判断是否签约
                    if (personalInfoData.getUserPromoteInfo() == null || !personalInfoData.getUserPromoteInfo().isHasFinishSign()) {
                        showToast("请完成签约");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(getContext(), CertifiedActivity.class));
                            }
                        }, 1000);
                    } else {
                        startActivity(new Intent(getContext(), VisitSignInActivity.class));
                    }
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.renzheng), Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gotoRenZheng();
                        }
                    }, 1000);
                }
            }
        });

        binding.tvMineCollectDoula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                    showLogin();
                    return;
                }
                if (personalInfoData == null) return;
                // Same gate again, leading to DoulaSolicitationActivity.
                if (personalInfoData.getUserPersonalResponseDto().getRealStatus().equals("1")) {
                    // 判断是否签约
                    if (personalInfoData.getUserPromoteInfo() == null || !personalInfoData.getUserPromoteInfo().isHasFinishSign()) {
                        showToast("请完成签约");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(getContext(), CertifiedActivity.class));
                            }
                        }, 1000);
                    } else {
                        startActivity(new Intent(getContext(), DoulaSolicitationActivity.class));
                    }
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.renzheng), Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gotoRenZheng();
                        }
                    }, 1000);
                }
            }
        });
        // The fan and follow labels and counts open FansActivity in "fans" or "collect" mode, with
        // no login or fast-click check.
        binding.tvMineFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FansActivity.open(getContext(), "fans");
            }
        });
        binding.tvMineFansNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FansActivity.open(getContext(), "fans");
            }
        });
        binding.tvMineFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FansActivity.open(getContext(), "collect");
            }
        });
        binding.tvMineFollowNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FansActivity.open(getContext(), "collect");
            }
        });
        binding.tvMineArticleNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The article and video counts open the personal home page on their tab only when
                // both the profile and the author counters have loaded.
                if (personalInfoData != null && authorStatData != null) {
                    PersonalHomePageActivity.open(getContext(), personalInfoData, authorStatData, "article");
                }

            }
        });
        binding.tvMineArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (personalInfoData != null && authorStatData != null) {
                    PersonalHomePageActivity.open(getContext(), personalInfoData, authorStatData, "article");
                }
            }
        });
        binding.tvMineVideoNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (personalInfoData != null && authorStatData != null) {
                    PersonalHomePageActivity.open(getContext(), personalInfoData, authorStatData, "video");
                }
            }
        });
        binding.tvMineVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (personalInfoData != null && authorStatData != null) {
                    PersonalHomePageActivity.open(getContext(), personalInfoData, authorStatData, "video");
                }
            }
        });
        binding.tvMineCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the customer-service page in WebForAdActivity with empty ad and activity
                // ids. Only the fast-click guard applies.
                if (isFastClick()) return;
                Intent intent = new Intent(getActivity(), WebForAdActivity.class);
                intent.putExtra("url", "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/1");
                intent.putExtra("adId", "");
                intent.putExtra("actId", "");
                startActivity(intent);
            }
        });
        binding.tvMineTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                    showLogin();
                    return;
                }
                // Staff-only exam entry. It passes the current unit's orgId, parsed as a Long, and
                // the department label's text, like the task center entry.
                if (personalInfoData == null || personalInfoData.getUserStaffList() == null || personalInfoData.getUserStaffList().size() < 1) {
                    showToast("该模块只对单位员工开放，要使用该模块请联系我们");
                    return;
                }
                Intent intent = new Intent(getContext(), PaperCenterActivity.class);

                intent.putExtra("orgId", Long.valueOf(personalInfoData.getUserStaffList().get(selectIndex).getOrgId()));
                intent.putExtra("orgName", binding.tvFmMineDepartment.getText().toString());
                startActivity(intent);
            }
        });
        binding.llFmMineDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the draft JSON saved under "draft_text". Type 0 reopens the text editor
                // and any other type the video editor. With no draft nothing happens.
                Object sharedPreference = new SharedPreferencesUtil(getActivity()).getSharedPreference("draft_text", null);
                DraftsBean draftsBean = JSONUtils.fromJson((String) sharedPreference, DraftsBean.class);
                if (draftsBean == null) return;
                if (draftsBean.getType() == 0) {
                    TextPublishActivity.open(getActivity(), true);
                } else {
                    VideoPublishActivity.open(getActivity(), true);
                }
            }
        });
        binding.tvMineDoulaNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs login but not a loaded profile or counters. Both may be passed as null.
                if (isFastClick()) return;
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                    showLogin();
                    return;
                }
                PersonalHomePageActivity.open(getContext(), personalInfoData, authorStatData, "normal");
            }
        });
        binding.tvMineTrainplan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                    showLogin();
                    return;
                }
                // The train plan is staff-only, with the same guard as the other unit entries.
                if (personalInfoData == null || personalInfoData.getUserStaffList() == null || personalInfoData.getUserStaffList().size() < 1) {
                    showToast("该模块只对单位员工开放，要使用该模块请联系我们");
                    return;
                }

                TrainPlanActivity.open(getContext(),0);
            }
        });
        binding.tvMineUnitstatistic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both unit-statistics variants open the same screen with the same arguments.
                // updateInfo shows at most one of them.
                if (isFastClick()) return;
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                    showLogin();
                    return;
                }
                UnitStatisticsActivity.open(getContext(), false, "");
            }
        });
        binding.tvMineUnitstatisticUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                    showLogin();
                    return;
                }
                UnitStatisticsActivity.open(getContext(), false, "");
            }
        });
        // The staff-statistics, face-record, data-screen, certificate and credit variants each
        // open one shared target and carry no login check. updateInfo decides which variant is
        // visible.
        binding.tvMineStaffstatistic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaffStatisticsActivity.open(getActivity());
            }
        });
        binding.tvMineStaffstatisticUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaffStatisticsActivity.open(getActivity());
            }
        });
        binding.tvMineFacerecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaceRecordActivity.open(getActivity());
            }
        });
        binding.tvMineFacerecordUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaceRecordActivity.open(getActivity());
            }
        });
        binding.tvMineScreenUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebScreenActivity.open("https://m.portal.example/#/dataTotal");
            }
        });
        binding.tvMineScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebScreenActivity.open("https://m.portal.example/#/dataTotal");
            }
        });
        binding.tvMineCertificateOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCredentialsActivity.open(getContext());
            }
        });
        binding.tvMineCertificateTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCredentialsActivity.open(getContext());
            }
        });
        binding.tvMineCertificateThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCredentialsActivity.open(getContext());
            }
        });
        binding.tvMineScoreOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCreditActivity.open(getContext());
            }
        });
        binding.tvMineScoreTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCreditActivity.open(getContext());
            }
        });
        binding.tvMineScoreThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCreditActivity.open(getContext());
            }
        });
        binding.tvChuangzuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The works count and its row open the personal home page in "normal" mode after
                // the login check.
                if (isFastClick()) return;
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                    showLogin();
                    return;
                }
                PersonalHomePageActivity.open(getContext(), personalInfoData, authorStatData, "normal");
            }
        });
        binding.llChuangzuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                    showLogin();
                    return;
                }
                PersonalHomePageActivity.open(getContext(), personalInfoData, authorStatData, "normal");
            }
        });

        binding.tvGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow and fans counters open FansActivity in the same modes as the labels
                // above.
                FansActivity.open(getContext(), "collect");
            }
        });
        binding.llGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FansActivity.open(getContext(), "collect");
            }
        });
        binding.tvFensi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FansActivity.open(getContext(), "fans");
            }
        });
        binding.llFensi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FansActivity.open(getContext(), "fans");
            }
        });
        binding.tvLishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history and collection counters repeat onHistoryClick and onCollectClick.
                if (isFastClick()) return;
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                    showLogin();
                    return;
                }
                Intent intent = new Intent(getContext(), HistoryActivity.class);
                getContext().startActivity(intent);
            }
        });
        binding.llLishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                    showLogin();
                    return;
                }
                Intent intent = new Intent(getContext(), HistoryActivity.class);
                getContext().startActivity(intent);
            }
        });

        binding.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                    showLogin();
                    return;
                }
                Intent intent = new Intent(getContext(), CollectActivity.class);
                getContext().startActivity(intent);
            }
        });
        binding.llCollet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                    showLogin();
                    return;
                }
                Intent intent = new Intent(getContext(), CollectActivity.class);
                getContext().startActivity(intent);
            }
        });
        binding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats onMessageClick, including the 0 fallback while counts are still unknown.
                if (isFastClick()) return;
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                    showLogin();
                    return;
                }
                if (messageCount != null) {
                    Intent intent = new Intent(getContext(), MessageCenterActivity.class);
                    intent.putExtra("invitationMessageCount", messageCount.getInviteCount());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), MessageCenterActivity.class);
                    intent.putExtra("invitationMessageCount", 0);
                    startActivity(intent);
                }
            }
        });
        binding.ivDengji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rank icon and beans count open their screens without guards.
                MyDanActivity.open(getActivity());
            }
        });
        binding.tvJindou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyBeanActivity.open(getActivity());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a logged-in user, the login-time name shows at once and the home-page link is made
        // visible, until updateInfo or getMyAuthDetail decide again. Profile, certification
        // detail, unread counts and author counters are then requested in parallel.
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            binding.tvFmMineLogin.setVisibility(View.GONE);
            binding.tvFmMineUser.setVisibility(View.VISIBLE);
            binding.tvHomePage.setVisibility(View.VISIBLE);
            binding.tvFmMineUser.setText(BaseApplication.userInfo.getLoginData().getRealname());
            getPersonalInfo();
            getMyAuthDetail(false);
            if (userStaffListBean != null) {
                getMessageCount(userStaffListBean.getOrgId());
            } else {
                getMessageCount("0");
            }
            if (BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                getAuthorstaInfo();
            }
        } else {
            // Logged out: the header gets fresh 255 dp layout params, the profile is dropped and
            // the badge is hidden.
            binding.rlFmMineHeader.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtil.dpToPx(255)));
            binding.tvFmMineLogin.setVisibility(View.VISIBLE);
            binding.tvFmMineUser.setVisibility(View.GONE);
            this.personalInfoData = null;
            if (qBadgeMessageView != null) {
                qBadgeMessageView.hide(false);
            }

            binding.tvHomePage.setVisibility(View.GONE);
        }

        // Hidden on every resume. updateInfo or testEntry shows it again once a profile with units
        // arrives.
        binding.llFmMineDepartment.setVisibility(View.GONE);
        // The banner reloads on every resume, whatever the login state.
        getBanner();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when a subscriber registers twice, so the registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void paperAction() {
        // Runs the fast-click, login and staff-unit checks shared by the staff-only entries,
        // showing login or a toast when one fails.
        if (isFastClick()) return;
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            showLogin();
            return;
        }
        if (personalInfoData == null || personalInfoData.getUserStaffList() == null || personalInfoData.getUserStaffList().size() < 1) {
            showToast("该模块只对单位员工开放，要使用该模块请联系我们");
            return;
        }
    }

    public void refreshMessage() {
        // Re-requests unread counts for a logged-in user, with the last known unit's orgId or "0".
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            if (userStaffListBean != null) {
                getMessageCount(userStaffListBean.getOrgId());
            } else {
                getMessageCount("0");
            }
        }
    }

    @Override
    protected void refreshStatusBar(String mode) {
        super.refreshStatusBar(mode);
        // Mode "refresh_status_dark" makes the translucent status bar call with true and any other
        // mode with false. The mode must be non-null.
        if (mode.equals("refresh_status_dark")) {
            StatusBarUtil.setTranslucentStatus(getActivity(), true);
        } else {
            StatusBarUtil.setTranslucentStatus(getActivity(), false);
        }
    }

    /**
     * Reads the personalInfoData field, which must be non-null. It sets the department label,
     * expand marker and BaseApplication.userStaff as updateInfo does, and shows the test row when
     * the current unit's isShowExamMenu is true. Without units, the department row and the test
     * row are both hidden.
     */
    public void testEntry() {
        if (personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0) {
            binding.llFmMineDepartment.setVisibility(View.VISIBLE);
            if (personalInfoData.getUserStaffList().size() > 1) {
                binding.tvFmMineDepartmentExpand.setVisibility(View.VISIBLE);
            } else {
                binding.tvFmMineDepartmentExpand.setVisibility(View.GONE);
            }
            userStaffListBean = personalInfoData.getUserStaffList().get(selectIndex);
            BaseApplication .userStaff= userStaffListBean;
            if (userStaffListBean.isShowExamMenu()) {
                binding.rlMineTest.setVisibility(View.VISIBLE);
            } else {
                binding.rlMineTest.setVisibility(View.GONE);
            }
            binding.tvFmMineDepartment.setText(userStaffListBean.getCompany());
        } else {
            binding.llFmMineDepartment.setVisibility(View.GONE);
            binding.rlMineTest.setVisibility(View.GONE);
        }
    }

    public void updateUnitAndPersonalInfo() {

        if (BaseApplication.userInfo == null) {
            return;
        }
        // Expects the VipInfo that getPersonalInfo stores before posting USER_INFO_REFRESH. A null
        // VipInfo would throw here.
        UserInfo.VipInfo vipInfo = BaseApplication.userInfo.getVipInfo();
        //会员是否显示
        if (vipInfo.isStaff()) {
            binding.llFmMineVipAd.setVisibility(View.GONE);
            if (BaseApplication.userInfo.getLoginData().getMemberLevel() > 0) {
                binding.tvMemberTips.setVisibility(View.VISIBLE);
                binding.tvMemberTips.setText("会员期限:" + BaseApplication.userInfo.getLoginData().getMemberEndTime());
            } else {
                binding.tvMemberTips.setVisibility(View.GONE);
            }
        } else {
            binding.tvMemberTips.setVisibility(View.VISIBLE);
            binding.llFmMineVipAd.setVisibility(View.VISIBLE);
            binding.tvMemberTips.setText("会员期限:" + BaseApplication.userInfo.getLoginData().getMemberEndTime());
            binding.tvFmMineVipAgain.setText("续费");
        }
    }

    //刷新
    public void updateUserStatusView() {

        // The logged-in path refreshes the name, profile and author counters, but not the
        // certification detail or unread counts, unlike onResume. The logged-out path drops the
        // profile and hides the member line, VIP ad and badge.
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            binding.tvFmMineLogin.setVisibility(View.GONE);
            binding.tvFmMineUser.setVisibility(View.VISIBLE);
            binding.tvFmMineUser.setText(BaseApplication.userInfo.getLoginData().getRealname());
            getPersonalInfo();
            if (BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                getAuthorstaInfo();
            }
        } else {
            binding.tvFmMineUser.setVisibility(View.GONE);
            binding.tvFmMineLogin.setVisibility(View.VISIBLE);
            this.personalInfoData = null;
            binding.tvMemberTips.setVisibility(View.GONE);
            binding.llFmMineVipAd.setVisibility(View.GONE);
            if (qBadgeMessageView != null) {
                qBadgeMessageView.hide(false);
            }
        }

        binding.llFmMineDepartment.setVisibility(View.GONE);
        // Redraws only when a profile is still held. After the logout branch the field has just
        // been set to null, so only the logged-in branch can reach updateInfo, using the earlier
        // profile.
        if (personalInfoData != null) updateInfo(personalInfoData);
    }

    @Override
    public void pageVisit() {

    }

    /**
     * Sticky, so the latest BusAction posted before registration is delivered right after onStart
     * registers. Handlers run on the main thread. Each action string is tested independently with
     * equals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void userStatus(BusAction action) {
        if (action.getAction().equals("android.mycs.custom.USER_STATUS")) {
            updateUserStatusView();
        }
        // Posted by getPersonalInfo after it sets VipInfo. BaseApplication.userInfo and its
        // VipInfo must be non-null. A member level above 0 shows the flag, where 10 and 20 select
        // their drawables and any other positive level keeps the previous background. Level 0 or
        // below hides the flag and shows "开通".
        if (action.getAction().equals("android.mycs.custom_USER_INFO_REFRESH")) {
            updateUnitAndPersonalInfo();
            UserInfo.VipInfo vipInfo = BaseApplication.userInfo.getVipInfo();
            if (vipInfo.getMemberLevel() > 0) {
                binding.tvFmMineVipAgain.setText("续费");
                binding.ivFmMineVipFlag.setVisibility(View.VISIBLE);

                if (vipInfo.getMemberLevel() == 10) {
                    binding.ivFmMineVipFlag.setBackgroundResource(R.mipmap.ic_vip_flag);
                } else if (vipInfo.getMemberLevel() == 20) {
                    binding.ivFmMineVipFlag.setBackgroundResource(R.mipmap.iv_svip);
                }
            } else {
                binding.tvFmMineVipAgain.setText("开通");
                binding.ivFmMineVipFlag.setVisibility(View.GONE);
            }
        }
        if (action.getAction().equals("android.mycs.custom.USER_CHANGE")) {
            // After a user change with nobody logged in, the VIP button resets to "开通".
            if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                binding.tvFmMineVipAgain.setText("开通");
            }
        }
        if (action.getAction().equals("android.mycs.custom.USER_AUTH_COMMIT")){
            // A submitted certification re-fetches the detail to redraw the badge and signing row,
            // without the click-time actions.
            getMyAuthDetail(false);
        }

    }

}
