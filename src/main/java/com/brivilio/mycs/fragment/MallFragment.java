/*
 * Serves as the base for mall tabs that load one category's items page by page from the server and
 * show them in a pull-to-refresh grid, with an auto-playing banner as its header. Subclasses
 * supply the category and page size, and the page helper built from that size drives paging;
 * refresh resets it before loading the first page. Each successful response fills the grid through
 * filterItems and replaces the banner with the response's focus items, while failures and empty
 * responses show the no-data view. Grid taps and banner taps both go through showItemDetail, which
 * picks the detail activity from the item's type.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.CourseDetailActivity;
import com.brivilio.mycs.activity.SopDetailActivity;
import com.brivilio.mycs.activity.VideoDetailActivity;
import com.brivilio.mycs.adapter.MallAdapter;
import com.brivilio.mycs.entity.MallEntity;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PageHelper;
import com.brivilio.mycs.http.request.MallRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.GridViewWithHeaderAndFooter;
import com.brivilio.mycs.widget.ViewPagerLayout;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshBase;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshGridViewWithHeaderAndFooter;

import java.util.ArrayList;

/**
 * 商城界面
 */

public abstract class MallFragment extends LoadingFragment implements AdapterView.OnItemClickListener {
    private static final String TAG = MallFragment.class.getSimpleName();

    /**
     * Category code sent with each MallRequest.
     */
    protected abstract String getCategory();
    /**
     * Page size used to build the page helper in onViewCreated.
     */
    protected abstract int getPageSize();

    private ViewPagerLayout viewPagerLayout;
    private PullToRefreshGridViewWithHeaderAndFooter refreshView;
    private View noDataView;
    private LayoutInflater inflater;
    private int itemImageHeight;

    private MallAdapter adapter;
    /**
     * Filter applied when a page arrives: "all", "pay" or "free"; filterItems updates it.
     */
    private String currentFilter = "all";
    /**
     * Holds only the latest response page, replaced rather than appended on each load.
     */
    private ArrayList<MallItemEntity> allItems = new ArrayList<>();
    private ArrayList<MallItemEntity> filteredItems = new ArrayList<>();
    /**
     * Paging state created in onViewCreated; refresh resets it and each non-empty page advances
     * it.
     */
    private PageHelper pageHelper;
    private RequestQueue requestQueue;

    /**
     * Failure callbacks post UI work through this handler so it runs on the thread that
     * constructed the fragment.
     */
    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        return inflater.inflate(R.layout.fragment_mall, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        requestQueue = Volley.newRequestQueue(getActivity());

        // Half of the screen width minus a 10dp gap, scaled to 16:9; with a 1080px screen and 10dp
        // = 30px, integer halving gives 525, times 9 is 4725, divided by 16 is 295.3, truncated to
        // 295.
        itemImageHeight = (int) ((UIUtils.getScreenWidth(getActivity()) - UIUtils.dip2px(getActivity(), 10)) / 2 * 9 / 16F);

        pageHelper = new PageHelper(getPageSize());

        initViews(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play runs only while the fragment is started and stops in onStop.
        viewPagerLayout.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewPagerLayout.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before onViewCreated created the queue.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MycsLog.debug("得到的item前的数据为： " + position +"  " + id);
        MallItemEntity item = (MallItemEntity) parent.getItemAtPosition(position);
        MycsLog.debug("得到的item数据为：" + item);
        showItemDetail(item);
    }

    /**
     * 展示item详情
     */
    private void showItemDetail(MallItemEntity item) {
        // Only the "video", "course" and "sop" types open a screen; other types are logged and
        // ignored.
        MycsLog.info("item:" +  item);
        String type = item.getType();
        MycsLog.info("type:" + type);
        if ("video".equals(type)) {
            startDetailActivity(VideoDetailActivity.class, "video_id", item.getId());
        } else if ("course".equals(type)) {
            startDetailActivity(CourseDetailActivity.class, "course_id", item.getId());
        } else if ("sop".equals(type)) {
            startDetailActivity(SopDetailActivity.class, "sop_id", item.getId());
        }
    }

    private void startDetailActivity(Class<?> clz, String key, String id) {
         Intent intent = new Intent(getActivity(), clz);
        intent.putExtra(key, id);
        // Source type 1 goes with every detail launch from the mall.
        intent.putExtra("videoDetailFromType", 1);
        startActivity(intent);
    }

    private void initViews(View view) {
        // The banner is built in code and added later as the grid's header, so it scrolls together
        // with the items.
        viewPagerLayout  = new ViewPagerLayout(getActivity());
        viewPagerLayout.setOnAdClickListener(new ViewPagerLayout.OnAdClickListener() {
            @Override
            public void onClick(MallItemEntity item) {
                showItemDetail(item);
            }
        });

        noDataView = view.findViewById(R.id.no_data_view);

        refreshView = (PullToRefreshGridViewWithHeaderAndFooter) view.findViewById(R.id.mall_gv);
        refreshView.setOnItemClickListener(this);
        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridViewWithHeaderAndFooter>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridViewWithHeaderAndFooter> refreshView) {
                // Pull-down restarts from the first page without forcing the loading indicator.
                refresh(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridViewWithHeaderAndFooter> refreshView) {
                // On the last page the pull-up gesture ends at once and the footer switches to
                // no-more-data, so no request is sent.
                if (pageHelper.isLastPage()) { // 是最后一页了
                    onRefreshComplete();
                    MallFragment.this.refreshView.setNoMoreData();
                } else {
                    loadData(false);
                }
            }
        });

