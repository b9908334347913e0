/*
 * Lists the votes of one meeting page by page, with pull-to-refresh and load-more. The meeting's
 * join status is fetched first, because the list adapter is built from its admin flag, and only
 * after that does pageList ask for page 1. The fields page, total and lists carry state between
 * requests: refresh resets page to 1, load-more raises it while lists holds fewer items than
 * total, and each response either replaces or extends lists. An empty-state view takes the list's
 * place when the first page is empty or the request fails.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.JoinStateResp;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.VoteReq;
import com.brivilio.mycs.entity.VoteResp;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.VoteOnlineAdapter;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VoteOnlineActivity extends BaseActivity {
    @BindView(R.id.tdv_ttitle)
    TitleDefaultView tdv_ttitle;
    @BindView(R.id.rv_vote)
    RecyclerView rv_vote;
    @BindView(R.id.cons_conference)
    ConstraintLayout cons_conference;
    @BindView(R.id.srl_vote)
    SmartRefreshLayout srl_vote;

    /**
     * Built only once the join status arrives. pageList is not called before then, since it
     * redraws through this adapter.
     */
    VoteOnlineAdapter voteOnlineAdapter;
    /**
     * Null until a join status with code 1 and data has been read. Refresh checks it to decide
     * whether to start over from the join status.
     */
    JoinStateResp signInfoResp;

    /**
     * page is 1-based and is the page the next pageList request asks for. pageSize is fixed at 20.
     */
    int page = 1, pageSize = 20;
    /**
     * Total number of votes as reported by the last page response.
     */
    long total;

    /**
     * Every vote loaded so far across pages, in the order received.
     */
    List<VoteResp.VoteRespBean> lists = new ArrayList<>();
    String meetId;

    public static void open(Context context, String meetId) {
        Intent intent = new Intent(context, VoteOnlineActivity.class);
        intent.putExtra("meetId", meetId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        tdv_ttitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                VoteOnlineActivity.this.finish();
            }
        });
        srl_vote.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, and that page's response replaces the list. Without
                // the join status there is no adapter yet, so that call is made again first.
                page = 1;
                if (signInfoResp == null) {
                    getSignInfo(meetId);
                    return;
                }
                pageList("", Long.parseLong(meetId), null, null);
            }
        });
        srl_vote.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loads another page only while fewer items are held than the server's total.
                // Example: with total 45 and pages of 20, page 2 loads at 20 items and page 3 at
                // 40. At 45 the no-more toast shows and the spinner stops.
                if (lists.size() < total) {
                    page++;
                    pageList("", Long.parseLong(meetId), null, null);
                } else {
                    showToast("没有更多数据");
                    if (srl_vote != null) {
                        srl_vote.finishLoadMore();
                    }
                }
            }
        });
        // The first load starts from the join status, whose response then asks for page 1 itself.
        getSignInfo(meetId);
    }

    @Override
    protected void initView() {
        tdv_ttitle.setTitle("在线投票");
        // meetId is read here, so initData, which passes it on, relies on this running first.
        meetId = getIntent().getStringExtra("meetId");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_vote.setLayoutManager(linearLayoutManager);

    }

    /**
     * Asks whether the user has joined the meeting. On success with data, it builds the adapter
     * with the meeting-admin flag, attaches it and loads page 1.
     */
    private void getSignInfo(String meetId) {
        MostlyService mostlyService = ApiService.getInstance().initService(MostlyService.class);
        RxManager.getInstance().doSubscribe(mostlyService.getJoinedStatus("", meetId), new RxSubscriber<Result>(this, "正在加载中...") {

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        signInfoResp = result.getData(JoinStateResp.class);
                        if (signInfoResp != null) {
                            voteOnlineAdapter = new VoteOnlineAdapter(VoteOnlineActivity.this, lists, signInfoResp.isMeetAdmin());
                            rv_vote.setAdapter(voteOnlineAdapter);
                            page = 1;
                            pageList("", Long.parseLong(meetId), null, null);
                        }
                    } catch (JSONException je) {
                        je.printStackTrace();
                    }
                } else {
                    Toast.makeText(VoteOnlineActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {
                // Without the join status no page is asked for, so a pull's spinner stops here.
                if (signInfoResp == null && srl_vote != null) {
                    srl_vote.finishRefresh();
                }
            }
        });
    }

    /**
     * Builds the query from the filters and the current page and pageSize. keyword is set only
     * when non-empty, and status and upDown only when not null. The calls here pass "" and nulls,
     * so they filter by meeting alone.
     */
    public void pageList(String keyword, long meetId, Integer status, Integer upDown) {
        MostlyService mostlyService = ApiService.getInstance().initService(MostlyService.class);
        VoteReq voteReq = new VoteReq();
        VoteReq.Condition condition = new VoteReq.Condition();
        if (!TextUtils.isEmpty(keyword))
            condition.setKeyword(keyword);
        condition.setMeetId(meetId);
        if (status != null)
            condition.setStatus(status);
        if (upDown != null)
            condition.setUpDown(upDown);
        voteReq.setCondition(condition);
        VoteReq.PagerDTO pagerDTO = new VoteReq.PagerDTO();
        pagerDTO.setPage(page);
        pagerDTO.setPageSize(pageSize);
        voteReq.setPager(pagerDTO);
        RxManager.getInstance().doSubscribe(mostlyService.pageList(voteReq), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    VoteResp voteResp = result.getData(VoteResp.class);
                    if (voteResp != null) {
                        total = voteResp.getTotal();
                        List<VoteResp.VoteRespBean> voteBeans = voteResp.getRecords();
                        if (voteBeans != null && voteBeans.size() > 0) {
                            cons_conference.setVisibility(View.GONE);
                            rv_vote.setVisibility(View.VISIBLE);
                            // Page 1 replaces what is held, as a refresh needs; later pages are
                            // appended.
                            if (page == 1) {
                                lists.clear();
                                lists.addAll(voteBeans);
                            } else {
                                lists.addAll(voteBeans);
                            }
                            voteOnlineAdapter.notifyDataSetChanged();
                        } else {
                            // An empty first page shows the empty-state view. An empty later page
                            // keeps the list already shown.
                            if (page == 1) {
                                cons_conference.setVisibility(View.VISIBLE);
                                rv_vote.setVisibility(View.GONE);
                            } else {
                                cons_conference.setVisibility(View.GONE);
                                rv_vote.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                } else {
                    // A failed request shows the empty-state view, whatever page was asked for.
                    cons_conference.setVisibility(View.VISIBLE);
                    rv_vote.setVisibility(View.GONE);
                    showToast(result.getMessage());
                }
                // Both spinners are stopped after every onNext, whichever of them started the
                // request.
                if (srl_vote != null) {
                    srl_vote.finishLoadMore();
                    srl_vote.finishRefresh();
                }
            }

            @Override
            public void onFinish(String message, int code) {
                // Only a code of -1 reported here shows its message.
                if (code == -1) {
                    showToast(message);
                }
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_vote_online;
    }
}
