/*
 * Runs a paged search for doula content and shows the results in a vertical list with
 * pull-to-refresh and load-more. initData makes the first request behind a blocking loading
 * dialog. The refresh listener asks again for page 1, and the load-more listener asks for the next
 * page while the adapter holds fewer items than the server's total. Each successful response sets
 * a view type on the records it recognises, copies the records into the list the adapter was built
 * on, and calls notifyDataSetChanged. The empty-state stub is shown when the adapter ends with no
 * items or the server reports failure, and a back-to-top bar appears whenever scrolling stops away
 * from the top.
 */
package com.brivilio.mycs.ui.fragment.search;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.adapter.DoulaSearchAdapter;
import com.brivilio.mycs.doula.bean.ExcellenceDoulaData;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.KeywordV2SearchBody;
import com.brivilio.mycs.ui.activity.search.SearchActivity;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.widget.dialog.LoadingCircleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchDoulaFragment extends BaseFragment {

    @BindView(R.id.srl_fm_search_doula)
    SmartRefreshLayout srlCourse;
    @BindView(R.id.rv_fm_search_doula)
    RecyclerView rvCourse;
    @BindView(R.id.vs_fm_doula_collect_no_record)
    ViewStub vsNet;
    LoadingCircleDialog loadingCircleDialog;
    LinearLayoutManager gridLayoutManager;
    /**
     * Last successful response. Its total bounds load-more, and while it is null a load-more
     * gesture only ends the spinner.
     */
    ExcellenceDoulaData excellenceArticleData;
    @BindView(R.id.ll_fm_search_doula_top)
    LinearLayout llTop;
    /**
     * Built once in initView on the list below, so it sees every change made to that list.
     */
    DoulaSearchAdapter articleSearchAdapter;
    /**
     * Request kinds for getArticleByKeyword. Refresh and load-more carry a RefreshLayout to
     * finish, while the first load passes null and uses the loading dialog instead.
     */
    private final int TYPE_REFRESH = 1;
    private final int TYPE_LOAD_MORE = 2;
    private final int TYPE_FIRST = 3;
    /**
     * Backing list handed to the adapter at construction. It is only changed in place with clear
     * and addAll, so the adapter keeps the same instance.
     */
    private List<VideoInfo> all = new ArrayList<>();
    /**
     * Pages start at 1. Refresh resets to 1 and load-more adds 1 once the next page arrives. With
     * pageSize 20, page 3 covers results 41 to 60.
     */
    int page = 1;
    int pageSize = 20;
    String keyword = "";

    /**
     * Sends one search request for the given page and routes the response by type: the first load
     * and refresh replace the list, and load-more appends and then commits the page number. The
     * articleFrom, videoFrom and sa values go straight into the request body.
     */
    private void getArticleByKeyword(String keyword, int page, int pageSize, final RefreshLayout refreshLayout, final int type, int articleFrom, int videoFrom, int sa) {
        // Only the first load blocks the screen, and neither the back key nor an outside touch can
        // cancel it.
        if(type == TYPE_FIRST){
            loadingCircleDialog = new LoadingCircleDialog.Builder(getActivity()).setMessage("加载中...")
                    .setCancelable(false).setCancelOutside(false).create();
            loadingCircleDialog.show();
        }
        // the search term is taken from the search screen, not from the keyword argument
        KeywordV2SearchBody keywordSearchBody =
                new KeywordV2SearchBody(page,pageSize,SearchActivity.SEARCH_KEYWORD, articleFrom, videoFrom, sa);
        // The parameter shadows the page field, so it is captured here for the callback. The field
        // moves only after a successful load-more, so a failed one leaves page unchanged and the
        // next gesture asks for the same page again.
        final int requestedPage = page;
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).appDouLaSearch(keywordSearchBody),
                new RxSubscriber<Result>(getActivity()) {
                    @Override
                    public void onFinish(String message, int code) {
                        // The code argument is compared with the request-type constants, but the
                        // last block ends both indicators whatever it is, so the spinner stops on
                        // every finish.
                        if (refreshLayout != null) {
                            if(code == TYPE_LOAD_MORE){
                                refreshLayout.finishLoadMore();
                            }
                            if(code == TYPE_REFRESH){
                                refreshLayout.finishRefresh();
                            }
                        }
                        // The isShowing check makes this a no-op when onNext has already dismissed
                        // the dialog.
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
                        // A code of 1 is the success path. Any other code shows the empty stub and
                        // the server's message.
                        if (data.getCode() == 1) {
                            excellenceArticleData = data.getData(ExcellenceDoulaData.class);
                            List<VideoInfo> records = excellenceArticleData.getRecords();
                            if (records != null && records.size() > 0) {
                                // DOULA_VIDEO becomes type 10. A DOULA_ARTICLE takes its
                                // cover-image count from 1 to 9 as its type, so three covers give
                                // type 3. An ADVERTISEMENT with exactly one cover becomes 1. Any
                                // other count or article type leaves the item type as it was.
                                for (VideoInfo info : records) {
                                    if(info.getArticleType().equals("DOULA_VIDEO")){
                                        info.setItemType(10);
                                    }else  if(info.getArticleType().equals("DOULA_ARTICLE")){

                                        if (info.getCoverImages().size() == 1)
                                            info.setItemType(1);
                                        if (info.getCoverImages().size() == 2)
                                            info.setItemType(2);
                                        if (info.getCoverImages().size() == 3)
                                            info.setItemType(3);
                                        if (info.getCoverImages().size() == 4)
                                            info.setItemType(4);
                                        if (info.getCoverImages().size() == 5)
                                            info.setItemType(5);
                                        if (info.getCoverImages().size() == 6)
                                            info.setItemType(6);
                                        if (info.getCoverImages().size() == 7)
                                            info.setItemType(7);
                                        if (info.getCoverImages().size() == 8)
                                            info.setItemType(8);
                                        if (info.getCoverImages().size() == 9)
                                            info.setItemType(9);
                                    }else  if("ADVERTISEMENT".equals(info.getArticleType())){

                                        if (info.getCoverImages().size() == 1)
                                            info.setItemType(1);

                                    }
                                }
                            }

                            if(refreshLayout != null){
                                // The new records go after the existing ones, and an empty page
                                // leaves the list as it was.
                                if(type == TYPE_LOAD_MORE){
                                    SearchDoulaFragment.this.page = requestedPage;
                                    refreshLayout.finishLoadMore();
                                    if (records != null && records.size() > 0) {
                                        all.addAll(records);
                                    }
                                    articleSearchAdapter.notifyDataSetChanged();
                                }
                                // The list is replaced only when records came back, so an empty
                                // refresh keeps the previous results on screen.
                                if(type == TYPE_REFRESH){

                                    if (records != null && records.size() > 0) {
                                        all.clear();
                                        all.addAll(excellenceArticleData.getRecords());
                                    }
                                    articleSearchAdapter.notifyDataSetChanged();
                                    refreshLayout.finishRefresh();
                                }
                            }
                            // The first load passes a null refresh layout, so it is handled
                            // outside the block above, with the same replace-only-if-not-empty
                            // rule.
                            if(type == TYPE_FIRST){

                                if (records != null && records.size() > 0) {
                                    all.clear();
                                    all.addAll(records);
                                }
                                articleSearchAdapter.notifyDataSetChanged();
                            }
                            if (loadingCircleDialog != null && loadingCircleDialog.isShowing()) {
                                loadingCircleDialog.dismiss();
                            }
                            articleSearchAdapter.notifyDataSetChanged();
                            // The stub follows the adapter's final count. A first load that
                            // returns no records leaves the list empty and shows it.
                            if(articleSearchAdapter.getItemCount()<1){
                                vsNet.setVisibility(View.VISIBLE);
                            }else {
                                vsNet.setVisibility(View.GONE);
                            }
                        } else {
                            vsNet.setVisibility(View.VISIBLE);
                            showToast(data.getMessage());
                        }
                    }
                });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_search_doula;
    }

    @Override
    protected void initData() {

        // First request: page 1, size 20, no refresh layout, articleFrom and videoFrom 0, and sa
        // 1.
        getArticleByKeyword(keyword, page,pageSize,null, TYPE_FIRST,0,0,1);
    }

    @Override
    protected void initView() {

        // Vertical single-column list.
        gridLayoutManager= new LinearLayoutManager(getContext());
        rvCourse.setLayoutManager(gridLayoutManager);

        articleSearchAdapter = new DoulaSearchAdapter(all,getActivity());
        rvCourse.setAdapter(articleSearchAdapter);

        srlCourse.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Until a first response has succeeded there is no total to compare with.
                if (excellenceArticleData != null) {
                    // Example: with 40 of 45 shown and page at 2, this asks for page 3. After that
                    // adds 5 items, 45 is not below 45, so the no-more toast appears instead.
                    if (articleSearchAdapter.getItemCount() < excellenceArticleData.getTotal()) {
                        getArticleByKeyword(keyword,page + 1,pageSize, refreshLayout, TYPE_LOAD_MORE,0,0,1);
                    } else {
                        showToast(getString(R.string.tips_no_more));
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page is reset before the request, so a later load-more counts from 1 even if
                // this refresh fails.
                page = 1;
                getArticleByKeyword(keyword,page,pageSize, refreshLayout, TYPE_REFRESH,0,0,1);
            }
        });
        rvCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the bar changes only when
                // scrolling stops, not on every frame.
                if (newState == 0) {//停止滑动
                    // canScrollVertically(-1) is false when the list is already at its top, where
                    // the back-to-top bar is hidden.
                    if (!rvCourse.canScrollVertically(-1)) {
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
                    rvCourse.smoothScrollToPosition(0);
                }
            }
        });

    }

    @Override
    protected void OnDestroy() {

    }


    /**
     * Insets every item by 10 pixels on each side, so two neighbours sit 20 pixels apart and the
     * outer edges get 10.
     */
    public class RecycleGridDivider extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(10, 10, 10, 10);
        }
    }
}