        refreshView.addHeaderView(viewPagerLayout);

        // The adapter starts with the "all" keyword, matching currentFilter's initial value, so
        // the first forced filter pass shows every item.
        adapter = new MallAdapter(getActivity(), "all");
        refreshView.setAdapter(adapter);
    }

    private void loadData(boolean showLoading) {
        if (showLoading) {
            // The spinner start is deferred to a later message on the main loop, and it is skipped
            // if a refresh is already showing, for example one started by a pull gesture.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (!refreshView.isRefreshing()) {
                        refreshView.setRefreshing(true);
                    }
                }
            });
        }

        MallRequest request = new MallRequest(TAG, getCategory(), pageHelper);
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                bindMallEntity((MallEntity) data);
            }

            @Override
            public void onFailure(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Failure shows the no-data view and ends the spinner before showing the
                        // message toast.
                        UIUtils.showView(noDataView);
                        onRefreshComplete();
                        showToast(msg, true);
                    }
                });
            }

            private void bindMallEntity(MallEntity data) {
                // The spinner ends before the data is checked, so both empty and non-empty results
                // stop it.
                onRefreshComplete();

                allItems = data.getData();

                // 请求返回数据不为空(有数据)的情况
                if (null != allItems && allItems.size() > 0) {
                    UIUtils.setInvisible(noDataView);

                    // The total is read and the adapter cleared only on the first page, so a
                    // refresh replaces the old items while later pages append; a non-numeric total
                    // throws NumberFormatException.
                    if (pageHelper.isFirst()) {
                        int total = Integer.parseInt(data.getTotal());
                        pageHelper.setTotalCount(total);

                        adapter.clear();
                    }

                    // This page's size is recorded before addPage advances, and the last-page
                    // check right after uses the advanced state.
                    pageHelper.setPageCount(allItems.size());
                    pageHelper.addPage();

                    if (pageHelper.isLastPage()) {
                        refreshView.setNoMoreData();
                    }

                    // force=true appends this page's matching items even when the filter has not
                    // changed.
                    filterItems(currentFilter, true);

                    // The banner is rebuilt from every page's focus list, later pages included.
                    viewPagerLayout.removeAllViews();
                    viewPagerLayout.setData(data.getFocus());
                } else {
                    /* 请求下来的数据为空(没有数据)的状况 */
                    UIUtils.showView(noDataView);
                }
            }
        });
    }

    protected void onRefreshComplete() {
        // The guard avoids completing a refresh that is not running.
        if (refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }
    }

    public void refresh(boolean showLoading) {
        MycsLog.debug("refresh");
        // The reset must come before loadData, so the request asks for the first page and
        // bindMallEntity treats it as first and clears the old items.
        pageHelper.reset();
        refreshView.resetNoMoreData();
        loadData(showLoading);
    }

    private View getNoDataView() {
        return inflater.inflate(R.layout.item_no_data, null);
    }


    /**
     * Applies the keyword "all", "pay" or "free" to allItems. Without force it runs only when the
     * keyword differs from the adapter's; with force it always runs. Any other keyword yields an
     * empty list.
     */
    public void filterItems(String keyword, boolean force) {
        if (!adapter.getKeyword().equals(keyword) || force) {
            ArrayList<MallItemEntity> items = new ArrayList<>();
            if ("all".equals(keyword)) {
                // For "all", items is allItems itself, not a copy.
                items = allItems;
            } else if ("pay".equals(keyword)) {
                for (MallItemEntity item : allItems) {
                    if (!item.isFree()) {
                        items.add(item);
                    }
                }
            } else if ("free".equals(keyword)){
                for (MallItemEntity item : allItems) {
                    if (item.isFree()) {
                        items.add(item);
                    }
                }
            }

            // The keyword is stored even when no item matches it.
            currentFilter = keyword;
            adapter.setKeyword(keyword);

            // items为 非空&& 大小不为0
            if (items != null && items.size() != 0) {
                UIUtils.showView(refreshView);
                UIUtils.hideView(noDataView);

                // A non-forced call sets the adapter's current list back under the new keyword,
                // while a forced call appends only this page's matches.
                if (!force) {
                    filteredItems = adapter.getItems();
                    adapter.setItems(filteredItems);
                } else {
                    adapter.addItems(items);
                }
            } else if (!force || adapter.getCount() == 0) { // items 为null || items大小为0的情况
                UIUtils.showView(noDataView);
                UIUtils.hideView(refreshView);
            }
        }
    }
}
