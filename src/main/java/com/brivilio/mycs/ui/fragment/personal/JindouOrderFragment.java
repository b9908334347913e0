/*
 * Shows a paged list of bean orders in a RecyclerView inside a SmartRefreshLayout, filtered by an
 * order status given to the constructor, with a no-data view shown in its place when there is
 * nothing to list. initData sets up the list, adapter and listeners and then loads page 1.
 * Pull-to-refresh, load-more and refreshJindouOrder each set page and call orderPage, whose
 * response handler fills or extends the shared all list and switches which view is visible. The
 * fields page, total and all are shared between the listeners and that handler, so page must be
 * set before each orderPage call.
 */
package com.brivilio.mycs.ui.fragment.personal;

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
import com.brivilio.mycs.doula.bean.BeanOrderResp;
import com.brivilio.mycs.doula.bean.OrderRequest;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.LinearItemDecoration;
import com.brivilio.mycs.ui.adapter.BeanOrderAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JindouOrderFragment extends BaseFragment {
    @BindView(R.id.rv_jindou)
    RecyclerView rv_jindou;
    @BindView(R.id.srl_jindou)
    SmartRefreshLayout srl_jindou;
    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;

    /**
     * Created in initData over the same all list, so notifyDataSetChanged after changing all is
     * enough to redraw the rows.
     */
    BeanOrderAdapter beanOrderAdapter;
    /**
     * Page number sent in the pager, starting at 1; refresh paths reset it to 1 and load-more adds
     * 1.
     */
    int page = 1;
    int pageSize = 20;
    List<BeanOrderResp.BeanOrderRespBean> all = new ArrayList<>();
    /**
     * Record count from the last successful response; load-more compares it with all.size() to
     * decide whether another page exists.
     */
    long total;
    /**
     * Order status filter: 0 sends a null status (no filter), any other value is sent unchanged.
     */
    int type;

    public JindouOrderFragment(int type) {
        this.type = type;
    }

    /**
     * Reads page and pageSize from the fields rather than parameters, so callers must update page
     * before calling.
     */
    private void orderPage(int type) {
        OrderRequest orderRequest = new OrderRequest();
        OrderRequest.Condition condition = new OrderRequest.Condition();
        // For example, type 0 sends orderStatus null, while type 3 sends orderStatus 3.
        if (type == 0) {
            condition.setOrderStatus(null);
        } else {
            condition.setOrderStatus(type);
        }
        orderRequest.setCondition(condition);

        OrderRequest.Pager pager = new OrderRequest.Pager();
        pager.setPageSize(pageSize);
        pager.setPage(page);
        orderRequest.setPager(pager);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).orderPage(orderRequest),
                new RxSubscriber<Result>(getActivity(),"正在加载中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Only code 1 counts as success; any other code shows the no-data view and
                        // toasts the server message.
                        if (result.getCode() == 1) {
                            BeanOrderResp beanOrderResp = result.getData(BeanOrderResp.class);
                            if (beanOrderResp != null) {
                                total = beanOrderResp.getTotal();
                                List<BeanOrderResp.BeanOrderRespBean> list = beanOrderResp.getRecords();
                                if (list != null && list.size() > 0) {
                                    cl_no_data.setVisibility(View.GONE);
                                    rv_jindou.setVisibility(View.VISIBLE);
                                    // Page 1 replaces the rows so a refresh does not duplicate
                                    // them; later pages append, so after two full pages of 20 all
                                    // holds 40.
                                    if (page == 1) {
                                        all.clear();
                                        all.addAll(list);
                                    } else {
                                        all.addAll(list);
                                    }
                                    beanOrderAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page shows the no-data view, but an empty
                                    // later page keeps the rows already loaded visible.
                                    if (page == 1) {
                                        cl_no_data.setVisibility(View.VISIBLE);
                                        rv_jindou.setVisibility(View.GONE);
                                    } else {
                                        cl_no_data.setVisibility(View.GONE);
                                        rv_jindou.setVisibility(View.VISIBLE);
                                    }
                                }

                            } else {
                                cl_no_data.setVisibility(View.VISIBLE);
                                rv_jindou.setVisibility(View.GONE);
                            }

                        } else {
                            cl_no_data.setVisibility(View.VISIBLE);
                            rv_jindou.setVisibility(View.GONE);
                            showToast(result.getMessage());
                        }
                        // The views can be nulled by unbind before a response arrives, so the
                        // refresh layout is checked before stopping its loading states.
                        if (srl_jindou != null) {
                            srl_jindou.finishLoadMore();
                            srl_jindou.finishRefresh();
                        }
                    }

                    // Left empty, so failures without an onNext call change neither the views nor
                    // page.
                    @Override
                    public void onFinish(String error, int code) {

                    }
                });
    }


    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Adds spacing between rows through LinearItemDecoration with a value of 12.
        rv_jindou.addItemDecoration(new LinearItemDecoration(getActivity(), 12));
        rv_jindou.setLayoutManager(layoutManager);
        beanOrderAdapter = new BeanOrderAdapter(getActivity(), all);
        rv_jindou.setAdapter(beanOrderAdapter);
        srl_jindou.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                orderPage(type);
            }
        });
        srl_jindou.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: total 45 with 40 rows loaded requests page 3; once all 45 are loaded, a
                // toast is shown instead of a request.
                if (all.size() < total) {
                    page = page + 1;
                    orderPage(type);
                } else {
                    showToast("没有更多数据");
                }
                if (srl_jindou != null) {
                    srl_jindou.finishLoadMore();
                }
            }
        });
        // First load, with page still at its initial value 1.
        orderPage(type);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_jindou_order;
    }

    @Override
    protected void initView() {

    }

    /**
     * Reloads from the first page, the same way pull-to-refresh does.
     */
    @Override
    protected void refreshJindouOrder() {
        super.refreshJindouOrder();
        page = 1;
        orderPage(type);
    }

    @Override
    protected void OnDestroy() {

    }
}
