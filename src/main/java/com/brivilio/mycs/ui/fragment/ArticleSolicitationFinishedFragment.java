/*
 * Shows the logged-in user's finished solicitation records as a paged list with pull-to-refresh
 * and load-more, using ArticleSolicatFinishedAdapter. Status and type travel in the fragment
 * arguments; initView reads them, builds the adapter over the list all and attaches the refresh
 * listeners. Every fetch goes through getSolcatarticales, which asks for page mPage with 20
 * records per page. onNext replaces all on page 1 or appends to it on later pages, and onFinish
 * steps mPage back when a request does not end with value 1.
 */
package com.brivilio.mycs.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SolcatarticalesData;
import com.brivilio.mycs.entity.body.SolcatarticalesBody;
import com.brivilio.mycs.ui.adapter.ArticleSolicatFinishedAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 已经结束的约稿
 */
public class ArticleSolicitationFinishedFragment extends BaseFragment {

    @BindView(R.id.srl_fm_solicat_artical)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_solicat_artical)
    RecyclerView recyclerView;
    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;
    /**
     * Stays 0 until initView reads the status argument; it is sent as the status condition of each
     * request.
     */
    private int mStatus = 0;
    private String solicitationType;
    /**
     * Page of the next request, starting at 1; load-more raises it before asking and onFinish
     * lowers it again if that request fails.
     */
    private int mPage = 1;

    ArticleSolicatFinishedAdapter solicatarticalesAdapter;
    /**
     * Holds the records of every page loaded so far; it is cleared only when page 1 comes back
     * with records.
     */
    List<SolcatarticalesData> all = new ArrayList<>();

    /**
     * The system recreates the fragment through this constructor; status and type come back from
     * the arguments.
     */
    public ArticleSolicitationFinishedFragment() {

    }

    /**
     * Status and type are kept in the arguments, which outlive a recreation by the system.
     */
    public ArticleSolicitationFinishedFragment(int status,String solicitationType) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("type", solicitationType);
        setArguments(args);
    }

    /**
     * The request is built from the current status, type, user id and mPage, so these must be set
     * before it runs, and BaseApplication.userInfo with its login data must be present.
     */
    private void getSolcatarticales() {
        SolcatarticalesBody solcatarticalesBody = new SolcatarticalesBody();
        SolcatarticalesBody.ConditionDTO conditionDTO = new SolcatarticalesBody.ConditionDTO();
        conditionDTO.setStatus(mStatus);
        conditionDTO.setType(solicitationType);
        conditionDTO.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
        solcatarticalesBody.setCondition(conditionDTO);
        SolcatarticalesBody.PagerDTO pagerDTO = new SolcatarticalesBody.PagerDTO();
        pagerDTO.setPage(mPage);
        pagerDTO.setPageSize(20);
        solcatarticalesBody.setPager(pagerDTO);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getSolcatarticales(solcatarticalesBody),
                new RxSubscriber<Result>(getActivity(), "请稍候...") {
                    @Override
                    public void onFinish(String otherParams, int value) {
                        if (value == -1) {
                            ArticleSolicitationFinishedFragment.this.showToast(otherParams);
                        }
                        // A refused or failed page ends its indicator and is asked for again by
                        // the next load-more.
                        if (value != 1) {
                            // Page 1 is never lowered, so a failed refresh leaves mPage at 1
                            // rather than 0.
                            if (mPage > 1) {
                                mPage--;
                            }
                            // Both indicators are ended because the failed request may have come
                            // from either a refresh or a load-more.
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Only code 1 is read as data; any other code shows the server's message
                        // and leaves the list unchanged.
                        if (result.getCode() == 1) {
                            try {
                                List<SolcatarticalesData> temp = JSON.parseArray(result.getData().toString(), SolcatarticalesData.class);
                                // These views are null once the binding has been cleared, so a
                                // reply arriving after that is dropped before any view is touched.
                                if (cl_no_data == null || recyclerView == null) {
                                    return;
                                }
                                // A page with records shows the list again, in case an earlier
                                // empty first page had hidden it behind the no-data view.
                                if (temp != null && temp.size() > 0) {
                                    cl_no_data.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    // Page 1 replaces the loaded records; a later page appends,
                                    // e.g. page 2 adds its records after the 20 from page 1.
                                    if (mPage == 1) {
                                        all.clear();
                                        all.addAll(temp);
                                        if (smartRefreshLayout != null)
                                            smartRefreshLayout.finishRefresh();
                                    } else {
                                        all.addAll(temp);
                                        if (smartRefreshLayout != null)
                                            smartRefreshLayout.finishLoadMore();
                                    }
                                    solicatarticalesAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty later page only ends load-more and keeps what is
                                    // shown; an empty first page shows the no-data view in place
                                    // of the list.
                                    if (mPage > 1) {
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
                                // Data that cannot be parsed is only logged, and the list stays as
                                // it was.
                                e.printStackTrace();
                            }
                        } else {
                            ArticleSolicitationFinishedFragment.this.showToast(result.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        getSolcatarticales();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_solicat_artical;
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Going back to page 1 makes onNext replace all rather than append to it.
                mPage = 1;
                getSolcatarticales();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request so that the next page is asked for; if the
                // request fails, onFinish lowers it back.
                mPage++;
                getSolcatarticales();
            }
        });
    }

    @Override
    protected void initView() {
        // Arguments are read before the adapter is built because the adapter receives status and
        // type; they must have been set, as the two-argument constructor does.
        mStatus = getArguments().getInt("status");
        solicitationType = getArguments().getString("type");
        solicatarticalesAdapter = new ArticleSolicatFinishedAdapter(R.layout.adapter_item_solicatarticales_finished, all,mStatus,solicitationType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(solicatarticalesAdapter);
        // Attaching the listeners uses smartRefreshLayout, so, like the recyclerView calls above,
        // it needs the views to be bound already.
        initListener();
    }

    @Override
    protected void refresh(){
        // Works like a pull-to-refresh: back to page 1, so the reply replaces the list.
        mPage=1;
        getSolcatarticales();
    }
    @Override
    protected void OnDestroy() {

    }
}
