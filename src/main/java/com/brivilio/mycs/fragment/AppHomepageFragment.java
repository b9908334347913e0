/*
 * Builds the home page as a pull-to-refresh grid topped by three headers: a rotating banner, a row
 * of shortcut entries, and a no-data placeholder. refresh resets the PageHelper and asks for the
 * first page, and each pull-up asks for the next page until the helper reports the last one. Every
 * response replaces the banner ads. On the first page it records the total and clears the adapter,
 * then appends this page's items filtered by the current free/pay type. Taps on grid items,
 * banners, shortcuts and navigation buttons route on a type string to detail screens, web pages or
 * other fragments.
 */
package com.brivilio.mycs.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.ActivityDetailActivity;
import com.brivilio.mycs.activity.ConsultDetailActivity;
import com.brivilio.mycs.activity.CourseDetailActivity;
import com.brivilio.mycs.activity.SopDetailActivity;
import com.brivilio.mycs.activity.VideoDetailActivity;
import com.brivilio.mycs.activity.base.CommonActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.activity.paylive.PayLiveListActivity;
import com.brivilio.mycs.adapter.MallAdapter;
import com.brivilio.mycs.entity.AdParamEntity;
import com.brivilio.mycs.entity.MallEntity;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PageHelper;
import com.brivilio.mycs.http.request.AppHomePageRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.ToastUtils;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.webview.CustomWebViewActivity;
import com.brivilio.mycs.widget.GridViewWithHeaderAndFooter;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.ViewPagerLayout;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshBase;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshGridViewWithHeaderAndFooter;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.single.EmptyPermissionListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class AppHomepageFragment extends LoadingFragment implements View.OnClickListener, AdapterView.OnItemClickListener, TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener, TopNavigationBar.OnRightSecondBtnClickedListener, TopNavigationBar.SearchBarClickedListener {

    /**
     * The tag is taken from CourseFragment, so requests sent from this page carry that class name.
     */
    private static final String logTag = CourseFragment.class.getSimpleName();
    private PullToRefreshGridViewWithHeaderAndFooter mallGridView;
    private LayoutInflater inflater;
    private View noDataView;
    private TopNavigationBar topNavigationBar;
    /*当前的东西的类型*/
    private String currentType = "all";
    /**
     * Holds only the page most recently received; each response replaces it, while the adapter
     * accumulates the shown items.
     */
    private ArrayList<MallItemEntity> mallItems = new ArrayList<>();
    private MallAdapter mallAdapter;
    private ViewPagerLayout viewPagerLayout;
    private PageHelper pageHelper;
    private int pageSize = 20;
    private ArrayList<MallItemEntity> cachedItems = new ArrayList<MallItemEntity>();
    /**
     * Bound to the looper of the thread that creates the fragment; request failures are posted
     * through it before touching views.
     */
    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        return inflater.inflate(R.layout.fragment_app_homepage, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A new helper is created each time the view is made, so paging restarts from the first
        // page. It must exist before initViews, because the pull-up listener consults it.
        pageHelper = new PageHelper(pageSize);
        initViews(view);
        // 请求网络数据
        refresh(false);
    }

    private void initViews(View rootView) {
        initContent(rootView);
        initNavigationBar(rootView);
    }

    private void initNavigationBar(View rootView) {
        topNavigationBar = (TopNavigationBar) rootView.findViewById(R.id.top_navigation_bar);
        topNavigationBar.setRightBtnOnClickedListener(this);
        topNavigationBar.setRightSecondBtnOnClickedListener(this);
        topNavigationBar.setSearchBarOnClickedListener(this);
        topNavigationBar.setLeftBtnOnClickedListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is ignored. Any other position is cast to MallItemEntity, so only item rows
        // may answer the click.
        if (position != 0) {
            MycsLog.debug("得到的item前的数据为： " + position + "  " + id);
            MallItemEntity itemAtPosition = (MallItemEntity) parent.getItemAtPosition(position);
            MycsLog.debug("得到的item数据为：" + itemAtPosition);
            openItemDetail(itemAtPosition);
        }
    }

    /**
     * Only video, course, sop and coursePack types open anything; any other type string does
     * nothing.
     */
    private void openItemDetail(MallItemEntity item) {
        MycsLog.info("item:" + item);
        String type = item.getType();
        MycsLog.info("type:" + type);
        if ("video".equals(type)) {
            startDetailActivity(VideoDetailActivity.class, "video_id", item.getId());
        } else if ("course".equals(type)) {
            startDetailActivity(CourseDetailActivity.class, "course_id", item.getId());
        } else if ("sop".equals(type)) {
            startDetailActivity(SopDetailActivity.class, "sop_id", item.getId());
        } else if ("coursePack".equals(type)) {
            PageSwitch.openH5CourseDetail(getActivity(), item.getId());
        }
    }

    /**
     * Every detail screen opened this way gets the id under its own extra key plus
     * videoDetailFromType 1.
     */
    private void startDetailActivity(Class<?> clz, String extraName, String id) {
        Intent intent = new Intent(getActivity(), clz);
        intent.putExtra(extraName, id);
        intent.putExtra("videoDetailFromType", 1);
        startActivity(intent);
    }

    /**
     * 初始化内容区域
     */
    private void initContent(View rootView) {
        // The banner is built in code and only later becomes the grid's first header; it stays
        // hidden while a response has no focus ads.
        viewPagerLayout = new ViewPagerLayout(getActivity());
        viewPagerLayout.setOnAdClickListener(new ViewPagerLayout.OnAdClickListener() {
            @Override
            public void onClick(MallItemEntity adItem) {
                MobclickAgent.onEvent(getActivity(), "event_fst_page_banner");
                openAdDetail(adItem);
            }
        });


        // The placeholder is a grid header, not an empty view, so showNoData and hideNoData toggle
        // it by hand. Its do-nothing click listener swallows taps so they do not reach the grid
        // underneath.
        noDataView = View.inflate(getActivity(), R.layout.tv_no_data, null);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 防止点击穿透
            }
        });
        mallGridView = (PullToRefreshGridViewWithHeaderAndFooter) rootView.findViewById(R.id.mall_gv);
        mallGridView.setOnItemClickListener(this);
        // Pull-down clears the no-more-data marker and reloads from page one. Pull-up either ends
        // the spinner and marks no more data on the last page, or requests the next page.
        mallGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridViewWithHeaderAndFooter>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridViewWithHeaderAndFooter> refreshView) {
                // 刷新
                mallGridView.resetNoMoreData();
                refresh(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridViewWithHeaderAndFooter> refreshView) {
                // 上拉加载
                if (pageHelper.isLastPage()) {
                    finishRefresh();
                    mallGridView.setNoMoreData();
                } else {
                    requestData();
                }
            }
        });
        // The order of the addHeaderView calls fixes the on-screen order: banner, then shortcut
        // row, then placeholder.
        mallGridView.addHeaderView(viewPagerLayout);
        initScrollHeader();
        mallGridView.addHeaderView(noDataView);
        // The adapter's keyword starts as "all", matching currentType, so filterByType("all",
        // false) returns early until the type changes.
        mallAdapter = new MallAdapter(getActivity(), "all");
        mallGridView.setAdapter(mallAdapter);
        viewPagerLayout.startAutoPlay();
    }

    private void openAdDetail(MallItemEntity adItem) {
        AdParamEntity adParamEntity = adItem.getParam();
        // activity, other, news and coursePack open by URL; video, course, sop and doctor open by
        // id; college needs both the group id and the id. Unlisted types do nothing.
        switch (adParamEntity.getType()) {
            case "activity":
                PageSwitch.openActivityDetail(getActivity(), adParamEntity.getUrl());
                break;
            case "other":
                Intent intent = new Intent(getActivity(), ActivityDetailActivity.class);
                intent.putExtra("url", adParamEntity.getUrl());
                intent.putExtra("is_other", true);
                getActivity().startActivity(intent);
                break;
            case "news":
                Intent intent2 = new Intent(getActivity(), ConsultDetailActivity.class);
                intent2.putExtra("link_url", adParamEntity.getUrl());
                intent2.putExtra("title_picture", adItem.getPicUrl());
                getActivity().startActivity(intent2);
                break;
            case "coursePack":
                PageSwitch.openH5CourseDetail(getActivity(), adParamEntity.getUrl());
                break;
            case "video":
                startDetailActivity(VideoDetailActivity.class, "video_id", adParamEntity.getId());
                break;
            case "course":
                startDetailActivity(CourseDetailActivity.class, "course_id", adParamEntity.getId());
                break;
            case "sop":
                startDetailActivity(SopDetailActivity.class, "sop_id", adParamEntity.getId());
                break;
            case "doctor":
                PageSwitch.openHomePageDoctor(getActivity(), adParamEntity.getId());
                break;
            case "college":
                PageSwitch.openHomePage(getActivity(), adParamEntity.getAgroup_id(), adParamEntity.getId());
                break;
        }
    }

    /**
     * Builds the shortcut row and spaces its seven entries from the screen width and the course
     * icon's width.
     */
    private void initScrollHeader() {
        View scrollView = View.inflate(getActivity(), R.layout.layout_app_homepage_scroll, null);
        final LinearLayout courseLayout = (LinearLayout) scrollView.findViewById(R.id.lly_course);
        final LinearLayout doctorLayout = (LinearLayout) scrollView.findViewById(R.id.lly_doctor);
        final LinearLayout activityLayout = (LinearLayout) scrollView.findViewById(R.id.lly_activity);
        final LinearLayout payLiveLayout = (LinearLayout) scrollView.findViewById(R.id.lly_pay_live);
        final LinearLayout talkHealthLayout = (LinearLayout) scrollView.findViewById(R.id.lly_talk_health);
        final LinearLayout informationLayout = (LinearLayout) scrollView.findViewById(R.id.lly_information);
        final LinearLayout collegeLayout = (LinearLayout) scrollView.findViewById(R.id.lly_college);

        courseLayout.setOnClickListener(this);
        doctorLayout.setOnClickListener(this);
        activityLayout.setOnClickListener(this);
        payLiveLayout.setOnClickListener(this);
        talkHealthLayout.setOnClickListener(this);
        informationLayout.setOnClickListener(this);
        collegeLayout.setOnClickListener(this);
        final ImageView courseIcon = (ImageView) scrollView.findViewById(R.id.iv_course_icon);
        // The icon has no width until layout has run, so padding is computed in the first global
        // layout pass. The listener removes itself so the padding is set only once.
        courseIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                courseIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Integer arithmetic: with a 1080 px screen and a 100 px icon, 1080/9 = 120 and
                // 100/2 = 50, giving 70 px per side. The icon plus both paddings is then 240 px,
                // two ninths of the screen.
                int padding = UIUtils.getScreenWidth(getActivity()) / 9 - courseIcon.getWidth() / 2;
                courseLayout.setPadding(padding, 0, padding, 0);
                doctorLayout.setPadding(padding, 0, padding, 0);
                activityLayout.setPadding(padding, 0, padding, 0);
                payLiveLayout.setPadding(padding, 0, padding, 0);
                talkHealthLayout.setPadding(padding, 0, padding, 0);
                informationLayout.setPadding(padding, 0, padding, 0);
                collegeLayout.setPadding(padding, 0, padding, 0);
            }
        });
        mallGridView.addHeaderView(scrollView);
    }

    private void requestData() {
        // The request reads the page to fetch from the shared pageHelper, so refresh must reset
        // the helper before calling here.
        final AppHomePageRequest mallRequest = new AppHomePageRequest(logTag, getCategory(), pageHelper);
        mallRequest.send(new BaseDataModel.RequestCallback() {

            @Override
            public void onSuccess(Object data) {
                handleEntity((MallEntity) data);
            }

            // The banner is refreshed from every page's focus list, including later pages. The
            // spinner is stopped before the items are checked.
            public void handleEntity(MallEntity data) {
                finishRefresh();
                mallItems = data.getData();
                ArrayList<MallItemEntity> focusAds = data.getFocus();
                showFocusAds(focusAds);
                if (mallItems != null && mallItems.size() > 0) {
                    hideNoData();
                    if (pageHelper.isFirst()) {
                        // On the first page the total comes from a string and must parse as a
                        // decimal integer; the adapter is cleared so a refresh replaces the old
                        // rows instead of appending to them.
                        int total = Integer.parseInt(data.getTotal());
                        pageHelper.setTotalCount(total);
                        mallAdapter.clearItems();
                    }
                    // The helper records this page's size and then advances. If that reaches the
                    // last page, the grid shows no-more-data at once, before any further pull-up.
                    pageHelper.setPageCount(mallItems.size());
                    pageHelper.addPage();
                    if (pageHelper.isLastPage()) {
                        mallGridView.setNoMoreData();
                    }
                    // backup=true bypasses the same-type early return and appends this page's
                    // items that match currentType.
                    filterByType(currentType, true);
                } else {
                    // An empty page shows the placeholder only if nothing is loaded yet, so an
                    // empty later page keeps the existing rows visible.
                    if (mallAdapter.getCount() > 0) {
                        hideNoData();
                    } else {
                        showNoData();
                    }
                }
            }

            @Override
            public void onFailure(final String msg) {
                // Failure handling is posted to the handler so its view updates run on that
                // looper's thread. The placeholder follows the same rule as an empty page, then
                // the spinner stops and the message is toasted.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mallAdapter.getCount() > 0) {
                            hideNoData();
                        } else {
                            showNoData();
                        }
                        finishRefresh();
                        showToast(msg, true);
                    }
                });
            }
        });
    }

    /**
     * A null or empty list hides the banner. Otherwise each ad's picUrl is overwritten with its
     * imageSrc before the list is handed to the banner, and rotation restarts.
     */
    private void showFocusAds(ArrayList<MallItemEntity> ads) {
        if (ads != null && ads.size() != 0) {
            UIUtils.showView(viewPagerLayout);
            viewPagerLayout.removeAllViews();
            for (MallItemEntity item : ads) {
                item.setPicUrl(item.getImageSrc());
            }
            viewPagerLayout.setData(ads);
            viewPagerLayout.startAutoPlay();
        } else {
            UIUtils.hideView(viewPagerLayout);
        }
    }

    /**
     * 结束刷新
     */
    protected void finishRefresh() {
        // Completing only while a refresh is showing lets this be called after the first, non-pull
        // load as well.
        if (mallGridView.isRefreshing()) {
            mallGridView.onRefreshComplete();
        }
    }

    /**
     * 刷新数据
     *
     * @param showProgress
     */
    public void refresh(boolean showProgress) {
        MycsLog.debug("refresh");
        if (!showProgress) {
            mallGridView.resetNoMoreData();
        }
        pageHelper.reset();
        requestData();
    }

    private View createEmptyView() {
        return inflater.inflate(R.layout.item_no_data, null);
    }

    /**
     * 针对某一类型来过滤数据
     * @param type
     * @param backup
     */
    public void filterByType(String type, boolean backup) {
        if (mallAdapter.getKeyword().equals(type) && !backup) {
            return;
        }
        ArrayList<MallItemEntity> filterItems = new ArrayList<>();
        if ("all".equals(type)) {
            filterItems = mallItems;
        } else if ("pay".equals(type)) {
            for (MallItemEntity item : mallItems) {
                if (!item.isFree()) {
                    filterItems.add(item);
                }
            }
        } else if ("free".equals(type)) {
            for (MallItemEntity item : mallItems) {
                if (item.isFree()) {
                    filterItems.add(item);
                }
            }
        }
        currentType = type;
        mallAdapter.setKeyword(type);
        // With nothing matching, the placeholder appears only when the adapter is also empty.
        if (filterItems == null || filterItems.size() == 0) {
            if (mallAdapter.getCount() > 0) {
                hideNoData();
            } else {
                showNoData();
            }
        } else {
            hideNoData();
            // With backup=false the adapter is re-set with its own current items; only the backup
            // path appends the filtered list.
            if (!backup) {
                cachedItems = mallAdapter.getItems();
                mallAdapter.setItems(cachedItems);
            } else {
                mallAdapter.addData(filterItems);
            }
        }
    }


    /**
     * The category string sent with every home page request; it is protected, so a subclass can
     * return its own.
     */
    protected String getCategory() {
        return "yixue";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rotation resumes whenever the fragment becomes visible, pairing with stopAutoPlay in
        // onStop. The null check covers a banner that has not been built yet.
        if(viewPagerLayout != null) {
            viewPagerLayout.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        viewPagerLayout.stopAutoPlay();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 课程
            case R.id.lly_course:
                CommonActivity.startWithTitle(getActivity(), CourseFragment.class, "课程");
                break;
            // 名医传世
            case R.id.lly_doctor:
                CommonActivity.startWithTitle(getActivity(), FamousDoctorFragment.class, "名医传世");
                break;
            case R.id.lly_activity:
                // 活动列表
                CustomWebViewActivity.startWithTitle(getActivity(), "http://www.videoapp.example/app/mobileweb/activity.php?action=indexApp", "活动列表");
                break;
            case R.id.lly_pay_live:
                // Pay live needs a signed-in user; guests are sent to login, and employee accounts
                // are turned away with a toast before the list opens.
                if (!App.getInstance().isLogin()) {
                    PageSwitch.openLogin(getActivity(), false);
                    return;
                }
                if (App.getInstance().getUserInfo().isEmployee()) {
                    ToastUtils.show("员工账号不开放此功能！");
                    return;
                }
                PayLiveListActivity.start(getActivity());
                break;
            case R.id.lly_talk_health:
                // 谈健康
                PageSwitch.openTalkHealth(getActivity());
                break;
            case R.id.lly_information:
                // 新闻资讯
                CommonActivity.startWithTitle(getActivity(), ConsultFragment.class, "新闻资讯");
                break;
            case R.id.lly_college:
                // 学院
                CustomWebViewActivity.startWithTitle(getActivity(), "http://api.videoapp.example/appindex.php?action=college&device=android", "学院");
                break;
        }
    }

    @Override
    public void onLeftBtnClicked() {
    }

    @Override
    public void onRightBtnClicked() {
        PageSwitch.openPlayHistoryLocal(getActivity());
    }

    @Override
    public void onRightSecondBtnClicked() {
        // Skips the tap while Dexter already has a permission request in progress. The scanner
        // opens only once camera permission is granted; a denial does nothing.
        if (!Dexter.isRequestOngoing()) {
            Dexter.checkPermission(new EmptyPermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {
                    PageSwitch.openCapture(getActivity());
                }
            }, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onSearchBarClicked() {
        PageSwitch.openSearchAll(getActivity());
    }

    /**
     * Shows or hides the placeholder header, which stays part of the grid either way.
     */
    private void showNoData() {
        noDataView.setVisibility(View.VISIBLE);
    }

    private void hideNoData() {
        noDataView.setVisibility(View.GONE);
    }
}
