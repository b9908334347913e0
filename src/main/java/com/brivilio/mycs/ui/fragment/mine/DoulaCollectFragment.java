/*
 * Shows the user's collected video, article and advertisement items as a paged list, 20 per page
 * from getCollectListByDoula, in a RecyclerView inside a SmartRefreshLayout. initData makes the
 * first request, and the refresh and load-more listeners set in initView make the later ones.
 * Every request goes through getData, whose type argument decides whether the new page replaces or
 * extends recordsBeanList. The adapter was built on that same list, so the list is changed in
 * place and the adapter is then notified. Delete mode, item deletion and select-all are passed on
 * to the adapter.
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
import com.brivilio.mycs.doula.adapter.DoulaCollectAdapter;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.DoulaCollectData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.fragment.BaseDelFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DoulaCollectFragment  extends BaseDelFragment {
    @BindView(R.id.vs_fm_article_collect_no_record)
    ViewStub vsNoRecord;
    @BindView(R.id.srl_fm_article_collect_record)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_fm_article_collect_record)
    RecyclerView rvRecord;
    /**
     * Last page response; the load-more listener compares the shown item count against its total.
     */
    DoulaCollectData videoCollectData;
    LinearLayoutManager linearLayoutManager;
    DoulaCollectAdapter articleCollectAdapter;
    /**
     * Request modes for getData: refresh and first load replace the list, and load-more appends to
     * it. Only refresh and load-more have a spinner to stop.
     */
    private final int TYPE_REFRESH = 1;
    private final int TYPE_LOAD_MORE = 2;
    private final int TYPE_FIRST = 3;
    /**
     * The adapter is given this same instance in initView. The list is cleared and refilled in
     * place rather than reassigned, so the adapter keeps seeing the current data.
     */
    List<VideoInfo> recordsBeanList = new ArrayList<>();
    /**
     * page starts at 1. Refresh resets it to 1, and load-more moves it to the next page once that
     * page arrives.
     */
    int page = 1, pageSize = 20;
    /**
     * Delete-mode flag saved by setItemMode. If it is set before initView, it reaches the adapter
     * through the adapter's constructor.
     */
    boolean isDel;

    @Override
    protected int initLayoutId() {
        return R.layout.fm_doula_collect;
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Requests page pn of size ps. On a successful response it sets each record's item type and
     * merges the records into recordsBeanList according to type. refreshLayout is null for the
     * first load and is the listener's layout for refresh and load-more.
     */
    private void getData(int pn, int ps, RefreshLayout refreshLayout, int type) {
        RxManager rxManager = RxManager.getInstance();
        ApiService aPiService = ApiService.getInstance();
        MostlyService mostlyService = aPiService.initService(MostlyService.class);


        rxManager.doSubscribe(mostlyService.getCollectListByDoula(pn, ps), new RxSubscriber<Result>(getActivity(), "获取收藏列表...") {
            @Override
            public void onFinish(String msg, int code) {
                // A code of -1 carries an error message, which is shown as a toast.
                if (code == -1) {
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                }
                // Stops both animations, whichever one the request was started for.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 counts as success; any other code shows the server message and
                // leaves the list untouched.
                if (result.getCode() == 1) {
                    videoCollectData = result.getData(DoulaCollectData.class);
                    // videos use item type 10; articles use the number of cover images
                    for (VideoInfo item : videoCollectData.getRecords()) {
                        if (item.getArticleType().equals("DOULA_VIDEO")) {
                            item.setItemType(10);
                        } else if (item.getArticleType().equals("DOULA_ARTICLE")) {
                            // For example, an article with 3 cover images gets item type 3. An
                            // article with no cover images, or with more than nine, keeps whatever
                            // item type it already had.
                            if (item.getCoverImages().size() == 1) {
                                item.setItemType(1);
                            } else if (item.getCoverImages().size() == 2) {
                                item.setItemType(2);
                            } else if (item.getCoverImages().size() == 3) {
                                item.setItemType(3);
                            } else if (item.getCoverImages().size() == 4) {
                                item.setItemType(4);
                            } else if (item.getCoverImages().size() == 5) {
                                item.setItemType(5);
                            } else if (item.getCoverImages().size() == 6) {
                                item.setItemType(6);
                            } else if (item.getCoverImages().size() == 7) {
                                item.setItemType(7);
                            } else if (item.getCoverImages().size() == 8) {
                                item.setItemType(8);
                            } else if (item.getCoverImages().size() == 9) {
                                item.setItemType(9);
                            }
                        } else if ("ADVERTISEMENT".equals(item.getArticleType())) {
                            // An advertisement gets item type 1 only when it has exactly one cover
                            // image.
                            if (item.getCoverImages().size() == 1) {
                                item.setItemType(1);
                            }
                        }
                    }


                    if (refreshLayout != null) {

                        if (type == TYPE_LOAD_MORE) {
                            // The page number only moves forward here. So a load-more that fails
                            // leaves it unchanged, and the next pull asks for the same page again.
                            page = pn;
                            refreshLayout.finishLoadMore();
                            recordsBeanList.addAll(videoCollectData.getRecords());
                            articleCollectAdapter.notifyDataSetChanged();
                        }
                        if (type == TYPE_REFRESH) {
                            // Refresh drops everything loaded so far, so afterwards the list holds
                            // only page 1.
                            recordsBeanList.clear();
                            recordsBeanList.addAll(videoCollectData.getRecords());
                            if (recordsBeanList == null || recordsBeanList.size() < 1) {
                                // Making the ViewStub visible inflates its empty-state layout.
                                // onRefresh and initData hide it again before the next request.
                                vsNoRecord.setVisibility(View.VISIBLE);
                            }
                            articleCollectAdapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();

                        }
                    }
                    // The first load comes from initData with no layout, so it is handled outside
                    // the refreshLayout check.
                    if (type == TYPE_FIRST) {
                        recordsBeanList.clear();
                        recordsBeanList.addAll(videoCollectData.getRecords());
                        if (recordsBeanList == null || recordsBeanList.size() < 1) {
                            vsNoRecord.setVisibility(View.VISIBLE);
                        }
                        articleCollectAdapter.notifyDataSetChanged();

                    }
                    articleCollectAdapter.notifyDataSetChanged();

                } else {
                    Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    @Override
    protected void initView() {
        // This must run before any response arrives, since the getData callback notifies the
        // adapter created here.
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvRecord.setLayoutManager(linearLayoutManager);
        articleCollectAdapter = new DoulaCollectAdapter(recordsBeanList,isDel);
        rvRecord.setAdapter(articleCollectAdapter);
        srlRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More is requested only while fewer items are shown than the server's total. For
                // example, with page 2, 40 items shown and a total of 45, this asks for page 3.
                // Once all 45 are shown, it shows the no-more tip and stops the spinner instead.
                if (videoCollectData != null && articleCollectAdapter.getItemCount() < videoCollectData.getTotal()) {
                    getData(page + 1, pageSize, refreshLayout, TYPE_LOAD_MORE);
                } else {
                    showToast(getString(R.string.tips_no_more));
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The empty-state stub is hidden as soon as the refresh starts and is shown again
                // only if page 1 comes back empty.
                page = 1;
                getData(page, pageSize, refreshLayout, TYPE_REFRESH);
                vsNoRecord.setVisibility(View.GONE);
            }
        });
    }



    @Override
    protected void initData() {
        // First request, for page 1 with no refresh layout. It uses the adapter that initView
        // created.
        getData(page, pageSize, null, TYPE_FIRST);
        vsNoRecord.setVisibility(View.GONE);
    }

    @Override
    public void delItem() {
        articleCollectAdapter.delItem();
    }

    @Override
    public void delAll() {

    }

    @Override
    public void selectAll() {
        articleCollectAdapter.selectAllItem();
    }

    @Override
    public void setItemMode(boolean isDel) {
        this.isDel = isDel;
        // The adapter is null until initView runs; in that case the flag saved above is passed to
        // its constructor instead.
        if(articleCollectAdapter!=null) {
            articleCollectAdapter.setDelMode(isDel);

        }
    }
}
