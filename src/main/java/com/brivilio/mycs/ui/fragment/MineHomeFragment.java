package com.brivilio.mycs.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.LoginService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.BannerData;
import com.brivilio.mycs.entity.CertifiedEntity;
import com.brivilio.mycs.entity.MessageCountData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.mine.AccountSecurityActivity;
import com.brivilio.mycs.ui.activity.mine.CollectActivity;
import com.brivilio.mycs.ui.activity.mine.FeedbackActivity;
import com.brivilio.mycs.ui.activity.mine.HistoryActivity;
import com.brivilio.mycs.ui.activity.mine.MessageCenterActivity;
import com.brivilio.mycs.ui.activity.mine.SettingActivity;
import com.brivilio.mycs.ui.activity.statistics.StatisticsActivity;
import com.brivilio.mycs.ui.activity.task.TaskCenterActivity;
import com.brivilio.mycs.ui.activity.zj.ArticleSolicitationActivity;
import com.brivilio.mycs.ui.activity.zj.CertifiedActivity;
import com.brivilio.mycs.ui.activity.zj.FansActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.ui.adapter.HomeBannerAdapter;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.pop.StaffPopupDialog;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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

public class MineHomeFragment extends BaseFragment implements OnBannerListener ,MainActivity.PageVisit{
    @BindView(R.id.tv_fm_mine_login)
    TextView tvLogin;
    @BindView(R.id.ll_fm_mine_personal)
    LinearLayout llPersonal;
    @BindView(R.id.iv_fm_mine_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_fm_mine_message)
    ImageView ivMessage;
    @BindView(R.id.civ_fm_mine_pic)
    CircleImageView civPic;
    @BindView(R.id.tv_fm_mine_user)
    TextView tvUser;
    @BindView(R.id.tv_fm_mine_department)
    TextView tvDepartment;

    @BindView(R.id.tv_fm_mine_status)
    TextView tvStatus;
    @BindView(R.id.re_fm_mine_department)
    RelativeLayout llDepartment;
    @BindView(R.id.tv_fm_mine_department_expand)
    ImageView ivDepartmentExpand;
    @BindView(R.id.iv_fm_mine_play_history)
    ImageView ivPlayHistory;
    @BindView(R.id.iv_fm_mine_collect)
    ImageView ivCollect;

    @BindView(R.id.tv_fm_mine_lecturer)
    TextView tvLecturer;

    @BindView(R.id.srl_fm_mine_body)
    SmartRefreshLayout srlBody;

    @BindView(R.id.ll_fm_mine_task)
    LinearLayout llTask;
    @BindView(R.id.tv_fm_mine_vip_date)
    TextView tvVipDate;
    @BindView(R.id.iv_fm_mine_vip_flag)
    ImageView ivVipFlag;

    PersonalInfoData personalInfoData;
    MessageCountData messageCount;
    QBadgeView qBadgeMessageView;
    /**
     * Static, so the chosen department survives fragment recreation. It indexes the user staff
     * list and must stay below that list's size wherever get(selectIndex) is called.
     */
    public static int selectIndex = 0;
    PersonalInfoData.UserStaffListBean userStaffListBean;

    EasyPopup easyPopup;
    boolean isCreate;
    List<BannerData>bannerDataList;
    /**
     * Shared by every instance and by all three ad-visit paths (getCenterAdInfo, initBanner,
     * visitAction), so one "ad_visit" log blocks the others for 1000 ms. For example, a log at
     * t=1000 and a page change at t=1500 differ by 500, so the second is not logged.
     */
    private static long LAST_SEND_AD_VISIT_TIME = 0;
    /**
     * Written here when a visit or click is logged; they are static, so the latest value from any
     * instance wins.
     */
    public static long AD_SHOW_TIME,AD_CLICK_TIME;

    @Override
    protected void initView() {
        // The certification popup spans the full screen width. Each option below opens
        // CertifiedActivity with a different CertifiedEntity value under "intent_shenhe" and then
        // dismisses the popup.
        easyPopup = EasyPopup.create().setContentView(getContext(), R.layout.dialog_renzheng_pop)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.3f).setWidth(ScreenUtils.getScreenWidth()).apply();

