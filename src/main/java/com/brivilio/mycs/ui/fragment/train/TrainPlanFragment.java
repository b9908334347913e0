/*
 * Shows a paged list of training plans fetched from the server, with keyword search, a popup
 * filter by source, and pull-to-refresh and load-more. Resume, search, filter confirm,
 * pull-to-refresh and the two base-class refresh hooks each set page to 1 and call getDataList;
 * load-more raises page first. getDataList sends the shared condition, page and pageSize, and
 * fills the all list that the adapter shows. Each request takes a new requestSeq so only the
 * latest reply touches the view, and a failed load goes through finishFailedLoad, which gives the
 * page number back.
 */
package com.brivilio.mycs.ui.fragment.train;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TrainPlanData;
import com.brivilio.mycs.entity.TrainPlanReq;
import com.brivilio.mycs.ui.adapter.TrainPlanAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.pop.TrainPlanPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TrainPlanFragment extends BaseFragment {

    @BindView(R.id.rv_activity_plan_publish)
    RecyclerView rvRecord;
    @BindView(R.id.srl_activity_plan_publish)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.vs_activity_plan_publish_no_record)
    ViewStub vsRecord;

    @BindView(R.id.acet_activity_plan_center_keyword)
    AutoClearEditText acet_activity_task_center_keyword;// 搜索框
    @BindView(R.id.tv_activity_plan_forward_search)
    TextView tv_activity_task_forward_search;// 筛选


    /**
     * 筛选选中的来源
     */
    Integer source;
    /**
     * 条件筛选的setting
     */
    TrainPlanReq.Condition condition = new TrainPlanReq.Condition();
    String forwardType;
    List<Integer> resourceTypeList = new ArrayList<>();
    String orgId;
    String endtime;//结束时间
    String startTime;//开始时间

    String keyword;// 搜索关键字
    TrainPlanAdapter publishedTaskAdapter;
    /**
     * Rows the adapter shows; the adapter is built from this list, and the code only changes it in
     * place before calling notifyDataSetChanged.
     */
    List<TrainPlanData.TrainPlanRes> all = new ArrayList<>();
    /**
     * Page number of the most recent request, starting at 1; load-more raises it before asking,
     * and finishFailedLoad lowers it after a failure.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Total record count from the last parsed reply; load-more stops asking once all holds this
     * many rows.
     */
    int total;
    /**
     * Number of the latest request; replies to earlier ones are dropped.
     */
    int requestSeq;
    String status;
    String exameStatus;// 考试状态

    /**
     * 分页获取列表
     */
    private void getDataList(String keyword, Integer source) {
        TrainPlanReq req = new TrainPlanReq();
        // A null or empty keyword writes "", so an earlier search term does not stay in the shared
        // condition.
        if (!TextUtils.isEmpty(keyword)) {
            condition.setName(keyword);
        } else {
            condition.setName("");
        }
        // A null source leaves whatever source the condition already holds.
        if (source!=null){
            condition.setSource(source);
        }
        req.setCondition(condition);

        TrainPlanReq.Pager pager = new TrainPlanReq.Pager();
        // Page and sequence are captured because the fields can change before the reply arrives;
        // e.g. request A takes seq 1, a pull-to-refresh then takes seq 2, and A's reply sees 1 !=
        // 2 and is dropped.
        final int reqPage = page;
        final int reqSeq = ++requestSeq;
        pager.setPage(reqPage);
        pager.setPageSize(pageSize);
        req.setPager(pager);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).templatePage(req), new RxSubscriber<Result>(getActivity(), "正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // A reply to a request that a reload has superseded is dropped.
                if (reqSeq != requestSeq) {
                    return;
                }
                // Only code 1 is handled. Other codes leave the list as it was; onFinish stops the
                // refresh state.
                if (result.getCode() == 1) {
                    try {
                        TrainPlanData data = result.getData(TrainPlanData.class);
                        if (data == null) {
                            // Making the ViewStub visible inflates its empty-record layout the
                            // first time.
                            vsRecord.setVisibility(View.VISIBLE);
                            rvRecord.setVisibility(View.GONE);
                            if (srlRecord != null) {
                                srlRecord.finishRefresh();
                            }
                            if (srlRecord != null) {
                                srlRecord.finishLoadMore();
                            }
                        } else {
                            total = data.getTotal();
                            List<TrainPlanData.TrainPlanRes> records = data.getRecords();
                            if (records != null && records.size() > 0) {
                                vsRecord.setVisibility(View.GONE);
                                rvRecord.setVisibility(View.VISIBLE);
                                // Page 1 replaces the rows and later pages append; e.g. 10 rows
                                // shown plus a page 2 of 10 gives 20.
                                if (reqPage == 1) {
                                    all.clear();
                                    all.addAll(records);
                                    if (srlRecord!=null){
                                        srlRecord.finishRefresh();
                                    }
                                } else {
                                    all.addAll(records);
                                }
                                publishedTaskAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page shows the empty view; an empty later page
                                // keeps the rows already loaded.
                                if (reqPage == 1) {
                                    vsRecord.setVisibility(View.VISIBLE);
                                    rvRecord.setVisibility(View.GONE);
                                    if (srlRecord != null) {
                                        srlRecord.finishRefresh();
                                    }
                                } else {
                                    vsRecord.setVisibility(View.GONE);
                                    rvRecord.setVisibility(View.VISIBLE);
                                }
                            }
                            // Load-more is finished here for every non-null reply, whichever page
                            // it was.
                            if (srlRecord != null) {
                                srlRecord.finishLoadMore();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that cannot be parsed is handled like a failed load, so the page
                        // is asked for again next time.
                        finishFailedLoad();
                        showToast("数据解析失败");
                    }
                }
            }

            @Override
            public void onFinish(String message, int code) {
                // A failed reply (server code or network) stops the indicators and gives the
                // page back.
                if (code != 1 && reqSeq == requestSeq) {
                    finishFailedLoad();
                }
            }
        });
    }

    /** Gives a failed load's page back and stops the refresh and load-more indicators. */
    private void finishFailedLoad() {
        // E.g. load-more raised page from 2 to 3 and the request failed: page goes back to 2, so
        // the next load-more asks for page 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        if (srlRecord != null) {
            srlRecord.finishRefresh();
            srlRecord.finishLoadMore();
        }
    }

    /**
     * 筛选
     */
    private void screen() {
        // Rapid repeated taps are ignored, so only one popup opens at a time.
        if (isFastClick()) {
            return;
        }
        // Dims the window while the popup is open; the dismiss listener below sets it back to 1.
        backgroundAlpha(0.6f);
        // The popup is given the same condition object that getDataList sends.
        TrainPlanPopupWindow popupWindow = new TrainPlanPopupWindow(getContext(), condition, new TrainPlanPopupWindow.PopupWindowCallback() {
            @Override
            public void sureClick(TrainPlanReq.Condition condition) {
                // A confirmed filter starts again from page 1 with the chosen source and the
                // current keyword.
                page = 1;
                source = condition.getSource();
                getDataList(keyword, source);
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Opens the popup below the filter button, aligned to its start edge.
        PopupWindowCompat.showAsDropDown(popupWindow, tv_activity_task_forward_search, 0, 0, Gravity.START);
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity()
                .getWindow().getAttributes();
        // Alpha applies to the whole activity window, from 0 (transparent) to 1 (opaque).
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_plan_train;
    }

    @Override
    protected void initView() {
        acet_activity_task_center_keyword.setOnClearTxtInterceptor(new AutoClearEditText.OnClearTxtInterceptor() {
            @Override
            public void onClear() {
                // Clearing the box only resets the keyword; the list reloads at the next search or
                // refresh.
                acet_activity_task_center_keyword.setText("");
                keyword = "";
            }
        });
        acet_activity_task_center_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new search from page 1 with the
                // trimmed text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    keyword = acet_activity_task_center_keyword.getText().toString().trim();
                    getDataList(keyword, source);
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Rows default to the full list width, with their height set by their content.
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rvRecord.setLayoutManager(layoutManager);
        rvRecord.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each row gets 10dp at both sides and 5dp above and below, so two neighbouring
                // rows sit 10dp apart.
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        });
        publishedTaskAdapter = new TrainPlanAdapter(getContext(), all);
        rvRecord.setAdapter(publishedTaskAdapter);

        /**
         *
         * 筛选
         */
        tv_activity_task_forward_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screen();
            }
        });

        srlRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getDataList(keyword, source);
            }
        });
        srlRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // E.g. total 23 with 20 rows loaded asks for the next page; with 23 rows loaded it
                // shows "no more data" and stops the indicator.
                if (all.size() < total) {
                    page++;
                    getDataList(keyword, source);
                } else {
                    showToast("没有更多数据");
                    if (srlRecord != null) {
                        srlRecord.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment reloads from page 1 with the current keyword and source.
        page = 1;
        getDataList(keyword, source);
    }

    @Override
    protected void refreshPublish(String message) {
        super.refreshPublish(message);
        // Both refresh hooks from the base fragment reload page 1 with the current filters.
        page = 1;
        getDataList(keyword, source);
    }

    @Override
    protected void refreshPublishTask() {
        super.refreshPublishTask();
        page = 1;
        getDataList(keyword, source);
    }

}
