/*
 * Shows a paged list of certificate training entries with pull-to-refresh and load-more, fetched
 * through the TaskService certs call. initView wires the adapter to the shared list `all` and
 * installs refresh and load-more listeners that adjust `page` before calling certs, and initData
 * makes the first request. certs sends the current page and its subscriber either replaces (page
 * 1) or appends to `all`, records the server's `total` for the load-more check, and switches
 * between the list and the no-record stub. A failed response on a later page steps `page` back so
 * the next load-more asks for the same page again.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.CertificateTrainListBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.body.CertTrainRequest;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.adapter.CertificateTrainAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TestimonialTrainActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_testimonial)
    TextView tv_testimonial;

    @BindView(R.id.rv_testimonial_train)
    RecyclerView rv_testimonial_train;

    @BindView(R.id.srl_testimonial_train)
    SmartRefreshLayout srl_testimonial_train;

    CertificateTrainAdapter certificateTrainAdapter;

    /**
     * Passed to the adapter in initView; certs clears and fills this same instance and then calls
     * notifyDataSetChanged, so the adapter sees its contents change in place.
     */
    List<CertificateTrainListBean.CertificateTrainBean> all = new ArrayList<>();

    /**
     * One-based page number sent with each request: refresh sets it to 1, load-more increments it,
     * and a failed response on a later page decrements it.
     */
    int page = 1;

    int pageSize = 20;

    /**
     * Item count reported by the server, compared with all.size() to decide whether load-more
     * fetches another page; it stays 0 until a response sets it, so load-more before then just
     * ends with the toast.
     */
    int total;

    @BindView(R.id.vs_activity_plan_no_record)
    ViewStub vs_activity_plan_no_record;


    /**
     * Starts this screen from any Context with no extras.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, TestimonialTrainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_credentials_train;
    }

    @Override
    protected void initData() {
        certs();
    }

    @Override
    protected void initView() {
        // Makes the first certs call ask for page 1, which also selects the clear-and-replace
        // branch in the response handler.
        page = 1;
        LinearLayoutManager planMaterialLinearLayoutManager = new LinearLayoutManager(this);
        rv_testimonial_train.setLayoutManager(planMaterialLinearLayoutManager);
        certificateTrainAdapter = new CertificateTrainAdapter(this, all);
        rv_testimonial_train.setAdapter(certificateTrainAdapter);
        rv_testimonial_train.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv_testimonial_train.setHasFixedSize(true);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_testimonial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先判断用户是否已经登录
                UserInfo userInfo = BaseApplication.userInfo;
                // A null userInfo counts as logged out and sends the user to the login screen.
                if (userInfo != null && userInfo.isLogin()) {
                    //查询证书页面
                    CertificateQueryActivity.open(TestimonialTrainActivity.this);
                } else {
                    //登录页面
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                }

            }
        });
        /**
         * 刷新
         */
        srl_testimonial_train.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response handler clear `all` before adding, so
                // refreshed data replaces the old rows instead of following them.
                page = 1;
                certs();
            }
        });
        /**
         * 加载更多
         */
        srl_testimonial_train.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example with pageSize 20 and total 45: after pages 1 and 2 the size is 40 < 45,
                // so page 3 is requested; once the size reaches 45 the spinner is closed and a
                // no-more-data toast is shown without a request.
                int size = all.size();
                if (size < total) {
                    page++;
                    certs();
                } else {
                    if (srl_testimonial_train != null) {
                        srl_testimonial_train.finishLoadMore();
                    }
                    showToast("没有更多数据!");
                }
            }
        });
    }

    /**
     * Builds the pager request from the current page and pageSize fields, so callers set page
     * before calling.
     */
    public void certs(){
        CertTrainRequest certTrainRequest = new CertTrainRequest();
        CertTrainRequest.PagerBean pagerBean = new CertTrainRequest.PagerBean();
        pagerBean.setPage(page);
        pagerBean.setPageSize(pageSize);

        certTrainRequest.setPager(pagerBean);


        RxSubscriber<Result> resultRxSubscriber = new RxSubscriber<Result>(getContext(), "获取数据中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // A code of 1 is treated as success; any other code shows the server's message.
                if (result.getCode() == 1) {
                    CertificateTrainListBean certificateTrainListBean = result.getData(CertificateTrainListBean.class);
                    if (certificateTrainListBean != null) {
                        total = certificateTrainListBean.getTotal();
                        List<CertificateTrainListBean.CertificateTrainBean> certificateTrains = certificateTrainListBean.getCertificateTrains();
                        // Only a non-empty page changes `all`; page 1 ends the refresh indicator
                        // and later pages end the load-more indicator, matching which gesture
                        // started the request.
                        if (certificateTrains != null && certificateTrains.size() > 0) {
                            if (page == 1) {
                                all.clear();
                                if (srl_testimonial_train != null) {
                                    srl_testimonial_train.finishRefresh();
                                }
                            } else {
                                if (srl_testimonial_train != null) {
                                    srl_testimonial_train.finishLoadMore();
                                }
                            }
                            all.addAll(certificateTrains);
                            certificateTrainAdapter.notifyDataSetChanged();
                            // Makes the list visible again in case an earlier empty first page hid
                            // it behind the no-record stub.
                            rv_testimonial_train.setVisibility(View.VISIBLE);
                            vs_activity_plan_no_record.setVisibility(View.GONE);
                        } else {
                            if (srl_testimonial_train != null) {
                                // Both indicators are ended because either refresh or load-more
                                // may have started this request.
                                srl_testimonial_train.finishRefresh();
                                srl_testimonial_train.finishLoadMore();
                            }
                            // On the first page an empty or missing list hides the rows and shows
                            // the no-record stub.
                            if (page == 1) {
                                rv_testimonial_train.setVisibility(View.GONE);
                                vs_activity_plan_no_record.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    showToast(result.getMessage());
                    // Undoes the load-more increment so the next attempt requests the same page;
                    // page 1 is never lowered below 1.
                    if (page > 1) {
                        page--;
                    }
                    if (srl_testimonial_train != null) {
                        srl_testimonial_train.finishRefresh();
                        srl_testimonial_train.finishLoadMore();
                    }
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        };
        // Creates the certs call on the TaskService instance from ApiService and hands it with the
        // subscriber to RxManager.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).certs(certTrainRequest), resultRxSubscriber);

    }

    /**
     * Empty override of the BaseActivity destroy hook; no cleanup is done here.
     */
    @Override
    protected void OnDestroy() {

    }
}
