/*
 * Runs a paged video search and shows the results in a two-column grid with pull-to-refresh and
 * load-more. initData makes the first request behind a blocking loading dialog. Refresh asks again
 * for page 1, and load-more asks for the next page, passing the articleFrom and videoFrom of the
 * first record in the last response. Each successful response is stored, and its records go to the
 * adapter: through setData on the first load or refresh, and through addData on load-more. After a
 * success the empty-state stub follows the adapter's count, and a back-to-top bar appears whenever
 * scrolling stops away from the top.
 */
package com.brivilio.mycs.ui.fragment.search;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.VideoShowroomData;
import com.brivilio.mycs.entity.body.KeywordV2SearchBody;
import com.brivilio.mycs.ui.activity.search.SearchActivity;
import com.brivilio.mycs.ui.adapter.VideoShowroomAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.widget.dialog.LoadingCircleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoFragment extends BaseFragment {
    @BindView(R.id.srl_fm_search_video)
    SmartRefreshLayout srlCourse;
    @BindView(R.id.rv_fm_search_video)
    RecyclerView rvVideo;
    @BindView(R.id.vs_fm_course_collect_no_record)
    ViewStub vsNet;
    /**
     * Reassigned on every success to the records of that response rather than grown in place.
     */
    List<VideoShowroomData.RecordsBean> recordsBeanList;
    VideoShowroomAdapter videoShowroomAdapter;
    LoadingCircleDialog loadingCircleDialog;
    GridLayoutManager gridLayoutManager;
    /**
     * Latest successful response. Its total bounds load-more, and its first record supplies
     * articleFrom and videoFrom for the next page.
     */
    VideoShowroomData videoShowroomData;
    @BindView(R.id.ll_fm_search_video_top)
    LinearLayout llTop;
    private final int TYPE_REFRESH = 1;
    private final int TYPE_LOAD_MORE = 2;
    private final int TYPE_FIRST = 3;
    int page = 1;
    int pageSize = 20;
    String keyword = "";
    /**
     * Sends one search for the given page and applies the response by type. Refresh and load-more
     * end the given RefreshLayout, and the first load dismisses its dialog. The articleFrom,
     * videoFrom and sa values go straight into the request body.
     */
    private void getVideoByKeyword(String keyword, int page, int pageSize, final RefreshLayout refreshLayout, final int type, int articleFrom, int videoFrom, int sa) {
        if(type == TYPE_FIRST){
            loadingCircleDialog = new LoadingCircleDialog.Builder(getActivity()).setMessage("加载中...")
                    .setCancelable(false).setCancelOutside(false).create();
            loadingCircleDialog.show();
            recordsBeanList = new ArrayList<>();
        }
        // the search term is taken from the search screen, not from the keyword argument
        KeywordV2SearchBody keywordBody =
                new KeywordV2SearchBody(page,pageSize,SearchActivity.SEARCH_KEYWORD, articleFrom, videoFrom, sa);
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).videoAppSearchList(keywordBody),
                new RxSubscriber<Result>(getActivity()) {
                    @Override
                    public void onFinish(String message, int code) {
                        // Whatever the code, the last block ends both indicators, so no spinner is
                        // left running once the request finishes.
                        if (refreshLayout != null) {
                            if(code == TYPE_LOAD_MORE){
                                refreshLayout.finishLoadMore();
                            }
                            if(code == TYPE_REFRESH){
                                refreshLayout.finishRefresh();
                            }
                        }
                        if (loadingCircleDialog != null && loadingCircleDialog.isShowing()) {
                            loadingCircleDialog.dismiss();
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onNext(Result data) {
                        super.onNext(data);
                        // A code of 1 is the success path. Any other code only shows the server's
                        // message and leaves the stub and the list as they were.
                        if (data.getCode() == 1) {

                            if(refreshLayout != null){
                                if(type == TYPE_LOAD_MORE){
                                    refreshLayout.finishLoadMore();
                                    // The right-hand page is the parameter, which shadows the
                                    // field, so the field moves to the requested page only after a
                                    // successful load-more.
                                    SearchVideoFragment.this.page = page;
                                    videoShowroomData = data.getData(VideoShowroomData.class);
                                    recordsBeanList = videoShowroomData.getRecords();
                                    videoShowroomAdapter.addData(recordsBeanList);
                                }
                                // Refresh and the first load pass the whole response to setData,
                                // with no check for an empty page.
                                if(type == TYPE_REFRESH){
                                    videoShowroomData = data.getData(VideoShowroomData.class);
                                    recordsBeanList = videoShowroomData.getRecords();
                                    videoShowroomAdapter.setData(recordsBeanList);
                                    refreshLayout.finishRefresh();
                                }
                            }
                            // The first load has a null refresh layout, which is why it sits
                            // outside the block above.
                            if(type == TYPE_FIRST){
                                videoShowroomData = data.getData(VideoShowroomData.class);
                                recordsBeanList = videoShowroomData.getRecords();
                                videoShowroomAdapter.setData(recordsBeanList);
                            }
                            if (loadingCircleDialog != null && loadingCircleDialog.isShowing()) {
                                loadingCircleDialog.dismiss();
                            }
                            if(videoShowroomAdapter.getItemCount()<1){
                                vsNet.setVisibility(View.VISIBLE);
                            }else {
                                vsNet.setVisibility(View.GONE);
                            }
                        } else {
                            Toast.makeText(getContext(), data.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    @Override
    protected int initLayoutId() {
        return R.layout.fm_search_video;
    }

    @Override
    protected void initData() {

        // First request: page 1, size 20, no refresh layout, articleFrom and videoFrom 0, and sa
        // 1.
        getVideoByKeyword(keyword, page,pageSize,null, TYPE_FIRST,0,0,1);
    }

    @Override
    protected void initView() {

        // Two columns. The divider adds 10 pixels on every side of each cell.
        gridLayoutManager= new GridLayoutManager(getContext(), 2);
        rvVideo.setLayoutManager(gridLayoutManager);
        rvVideo.addItemDecoration(new RecycleGridDivider());

        recordsBeanList = new ArrayList<>();
        videoShowroomAdapter = new VideoShowroomAdapter(getActivity(),recordsBeanList);
        rvVideo.setAdapter(videoShowroomAdapter);
        srlCourse.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Until a first success there is no total to compare with, so the gesture only
                // ends the spinner.
                if (videoShowroomData == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Example: with a total of 50, 40 shown and page at 2, this asks for page 3 using
                // the first record of the last page. Once 50 are shown the no-more toast appears.
                // A last page with no records ends the spinner without asking again.
                if (videoShowroomAdapter.getItemCount() < videoShowroomData.getTotal()) {
                    if (videoShowroomData.getRecords() != null && !videoShowroomData.getRecords().isEmpty()) {
                        VideoShowroomData.RecordsBean data = videoShowroomData.getRecords().get(0);
                        getVideoByKeyword(keyword,page + 1,pageSize, refreshLayout, TYPE_LOAD_MORE,data.getArticleFrom(),data.getVideoFrom(),1);
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page is reset before the request, so a later load-more counts from 1 even if
                // this refresh fails.
                page = 1;
                recordsBeanList = new ArrayList<>();
                getVideoByKeyword(keyword, page,pageSize, refreshLayout, TYPE_REFRESH,0,0,1);
            }
        });
        rvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The bar changes only once scrolling stops. When the list cannot scroll further
                // up it is at the top, and the bar is hidden.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滑动
                    if (!rvVideo.canScrollVertically(-1)) {
                        llTop.setVisibility(View.GONE);
                    } else {
                        llTop.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that isFastClick flags are dropped, so rapid taps do not restart the
                // scroll.
                if(!BaseFragment.isFastClick()){
                    rvVideo.smoothScrollToPosition(0);
                }
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }
    /**
     * Insets each cell by 10 pixels on every side, giving 20 pixels between neighbours in the grid
     * and 10 at the edges.
     */
    public class RecycleGridDivider extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(10, 10, 10, 10);
        }
    }
}
