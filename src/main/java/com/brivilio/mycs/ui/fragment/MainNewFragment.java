/*
 * Builds the home screen and keeps its banner ads, recommended live list and certificate notice
 * marquee up to date. initView wires the layout's click targets, the horizontal lists and the
 * tabbed child pager. initData loads the banner, live list and notices, and pull-to-refresh runs
 * it again after resetting page. Banner impressions are logged through logAdAction and throttled
 * by the static LAST_SEND_AD_VISIT_TIME, which getBanner, initBanner, visitAction and pageVisit
 * all read and update. Banner clicks pass a login check and the verification gate in
 * getPersonalInfoRenZheng before jumpOp routes them by content type. The fragment registers with
 * EventBus in onStart and unregisters in OnDestroy, and a USER_CHANGE BusAction reloads both the
 * banner and the live list.
 */
package com.brivilio.mycs.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.doula.activity.AUIVideoFunctionListsActivity;
import com.brivilio.mycs.doula.activity.LiveActivity;
import com.brivilio.mycs.doula.activity.WebviewDoulaActivity;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.AppAds;
import com.brivilio.mycs.entity.DoulaDetailReqBean;
import com.brivilio.mycs.entity.HomeLiveData;
import com.brivilio.mycs.entity.NoticeBean;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.RecommendVideoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.body.CertificateBean;
import com.brivilio.mycs.ui.AppBarStateChangeListener;
import com.brivilio.mycs.ui.LinearSpacingItemDecoration;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.course.QualityCourseActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.credentials.TestimonialTrainActivity;
import com.brivilio.mycs.ui.activity.credit.JijiaoCreditActivity;
import com.brivilio.mycs.ui.activity.credit.LocalVideoWebActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.msg.PDFActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.part.ScanActivity;
import com.brivilio.mycs.ui.activity.search.SearchActivity;
import com.brivilio.mycs.ui.activity.xueshu.WebLiveDetailActivity;
import com.brivilio.mycs.ui.activity.xueshu.WebsiteActivity;
import com.brivilio.mycs.ui.activity.xueshu.XueshuConferenceActivity;
import com.brivilio.mycs.ui.adapter.BannersAdapter;
import com.brivilio.mycs.ui.adapter.MainLiveAdapter;
import com.brivilio.mycs.ui.adapter.MainPagerAdapter;
import com.brivilio.mycs.ui.adapter.MyMainAdapter;
import com.brivilio.mycs.ui.fragment.main.MainAttentionFragment;
import com.brivilio.mycs.ui.fragment.main.MainRecommendFragment;
import com.brivilio.mycs.ui.fragment.main.MainVideoFragment;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.utils.SdkLoginUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.StatusBarUtil;
import com.brivilio.mycs.utils.Utils;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xj.marqueeview.MarqueeView;
import com.xj.marqueeview.base.CommonAdapter;
import com.xj.marqueeview.base.ViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainNewFragment extends BaseFragment implements OnBannerListener, MainActivity.PageVisit {
    /**
     * Kept as a field so the exit and confirm callbacks set up in getPersonalInfoRenZheng can
     * dismiss the dialog they belong to. Each gate check that reaches auditStatus 0 or 1 replaces
     * it with a new instance.
     */
    InfoCollectDialog infoCollectDialog;
    @BindView(R.id.iv_fm_main_scan)
    ImageView ivScan;
    @BindView(R.id.iv_fm_main_search)
    ImageView ivSearch;
    @BindView(R.id.rv_fm_main_live)
    RecyclerView rvCourse;
    @BindView(R.id.vs_fm_main_loading)
    ViewStub vsLoading;
    @BindView(R.id.ban_fm_main_banner)
    Banner banBanner;
    @BindView(R.id.classHeader)
    ClassicsHeader classHeader;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.view_flipper)
    ViewFlipper view_flipper;
    @BindView(R.id.iv_jpkc)
    ImageView iv_jpkc;
    @BindView(R.id.ll_jpkc)
    LinearLayout ll_jpkc;
    @BindView(R.id.srl_fm_main_body)
    SmartRefreshLayout srlBody;
    @BindView(R.id.marqueeText)
    MarqueeView marqueeText;
    /**
     * Shared by reference with homeAdapter. getLiveData clears and refills this same list and then
     * notifies the adapter, so the list must not be reassigned, or the adapter would keep drawing
     * the old one.
     */
    List<HomeLiveData.RecordsBean> recordsBeans = new ArrayList<>();
    MainLiveAdapter homeAdapter;
    /**
     * Items currently given to the banner, with one empty AppAds standing in when there is no
     * data. pageVisit indexes into it using the banner's current item.
     */
    List<AppAds> bannerDataList;
    boolean isStaff;//是否是团队
    /**
     * realStatus, auditFailDesc and auditStatus are filled by getPersonalInfoRenZheng from the
     * stored personalInfoData. auditStatus and auditFailDesc are only overwritten when that data
     * carries promote info; otherwise they keep the values from an earlier call, which start as 0
     * and null.
     */
    String realStatus;
    String auditFailDesc;
    int auditStatus;
    @BindView(R.id.iv_yxks)
    ImageView iv_yxks;
    @BindView(R.id.ll_dkzb)
    LinearLayout ll_dkzb;
    @BindView(R.id.ll_jxjf)
    LinearLayout ll_jxjf;
    @BindView(R.id.ll_zspx)
    LinearLayout ll_zspx;
    @BindView(R.id.ll_xshy)
    LinearLayout ll_xshy;
    @BindView(R.id.ll_yxks)
    LinearLayout ll_yxks;
    @BindView(R.id.ll_dl)
    LinearLayout ll_dl;
    @BindView(R.id.rv_main)
    RecyclerView rv_main;
    @BindView(R.id.icon_bg)
    View icon_bg;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.main_line)
    View main_line;
    @BindView(R.id.tab_activity_main_homepager)
     TabLayout tab_activity_main_homepager;
    @BindView(R.id.vp_fm_main_course)
     ViewPager viewPager;
    @BindView(R.id.tv_live_more)
    TextView tv_live_more;
    GridLayoutManager gridLayoutManager;
    private final int TYPE_FIRST = 0;
    private final int TYPE_MORE = 1;
    PersonalInfoData personalInfoData;
    /**
     * Reset to 1 on every pull-to-refresh before initData runs.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Filled by initFragment in the same order as mTitles, and both are handed together to
     * MainPagerAdapter, so positions 0, 1 and 2 map to 关注, 推荐 and 视频.
     */
    List<Fragment> fragments = new ArrayList<>();
    MainAttentionFragment attentionFragment;
    MainRecommendFragment recommendFragment;
    MainVideoFragment mineVideoFragment;
    private final String[] mTitles = {
            "关注", "推荐", "视频"
    };
    /**
     * Static, so a single timestamp throttles ad visit logging across every instance of this
     * fragment. A visit is logged only when more than 1000 ms have passed since the last logged
     * one.
     */
    private static long LAST_SEND_AD_VISIT_TIME;
    private String mLogPath;

    /**
     * Bound to the looper of the thread that constructs the fragment. It reacts only to message
     * 291, which initView sends 3000 ms after showing the loading stub, and it hides the stub if
     * the view is still bound.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 291) {
                if (null != vsLoading)
                    vsLoading.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Takes a View so it can serve as the scan icon's click listener through a method reference.
     * isFastClick drops rapid repeat taps so only one ScanActivity is started.
     */
    private void openScanner(View view) {
        if (!isFastClick()) {
            Intent mScannerIntent = new Intent(getActivity(), ScanActivity.class);
            startActivity(mScannerIntent);
        }
    }

    RecommendVideoData recommendVideoData;

    @Override
    protected int initLayoutId() {
        return R.layout.fm_main_new;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts banner autoplay each time the fragment starts. onStop stops it, so the loop
        // does not run while the fragment is off screen.
        if (banBanner != null)
            banBanner.start();
        // onStart runs on every return to the foreground, while OnDestroy unregisters only once.
        // The isRegistered check stops a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void OnDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    private void getBanner() {
        // Before the request, an empty or missing list is replaced by one blank AppAds so the
        // banner has an item while loading. A list that already has data stays on screen until the
        // response arrives.
        if (bannerDataList == null || bannerDataList.size() < 1) {
            bannerDataList = new ArrayList<>();
            AppAds appAds = new AppAds();
            bannerDataList.add(appAds);
            initBanner(banBanner, bannerDataList);
        }
        // Fetches the ad list. A response with code 1 replaces bannerDataList; any other code
        // resets the banner to one blank item.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).appAdsList(2, 3), new RxSubscriber<Result>(getActivity()) {
            @Override
            public void onFinish(String msg, int errorCode) {

            }

            @Override
            public void onNext(Result result) {
                // For result codes 456 and 457, the cached login is replaced:
                // BaseApplication.userInfo is cleared, an empty UserInfo is written as JSON under
                // loginInfo, and the request is sent again. Because such a code is not 1, this
                // same response then falls into the else branch and shows a single blank item.
                if (result.getCode() == 456 || result.getCode() == 457) {
                    UserInfo userInfo = new UserInfo();
                    BaseApplication.userInfo = null;
                    SharedPreferences userInfoPreference = BaseApplication.getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                    userInfoPreference.edit().putString("loginInfo", new Gson().toJson(userInfo)).commit();

                    getBanner();
                }
                if (result.getCode() == 1) {
                    // BaseApplication.isOpen discards the parsed ads. An empty or null result then
                    // becomes one blank AppAds, so initBanner always receives at least one item.
                    bannerDataList = result.getData(new TypeToken<ArrayList<AppAds>>() {
                    });
                    if (BaseApplication.isOpen) {
                        bannerDataList = new ArrayList<>();
                    }
                    if (bannerDataList == null) {
                        bannerDataList = new ArrayList<>();
                    }
                    if (bannerDataList.size() < 1) {
                        AppAds appAds = new AppAds();
                        bannerDataList.add(appAds);
                    }
                    initBanner(banBanner, bannerDataList);
                    if(bannerDataList != null && bannerDataList.size() == 1) {
                        AppAds currentAd = bannerDataList.get(0);
                        long now = System.currentTimeMillis();
                        if (now - LAST_SEND_AD_VISIT_TIME > 1000) {
                            BaseActivity.AD_SHOW_TIME = now;
                            String adId = currentAd.getId();
                            String type = currentAd.getContentType();
                            System.out.println("-----sendAdVisitAction-----");
                            if(!TextUtils.isEmpty(currentAd.getExposureMonitorUrl())) {
                                Utils.postToMiaoZhen(getActivity(), currentAd.getExposureMonitorUrl());
                            }
                            if(Utils.isAgree(getContext())) {
                                ((BaseActivity) getActivity()).logAdAction("", ""+adId, "ad_visit", BaseActivity.AD_SHOW_TIME, false, true, 0);
                            }
                            LAST_SEND_AD_VISIT_TIME = now;
                            if(type.equals("ACTIVITY")) {
                                String actId = currentAd.getContent();
                                if(TextUtils.isEmpty(actId)) {
                                    return;
                                }
                                if(Utils.isAgree(getContext())) {
                                    ((BaseActivity) getActivity()).logAdAction(actId, ""+adId, "act_visit", BaseActivity.AD_SHOW_TIME, false, true, 0);
                                }
                            }
                        }
                    }
                } else {
                    // Builds a separate one-item list, so bannerDataList keeps whatever it held
                    // before this failed response.
                    List<AppAds> ads = new ArrayList<>();
                    ads.add(new AppAds());
                    initBanner(banBanner, ads);
                }
            }
        });

    }


    @Override
    protected void initView() {
        // This local manager uses one row laid out horizontally, so the six items scroll sideways
        // in a single line. The field with the same name is not assigned here.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),1,GridLayoutManager.HORIZONTAL,false);
        rv_main.setLayoutManager(gridLayoutManager);
        // Six empty CertificateBean entries only give MyMainAdapter six positions; what each
        // position shows is decided inside that adapter.
        List<CertificateBean> list  =new ArrayList<>();
        for(int i=0;i<6;i++){
            CertificateBean certificateBean = new CertificateBean();
            list.add(certificateBean);
        }
       MyMainAdapter mainAdapter = new MyMainAdapter(getActivity(),list);
        rv_main.setAdapter(mainAdapter);
        // Attaches the listener that slides main_line across icon_bg as rv_main scrolls.
        setScrollBar();
        // The loading stub is shown now and hidden 3000 ms later by message 291, whether or not
        // data has arrived.
        if (null != vsLoading)
            vsLoading.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(291, 3000);

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFastClick()) {
                    // Clears the shared static keyword before opening SearchActivity, so a keyword
                    // left from an earlier search is not reused.
                    SearchActivity.SEARCH_KEYWORD = "";
                    Intent mIntent = new Intent(getActivity(), SearchActivity.class);
                    getActivity().startActivity(mIntent);
                }
            }
        });
        ivScan.setOnClickListener(this::openScanner);
        // ClassicsFooter.REFRESH_FOOTER_FINISH is static, so this finish text applies to every
        // ClassicsFooter in the app, not just this screen.
        ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.jiazhaiwancheng);
        // Only pull-to-refresh is enabled; load-more stays off, so page only ever holds 1.
        srlBody.setEnableRefresh(true);
        srlBody.setEnableLoadMore(false);
        //刷新
        srlBody.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Resets paging, reloads everything through initData, and closes the refresh
                // indicator after 200 ms on a timer rather than when the requests finish.
                page = 1;
                initData();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 200);
            }
        });

        tv_live_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    // Navigation is requested by posting a go_to_live BusAction. This fragment's
                    // own BusAction subscribers only act on USER_CHANGE, so they ignore it.
                    BusAction busAction = new BusAction();
                    busAction.setAction("go_to_live");
                    EventBus.getDefault().post(busAction);
                }
            }
        });
        // The icon and its row share one target, so either tap opens QualityCourseActivity.
        iv_jpkc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QualityCourseActivity.open(getContext());
            }
        });
        ll_jpkc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QualityCourseActivity.open(getContext());
            }
        });


        ll_zspx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TestimonialTrainActivity.open(getContext());
            }
        });
        ll_xshy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XueshuConferenceActivity.open(getActivity());
            }
        });
        ll_jxjf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JijiaoCreditActivity.open(getContext());
            }
        });
        // Logged-out users are sent to LoginActivity.open with true. Logged-in users must pass the
        // verification gate, which may show a dialog and stop here; otherwise getPersonalInfo
        // fetches the user's details and signs them into the SDK.
        ll_yxks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    if (!getPersonalInfoRenZheng()) return;
                    getPersonalInfo();
                } else {
                    LoginActivity.open(getContext(), true);
                }

            }
        });
        ll_dkzb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFastClick()) {
                    Intent intent = new Intent(getActivity(), LiveActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Like the live entry, this entry only posts a go_to_doula BusAction and leaves navigation
        // to whoever handles it.
        ll_dl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFastClick()) {
                    BusAction busAction = new BusAction();
                    busAction.setAction("go_to_doula");
                    EventBus.getDefault().post(busAction);
                }
            }
        });
        // Same flow as the ll_yxks row, so the icon and the row behave identically.
        iv_yxks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    if (!getPersonalInfoRenZheng()) return;
                    getPersonalInfo();
                } else {
                    LoginActivity.open(getContext(), true);
                }
            }
        });

        // The adapter is created over recordsBeans, which getLiveData later refills in place. The
        // list scrolls horizontally with LinearSpacingItemDecoration spacing.
        homeAdapter = new MainLiveAdapter(getActivity(), recordsBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCourse.setLayoutManager(linearLayoutManager);
        rvCourse.addItemDecoration(new LinearSpacingItemDecoration(getContext(), 3));
        rvCourse.setAdapter(homeAdapter);

        // The divider line is visible only when the app bar is fully collapsed; the expanded and
        // in-between states both hide it.
        app_bar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    line.setVisibility(View.GONE);

                } else if (state == State.COLLAPSED) {
                    line.setVisibility(View.VISIBLE);
                } else {
                    line.setVisibility(View.GONE);
                }
            }
        });
        // Runs last in initView, once viewPager and the tab layout are bound.
        initFragment();
    }

    private boolean getPersonalInfoRenZheng() {//获取个人认证信息，是否已经认证，是否认证中，是否认证失败，未认证弹窗提示
        // Returns true to let the caller continue and false to stop it. With no personalInfoData
        // saved in shared preferences, or no user object, the action is allowed without any check.
        PersonalInfoData personalInfoData = JSONUtils.fromJson((String) (new SharedPreferencesUtil(getActivity()).getSharedPreference("personalInfoData", null)), PersonalInfoData.class);
        if (null == personalInfoData) return true;
        if (BaseApplication.userInfo == null) return true;
        isStaff = false;
        if (personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0) {
            isStaff = true;
        }
        // Any non-empty staff list counts as a team member and skips verification entirely.
        if (isStaff) { //是团队 直接跳过
            return true;
        } else {
            realStatus = personalInfoData.getUserPersonalResponseDto().getRealStatus();
            PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfo = personalInfoData.getUserPromoteInfo();
            if (userPromoteInfo != null) {
                auditStatus = userPromoteInfo.getAuditStatus();
                auditFailDesc = userPromoteInfo.getAuditFailDesc();
            }
            // Only realStatus "0" blocks the caller. The switch picks a dialog by auditStatus, and
            // every value ends in false, including values with no case such as 2, which show
            // nothing. For example, realStatus "0" with auditStatus 1 shows the collect dialog,
            // whose confirm opens WaitingApprovalActivity, and the method returns false. Any other
            // realStatus returns true.
            if (realStatus.equals("0")) {
                switch (auditStatus) {
                    // auditStatus 0: the confirm button opens AccountRenzhengActivity and then
                    // dismisses the dialog.
                    case 0:
                        infoCollectDialog = new InfoCollectDialog(getActivity(), 0);
                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                            @Override
                            public void exit() {
                                if (null != infoCollectDialog)
                                    infoCollectDialog.dismiss();
                            }

                            @Override
                            public void renzheng() {
                                AccountRenzhengActivity.open(getActivity());
                                if (null != infoCollectDialog)
                                    infoCollectDialog.dismiss();
                            }
                        });
                        if (!infoCollectDialog.isShowing())
                            infoCollectDialog.show();
                        break;
                    // auditStatus 1 uses the same dialog type 0, but its confirm button opens
                    // WaitingApprovalActivity instead.
                    case 1:
                        infoCollectDialog = new InfoCollectDialog(getActivity(), 0);
                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                            @Override
                            public void exit() {
                                if (null != infoCollectDialog)
                                    infoCollectDialog.dismiss();
                            }

                            @Override
                            public void renzheng() {
                                WaitingApprovalActivity.open(getActivity());
                                if (null != infoCollectDialog)
                                    infoCollectDialog.dismiss();
                            }
                        });
                        if (!infoCollectDialog.isShowing())
                            infoCollectDialog.show();
                        break;
                    // auditStatus 3 shows auditFailDesc in an AnswerDialog with the cancel button
                    // hidden. Back presses and outside touches cannot close it, and its 重新认证
                    // button opens AccountRenzhengActivity.
                    case 3:
                        AnswerDialog answerDialog = new AnswerDialog(getActivity(), new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                AnswerDialog dialog = null;
                                if (null != dialog) {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void sureCallback() {
                                AccountRenzhengActivity.open(getActivity());
                                AnswerDialog dialog = null;
                                if (null != dialog) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        answerDialog.setContent(auditFailDesc);
                        answerDialog.setCancelInVisible();
                        answerDialog.setSureText("重新认证");
                        answerDialog.setCancelable(false);
                        answerDialog.setCanceledOnTouchOutside(false);
                        answerDialog.show();
                        break;
                }
                return false;
            }
            else {
                return true;
            }
        }
    }

    /**
     * 查询在线考试用户信息
     */
    private void getPersonalInfo() {
        // Fetches the user's personal info and passes phone, email, user id and org ids to
        // SdkLoginUtils.userLogin. Nothing happens on screen unless the request fails.
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .getPersonalInfo(),
                new RxSubscriber<Result>(getContext()) {
                    @Override
                    public void onFinish(String msg, int errorCode) {
                        // Only errorCode -1 shows a toast; other failure codes are silent.
                        if (errorCode == -1) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            // The SDK login needs a logged-in user with a non-empty userId;
                            // otherwise the response is dropped.
                            if (BaseApplication.userInfo == null) return;
                            if (!BaseApplication.userInfo.isLogin())
                                return;
                            if (TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                                return;
                            }

                            String userId = BaseApplication.userInfo.getLoginData().getUserId();
                            long currentOrgId = BaseApplication.userInfo.getLoginData().getCurrentOrgId();
                            // The numeric current org id is sent as text, for example 1024 becomes
                            // "1024".
                            String orgId = "" + currentOrgId;
                            PersonalInfoData personalInfoData = result.getData(PersonalInfoData.class);
                            // Phone and email default to empty strings when the response or its
                            // personal DTO lacks them.
                            String phone = "";
                            String email = "";
                            if (null != personalInfoData && personalInfoData.getUserPersonalResponseDto() != null) {
                                phone = TextUtils.isEmpty(personalInfoData.getUserPersonalResponseDto().getPhone()) ? "" : personalInfoData.getUserPersonalResponseDto().getPhone();
                                email = TextUtils.isEmpty(personalInfoData.getUserPersonalResponseDto().getEmail()) ? "" : personalInfoData.getUserPersonalResponseDto().getEmail();
                            }
                            // orgIds stays null when there is no staff list. Otherwise it has one
                            // slot per list entry, and a null entry leaves its slot null; for
                            // example, staff entries with org 7 and null give {"7", null}.
                            String[] orgIds = null;
                            if (null != personalInfoData && null != personalInfoData.getUserStaffList() && personalInfoData.getUserStaffList().size() > 0) {
                                List<PersonalInfoData.UserStaffListBean> orgIdList = personalInfoData.getUserStaffList();
                                orgIds = new String[orgIdList.size()];
                                for (int i = 0; i < orgIdList.size(); i++) {
                                    PersonalInfoData.UserStaffListBean userStaffListBean = orgIdList.get(i);
                                    if (userStaffListBean != null) {
                                        orgIds[i] = userStaffListBean.getOrgId();
                                    }
                                }
                            }

                            SdkLoginUtils.userLogin(getActivity(), phone, userId, email, orgId, orgIds);
                        }
                    }
                });
    }

    /**
     * banner设置
     *
     * @param banner
     * @param list
     */
    @SuppressLint("SuspiciousIndentation")
    private void initBanner(Banner banner, List<AppAds> list) {
        // The resize is posted so it runs after the banner has been laid out. The arguments 1, 2
        // and false are passed to OSUtils.resetViewSize as they stand.
        banner.post(new Runnable() {
            @Override
            public void run() {
                OSUtils.resetViewSize(banner, 1, 2, false);
            }
        });
        // The adapter wraps the given list, so placeholder and real ads render through the same
        // BannersAdapter.
        BannersAdapter bannersAdapter = new BannersAdapter(getContext(), list);
        banner.setAdapter(bannersAdapter);
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setBannerRound(BannerUtils.dp2px(5f));
        // Clicks on any page are delivered to OnBannerClick on this fragment.
        banner.setOnBannerListener(this);
        // Each page stays for 6000 ms before autoplay moves on.
        banner.setLoopTime(6000);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The listener closes over the list passed to this call, so selected positions
                // index that list rather than bannerDataList.
                AppAds appAds = list.get(position);
                visitAction(appAds);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Logs the first item as shown when the shared throttle allows it. The exposure URL is
        // posted whenever it is non-empty, but logAdAction runs only when Utils.isAgree is true.
        // An empty content type stops after ad_visit is handled; an ACTIVITY item with non-empty
        // content also logs act_visit, using its content as the activity id.
        if(list.size() > 0) {
            long now = System.currentTimeMillis();
            if (now - LAST_SEND_AD_VISIT_TIME > 1000) {
                BaseActivity.AD_SHOW_TIME = now;
                AppAds currentAd = list.get(0);
                String adId = currentAd.getId();
                String type = currentAd.getContentType();
                if (Utils.isAgree(getContext())) {
                    ((BaseActivity) getActivity()).logAdAction("", "" + adId, "ad_visit", BaseActivity.AD_SHOW_TIME, false, true, 0);
                }
                LAST_SEND_AD_VISIT_TIME = now;
                if(!TextUtils.isEmpty(list.get(0).getExposureMonitorUrl())) {//曝光监测url必须非空才调用
                    Utils.postToMiaoZhen(getActivity(), list.get(0).getExposureMonitorUrl());
                }
                if (TextUtils.isEmpty(type)) return;
                if (type.equals("ACTIVITY")) {
                    String actId = currentAd.getContent();
                    if (TextUtils.isEmpty(actId)) {
                        return;
                    }
                    if (Utils.isAgree(getContext())) {
                        ((BaseActivity) getActivity()).logAdAction(actId, "" + adId, "act_visit", BaseActivity.AD_SHOW_TIME, false, true, 0);
                    }
                }
            }
        }
    }

    /**
     * Logs one banner item as shown, for page changes and pageVisit. Items with an empty content
     * type, such as a blank placeholder, are skipped before the throttle is touched. Example:
     * pages selected at 10,000 ms and 10,600 ms log only the first, because 600 is not over 1000;
     * a page at 11,200 ms logs, because 1,200 ms have passed since 10,000.
     */
    private void visitAction(AppAds appAds) {
        if(TextUtils.isEmpty(appAds.getContentType())) return;
        long now = System.currentTimeMillis();
        if (now - LAST_SEND_AD_VISIT_TIME > 1000) {
            BaseActivity.AD_SHOW_TIME = now;
            String adId = appAds.getId();
            String type = appAds.getContentType();
            if(!TextUtils.isEmpty(appAds.getExposureMonitorUrl())) {
                Utils.postToMiaoZhen(getActivity(), appAds.getExposureMonitorUrl());
            }
            if(Utils.isAgree(getContext())) {
                ((BaseActivity) getActivity()).logAdAction("", ""+adId, "ad_visit", BaseActivity.AD_SHOW_TIME, false, true, 0);
            }
            LAST_SEND_AD_VISIT_TIME = now;
            // ACTIVITY items with non-empty content add an act_visit log under the same
            // AD_SHOW_TIME as their ad_visit.
            if(type.equals("ACTIVITY")) {
                String actId = appAds.getContent();
                if(TextUtils.isEmpty(actId)) {
                    return;
                }
                if(Utils.isAgree(getContext())) {
                    ((BaseActivity) getActivity()).logAdAction(actId, ""+adId, "act_visit", BaseActivity.AD_SHOW_TIME, false, true, 0);
                }
            }
        }
    }

    @Override
    @SuppressLint("SuspiciousIndentation")
    public void OnBannerClick(Object data, int position) {
        // Data that is not an AppAds leaves app null, which stops the click after the login and
        // verification checks.
        AppAds app = null;
        if (data instanceof AppAds) {
            app = (AppAds) data;
        }

        // Logged-out users go to LoginActivity with NEW_TASK and CLEAR_TOP, and the click is not
        // logged.
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return;
        }
        // The verification gate runs before the null and type checks, so a tap on a blank
        // placeholder can still show a verification dialog.
        if (!getPersonalInfoRenZheng()) return;
            if (app == null) return;
            if (TextUtils.isEmpty(app.getContentType())) return;
            // The click monitor URL is posted only when present, without checking Utils.isAgree.
            if(!TextUtils.isEmpty(app.getClickMonitorUrl())) {//点击检测url必须非空才调用
                Utils.postToMiaoZhen(getActivity(), app.getClickMonitorUrl());
            }
        System.out.println("-----sendAdClickAction-----");
            // AD_CLICK_TIME is a static field on BaseActivity, so the click time is kept outside
            // this fragment's instance.
            BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();
                if(Utils.isAgree(getContext())) {
                    ((BaseActivity) getActivity()).logAdAction("", ""+app.getId(), "ad_click", BaseActivity.AD_CLICK_TIME, true, true, 0);
                }
        // Routing happens only after the click has been recorded.
        jumpOp(app);
    }

    /**
     * Routes an ad by contentType; unknown types are only printed. Several branches check login
     * again before opening their target.
     */
    private void jumpOp(AppAds app) {
        String type = app.getContentType();
        // These four types carry a URL in content; PDF opens PDFActivity and the others open
        // LocalVideoWebActivity.
        if(type.equals("LINK") || type.equals("RICH_TEXT") || type.equals("PDF") || type.equals("VIDEO_LOCAL")) {
            String linkUrl = app.getContent();
            if (TextUtils.isEmpty(linkUrl)) return;
            // Both accepted prefixes are 8 characters, so substring(8) drops exactly the prefix,
            // and anything from the first "|" on is cut. For example, "android-page|x" becomes
            // "page" and "Android-page" becomes "page".
            if (linkUrl.startsWith("android-") || linkUrl.startsWith("Android-")) {
                if (linkUrl.contains("|")) {
                    linkUrl = linkUrl.substring(8, linkUrl.indexOf("|"));
                } else {
                    linkUrl = linkUrl.substring(8, linkUrl.length());
                }
            }
            if(type.equals("PDF")) {
                PDFActivity.open(getActivity(), linkUrl);
            } else {
                LocalVideoWebActivity.open(getActivity(), linkUrl);
            }
        }
        else if(type.equals("ACTIVITY")) {
            // BaseApplication.actUrl plus the activity id forms the page URL. The click is also
            // logged as act_click with that id, and WebForAdActivity receives empty adId and actId
            // extras.
            if(!TextUtils.isEmpty(app.getContent())) {
                String actUrl = BaseApplication.actUrl + app.getContent();
                if (TextUtils.isEmpty(app.getContent())) {
                    showToast("活动id数据为空");
                    return;
                }
                BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();
                if(Utils.isAgree(getContext())) {
                    ((BaseActivity) getActivity()).logAdAction(app.getContent(), "" + app.getId(), "act_click", BaseActivity.AD_CLICK_TIME, true, true, 0);
                }
                Intent intent = new Intent(getActivity(), WebForAdActivity.class);
                intent.putExtra("url", actUrl);
                intent.putExtra("adId", "");
                intent.putExtra("actId", "");
                startActivity(intent);
            } else {
                System.out.println("活动id为空");
            }
        } else if(type.equals("VIDEO_PLATFORM")) {
            // Opens TrainDetailActivity with videoId and categoryId from jumpParams; missing
            // jumpParams does nothing.
            final AppAds.JumpParams jumpParams = app.getJumpParams();
            if(BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            } else {
                if(jumpParams == null) return;
                String videoId = jumpParams.getVideoId();
                String categoryId = jumpParams.getCategoryId();
                Intent intent = new Intent(getContext(), TrainDetailActivity.class);
                intent.putExtra("videoId", videoId);
                intent.putExtra("categoryId", categoryId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        }
        else if(type.equals("COURSE_PLATFORM")) {
            // Opens CourseDetailActivity with the courseId from jumpParams; missing jumpParams
            // does nothing.
            final AppAds.JumpParams jumpParams = app.getJumpParams();
            if(BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            } else {
                if(jumpParams == null) return;
                String courseId = jumpParams.getCourseId();
                Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                intent.putExtra("courseId", courseId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }

        }  else if(type.equals("VIDEO_PROMOTE")) {
            // Here the activity starts from the application context, where Android requires
            // FLAG_ACTIVITY_NEW_TASK. The article id is passed as videoId.
            final AppAds.JumpParams jumpParams = app.getJumpParams();
            if(BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            } else {
                if(jumpParams == null) return;
                String articleId = jumpParams.getArticleId();
                Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
                intent.putExtra("videoId", articleId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                BaseApplication.getContext().startActivity(intent);
            }

        } else if(type.equals("ARTICLE_PROMOTE")) {
            // Opens WebviewActivity on a marketing article page whose query carries the articleId
            // and source 3, with finish as the last argument.
            final AppAds.JumpParams jumpParams = app.getJumpParams();
            if(BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            } else {
                if(jumpParams == null) return;
                String articleId = jumpParams.getArticleId();
                WebviewActivity.open("https://m.app.example/#/marketingArticle?articleId=" + articleId + "&source=" + "3", articleId, "finish");
            }
        } else if(type.equals("DOULA_ARTICLE")) {
            // Same pattern as ARTICLE_PROMOTE, but on the doula article page through
            // WebviewDoulaActivity.
            if(BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            } else {
                final AppAds.JumpParams jumpParams = app.getJumpParams();
                if (jumpParams == null) return;
                String articleId = jumpParams.getArticleId();
                WebviewDoulaActivity.open("https://m.app.example/#/marketingDoulaArticle?articleId=" + articleId + "&source=" + "3", articleId, "finish");
            }
        }else if(type.equals("DOULA_VIDEO")) {
            // Doula videos need their details fetched first; getData opens the player once the
            // response arrives.
            if(BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            } else {
                final AppAds.JumpParams jumpParams = app.getJumpParams();
                if (jumpParams == null) return;
                String articleId = jumpParams.getArticleId();
                if (app != null) {
                    getData(articleId);
                }
            }
        }
        else if(type.equals("EXAMINE_CERT")) {
            // Opens NoSignupDetailActivity with jumpParams id; a missing or empty id does nothing.
            final AppAds.JumpParams jumpParams = app.getJumpParams();
            if(jumpParams == null) return;
            String id = jumpParams.getId();
            if(TextUtils.isEmpty(id)) {
                return;
            }
            NoSignupDetailActivity.open(getContext(), id);
        } else if(type.equals("ACTIVITY_MEETING")) {
            // Passes both content and jumpParams id to WebsiteActivity; a missing or empty id does
            // nothing.
            final AppAds.JumpParams jumpParams = app.getJumpParams();
            if(jumpParams == null) return;
            String id = jumpParams.getId();
            if(TextUtils.isEmpty(id)) {
                return;
            }
            WebsiteActivity.open(getContext(), app.getContent(), id);
        } else if(type.equals("ACTIVITY_LIVING")) {
            // Same as ACTIVITY_MEETING, but opens WebLiveDetailActivity.
            final AppAds.JumpParams jumpParams = app.getJumpParams();
            if(jumpParams == null) return;
            String id = jumpParams.getId();
            if(TextUtils.isEmpty(id)) {
                return;
            }
            WebLiveDetailActivity.open(getContext(), app.getContent(), id);
        } else {
            System.out.println("未知广告类型->adType=" + type);
        }
    }

    /**
     * Requests doula article details with source 3 and, on code 1, converts them into a VideoInfo
     * for AUIVideoFunctionListsActivity.
     */
    public void getData(String articleId) {
        DoulaDetailReqBean recommendDulaBean = new DoulaDetailReqBean();
        recommendDulaBean.setSource(3);
        recommendDulaBean.setArticleId(articleId);
        // Long.valueOf runs before the request and outside the try block. It needs a logged-in
        // user whose userId is numeric text.
        recommendDulaBean.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class).getDoulaDetail(recommendDulaBean),
                new RxSubscriber<Result>(getContext()) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            // Any exception while mapping, for example missing author info or
                            // contentObj or a non-numeric status, is printed, and no screen opens.
                            try {
                                DoulaDetailBean doulaDetailBean = result.getData(DoulaDetailBean.class);
                                VideoInfo videoInfo = new VideoInfo();
                                videoInfo.setArticleType(doulaDetailBean.getArticleType());
                                videoInfo.setAuthorId(doulaDetailBean.getAuthorId());
                                VideoInfo.AuthorInfoResp authorInfoResp = new VideoInfo.AuthorInfoResp();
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
                                videoInfo.setCollectNum(doulaDetailBean.getCollectNum());
                                videoInfo.setLikeNum(doulaDetailBean.getLikeNum());
                                videoInfo.setId(doulaDetailBean.getId());
                                videoInfo.setDescription(doulaDetailBean.getDescription());
                                videoInfo.setTitle(doulaDetailBean.getTitle());
                                videoInfo.setTimeBefore(doulaDetailBean.getTimeBefore());
                                videoInfo.setReleaseTime(doulaDetailBean.getReleaseTime());
                                videoInfo.setLikeNum(doulaDetailBean.getLikeNum());
                                // The detail's status is text and VideoInfo wants an int, so a
                                // value like "1" becomes 1.
                                videoInfo.setStatus(Integer.parseInt(doulaDetailBean.getStatus()));
                                videoInfo.setViewNum(doulaDetailBean.getViewNum());
                                // viewNumStr is just the decimal text of viewNum, for example 1500
                                // becomes "1500".
                                videoInfo.setViewNumStr(doulaDetailBean.getViewNum() + "");
                                videoInfo.setCollect(doulaDetailBean.isCollect());
                                videoInfo.setCurrUserLike(doulaDetailBean.isCurrUserLike());
                                videoInfo.setFollowAuthor(doulaDetailBean.isFollowAuthor());
                                    VideoInfo.ContentObj contentObj = new VideoInfo.ContentObj();
                                    contentObj.setUrl(doulaDetailBean.getContentObj().getUrl());
                                    contentObj.setUrlTitle(doulaDetailBean.getContentObj().getUrlTitle());
                                    contentObj.setVodId(doulaDetailBean.getContentObj().getVodId());
                                    // The content's own vodUrl is preferred; when it is empty the
                                    // detail's playURL is used instead.
                                    if (!TextUtils.isEmpty(doulaDetailBean.getContentObj().getVodUrl())) {
                                        contentObj.setVodUrl(doulaDetailBean.getContentObj().getVodUrl());
                                    } else {
                                        contentObj.setVodUrl(doulaDetailBean.getPlayURL());
                                    }
                                    contentObj.setVodHeight(doulaDetailBean.getContentObj().getVodHeight());
                                    contentObj.setVodWidth(doulaDetailBean.getContentObj().getVodWidth());
                                    videoInfo.setContentObj(contentObj);
                                AUIVideoFunctionListsActivity.open(getContext(), videoInfo, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFinish(String msg, int flag) {
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart so the banner stops advancing while the fragment is not visible.
        if (banBanner != null)
            banBanner.stop();
    }

    /**
     * Serves both as an EventBus subscriber and as a direct call from initData with a synthetic
     * USER_CHANGE action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    private void getLiveData(BusAction busAction) {
        // Every BusAction other than USER_CHANGE, such as go_to_live, is ignored here.
        if (!busAction.getAction().equals("android.mycs.custom.USER_CHANGE")) return;
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getLiveRecommend(), new RxSubscriber<Result>(getActivity()) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    HomeLiveData homeLiveData =  result.getData(HomeLiveData.class);
                    // Replaces the contents in place so homeAdapter, which holds this same list,
                    // sees the new records after notifyDataSetChanged.
                    recordsBeans.clear();
                    recordsBeans.addAll(homeLiveData.getRecords());
                    homeAdapter.notifyDataSetChanged();
                    postLiveLog(homeLiveData.getRecords());
                }

            }

            @Override
            public void onFinish(String msg, int flag) {

            }
        });
    }



    /**
     * Joins the ids of every record whose liveStatus is not 3 with "_" and logs them as one
     * live_visit. Example: ids 11, 12 and 13 with statuses 1, 3 and 0 give "11_13". When every
     * record has status 3 nothing is logged.
     */
    private void postLiveLog(List<HomeLiveData.RecordsBean> live) {
        StringBuffer stringBuffer = new StringBuffer();
        for (HomeLiveData.RecordsBean recordsBean : live) {
            if (recordsBean.getLiveStatus()!=3) {
                if (stringBuffer.length() > 0) {
                    stringBuffer.append("_");
                }
                stringBuffer.append(recordsBean.getLiveId());
            }
        }
        if (stringBuffer.length() > 0) {
            // The fragment itself is passed to the static BaseActivity logger along with the
            // current time.
            BaseActivity.logLiveAction(this, "live_visit", System.currentTimeMillis(), stringBuffer.toString());
        }
    }
    /**
     * Shows the certificate notices in the marquee only when the first notice differs from the one
     * stored under notice, and then for just 6 s.
     */
    public void getNotice() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).notice(), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // The data is reparsed through its string form into a NoticeBean list with
                    // fastjson.
                    List<NoticeBean> mList = JSON.parseArray(result.getData().toString(), NoticeBean.class);
                    if (mList != null && mList.size() > 0) {
                        // Only the first notice is stored and compared, but every notice in the
                        // list becomes a marquee line.
                        NoticeBean noticeBean = mList.get(0);
                        String s = (String) new SharedPreferencesUtil(getContext()).getSharedPreference("notice", "");
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = JSON.parseObject(s);
                            String certNo = jsonObject.getString("certNo");
                            // A new certNo means unseen notices: the first notice is stored and
                            // the marquee runs. The same certNo hides the marquee, so one batch is
                            // shown only once.
                            if (!certNo.equals(noticeBean.getCertNo())) {
                                new SharedPreferencesUtil(getContext()).put("notice", JSONUtils.toJson(noticeBean));
                                List<String> strings = new ArrayList<>();
                                for (int i = 0; i < mList.size(); i++) {
                                    // Each line reads 恭喜 plus the user name, 通过考核获得 and the
                                    // certificate name.
                                    strings.add("恭喜" + mList.get(i).getUserName() + "通过考核获得" + mList.get(i).getCertName());
                                }
                                SimpleTextAdapter simpleTextAdapter = new SimpleTextAdapter(getContext(), strings);
                                if (marqueeText != null) {
                                    marqueeText.setAdapter(simpleTextAdapter);
                                    marqueeText.startFlip();
                                    marqueeText.setVisibility(View.VISIBLE);
                                    // marqueeText is checked again inside the delayed task because
                                    // the view may be unbound by the time it runs.
                                    new Handler().postDelayed(new Runnable() {//6s后停止滚动并隐藏
                                        @Override
                                        public void run() {
                                            if (marqueeText != null) {
                                                marqueeText.stopFilp();
                                                marqueeText.setVisibility(View.GONE);
                                            }
                                        }
                                    }, 6000);
                                }
                            } else {
                                if (marqueeText != null) {
                                    marqueeText.setVisibility(View.GONE);
                                }

                            }

                        } else {//存储
                            // With nothing stored yet, the first notice is saved and the marquee
                            // runs, so a first launch always shows it.
                            new SharedPreferencesUtil(getContext()).put("notice", JSONUtils.toJson(noticeBean));
                            List<String> strings = new ArrayList<>();
                            for (int i = 0; i < mList.size(); i++) {
                                strings.add("恭喜" + mList.get(i).getUserName() + "通过考核获得" + mList.get(i).getCertName());
                            }
                            SimpleTextAdapter simpleTextAdapter = new SimpleTextAdapter(getContext(), strings);
                            if (marqueeText != null) {
                                marqueeText.setAdapter(simpleTextAdapter);
                                marqueeText.startFlip();
                                marqueeText.setVisibility(View.VISIBLE);
                                new Handler().postDelayed(new Runnable() {//6s后停止滚动并隐藏
                                    @Override
                                    public void run() {
                                        if (marqueeText != null) {
                                            marqueeText.stopFilp();
                                            marqueeText.setVisibility(View.GONE);
                                        }
                                    }
                                }, 6000);
                            }
                        }
                    } else {
                        // An empty notice list hides the marquee.
                        if (marqueeText != null) {
                            marqueeText.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Any response code other than 1 shows the server message as a toast.
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String msg, int flag) {

            }
        });
    }
    /**
     * Non-static inner adapter for the marquee; each string is bound into the text view of
     * layout_marquee.
     */
    public class SimpleTextAdapter extends CommonAdapter<String> {

        public SimpleTextAdapter(Context context, List<String> mDatas) {
            super(context, R.layout.layout_marquee, mDatas);
        }

        @Override
        protected void convert(ViewHolder holder, String s, int position) {
            TextView textView = (TextView) holder.getView(R.id.text);
            textView.setText(s);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initData() {
        // Order: banner, then live list, then notices, then the refresh_main broadcast. The
        // requests run asynchronously, so their responses may arrive in any order.
        getBanner();
        // Clearing happens before the live request, but homeAdapter is only notified when the
        // response arrives and the list is refilled.
        recordsBeans.clear();
        BusAction busAction = new BusAction();
        busAction.setAction("android.mycs.custom.USER_CHANGE");
        // Calls the subscriber directly with a USER_CHANGE action so its filter passes and the
        // live list loads.
        getLiveData(busAction);
        getNotice();
        // Posts the plain string refresh_main on EventBus for any String subscriber.
        EventBus.getDefault().post("refresh_main");
    }

    /**
     * 刷新状态栏的颜色
     *
     * @param event
     */
    @Override
    protected void refreshStatusBar(String event) {
        super.refreshStatusBar(event);
        // refresh_status_dark passes true to setTranslucentStatus; every other event passes false.
        if (event.equals("refresh_status_dark")) {
            StatusBarUtil.setTranslucentStatus(getActivity(), true);
        } else {
            StatusBarUtil.setTranslucentStatus(getActivity(), false);
        }
    }


    //监听账户登录
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void userChange(BusAction busAction) {
        // Sticky, so the last USER_CHANGE posted before registration in onStart is still delivered
        // once this fragment registers. getLiveData also receives BusAction events, so one
        // USER_CHANGE reloads both the banner and the live list.
        if (busAction.getAction().equals("android.mycs.custom.USER_CHANGE")) {
            getBanner();
        }


    }
    /**
     * Creates the three child pages in the same order as mTitles and binds them to the pager and
     * tabs. Each call appends three more fragments to the shared list.
     */
    public void initFragment() {
        attentionFragment = new MainAttentionFragment();
        recommendFragment = new MainRecommendFragment();
        mineVideoFragment = new MainVideoFragment();


        fragments.add(attentionFragment);
        fragments.add(recommendFragment);
        fragments.add(mineVideoFragment);



        viewPager.setAdapter(new MainPagerAdapter(getChildFragmentManager(), fragments, mTitles));

        // A limit of 2 around any page covers all three pages, so none of the child fragments is
        // destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        // The pager starts on index 1, the 推荐 tab.
        viewPager.setCurrentItem(1);
        // Tabs are set up after the adapter, so they take their titles from MainPagerAdapter.
        tab_activity_main_homepager.setupWithViewPager(viewPager);


    }

    /**
     * Keeps main_line, a scroll indicator inside icon_bg, in step with the horizontal scroll of
     * rv_main.
     */
    private void setScrollBar() {
        rv_main.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int horizontalScrollExtent = recyclerView.computeHorizontalScrollExtent();//可见区域宽度
                int horizontalScrollRange = recyclerView.computeHorizontalScrollRange();//列表总宽度
                int horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();//列表划动位置，如100px
                // Equal extent and range means nothing can scroll; this branch also keeps the
                // percent calculation below from dividing by zero.
                if (horizontalScrollExtent == horizontalScrollRange) {
                    // 所有item都在屏幕范围内时，main_line不显示
                    main_line.setVisibility(View.GONE);
                } else {
                    main_line.setVisibility(View.VISIBLE);

                    int view_width = icon_bg.getWidth();  // 这是 icon_bg 的宽度
                    int icon_width = main_line.getWidth();  // 这是 main_line 的宽度
                    int maxDistance = view_width - icon_width;  // 这是 main_line 的最大可移动距离
                    // horizontalPercent 表示 “列表划动位置” 占 “列表可滚动距离” 的占比
                    float horizontalPercent = horizontalScrollOffset / (float) (horizontalScrollRange - horizontalScrollExtent);
                    // Example: extent 300, range 900 and offset 300 give 300 / 600 = 0.5. With
                    // icon_bg 60 px wide and main_line 20 px, maxDistance is 40, so main_line
                    // shifts 20 px. At the end offset equals 600 and the percent is 1, which puts
                    // main_line at the right edge.
                    float translateXOfMax = maxDistance * horizontalPercent;
                    main_line.setTranslationX(translateXOfMax);

                }

            }
        });
    }

    /**
     * MainActivity.PageVisit callback that logs the banner item on screen as a visit, subject to
     * the shared 1000 ms throttle.
     */
    @Override
    public void pageVisit() {
        if(banBanner == null || bannerDataList == null) return;
        int cityPosition = banBanner.getCurrentItem();
        // getCurrentItem is checked against bannerDataList's size before indexing, so a position
        // beyond the list logs nothing.
        if(cityPosition < bannerDataList.size()) {
            visitAction(bannerDataList.get(cityPosition));
        }
    }
}
