/*
 * Shows a paged list of credit records with statuses 0 to 4, with pull-to-refresh, load-more and a
 * button that opens JijiaoCreditActivity. initView sets up the list, adapter and listeners.
 * initData, refresh and load-more set the shared page counter and call getDataList, which posts
 * the request and merges a good reply into the records list that the adapter reads. The reply's
 * onFinish is where the indicators are stopped and a failed later page is undone.
 */
package com.brivilio.mycs.ui.fragment.credit;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.brivilio.mycs.ui.activity.credit.JijiaoCreditActivity;
import com.brivilio.mycs.ui.adapter.StudyingAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StudyingFragment extends BaseFragment {

    @BindView(R.id.rv_activity_studying)
    RecyclerView rv_activity_studying;
    @BindView(R.id.tv_takepart)
    TextView tv_takepart;
    @BindView(R.id.srl_credit)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * A plain LinearLayout, not a stub, toggled against the list to show the empty state.
     */
    @BindView(R.id.vs_activity_studying_no_record)
    LinearLayout vs_activity_studying_no_record;


    StudyingAdapter studyingAdapter;
    /**
     * Rows from every page since the last page-1 reply; the adapter is built on this same list.
     */
    List<MyCreditResponse.Record> records = new ArrayList<>();
    /**
     * page is the next page to request, pageSize stays 10, and total, from the last good reply, is
     * compared with records.size() to decide whether load-more fetches again.
     */
    int page=1,pageSize=10,total;

    /**
     * Sets the time and keyword conditions only when non-empty and the status list only when
     * non-null, adds the current page and page size, and subscribes to the credit call. No
     * request-time page is kept, so onFinish acts on whatever value page holds when the reply
     * arrives.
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

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(CreditService.class).myCredit(creditReq),
                new RxSubscriber<Result>(getActivity(),"正在加载中...") {
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Skips all view work once unbind has nulled the bound views.
                        if (vs_activity_studying_no_record == null || rv_activity_studying == null) {
                            return;
                        }
                        // Only code 1 with a non-null body changes the list; onFinish ends the
                        // indicators.
                        if (result.getCode() == 1) {
                            MyCreditResponse myCreditResponse=result.getData(MyCreditResponse.class);
                            // A null body leaves the rows and views unchanged.
                            if(myCreditResponse!=null){
                                total=myCreditResponse.getTotal();
                                List<MyCreditResponse.Record> d=myCreditResponse.getRecords();
                                if(d!=null&&d.size()>0){
                                    vs_activity_studying_no_record.setVisibility(View.GONE);
                                    rv_activity_studying.setVisibility(View.VISIBLE);
                                    // Page 1 replaces the rows, and later pages append to them.
                                    if(page==1){
                                        records.clear();
                                        records.addAll(d);
                                    }else{
                                        records.addAll(d);
                                    }
                                    studyingAdapter.notifyDataSetChanged();
                                }else{
                                    // Only an empty first page shows the empty state; an empty
                                    // later page leaves the list as it was.
                                    if(page==1){
                                        vs_activity_studying_no_record.setVisibility(View.VISIBLE);
                                        rv_activity_studying.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }

                    public void onFinish(String s, int i) {
                        // onFinish follows every reply; code 1 is a success. A failed later page
                        // is asked for again by the next load-more.
                        if(i!=1&&page>1)
                            page--;
                        // Both indicators are stopped whichever gesture started the request, since
                        // both gestures share this path.
                        if(smartRefreshLayout!=null){
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                }
        );
    }

    @Override
    protected void initData() {
        // Starting at page 1 makes the first reply replace any rows kept from before.
        page=1;
        // No time or keyword filter is sent; the status list is 0 to 4.
        getDataList("","","",new Integer[]{0,1,2,3,4});
    }

    @Override
    protected void initView() {
        // Gives items without their own params full width and wrapped height.
        rv_activity_studying.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });
        DividerItemDecoration dividerItemDecorationVertical = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        rv_activity_studying.addItemDecoration(dividerItemDecorationVertical);
        studyingAdapter = new StudyingAdapter(getContext(), records);
        rv_activity_studying.setAdapter(studyingAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Example: with total 15 and pageSize 10, after page 1 records holds 10 < 15, so
                // page 2 is fetched; after that 15 is not below 15 and the no-more tip shows.
                if (records.size() < total) {
                    page=page+1;
                    getDataList("","","",new Integer[]{0,1,2,3,4});
                } else {
                    showToast(getString(R.string.tips_no_more));
                    // No request runs on this branch, so the indicator is stopped here.
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                getDataList("","","",new Integer[]{0,1,2,3,4});
            }
        });
        tv_takepart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens JijiaoCreditActivity through its static open helper, using this fragment's
                // context.
                JijiaoCreditActivity.open(getContext());
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_studying;
    }
}