        easyPopup.findViewById(R.id.tv_renzheng_smrz).setOnClickListener(this::openWeiqianyueCertified);
        easyPopup.findViewById(R.id.tv_renzheng_czz).setOnClickListener(this::openDengshengheCertified);
        easyPopup.findViewById(R.id.tv_renzheng_tgz).setOnClickListener(this::openYiqianyueCertified);
        easyPopup.findViewById(R.id.tv_renzheng_cancel).setOnClickListener(this::dismissCertifyPopup);



        srlBody.setEnableLoadMore(false);
        srlBody.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Logged-out users get an immediate finishRefresh; otherwise the spinner is
                // stopped by getPersonalInfo's onFinish.
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                    srlBody.finishRefresh();
                    return;
                }
                getPersonalInfo();
                getCenterAdInfo();
                // "0" is sent when no department has been resolved yet.
                if (null != userStaffListBean) {
                    getMessageCount(userStaffListBean.getOrgId());
                } else {
                    getMessageCount("0");
                }
            }
        });
        tvDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable only after updateInfo has made the department row visible, so
                // personalInfoData is loaded. Picking an entry stores it in the static selectIndex
                // and repaints from the cached profile.
                PopupWindow window = new StaffPopupDialog(getContext(), selectIndex, new StaffPopupDialog.StaffCallback() {
                    @Override
                    public void clickCallback(int index) {
                        selectIndex = index;
                        updateInfo(personalInfoData);
                    }
                }, personalInfoData.getUserStaffList());
                window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                // Dims the whole activity window while the popup is open; the dismiss listener
                // restores full opacity.
                backgroundAlpha(0.4f);
                PopupWindowCompat.showAsDropDown(window, tvDepartment, 0, 0, Gravity.CENTER);
            }
        });
        qBadgeMessageView = new QBadgeView(getContext());

    }

    @Override
    protected void OnDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shows the cached profile at once and also starts fresh loads of the profile, the ad and
        // the message count.
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            tvLogin.setVisibility(View.GONE);
            llPersonal.setVisibility(View.VISIBLE);
            tvUser.setText(BaseApplication.userInfo.getLoginData().getRealname());
            getPersonalInfo();
            getCenterAdInfo();
            /*添加系统消息请求*/
            if (null != userStaffListBean) {
                getMessageCount(userStaffListBean.getOrgId());
            } else {
                getMessageCount("0");
            }
        } else {
            tvLogin.setVisibility(View.VISIBLE);
            llPersonal.setVisibility(View.GONE);
            // Cleared on logout so the previous account's profile is not repainted below.
            personalInfoData = null;
            if (qBadgeMessageView != null) {
                qBadgeMessageView.hide(false);
            }
        }

        // Hidden first; updateInfo shows it again only if the cached profile has staff entries.
        llDepartment.setVisibility(View.GONE);
        if (personalInfoData != null) {
            updateInfo(personalInfoData);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Sticky, so the last matching event is delivered again as soon as the fragment registers in
     * onStart, and views can be refreshed without a new post. Runs on the main thread because it
     * changes views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void userStatus(BusAction busAction) {

        if (busAction.getAction().equals("android.mycs.custom.USER_STATUS")) {
            updateUserStatusView();
        }
        // The two action strings differ in their separator ("custom." here and "custom_" in this
        // one) and must match exactly what getPersonalInfo posts.
        if (busAction.getAction().equals("android.mycs.custom_USER_INFO_REFRESH")) {
            // Assumes userInfo and its VipInfo are set; getPersonalInfo only posts this action
            // after setVipInfo.
            UserInfo.VipInfo vipInfo = BaseApplication.userInfo.getVipInfo();
            // Both views start INVISIBLE, not GONE, so the header keeps its layout space in every
            // branch.
            tvVipDate.setVisibility( View.INVISIBLE);
            ivVipFlag.setVisibility(View.INVISIBLE);
            if (vipInfo.isVip()) {
                ivVipFlag.setVisibility(View.VISIBLE);
                tvVipDate.setVisibility( View.VISIBLE);
                tvVipDate.setText("会员有效期："+vipInfo.getDate());
            } else {
                ivVipFlag.setVisibility(View.INVISIBLE);
                tvVipDate.setVisibility( View.VISIBLE);
                tvVipDate.setText("开通会员免费畅享VIP视频");
                // Staff accounts that are not VIP see neither the flag nor the promotion text.
                if (vipInfo.isStaff()) {
                    tvVipDate.setVisibility( View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Does nothing when logged out, so the badge keeps whatever state logout left it in.
     */
    public void refreshMessage() {
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            if (null != userStaffListBean) {
                getMessageCount(userStaffListBean.getOrgId());
            } else {
                getMessageCount("0");
            }
        }
    }


    /**
     * Same header logic as onResume, but it reloads only the profile, not the ad or the message
     * count.
     */
    public void updateUserStatusView() {
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            tvLogin.setVisibility(View.GONE);
            llPersonal.setVisibility(View.VISIBLE);
            tvUser.setText(BaseApplication.userInfo.getLoginData().getRealname());
            getPersonalInfo();
        } else {
            tvLogin.setVisibility(View.VISIBLE);
            llPersonal.setVisibility(View.GONE);
            personalInfoData = null;
            if (qBadgeMessageView != null) {
                qBadgeMessageView.hide(false);
            }
        }

        llDepartment.setVisibility(View.GONE);
        if (personalInfoData != null) {
            updateInfo(personalInfoData);
        }
    }


    @Override
    protected int initLayoutId() {
        // Marks the first inflation; getPersonalInfo chooses its subscriber by this flag.
        isCreate=true;
        return R.layout.fm_mine_home;
    }

    private void openWeiqianyueCertified(View view) {
        Intent intent = new Intent(getContext(), CertifiedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_shenhe", CertifiedEntity.WEIQIANYUE);
        intent.putExtras(bundle);
        startActivity(intent);
        easyPopup.dismiss();
    }

    private void openDengshengheCertified(View view) {
        Intent intent = new Intent(getContext(), CertifiedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_shenhe", CertifiedEntity.DENGSHENGHE);
        intent.putExtras(bundle);
        startActivity(intent);
        easyPopup.dismiss();
    }

    private void openYiqianyueCertified(View view) {
        Intent intent = new Intent(getContext(), CertifiedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_shenhe", CertifiedEntity.YIQIANYUE);
        intent.putExtras(bundle);
        startActivity(intent);
        easyPopup.dismiss();
    }

    private void dismissCertifyPopup(View view) {
        easyPopup.dismiss();
    }

    /**
     * Logs an ad visit only when the response holds exactly one banner; zero or several banners
     * log nothing here.
     */
    private void getCenterAdInfo() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getAdInfoByPlace("3","3"),
                new RxSubscriber<Result>(getContext()) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            bannerDataList = result.getData(new TypeToken<ArrayList<BannerData>>() {
                            });
                            // When BaseApplication.isOpen is set, the list is replaced by an empty
                            // one, so no visit is logged.
                            if(BaseApplication.isOpen){
                                bannerDataList=new ArrayList<>();
                            }
                            if (bannerDataList != null && bannerDataList.size() == 1) {
                                BannerData bed = bannerDataList.get(0);

                                long current = System.currentTimeMillis();
                                if (current - LAST_SEND_AD_VISIT_TIME > 1000) {
                                    AD_SHOW_TIME = current;
                                    long adId = bed.getAdvId();
                                    String ad_type = bed.getAdType();
                                    ((BaseActivity) getActivity()).logAdAction( "", adId + "", "ad_visit", AD_SHOW_TIME, false, true, 2);
                                    LAST_SEND_AD_VISIT_TIME = current;
                                    // A null ad type skips the activity log; unlike visitAction,
                                    // this path does not return early for it.
                                    if ("ACTIVITY".equals(ad_type)) {
                                        String actId = bed.getContent();
                                        // This return leaves onNext after "ad_visit" has been
                                        // logged and the throttle time has been set; only
                                        // "act_visit" is skipped.
                                        if (TextUtils.isEmpty(actId))
                                            return;
                                        ((BaseActivity) getActivity()).logAdAction( actId, adId + "", "act_visit", AD_SHOW_TIME, false, true, 2);
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {

                    }
                });

    }




    /**
     * 获取系统消息
     */
    private void getMessageCount(String orgId) {
        // The badge counts system, invite and live messages, but MainActivity.messageCount also
        // adds task and exam. For example, sys 2, invite 1, live 0, task 3 and exam 1 give a badge
        // of 3 and a total of 7.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getNotReadMessageCount(orgId),
                new RxSubscriber<Result>(getActivity()) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            // Any exception in parsing or updating is swallowed, so a bad response
                            // leaves the previous badge and total as they were.
                            try {
                                messageCount = result.getData(MessageCountData.class);
                                // The badge is hidden only when all three counted kinds are zero.
                                if (messageCount.getSysCount() == 0
                                        && messageCount.getInviteCount() == 0
                                        && messageCount.getLiveCount() == 0) {
                                    qBadgeMessageView.hide(false);
                                } else {
                                    qBadgeMessageView.bindTarget(ivMessage).setBadgeNumber(messageCount
                                            .getSysCount() + messageCount.getInviteCount() + messageCount.getLiveCount());
                                }
                                messageCount.getTaskCount();
                                messageCount.getExamCount();
                                MainActivity.messageCount = messageCount.getSysCount()
                                        + messageCount.getTaskCount()
                                        + messageCount.getInviteCount()
                                        + messageCount.getExamCount()
                                        + messageCount.getLiveCount();
                                BusAction busAction = new BusAction();
                                busAction.setAction("android.mycs.custom.MESSAGE_COUNT");
                                // Posted only after MainActivity.messageCount has been updated, so
                                // receivers read the new total.
                                EventBus.getDefault().post(busAction);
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
     * 获取个人信息
     */
    private void getPersonalInfo() {
      // the first load passes tvUser to the subscriber, later loads do not
      if(isCreate){
          isCreate=false;
          RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                  .getPersonalInfo(),
                  new RxSubscriber<Result>(this.getContext(), tvUser) {
                      @Override
                      public void onFinish(String msg, int code) {
                          if (code == -1) {
                              showToast(msg);
                          }
                          // Runs for every outcome, so a pull-to-refresh always ends even when the
                          // request fails.
                          srlBody.finishRefresh();
                      }

                      @Override
                      public void onNext(Result result) {
                          super.onNext(result);
                          if (result.getCode() == 1) {
                              personalInfoData = result.getData(PersonalInfoData.class);
                              if (BaseApplication.userInfo != null) {
                                  // A user counts as staff when the staff list is non-null and
                                  // non-empty. This flag reaches VipInfo and decides whether the
                                  // promotion text is hidden.
                                  boolean isStaff = personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0;
                                  BaseApplication.userInfo.setVipInfo(new UserInfo.VipInfo(personalInfoData.getUserPersonalResponseDto().getRealName(), personalInfoData.getUserPersonalResponseDto().getPortraitUrl(), personalInfoData.getUserPersonalResponseDto().isMember(), personalInfoData.getUserPersonalResponseDto().getMemberEndTime(), isStaff,personalInfoData.getUserPersonalResponseDto().getRealStatus(),personalInfoData.getUserPersonalResponseDto().getMemberLevel()));
                                  // Posted after setVipInfo so the userStatus handler reads the
                                  // new VipInfo.
                                  BusAction busAction = new BusAction();
                                  busAction.setAction("android.mycs.custom_USER_INFO_REFRESH");
                                  EventBus.getDefault().post(busAction);
                              }
                              updateInfo(personalInfoData);
                          } else {
                              showToast(result.getMessage());
                          }
                      }
                  });
      }else {
          // Both branches send the same request and handle the result the same way; they differ
          // only in the tvUser argument passed to the subscriber.
          isCreate=false;
          RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                  .getPersonalInfo(),
                  new RxSubscriber<Result>(this.getContext()) {
                      @Override
                      public void onFinish(String msg, int code) {
                          if (code == -1) {
                              showToast(msg);
                          }
                          srlBody.finishRefresh();
                      }

                      @Override
                      public void onNext(Result result) {
                          super.onNext(result);
                          if (result.getCode() == 1) {
                              personalInfoData = result.getData(PersonalInfoData.class);
                              if (BaseApplication.userInfo != null) {
                                  boolean isStaff = personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0;
                                  BaseApplication.userInfo.setVipInfo(new UserInfo.VipInfo(personalInfoData.getUserPersonalResponseDto().getRealName(), personalInfoData.getUserPersonalResponseDto().getPortraitUrl(), personalInfoData.getUserPersonalResponseDto().isMember(), personalInfoData.getUserPersonalResponseDto().getMemberEndTime(), isStaff,personalInfoData.getUserPersonalResponseDto().getRealStatus(),personalInfoData.getUserPersonalResponseDto().getMemberLevel()));
                                  BusAction busAction = new BusAction();
                                  busAction.setAction("android.mycs.custom_USER_INFO_REFRESH");
                                  EventBus.getDefault().post(busAction);
                              }
                              updateInfo(personalInfoData);
                          } else {
                              showToast(result.getMessage());
                          }
                      }
                  });
      }
    }

    /**
     * Logs a visit for the first banner right away, since onPageSelected may not fire for the
     * initial page. Later pages go through visitAction under the same 1000 ms throttle.
     */
    private void initBanner(Banner b, final List<BannerData> bannerDataList) {
        b.setAdapter(new HomeBannerAdapter(getContext(), bannerDataList));
        b.setIndicator(new CircleIndicator(getContext()));
        b.setBannerRound(BannerUtils.dp2px(5));
        b.setOnBannerListener(this);
        b.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPix) {

            }

            @Override
            public void onPageSelected(int pos) {
                // pos is used directly as an index into bannerDataList.
                visitAction(bannerDataList.get(pos));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (bannerDataList.size() > 0) {
            long current = System.currentTimeMillis();
            if (current - LAST_SEND_AD_VISIT_TIME > 1000)
            {
                AD_SHOW_TIME = current;
                long adId = bannerDataList.get(0).getAdvId();
                String ad_type = bannerDataList.get(0).getAdType();
                ((BaseActivity) getActivity()).logAdAction( "", adId + "", "ad_visit", AD_SHOW_TIME, false, true, 2);
                LAST_SEND_AD_VISIT_TIME = current;
                if (ad_type.equals("ACTIVITY")) {
                    String actId = bannerDataList.get(0).getContent();
                    if (TextUtils.isEmpty(actId))
                        return;
                    ((BaseActivity) getActivity()).logAdAction( actId, adId + "", "act_visit", AD_SHOW_TIME, false, true, 2);
                }

            }
        }
    }

    /**
     * 弹出提示
     */
    private void showTips() {
        SnackbarUtils.with(ivSetting)
                .setMessage("如果您的账号是员工账号，请下拉刷新获取员工单位信息成功后再进行相关操作")
                .setBgColor(Color.RED)
                .setDuration(0)
                .setMessageColor(Color.WHITE)
                .show();
    }

    /**
     * Repaints the header from a loaded profile. It also publishes the selected staff entry to
     * BaseApplication.userStaff and asks for the message count for that entry's org.
     */
    private void updateInfo(PersonalInfoData personalInfoData) {
        // The saved entry is always element 0, not the selected one; after taskAction's swap,
        // element 0 is the selected department.
        if (personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0) {
            ((BaseActivity) getActivity()).getSP("userStaffInfo").edit()
                    .putString("userStaffInfo", new Gson().toJson(personalInfoData.getUserStaffList().get(0)))
                    .commit();
        }


        if (personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0) {
            llDepartment.setVisibility(View.VISIBLE);
            // The expand arrow is shown only when there is more than one department to pick from.
            if(personalInfoData.getUserStaffList().size()>1){
                ivDepartmentExpand.setVisibility(View.VISIBLE);
            }else {
                ivDepartmentExpand.setVisibility(View.GONE);
            }
            // Falls back to the first entry if selectIndex is not below the size of the freshly
            // loaded staff list.
            if (selectIndex >= personalInfoData.getUserStaffList().size()) {
                selectIndex = 0;
            }
            userStaffListBean = personalInfoData.getUserStaffList().get(selectIndex);
            BaseApplication.userStaff=userStaffListBean;

           //考核模块
            userStaffListBean.isShowExamMenu();
            tvDepartment.setText(userStaffListBean.getCompany());
        } else {
            llDepartment.setVisibility(View.GONE);
        }
        if (personalInfoData.getUserPersonalResponseDto() != null) {
            GlideUtil.loadAvatar(personalInfoData.getUserPersonalResponseDto().getPortraitUrl(), civPic);
        } else {
            GlideUtil.loadAvatar("", civPic);
        }
        if (TextUtils.isEmpty(personalInfoData.getUserPersonalResponseDto().getRealName())) {
            tvUser.setText("");
        } else {
            tvUser.setText(personalInfoData.getUserPersonalResponseDto().getRealName());
        }
        // An empty orgId is sent as "0", the same value used when no staff entry has been chosen.
        if (userStaffListBean != null && !TextUtils.isEmpty(userStaffListBean.getOrgId())) {
            getMessageCount(userStaffListBean.getOrgId());
        } else {
            getMessageCount("0");
        }

        // Only the value 1 shows the lecturer tag; any other value hides it.
        if(personalInfoData.getUserPersonalResponseDto().getIsLecturer() == 1){
            tvLecturer.setVisibility(View.VISIBLE);
        }else {
            tvLecturer.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_fm_mine_login)
    public void loginAction() {
        // Clicks rejected by isFastClick are dropped; the same guard fronts every click handler
        // here.
        if (!isFastClick()) {
            showLogin();
        }
    }

    @OnClick({R.id.ll_solicat_artical, R.id.tv_grzy, R.id.img_grzy})
    public void onGeRenCenter(View view) {
        switch (view.getId()) {
            case R.id.ll_solicat_artical:
                if (isFastClick()) {
                    return;
                }
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    Intent articalIntent = new Intent(getContext(), ArticleSolicitationActivity.class);
                    getContext().startActivity(articalIntent);
                } else {
                    showLogin();
                }
                break;
            case R.id.img_grzy:
            case R.id.tv_grzy:
                if (isFastClick())
                    return;
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    Intent myZoneIntent = new Intent(getContext(), PersonalHomePageActivity.class);
                    // personalInfoData is null until the first successful load and is passed as it
                    // is.
                    myZoneIntent.putExtra("personalInfoData", personalInfoData);
                    getContext().startActivity(myZoneIntent);
                } else {
                    showLogin();
                }
                break;
        }
    }


    @OnClick(R.id.ll_fm_mine_personal)
    public void personalInfoAction() {
        if (!isFastClick()) {
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), PersonalHomePageActivity.class);
                getContext().startActivity(intent);
            } else {
                showLogin();
            }
        }

    }

    @OnClick(R.id.ll_fans)
    public void onFansList() {
        if (!isFastClick()) {
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), FansActivity.class);
                getContext().startActivity(intent);
            } else {
                showLogin();
            }
        }
    }

    @OnClick(R.id.ll_fm_mine_renzheng)
    public void onRenZheng() {
        if (!isFastClick()) {
            easyPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @OnClick(R.id.iv_fm_mine_message)
    public void messageAction() {
        if (!isFastClick()) {
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), MessageCenterActivity.class);
                // 0 is sent when no message count has loaded yet.
                intent.putExtra("invitationMessageCount", messageCount != null ? messageCount.getInviteCount() : 0);
                startActivity(intent);
            } else {
                showLogin();
            }
        }

    }

    /**
     * Settings and feedback open without a login check, unlike the other entries.
     */
    @OnClick(R.id.iv_fm_mine_setting)
    public void settingAction() {
        if (isFastClick()) {
            return;
        }
        Intent intent = new Intent(getContext(), SettingActivity.class);
        getContext().startActivity(intent);
    }

    @OnClick(R.id.iv_fm_mine_play_history)
    public void playHistoryAction() {
        if (!isFastClick()) {
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), HistoryActivity.class);
                getContext().startActivity(intent);
            } else {
                showLogin();
            }
        }

    }

    @OnClick(R.id.iv_fm_mine_collect)
    public void collectAction() {
        if (!isFastClick()) {
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), CollectActivity.class);
                getContext().startActivity(intent);
            } else {
                showLogin();
            }

        }
    }

    @OnClick(R.id.ll_fm_mine_task)
    public void taskAction() {
        if (!isFastClick()) {
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                // Task and statistics are only for accounts with at least one staff entry; others
                // get a toast and nothing opens.
                if (personalInfoData == null || personalInfoData.getUserStaffList() == null
                        || personalInfoData.getUserStaffList().size() < 1) {
                    showToast("该模块只对单位员工开放，要使用该模块请联系我们");
                    return;
                }
                // The department is switched on the server first; the task center opens only when
                // that call returns code 1.
                RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(LoginService.class)
                        .changeUserDepartment(personalInfoData.getUserStaffList().get(selectIndex).getOrgId()),
                        new RxSubscriber<Result>(getActivity(), "请稍候...") {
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
                                    // move the selected department to the front of the list
                                    PersonalInfoData.UserStaffListBean tmpData = personalInfoData.getUserStaffList().get(selectIndex);
                                    personalInfoData.getUserStaffList().set(selectIndex,personalInfoData.getUserStaffList().get(0));
                                    personalInfoData.getUserStaffList().set(0,tmpData);
                                    // Keeps selectIndex on the chosen department after the swap.
                                    // With selectIndex 2, entries 0 and 2 trade places, the chosen
                                    // one is now at 0, and the orgId read below comes from that
                                    // entry.
                                    selectIndex = 0;

                                    Intent intent = new Intent(getContext(), TaskCenterActivity.class);
                                    // orgId is a String here and Long.valueOf throws if it is not
                                    // a decimal number.
                                    intent.putExtra("orgId", Long.valueOf(personalInfoData.getUserStaffList().get(selectIndex).getOrgId()));
                                    intent.putExtra("orgName", tvDepartment.getText().toString());
                                    startActivity(intent);
                                }
                            }
                        });
            } else {
                showLogin();
            }
        }
    }



    @Override
    public void OnBannerClick(Object obj, int position) {
        // Clicks carrying anything other than a BannerData are ignored. The click uses its own
        // timestamp and is not throttled.
        BannerData bed = obj instanceof BannerData ? (BannerData) obj : null;
        if (bed == null){
            return;
        }
        AD_CLICK_TIME = System.currentTimeMillis();
        ((BaseActivity) getActivity()).logAdAction( "", bed.getAdvId() + "", "ad_click", AD_CLICK_TIME, true, true, 2);
    }

    /**
     * An empty ad type returns before the throttle is read, so it does not use up the 1000 ms
     * window.
     */
    private void visitAction(BannerData bed) {
        if (TextUtils.isEmpty(bed.getAdType())){
            return;
        }
        long current = System.currentTimeMillis();
        if (current - LAST_SEND_AD_VISIT_TIME > 1000)
        {
            AD_SHOW_TIME = current;
            long adId = bed.getAdvId();
            String ad_type = bed.getAdType();
            ((BaseActivity) getActivity()).logAdAction( "", adId + "", "ad_visit", AD_SHOW_TIME, false, true, 2);
            LAST_SEND_AD_VISIT_TIME = current;
            // "act_visit" is logged only for ACTIVITY ads with non-empty content, and always with
            // the same timestamp as the matching "ad_visit".
            if (ad_type.equals("ACTIVITY")) {
                String actId = bed.getContent();
                if (TextUtils.isEmpty(actId))
                    return;
                ((BaseActivity) getActivity()).logAdAction(actId, adId + "", "act_visit", AD_SHOW_TIME, false, true, 2);
            }

        }
    }

    @OnClick(R.id.ll_fm_mine_statistics)
    public void statisticsAction() {
        if (!isFastClick()) {
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (personalInfoData == null || personalInfoData.getUserStaffList() == null
                        || personalInfoData.getUserStaffList().size() < 1) {
                    showToast("该模块只对单位员工开放，要使用该模块请联系我们");
                    return;
                }
                Intent intent = new Intent(getContext(), StatisticsActivity.class);
                // Uses the currently selected department, and orgId must parse as a long.
                intent.putExtra("orgId", Long.valueOf(personalInfoData.getUserStaffList().get(selectIndex).getOrgId()));
                intent.putExtra("name", personalInfoData.getUserStaffList().get(selectIndex).getRealName());
                intent.putExtra("major", personalInfoData.getUserStaffList().get(selectIndex).getMajorName());
                intent.putExtra("imageUrl", personalInfoData.getUserPersonalResponseDto().getPortraitUrl());
                startActivity(intent);
            } else {
                showLogin();
            }
        }
    }

    @OnClick(R.id.ll_fm_mine_security)
    public void securityAction() {
        if (!isFastClick()) {
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getActivity(), AccountSecurityActivity.class);
                getActivity().startActivity(intent);
            } else {
                showLogin();
            }
        }
    }

    @OnClick(R.id.ll_fm_mine_feedback)
    public void feedbackAction() {
        if (!isFastClick()) {
            startActivity(new Intent(getContext(), FeedbackActivity.class));
        }

    }

    @OnClick(R.id.srl_fm_mine_ke_fu)
    public void onKeFu() {
        if (!isFastClick()) {
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                Intent feedbackIntent = new Intent(getActivity(), WebForAdActivity.class);
                feedbackIntent.putExtra("url", "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/1");
                feedbackIntent.putExtra("adId", "");
                feedbackIntent.putExtra("actId", "");
                startActivity(feedbackIntent);
            } else {
                showLogin();
            }

        }
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void pageVisit() {
    }
}
