/*
 * Shows the statistics task records of one organisation and user within a start–end range, 20 per
 * page. The org, user and range are read from the fragment's arguments in initView. getData sends
 * the query for the current page field. Its callback replaces or extends the list `all` that the
 * adapter draws, and swaps the list with the empty-record stub. Refresh and refreshTime restart at
 * page 1, and refreshTime also stores a new range. Load-more derives the next page from the number
 * of rows held, and both indicators are closed after every reply.
 */
package com.brivilio.mycs.ui.fragment.train;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.StatisticsTaskRecordData;
import com.brivilio.mycs.entity.body.StatisticsQueryBody;
import com.brivilio.mycs.ui.adapter.ExamineRecordAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.DpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ExaminieRecordFragment extends BaseFragment {

    @BindView(R.id.srl_examine_record)
    SmartRefreshLayout srl_examine_record;
    @BindView(R.id.rv_activity_examine_record)
    RecyclerView rv_activity_examine_record;
    @BindView(R.id.vs_activity_examine_record)
    ViewStub vs_activity_examine_record;

    ExamineRecordAdapter taskRecordAdapter;
    List<StatisticsTaskRecordData.RecordsBean> all = new ArrayList<>();

    /**
     * One-based page sent in the pager. It is set to 1 before fresh queries and recomputed by
     * load-more.
     */
    int page = 1;
    int pageSize = 20;
    int total;
    String orgId;
    String userId;
    /**
     * Range bounds sent as ints in the query condition. They start from the "startDate" and
     * "endDate" arguments.
     */
    int startTime;
    int endTime;

    private void getData(int startDate, int endDate) {
        StatisticsQueryBody example = new StatisticsQueryBody();
        StatisticsQueryBody.ConditionBean bean = new StatisticsQueryBody.ConditionBean();
        // orgId and userId must be numeric strings. Null or other text makes parsing throw
        // NumberFormatException before any request is sent.
        bean.setOrgId(Long.parseLong(orgId));
        bean.setUserId(Long.valueOf(userId));
        bean.setStartTime(startDate);
        bean.setEndTime(endDate);
        example.setCondition(bean);
        StatisticsQueryBody.PagerBean pagerBean = new StatisticsQueryBody.PagerBean();
        pagerBean.setPage(page);
        pagerBean.setPageSize(pageSize);
        example.setPager(pagerBean);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getStatisticsTaskRecord(example), new RxSubscriber<Result>(getContext(), "获取数据...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 changes the list; other replies leave rows and views unchanged.
                if (result.getCode() == 1) {
                    StatisticsTaskRecordData recordData = result.getData(StatisticsTaskRecordData.class);
                    if (recordData != null) {
                        total = recordData.getTotal();
                        List<StatisticsTaskRecordData.RecordsBean> dataList = recordData.getRecords();
                        if (dataList != null && dataList.size() > 0) {
                            rv_activity_examine_record.setVisibility(View.VISIBLE);
                            vs_activity_examine_record.setVisibility(View.GONE);
                            // Page 1 replaces the rows, so a refresh or a new range drops the
                            // previous period's records.
                            if (page == 1) {
                                all.clear();
                                all.addAll(dataList);
                            } else {
                                all.addAll(dataList);
                            }
                            taskRecordAdapter.notifyDataSetChanged();
                        } else {
                            // An empty first page shows the stub; an empty later page keeps the
                            // existing rows.
                            if (page == 1) {
                                rv_activity_examine_record.setVisibility(View.GONE);
                                vs_activity_examine_record.setVisibility(View.VISIBLE);
                            } else {
                                rv_activity_examine_record.setVisibility(View.VISIBLE);
                                vs_activity_examine_record.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish(String msg, int code) {
                // Runs after each reply, so both indicators close whichever action started the
                // request.
                if (srl_examine_record != null) {
                    srl_examine_record.finishLoadMore();
                    srl_examine_record.finishRefresh();
                }
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_examine_record;
    }

    @Override
    protected void initData() {
        page = 1;
        getData(startTime, endTime);
    }

    @Override
    protected void initView() {
        // getArguments() must be non-null. A missing int key reads as 0, as Bundle.getInt does.
        orgId = getArguments().getString("orgId");
        userId = getArguments().getString("userId");
        startTime = getArguments().getInt("startDate");
        endTime = getArguments().getInt("endDate");

        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_examine_record.setLayoutManager(manager);
        // The adapter gets the list `all`, which the callback edits in place, plus the user and
        // org ids.
        taskRecordAdapter = new ExamineRecordAdapter(getContext(), all, userId, orgId);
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
        rv_activity_examine_record.addItemDecoration(itemDecoration);
        rv_activity_examine_record.setAdapter(taskRecordAdapter);

        srl_examine_record.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(startTime, endTime);
            }
        });

        srl_examine_record.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (all.size() < total) {
                    // Page comes from the row count rather than a counter: 40 rows with pageSize
                    // 20 give page 3. A failed request adds no rows, so the next load-more asks
                    // for the same page again.
                    page = all.size() / pageSize + 1;
                    getData(startTime, endTime);
                } else {
                    showToast("没有更多数据");
                    if (srl_examine_record != null) {
                        srl_examine_record.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * start and end must be integer strings, or Integer.parseInt throws NumberFormatException.
     */
    @Override
    protected void refreshTime(String start, String end) {
        page = 1;
        // keep the chosen range so refresh and paging query the same period
        startTime = Integer.parseInt(start);
        endTime = Integer.parseInt(end);
        getData(startTime, endTime);
    }
}
