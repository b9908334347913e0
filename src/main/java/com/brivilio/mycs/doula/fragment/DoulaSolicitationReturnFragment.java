/*
 * Shows a page-by-page list of solicitation tasks for the logged-in user, filtered by a status and
 * a type passed in through the fragment arguments. initView reads those arguments, builds the
 * adapter over the shared list `all` and wires the refresh layout. initData and refresh() then
 * call getSolcatarticales, which posts the filter with the current mPage. mPage is the shared
 * cursor: pull-to-refresh and refresh() set it to 1 so the reply replaces the list, load-more
 * raises it first so the reply is appended, and a failed request lowers it again.
 */
package com.brivilio.mycs.doula.fragment;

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
import com.brivilio.mycs.doula.adapter.DoulaSolicatAdapter;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SolcatarticalesData;
import com.brivilio.mycs.entity.body.SolcatarticalesBody;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DoulaSolicitationReturnFragment extends BaseFragment {
    @BindView(R.id.rl_solicat_artical)
    RecyclerView recyclerView;
    @BindView(R.id.srl_fm_solicat_artical)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;
    DoulaSolicatAdapter solicatarticalesAdapter;
    /**
     * Sent as the filter type in every request and handed to the adapter; initView reads it from
     * the "type" argument.
     */
    private String solicitationType;

    /**
     * Filter status, read from the "status" argument in initView; it is also given to the adapter.
     */
    private int mStatus = 0;
    /**
     * 1-based number of the last requested page; 1 means the next reply replaces the list instead
     * of being appended.
     */
    private int mPage = 1;
    /**
     * Backing list shared with the adapter; it is only cleared and refilled, never replaced, so
     * the adapter keeps seeing the same list.
     */
    List<SolcatarticalesData> all = new ArrayList<SolcatarticalesData>();

    @Override
    protected void OnDestroy() {

    }

    /**
     * The system needs a public no-argument constructor to recreate the fragment, and it then
     * relies on the arguments saved by the two-argument constructor.
     */
    public DoulaSolicitationReturnFragment() {
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_solicat_doula;
    }

    @Override
    protected void initData() {
        getSolcatarticales();
    }

    @Override
    protected void initView() {
        // Precondition: the arguments must hold "status" and "type", as the two-argument
        // constructor sets them. initView has to run before any request, because the request reads
        // these fields and the reply uses the adapter.
        mStatus = getArguments().getInt("status");
        solicitationType = getArguments().getString("type");
        // The adapter gets `all` itself, so later clear and addAll calls show up without building a
        // new adapter.
        solicatarticalesAdapter = new DoulaSolicatAdapter(R.layout.adapter_item_doula_solicatarticales_accept, all, mStatus, solicitationType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(solicatarticalesAdapter);

        initListener();
    }

    @Override
    protected void refresh() {
        // Resets to the first page so the reply clears and replaces the list.
        mPage = 1;
        getSolcatarticales();
    }

    /**
     * Status and type are kept in the arguments, which outlive a recreation by the system; initView
     * reads them back and makes the adapter.
     */
    public DoulaSolicitationReturnFragment(int status, String type) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("type", type);
        setArguments(args);
    }


    private void getSolcatarticales() {
        SolcatarticalesBody solcatarticalesBody = new SolcatarticalesBody();

        SolcatarticalesBody.ConditionDTO conditionDTO = new SolcatarticalesBody.ConditionDTO();
        conditionDTO.setStatus(mStatus);
        conditionDTO.setType(solicitationType);
        // Requires BaseApplication.userInfo to carry login data; the user id limits the list to
        // this user's tasks.
        conditionDTO.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
        solcatarticalesBody.setCondition(conditionDTO);

        SolcatarticalesBody.PagerDTO pagerDTO = new SolcatarticalesBody.PagerDTO();
        pagerDTO.setPage(mPage);
        pagerDTO.setPageSize(20);
        solcatarticalesBody.setPager(pagerDTO);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaUserTaskList(solcatarticalesBody), new RxSubscriber<Result>(getActivity(), "请稍候...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 counts as success; the data is then parsed as a JSON array of
                // SolcatarticalesData.
                if (result.getCode() == 1) {
                    try {
                        List<SolcatarticalesData> solcat = JSON.parseArray(result.getData().toString(), SolcatarticalesData.class);
                        // The view fields are set to null when the views are unbound, so a reply
                        // that arrives after that returns here before touching any view.
                        if (cl_no_data == null || recyclerView == null) {
                            return;
                        }
                        if (solcat != null && solcat.size() > 0) {
                            cl_no_data.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            // Page 1 replaces the list and ends the pull-to-refresh indicator,
                            // while later pages append and end the load-more indicator. Example:
                            // with 20 rows shown, a page-2 reply of 20 rows leaves 40 in `all`.
                            if (mPage == 1) {
                                all.clear();
                                all.addAll(solcat);

                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishRefresh();
                                }
                            } else {
                                all.addAll(solcat);

                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishLoadMore();
                                }
                            }
                            solicatarticalesAdapter.notifyDataSetChanged();
                        } else {

                            // An empty later page only ends load-more and leaves the list shown.
                            // An empty first page ends refresh and swaps in the no-data view,
                            // while `all` keeps its old rows.
                            if (mPage > 1) {
                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishLoadMore();
                                }
                            } else {
                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishRefresh();
                                }
                                cl_no_data.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Any other code shows the server's message and leaves the list as it was.
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String msg, int type) {
                // Type -1 also shows the message as a toast.
                if (type == -1) {
                    showToast(msg);
                }
                // A refused or failed page ends its indicator and is asked for again by
                // the next load-more.
                if (type != 1) {
                    if (mPage > 1) {
                        // Example: a load-more moved mPage from 2 to 3; if it fails, mPage drops
                        // back to 2. Page 1 is never lowered.
                        mPage--;
                    }
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                }
            }
        });

    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Same reset as refresh(): the reply for page 1 replaces the list.
                mPage = 1;
                getSolcatarticales();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before the request so onNext sees a page above 1 and appends; onFinish
                // lowers it again if the request fails.
                mPage++;
                getSolcatarticales();
            }
        });

    }
}
