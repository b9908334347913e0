/*
 * Drives the home tab: a banner carousel of ads plus a two-column feed of recommended videos with
 * a live section, each filled by a MostlyService request run through RxManager. initData starts
 * the banner, first feed page and live requests. Pull-to-refresh on the outer layout resets the
 * page and adapter and runs initData again, while load-more on the inner layout pages through the
 * feed until the adapter holds the server's total. Banner impressions and clicks go to the host
 * BaseActivity's logAdAction, and static timestamps hold impression logs to one per second across
 * instances. An EventBus subscription, registered in onStart and dropped in OnDestroy, reloads
 * banner and live data and updates the VIP label when user state changes.
 */
package com.brivilio.mycs.ui.fragment;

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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.part.ScanActivity;
import com.brivilio.mycs.ui.activity.search.SearchActivity;
import com.brivilio.mycs.ui.adapter.HomeAdapter;
import com.brivilio.mycs.ui.adapter.HomeBannerAdapter;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.widget.tool.GridItemDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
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

/**
 * Implements OnBannerListener so banner taps reach OnBannerClick, and MainActivity.PageVisit so
 * the host can ask for an impression of the banner page now showing.
 */
public class MainFragment extends BaseFragment implements OnBannerListener, MainActivity.PageVisit {
    @BindView(R.id.ban_fm_main_banner)
    Banner banBanner;
    @BindView(R.id.iv_fm_main_search)
    ImageView ivSearch;
    @BindView(R.id.iv_fm_main_scan)
    ImageView ivScan;
    @BindView(R.id.ll_fm_main_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_fm_main_vip)
    TextView tvVip;
    @BindView(R.id.srl_fm_main_body)
    SmartRefreshLayout srlBody;
    @BindView(R.id.ll_fm_main_ykt)
    LinearLayout llYkt;
    /**
     * Passed to getData to mark a first load versus a load-more call.
     */
    private final int TYPE_FIRST=0;
    private final int TYPE_MORE=1;
    @BindView(R.id.rv_fm_main_course)
    RecyclerView rvCourse;
    @BindView(R.id.srl_fm_main_course)
    SmartRefreshLayout srlCourse;
    HomeAdapter homeAdapter;
    GridLayoutManager gridLayoutManager;
    /**
     * Current 1-based feed page; reset to 1 on refresh and advanced only when load-more finds
     * fewer adapter items than the server total.
     */
    int page=1;
    int pageSize=20;
    @BindView(R.id.iv_fm_main_help)
    ImageView ivHelp;
    /**
     * Banner items last loaded; pageVisit reads it by the carousel's current position after
     * checking that position against its size.
     */
    List<BannerData> bannerDataList;
    /**
     * Last feed response; its total ends paging, and while it is null load-more requests the
     * current page again.
     */
    RecommendVideoData recommendVideoData;
    /**
     * Static, so the one-second impression window is shared by every instance of this fragment in
     * the process.
     */
    private static long LAST_SEND_AD_VISIT_TIME = 0;
    /**
     * Public timestamps of the last impression and last click, passed to logAdAction; jumpOp
     * reuses AD_CLICK_TIME so an activity click log carries the same time as its ad click.
     */
    public static long AD_SHOW_TIME = 0;
    public static long AD_CLICK_TIME = 0;
    @BindView(R.id.vs_fm_main_loading)
    ViewStub vsLoading;
    /**
     * Uses the looper of the thread that builds the fragment; message 291, sent with a 3000 ms
     * delay from initView, hides the loading stub.
     */
    Handler handler = new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 291){
                    // If the stub view is not bound when the message arrives, nothing happens.
                    if(vsLoading != null)vsLoading.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 打开扫一扫
     */
    private void openScanActivity(View view) {
        // The scanner opens only when isFastClick returns false.
        if (!isFastClick()) {
            Intent intent = new Intent(getActivity(), ScanActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 获取Banner
     */
    private void getBanner() {
        // Until the request answers, an empty list gets one default BannerData so the carousel has
        // a page to draw; a list that already has items stays on screen until the response
        // replaces it.
        if (bannerDataList == null || bannerDataList.size() < 1) {
            bannerDataList = new ArrayList<>();
            BannerData bannerData = new BannerData();
            bannerDataList.add(bannerData);
            initBanner(banBanner, bannerDataList);
        }
        // The response code picks the path: 456 or 457 clear the stored user and retry, 1 rebuilds
        // the list, anything else shows a placeholder.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getBanner(3), new RxSubscriber<Result>(getActivity()) {
            @Override
            public void onNext(Result result) {
                // Clears the in-memory user, stores a new empty UserInfo as loginInfo and calls
                // getBanner again. Flow then reaches the code-1 test, which fails, so the else
                // branch also shows a placeholder, e.g. code 457 runs both the retry and the
                // placeholder.
                if (result.getCode() == 456 || result.getCode() == 457) {
                    UserInfo loginInfo = new UserInfo();
                    BaseApplication.userInfo = null;
                    SharedPreferences userInfoSP = BaseApplication.getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = userInfoSP.edit();
                    Gson gson = new Gson();
                    String loginInfoJson = gson.toJson(loginInfo);
                    edit.putString("loginInfo", loginInfoJson);
                    // commit writes synchronously, so the new loginInfo is stored before the retry
                    // request is sent.
                    edit.commit();
                    getBanner();
                }
                if (result.getCode() == 1) {
                    // The TypeToken gives getData the generic ArrayList<BannerData> element type
                    // to parse into.
                    bannerDataList = result.getData(new TypeToken<ArrayList<BannerData>>() {});
                    // When BaseApplication.isOpen is true the parsed banners are dropped and only
                    // the placeholder below is shown.
                    if (BaseApplication.isOpen) {
                        bannerDataList = new ArrayList<>();
                    }
                    if (bannerDataList == null) {
                        bannerDataList = new ArrayList<>();
                    }
                    // An empty result still gets one default item, e.g. zero banners from the
                    // server become a one-page carousel.
                    if (bannerDataList.size() < 1) {
                        BannerData bannerData = new BannerData();
                        bannerDataList.add(bannerData);
                    }
                    initBanner(banBanner, bannerDataList);
                    //当前只有一个广告时,默认记录广告访问数据
                    if (bannerDataList != null && bannerDataList.size() == 1) {
                        BannerData bannerData = bannerDataList.get(0);
                        long currentTime = System.currentTimeMillis();
                        if(currentTime - LAST_SEND_AD_VISIT_TIME > 1000) {
                            AD_SHOW_TIME = currentTime;

                            long advId = bannerData.getAdvId();
                            String adType = bannerData.getAdType();

                            System.out.println("-----sendAdVisitAction-----");
                            //记录广告展示事件
                            ((BaseActivity) getActivity()).logAdAction("", advId + "", "ad_visit", AD_SHOW_TIME, false, true, 0);
                            LAST_SEND_AD_VISIT_TIME = currentTime;

                            //广告为活动类型时，记录活动访问日志
                            if (adType.equals("ACTIVITY")) {
                                String content = bannerData.getContent();
                                // An activity ad with no content logs only the ad impression; the
                                // return leaves onNext.
                                if (TextUtils.isEmpty(content)) return;
                                ((BaseActivity) getActivity()).logAdAction(content, advId + "", "act_visit", AD_SHOW_TIME, false, true, 0);
                            }
                        }
                    }

                } else {
                    // Any other code shows a fresh one-item list; it is a local, so the
                    // bannerDataList field keeps its earlier contents.
                    List<BannerData> bannerDataList = new ArrayList<>();
                    BannerData bannerData = new BannerData();
                    bannerDataList.add(bannerData);
                    initBanner(banBanner, bannerDataList);
                }

            }

            // Nothing is done on finish; the carousel keeps whatever initBanner last received.
            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * Fetches one page of recommended videos and appends its records to homeAdapter. Since the
     * adapter only grows, a refresh installs a new adapter before page 1 is asked for again.
     */
    private void getData(int page, int pageSize,RefreshLayout refreshLayout,int type) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getRecommendVideo(page,pageSize), new RxSubscriber<Result>(getActivity()) {
            @Override
            public void onFinish(String message, int code) {
                    // Stops the load-more footer; the first load from initData passes null and
                    // skips this.
                    if(refreshLayout != null)refreshLayout.finishLoadMore();
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // Kept so load-more can compare the adapter's size with getTotal; a null
                    // response or one without records appends nothing.
                    recommendVideoData = result.getData(RecommendVideoData.class);
                    if(recommendVideoData != null && recommendVideoData.getRecords() != null)homeAdapter.addData(recommendVideoData.getRecords());
                }
                    // Stopped again here after a response, as well as in onFinish.
                    if(refreshLayout != null)refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Acts only on the USER_CHANGE action; initData calls it directly with a built action, and
     * userChange calls it when that event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    private void getLiveData(BusAction book) {
        if(!book.getAction().equals("android.mycs.custom.USER_CHANGE"))return;
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getLiveRecommend(), new RxSubscriber<Result>(getActivity()) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {

                    // The live records replace the adapter's live section, the whole list is
                    // redrawn, and the ids of those records are logged.
                    HomeLiveData liveData = result.getData(HomeLiveData.class);
                    homeAdapter.setLiveRecords(liveData.getRecords());
                    homeAdapter.notifyDataSetChanged();
                    postLiveLog(liveData.getRecords());

                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * 初始化Banner
     */
    private void initBanner(Banner banner, List<BannerData> bannerDataList) {

        //优化处理广告首页的布局宽高
        banner.post(new Runnable() {
            @Override
            public void run() {
                // Runs from banner.post, so the resize waits for a later turn of the UI thread's
                // queue instead of running during this call.
                OSUtils.resetViewSize(banner, 1, 2, false);
            }
        });

        // A new adapter is built on each call, so the carousel shows exactly the list passed in.
        banner.setAdapter(new HomeBannerAdapter(getContext(), bannerDataList));
        // 自定义指示器
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setBannerRound(BannerUtils.dp2px(5));
        banner.setOnBannerListener(this);
        // Each page change sends the selected item's impression through visitAction and its
        // one-second window.
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes the list this listener was built with.
                visitAction(bannerDataList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Logs the first item's impression when the carousel is bound, before any page change. It
        // is skipped if an impression went out in the last 1000 ms, e.g. at t=4500 after one at
        // t=4000.
        if(bannerDataList.size() > 0) {
            long currentTime = System.currentTimeMillis();
            if(currentTime - LAST_SEND_AD_VISIT_TIME > 1000) {
                AD_SHOW_TIME = currentTime;

                long advId = bannerDataList.get(0).getAdvId();
                String adType = bannerDataList.get(0).getAdType();

                System.out.println("-----sendAdVisitAction-----");
                //记录广告展示事件
                ((BaseActivity) getActivity()).logAdAction("", advId + "", "ad_visit", AD_SHOW_TIME, false, true, 0);
                LAST_SEND_AD_VISIT_TIME = currentTime;

                //广告为活动类型时，记录活动访问日志
                if ("ACTIVITY".equals(adType)) {
                    String content = bannerDataList.get(0).getContent();
                    if (TextUtils.isEmpty(content)) return;
                    System.out.println("-----sendActVisitAction-----");
                    ((BaseActivity) getActivity()).logAdAction(content, advId + "", "act_visit", AD_SHOW_TIME, false, true, 0);
                }
            }
        }
    }

    /**
     * Banner条目点击事件
     */
    @Override
    public void OnBannerClick(Object data, int position) {
        // The tapped item arrives as Object; anything not a BannerData, or an item with no adType,
        // is ignored and no click is logged.
        BannerData bannerData = null;
        if (data instanceof BannerData) bannerData = (BannerData) data;
        if (bannerData == null) return;
        //判断广告类型
        String adType = bannerData.getAdType();
        if(TextUtils.isEmpty(adType)) return;

        //记录广告点击事件
        System.out.println("-----sendAdClickAction-----");
        // Stored in the static so jumpOp can log the activity click with this same time.
        AD_CLICK_TIME = System.currentTimeMillis();
        ((BaseActivity) getActivity()).logAdAction("", bannerData.getAdvId() + "", "ad_click", AD_CLICK_TIME, true, true, 0);

        //广告跳转操作
        jumpOp(bannerData);
    }

    /**
     * Dispatches on adType, which OnBannerClick has already checked is not empty. Web types open
     * WebForAdActivity, platform types need a logged-in user and open the login screen otherwise,
     * and unknown types are only printed. A missing jumpParams leaves the platform branches doing
     * nothing.
     */
    private void jumpOp(BannerData bannerData) {
        String adType = bannerData.getAdType();
        //1.远程连接跳转
        if (adType.equals("LINK") || adType.equals("RICH_TEXT") || adType.equals("PDF") || adType.equals("VIDEO_LOCAL")) {
            String url = bannerData.getLink();
            if (TextUtils.isEmpty(url)) return;
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                System.out.println("地址有误->url:" + url);
                return;
            }

            //打开远程链接
            Intent intent = new Intent(getActivity(), WebForAdActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("adId", "");
            intent.putExtra("actId", "");
            startActivity(intent);
        }
        //2.活动跳转
        else if (adType.equals("ACTIVITY")) {
            if (!TextUtils.isEmpty(bannerData.getContent())) {
                // The activity page address is BaseApplication.actUrl with the content appended as
                // the activity id.
                String actUrl = BaseApplication.actUrl + bannerData.getContent();
                if (TextUtils.isEmpty(bannerData.getContent())) {
                    showToast("活动id数据为空");
                    return;
                }
                //记录活动点击事件日志
                ((BaseActivity) getActivity()).logAdAction(bannerData.getContent(), bannerData.getAdvId() + "", "act_click", AD_CLICK_TIME, true, true, 0);
                Intent intent = new Intent(getActivity(), WebForAdActivity.class);
                intent.putExtra("url", actUrl);
                intent.putExtra("adId", "");
                intent.putExtra("actId", "");
                startActivity(intent);
            } else {
                System.out.println("活动id为空");
            }
        }
        //3.训战中心跳转
        else if (adType.equals("VIDEO_PLATFORM")) {
            BannerData.JumpParams jumpParams = bannerData.getJumpParams();

            // With no user, or one not logged in, only the login screen opens.
            if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                // NEW_TASK lets the activity start outside an activity task stack; CLEAR_TOP
                // removes activities above an existing instance in that task.
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(loginIntent);
            }
            else {
                if(jumpParams != null) {
                    String videoId =  jumpParams.getVideoId();
                    String categoryId = jumpParams.getCategoryId();
                    Intent intent = new Intent(getContext(), TrainDetailActivity.class);
                    intent.putExtra("videoId", videoId);
                    intent.putExtra("categoryId", categoryId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            }
        }
        //4.课程详情跳转
        else if (adType.equals("COURSE_PLATFORM")) {
            BannerData.JumpParams jumpParams = bannerData.getJumpParams();

            if(BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
            else {
                if(jumpParams != null) {
                    String courseId =  jumpParams.getCourseId();
                    Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            }
        }
        //5.营销视频
        else if (adType.equals("VIDEO_PROMOTE")) {
            BannerData.JumpParams jumpParams = bannerData.getJumpParams();

            if(BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
            else {
                if(jumpParams != null) {
                    // The video id is read from the articleId field of jumpParams.
                    String videoId =  jumpParams.getArticleId();
                    // Started from the application context, which Android allows only with
                    // NEW_TASK, set below.
                    Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
                    intent.putExtra("videoId", videoId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getContext().startActivity(intent);
                }
            }
        }
        //6.营销文章
        else if (adType.equals("ARTICLE_PROMOTE")) {
            BannerData.JumpParams jumpParams = bannerData.getJumpParams();

            if(BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
            else {
                if(jumpParams != null) {
                    String articleId =  jumpParams.getArticleId();
                    // The page address is built from the article id, then handed to
                    // WebviewActivity.open with that id.
                    String url = "https://m.portal.example/#/marketingArticle?articleId=" + articleId + "&source=3";
                    WebviewActivity.open(url, articleId, "finish");
                }
            }
        }
        //7.无证跳转
        else if (adType.equals("EXAMINE_CERT")) {
            BannerData.JumpParams jumpParams = bannerData.getJumpParams();

            // This branch needs no login; a missing jumpParams or an empty id opens nothing.
            if(jumpParams != null) {
                String examineCertId =  jumpParams.getId();
                if(!TextUtils.isEmpty(examineCertId)) {
                    NoSignupDetailActivity.open(getContext(), examineCertId);
                }
            }
        }
        else {
            //未知非法调整类型
            System.out.println("未知广告类型->adType=" + adType);
        }
    }

    /**
     * Joins the ids of live items whose status is not 3 with underscores and logs them as one
     * live_visit, e.g. ids 11, 12, 13 with 12 at status 3 give 11_13. An empty list, or one where
     * every item has status 3, logs nothing.
     */
    private void postLiveLog(List<HomeLiveData.RecordsBean> records) {
        StringBuffer liveIds = new StringBuffer();
        for(HomeLiveData.RecordsBean liveItem : records) {
            if(liveItem.getLiveStatus() != 3) {
                if(liveIds.length() > 0) liveIds.append("_");
                //添加直播id
                liveIds.append(liveItem.getLiveId());
            }
        }

        if(liveIds.length() > 0) {
            BaseActivity.logLiveAction(this, "live_visit", System.currentTimeMillis(), liveIds.toString());
        }
    }

    @Override
    protected void OnDestroy() {
        // Pairs with the registration in onStart; onStop does not unregister, so events still
        // arrive while the fragment is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The live list is loaded by handing getLiveData a built USER_CHANGE action, since it returns
     * early for any other action.
     */
    @Override
    protected void initData() {
        //初始化Banner
        getBanner();
        getData(page,pageSize,null,TYPE_FIRST);
        BusAction bus = new BusAction();
        bus.setAction("android.mycs.custom.USER_CHANGE");
        getLiveData(bus);
    }

    @Override
    protected void initView() {
        // Shows the loading stub and schedules message 291 to hide it after 3000 ms; the hiding is
        // tied to that timer, not to any response.
        if(vsLoading != null)vsLoading.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(291,3000);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFastClick()) {
                    //清空搜索框
                    SearchActivity.SEARCH_KEYWORD = "";
                    Intent intent = new Intent(getActivity(), SearchActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
        ivScan.setOnClickListener(view -> openScanActivity(view));
        tvVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isFastClick()) {
                    openVipDetail();
                }
            }
        });
        // The outer layout only refreshes; paging belongs to srlCourse, which has refresh turned
        // off below.
        srlBody.setEnableLoadMore(false);
        srlBody.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page and the adapter are reset before initData so that the first page is requested again.
                page = 1;
                // getData appends, so keeping the old adapter would show page 1 twice.
                // finishRefresh runs right after initData starts the requests, not when they
                // finish.
                homeAdapter = new HomeAdapter(getActivity());
                rvCourse.setAdapter(homeAdapter);
                initData();
                refreshLayout.finishRefresh();
            }
        });
        llYkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isFastClick()){
                }
            }
        });

        homeAdapter = new HomeAdapter(getActivity());
        gridLayoutManager = new GridLayoutManager(getContext(),2);
        // Items of view type 2 take one of the two columns and sit in pairs; every other type
        // spans the full width.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (homeAdapter.getViewType(position) == 2){
                    return 1;
                }else {
                    return 2;
                }
            }
        });
        rvCourse.setLayoutManager(gridLayoutManager);
        rvCourse.addItemDecoration(new GridItemDecoration());


        srlCourse.setEnableRefresh(false);

        srlCourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before any response the current page is requested again. Afterwards the page
                // advances while the adapter holds fewer items than the total, e.g. total 45 with
                // 40 items moves page 2 to 3; at 45 items a toast says there is no more and the
                // footer stops.
                if (recommendVideoData == null){
                    getData(page,pageSize,refreshLayout,TYPE_MORE);
                }else if (homeAdapter.getItemCount() < recommendVideoData.getTotal()){
                    page++;
                    getData(page,pageSize,refreshLayout,TYPE_MORE);
                }else {
                    Toast.makeText(getContext(),getString(R.string.tips_no_more),Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }
            }
        });
        rvCourse.setAdapter(homeAdapter);

        ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the fixed customer-service page in WebForAdActivity with empty ad and
                // activity ids.
                if(isFastClick())return;
                //打开客服链接
                String url = "https://tb.53kf.com/code/client/YOUR_CLIENT_ID/1";
                //打开远程链接
                Intent intent = new Intent(getActivity(), WebForAdActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("adId", "");
                intent.putExtra("actId", "");
                startActivity(intent);
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_main;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (banBanner != null){
            // The carousel plays from onStart and stops in onStop, so it moves only while the
            // fragment is started.
            banBanner.start();
        }
        // onStart runs on each return to the screen, so registration is checked first. EventBus
        // hands a sticky event to userChange as soon as the fragment registers.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banBanner != null){
            banBanner.stop();
        }
    }

    @Override
    public void pageVisit() {
        // Lets the host log an impression for the page now shown; the position is checked against
        // the list size before it is read.
        if(banBanner != null && bannerDataList != null) {
            int curPos = banBanner.getCurrentItem();
            if(curPos < bannerDataList.size()) {
                BannerData bannerData = bannerDataList.get(curPos);
                visitAction(bannerData);
            }
        }
    }

    /**
     * Impression logger shared by page changes and pageVisit; items with no adType are ignored.
     */
    private void visitAction(BannerData bannerData) {
        //广告类型为空时直接返回
        if(TextUtils.isEmpty(bannerData.getAdType())) return;

        long currentTime = System.currentTimeMillis();
        // Same one-second window as the other impression logs: at t=10000 after one at t=9500
        // nothing is sent; at t=10600 the log goes out and the window starts again.
        if(currentTime - LAST_SEND_AD_VISIT_TIME > 1000) {
            AD_SHOW_TIME = currentTime;

            long advId = bannerData.getAdvId();
            String adType = bannerData.getAdType();

            //记录广告展示事件
            ((BaseActivity) getActivity()).logAdAction("", advId + "", "ad_visit", AD_SHOW_TIME, false, true, 2);
            LAST_SEND_AD_VISIT_TIME = currentTime;

            //广告为活动类型时，记录活动访问日志
            if (adType.equals("ACTIVITY")) {
                String content = bannerData.getContent();
                if (TextUtils.isEmpty(content)) return;
                ((BaseActivity) getActivity()).logAdAction(content, advId + "", "act_visit", AD_SHOW_TIME, false, true, 2);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void userChange(BusAction book) {
        // USER_CHANGE reloads the banner and live list here and, further down, resets the VIP
        // label for a logged-out user; USER_INFO_REFRESH shows the VIP row with a renew or open
        // label.
        if(book.getAction().equals("android.mycs.custom.USER_CHANGE")) {
            //更新广告Banner
            getBanner();
            getLiveData(book);
        }
        if(book.getAction().equals("android.mycs.custom_USER_INFO_REFRESH")) {
            // Expects BaseApplication.userInfo and its VipInfo to be set when this action arrives.
            UserInfo userInfo = BaseApplication.userInfo;
            UserInfo.VipInfo vipInfo = userInfo.getVipInfo();

            llVip.setVisibility(View.VISIBLE);
            // A VIP sees the renew label; anyone else sees the open label.
            if (vipInfo.isVip()) {
                tvVip.setText("立即续费");
            } else {
                tvVip.setText("立即开通");
            }
        }
        // For a missing or logged-out user the VIP row shows the open label; a logged-in user's
        // label is left to USER_INFO_REFRESH.
        if(book.getAction().equals("android.mycs.custom.USER_CHANGE")) {
            UserInfo userInfo = BaseApplication.userInfo;
            if(userInfo == null || !userInfo.isLogin()) {
                llVip.setVisibility(View.VISIBLE);
                tvVip.setText("立即开通");
            }
        }

    }
}
