/*
 * Lists visit tasks page by page for one status, which comes from the fragment's "status"
 * argument. initView attaches an adapter over the shared list all and wires pull-to-refresh and
 * load-more to getTasks, which initData and refreshVisit also call. getTasks sends mStatus, mPage
 * and pageSize to getUserTaskList through RxManager. onNext clears all for page 1, appends the
 * returned rows and switches between the list and the no-data view. onFinish shows a toast for
 * code -1, steps mPage back after a failed later page and stops both indicators.
 */
package com.brivilio.mycs.ui.fragment;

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
import com.brivilio.mycs.entity.UserVisitTasksQueryResp;
import com.brivilio.mycs.entity.body.VisitSignInBody;
import com.brivilio.mycs.ui.adapter.VisitSignInAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VisitSignInFragment extends BaseFragment {
    @BindView(R.id.srl_fm_solicat_artical)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_solicat_artical)
    RecyclerView recyclerView;
    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;
    /**
     * Built in initView over all; onNext changes all and then calls notifyDataSetChanged on this
     * adapter.
     */
    VisitSignInAdapter solicatarticalesAdapter;

    /**
     * Sent as the request's condition status; it stays 0 unless the arguments carry "status".
     */
    private int mStatus = 0;
    /**
     * One-based page for the next request: load-more raises it, onFinish lowers it again after a
     * failed later page, and refresh resets it to 1.
     */
    private int mPage = 1;
    private int pageSize = 20;
    /**
     * Rows from every page loaded so far; only a non-empty page 1 clears it.
     */
    List<UserVisitTasksQueryResp> all=new ArrayList<>();

    public VisitSignInFragment() {
    }

    /**
     * The argument is not used; the status comes only from getArguments in initView.
     */
    public VisitSignInFragment(int i) {
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * 获取拜访任务
     */
    private void getTasks(){
        // With mPage 3 and pageSize 20, the body asks for page 3 with 20 rows per page, filtered
        // by mStatus.
        VisitSignInBody body =new VisitSignInBody();
        VisitSignInBody.Condition condition=new VisitSignInBody.Condition();
        condition.setStatus(mStatus);
        body.setCondition(condition);
        VisitSignInBody.PagerDTO pager=new VisitSignInBody.PagerDTO();
        pager.setPage(mPage);
        pager.setPageSize(pageSize);
        body.setPager(pager);
        // The activity and the wait text go to RxSubscriber; the code it passes to onFinish
        // decides the toast and the page rollback below.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getUserTaskList(body), new RxSubscriber<Result>(getActivity(),"请稍候...") {
            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    showToast(message);
                }
                // A failed page is asked for again by the next load-more.
                if (code!=1&&mPage>1){
                    mPage--;
                }
                // unbind in VisitSignInFragment_ViewBinding sets the view fields to null, so a
                // response that arrives after it must check them first.
                if (smartRefreshLayout!=null){
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Any code other than 1 only shows the server message. The list is left as it is;
                // onFinish ends both indicators.
                if (result.getCode() == 1) {
                    try {
                            // data is turned back into a string and parsed as an array; a
                            // JSONException is only printed, which leaves all and the views as
                            // they were.
                            List<UserVisitTasksQueryResp> userTasks=JSON.parseArray(result.getData().toString(), UserVisitTasksQueryResp.class);
                            if (userTasks!=null&&userTasks.size()>0){
                                if (cl_no_data!=null&&recyclerView!=null){
                                    cl_no_data.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                }

                                // Page 1 replaces the list, and later pages append to it.
                                // onFinish ends the indicators.
                                if (mPage==1){
                                    all.clear();
                                }
                                // Example: page 1 held 20 rows, so a page 2 of 20 rows makes all
                                // 40 long.
                                all.addAll(userTasks);
                                if (solicatarticalesAdapter!=null){
                                    solicatarticalesAdapter.notifyDataSetChanged();
                                }
                            }else if (mPage==1 && cl_no_data!=null&&recyclerView!=null){
                                // An empty later page keeps the rows already shown. An empty
                                // first page swaps the list for the no-data view.
                                cl_no_data.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }else showToast(result.getMessage());
            }
        });

    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Starting again at page 1 lets onNext clear all before it adds the new rows.
                mPage=1;
                getTasks();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
             // From page 1 this asks for page 2; if that fails, onFinish sets mPage back to 1, so
             // the next load-more asks for page 2 again.
             mPage++;
             getTasks();
            }
        });

    }


    @Override
    protected int initLayoutId() {
        return R.layout.fm_solicat_artical;
    }

    @Override
    protected void initData() {
// First request, sent while mPage is still 1.
getTasks();
    }

    @Override
    protected void initView() {
        if (getArguments()!=null){
            // Bundle.getInt returns 0 when the key is absent, which matches the field's default.
            mStatus = getArguments().getInt("status");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // mStatus is read above first, so the adapter gets the status from the arguments.
        solicatarticalesAdapter = new VisitSignInAdapter(R.layout.adapter_item_visit_notstart, all,mStatus);
        recyclerView.setAdapter(solicatarticalesAdapter);
        initListener();
    }

    /**
     * 刷新拜访
     */
    @Override
    protected void refreshVisit(){
        // Same reset as pull-to-refresh, so the list is replaced rather than extended; no refresh
        // indicator is started here.
        mPage=1;
        getTasks();
    }
}
