/*
 * Shows the organization's tasks as a paged list fetched from TaskService.orgTaskPage, with
 * pull-to-refresh, load-more, a keyword search and a filter popup. Every entry point (first load,
 * refresh, IME search, filter confirm, refreshPublishTask) sets the page and then calls
 * getDataList with the fragment's filter fields. getDataList copies those fields into the shared
 * condition object, adds a pager, and sends the request. The reply handler replaces the list on
 * page 1 and appends on later pages. Failure paths call finishFailedLoad, which stops the
 * indicators and steps the page back.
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
import com.brivilio.mycs.entity.CreatedData;
import com.brivilio.mycs.entity.MrCreateTaskReq;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.adapter.ForwardTaskAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.pop.TaskTrainPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TaskRetransmissionFragment extends BaseFragment {
    @BindView(R.id.srl_activity_task_forward_task)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_activity_task_forward_task)
    RecyclerView rvRecord;
    @BindView(R.id.vs_activity_task_forward_no_record)
    ViewStub vsRecord;

    @BindView(R.id.acet_activity_task_forward_keyword)
    AutoClearEditText acet_activity_task_forward_keyword;
    @BindView(R.id.tv_activity_task_forward_search)
    TextView tv_activity_task_forward_search;

    //任务集合
    List<CreatedData.CreatedResData> all = new ArrayList<>();

    /**
     * One-based page number sent in the pager. Fresh queries reset it to 1, load-more increments
     * it, and finishFailedLoad decrements it.
     */
    int page = 1;
    int pageSize = 10;
    ForwardTaskAdapter publishedTaskAdapter;
    /**
     * Total record count from the last successful reply; load-more stops asking once the list
     * holds this many records.
     */
    int total;
    //分页所需参数
    String status;//任务状态
    String startTime;//开始时间、
    String endtime;//结束时间
    List<Integer> resourceTypeList;
    /**
     * A single condition object is reused for every request and is also handed to the filter
     * popup. getDataList resets the time and keyword fields each call, but it leaves status,
     * resourceTypeList and the other fields at their previous values when the new value is empty.
     */
    MrCreateTaskReq.Condition condition = new MrCreateTaskReq.Condition();
    String exameStatus;//考试状态
    String forwardType;//内容来源
    String keyword;//关键词
    String orgId;


    @Override
    protected int initLayoutId() {
        return R.layout.fm_task_retransmission;
    }

    @Override
    protected void initData() {
        // The first load always starts from page 1 with whatever filters are currently held.
        page = 1;
        getDataList(startTime, endtime, exameStatus, forwardType, keyword, orgId, status, resourceTypeList);
    }

    @Override
    protected void OnDestroy() {

    }


    @Override
    protected void initView() {
        tv_activity_task_forward_search.setOnClickListener(v -> {
            screen();
        });
        acet_activity_task_forward_keyword.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false lets the editor's default handling still run.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                // Trimmed text, so a blank entry becomes "" and getDataList then sends an empty
                // keyword.
                keyword = acet_activity_task_forward_keyword.getText().toString().trim();
                getDataList(startTime, endtime, exameStatus, forwardType, keyword, orgId, status, resourceTypeList);

            }
            return false;
        });
        // Rows fill the list's width and wrap their height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        rvRecord.setLayoutManager(linearLayoutManager);
        // Each row gets 10dp side margins and 5dp top and bottom, so adjacent rows sit 10dp apart.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }

        };
        rvRecord.addItemDecoration(itemDecoration);
        // The adapter holds the same list object that onNext clears and fills, so
        // notifyDataSetChanged shows the changes.
        publishedTaskAdapter = new ForwardTaskAdapter(getContext(), all);
        rvRecord.setAdapter(publishedTaskAdapter);
        srlRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getDataList(startTime, endtime, exameStatus, forwardType, keyword, orgId, status, resourceTypeList);
            }
        });
        srlRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: total 23 with pageSize 10. After pages 1 and 2 the list holds 20, which
                // is under 23, so page 3 is requested. After that it holds 23 and the else branch
                // runs.
                if (all.size() < total) {
                    page++;
                    getDataList(startTime, endtime, exameStatus, forwardType, keyword, orgId, status, resourceTypeList);
                } else {
                    showToast("没有更多数据");
                    if (srlRecord != null) {
                        // Without this call the load-more footer keeps spinning, because no
                        // request is made.
                        srlRecord.finishLoadMore();
                    }
                }
            }
        });
    }


    /**
     * Opens the filter popup under the search button. Confirming it resets to page 1, copies
     * status, the times and the resource types into fields, and reloads.
     */
    private void screen() {
        // The tap is ignored when isFastClick() returns true.
        if (isFastClick()) {
            return;
        }
        // Dims the activity window while the popup is open; the dismiss listener restores full
        // opacity.
        backgroundAlpha(0.6f);
        PopupWindow window = new TaskTrainPopupWindow(getContext(), condition, new TaskTrainPopupWindow.PopupWindowCallback() {
            @Override
            public void sureClick(MrCreateTaskReq.Condition condition) {
                page = 1;
                // Here condition is the popup's argument, which shadows the field of the same
                // name.
                TaskRetransmissionFragment.this.status = condition.getStatus();
                // When the start time still equals the fixed label string, it becomes null so no
                // time filter is sent; the end time is handled the same way.
                if (!"开始时间".equals(condition.getStartTime())) {
                    startTime = condition.getStartTime();

                } else {
                    startTime = null;
                }
                if (!"结束时间".equals(condition.getEndTime())) {
                    endtime = condition.getEndTime();
                } else {
                    endtime = null;
                }

                // A null or empty list here leaves the previous resourceTypeList in the shared
                // condition, because getDataList only overwrites it when the list is non-empty.
                resourceTypeList = condition.getResourceTypeList();
                getDataList(startTime, endtime, exameStatus, forwardType, keyword, orgId, status, resourceTypeList);
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Anchored at the search button's start edge with no offset.
        PopupWindowCompat.showAsDropDown(window, tv_activity_task_forward_search, 0, 0, Gravity.START);
    }

    /***
     * 获取任务分页查询数据
     */
    private void getDataList(String startTime, String endTime, String exameStatus, String forwardType, String keyword,
                             String orgId, String status, List<Integer> resourceTypeList) {
        // The request object is new on each call, but it wraps the shared condition object.
        MrCreateTaskReq req = new MrCreateTaskReq();
        // An empty start time, or one equal to the label text, clears the filter by setting it to
        // null.
        if (!TextUtils.isEmpty(startTime) && !"开始时间".equals(startTime)) {
            condition.setStartTime(startTime);
        } else {
            condition.setStartTime(null);
        }
        if (!TextUtils.isEmpty(endTime) && !"结束时间".equals(endTime)) {
            condition.setEndTime(endTime);
        } else {
            condition.setEndTime(null);
        }
        if (!TextUtils.isEmpty(exameStatus)) {
            condition.setExameStatus(exameStatus);
        }
        if (!TextUtils.isEmpty(forwardType)) {
            condition.setForwardType(forwardType);
        }
        // An empty keyword is sent as "" rather than null.
        if (!TextUtils.isEmpty(keyword)) {
            condition.setKeyWord(keyword);
        } else {
            condition.setKeyWord("");
        }
        if (!TextUtils.isEmpty(orgId)) {
            condition.setOrgId(orgId);
        }
        if (!TextUtils.isEmpty(status)) {
            condition.setStatus(status);
        }
        if (resourceTypeList != null && resourceTypeList.size() > 0) {
            condition.setResourceTypeList(resourceTypeList);
        }
        req.setCondition(condition);
        // The pager is built from the page field as it stands at call time, not from an argument.
        MrCreateTaskReq.Pager pager = new MrCreateTaskReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        req.setPager(pager);
        // The subscriber is created with the activity and a loading message.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).orgTaskPage(req), new RxSubscriber<Result>(getActivity(), "正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 updates the list. Any other code leaves the list untouched; onFinish
                // stops the refresh/load-more indicators and steps the page back.
                if (result.getCode() == 1) {
                    try {
                        CreatedData data = result.getData(CreatedData.class);
                        // Null data shows the empty view on the first page and finishes refresh and load-more.
                        if (data == null) {
                            if (page == 1) {
                                vsRecord.setVisibility(View.VISIBLE);
                                rvRecord.setVisibility(View.GONE);
                            }
                            if (srlRecord != null) {
                                srlRecord.finishRefresh();
                                srlRecord.finishLoadMore();
                            }
                            return;
                        }
                        // Total is updated before the records are checked, so the load-more guard
                        // uses the newest count even when this page is empty.
                        total = data.getTotal();
                        List<CreatedData.CreatedResData> parseArray = data.getRecords();
                        // An empty page 1 shows the empty view. An empty later page keeps the
                        // existing rows visible and leaves the list unchanged.
                        if (parseArray == null || parseArray.size() <= 0) {
                            if (page == 1) {
                                vsRecord.setVisibility(View.VISIBLE);
                                rvRecord.setVisibility(View.GONE);
                                if (srlRecord != null) {
                                    srlRecord.finishRefresh();//停止刷新
                                }
                            } else {
                                vsRecord.setVisibility(View.GONE);
                                rvRecord.setVisibility(View.VISIBLE);
                            }
                        } else {
                            vsRecord.setVisibility(View.GONE);
                            rvRecord.setVisibility(View.VISIBLE);
                            // Page 1 replaces the whole list, so a refresh or a new filter drops
                            // the earlier results.
                            if (page == 1) {
                                all.clear();
                                all.addAll(parseArray);
                                if (srlRecord != null) {
                                    srlRecord.finishRefresh();//停止刷新
                                }
                            } else {
                                all.addAll(parseArray);
                            }
                            publishedTaskAdapter.notifyDataSetChanged();
                        }
                        // Reached by both the empty and the filled branches, so load-more always
                        // finishes after a parsed reply.
                        if (srlRecord != null) {
                            srlRecord.finishLoadMore();//停止加载
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure is handled like a failed request, so the page number is
                        // given back for a retry.
                        finishFailedLoad();
                        showToast("数据解析失败");
                    }
                }
            }

            @Override
            public void onFinish(String s, int code) {
                // A failed reply (server code or network) stops the indicators, gives the page
                // back and shows the message.
                if (code != 1) {
                    finishFailedLoad();
                    // The server or network message is shown only when it is non-empty.
                    if (!TextUtils.isEmpty(s)) {
                        showToast(s);
                    }
                }
            }

        });
    }


    /**
     * Undoes the page increment of a failed load-more and stops both indicators.
     */
    private void finishFailedLoad() {
        // Example: a failed request for page 3 leaves page at 2, so the next load-more asks for
        // page 3 again. Page 1 is never lowered to 0.
        if (page > 1) {
            page--;
        }
        if (srlRecord != null) {
            srlRecord.finishRefresh();
            srlRecord.finishLoadMore();
        }
    }

    /***
     * 设置屏幕透明度
     */
    @Override
    public void backgroundAlpha(float alpha) {

        // 0.0-1.0
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Sets the alpha of the whole activity window, from 0.0 for transparent to 1.0 for opaque.
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /***
     * 刷新发布任务
     */
    @Override
    protected void refreshPublishTask() {
        // Reloads from page 1 and keeps the current filters and keyword.
        super.refreshPublishTask();
        page = 1;
        getDataList(startTime, endtime, exameStatus, forwardType, keyword, orgId, status, resourceTypeList);
    }
}
