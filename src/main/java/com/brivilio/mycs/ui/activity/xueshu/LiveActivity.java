/*
 * Shows a paged list loaded through livePage for one meeting, with pull-to-refresh and load-more.
 * initView stores the meeting id from the string extra, attaches LiveHuiyiAdapter over lists and
 * registers the activity with BaseApplication. initData wires the title bar and the refresh
 * listeners, then loads page 1. pageList builds a LiveReq from meetId and the current page. Its
 * callbacks replace or extend lists, switch between the list and the empty view, step page back on
 * failure, and stop both refresh indicators.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.LiveReq;
import com.brivilio.mycs.entity.LiveResp;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.LiveHuiyiAdapter;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveActivity extends BaseActivity {
    @BindView(R.id.srl_live)
    SmartRefreshLayout srl_live;
    @BindView(R.id.rv_live)
    RecyclerView rv_live;
    @BindView(R.id.cons_live)
    ConstraintLayout cons_live;
    @BindView(R.id.tdv_ttitle)
    TitleDefaultView tdv_ttitle;



    LiveHuiyiAdapter liveHuiyiAdapter;
    /**
     * One-based number of the page last requested. It is advanced before loading more and stepped
     * back when that request fails.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Total record count reported by the server. Load-more compares lists.size() against it to
     * decide whether another page exists.
     */
    long total;
    String meetId;
    /**
     * Mutated in place and never reassigned after being handed to the adapter in initView;
     * notifyDataSetChanged follows each change.
     */
    List<LiveResp.LiveRespBean> lists = new ArrayList<>();

    public static void open(Context context, String meetId){
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("meetId", meetId);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_live2;
    }

    @Override
    protected void initData() {
        tdv_ttitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        srl_live.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page =1;
               // Long.parseLong throws NumberFormatException if meetId is null or not a decimal
               // number, for example when the intent had no "meetId" extra.
               pageList(Long.parseLong(meetId));
            }
        });
        srl_live.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pageSize 20 and total 45, pages 1 and 2 leave 40 items; 40 < 45, so page 3
                // is requested. At 45 the test fails, a toast is shown and the load-more indicator
                // stops without a request.
                if (lists.size() < total) {
                    page = page + 1;
                    pageList(Long.parseLong(meetId));
                } else{
                    showToast("没有更多数据");
                    if (srl_live != null){
                        srl_live.finishLoadMore();
                    }
                }
            }
        });
        // Resetting to 1 makes the first response replace lists rather than append to it.
        page =1;
        pageList(Long.parseLong(meetId));
    }

    @Override
    protected void initView() {
        tdv_ttitle.setTitle("会议直播");
        // initData parses this value, so it must be set before initData runs.
        meetId = getIntent().getStringExtra("meetId");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_live.setLayoutManager(linearLayoutManager);
       liveHuiyiAdapter = new LiveHuiyiAdapter(this,lists);
       rv_live.setAdapter(liveHuiyiAdapter);
        BaseApplication.addDestroyActivity(this,"LiveActivity");
    }

    /**
     * 会议直播列表
     */
    public void pageList(long meetId){
        LiveReq liveReq = new LiveReq();
        LiveReq.Condition condition = new LiveReq.Condition();
        condition.setMeetId(meetId);
        liveReq.setCondition(condition);
        LiveReq.PagerDTO pagerDTO = new LiveReq.PagerDTO();
        pagerDTO.setPage(page);
        pagerDTO.setPageSize(pageSize);
        liveReq.setPager(pagerDTO);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).livePage(liveReq),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String msg, int code) {
                        if (code == -1){
                            showToast(msg);
                            // Stepping back only above page 1 undoes the increment made by
                            // load-more, so the next attempt asks for the same page again.
                            if (page > 1) {
                                page = page - 1;
                            }
                            if (srl_live != null){
                                srl_live.finishLoadMore();
                                srl_live.finishRefresh();
                            }
                        }
                    }
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // For code 1 with a non-empty page, lists is cleared first when page is 1
                        // and appended to otherwise, and the list is shown instead of the empty
                        // view.
                        if (result.getCode() == 1){
                            LiveResp liveResp = result.getData(LiveResp.class);
                            if (liveResp != null) {
                                total = liveResp.getTotal();
                                List<LiveResp.LiveRespBean> list = liveResp.getRecords();
                                if (list != null && list.size() > 0) {
                                    cons_live.setVisibility(View.GONE);
                                    rv_live.setVisibility(View.VISIBLE);
                                    if (page == 1) {
                                        lists.clear();
                                        lists.addAll(list);
                                    } else {
                                        lists.addAll(list);
                                    }
                                    liveHuiyiAdapter.notifyDataSetChanged();
                                }else {
                                    // An empty first page shows the empty view; an empty later
                                    // page keeps the items already loaded visible.
                                    if (page == 1){
                                        cons_live.setVisibility(View.VISIBLE);
                                        rv_live.setVisibility(View.GONE);
                                    }else {
                                        cons_live.setVisibility(View.GONE);
                                        rv_live.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }else {
                            // Any code other than 1 shows the empty view and hides the list
                            // whatever the page, then steps page back as onFinish does.
                            cons_live.setVisibility(View.VISIBLE);
                            rv_live.setVisibility(View.GONE);
                            showToast(result.getMessage());
                            if (page > 1) {
                                page = page - 1;
                            }
                        }
                        // Runs on every response, because either a refresh or a load-more may have
                        // started the request.
                        if (srl_live != null){
                            srl_live.finishLoadMore();
                            srl_live.finishRefresh();
                        }
                    }
                });
    }

    @Override
    protected void OnDestroy() {

    }
}
