/*
 * Lists the logged-in user's solicitation tasks for one status and type, 20 per request, with
 * pull-to-refresh and load-more. Pull-to-refresh and refresh() reset mPage to 1, and load-more
 * raises it before the request is sent. A code-1 response replaces the shared list on page 1 or
 * appends to it on later pages. onFinish lowers the page again for any other code, so the same
 * page is asked for next time.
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

public class DoulaSolicitationAcceptFragment extends BaseFragment {

    @BindView(R.id.rl_solicat_artical)
    RecyclerView recyclerView;
    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;

    @BindView(R.id.srl_fm_solicat_artical)
    SmartRefreshLayout smartRefreshLayout;

    private String solicitationType;
    /**
     * Task status filter, read from the arguments in initView and sent in every request.
     */
    private int mStatus = 0;
    /**
     * Page sent in the request; 1 makes the response replace the list and higher values make it
     * append.
     */
    private int mPage = 1;
    /**
     * Same instance passed to the adapter, so it is only cleared and refilled in place.
     */
    List<SolcatarticalesData> all;

    DoulaSolicatAdapter solicatarticalesAdapter;

    /**
     * The system recreates the fragment through this constructor; status and type come back from
     * the arguments.
     */
    public DoulaSolicitationAcceptFragment() {
        all = new ArrayList<>();
    }

    /**
     * Status and type are fixed per instance, kept in the arguments, and go both to the adapter and
     * into every request.
     */
    public DoulaSolicitationAcceptFragment(int status, String solicitationType) {
        this.all = new ArrayList<>();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("type", solicitationType);
        setArguments(args);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_solicat_doula;
    }

    @Override
    protected void initView() {
        // Both values come from the arguments set by the two-argument constructor; the no-argument
        // constructor sets none.
        mStatus = getArguments().getInt("status");
        solicitationType = getArguments().getString("type");
        // The adapter gets status and type as well as the row layout and the shared list.
        solicatarticalesAdapter = new DoulaSolicatAdapter(R.layout.adapter_item_doula_solicatarticales_accept, all, mStatus, solicitationType);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(solicatarticalesAdapter);

        initListener();
    }

    private void initListener() {

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getSolcatarticales();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; onFinish lowers it again if the request
                // does not end with code 1.
                mPage++;
                getSolcatarticales();
            }
        });
    }

    @Override
    protected void initData() {
        getSolcatarticales();
    }

    private void getSolcatarticales() {
        SolcatarticalesBody body = new SolcatarticalesBody();
        SolcatarticalesBody.ConditionDTO conditionDTO = new SolcatarticalesBody.ConditionDTO();
        conditionDTO.setStatus(mStatus);
        conditionDTO.setType(solicitationType);
        // The user id comes from the logged-in user data held by the application, so that data
        // must be present.
        conditionDTO.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
        body.setCondition(conditionDTO);
        SolcatarticalesBody.PagerDTO pagerDTO = new SolcatarticalesBody.PagerDTO();
        pagerDTO.setPage(mPage);
        pagerDTO.setPageSize(20);
        body.setPager(pagerDTO);

        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaUserTaskList(body), new RxSubscriber<Result>(getActivity(), "请稍候...") {
                    @Override
                    public void onFinish(String s, int code) {
                        // Only code -1 shows the message passed to onFinish.
                        if (code == -1) {
                            showToast(s);
                        }
                        // A refused or failed page ends its indicator and is asked for again by
                        // the next load-more.
                        if (code != 1) {
                            if (mPage > 1) {
                                mPage--;
                            }
                            if (smartRefreshLayout != null) {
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
                                // The data is turned back into text and parsed as a JSON array of
                                // rows.
                                List<SolcatarticalesData> list = JSON.parseArray(result.getData().toString(), SolcatarticalesData.class);
                                // With the views already gone, the parsed page is dropped and the
                                // list stays as it was.
                                if (cl_no_data == null || recyclerView == null) {
                                    return;
                                }
                                if (list != null && list.size() > 0) {
                                    cl_no_data.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    // Page 1 closes the refresh indicator; later pages close the
                                    // load-more indicator.
                                    if (mPage == 1) {
                                        all.clear();
                                        all.addAll(list);
                                        if (smartRefreshLayout != null)
                                            smartRefreshLayout.finishRefresh();
                                    } else {
                                        all.addAll(list);
                                        if (smartRefreshLayout != null)
                                            smartRefreshLayout.finishLoadMore();
                                    }
                                    solicatarticalesAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty later page leaves the rows as they are; only an
                                    // empty first page shows the empty view.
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
                                e.printStackTrace();
                            }
                        } else {
                            // Any code other than 1 shows the server's message.
                            showToast(result.getMessage());
                        }
                    }
                });

    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void refresh() {
        // Same reset to page 1 as pull-to-refresh.
        mPage = 1;
        getSolcatarticales();
    }
}
