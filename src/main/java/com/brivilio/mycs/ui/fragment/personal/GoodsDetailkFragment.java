/*
 * Shows a paged list of bean log records in a RecyclerView inside a SmartRefreshLayout, filtered
 * by a type passed in through the fragment arguments. initData reads the type, wires the adapter
 * and the refresh and load-more listeners, then loads page 1. Every load goes through
 * beansLogPage, which sends the type, the current page and a page size of 20. Each reply updates
 * total, which load-more compares with the list size before asking for another page. Page 1
 * replaces the shared list; later pages append to it.
 */
package com.brivilio.mycs.ui.fragment.personal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.BeanDetailRequest;
import com.brivilio.mycs.doula.bean.BeanDetailResp;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.adapter.BeanDetailAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailkFragment extends BaseFragment {
    @BindView(R.id.rv_jindou)
    RecyclerView rv_jindou;
    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;
    @BindView(R.id.srl_jindou)
    SmartRefreshLayout srl_jindou;
    BeanDetailAdapter beanDetailAdapter;
    /**
     * One-based page number sent with the next request; refresh resets it to 1 and load-more
     * raises it.
     */
    int page = 1;

    /**
     * Record count reported by the latest reply; load-more stops once the list holds this many.
     */
    long total;
    int pageSize = 20;
    /**
     * Backing list shared with the adapter by reference, so changes here show after
     * notifyDataSetChanged.
     */
    List<BeanDetailResp.BeanDetailRespBean> all = new ArrayList<>();
    /**
     * Filter value read from the arguments and sent as the request condition.
     */
    int type;


    /**
     * The system recreates the fragment through this constructor; the type comes back from the
     * arguments.
     */
    public GoodsDetailkFragment() {
    }

    /**
     * Stores the type under the "type" key, which initData reads back.
     */
    public GoodsDetailkFragment(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }


    @Override
    protected void initData() {
        type = getArguments().getInt("type");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_jindou.setLayoutManager(manager);
        beanDetailAdapter = new BeanDetailAdapter(getActivity(), all);
        rv_jindou.setAdapter(beanDetailAdapter);
        srl_jindou.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                beansLogPage(type);
            }
        });
        srl_jindou.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With total 45 and page size 20, after two pages the list holds 40, which is
                // below 45, so page 3 is requested. Once it holds 45, only the no-more toast
                // shows. The load-more indicator closes at once either way, and again when the
                // reply is handled.
                if (all.size() < total) {
                    page++;
                    beansLogPage(type);
                } else {
                    showToast("没有更多数据");
                }
                if (srl_jindou != null) {
                    srl_jindou.finishLoadMore();
                }
            }
        });

        beansLogPage(type);
    }

    private void beansLogPage(int type) {
        BeanDetailRequest beanDetailRequest = new BeanDetailRequest();
        BeanDetailRequest.Condition condition = new BeanDetailRequest.Condition();
        condition.setType(type);
        beanDetailRequest.setCondition(condition);
        BeanDetailRequest.Pager pager = new BeanDetailRequest.Pager();
        pager.setPageSize(pageSize);
        pager.setPage(page);
        beanDetailRequest.setPager(pager);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).beansLogPage(beanDetailRequest), new RxSubscriber<Result>(getActivity(), "正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    BeanDetailResp beanDetailResp = result.getData(BeanDetailResp.class);
                    if (beanDetailResp != null) {
                        total = beanDetailResp.getTotal();
                        List<BeanDetailResp.BeanDetailRespBean> records = beanDetailResp.getRecords();
                        if (records != null && records.size() > 0) {
                            cl_no_data.setVisibility(View.GONE);
                            rv_jindou.setVisibility(View.VISIBLE);
                            // Compares the page field as it stands when the reply arrives, not a
                            // value captured when the request was sent.
                            if (page == 1) {
                                all.clear();
                                all.addAll(records);
                            } else {
                                all.addAll(records);
                            }
                            beanDetailAdapter.notifyDataSetChanged();
                        } else {
                            // An empty first page shows the no-data view; an empty later page
                            // keeps the existing list visible and leaves page at its raised value.
                            if (page == 1) {
                                cl_no_data.setVisibility(View.VISIBLE);
                                rv_jindou.setVisibility(View.GONE);
                            } else {
                                cl_no_data.setVisibility(View.GONE);
                                rv_jindou.setVisibility(View.VISIBLE);
                            }

                        }

                    } else {
                        // A null body, or a non-success code below, shows the no-data view even
                        // when earlier pages are listed; a non-success code also shows the
                        // server's message as a toast.
                        cl_no_data.setVisibility(View.VISIBLE);
                        rv_jindou.setVisibility(View.GONE);
                    }
                } else {
                    cl_no_data.setVisibility(View.VISIBLE);
                    rv_jindou.setVisibility(View.GONE);
                    showToast(result.getMessage());
                }
                // Both indicators are closed because this handler serves refresh and load-more
                // alike.
                if (srl_jindou != null) {
                    srl_jindou.finishLoadMore();
                    srl_jindou.finishRefresh();
                }

            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_goods_detailk;
    }

    @Override
    protected void initView() {

    }
}
