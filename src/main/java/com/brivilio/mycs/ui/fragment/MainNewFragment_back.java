/*
 * Drives a home screen with a rotating ad banner, a horizontal list of recommended live sessions
 * and a three-tab pager of child fragments, and logs ad and live views through the hosting
 * BaseActivity. initView wires the clicks, pull-to-refresh, the live list adapter and the pager,
 * while initData and the sticky EventBus subscriber userChange fetch banner and live data through
 * RxManager. Banner results go from getBanner into initBanner, which installs the adapter and logs
 * the first item's visit; later page changes and MainActivity's pageVisit callback go through
 * visitAction. Every ad_visit log shares the static LAST_SEND_AD_VISIT_TIME, so visits are
 * recorded at most once per second across these paths.
 */
package com.brivilio.mycs.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.BannerData;
import com.brivilio.mycs.entity.HomeLiveData;
import com.brivilio.mycs.entity.RecommendVideoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.LinearSpacingItemDecoration;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.part.ScanActivity;
import com.brivilio.mycs.ui.activity.search.SearchActivity;
import com.brivilio.mycs.ui.adapter.HomeBannerAdapter;
import com.brivilio.mycs.ui.adapter.MainLiveAdapter;
import com.brivilio.mycs.ui.adapter.MainPagerAdapter;
import com.brivilio.mycs.ui.fragment.main.MainAttentionFragment;
import com.brivilio.mycs.ui.fragment.main.MainRecommendFragment;
import com.brivilio.mycs.ui.fragment.main.MainVideoFragment;
import com.brivilio.mycs.utils.OSUtils;
import com.google.android.material.tabs.TabLayout;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainNewFragment_back extends BaseFragment implements OnBannerListener, MainActivity.PageVisit {

    /**
     * Time of the latest logged banner click, set in OnBannerClick; being public and static, it
     * outlives this fragment instance.
     */
    public static long AD_CLICK_TIME = 0;
    /**
     * Timestamp sent with each ad_visit and act_visit log; initBanner, getBanner and visitAction
     * set it just before logging.
     */
    public static long AD_SHOW_TIME = 0;


    private final int TYPE_FIRST = 0;
    private final int TYPE_MORE = 1;
    /**
     * Shared throttle for ad_visit logging: a visit is logged only when more than 1000 ms have
     * passed since this value, e.g. after a log at 10000 ms, 11001 passes but 11000 does not.
     */
    private static long LAST_SEND_AD_VISIT_TIME = 0;
    int page = 1, pageSize = 20;

    @BindView(R.id.vs_fm_main_loading)
    ViewStub vsLoading;
    @BindView(R.id.iv_fm_main_search)
    ImageView ivSearch;
    @BindView(R.id.iv_fm_main_scan)
    ImageView ivScan;
    @BindView(R.id.srl_fm_main_body)
    SmartRefreshLayout srlBody;
    @BindView(R.id.ban_fm_main_banner)
    Banner banBanner;
    @BindView(R.id.ll_fm_main_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_fm_main_vip)
    TextView tvVip;
    @BindView(R.id.ll_fm_main_ykt)
    LinearLayout llYkt;
    @BindView(R.id.rv_fm_main_live)
    RecyclerView rvCourse;
    /**
     * The same list instance is handed to MainLiveAdapter in initView, so getLiveData changes it
     * in place and only needs notifyDataSetChanged.
     */
    List<HomeLiveData.RecordsBean> recordsBeans = new ArrayList<>();
    MainLiveAdapter homeAdapter;
    GridLayoutManager gridLayoutManager;
    /**
     * Once getBanner has run, the banner view is never given an empty list: one blank BannerData
     * is used when nothing was fetched.
     */
    List<BannerData> bannerDataList;
    RecommendVideoData recommendVideoData;

    @BindView(R.id.vp_fm_main_course)
    ViewPager viewPager;
    List<Fragment> fragments = new ArrayList<>();
    MainAttentionFragment attentionFragment;
    MainRecommendFragment recommendFragment;
    @BindView(R.id.iv_fm_main_help)
    ImageView ivHelp;
    @BindView(R.id.tab_activity_main_homepager)
    TabLayout tab_activity_main_homepager;
    @BindView(R.id.tv_live_more)
    TextView tv_live_more;
    MainVideoFragment mineVideoFragment;

    /**
     * Tab titles, in the same order as the fragments added in initFragment.
     */
    private final String[] mTitles = {
            "关注", "推荐", "视频"
    };

    @Override
    protected int initLayoutId() {
        return R.layout.fm_main_new;
    }

    @Override
    protected void OnDestroy() {
        // Pairs with the isRegistered check in onStart, so only a registered instance is
        // unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void onScanClick(View view) {
        // Ignores the tap when isFastClick returns true.
        if (isFastClick()) {
            return;
        }
        startActivity(new Intent(getActivity(), ScanActivity.class));
    }

    @Override
    protected void initData() {
        // Requests banners, then empties the live list and requests live data by passing a
        // USER_CHANGE action directly, since getLiveData ignores any other action; finally posts a
        // sticky refresh_main string on the default EventBus.
        getBanner();
        recordsBeans.clear();

        BusAction action = new BusAction();
        action.setAction("android.mycs.custom.USER_CHANGE");
        getLiveData(action);
        EventBus.getDefault().postSticky("refresh_main");
    }

    private void getBanner() {
        // Shows one blank banner while the request runs, but only when nothing is loaded yet, so a
        // refresh keeps the current banners until new ones arrive.
        if (bannerDataList == null || bannerDataList.size() < 1) {
            bannerDataList = new ArrayList<>();
            BannerData nullDate = new BannerData();
            bannerDataList.add(nullDate);
            initBanner(banBanner, bannerDataList);
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getBanner(3), new RxSubscriber<Result>(getActivity()) {
            @Override
            public void onFinish(String msg, int code) {
            }

            @Override
            public void onNext(Result result) {
                // Codes 456 and 457 store an empty UserInfo as the login, clear
                // BaseApplication.userInfo and request banners again; as these codes are not 1,
                // the else branch below also shows a blank banner.
                if (result.getCode() == 456 || result.getCode() == 457) {
                    UserInfo us1 = new UserInfo();
                    BaseApplication.userInfo = null;
                    BaseApplication.getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putString("loginInfo", new Gson().toJson(us1)).commit();
                    getBanner();
                }
                if (result.getCode() == 1) {
                    // With BaseApplication.isOpen set, the fetched ads are dropped; a null or
                    // empty list then becomes one blank item before initBanner is called.
                    bannerDataList = result.getData(new TypeToken<ArrayList<BannerData>>() {});
                    if (BaseApplication.isOpen) {
                        bannerDataList = new ArrayList<>();
                    }
                    if (bannerDataList == null) {
                        bannerDataList = new ArrayList<>();
                    }
                    if (bannerDataList.size() < 1) {
                        BannerData nullDate = new BannerData();
                        bannerDataList.add(nullDate);
                    }
                    initBanner(banBanner, bannerDataList);

                    // initBanner has just made the same throttle check, so when it logged,
                    // LAST_SEND_AD_VISIT_TIME is now current and this check fails, e.g. a log at
                    // 10000 ms and a check here at 10002 ms gives 2, not over 1000.
                    if (bannerDataList != null && bannerDataList.size() == 1) {
                        BannerData banner = bannerDataList.get(0);
                        long clickTime2 = System.currentTimeMillis();
                        if (clickTime2 - LAST_SEND_AD_VISIT_TIME > 1000) {
                            AD_SHOW_TIME = clickTime2;

                            long adId = banner.getAdvId();
                            String adType = banner.getAdType();
                            System.out.println("-----sendAdVisitAction-----");
                            ((BaseActivity) getActivity()).logAdAction("", "" + adId, "ad_visit", AD_SHOW_TIME, false, true, 0);
                            LAST_SEND_AD_VISIT_TIME = clickTime2;

                            // An ACTIVITY ad also logs act_visit with its content URL; an empty
                            // URL ends the callback without that log.
                            if (adType.equals("ACTIVITY")) {

                                String url = banner.getContent();
                                if (TextUtils.isEmpty(url)) {
                                    return;
                                }
                                ((BaseActivity) getActivity()).logAdAction(url, "" + adId, "act_visit", AD_SHOW_TIME, false, true, 0);
                            }

                        }
                    }
                } else {
                    // This local list shadows the field, so bannerDataList keeps its earlier value
                    // while the view shows one blank item.
                    List<BannerData> bannerDataList = new ArrayList<>();
                    bannerDataList.add(new BannerData());
                    initBanner(banBanner, bannerDataList);
                }
            }
        });
    }

    /**
     * Called from initData and userChange; returns at once for any action other than USER_CHANGE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    private void getLiveData(BusAction busAction) {

        if (!busAction.getAction().equals("android.mycs.custom.USER_CHANGE")) {
            return;
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getLiveRecommend(), new RxSubscriber<Result>(getActivity()) {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // On success the list contents are replaced and the live ids logged; homeAdapter
                // must already exist, which initView provides.
                if (result.getCode() == 1) {
                    HomeLiveData liveData = result.getData(HomeLiveData.class);
                    recordsBeans.clear();
                    recordsBeans.addAll(liveData.getRecords());
                    homeAdapter.notifyDataSetChanged();
                    postLiveLog(liveData.getRecords());
                }

            }
        });
    }

    /**
     * Rebuilds the banner for the given list: sizing after layout, adapter, indicator, 5 dp
     * corners, this fragment as click handler and a page listener that logs each selected item,
     * then a throttled visit log for item 0.
     */
    private void initBanner(final Banner banner, final List<BannerData> bannerDataList) {
        banner.post(() -> {
            // 在这个方法里，可以安全的获得Banner的宽和高
            OSUtils.resetViewSize(banner, 1, 2, false);
        });
        banner.setAdapter(new HomeBannerAdapter(getContext(), bannerDataList));
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setBannerRound(BannerUtils.dp2px(5));
        banner.setOnBannerListener(this);

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // position indexes the list captured by this call, which is the list given to the
                // adapter installed here.
                visitAction(bannerDataList.get(position));


            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Logs item 0's visit under the shared 1000 ms throttle; for an ACTIVITY ad with a
        // non-empty content URL it also logs act_visit with that URL.
        if (bannerDataList.size() > 0) {
            long clickTime = System.currentTimeMillis();
            if (clickTime - LAST_SEND_AD_VISIT_TIME > 1000) {
                AD_SHOW_TIME = clickTime;
                long adId = bannerDataList.get(0).getAdvId();
                String adType = bannerDataList.get(0).getAdType();

                System.out.println("-----sendAdVisitAction-----");

                ((BaseActivity) getActivity()).logAdAction("", "" + adId, "ad_visit", AD_SHOW_TIME, false, true, 0);
                LAST_SEND_AD_VISIT_TIME = clickTime;

                // With the constant first, a null ad type skips this branch without an exception.
                if ("ACTIVITY".equals(adType)) {

                    String url = bannerDataList.get(0).getContent();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    System.out.println("-----sendActVisitAction-----");
                    ((BaseActivity) getActivity()).logAdAction(url, "" + adId, "act_visit", AD_SHOW_TIME, false, true, 0);


                }
            }
        }
    }

    /**
     * Joins the ids of records whose live status is not 3 with underscores and logs them as one
     * live_visit, e.g. ids 11, 12, 13 with statuses 1, 3, 2 give "11_13". Nothing is logged for an
     * empty list or when every record has status 3.
     */
    private void postLiveLog(List<HomeLiveData.RecordsBean> recordsBeans) {
        StringBuffer buffer = new StringBuffer();
        for (HomeLiveData.RecordsBean recordsBean : recordsBeans) {
            if (recordsBean.getLiveStatus() != 3) {
                if (buffer.length() > 0) {
                    buffer.append("_");
                }
                buffer.append(recordsBean.getLiveId());
            }
        }
        if (buffer.length() > 0) {
            BaseActivity.logLiveAction(this, "live_visit", System.currentTimeMillis(), buffer.toString());

        }
    }

    /**
     * Adds the three child fragments in the order of mTitles, binds them to the pager and links
     * the tabs to it; an offscreen limit of 3 keeps all three pages alive once created.
     */
    public void initFragment() {
        attentionFragment = new MainAttentionFragment();
        recommendFragment = new MainRecommendFragment();
        mineVideoFragment = new MainVideoFragment();
        fragments.add(attentionFragment);
        fragments.add(recommendFragment);
        fragments.add(mineVideoFragment);
        viewPager.setAdapter(new MainPagerAdapter(getChildFragmentManager(), fragments, mTitles));
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(3);
        tab_activity_main_homepager.setupWithViewPager(viewPager);

    }


    /**
     * Bound to the looper of the thread that creates the fragment; message 291, sent by initView
     * with a 3000 ms delay, hides the loading stub.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 291) {
                if (vsLoading != null) {
                    vsLoading.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    protected void initView() {
        //3秒后关闭loading
        if (vsLoading != null) {
            vsLoading.setVisibility(View.VISIBLE);
        }
        handler.sendEmptyMessageDelayed(291, 3 * 1000);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                SearchActivity.SEARCH_KEYWORD = "";
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);

            }
        });
        ivScan.setOnClickListener(v -> onScanClick(v));
        tvVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                openVipDetail();
            }
        });
        // Only pull-to-refresh is enabled; it resets page, reruns initData and ends the refresh
        // animation at once, without waiting for the requests.
        srlBody.setEnableLoadMore(false);
        srlBody.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
                refreshLayout.finishRefresh();
            }
        });
        llYkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
            }
        });
        tv_live_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                // Posts a non-sticky go_to_live action on the default EventBus; this fragment's
                // own handlers ignore that action.
                BusAction action = new BusAction();
                action.setAction("go_to_live");
                EventBus.getDefault().post(action);
            }
        });
        // The adapter shares recordsBeans with getLiveData; the list scrolls horizontally with a
        // spacing value of 5 between items.
        homeAdapter = new MainLiveAdapter(getActivity(), recordsBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvCourse.setLayoutManager(linearLayoutManager);
        rvCourse.addItemDecoration(new LinearSpacingItemDecoration(getContext(), 5));
        rvCourse.setAdapter(homeAdapter);

        ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                // Opens the help page in WebForAdActivity with empty adId and actId extras.
                Intent intent = new Intent(getActivity(), WebForAdActivity.class);
                String url = "https://tb.53kf.com/code/client/YOUR_CLIENT_ID/1";
                intent.putExtra("url", url);
                intent.putExtra("adId", "");
                intent.putExtra("actId", "");
                MainNewFragment_back.this.startActivity(intent);
            }
        });

        initFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the fragment is started; the isRegistered check keeps each
        // restart from registering a second time, which EventBus rejects.
        if (banBanner != null) {
            banBanner.start();
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops autoplay; the EventBus registration stays until OnDestroy.
        if (banBanner != null) {
            banBanner.stop();
        }


    }

    /**
     * Sticky subscription, so registering in onStart delivers the last sticky BusAction at once.
     * USER_CHANGE refetches banner and live data; USER_INFO_REFRESH needs a non-null
     * BaseApplication.userInfo and hides the VIP row for staff or labels it by VIP status;
     * USER_CHANGE without a logged-in user shows the row with the non-VIP label.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void userChange(BusAction action) {
        if (action.getAction().equals("android.mycs.custom.USER_CHANGE")) {
            getBanner();
            getLiveData(action);
        }
        if (action.getAction().equals("android.mycs.custom_USER_INFO_REFRESH")) {
            UserInfo.VipInfo vipInfo = BaseApplication.userInfo.getVipInfo();
            if (vipInfo.isStaff()) {
                llVip.setVisibility(View.GONE);
            } else {
                llVip.setVisibility(View.VISIBLE);
                if (vipInfo.isVip()) {
                    tvVip.setText("立即续费");
                } else {
                    tvVip.setText("立即开通");
                }
            }

        }
        if (action.getAction().equals("android.mycs.custom.USER_CHANGE")) {
            if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                llVip.setVisibility(View.VISIBLE);
                tvVip.setText("立即开通");
            }
        }
    }

    /**
     * Banner tap handler: only a BannerData with a non-empty ad type is logged, as ad_click
     * stamped with AD_CLICK_TIME; clicks are not throttled.
     */
    @Override
    public void OnBannerClick(Object data, int position) {
        BannerData bannerData = null;
        if (data instanceof BannerData) {
            bannerData = (BannerData) data;
        }

        if (bannerData == null) {
            return;
        }

        if (TextUtils.isEmpty(bannerData.getAdType())) {
            return;
        }


        System.out.println("-----sendAdClickAction-----");

        AD_CLICK_TIME = System.currentTimeMillis();

        ((BaseActivity) getActivity()).logAdAction("", "" + bannerData.getAdvId(), "ad_click", AD_CLICK_TIME, true, true, 0);
    }

    /**
     * Logs ad_visit for one banner item under the shared 1000 ms throttle, plus act_visit with the
     * content URL for ACTIVITY ads; items without an ad type are skipped. It passes 2 as the last
     * logAdAction argument where initBanner and getBanner pass 0.
     */
    private void visitAction(BannerData banner) {
        if (TextUtils.isEmpty(banner.getAdType())) {
            return;
        }

        long clickTime2 = System.currentTimeMillis();
        if (clickTime2 - LAST_SEND_AD_VISIT_TIME > 1000) {
            AD_SHOW_TIME = clickTime2;

            long adId = banner.getAdvId();
            String adType = banner.getAdType();
            ((BaseActivity) getActivity()).logAdAction("", "" + adId, "ad_visit", AD_SHOW_TIME, false, true, 2);
            LAST_SEND_AD_VISIT_TIME = clickTime2;

            if (adType.equals("ACTIVITY")) {

                String url = banner.getContent();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                ((BaseActivity) getActivity()).logAdAction(url, "" + adId, "act_visit", AD_SHOW_TIME, false, true, 2);
            }

        }
    }

    /**
     * MainActivity.PageVisit callback: logs a visit for the banner item now shown, provided the
     * banner and list exist and the current index lies within the list.
     */
    @Override
    public void pageVisit() {
        if (banBanner != null && bannerDataList != null) {
            int pos = banBanner.getCurrentItem();
            if (pos < bannerDataList.size()) {
                BannerData bannerData = bannerDataList.get(pos);
                visitAction(bannerData);
            }
        }

    }
}
