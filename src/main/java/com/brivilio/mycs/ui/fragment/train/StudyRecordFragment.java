/*
 * Shows one person's study records in an organisation for a time range, as a paged list with
 * pull-to-refresh and load-more. initView reads the org, user and time range from the arguments
 * and wires up the list and both refresh listeners. onResume, pull-to-refresh and refreshTime all
 * start again from page 1, while load-more asks for the next page. getData sends the range and
 * page to the server. Its onNext replaces or extends the shared all list that the adapter shows,
 * and switches between the list and the empty-state stub. The fields page, total, startTime and
 * endTime are shared by these callbacks.
 */
package com.brivilio.mycs.ui.fragment.train;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;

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
import com.brivilio.mycs.entity.StatisticsSelfRecordData;
import com.brivilio.mycs.entity.body.StatisticsQueryBody;
import com.brivilio.mycs.ui.adapter.SelfStudyRecordAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.DpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习记录fragment
 */
public class StudyRecordFragment extends BaseFragment {

    @BindView(R.id.srl_examine_record)
    SmartRefreshLayout srl_examine_record;
    @BindView(R.id.rv_activity_examine_record)
    RecyclerView rv_activity_examine_record;
    @BindView(R.id.vs_activity_examine_record)
    ViewStub vs_activity_examine_record;

    SelfStudyRecordAdapter selfRecordAdapter;
    /**
     * The adapter is given this same list instance, so onNext changes it in place and then calls
     * notifyDataSetChanged for the list to show the new rows.
     */
    List<StatisticsSelfRecordData.RecordsBean> all = new ArrayList<>();

    //被查看人的用户id
    String userId;
    //被查看人所在的机构id
    String orgId;

    /**
     * Read as ints from the "startDate" and "endDate" arguments, and replaced by refreshTime.
     * Every later request uses them.
     */
    int startTime;
    int endTime;

    //当前获取数据总量
    int total;

    //开始页码
    int page = 1;

    //每页显示最大条数,默认10
    int pageSize = 10;

    @Override
    protected int initLayoutId() {
        return R.layout.fm_examine_record;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        orgId = getArguments().getString("orgId");

        userId = getArguments().getString("userId");

        startTime = getArguments().getInt("startDate");

        endTime = getArguments().getInt("endDate");

        // The default layout params are overridden so each item fills the list's width and wraps
        // its height.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };

        rv_activity_examine_record.setLayoutManager(layoutManager);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Each item gets 10dp on both sides and 5dp above and below, so neighbouring items
                // end up 10dp apart vertically.
                outRect.right = DpUtils.dip2px(getContext(), 10f);
                outRect.left = DpUtils.dip2px(getContext(), 10f);
                outRect.top = DpUtils.dip2px(getContext(), 5f);
                outRect.bottom = DpUtils.dip2px(getContext(), 5f);
            }
        };

        rv_activity_examine_record.addItemDecoration(itemDecoration);

        selfRecordAdapter = new SelfStudyRecordAdapter(getContext(), all);

        rv_activity_examine_record.setAdapter(selfRecordAdapter);

        srl_examine_record.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes onNext clear all before adding, so a refresh replaces
                // the list rather than appending to it.
                page = 1;
                getData(startTime, endTime);
            }
        });

        srl_examine_record.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with total 25 and pageSize 10, two pages give 20 rows and 20 < 25,
                // so page 3 is requested. After it arrives, 25 is not < 25 and the toast is shown
                // instead.
                if (all.size() < total) {
                    page = page + 1;
                    getData(startTime, endTime);
                } else {
                    showToast("没有更多数据");

                    // The layout field is null once the bindings are cleared, so it is checked
                    // before use.
                    if (srl_examine_record != null) {
                        srl_examine_record.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first page is reloaded each time the fragment resumes, so returning to it replaces
        // whatever was loaded before.
        page = 1;
        getData(startTime, endTime);
    }

    /**
     * 学习记录
     */
    private void getData(int startTime, int endTime) {
        StatisticsQueryBody statisticsQueryBody = new StatisticsQueryBody();

        StatisticsQueryBody.ConditionBean conditionBean = new StatisticsQueryBody.ConditionBean();
        // orgId and userId must be numeric text, or Long.parseLong throws NumberFormatException
        // before any request is sent.
        conditionBean.setOrgId(Long.parseLong(orgId));
        conditionBean.setUserId(Long.parseLong(userId));

        conditionBean.setStartTime(startTime);
        conditionBean.setEndTime(endTime);

        statisticsQueryBody.setCondition(conditionBean);

        StatisticsQueryBody.PagerBean pagerBean = new StatisticsQueryBody.PagerBean();
        pagerBean.setPage(page);
        pagerBean.setPageSize(pageSize);

        statisticsQueryBody.setPager(pagerBean);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getStatisticsStudyRecord(statisticsQueryBody), new RxSubscriber<Result>(getContext(), "获取数据...") {
            // Both indicators are stopped whatever triggered the request, because the same
            // callback serves refresh, load-more and the plain reloads.
            @Override
            public void onFinish(String errorMsg, int netCode) {

                if (srl_examine_record != null) {
                    srl_examine_record.finishLoadMore();
                    srl_examine_record.finishRefresh();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);

                // Only code 1 is handled. Any other code leaves the list and the visibility as
                // they were.
                if (result.getCode() == 1) {
                    StatisticsSelfRecordData recordData = result.getData(StatisticsSelfRecordData.class);
                    if (recordData != null) {
                        total = recordData.getTotal();
                        List<StatisticsSelfRecordData.RecordsBean> records = recordData.getRecords();

                        if (records != null && records.size() > 0) {
                            // Page 1 replaces the rows and later pages append to them. Both cases
                            // show the list and hide the empty stub.
                            if (page == 1) {
                                rv_activity_examine_record.setVisibility(View.VISIBLE);
                                vs_activity_examine_record.setVisibility(View.GONE);

                                all.clear();
                                all.addAll(records);
                            } else {
                                rv_activity_examine_record.setVisibility(View.VISIBLE);
                                vs_activity_examine_record.setVisibility(View.GONE);
                                all.addAll(records);
                            }

                            selfRecordAdapter.notifyDataSetChanged();
                        } else {
                            // An empty first page shows the empty stub, but an empty later page
                            // keeps the rows already loaded visible.
                            if (page == 1) {
                                rv_activity_examine_record.setVisibility(View.GONE);
                                vs_activity_examine_record.setVisibility(View.VISIBLE);
                            } else {
                                rv_activity_examine_record.setVisibility(View.VISIBLE);
                                vs_activity_examine_record.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // With no data object at all, the list is hidden and the empty stub shown,
                        // whatever the page.
                        rv_activity_examine_record.setVisibility(View.GONE);
                        vs_activity_examine_record.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Window alpha goes from 0.0 (fully transparent) to 1.0 (opaque), and lower values dim the
        // host activity's window.
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void refreshTime(String startTime, String endTime) {
        // The new range must be integer text, or parseInt throws. It is kept in the startTime
        // and endTime fields for later refresh and load-more.
        page = 1;
        this.startTime = Integer.parseInt(startTime);
        this.endTime = Integer.parseInt(endTime);
        getData(this.startTime, this.endTime);
    }
}
