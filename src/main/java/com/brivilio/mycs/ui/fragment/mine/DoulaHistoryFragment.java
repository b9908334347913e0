/*
 * Shows the user's viewing history of video, article and advertisement items as a paged list, 20
 * per page from douLaList, in a RecyclerView inside a SmartRefreshLayout. initData makes the first
 * request, and the listeners set in initView make the refresh and load-more requests. Every
 * request goes through getData, whose type argument decides whether the page replaces or extends
 * recordsBeanList, the list instance the adapter was built on. delAll clears the whole history on
 * the server through delAllHistory and empties the shown list when that succeeds.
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
import com.brivilio.mycs.doula.adapter.DoulaHistoryAdapter;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.DoulaHistoryData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.fragment.BaseDelFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DoulaHistoryFragment extends BaseDelFragment {
    @BindView(R.id.vs_fm_doula_history_no_record)
    ViewStub vsNoRecord;
    @BindView(R.id.srl_fm_doula_history_record)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_fm_doula_history_record)
    RecyclerView rvRecord;
    //文章历史记录列表数据
    DoulaHistoryData courseHistoryData;
    LinearLayoutManager linearLayoutManager;
    DoulaHistoryAdapter articleHistoryAdapter;
    /**
     * Request modes for getData: refresh and first load replace the list, and load-more appends to
     * it. Only refresh and load-more have a spinner to stop.
     */
    private final int TYPE_REFRESH = 1;
    private final int TYPE_LOAD_MORE = 2;
    private final int TYPE_FIRST = 3;
    /**
     * The adapter is given this same instance in initView, so the list is only cleared and
     * refilled in place, never reassigned.
     */
    List<VideoInfo> recordsBeanList = new ArrayList<>();
    /**
     * page starts at 1. Refresh resets it to 1, and a load-more sets it to the requested page only
     * once that page arrives.
     */
    int page = 1, pageSize = 20;

    @Override
    protected int initLayoutId() {
        return R.layout.fm_doula_history;
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Asks the server to delete the whole history. On code 1 the local list is emptied and the
     * empty-state stub is shown; otherwise the server message is shown as a toast. No refresh
     * layout is involved, so onFinish here only reports errors.
     */
    private void delAllHistory() {
        RxManager rxManager = RxManager.getInstance();
        ApiService aPiService = ApiService.getInstance();
        MostlyService mostlyService = aPiService.initService(MostlyService.class);

        rxManager.doSubscribe(mostlyService.delAllDoulaHistory(), new RxSubscriber<Result>(getActivity(), "正在删除记录...") {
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
                    recordsBeanList.clear();
                    articleHistoryAdapter.notifyDataSetChanged();
                    vsNoRecord.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Requests page pn of size ps, sets each record's item type and merges the records into
     * recordsBeanList according to type. refreshLayout is null for the first load and is the
     * listener's layout for refresh and load-more.
     */
    private void getData(int pn, int ps, RefreshLayout refreshLayout, int type) {
        RxManager rxManager = RxManager.getInstance();
        ApiService aPiService = ApiService.getInstance();
        MostlyService mostlyService = aPiService.initService(MostlyService.class);


        rxManager.doSubscribe(mostlyService.douLaList(pn, ps), new RxSubscriber<Result>(getActivity(), "获取历史列表...") {
            @Override
            public void onFinish(String msg, int code) {
                // A code of -1 carries an error message, which is shown as a toast.
                if (code == -1) {
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                }
                if (refreshLayout != null) {
                    // Here the request type picks which spinner stops: load-more or refresh.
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
                courseHistoryData = result.getData(DoulaHistoryData.class);
                // When the response has no data, the list is left as it was and no message is
                // shown.
                if(courseHistoryData == null){
                    return;
                }
                // videos use item type 10; articles use the number of cover images
                for (VideoInfo item : courseHistoryData.getRecords()) {
                    if (item.getArticleType().equals("DOULA_VIDEO")) {
                        item.setItemType(10);
                    } else if (item.getArticleType().equals("DOULA_ARTICLE")) {
                        // For example, an article with 3 cover images gets item type 3. An article
                        // with no cover images, or with more than nine, keeps whatever item type
                        // it already had.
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
                // Item types are set above before the code is checked. Only code 1 changes the
                // list; other codes show the server message instead.
                if (result.getCode() == 1) {
                    if (refreshLayout != null) {

                        if (type == TYPE_LOAD_MORE) {
                            // The page number only moves forward here, so a load-more that fails
                            // makes the next pull ask for the same page again.
                            page = pn;
                            recordsBeanList.addAll(courseHistoryData.getRecords());
                            articleHistoryAdapter.notifyDataSetChanged();
                        }
                        if (type == TYPE_REFRESH) {
                            // Refresh drops everything loaded so far, so afterwards the list holds
                            // only page 1.
                            recordsBeanList.clear();
                            recordsBeanList.addAll(courseHistoryData.getRecords());
                            if (recordsBeanList == null || recordsBeanList.size() < 1) {
                                // Making the ViewStub visible inflates its empty-state layout.
                                // onRefresh and initData hide it again before the next request.
                                vsNoRecord.setVisibility(View.VISIBLE);
                            }
                            articleHistoryAdapter.notifyDataSetChanged();

                        }
                    }
                    // The first load comes from initData with no layout, so it is handled outside
                    // the refreshLayout check.
                    if (type == TYPE_FIRST) {
                        recordsBeanList.clear();
                        recordsBeanList.addAll(courseHistoryData.getRecords());
                        if (recordsBeanList == null || recordsBeanList.size() < 1) {
                            vsNoRecord.setVisibility(View.VISIBLE);
                        }
                        articleHistoryAdapter.notifyDataSetChanged();

                    }
                    articleHistoryAdapter.notifyDataSetChanged();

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
        articleHistoryAdapter = new DoulaHistoryAdapter(recordsBeanList);
        rvRecord.setAdapter(articleHistoryAdapter);
        srlRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More is requested only while fewer items are shown than the server's total. For
                // example, with page 2, 40 items shown and a total of 45, this asks for page 3.
                // Once all 45 are shown, it shows the no-more tip and stops the spinner instead.
                if (courseHistoryData != null && articleHistoryAdapter.getItemCount() < courseHistoryData.getTotal()) {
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

    }

    @Override
    public void delAll() {
        // Clears the history on the server rather than only the shown rows. The list changes only
        // after the server reports success.
        delAllHistory();
    }

    @Override
    public void selectAll() {

    }

    @Override
    public void setItemMode(boolean isDel) {

    }
}
