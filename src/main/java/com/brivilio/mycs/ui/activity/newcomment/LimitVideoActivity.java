/*
 * Shows a paged, refreshable list of videos for one task, whose id and name are passed as intent
 * extras by open(). initView sets the title from the extras, and initData attaches the adapter and
 * listeners and then loads page 1. getDataList posts the current page to the video endpoint and
 * merges the returned records into the list that the adapter shares. The refresh and load-more
 * indicators are stopped in onFinish rather than in onNext. initData reads the taskId set in
 * initView, so initView must come first.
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
import com.brivilio.mycs.entity.LimitVideoRequest;
import com.brivilio.mycs.entity.LimitVideoResp;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.LimitVideoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LimitVideoActivity extends BaseActivity {

    @BindView(R.id.srl_video)
    SmartRefreshLayout srl_video;
    @BindView(R.id.rl_video)
    RecyclerView rl_video;
    @BindView(R.id.cl_no_data)
    NestedScrollView cl_no_data;
    LimitVideoAdapter adapter;
    /**
     * Shared by reference with the adapter; it is mutated in place so that notifyDataSetChanged
     * reflects each change.
     */
    List<LimitVideoResp.LimitVideoRespBean> all = new ArrayList<>();
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * One-based page counter. The gesture handlers set it before calling getDataList, and onNext
     * reads it to decide whether to replace or append.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Server-reported record count from the most recent successful response; load-more stops
     * requesting once the loaded rows reach it.
     */
    long total;
    long taskId;
    String taskName ;

    /**
     * Sends the current page and page size for task Id; the callback updates the shared list and
     * views.
     */
    private void getDataList(long Id){

        LimitVideoRequest request = new LimitVideoRequest();
        LimitVideoRequest.Condition condition = new LimitVideoRequest.Condition();
        condition.setTaskId(Id);
        request.setCondition(condition);

        LimitVideoRequest.Pager pager = new LimitVideoRequest.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        request.setPager(pager);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).video(request), new RxSubscriber<Result>(LimitVideoActivity.this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Any result code other than 1 leaves the list, the total and the views as they
                // were.
                if (result.getCode() == 1){
                    try {
                        LimitVideoResp limitVideoResp = result.getData(LimitVideoResp.class);
                        if (limitVideoResp == null){
                            return;
                        }
                        total = limitVideoResp.getTotal();
                        List<LimitVideoResp.LimitVideoRespBean> list = limitVideoResp.getRecords();
                        // Rows arrived: the list is shown, and page 1 replaces the old rows while
                        // later pages are appended.
                        if (list != null && list.size() > 0){
                            cl_no_data.setVisibility(View.GONE);
                            srl_video.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                all.clear();
                                all.addAll(list);
                            } else {
                                all.addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                        }else {
                            // Only an empty first page shows the empty-state view; if a later page
                            // is empty, the existing rows stay visible.
                            if (page == 1){
                                cl_no_data.setVisibility(View.VISIBLE);
                                srl_video.setVisibility(View.GONE);
                            }else {
                                cl_no_data.setVisibility(View.GONE);
                                srl_video.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        // A parse failure is logged and reported with a toast, and the previous
                        // rows stay.
                        e.printStackTrace();
                        showToast("数据解析失败");
                    }
                }
            }

            @Override
            public void onFinish(String message, int code) {
                // Stopping both indicators here covers refreshes and load-mores alike; the null
                // check keeps this from touching a field that unbind has already cleared.
                if (srl_video != null) {
                    srl_video.finishLoadMore();
                    srl_video.finishRefresh();
                }
            }
        });
    }

    /**
     * Writes the two extras that initView later reads back under the same keys.
     */
    public static void open(Context context, long taskId, String taskName) {
        Intent intent = new Intent(context, LimitVideoActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskName", taskName);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {
        adapter = new LimitVideoAdapter(LimitVideoActivity.this, all);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LimitVideoActivity.this.getContext());
        rl_video.setLayoutManager(linearLayoutManager);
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
                page = 1;
                getDataList(taskId);
            }
        });
        srl_video.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page only while the loaded count is below the total. For
                // example, with a total of 30 and a page size of 20, page 2 loads the remaining 10
                // rows, and the next pull then shows a toast.
                if (all.size() < total){
                    page++;
                    getDataList(taskId);
                }else{
                    showToast("没有更多数据");
                    // No request is made on this branch, so the load-more indicator is stopped
                    // directly.
                    srl_video.finishLoadMore();
                }
            }
        });
        getDataList(taskId);
    }


    @Override
    protected void initView() {
        // A missing extra gives taskId 0.
        taskId = getIntent().getLongExtra("taskId",0);
        taskName = getIntent().getStringExtra("taskName");
        tv_title.setText(taskName);
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_limit_video;
    }
}
