/*
 * Shows the user's article reading history in a paged list with pull-to-refresh and load-more, and
 * can clear the whole history on the server. getData fetches one page and applies it by type: the
 * first load from initData has no refresh layout, a refresh replaces the list, and a load-more
 * appends to it, advancing page only on success. onFinish ends only the animation that matches the
 * request type. delAll sends a clear-all request, and its success empties the adapter and shows
 * the no-record stub. The adapter must be created in initView before any response arrives, since
 * the success handlers write to it.
 */
package com.brivilio.mycs.ui.fragment.mine;

import android.view.View;
import android.view.ViewStub;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.ArticleHistoryData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.adapter.ArticleHistoryAdapter;
import com.brivilio.mycs.ui.fragment.BaseDelFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ArticleHistoryFragment extends BaseDelFragment {

    @BindView(R.id.vs_fm_article_history_no_record)
    ViewStub vsNoRecord;
    @BindView(R.id.srl_fm_article_history_record)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_fm_article_history_record)
    RecyclerView rvRecord;

    /**
     * Records from the latest response. Giving this field a new list does not change the adapter
     * until setData or addData is called.
     */
    List<ArticleHistoryData.RecordsBean> recordsBeanList;
    /**
     * Response of the last successful load. onLoadMore reads its total and asks for no page
     * while it is null.
     */
    ArticleHistoryData courseHistoryData;
    LinearLayoutManager linearLayoutManager;
    ArticleHistoryAdapter articleHistoryAdapter;
    /**
     * Values for getData's type argument. Refresh and load-more responses are applied only when a
     * refresh layout is passed; a first-load response is applied either way.
     */
    private final int TYPE_REFRESH = 1;
    private final int TYPE_LOAD_MORE = 2;
    private final int TYPE_FIRST = 3;
    /**
     * Page number starts at 1. onRefresh resets it to 1 and a successful load-more raises it by
     * one.
     */
    int page = 1;
    int pageSize = 20;

    /**
     * Deletes one history entry on the server by id. On success it only shows a toast and leaves
     * the displayed list and its count unchanged, and on failure it toasts the server's message.
     */
    private void delHistoryById(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .delHistoryArticleById(id),
                new RxSubscriber<Result>(getActivity(), "正在删除记录...") {

                    @Override
                    public void onFinish(String msg, int code) {
                        if (code == -1) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Clears all article history on the server. On success it replaces the adapter's data with an
     * empty list, redraws the list and shows the no-record stub; on failure it toasts the server's
     * message.
     */
    private void delAllHistory() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .delAllArticleHistoryArticle(),
                new RxSubscriber<Result>(getActivity(), "正在删除记录...") {

                    @Override
                    public void onFinish(String msg, int code) {
                        if (code == -1) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            articleHistoryAdapter.setData(new ArrayList<>());
                            articleHistoryAdapter.notifyDataSetChanged();
                            vsNoRecord.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Fetches one page of reading history. When the result code is 1 the page is applied according
     * to type, and any other code shows the server's message as a toast. onFinish shows msg when
     * code is -1.
     */
    private void getData(int page, int pageSize, RefreshLayout refreshLayout, int type) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .getPlayHistoryListByArticle(page, pageSize),
                new RxSubscriber<Result>(getActivity(), "获取历史列表...") {
                    @Override
                    public void onFinish(String msg, int code) {
                        if (code == -1) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                        if (refreshLayout != null) {
                            // Only the animation that matches the request type is ended. A first
                            // load passes no layout, so there is nothing to end.
                            if (type == TYPE_LOAD_MORE) {
                                refreshLayout.finishLoadMore();
                            }
                            if (type == TYPE_REFRESH) {
                                refreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            if (refreshLayout != null) {
                                if (type == TYPE_LOAD_MORE) {
                                    refreshLayout.finishLoadMore();
                                    // The page number is recorded only after success, so a failed
                                    // load-more is retried with the same page.
                                    ArticleHistoryFragment.this.page = page;

                                    courseHistoryData = result.getData(ArticleHistoryData.class);
                                    recordsBeanList = courseHistoryData.getRecords();
                                    // An empty page appends nothing and shows a no-more-data
                                    // toast, while page has still moved forward.
                                    if (recordsBeanList.size() > 0) {
                                        articleHistoryAdapter.addData(recordsBeanList);
                                    } else {
                                        Toast.makeText(getContext(), "没有更多数据", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                if (type == TYPE_REFRESH) {
                                    courseHistoryData = result.getData(ArticleHistoryData.class);
                                    recordsBeanList = courseHistoryData.getRecords();
                                    // A missing or empty record list reveals the no-record stub,
                                    // and the list is still passed to setData.
                                    if (recordsBeanList == null || recordsBeanList.size() < 1) {
                                        vsNoRecord.setVisibility(View.VISIBLE);
                                    }
                                    articleHistoryAdapter.setData(recordsBeanList);
                                    refreshLayout.finishRefresh();
                                }
                            }
                            // The first load comes from initData with a null layout, so it is
                            // handled outside the null check above.
                            if (type == TYPE_FIRST) {
                                courseHistoryData = result.getData(ArticleHistoryData.class);
                                recordsBeanList = courseHistoryData.getRecords();
                                if (recordsBeanList == null || recordsBeanList.size() < 1) {
                                    vsNoRecord.setVisibility(View.VISIBLE);
                                }
                                articleHistoryAdapter.setData(recordsBeanList);
                            }
                            // Runs after every successful branch, including a load-more page that
                            // was empty.
                            articleHistoryAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_article_history;
    }

    @Override
    protected void OnDestroy() {
    }

    @Override
    protected void initData() {
        getData(page, pageSize, null, TYPE_FIRST);
        vsNoRecord.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvRecord.setLayoutManager(linearLayoutManager);

        recordsBeanList = new ArrayList<>();
        articleHistoryAdapter = new ArticleHistoryAdapter(getContext(),recordsBeanList);
        rvRecord.setAdapter(articleHistoryAdapter);

        srlRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests another page only while fewer items are shown than the server's total.
                // With a total of 25 and pageSize 20, page 2 is requested once; after that 25 is
                // not less than 25, so the no-more toast appears and the animation is stopped
                // here.
                if (courseHistoryData != null && articleHistoryAdapter.getItemCount() < courseHistoryData.getTotal()) {
                    // The next page is requested; page is raised only when the request succeeds.
                    getData(page + 1, pageSize, refreshLayout, TYPE_LOAD_MORE);
                } else {
                    showToast(getString(R.string.tips_no_more));
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts paging from page 1 and hides the empty stub. The refresh response then
                // replaces the adapter's data and shows the stub again if the list comes back
                // empty.
                page = 1;
                recordsBeanList = new ArrayList<>();
                getData(page, pageSize, refreshLayout, TYPE_REFRESH);
                vsNoRecord.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void delItem() {

    }

    @Override
    public void selectAll() {

    }

    /**
     * Clears all history through delAllHistory. The other delete and mode callbacks do nothing in
     * this fragment.
     */
    @Override
    public void delAll() {
        delAllHistory();
    }

    @Override
    public void setItemMode(boolean isDel) {

    }
}
