/*
 * Shows a paged list of credit course records fetched from CreditService.creditCoursePage, where
 * pull-to-refresh reloads page 1 and load-more asks for the next page while fewer rows are held
 * than the server's total. The fields page, total and all carry state between the refresh
 * listeners and the response callback. The list all is the same instance handed to
 * EducationAdapter, so it is changed in place and the adapter is then notified. An empty first
 * page hides the list and shows the ViewStub placeholder instead. Tapping tv_credit opens
 * MyCreditActivity for a logged-in user and LoginActivity otherwise.
 */
package com.brivilio.mycs.ui.activity.credit;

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

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.CreditService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.EducationScoreResp;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.body.CreditRequest;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.adapter.EducationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JijiaoCreditActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_credit)
    TextView tv_credit;
    @BindView(R.id.rv_credit)
    RecyclerView rv_credit;
    @BindView(R.id.srl_credit)
    SmartRefreshLayout srl_credit;
    @BindView(R.id.vs_credit)
    ViewStub vs_credit;
    /**
     * Created in initView over all; the response callback calls notifyDataSetChanged on it, so
     * initView has to run before any response arrives.
     */
    EducationAdapter certificateTrainAdapter;
    public static void open(Context context){
        context.startActivity(new Intent(context,JijiaoCreditActivity.class));
    }
    /**
     * Server-reported record count, updated on each parsed response; load-more compares all.size()
     * against it, and while it is still 0 load-more only shows the no-more toast.
     */
    int total;
    /**
     * Backing list shared with the adapter, so it is cleared and appended to but never reassigned.
     */
    List<EducationScoreResp.Record> all=new ArrayList<>();
    /**
     * One-based page sent with the next request: initData and refresh reset it to 1, load-more
     * advances it, and onFinish rolls it back after a failed later page.
     */
    int page=1;
    int pageSize=20;
    /**
     * Builds a CreditRequest from page and pageSize; a successful response either replaces all
     * (page 1) or appends to it, then toggles the list and placeholder visibility.
     */
    private void getDataList(){
        CreditRequest request=new CreditRequest();
        CreditRequest.PagerBean pagerBean=new CreditRequest.PagerBean();
        pagerBean.setPage(page);
        pagerBean.setPageSize(pageSize);
        request.setPager(pagerBean);
        // Captures the page this request asked for, so onFinish rolls back to the right value even
        // if page has changed since the request was sent.
        final int requestPage = page;
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(CreditService.class)
                .creditCoursePage(request), new RxSubscriber<Result>(this) {
            // Per-request flag that is true only once a code-1 response has been parsed without a
            // JSONException; onFinish reads it to decide on rollback.
            boolean loaded;

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Any other code leaves loaded false, so a later page gets rolled back.
                if (result.getCode() == 1) {
                    try {
                        EducationScoreResp data=result.getData(EducationScoreResp.class);
                        if(data!=null){
                            total=data.getTotal();
                            List<EducationScoreResp.Record> records=data.getRecords();
                            if(records!=null && records.size()>0){
                                // Page 1 replaces the rows, so a refresh does not duplicate what
                                // is already shown.
                                if(page==1){
                                    all.clear();
                                    all.addAll(records);
                                }else{
                                    all.addAll(records);
                                }
                                certificateTrainAdapter.notifyDataSetChanged();
                                vs_credit.setVisibility(View.GONE);
                                rv_credit.setVisibility(View.VISIBLE);
                            }else{
                                // An empty later page keeps the rows already shown; only an empty
                                // first page switches to the placeholder.
                                if(page==1){
                                    vs_credit.setVisibility(View.VISIBLE);
                                    rv_credit.setVisibility(View.GONE);
                                }
                            }
                        }else{
                            vs_credit.setVisibility(View.VISIBLE);
                            rv_credit.setVisibility(View.GONE);
                        }
                        // Also reached when data is null or records are empty, so those cases
                        // count as loaded and are not rolled back.
                        loaded = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast("数据解析失败");
                    }
                }
            }

            @Override
            public void onFinish(String msg, int code) {
                // A later page that failed or was not parsed moves page back by one: a failed
                // request for page 3 sets page to 2, so the next load-more asks for 3 again.
                if (!loaded && requestPage > 1) {
                    page = requestPage - 1;
                }
                // Both finish calls are made because this one callback serves refresh and
                // load-more alike; the null check covers fields cleared by unbind.
                if (srl_credit != null) {
                    srl_credit.finishLoadMore();
                    srl_credit.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initData() {
        page=1;
        getDataList();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_jijiaocredit;
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_credit.setLayoutManager(linearLayoutManager);
        certificateTrainAdapter = new EducationAdapter(this, all);
        rv_credit.setAdapter(certificateTrainAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rv_credit.addItemDecoration(dividerItemDecoration);
        rv_credit.setHasFixedSize(true);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login state is read from the application-wide userInfo at tap time.
                UserInfo userInfo=BaseApplication.userInfo;
                if(userInfo!=null&&userInfo.isLogin()){
                    MyCreditActivity.open(JijiaoCreditActivity.this);
                }else{
                    Intent intent = new Intent(JijiaoCreditActivity.this,  LoginActivity.class);
                    getContext().startActivity(intent);
                }
            }
        });
        srl_credit.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getDataList();
            }
        });
        srl_credit.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With total 45 and pageSize 20, pages 1 and 2 leave 40 rows, which is below 45,
                // so page 3 is requested; once all reaches 45 the toast is shown instead.
                if (all.size() < total) {
                    page += 1;
                    getDataList();
                } else {
                    // No request is made on this path, so onFinish will not run and the spinner
                    // has to be stopped here.
                    if (srl_credit != null) {
                        srl_credit.finishLoadMore();
                    }
                    showToast("没有更多数据!");
                }
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }
}
