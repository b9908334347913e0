/*
 * Shows a paged list of forwarded training plans loaded from TaskService.packageList.
 * Pull-to-refresh, load-more, the keyboard search action, the filter popup, onResume, initData and
 * refreshPublishTask each set page and then call getDataList. getDataList writes the filters into
 * the shared condition object, attaches a pager and sends the request. On success it either
 * replaces all (page 1) or appends to it (later pages). The page counter, total, the filter fields
 * and condition are shared between the listeners and the response callbacks, so every load reads
 * whatever state the last action left.
 */
package com.brivilio.mycs.ui.fragment.train;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.ForwardPlanReq;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TrainPlanData;
import com.brivilio.mycs.ui.adapter.RetransmissionAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.pop.RetransmissonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RetransmissionPlanFragment extends BaseFragment {
    /**
     * Mode flag handed to RetransmissionAdapter when it is created in initView.
     */
    public static final int RETRANSMISSION = 0x1;
    @BindView(R.id.srl_activity_plan_publish)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_activity_plan_publish)
    RecyclerView rvRecord;
    @BindView(R.id.vs_activity_plan_publish_no_record)
    ViewStub vsRecord;
    @BindView(R.id.acet_activity_plan_center_keyword)
    AutoClearEditText acet_activity_task_forward_keyword;
    @BindView(R.id.tv_activity_plan_forward_search)
    TextView tv_activity_task_forward_search;

    /**
     * 1-based page index sent in the pager; fresh loads reset it to 1, load-more increments it,
     * and a failed later page steps it back.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Record count from the last good response; load-more compares all.size() against it, so with
     * total 25 and pageSize 10 a third page is requested after 20 rows and none after 25.
     */
    int total;
    RetransmissionAdapter publishedTaskAdapter;
    /**
     * Rows shown by the adapter: replaced on page 1, appended on later pages.
     */
    List<TrainPlanData.TrainPlanRes> all = new ArrayList<>();
    /**
     * One condition object reused by every request and also handed to the filter popup, so values
     * set earlier stay in it until overwritten.
     */
    ForwardPlanReq.Condition condition = new ForwardPlanReq.Condition();
    /**
     * Last keyword taken from the search action; refresh and load-more reuse it instead of reading
     * the edit text again.
     */
    String keyword;
    /**
     * Only read in this file; while null, getDataList leaves the source in condition untouched.
     */
    Integer source;
    /**
     * Filled from the popup's confirm callback; null means the matching condition field keeps its
     * previous value.
     */
    Integer status;
    Integer trainStatus;
    @Override
    protected int initLayoutId() {
        return R.layout.fm_plan_retransmission;
    }

    @Override
    protected void OnDestroy() {

    }


    /**
     * 转发计划数据
     * @param name
     */
    private void getDataList(String name, Integer source, Integer status, Integer trainStatus){
        // Null filters are skipped rather than cleared, so a value from an earlier call stays in
        // condition, while the name is always rewritten, with a null or empty keyword sent as an
        // empty string.
        ForwardPlanReq forwardPlanReq = new ForwardPlanReq();

        if (source!=null){
            condition.setSource(source);
        }

        if (status!=null){
            condition.setStatus(status);
        }
        if (!TextUtils.isEmpty(name)){
            condition.setName(name);
        }else{
            condition.setName("");
        }
        if (trainStatus!=null){
            condition.setTrainStatus(trainStatus);
        }
        forwardPlanReq.setCondition(condition);

        // A new pager is built from the current page on each call, so callers must set page before
        // calling.
        ForwardPlanReq.Pager pager = new ForwardPlanReq.Pager();

        pager.setPage(page);

        pager.setPageSize(pageSize);
        forwardPlanReq.setPager(pager);

        // onNext handles the payload and onFinish settles the page counter and indicators for the
        // same request.
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(TaskService.class).packageList(forwardPlanReq), new RxSubscriber<Result>(getActivity(),"正在加载中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Only code 1 updates the list. Any other code leaves the list as it is,
                        // and onFinish stops the refresh indicators and restores the page.
                        if (result.getCode() == 1){
                            try {

                                TrainPlanData trainPlanData = result.getData(TrainPlanData.class);

                                // A missing data object counts as an empty result on any page: the
                                // list is hidden and both refresh and load-more are ended.
                                if (trainPlanData==null){
                                    vsRecord.setVisibility(View.VISIBLE);
                                    rvRecord.setVisibility(View.GONE);
                                    if (srlRecord!=null){
                                        srlRecord.finishRefresh();
                                    }
                                    if (srlRecord!=null){
                                        srlRecord.finishLoadMore();
                                    }
                                    return;
                                }
                                total = trainPlanData.getTotal();
                                List<TrainPlanData.TrainPlanRes> parseArray = trainPlanData.getRecords();

                                // Three outcomes: rows present (replace on page 1, append
                                // otherwise), no rows on page 1 (empty view), no rows on a later
                                // page (current list stays visible).
                                if (parseArray!=null && parseArray.size()>0){
                                    vsRecord.setVisibility(View.GONE);
                                    rvRecord.setVisibility(View.VISIBLE);

                                    if (page == 1){
                                        all.clear();
                                        all.addAll(parseArray);
                                        if (srlRecord!=null){
                                            srlRecord.finishRefresh();
                                        }
                                    }else {
                                        all.addAll(parseArray);
                                    }
                                    publishedTaskAdapter.notifyDataSetChanged();
                                }else if (page==1){
                                    vsRecord.setVisibility(View.VISIBLE);
                                    rvRecord.setVisibility(View.GONE);
                                    if (srlRecord!=null){
                                        srlRecord.finishRefresh();
                                    }
                                }else {
                                    vsRecord.setVisibility(View.GONE);
                                    rvRecord.setVisibility(View.VISIBLE);
                                }
                                if (srlRecord!=null){
                                    srlRecord.finishLoadMore();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A parse failure on a later page rolls page back, for example
                                // from 3 to 2, so the next load-more asks for the same page again.
                                if (page > 1){
                                    page--;
                                }
                                stopLoading();
                                showToast("数据解析失败");
                            }
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {
                        // A non-success code on a later page undoes the increment made by
                        // onLoadMore, so page keeps pointing at the last page actually loaded;
                        // page 1 is never decremented.
                        if (code != 1 && page > 1){
                            page--;
                        }
                        stopLoading();
                    }
                });
    }

    private void stopLoading(){
        // The null check covers callbacks arriving after unbind has cleared the bound views.
        if (srlRecord!=null){
            srlRecord.finishRefresh();
            srlRecord.finishLoadMore();
        }
    }

    @Override
    protected void initData() {
        page = 1;
        getDataList(keyword, source, status, trainStatus);
    }

    @Override
    protected void initView() {
        // The search text view opens the filter popup rather than running the keyword search.
        tv_activity_task_forward_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screen();
            }
        });
        acet_activity_task_forward_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action takes a new keyword and restarts from page 1;
                // returning false leaves the event unconsumed.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // 搜索回调
                    page = 1;
                    keyword = acet_activity_task_forward_keyword.getText().toString().trim();
                    getDataList(keyword, source, status, trainStatus);
                }
                return false;
            }
        });


        // Item views that lack layout params get full width and content height.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        rvRecord.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration= new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 10dp on each side and 5dp above and below, so two adjacent rows end up 10dp
                // apart.
                outRect.right =  DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };




        rvRecord.addItemDecoration(itemDecoration);

        // The adapter is given the all list; the callbacks change all in place and then call
        // notifyDataSetChanged.
        publishedTaskAdapter = new RetransmissionAdapter(getContext(), all, RETRANSMISSION);
        rvRecord.setAdapter(publishedTaskAdapter);
        srlRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getDataList(keyword, source, status, trainStatus);

            }
        });

        srlRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested only while fewer rows are held than total; otherwise
                // this listener ends the load-more indicator itself, since no request will.
                if (all.size()<total){
                    page++;
                    getDataList(keyword, source, status, trainStatus);

                }else {
                    showToast("没有更多数据");
                    if (srlRecord!=null){
                        srlRecord.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, dropping rows appended by load-more.
        page = 1;
        getDataList(keyword, source,status, trainStatus);
    }

    @Override
    protected void refreshPublishTask() {
        super.refreshPublishTask();
        page = 1;
        getDataList(keyword, source,status, trainStatus);
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Dims or restores the whole activity window through its alpha; getActivity() must not be
        // null here.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    private void screen(){
        // Rapid repeat taps return early, so a second popup and dim are not applied.
        if (isFastClick()){
            return;
        }
        backgroundAlpha(0.6f);
        // The popup gets the shared condition; on confirm only status and trainStatus are copied
        // back, and the list reloads from page 1 with the stored keyword.
        PopupWindow popupWindow = new RetransmissonPopupWindow(getContext(), condition, new RetransmissonPopupWindow.PopupWindowCallback() {
            @Override
            public void sureClick(ForwardPlanReq.Condition condition) {
                page = 1;
                status = condition.getStatus();
                trainStatus = condition.getTrainStatus();
                getDataList(keyword, source, status, trainStatus);
            }
        });
        // Dismissal restores full window opacity whether or not the filter was confirmed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        PopupWindowCompat.showAsDropDown(popupWindow, tv_activity_task_forward_search, 0, 0, Gravity.START);
    }
}
