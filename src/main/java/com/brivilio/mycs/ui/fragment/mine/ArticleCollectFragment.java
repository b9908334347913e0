/*
 * Shows the user's collected articles in a paged list with pull-to-refresh and load-more, and
 * passes delete and select-all actions to its adapter. Every request goes through getData, whose
 * type argument decides how a successful response is applied: first load and refresh replace the
 * list, and load-more appends to it. initData asks for page 1 with no refresh layout, and the
 * listener set in initView drives later pages. The last response is kept so that onLoadMore can
 * compare the items shown with the server's total before it asks for more. The adapter built in
 * initView must exist before any response arrives, because every success path writes to it.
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
import com.brivilio.mycs.entity.ArticleCollectData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.adapter.ArticleCollectAdapter;
import com.brivilio.mycs.ui.fragment.BaseDelFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ArticleCollectFragment extends BaseDelFragment {

    @BindView(R.id.vs_fm_article_collect_no_record)
    ViewStub vsNoRecord;
    @BindView(R.id.srl_fm_article_collect_record)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_fm_article_collect_record)
    RecyclerView rvRecord;

    /**
     * Records from the latest response. The adapter is changed only through setData or addData, so
     * giving this field a new list does not by itself change what is shown.
     */
    List<ArticleCollectData.RecordsBean> recordsBeanList;
    /**
     * Last successful response. onLoadMore reads its total from here, and while it is still null
     * no further page is requested.
     */
    ArticleCollectData videoCollectData;
    LinearLayoutManager linearLayoutManager;
    ArticleCollectAdapter articleCollectAdapter;
    /**
     * Values for getData's type argument. Refresh and load-more responses are applied only when a
     * refresh layout is passed; a first-load response is applied either way.
     */
    private final int TYPE_REFRESH = 1;
    private final int TYPE_LOAD_MORE = 2;
    private final int TYPE_FIRST = 3;
    /**
     * Page number starts at 1. onRefresh resets it to 1 and each successful load-more sets it to
     * the page it loaded.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Delete mode set by setItemMode. initView reads it once when it builds the adapter; later
     * changes are passed straight to the adapter.
     */
    boolean isDel;

    /**
     * Fetches one page of collected articles. When the result code is 1 the page is applied
     * according to type, and any other code shows the server's message as a toast. onFinish shows
     * msg when code is -1, and when a layout was passed it ends both the refresh and the load-more
     * animation, whatever the type.
     */
    private void getData(int page, int pageSize, RefreshLayout refreshLayout, int type) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .getCollectListByArticle(page, pageSize),
                new RxSubscriber<Result>(getActivity(), "获取收藏列表...") {
                    @Override
                    public void onFinish(String msg, int code) {
                        if (code == -1) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            if (refreshLayout != null) {
                                // Appends the page and records its number only here, so a failed
                                // request leaves page as it was. For example, with page 1 shown
                                // and a failed request for page 2, page stays 1 and the next
                                // load-more asks for page 2 again.
                                if (type == TYPE_LOAD_MORE) {
                                    refreshLayout.finishLoadMore();
                                    ArticleCollectFragment.this.page = page;
                                    videoCollectData = result.getData(ArticleCollectData.class);
                                    recordsBeanList = videoCollectData.getRecords();
                                    articleCollectAdapter.addData(recordsBeanList);
                                }
                                if (type == TYPE_REFRESH) {
                                    videoCollectData = result.getData(ArticleCollectData.class);
                                    recordsBeanList = videoCollectData.getRecords();
                                    // A missing or empty record list reveals the no-record stub,
                                    // and the list is still passed to setData.
                                    if (recordsBeanList == null || recordsBeanList.size() < 1) {
                                        vsNoRecord.setVisibility(View.VISIBLE);
                                    }
                                    articleCollectAdapter.setData(recordsBeanList);
                                    refreshLayout.finishRefresh();
                                }
                            }
                            // The first load comes from initData with a null layout, so it is
                            // handled outside the null check above.
                            if (type == TYPE_FIRST) {
                                videoCollectData = result.getData(ArticleCollectData.class);
                                recordsBeanList = videoCollectData.getRecords();
                                if (recordsBeanList == null || recordsBeanList.size() < 1) {
                                    vsNoRecord.setVisibility(View.VISIBLE);
                                }
                                articleCollectAdapter.setData(recordsBeanList);
                            }
                            // Runs after every successful branch, so the list is redrawn whichever
                            // type was handled.
                            articleCollectAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_article_collect;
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
        articleCollectAdapter = new ArticleCollectAdapter(getContext(), recordsBeanList, isDel);
        rvRecord.setAdapter(articleCollectAdapter);

        srlRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests another page only while fewer items are shown than the server's total.
                // With a total of 45 and pageSize 20, pages 2 and 3 are requested; after that 45
                // is not less than 45, so the no-more toast appears and the animation is stopped
                // here.
                if (videoCollectData != null && articleCollectAdapter.getItemCount() < videoCollectData.getTotal()) {
                    // The next page is requested, and page is only raised once it succeeds.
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
        // Deletion and select-all are carried out by the adapter; delAll does nothing in this
        // fragment.
        articleCollectAdapter.delItem();
    }

    @Override
    public void selectAll() {
        articleCollectAdapter.selectAllItem();
    }

    @Override
    public void delAll() {

    }

    @Override
    public void setItemMode(boolean isDel) {
        // The value is stored so that an adapter built later in initView starts in this mode; an
        // adapter that already exists is updated at once.
        this.isDel = isDel;
        if (articleCollectAdapter != null) {
            articleCollectAdapter.setDelMode(isDel);
        }
    }
}
