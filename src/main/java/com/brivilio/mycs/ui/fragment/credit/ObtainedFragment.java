/*
 * Shows a paged list of credit records with status 5, optionally limited to one year picked from a
 * popup, with pull-to-refresh and load-more. initView wires the list, adapter, picker and refresh
 * listeners. initData and each listener reset or advance the shared page counter and then call
 * getDataList, which posts the request and merges a good reply into the records list that the
 * adapter reads. total from the last reply decides whether load-more asks for another page.
 * handleLoadFailure ends the indicators and steps page back after a failed later page.
 */
package com.brivilio.mycs.ui.fragment.credit;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.CreditService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.CreditReq;
import com.brivilio.mycs.entity.MyCreditResponse;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.LinearHeightSpacingItemDecoration;
import com.brivilio.mycs.ui.adapter.ObtainedAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.widget.pop.AnnualDatePopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ObtainedFragment extends BaseFragment {

    /**
     * Label of the year picker; a click opens the popup, and the label then shows the chosen
     * option.
     */
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.srl_activity_obtained)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Empty-state stub; making it visible inflates its layout, and it is shown only when the first
     * page comes back with no records.
     */
    @BindView(R.id.vs_activity_obtained_no_record)
    ViewStub vs_activity_obtained_no_record;
    @BindView(R.id.rv_activity_obtained)
    RecyclerView rv_activity_obtained;

    /**
     * Created in initView over the same records list, so changes to records appear once
     * notifyDataSetChanged is called.
     */
    ObtainedAdapter obtainedAdapter;
    /**
     * page is the next page to request, starting at 1 and moved by refresh, load-more and
     * failures; pageSize stays 10; total is the record count from the last good reply, compared
     * with records.size() to decide whether more pages exist.
     */
    int page=1,pageSize=10,total;
    /**
     * Null until a year is picked; TextUtils.isEmpty treats null and empty alike, so either one
     * leaves that time bound out of the condition.
     */
    String startTime,endTime ;
    /**
     * Holds every page loaded since the last page-1 reply; the adapter reads this same list.
     */
    List<MyCreditResponse.Record> records = new ArrayList<>();

    /**
     * Builds the condition from the start, end, keyword and status arguments, adds the current
     * page and page size, and subscribes to the credit call; an empty string or null array leaves
     * that condition field unset.
     */
    private void getDataList(String s,String s1, String s2, Integer[] ints){
        CreditReq creditReq=new CreditReq();
        CreditReq.Condition condition=new CreditReq.Condition();
        if(!TextUtils.isEmpty(s)){
            condition.setStartTime(s);
        }
        if(!TextUtils.isEmpty(s1)){
            condition.setEndTime(s1);
        }
        if(!TextUtils.isEmpty(s2)){
            condition.setKeyword(s2);
        }
        if(ints!=null){
            condition.setStatusList(ints);
        }

        creditReq.setCondition(condition);

        CreditReq.Pager pager=new CreditReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        creditReq.setPager(pager);
        // Captured so that a later failure can tell whether page has moved on since this request
        // was sent.
        final int requestPage=page;

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(CreditService.class).myCredit(creditReq),
                new RxSubscriber<Result>(getActivity(),"正在加载中...") {
                    // Only code 1 with a non-null body changes the list; any other outcome stops
                    // the refresh and load-more indicators and restores the page.
                    public void onNext(Result result) {
                        super.onNext(result);
                        // The reply can arrive after unbind has nulled the bound views, so the
                        // handler returns rather than touch them.
                        if (vs_activity_obtained_no_record == null || rv_activity_obtained == null) {
                            return;
                        }
                        if (result.getCode() == 1) {
                            MyCreditResponse myCreditResponse=result.getData(MyCreditResponse.class);
                            if(myCreditResponse!=null){
                                total=myCreditResponse.getTotal();
                                List<MyCreditResponse.Record> d=myCreditResponse.getRecords();
                                if(d!=null&&d.size()>0){
                                    vs_activity_obtained_no_record.setVisibility(View.GONE);
                                    rv_activity_obtained.setVisibility(View.VISIBLE);
                                    // Page 1 replaces the list and later pages append to it.
                                    // Example: with pageSize 10, pages 1 and 2 give 20 rows, and a
                                    // refresh brings the list back to 10.
                                    if(page==1){
                                        records.clear();
                                        records.addAll(d);
                                    }else{
                                        records.addAll(d);
                                    }
                                    obtainedAdapter.notifyDataSetChanged();
                                }else{
                                    // An empty first page shows the empty state; an empty later
                                    // page keeps the rows already shown.
                                    if(page==1){
                                        vs_activity_obtained_no_record.setVisibility(View.VISIBLE);
                                        rv_activity_obtained.setVisibility(View.GONE);
                                    }else {
                                        vs_activity_obtained_no_record.setVisibility(View.GONE);
                                        rv_activity_obtained.setVisibility(View.VISIBLE);
                                    }
                                }

                                // Both indicators are stopped because refresh and load-more share
                                // this one request path.
                                if(smartRefreshLayout != null)
                                    smartRefreshLayout.finishLoadMore();
                                if(smartRefreshLayout!=null)
                                    smartRefreshLayout.finishRefresh();
                            }else{
                                // A null body counts as a failure, so page steps back just as it
                                // does for an error code.
                                handleLoadFailure(requestPage);
                            }
                        }
                    }

                    public void onFinish(String s, int i) {
                        // onFinish follows every reply; code 1 is a success.
                        if(i!=1)
                            handleLoadFailure(requestPage);
                    }
                }
        );
    }
    /**
     * Ends both indicators and steps page back by one, but only when the failed request was a
     * later page and page has not changed since. Example: load-more moves page from 2 to 3 and the
     * call fails, so page returns to 2 and the next load-more asks for page 3 again; if a refresh
     * has already reset page to 1, page no longer equals 3 and stays as it is.
     */
    private void handleLoadFailure(int requestPage){
        if(page==requestPage&&requestPage>1){
            page=requestPage-1;
        }
        if(smartRefreshLayout!=null){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initData() {
        // Resetting page first makes the first reply replace any rows kept from before.
        page=1;
        // Uses the current year range; on the first load both bounds are null and so are left out.
        getDataList(startTime,endTime,"",new Integer[]{5});
    }

    @Override
    protected void initView() {

        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each click and shown anchored to the label.
                new AnnualDatePopupWindow(getContext(), new AnnualDatePopupWindow.OnViewClickListener() {
                    @Override
                    public void onViewClick(String c) {
                        tv_all.setText(c);
                        // Only two choices change the range: an option containing "全部" clears both
                        // bounds, and an option naming the year tested in the next branch sets
                        // that year's first and last day; any other option keeps the previous
                        // range.
                        if(c.contains("全部")){
                            startTime="";endTime="";
                        }else if(c.contains("2025"))
                        {
                            startTime="2025-01-01";endTime="2025-12-31";
                        }
                        // A new filter restarts from page 1, so its reply replaces the list.
                        page=1;
                        getDataList(startTime,endTime,"",new Integer[]{5});
                    }
                }).show(tv_all);
            }
        });

        // Items without their own layout params fill the width and wrap their height.
        rv_activity_obtained.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });
        LinearHeightSpacingItemDecoration linearHeightSpacingItemDecoration = new LinearHeightSpacingItemDecoration(getContext(), 12);
        rv_activity_obtained.addItemDecoration(linearHeightSpacingItemDecoration);

        // The adapter gets the records list itself, which getDataList fills in place.
        obtainedAdapter = new ObtainedAdapter(getContext(), records);
        rv_activity_obtained.setAdapter(obtainedAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // More pages exist only while fewer rows are held than total. Example: with total
                // 25 and pageSize 10, after pages 1 and 2 records holds 20 < 25, so page 3 is
                // requested; after that it holds 25 and the tip is shown instead.
                if (records.size() < total) {
                    page=page+1;
                    getDataList(startTime,endTime,"",new Integer[]{5});
                } else {
                    showToast(getString(R.string.tips_no_more));
                    // No request is made on this path, so the indicator has to be stopped here.
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh keeps the current year range and reloads from the first page.
                page=1;
                getDataList(startTime,endTime,"",new Integer[]{5});
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_obtained;
    }
}
