/*
 * Lists entries for one status and type, twenty per page, with pull-to-refresh and load-more. It
 * follows the same flow as the not-finished list: arguments read in initView, adapter over the
 * shared list, first page fetched in initData, page 1 replacing rows and later pages appending.
 * Failure handling differs: onFinish undoes the page step and stops both indicators for any code
 * other than 1, while onNext only shows the server message when its code is not 1.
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
import com.brivilio.mycs.ui.adapter.ArticleSolicatAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ArticleSolicitationReturnFragment extends BaseFragment {
    @BindView(R.id.srl_fm_solicat_artical)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_solicat_artical)
    RecyclerView recyclerView;

    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;
    /**
     * Status filter taken from the arguments, sent with every request and passed to the adapter.
     */
    private int mStatus = 0;
    private String solicitationType;
    /**
     * One-based page of the last request; load-more raises it first, and onFinish lowers it when
     * the request is refused or fails.
     */
    private int mPage = 1;

    ArticleSolicatAdapter solicatarticalesAdapter;
    /**
     * Changed in place and never reassigned, so the instance passed to the adapter in initView
     * stays the one being filled.
     */
    List<SolcatarticalesData> all = new ArrayList<>();



    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_solicat_artical;
    }



    @Override
    protected void initData() {
        getSolcatarticales();
    }

    @Override
    protected void initView() {
        // Needs the arguments from the two-argument constructor; without any, getArguments()
        // returns null here.
        mStatus = getArguments().getInt("status");
        solicitationType = getArguments().getString("type");
        // Rows are drawn with the not-started item layout, and the adapter receives the same list
        // object that later responses fill.
        this.solicatarticalesAdapter = new ArticleSolicatAdapter(R.layout.adapter_item_solicatarticales_notstart, all, mStatus,solicitationType);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(solicatarticalesAdapter);
        initListener();
    }

    @Override
    protected void refresh() {
        // Resets to the first page so the response replaces the rows.
        mPage = 1;
        getSolcatarticales();
    }

    //稿件
    private void getSolcatarticales() {
        SolcatarticalesBody body = new SolcatarticalesBody();
        SolcatarticalesBody.ConditionDTO conditionDTO = new SolcatarticalesBody.ConditionDTO();
        conditionDTO.setStatus(mStatus);
        conditionDTO.setType(solicitationType);
        // The logged-in user's id from the application-wide user info goes into every request.
        conditionDTO.setUserId(BaseApplication.userInfo.getLoginData().getUserId());

        body.setCondition(conditionDTO);

        SolcatarticalesBody.PagerDTO pagerDTO = new SolcatarticalesBody.PagerDTO();
        pagerDTO.setPage(mPage);
        // Twenty entries per page; only an empty page leaves the rows unchanged.
        pagerDTO.setPageSize(20);
        body.setPager(pagerDTO);
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .getSolcatarticales(body), new RxSubscriber<Result>(getActivity(), "请稍候...") {
            @Override
            public void onFinish(String e, int code) {
                // Only code -1 shows a toast from this callback.
                if (code == -1) {
                    showToast(e);

                }
                // A refused or failed page ends its indicator and is asked for again by
                // the next load-more.
                if (code != 1) {
                    // The page never drops below 1: a failed load-more of page 4 returns it to 3,
                    // and a failed refresh leaves it at 1.
                    if (mPage > 1) {
                        mPage--;
                    }
                    if (smartRefreshLayout != null) {
                        // Both indicators are finished because this callback cannot tell whether a
                        // refresh or a load-more started the request.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        // The data field is parsed as a JSON array; a JSONException is printed and
                        // leaves the rows as they were.
                        List<SolcatarticalesData> datas = JSON.parseArray(result.getData().toString(), SolcatarticalesData.class);
                        // Null once the view binding is released, so a response arriving after the
                        // view is destroyed is dropped.
                        if (cl_no_data == null || recyclerView == null) {
                            return;
                        }

                        if (datas != null && datas.size() > 0) {
                            cl_no_data.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // Page 1 replaces the rows and later pages append: 20 rows plus a
                            // second page of 5 gives 25.
                            if (mPage == 1) {
                                all.clear();
                                all.addAll(datas);
                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishRefresh();
                                }

                            } else {
                                all.addAll(datas);
                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishLoadMore();
                                }
                            }

                            solicatarticalesAdapter.notifyDataSetChanged();
                        } else {
                            // An empty later page ends the load-more and keeps the rows shown.
                            if (mPage > 1) {
                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishLoadMore();
                                }
                            } else {
                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishRefresh();
                                }
                                // An empty first page hides the list and shows the no-data view.
                                cl_no_data.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // The page number and indicators are not touched in this branch; only onFinish
                    // unwinds them.
                    showToast(result.getMessage());
                }
            }
        });

    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {


            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPage = 1;
                getSolcatarticales();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before the request so the new page is sent and its rows are appended.
                mPage++;
                getSolcatarticales();
            }
        });
    }


    /**
     * Status and type are kept in the arguments, which outlive a recreation by the system; initView
     * reads them back for every request and for the adapter.
     */
    public ArticleSolicitationReturnFragment(int status, String type) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("type", type);
        setArguments(args);
    }

    /**
     * Used by the system on recreation; the stored arguments come back with the fragment.
     */
    public ArticleSolicitationReturnFragment() {

    }
}
