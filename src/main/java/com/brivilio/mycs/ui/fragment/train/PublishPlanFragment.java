/*
 * Shows a paged, searchable list of published training plans in a pull-to-refresh RecyclerView,
 * and reloads the first page whenever the fragment resumes. The search keyword from the keyboard,
 * the train status from the filter popup and the shared condition object all feed getDataList.
 * getDataList builds a request from them plus the current page and pageSize, then merges the reply
 * into the all list that the adapter displays. The page field is shared state: refresh, search,
 * filter and resume reset it to 1, load-more increments it, and finishFailedLoad steps it back on
 * failure. The total from the last successful reply decides whether load-more sends another
 * request.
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
import com.brivilio.mycs.entity.ForwardPlanReq;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TrainPlanData;
import com.brivilio.mycs.ui.adapter.RetransmissionAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.pop.PublishedPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PublishPlanFragment extends BaseFragment {
    public static final int PUBLISHED = 2;
    /**
     * One-based page number that the next request asks for.
     */
    int page = 1;
    int pageSize = 10;
    @BindView(R.id.acet_activity_plan_forward_keyword)
    AutoClearEditText autoClearEditText;
    @BindView(R.id.tv_activity_plan_forward_search)
    TextView tv_activity_plan_forward_search;
    @BindView(R.id.srl_activity_plan_forward_task)
    SmartRefreshLayout srl_activity_plan_forward_task;
    @BindView(R.id.rv_activity_plan_forward_task)
    RecyclerView rv_activity_plan_forward_task;
    @BindView(R.id.vs_activity_plan_forward_no_record)
    ViewStub vs_activity_plan_forward_no_record;
    /**
     * Record count reported by the latest successful reply; load-more compares it with all.size().
     */
    int total;
    /**
     * Records from every page loaded so far; it is handed to the adapter once and only changed in
     * place afterwards.
     */
    List<TrainPlanData.TrainPlanRes> all = new ArrayList<>();
    RetransmissionAdapter publishedTaskAdapter;
    /**
     * One condition object is reused for every request and also handed to the filter popup, so
     * values set on it carry over between loads.
     */
    ForwardPlanReq.Condition condition = new ForwardPlanReq.Condition();
    String keyword;
    Integer source;
    Integer status;
    Integer trainStatus;

    @Override
    protected int initLayoutId() {
        return R.layout.fm_plan_published;
    }

    @Override
    protected void initView() {
        // Children created without layout params get full width and content height instead of the
        // manager's default.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_plan_forward_task.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 10dp left and right and 5dp top and bottom, so neighbouring items
                // end up 10dp apart vertically.
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rv_activity_plan_forward_task.addItemDecoration(itemDecoration);
        publishedTaskAdapter = new RetransmissionAdapter(getContext(), all, PUBLISHED);
        rv_activity_plan_forward_task.setAdapter(publishedTaskAdapter);
        srl_activity_plan_forward_task.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the response handler replace the list instead of
                // appending to it.
                page = 1;
                getDataList(keyword, source, status, trainStatus);
            }
        });
        srl_activity_plan_forward_task.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Example: with total 23 and pageSize 10, after two pages all holds 20, so page 3
                // is requested. Once all holds 23, no request is sent, so the spinner has to be
                // stopped here.
                if (all.size() < total) {
                    page++;
                    getDataList(keyword, source, status, trainStatus);
                } else {
                    showToast("没有更多数据");
                    if (srl_activity_plan_forward_task != null) {
                        srl_activity_plan_forward_task.finishLoadMore();
                    }
                }
            }
        });
        tv_activity_plan_forward_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screen();
            }
        });
        autoClearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action reloads; returning false leaves the event
                // unconsumed.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    keyword = autoClearEditText.getText().toString().trim();
                    getDataList(keyword, source, status, trainStatus);
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload from the first page with the last keyword and filters on every resume.
        page = 1;
        getDataList(keyword, source, status, trainStatus);
    }

    @Override
    protected void initData() {
    }

    /**
     * A null source, status or trainStatus leaves the earlier value on the shared condition. An
     * empty keyword sets the name to an empty string, so an earlier search term is not kept.
     */
    private void getDataList(String keyword, Integer source, Integer status, Integer trainStatus) {
        ForwardPlanReq req = new ForwardPlanReq();
        if (source != null)
            condition.setSource(source);
        if (status != null)
            condition.setStatus(status);
        if (!TextUtils.isEmpty(keyword))
            condition.setName(keyword);
        else
            condition.setName("");
        if (trainStatus != null)
            condition.setTrainStatus(trainStatus);
        req.setCondition(condition);
        ForwardPlanReq.Pager pager = new ForwardPlanReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        req.setPager(pager);
        TaskService taskService = ApiService.getInstance().initService(TaskService.class);
        // onNext handles replies with code 1, and onFinish cleans up after any other code.
        RxManager.getInstance().doSubscribe(taskService.publishedPackageList(req), new RxSubscriber<Result>(getActivity(), "正在加载中...") {
            @Override
            public void onNext(Result response) {
                super.onNext(response);
                // Only code 1 is treated as success. Any other code is left to onFinish.
                if (response.getCode() == 1) {
                    try {
                        // Parsing may throw JSONException, which is handled below.
                        TrainPlanData data = response.getData(TrainPlanData.class);
                        // With no data at all, the empty view is shown and both indicators are
                        // stopped.
                        if (data == null) {
                            vs_activity_plan_forward_no_record.setVisibility(View.VISIBLE);
                            rv_activity_plan_forward_task.setVisibility(View.GONE);
                            if (srl_activity_plan_forward_task != null) {
                                srl_activity_plan_forward_task.finishRefresh();
                                srl_activity_plan_forward_task.finishLoadMore();
                            }
                        } else {
                            total = data.getTotal();
                            List<TrainPlanData.TrainPlanRes> records = data.getRecords();
                            // For a non-empty page, page 1 replaces the list and later pages are
                            // appended.
                            if (records != null && records.size() > 0) {
                                vs_activity_plan_forward_no_record.setVisibility(View.GONE);
                                rv_activity_plan_forward_task.setVisibility(View.VISIBLE);
                                if (page == 1) {
                                    all.clear();
                                    all.addAll(records);
                                    if (srl_activity_plan_forward_task != null)
                                        srl_activity_plan_forward_task.finishRefresh();
                                } else {
                                    all.addAll(records);
                                }
                                publishedTaskAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page shows the empty view, while an empty later
                                // page keeps the records already loaded on screen.
                                if (page == 1) {
                                    vs_activity_plan_forward_no_record.setVisibility(View.VISIBLE);
                                    rv_activity_plan_forward_task.setVisibility(View.GONE);
                                    if (srl_activity_plan_forward_task != null)
                                        srl_activity_plan_forward_task.finishRefresh();
                                } else {
                                    vs_activity_plan_forward_no_record.setVisibility(View.GONE);
                                    rv_activity_plan_forward_task.setVisibility(View.VISIBLE);
                                }
                            }
                            // Runs after every reply that has data, which stops the load-more
                            // spinner in the append and empty-later-page cases.
                            if (srl_activity_plan_forward_task != null)
                                srl_activity_plan_forward_task.finishLoadMore();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure is treated like a failed request, so the page is given
                        // back for a retry.
                        finishFailedLoad();
                        showToast("数据解析失败");
                    }
                }
            }

            @Override
            public void onFinish(String error, int code) {
                // A failed reply (server code or network) stops the indicators and gives the
                // page back.
                if (code != 1) {
                    finishFailedLoad();
                }
            }
        });
    }

    /** Gives a failed load's page back and stops the refresh and load-more indicators. */
    private void finishFailedLoad() {
        // Example: load-more moved page from 2 to 3 and the request failed, so page goes back to 2
        // and the next load-more asks for 3 again. Page 1 is left unchanged.
        if (page > 1) {
            page--;
        }
        if (srl_activity_plan_forward_task != null) {
            srl_activity_plan_forward_task.finishRefresh();
            srl_activity_plan_forward_task.finishLoadMore();
        }
    }

    private void screen() {
        // Returns without opening a second popup when isFastClick reports a repeated tap.
        if (isFastClick())
            return;
        // Dims the window while the popup is open; onDismiss restores full opacity.
        backgroundAlpha(0.6f);
        // The popup receives the shared condition. On confirm, only trainStatus is copied into the
        // field, and keyword, source and status keep their values.
        PublishedPopupWindow popupWindow = new PublishedPopupWindow(getContext(), condition, new PublishedPopupWindow.PopupWindowCallback() {
            @Override
            public void sureClick(ForwardPlanReq.Condition condition) {
                page = 1;
                PublishPlanFragment.this.trainStatus = condition.getTrainStatus();
                getDataList(keyword, source, status, trainStatus);
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Anchors the popup below the search button, aligned to its start edge.
        PopupWindowCompat.showAsDropDown(popupWindow, tv_activity_plan_forward_search, 0, 0, Gravity.START);
    }

    @Override
    protected void OnDestroy() {
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window, not only this fragment's views.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }
}
