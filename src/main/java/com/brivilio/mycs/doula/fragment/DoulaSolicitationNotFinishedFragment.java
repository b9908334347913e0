/*
 * Lists, page by page, the doula user tasks that match the status and type in the arguments and
 * the logged-in user's id. initView reads the arguments, builds the adapter over all and wires
 * refresh and load-more. Every fetch sends that filter with page mPage at 20 rows a page. The
 * reply for page 1 replaces all, and a later page is added to its end, after which the adapter
 * redraws. An empty first page shows the no-data container instead of the list, and a failed
 * request moves mPage back so the same page is requested next time.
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
import com.brivilio.mycs.doula.adapter.DoulaSolicatNotFinishedAdapter;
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

public class DoulaSolicitationNotFinishedFragment extends BaseFragment {
    @BindView(R.id.srl_fm_solicat_artical)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_solicat_artical)
    RecyclerView recyclerView;
    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;

    /**
     * Status from the arguments; sent as the request filter and also passed to the adapter.
     */
    private int mStatus = 0;
    /**
     * One-based page of the next request, set to 1 by refresh, raised by load-more, lowered after
     * a failure but kept at 1 or more.
     */
    private int mPage = 1;
    private String solicitationType;
    /**
     * Rows behind the list; the adapter receives this same list object, and onNext edits it in
     * place before notifying the adapter.
     */
    List<SolcatarticalesData> all = new ArrayList<>();
    DoulaSolicatNotFinishedAdapter solicatarticalesAdapter;

    /**
     * Lets the system recreate the fragment, which then finds status and type in its saved
     * arguments.
     */
    public DoulaSolicitationNotFinishedFragment(){

    }

    /**
     * status and type are kept in the arguments, which outlive a recreation by the system; initView
     * reads them back and makes the adapter.
     */
    public DoulaSolicitationNotFinishedFragment(int status,String type){
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_solicat_doula;
    }

    @Override
    protected void refresh() {
        // Page 1 again so the next successful reply replaces all rather than adding to it.
        mPage = 1;
        getSolcatarticales();

    }

    @Override
    protected void initData() {
        getSolcatarticales();
    }

    @Override
    protected void initView() {
        // Relies on arguments from the two-argument constructor; without a status key the value is
        // 0.
        mStatus = getArguments().getInt("status");
        solicitationType = getArguments().getString("type");
        // onNext calls notifyDataSetChanged on this adapter, so it has to be built before a reply
        // comes.
        solicatarticalesAdapter = new DoulaSolicatNotFinishedAdapter(R.layout.adapter_item_doula_solicatarticales_notfinish, all, mStatus,solicitationType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(solicatarticalesAdapter);
        initListener();
    }

    @Override
    protected void OnDestroy() {

    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pulling down restarts at page 1 no matter how far load-more had gone.
                mPage = 1;
                getSolcatarticales();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: at page 2 a load-more asks for page 3; if it fails, onFinish puts mPage
                // back to 2 and the next load-more requests 3 again.
                mPage++;
                getSolcatarticales();
            }
        });
    }

    private void getSolcatarticales() {
        SolcatarticalesBody solcatarticalesBody = new SolcatarticalesBody();
        SolcatarticalesBody.ConditionDTO condition = new SolcatarticalesBody.ConditionDTO();
        condition.setStatus(mStatus);
        condition.setType(solicitationType);
        // The user id comes from the application-wide login data, which has to be filled in before
        // fetching.
        condition.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
        solcatarticalesBody.setCondition(condition);
        SolcatarticalesBody.PagerDTO pagerDTO = new SolcatarticalesBody.PagerDTO();
        pagerDTO.setPage(mPage);
        // A page of fewer than 20 rows is not taken as the end; only a page with no rows adds
        // nothing.
        pagerDTO.setPageSize(20);
        solcatarticalesBody.setPager(pagerDTO);
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getDoulaUserTaskList(solcatarticalesBody),
                new RxSubscriber<Result>(getActivity(), "请稍候...") {
                    @Override
                    public void onFinish(String message, int code) {
                        // A toast appears only for code -1; other codes except 1 just end the
                        // indicators.
                        if (code == -1) {
                            showToast(message);
                        }
                        // A refused or failed page ends its indicator and is asked for again by
                        // the next load-more.
                        if (code != 1) {
                            if (mPage > 1) {
                                mPage--;
                            }
                            // After unbind the views are null, so a late reply does not touch
                            // them.
                            if (smartRefreshLayout != null) {
                                // Both finish calls are made since the callback does not know
                                // whether a refresh or a load-more is pending.
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            List<SolcatarticalesData> solcatarticalesDatas = null;
                            try {
                                // The data is turned into text and parsed as an array; a parse
                                // error is logged only, so rows and indicators stay unchanged.
                                solcatarticalesDatas = JSON.parseArray(result.getData().toString(), SolcatarticalesData.class);
                                if (cl_no_data == null || recyclerView == null) {
                                    return;
                                }
                                if (solcatarticalesDatas != null && solcatarticalesDatas.size() > 0) {
                                    cl_no_data.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    // Example: with 40 rows from two pages, a refresh returning 7
                                    // rows leaves all holding only those 7.
                                    if (mPage == 1) {
                                        all.clear();
                                        all.addAll(solcatarticalesDatas);
                                        if (smartRefreshLayout != null) {
                                            smartRefreshLayout.finishRefresh();
                                        }
                                    } else {
                                        all.addAll(solcatarticalesDatas);
                                        if (smartRefreshLayout != null) {
                                            smartRefreshLayout.finishLoadMore();
                                        }
                                    }
                                    solicatarticalesAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty later page keeps current rows and only ends
                                    // load-more; an empty first page shows the no-data container
                                    // and hides the list, while all keeps its old rows.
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
                            // Any code other than 1 shows the server's message as a toast.
                            showToast(result.getMessage());
                        }
                    }

                });
    }
}
