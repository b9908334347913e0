/*
 * Runs a paged course search and shows the results in a two-column grid with pull-to-refresh,
 * load-more, an empty-state stub and a back-to-top bar. initView wires the grid and its listeners,
 * and initData sends the first request. Every gesture then calls getCourseByKeyword with a type
 * that decides whether a response replaces or extends the adapter's data. page and
 * excellenceCourseData are shared between the response callback and the load-more listener, so the
 * last successful response decides whether load-more runs and which page it asks for.
 */
package com.brivilio.mycs.ui.fragment.search;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.ExcellenceCourseData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.KeywordSearchBody;
import com.brivilio.mycs.ui.activity.search.SearchActivity;
import com.brivilio.mycs.ui.adapter.ExcellenceCourseAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.widget.dialog.LoadingCircleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索课程fragment
 */
public class SearchCourseFragment extends BaseFragment {

    /**
     * Filled by SearchCourseFragment_ViewBinding from the fm_search_course layout and nulled by
     * its unbind, so these views can only be used while the fragment is bound.
     */
    @BindView(R.id.srl_fm_search_course)
    SmartRefreshLayout srlCourse;
    @BindView(R.id.rv_fm_search_course)
    RecyclerView rvCourse;
    @BindView(R.id.vs_fm_course_collect_no_record)
    ViewStub vsNet;
    @BindView(R.id.ll_fm_search_course_top)
    LinearLayout llTop;
    ExcellenceCourseAdapter excellenceCourseAdapter;
    LoadingCircleDialog loadingCircleDialog;
    /**
     * Each successful response replaces this with that page's records only; the adapter keeps what
     * is on screen.
     */
    List<ExcellenceCourseData.RecordsBean> recordsBeanList;
    GridLayoutManager gridLayoutManager;
    /**
     * Holds the last successful response, whose total gates load-more; while it is null,
     * onLoadMore stops at once.
     */
    ExcellenceCourseData excellenceCourseData;
    /**
     * Request modes: refresh replaces the adapter data, load more appends to it, and first load
     * also shows the loading dialog.
     */
    private final int TYPE_REFRESH = 1;
    private final int TYPE_LOAD_MORE = 2;
    private final int TYPE_FIRST = 3;
    /**
     * Advanced only when a load-more succeeds, so after a failure the next load-more asks for the
     * same page number again.
     */
    int page = 1;
    int pageSize = 20;
    String keyword = "";

