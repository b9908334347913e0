/*
 * Shows a paged list of articles for one task, with pull-to-refresh and load-more driven by
 * SmartRefreshLayout. page, pageSize and total hold the paging state: refresh resets page to 1,
 * load-more raises it only while fewer rows are held than total, and getDataList sends the current
 * page through promoteArticle. Its callback marks each record's layout type, replaces the shared
 * list on page 1 and appends on later pages, switches between the list and the empty view, and
 * finishes the indicators. restorePageAfterFailure steps the counter back when a page can't be
 * used.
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
import com.brivilio.mycs.entity.LimitArticleResp;
import com.brivilio.mycs.entity.LimitVideoRequest;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.LimitMainArtAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
任务文章列表
 */
public class LimitArticleActivity extends BaseActivity {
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
     * Taken from the intent in initView; a missing extra gives 0.
     */
    long taskId;
    String taskName;
    LimitMainArtAdapter adapter;
    /**
     * Backing list shared with adapter; it is only cleared and appended to, so the adapter keeps
     * the same instance.
     */
    List<LimitArticleResp.LimitArticleRespBean> all = new ArrayList<>();
    /**
     * 1-based number of the page the next request asks for; each page holds up to pageSize, 20,
     * rows.
     */
    int page=1;
    int pageSize=20;
    /**
     * Row count from the latest response; load-more compares all.size() with it, so 40 rows held
     * against a total of 45 asks for page 3.
     */
    long total;

    /**
     * Builds the request from taskId plus the current page and pageSize fields, so callers set
     * page before calling.
     */
    private void getDataList(long taskId){
        LimitVideoRequest request = new LimitVideoRequest();
        LimitVideoRequest.Condition condition = new LimitVideoRequest.Condition();
        condition.setTaskId(taskId);
        request.setCondition(condition);
        LimitVideoRequest.Pager pager = new LimitVideoRequest.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        request.setPager(pager);
        RxSubscriber<Result> getDataList = new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        LimitArticleResp data = result.getData(LimitArticleResp.class);
                        // A null payload finishes the indicators and restores the page counter.
                        if (data==null){
                            restorePageAfterFailure();
                            return;
                        }
                        total = data.getTotal();
                        List<LimitArticleResp.LimitArticleRespBean> records = data.getRecords();
                        if (records!=null){
                            for (LimitArticleResp.LimitArticleRespBean record : records) {
                                int size = record.getCoverImages().size();
                                // 1: single cover image, 2: multiple cover images
                                if (size==1){
                                    record.setItemType(1);
                                }else {
                                    record.setItemType(2);
                                }
                            }
                        }
                        if (records!=null && records.size()>0){
                            cl_no_data.setVisibility(View.GONE);
                            srl_video.setVisibility(View.VISIBLE);
                            // Page 1 replaces the list so a refresh drops rows from earlier loads;
                            // later pages append after them.
                            if (page==1){
                                all.clear();
                                all.addAll(records);
                            }else {
                                all.addAll(records);
                            }
                            adapter.notifyDataSetChanged();
                        }else {
                            // An empty first page shows the no-data view; an empty later page
                            // keeps the loaded list visible.
                            if (page==1){
                                cl_no_data.setVisibility(View.VISIBLE);
                                srl_video.setVisibility(View.GONE);
                            }else {
                                cl_no_data.setVisibility(View.GONE);
                                srl_video.setVisibility(View.VISIBLE);
                            }
                        }
                        // Finishing both indicators covers whichever of refresh or load-more
                        // started this request.
                        if (srl_video!=null){
                            srl_video.finishLoadMore();
                            srl_video.finishRefresh();
                        }

                    } catch (JSONException e) {
                        // A parse failure is logged, the page counter is restored and the
                        // indicators finish as failed.
                        e.printStackTrace();
                        restorePageAfterFailure();
                    }
                }
            }

            @Override
            public void onFinish(String msg, int code) {
            }
        };
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).promoteArticle(request), getDataList);


    }

    /**
     * Steps a later page back, so the next load-more asks for it again, and finishes both
     * indicators as failed.
     */
    private void restorePageAfterFailure() {
        // The counter is lowered only above 1, so it never drops below the first page.
        if (page>1){
            page--;
        }
        if (srl_video!=null){
            srl_video.finishLoadMore(false);
            srl_video.finishRefresh(false);
        }
    }
    public static void open(Context context,long taskId,String taskName) {
        Intent intent = new Intent(context, LimitArticleActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskName", taskName);
        context.startActivity(intent);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_limit_article;
    }

    @Override
    protected void initView() {
        taskId = getIntent().getLongExtra("taskId", 0);
        taskName = getIntent().getStringExtra("taskName");
        tv_title.setText(taskName);
        adapter = new LimitMainArtAdapter(all,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rl_video.setLayoutManager(linearLayoutManager);
        rl_video.setAdapter(adapter);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //下拉刷新
        srl_video.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Paging is reset before the request so the callback clears all instead of
                // appending.
                page=1;
                getDataList(taskId);
            }
        });
        //上拉加载
        srl_video.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                int size = all.size();
                // total is 0 until the first response arrives, so a load-more before then ends
                // with the no-more toast.
                if (size<total){
                    page++;
                    getDataList(taskId);
                }else {
                    showToast("没有更多数据");
                    srl_video.finishLoadMore();
                }


            }
        });
        // First load of page 1, after the adapter and both listeners are in place.
        getDataList(taskId);
    }
    @Override
    protected void initData() {
    }
    @Override
    protected void OnDestroy() {
    }


}
