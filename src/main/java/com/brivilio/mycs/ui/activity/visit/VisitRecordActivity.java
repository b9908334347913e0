/*
 * Lists the visit records of one task for one user, loading them page by page into a RecyclerView.
 * initView reads the task id, taskUserId and type from the intent, then wires the adapter and the
 * refresh listeners. initData requests page 1. Pull-to-refresh resets mPage to 1, and load-more
 * increments it before each request. Each response that reaches onNext is merged into the shared
 * all list behind the adapter. It then ends the pending refresh or load-more and switches between
 * the list and the no-data view.
 */
package com.brivilio.mycs.ui.activity.visit;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.VisitRecordInBody;
import com.brivilio.mycs.entity.body.VisitRecordInResp;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.VisitRecordInAdapter;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import android.text.TextUtils;

public class VisitRecordActivity extends BaseActivity {

    /**
     * Intent extra keys shared by open and initView.
     */
    private static final String TaskId = "TaskId";
    private static final String TaskUserId = "TaskUserId";
    private static final String Type = "Type";

    String taskUserId;
    String taskId;
    String type;
    @BindView(R.id.tdv_activity_visit_record_title)
    TitleDefaultView titleView;
    @BindView(R.id.srl_fm_visit_record)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_visit_record)
    RecyclerView recyclerView;
    VisitRecordInAdapter solicatarticalesAdapter;
    /**
     * Page number sent to the server. Page 1 replaces the list and higher pages append to it.
     */
    int mPage;
    /**
     * Fixed page size sent with every request.
     */
    int pageSize = 20;
    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;
    /**
     * Backing list handed to the adapter in initView. It is only cleared and appended in place, so
     * notifyDataSetChanged sees each change.
     */
    List<VisitRecordInResp> all = new ArrayList<>();


    public static void open(Context context,String taskId,String taskUserId,String type) {
        Intent starter = new Intent(context, VisitRecordActivity.class);
        starter.putExtra(TaskUserId, taskUserId);
        starter.putExtra(TaskId, taskId);
        starter.putExtra(Type, type);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }


    /**
     * Reads mPage at call time, so callers set the page before calling.
     */
    private void getTaskRecords(String taskId, String taskUserId){
        VisitRecordInBody body = new VisitRecordInBody();
        VisitRecordInBody.Condition condition = new VisitRecordInBody.Condition();
        condition.setVisitTaskId(taskId);
        condition.setVisitUserId(taskUserId);
        body.setCondition(condition);
        VisitRecordInBody.PagerDTO page = new VisitRecordInBody.PagerDTO();
        page.setPageSize(pageSize);
        page.setPage(mPage);
        body.setPager(page);


        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getVisitRecord(body), new RxSubscriber<Result>(this,"请稍候...") {
            @Override
            public void onFinish(String msg, int code) {
                // A code of -1 only shows the message; it does not end the pending refresh or
                // load-more.
                if (code == -1){
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() ==1){
                    try {
                        List<VisitRecordInResp> allData = JSON.parseArray(o.getData().toString(), VisitRecordInResp.class);
                        if (allData != null && allData.size() > 0) {
                            cl_no_data.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // A refresh after three loaded pages of 20 rows leaves only the new
                            // first page's rows.
                            if (mPage == 1) {
                                all.clear();
                                all.addAll(allData);
                                if (smartRefreshLayout != null)
                                    smartRefreshLayout.finishRefresh();
                            } else {
                                all.addAll(allData);
                                if (smartRefreshLayout != null)
                                    smartRefreshLayout.finishLoadMore();
                            }
                            solicatarticalesAdapter.notifyDataSetChanged();

                        } else {
                            // An empty later page only ends load-more and keeps the rows already
                            // shown. Only an empty first page shows the no-data view.
                            if (mPage > 1 ) {
                                if (smartRefreshLayout != null)
                                    smartRefreshLayout.finishLoadMore();
                            } else {
                                if (smartRefreshLayout != null)
                                    smartRefreshLayout.finishRefresh();
                                cl_no_data.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        // On a parse failure the exception is printed and the pending
                        // refresh or load-more is ended.
                        e.printStackTrace();
                        if (smartRefreshLayout != null) {
                            if (mPage > 1) {
                                smartRefreshLayout.finishLoadMore();
                            } else {
                                smartRefreshLayout.finishRefresh();
                            }
                        }
                    }
                }else {
                    // For example, a failed load-more for page 3 returns mPage to 2, so the next
                    // load-more asks for page 3 again.
                    showToast(o.getMessage());
                    if (mPage > 1) {
                        mPage--;
                        if (smartRefreshLayout != null)
                            smartRefreshLayout.finishLoadMore();
                    } else if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                    }
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_visit_record;
    }

    @Override
    protected void initView() {
        taskUserId = getIntent().getStringExtra(TaskUserId);
        taskId = getIntent().getStringExtra(TaskId);
        type = getIntent().getStringExtra(Type);
        // If any extra is empty, the title, adapter and listeners are all left unset.
        if (TextUtils.isEmpty(taskUserId) ||TextUtils.isEmpty(taskId)||TextUtils.isEmpty(type)){
            return;
        }
        titleView.setTitle("拜访记录");
        titleView.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        LinearLayoutManager mManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mManager);
        // The adapter is built over the shared all list and also receives the visit type.
        solicatarticalesAdapter = new VisitRecordInAdapter(R.layout.adapter_item_visit_record,all,type);
        recyclerView.setAdapter(solicatarticalesAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from the first page.
                mPage = 1;
                getTaskRecords(taskId,taskUserId);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request; a non-success response undoes the increment.
                mPage++;
                getTaskRecords(taskId,taskUserId);
            }
        });
    }

    @Override
    protected void initData() {
        // The first load runs without a refresh gesture, but its result still calls finishRefresh.
        mPage = 1;
        getTaskRecords(taskId,taskUserId);
    }

    @Override
    protected void OnDestroy() {

    }
}