    /**
     * Sends one page request built from page, pageSize and SearchActivity.SEARCH_KEYWORD, then
     * merges the response according to type. refreshLayout is null only for the first load, which
     * does not use it.
     */
    private void getCourseByKeyword(String keyword, int page, int pageSize, RefreshLayout refreshLayout, int type) {
        if (type == TYPE_FIRST) {
            loadingCircleDialog = new LoadingCircleDialog.Builder(getActivity()).setMessage("加载中...").setCancelable(false).setCancelOutside(false).create();
            loadingCircleDialog.show();
            recordsBeanList = new ArrayList<>();
        }
        KeywordSearchBody keywordSearchBody = new KeywordSearchBody(page, pageSize, SearchActivity.SEARCH_KEYWORD);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCourseListByKeyword(keywordSearchBody), new RxSubscriber<Result>(getActivity()) {
            @Override
            public void onFinish(String msg, int code) {
                if (refreshLayout != null) {
                    if (code == TYPE_LOAD_MORE) {
                        refreshLayout.finishLoadMore();
                    }
                    if (code == TYPE_REFRESH) {
                        refreshLayout.finishRefresh();
                    }
                }
                if (loadingCircleDialog != null && loadingCircleDialog.isShowing()) {
                    loadingCircleDialog.dismiss();
                }
                // Both indicators are ended each time onFinish runs, after the dialog is
                // dismissed, so no spinner is left running.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Anything other than code 1 only shows the server message; the grid, page and
                // empty state stay as they were.
                if (result.getCode() == 1) {
                    //加载更多
                    if (refreshLayout != null) {
                        if (type == TYPE_LOAD_MORE) {
                            refreshLayout.finishLoadMore();
                            // Example: with page at 2, load-more asks for page 3, and page becomes
                            // 3 only once that response is accepted here.
                            SearchCourseFragment.this.page = page;
                            excellenceCourseData = result.getData(ExcellenceCourseData.class);
                            recordsBeanList = excellenceCourseData.getRecords();
                            excellenceCourseAdapter.addData(recordsBeanList);
                        }
                        //刷新
                        if (type == TYPE_REFRESH) {
                            excellenceCourseData = result.getData(ExcellenceCourseData.class);
                            recordsBeanList = excellenceCourseData.getRecords();
                            // Replacing rather than appending means the refreshed page 1 is the
                            // only data left in the grid.
                            excellenceCourseAdapter.setData(recordsBeanList);
                            refreshLayout.finishRefresh();
                        }
                    }
                    if (type == TYPE_FIRST) {
                        excellenceCourseData = result.getData(ExcellenceCourseData.class);
                        recordsBeanList = excellenceCourseData.getRecords();
                        excellenceCourseAdapter.setData(recordsBeanList);
                    }
                    if (loadingCircleDialog != null && loadingCircleDialog.isShowing()) {
                        loadingCircleDialog.dismiss();
                    }
                    excellenceCourseAdapter.notifyDataSetChanged();
                    // The empty-state stub shows when the adapter ends up with no items, and hides
                    // again as soon as one page brings courses.
                    if (excellenceCourseAdapter.getItemCount() < 1) {
                        vsNet.setVisibility(View.VISIBLE);
                    } else {
                        vsNet.setVisibility(View.GONE);
                    }
                } else {
                    SearchCourseFragment.this.showToast(result.getMessage());
                }
            }
        });
    }

    @Override
    protected void initData() {
        getCourseByKeyword(keyword, page, pageSize, null, TYPE_FIRST);
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initView() {
        // Two columns; the divider adds 10 px on each side of every cell.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvCourse.setLayoutManager(gridLayoutManager);
        rvCourse.addItemDecoration(new RecycleGridDivider());
        recordsBeanList = new ArrayList<>();
        excellenceCourseAdapter = new ExcellenceCourseAdapter(getActivity(), recordsBeanList);
        rvCourse.setAdapter(excellenceCourseAdapter);
        //上拉下拉
        srlCourse.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (excellenceCourseData == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Example: with a total of 45 and 40 shown, load-more asks for page + 1; at 45 of
                // 45 the no-more toast shows and the indicator ends.
                if (excellenceCourseAdapter.getItemCount() < excellenceCourseData.getTotal()) {
                    getCourseByKeyword(keyword, page + 1, pageSize, refreshLayout, TYPE_LOAD_MORE);
                } else {
                    showToast(getString(R.string.tips_no_more));
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset first so the refresh requests page 1, and the response then replaces the
                // grid's data.
                page = 1;
                recordsBeanList = new ArrayList<>();
                getCourseByKeyword(keyword, page, pageSize, refreshLayout, TYPE_REFRESH);
            }
        });
        //滑动监听
        rvCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Evaluated only when scrolling stops; the bar is shown whenever the grid can
                // still scroll up, meaning it is not at its first row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (rvCourse.canScrollVertically(-1)) {
                        llTop.setVisibility(View.VISIBLE);
                    } else {
                        llTop.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to the top unless isFastClick returns true.
                if (!isFastClick()) {
                    rvCourse.smoothScrollToPosition(0);
                }
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_search_course;
    }

    /**
     * 网格分割线
     */
    public class RecycleGridDivider extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // With two columns, neighbouring cells get 20 px between them, while the outer edges
            // get 10 px.
            outRect.set(10, 10, 10, 10);
        }
    }
}
