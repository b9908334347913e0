/*
 * Shows a paged list of articles and videos for one task, where the task ID and title arrive as
 * intent extras set by open(). initData attaches the adapter to the shared list all, wires close,
 * pull-to-refresh and load-more, and then loads page 1 through getDataList. The subscriber gives
 * each record an item type from its article type and cover count, then replaces or appends to all
 * and switches between the list and the no-data view. In this class onNext also does the page
 * rollback and spinner stopping, and onFinish is left empty, so every exit from onNext has to
 * reach finishSpinners.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.adapter.LimitDoulaRecommendAdapter;
import com.brivilio.mycs.entity.LimitDoulaResp;
import com.brivilio.mycs.entity.LimitVideoRequest;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LimitDoulaActivity extends BaseActivity {
    @BindView(R.id.srl_video)
    SmartRefreshLayout srl_video;
    @BindView(R.id.rl_video)
    RecyclerView rl_video;
    @BindView(R.id.cl_no_data)
    NestedScrollView cl_no_data;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_title)
    TextView tv_title;


    /**
     * Read in initView from the "taskId" extra, which gives 0 when the extra is absent, and sent
     * as the request condition on every page.
     */
    long taskId;
    String taskName;
    /**
     * Record count from the last successful response. It starts at 0, so a load-more before the
     * first response takes the no-more-data branch.
     */
    long total;
    /**
     * The same instance is handed to the adapter in initData and is only cleared or added to,
     * never reassigned.
     */
    List<LimitDoulaResp.LimitDoulaRespBean> all = new ArrayList<>();
    LimitDoulaRecommendAdapter adapter;
    /**
     * page is the 1-based page to request. Load-more raises it and a non-success response lowers
     * it again, so the same page is retried on the next pull.
     */
    int page = 1, pageSize = 20;

    /**
     * Requests one page for taskId. Only a response with code 1 changes the list; every response
     * stops the refresh spinners, and a non-success response steps a later page back.
     */
    private void getDataList(long taskId) {

        LimitVideoRequest request = new LimitVideoRequest();
        LimitVideoRequest.Condition condition = new LimitVideoRequest.Condition();
        condition.setTaskId(taskId);
        request.setCondition(condition);
        LimitVideoRequest.Pager pager = new LimitVideoRequest.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        request.setPager(pager);
        RxSubscriber<Result> rxSubscriber = new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        LimitDoulaResp doulaResp = result.getData(LimitDoulaResp.class);
                        // The return skips the finishSpinners call at the end of onNext, so the
                        // spinners are stopped here first.
                        if (doulaResp == null) {
                            finishSpinners();
                            return;
                        }
                        total = doulaResp.getTotal();
                        List<LimitDoulaResp.LimitDoulaRespBean> recordsBeans = doulaResp.getRecords();
                        if (recordsBeans != null && recordsBeans.size() > 0) {
                            // Item types are set before the records reach the adapter. DOULA_VIDEO
                            // gives 10, and DOULA_ARTICLE gives its cover-image count from 1 to 9,
                            // so three covers give type 3. An article with zero covers or more
                            // than nine covers, or any other article type, keeps the item type it
                            // already had.
                            for (LimitDoulaResp.LimitDoulaRespBean recordsBean : recordsBeans) {
                                if (recordsBean.getArticleType().equals("DOULA_VIDEO")) {
                                    recordsBean.setItemType(10);
                                } else if (recordsBean.getArticleType().equals("DOULA_ARTICLE")) {
                                    if (recordsBean.getCoverImages().size() == 1) {
                                        recordsBean.setItemType(1);
                                    } else if (recordsBean.getCoverImages().size() == 2) {
                                        recordsBean.setItemType(2);
                                    } else if (recordsBean.getCoverImages().size() == 3) {
                                        recordsBean.setItemType(3);
                                    } else if (recordsBean.getCoverImages().size() == 4) {
                                        recordsBean.setItemType(4);
                                    } else if (recordsBean.getCoverImages().size() == 5) {
                                        recordsBean.setItemType(5);
                                    } else if (recordsBean.getCoverImages().size() == 6) {
                                        recordsBean.setItemType(6);
                                    } else if (recordsBean.getCoverImages().size() == 7) {
                                        recordsBean.setItemType(7);
                                    } else if (recordsBean.getCoverImages().size() == 8) {
                                        recordsBean.setItemType(8);
                                    } else if (recordsBean.getCoverImages().size() == 9) {
                                        recordsBean.setItemType(9);
                                    }
                                }
                            }
                            cl_no_data.setVisibility(View.GONE);
                            srl_video.setVisibility(View.VISIBLE);
                            // Page 1 replaces the contents so a refresh does not duplicate rows.
                            // Later pages append, e.g. page 2 adds records 21 to 40.
                            if (page == 1) {
                                all.clear();
                                all.addAll(recordsBeans);
                            } else {
                                all.addAll(recordsBeans);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty page 1 means the task has nothing to show. An empty later
                            // page keeps the list visible with what was already loaded.
                            if (page == 1) {
                                //如果是第一页
                                cl_no_data.setVisibility(View.VISIBLE);
                                srl_video.setVisibility(View.GONE);
                            } else {
                                cl_no_data.setVisibility(View.GONE);
                                srl_video.setVisibility(View.VISIBLE);

                            }
                        }

                    } catch (JSONException e) {
                        // A parse failure is only logged. Control then falls through to
                        // finishSpinners, so the spinners still stop.
                        e.printStackTrace();
                    }

                } else if (page > 1) {
                    // Only pages above 1 are rolled back, so page never drops below 1. For
                    // example, a failed page 3 leaves page at 2, and the next load-more asks for
                    // page 3 again.
                    page--;
                }
                // unbind() sets the view fields to null, and finishSpinners() checks for a
                // response that arrives after that. Both spinners are stopped because the
                // response does not record whether a refresh or a load-more started it.
                finishSpinners();

            }


            // Rollback and spinner stopping both live in onNext for this class, so nothing is done
            // here.
            @Override
            public void onFinish(String t, int status) {

            }
        };

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).doula(request), rxSubscriber);

    }

    /**
     * Called from two places: the null-body early return and the end of onNext.
     */
    private void finishSpinners() {
        if (srl_video != null) {
            srl_video.finishLoadMore();
            srl_video.finishRefresh();
        }
    }

    @Override
    protected void initView() {
        // getDataList sends taskId, so this read must happen before initData starts the first
        // load.
        taskId = getIntent().getLongExtra("taskId", 0);
        taskName = getIntent().getStringExtra("taskName");
        tv_title.setText(taskName);
    }

    /**
     * Packs the ID and title under the keys initView reads back, so both sets of key strings must
     * stay identical.
     */
    public static void open(Context context, long taskId, String taskName) {
        Intent intent = new Intent(context, LimitDoulaActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskName", taskName);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_limit_doula;
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {
        // The adapter exists before any request is sent, so notifyDataSetChanged in the subscriber
        // always has an adapter to refresh.
        adapter = new LimitDoulaRecommendAdapter(all, this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rl_video.setLayoutManager(manager);
        rl_video.setAdapter(adapter);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        srl_video.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the list rather than append to
                // it.
                page = 1;
                getDataList(taskId);
            }
        });
        srl_video.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pageSize 20 and total 45, all holds 40 after two pages, and 40 < 45
                // requests page 3. After that all holds 45 and the else branch runs. That branch
                // stops only the load-more spinner because no request is sent.
                if (all.size() < total) {
                    page++;
                    getDataList(taskId);
                } else {
                    showToast("没有更多数据");
                    srl_video.finishLoadMore();
                }
            }
        });
        // First load, with page still at its initial 1.
        getDataList(taskId);
    }
}
