/*
 * Lists records from TaskService.records whose contrast result is 2, in the same page, refresh and
 * load-more flow as FaceMatchFragment, and sends the total to the host through onShowNotMatchNum.
 * initView reads the filters from the arguments and wires the list and the refresh listeners.
 * initData, pull-to-refresh and refreshFace restart at page 1, and load-more asks for the page
 * after the rows already held. Each getData call takes a new requestSeq value, so a reply updates
 * total, the rows and the stub only if no newer request was sent after it.
 */
package com.brivilio.mycs.ui.fragment.train;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.RecordRequestBean;
import com.brivilio.mycs.entity.RecordResBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.interf.OnShowNumListener;
import com.brivilio.mycs.ui.adapter.FaceRecordAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.DpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FaceNotMatchFragment extends BaseFragment{

    @BindView(R.id.srl_examine_record)
    SmartRefreshLayout srl_examine_record;
    @BindView(R.id.rv_activity_examine_record)
    RecyclerView rv_activity_examine_record;
    @BindView(R.id.vs_activity_examine_record)
    ViewStub vs_activity_examine_record;

    /**
     * Created in initView over the all list, so refreshFace and the response handler both require
     * initView to have run.
     */
    FaceRecordAdapter taskRecordAdapter;

    /**
     * Accumulated rows: cleared and refilled by a page-1 response, extended by later pages.
     */
    List<RecordResBean.Record> all = new ArrayList<>();

    /**
     * Page sent with the next request, set before every getData call.
     */
    int page = 1;
    int pageSize = 20;
    /** Number of the latest request; responses to earlier requests are ignored. */
    int requestSeq;
    /**
     * Server total from the newest accepted reply, 0 before any reply arrives.
     */
    int total;

    /**
     * Filter values; getData treats null the same as empty.
     */
    String realName;
    String startTime;
    String endTime;
    String major;
    String orgId;
    String orgName;
    int orgType;
    String deptId;

    private OnShowNumListener onShowNumListener;

    /**
     * 获取数据
     */
    private void getData(String realName,String startTime,String endTime,String major,String orgId,String deptId,String orgName) {
        // Builds the query from the filter arguments and the page and pageSize fields, then
        // subscribes to TaskService.records.
        RecordRequestBean requestBean = new RecordRequestBean();
        RecordRequestBean.ConditionBean conditionBean = new RecordRequestBean.ConditionBean();
        // The only value that differs from FaceMatchFragment's request, which sends 1.
        conditionBean.setContrastResult(2);
        // With an empty or null filter, keyword, queryMajorId and queryDeptId are sent as empty
        // strings, while queryOrgId and both times are not set at all.
        if (!TextUtils.isEmpty(realName)){
            conditionBean.setKeyword(realName);
        } else {
            conditionBean.setKeyword("");
        }
        if (!TextUtils.isEmpty(major)){
            conditionBean.setQueryMajorId(major);
        } else {
            conditionBean.setQueryMajorId("");
        }
        if (!TextUtils.isEmpty(orgId)){
            conditionBean.setQueryOrgId(orgId);
        }
        if (!TextUtils.isEmpty(deptId)){
            conditionBean.setQueryDeptId(deptId);
        } else {
            conditionBean.setQueryDeptId("");
        }
        conditionBean.setRecordType(2);
        if (!TextUtils.isEmpty(startTime)){
            conditionBean.setStartTime(startTime);
        }
        if (!TextUtils.isEmpty(endTime)){
            conditionBean.setEndTime(endTime);
        }
        requestBean.setCondition(conditionBean);
        RecordRequestBean.PagerBean pagerBean = new RecordRequestBean.PagerBean();
        pagerBean.setPage(page);
        pagerBean.setPageSize(pageSize);
        requestBean.setPager(pagerBean);
        // For example, if the filters change twice quickly, requests 5 and 6 are in flight and
        // only the reply whose reqSeq is 6 gets past the check in onNext.
        final int reqSeq = ++requestSeq;
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).records(requestBean), new RxSubscriber<Result>(getContext(), "获取数据...") {

            @Override
            public void onFinish(String message, int code) {
                // Stops both animations for every request, stale ones included; the null check
                // covers views cleared by unbind.
                if (srl_examine_record!=null){
                    srl_examine_record.finishLoadMore();
                    srl_examine_record.finishRefresh();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Responses to superseded requests are dropped.
                if (reqSeq != requestSeq){
                    return;
                }
                // Any code other than 1 leaves the count, the rows and the views as they were.
                if (result.getCode()==1){
                    RecordResBean recordResBean = result.getData(RecordResBean.class);
                    if (recordResBean!=null){

                        // Reported before the view check, so the host gets the count even when the
                        // views are already gone.
                        total = recordResBean.getTotal();
                        if (onShowNumListener!=null){
                            onShowNumListener.onShowNotMatchNum(total);
                        }

                        // The views are gone once unbound.
                        if (rv_activity_examine_record == null){
                            return;
                        }
                        List<RecordResBean.Record> records = recordResBean.getRecords();
                        if (records!=null && records.size()>0){
                            rv_activity_examine_record.setVisibility(View.VISIBLE);
                            vs_activity_examine_record.setVisibility(View.GONE);
                            // Here page is still the page this reply was requested for, because
                            // only the newest request reaches this point.
                            if (page == 1){
                                all.clear();
                                all.addAll(records);
                            } else{
                                all.addAll(records);
                            }
                            taskRecordAdapter.notifyDataSetChanged();
                        } else {
                            // An empty first page shows the stub in place of the list, and the
                            // first VISIBLE inflates the ViewStub. An empty later page keeps the
                            // list and its existing rows on screen.
                            if (page == 1){
                                rv_activity_examine_record.setVisibility(View.GONE);
                                vs_activity_examine_record.setVisibility(View.VISIBLE);
                            } else {
                                rv_activity_examine_record.setVisibility(View.VISIBLE);
                                vs_activity_examine_record.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // A missing body reports 0 to the host without changing total.
                        if (onShowNumListener!=null){
                            onShowNumListener.onShowNotMatchNum(0);
                        }
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Initial request from page 1, using the argument filters.
        page = 1;
        getData(realName,startTime,endTime,major,orgId,deptId,orgName);
    }

    @Override
    protected void initView() {

        // Needs a non-null arguments bundle. Absent strings become null, meaning no filter, and an
        // absent orgType becomes 0.
        realName = getArguments().getString("realName");
        orgName = getArguments().getString("orgName");
        orgType = getArguments().getInt("orgType");
        startTime = getArguments().getString("startTime");
        endTime = getArguments().getString("endTime");
        orgId = getArguments().getString("orgId");
        deptId = getArguments().getString("deptId");
        major = getArguments().getString("major");

        // Gives items that have no layout params of their own full width and wrapped height.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_examine_record.setLayoutManager(layoutManager);
        taskRecordAdapter = new FaceRecordAdapter(getContext(),all,orgType);
        // Spaces items by the DpUtils.dip2px value for 5 on top and bottom, so neighbouring items
        // sit twice that amount apart.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DpUtils.dip2px(getContext(),5);
                outRect.bottom = DpUtils.dip2px(getContext(),5);
            }
        };

        rv_activity_examine_record.addItemDecoration(itemDecoration);
        rv_activity_examine_record.setAdapter(taskRecordAdapter);
        // Refresh resets to page 1, so the reply replaces all.
        srl_examine_record.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(realName,startTime,endTime,major,orgId,deptId,orgName);
            }
        });
        srl_examine_record.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops once all holds total rows. For example, with 20 rows, pageSize 20 and
                // total 35, the request goes out for page 20 / 20 + 1 = 2. Otherwise the indicator
                // is stopped here, since no request means no onFinish.
                if (all.size()<total){
                    // Set from the rows loaded so far before the request so getData sends the next page number.
                    page = all.size() / pageSize + 1;
                    getData(realName,startTime,endTime,major,orgId,deptId,orgName);
                } else {
                    showToast("没有更多数据");
                    if (srl_examine_record!=null){
                        srl_examine_record.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Counts are only reported when the host implements OnShowNumListener.
        if (context instanceof OnShowNumListener){
            onShowNumListener = (OnShowNumListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so replies arriving after detach skip the count callbacks.
        onShowNumListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void refreshFace(BusAction busAction) {
        super.refreshFace(busAction);
        // Takes every filter from busAction and pushes the new orgType to the adapter before
        // reloading from page 1. The existing rows stay until the page-1 reply replaces them.
        realName = busAction.getRealName();
        startTime = busAction.getStartTime()+"";
        endTime = busAction.getEndTime()+"";
        major = busAction.getMajorId();
        orgId = busAction.getOrgId();
        deptId = busAction.getDeptId();
        orgType = busAction.getOrgType();
        taskRecordAdapter.setOrgType(orgType);
        orgName = busAction.getOrgName();
        page = 1;
        getData(realName,startTime,endTime,major,orgId,deptId,orgName);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Same assignment as the Context overload, for a host delivered through the Activity
        // callback.
        if (activity instanceof OnShowNumListener){
            onShowNumListener = (OnShowNumListener) activity;
        }
    }

    @Override
    protected int initLayoutId() {
        // Shares this layout with FaceMatchFragment; it must contain the three ids bound in
        // FaceNotMatchFragment_ViewBinding.
        return R.layout.fm_examine_record;
    }

    @Override
    protected void OnDestroy() {

    }
}
