/*
 * Shows a paged, filterable list of the tasks the user created. Every reload path sets page and
 * then calls getDataList: first load, the search key, pull to refresh, load more, the filter popup
 * and the two refresh hooks. getDataList fills the shared condition object, sends page and
 * pageSize to myCreateTaskPage and, on reply, replaces or appends rows in all, the list the
 * adapter reads. The page and total fields and the filter fields are the state these paths share,
 * and finishLoading rolls page back when a later page fails.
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
import com.brivilio.mycs.entity.CreatedData;
import com.brivilio.mycs.entity.MrCreateTaskReq;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.adapter.PublishedTaskAdapter;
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

//发布者
public class TaskPublishFragment extends BaseFragment {
    @BindView(R.id.srl_activity_task_publish)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_activity_task_publish)
    RecyclerView rvRecord;
    @BindView(R.id.vs_activity_task_publish_no_record)
    ViewStub vsRecord;

    @BindView(R.id.tv_activity_task_forward_search)
    TextView tv_activity_task_forward_search;

    @BindView(R.id.acet_activity_task_center_keyword)
    AutoClearEditText acet_activity_task_center_keyword;

    /**
     * Handed to the adapter in initView and changed in place before notifyDataSetChanged, so it
     * must not be reassigned.
     */
    List<CreatedData.CreatedResData> all = new ArrayList<>();
    /**
     * page is one-based, and each request asks for pageSize rows of that page.
     */
    int page = 1, pageSize = 10;

    PublishedTaskAdapter publishedTaskAdapter;
    /**
     * Set from each parsed reply; load more compares it with all.size() to decide whether another
     * page exists.
     */
    int total;//总条目数
    /**
     * 筛选字段
     */
    String startTime;//开始时间
    String endtime;//结束时间
    String exameStatus;//考核状态
    String forwardType;//题目类型
    String keyword;//搜索关键字
    String orgId;//机构id
    String status;//任务类型
    List<Integer> resourceTypeList=new ArrayList<>();
    /**
     * One instance is reused for every request and shared with the filter popup, so a filter set
     * on it persists across calls unless getDataList overwrites it.
     */
    MrCreateTaskReq.Condition condition=new MrCreateTaskReq.Condition();
    @Override
    protected int initLayoutId() {
        return R.layout.fm_task_publish;
    }

    @Override
    protected void initData() {
       // Starting from the first page makes the reply replace the rows instead of appending to
       // them.
       page=1;
        getDataList(startTime, endtime, exameStatus, forwardType, keyword, orgId, status, resourceTypeList);
    }

    @Override
    protected void initView() {

        /*******************搜索**********************/
        acet_activity_task_center_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page=1;
                    // The text is trimmed, and an empty box gives an empty keyword, which
                    // getDataList sends as an empty string.
                    keyword = acet_activity_task_center_keyword.getText().toString().trim();
                    getDataList(startTime, endtime, exameStatus, forwardType, keyword, orgId, status, resourceTypeList);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        // Overridden so that item views carrying no layout params fill the list's width and wrap
        // their height.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rvRecord.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 10dp on its sides and 5dp above and below, so two neighbouring
                // rows end up 10dp apart.
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rvRecord.addItemDecoration(itemDecoration);
        publishedTaskAdapter = new PublishedTaskAdapter(getContext(), all);
        rvRecord.setAdapter(publishedTaskAdapter);
        tv_activity_task_forward_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screen();
            }
        });
        srlRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                getDataList(startTime, endtime, exameStatus, forwardType, keyword, orgId, status, resourceTypeList);
            }
        });
        srlRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 23 and 20 rows loaded, 20 < 23, so page 3 is requested. Once
                // all 23 rows are loaded, the toast shows and only the indicator is stopped.
                if (all.size() < total) {
                    // Incremented before the call; finishLoading undoes this if that page fails.
                    page++;
                    getDataList(startTime, endtime, exameStatus, forwardType, keyword, orgId, status, resourceTypeList);
                } else {
                    showToast("没有更多数据");
                    if (srlRecord != null) {
                        srlRecord.finishLoadMore();
                    }
                }
            }

        });


    }

    /**
     * 我的创建任务列表
     *
     * @param startTime
     * @param endtime
     * @param exameStatus
     * @param forwardType
     * @param keyword
     * @param orgId
     * @param status
     * @param resourceTypeList
     */
    private void getDataList(String startTime, String endtime, String exameStatus, String forwardType, String keyword, String orgId, String status, List<Integer> resourceTypeList) {
        MrCreateTaskReq req = new MrCreateTaskReq();
        // A blank value, or one still equal to the start-time label text, clears the start filter
        // to null.
        if (!TextUtils.isEmpty(startTime)&&!"开始时间".equals(startTime)) {
            condition.setStartTime(startTime);
        }else {
            condition.setStartTime(null);
        }
        if (!TextUtils.isEmpty(endtime)&&!"结束时间".equals(endtime)) {
            condition.setEndTime(endtime);
        }else {
            condition.setEndTime(null);
        }
        // Unlike the times and the keyword, these fields are written only when non-empty, so a
        // blank argument leaves whatever the shared condition held before.
        if (!TextUtils.isEmpty(exameStatus)) {
            condition.setExameStatus(exameStatus);
        }
        if (!TextUtils.isEmpty(forwardType)) {
            condition.setForwardType(forwardType);
        }
        if (!TextUtils.isEmpty(keyword)) {
            condition.setKeyWord(keyword);
        }else {
            condition.setKeyWord("");
        }
        if (!TextUtils.isEmpty(orgId)) {
            condition.setOrgId(orgId);
        }
        if (!TextUtils.isEmpty(status)) {
            condition.setStatus(status);
        }
        // A null or empty list likewise leaves the previous resource types on the condition.
        if (resourceTypeList!=null && resourceTypeList.size()>0) {
            condition.setResourceTypeList(resourceTypeList);
        }

        req.setCondition(condition);
        MrCreateTaskReq.Pager pager = new MrCreateTaskReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        req.setPager(pager);
        // Records which page this request is for, so the failure paths can tell whether page has
        // moved on since.
        final int reqPage = page;
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).myCreateTaskPage(req),
                new RxSubscriber<Result>(getActivity(), "正在加载中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Only replies with code 1 are handled here; other codes reach onFinish.
                        if (result.getCode() == 1) {
                            try {
                               
                                CreatedData data = result.getData(CreatedData.class);
                                if (data==null) {
                                    // A later page keeps the rows already shown.
                                    if (page == 1) {
                                        vsRecord.setVisibility(View.VISIBLE);
                                        rvRecord.setVisibility(View.GONE);
                                    }
                                    if (srlRecord != null) {
                                        srlRecord.finishRefresh();
                                        srlRecord.finishLoadMore();
                                    }
                                } else {
                                    // total is updated even when this page carries no records.
                                    total=data.getTotal();
                                    List<CreatedData.CreatedResData> records = data.getRecords();
                                    if (records != null && records.size() > 0) {
                                        vsRecord.setVisibility(View.GONE);
                                        rvRecord.setVisibility(View.VISIBLE);
                                        // The first page replaces the list and ends the
                                        // pull-to-refresh animation; later pages append to it.
                                        if (page == 1) {
                                            all.clear();
                                            all.addAll(records);
                                            if (srlRecord != null) {
                                                srlRecord.finishRefresh();
                                            }
                                        } else {
                                            all.addAll(records);
                                        }
                                        publishedTaskAdapter.notifyDataSetChanged();
                                    } else {
                                        // An empty first page shows the empty-state stub, while an
                                        // empty later page keeps the list visible with the rows
                                        // already loaded.
                                        if (page == 1) {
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
                                    // Stopped after every parsed reply, since this branch may
                                    // follow either a refresh or a load more.
                                    if (srlRecord != null) {
                                        srlRecord.finishLoadMore();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A parse failure is handled like a failed request: page is rolled
                                // back and both indicators stop.
                                finishLoading(reqPage);
                                showToast("数据解析失败");
                            }
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {
                        // A failed reply (server code or network) stops the indicators, gives the
                        // page back and shows the message.
                        if (code != 1) {
                            finishLoading(reqPage);
                            // An empty message shows no toast.
                            if (!TextUtils.isEmpty(msg)) {
                                showToast(msg);
                            }
                        }
                    }
                });
    }

    /**
     * Rolls page back by one only when it still equals the failed request's page and that page was
     * above one. Example: load more to page 3 fails while page is 3, so page becomes 2 and the
     * next load more asks for 3 again. If a refresh reset page to 1 in the meantime, page is left
     * alone.
     */
    private void finishLoading(int reqPage) {
        if (page == reqPage && reqPage > 1) {
            page--;
        }
        if (srlRecord != null) {
            srlRecord.finishRefresh();
            srlRecord.finishLoadMore();
        }
    }

    /*****搜索筛选************/
    private void screen(){
        //防止快速点击
        if (BaseFragment.isFastClick()) {
            return;
        }
        // Dims the window while the popup is open; the dismiss listener restores full opacity.
        backgroundAlpha(0.6f);
        // The popup receives the shared condition so it can show the current filters, and its
        // callback returns the chosen ones.
        final TaskTrainPopupWindow pop = new TaskTrainPopupWindow(getContext(), condition, new TaskTrainPopupWindow.PopupWindowCallback() {
            @Override
            public void sureClick(MrCreateTaskReq.Condition condition) {
                // Only status, the two times and the resource types come from the popup; the
                // keyword and the other filters keep their current values.
                page=1;
                status=condition.getStatus();
                // A time still equal to its label text means none was picked, so it becomes null.
                if (!"开始时间".equals(condition.getStartTime())){
                    startTime=condition.getStartTime();
                }else {
                    startTime=null;
                }
                if (!"结束时间".equals(condition.getEndTime())){
                    endtime=condition.getEndTime();
                }else {
                    endtime=null;
                }
                resourceTypeList=condition.getResourceTypeList();
                getDataList(startTime, endtime, exameStatus, forwardType, keyword, orgId, status, resourceTypeList);

            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Opens below the filter button, aligned to its start edge.
        PopupWindowCompat.showAsDropDown(pop, tv_activity_task_forward_search, 0, 0,Gravity.START);
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Changes the host activity's window attributes, so the fragment must be attached to an
        // activity when this runs.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    protected void refreshPublish(String status) {
        super.refreshPublish(status);
        page=1;
        // The status argument applies to this request only; the status field is unchanged, so
        // later reloads use the field again.
        getDataList(startTime, endtime, exameStatus, forwardType, keyword, orgId, status, resourceTypeList);
    }

    @Override
    protected void refreshPublishTask() {
        super.refreshPublishTask();
        // Reloads from the first page with every current filter.
        page=1;
        getDataList(startTime, endtime, exameStatus, forwardType, keyword, orgId, status, resourceTypeList);

    }

    @Override
    protected void OnDestroy() {

    }
}
