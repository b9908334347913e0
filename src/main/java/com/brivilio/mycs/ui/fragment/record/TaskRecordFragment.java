/*
 * Shows one organization's task records as a paged list for a date range, with pull-to-refresh,
 * load-more, a range picker and a reset to the default range. initView reads orgId, sets the
 * default range and wires the listeners, and initData sends the first request. Each path then
 * calls getData, which builds its query from orgId, the logged-in user when there is one, the
 * range and page. A range change or refresh puts page back to 1, and load-more advances it by one.
 * A successful first page replaces the adapter, a later one appends, and an empty adapter reveals
 * the ViewStub.
 */
package com.brivilio.mycs.ui.fragment.record;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.StatisticsTaskRecordData;
import com.brivilio.mycs.entity.body.StatisticsQueryBody;
import com.brivilio.mycs.ui.adapter.TaskRecordAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.TimePickerUtils;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Calendar;

//任务记录
public class TaskRecordFragment extends BaseFragment {
    //时间显示区域
    @BindView(R.id.tv_fm_task_record_time_range)
    TextView tvTimeRange;
    @BindView(R.id.tv_fm_task_record_time_reset)
    TextView tvTimeReset;
    @BindView(R.id.srl_fm_task_record_record)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_fm_task_record_record)
    RecyclerView rvRecord;
    @BindView(R.id.vs_fm_task_record)
    ViewStub vsRecord;
    /**
     * Organization id sent in every query; read once from the fragment arguments in initView.
     */
    long orgId;
    AnswerDialog answerDialog;
    //查询起始日期
    int startTime;
    //查询结束日期
    int endTime;
    /**
     * One-based page of the latest request; onFinish lowers it after a failed load-more, so a
     * failed request for page 4 leaves this at 3.
     */
    int page = 1;
    int pageSize = 20;
    StatisticsQueryBody statisticsQueryBody;
    /**
     * Last successfully parsed response; it is null until a request succeeds, and both pull
     * listeners then stop their spinners at once without querying.
     */
    StatisticsTaskRecordData statisticsTaskRecordData;
    TaskRecordAdapter taskRecordAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Made once and kept, because every refresh installs a new adapter and layout manager, and
     * adding the decoration again would draw a second divider.
     */
    DividerItemDecoration itemDecoration;

    @Override
    protected int initLayoutId() {
        return R.layout.fm_task_record;
    }

    @Override
    protected void initData() {
        getData(true);
    }

    @Override
    protected void initView() {
        // getArguments() must be non-null; a bundle lacking the "orgId" key gives 0.
        orgId = getArguments().getLong("orgId");
        // Sets the range that getData sends, so this must run before any request is made.
        initDateTime();
        tvTimeRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) {
                    return;
                }
                // The picker opens at the range the label currently shows; its callback resets
                // paging and redraws the label before asking for page 1, keeping label and list in
                // step.
                TimePickerUtils timePickerUtils = new TimePickerUtils(getActivity(), new TimePickerUtils.TimePickerCallback() {
                    @Override
                    public void timeSelect(int start, int end) {
                        startTime = start;
                        endTime = end;
                        page = 1;
                        initTimeRangeView();
                        getData(true);
                    }
                }, tvTimeRange.getText().toString());
                timePickerUtils.showTimePicker();
            }
        });
        tvTimeReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) {
                    return;
                }
                // Reset only happens after confirmation: sureCallback restores the default range
                // and reloads from page 1, and cancel just closes the dialog.
                answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                    @Override
                    public void cancelCallback() {
                        answerDialog.dismiss();
                    }

                    @Override
                    public void sureCallback() {
                        initDateTime();
                        page = 1;
                        getData(true);
                        answerDialog.dismiss();
                    }
                });
                answerDialog.setContent("确定重置为显示最近一年的数据？");
                answerDialog.show();
            }
        });

        srlRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a successful response there is nothing to extend, so the spinner is
                // closed and page stays as it is.
                if (null == statisticsTaskRecordData){
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Advanced before the request so getData asks for the next page; onFinish steps it
                // back if that page fails.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (null == statisticsTaskRecordData){
                    refreshLayout.finishRefresh();
                    return;
                }
                page = 1;
                getData(true);
            }
        });
    }

    /**
     * 获取数据
     * @param refresh true为刷新数据
     */
    private void getData(boolean refresh) {
        statisticsQueryBody = new StatisticsQueryBody();
        StatisticsQueryBody.ConditionBean conditionBean = new StatisticsQueryBody.ConditionBean();
        conditionBean.setOrgId(orgId);
        // The user id is added only when userInfo exists and reports a login; otherwise the
        // condition carries no user id.
        if (null != BaseApplication.userInfo && BaseApplication.userInfo.isLogin()){
            conditionBean.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        }
        conditionBean.setStartTime(startTime);
        conditionBean.setEndTime(endTime);
        statisticsQueryBody.setCondition(conditionBean);
        StatisticsQueryBody.PagerBean pagerBean = new StatisticsQueryBody.PagerBean();
        pagerBean.setPage(page);
        pagerBean.setPageSize(pageSize);
        statisticsQueryBody.setPager(pagerBean);
        // Page this request asks for; onFinish rolls back only while page still equals it, so a
        // refresh that set page to 1 in the meantime is kept.
        final int requestPage = page;
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getStatisticsTaskRecord(statisticsQueryBody), new RxSubscriber<Result>(getContext(),"获取数据...") {
            // False unless onNext sees code 1, so onFinish counts every other outcome as a
            // failure.
            boolean succeeded;

            @Override
            public void onFinish(String errorMsg, int errCode) {
                // A load-more that did not succeed gives its page back so the next try asks again.
                if (!refresh && !succeeded && page == requestPage) {
                    page--;
                }
                // Both spinners are stopped regardless of request kind; the null check covers a
                // view that is already unbound.
                if (null != srlRecord) {
                    srlRecord.finishLoadMore();
                    srlRecord.finishRefresh();
                }
                // Without an adapter the empty view is left untouched; otherwise VISIBLE inflates
                // the ViewStub the first time, and GONE hides it when rows exist.
                if (null != taskRecordAdapter && null != vsRecord){
                    if (taskRecordAdapter.getItemCount() < 1){
                        vsRecord.setVisibility(View.VISIBLE);
                    }else {
                        vsRecord.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 marks success; any other code keeps the current list.
                if (result.getCode() == 1){
                    succeeded = true;
                    statisticsTaskRecordData = result.getData(StatisticsTaskRecordData.class);
                    if (refresh){
                        // A refresh swaps in a new adapter and layout manager rather than clearing
                        // the old list.
                        taskRecordAdapter = new TaskRecordAdapter(getContext(),statisticsTaskRecordData.getRecords());
                        linearLayoutManager = new LinearLayoutManager(getContext()) {
                            @Override
                            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                                // Rows default to the list's full width and their content's
                                // height.
                                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT);
                            }
                        };
                        if (null != rvRecord) {
                            // The divider is attached once, and only when the list view is still
                            // bound.
                            if (null == itemDecoration){
                                itemDecoration = new DividerItemDecoration(getContext(),DividerItemDecoration. VERTICAL);
                                itemDecoration.setDrawable(getResources().getDrawable(R.drawable.rv_decoration_placeholder));
                                rvRecord.addItemDecoration(itemDecoration);
                            }
                            rvRecord.setLayoutManager(linearLayoutManager);
                            rvRecord.setAdapter(taskRecordAdapter);
                        }
                    }else {
                        // Appends a later page. The adapter exists here, since load-more is
                        // refused until some response succeeds, and every earlier request is a
                        // refresh.
                        taskRecordAdapter.addData(statisticsTaskRecordData.getRecords());
                    }
                }
            }
        });
    }

    //time range
    private void initDateTime() {
        // Default range: the end is yesterday and the start is that day one year back. The lenient
        // Calendar turns day 0 into the last day of the previous month. TimePickerUtils.getTime
        // must yield only digits, or Integer.valueOf throws.
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH) - 1);
        endTime = Integer.valueOf(TimePickerUtils.getTime(calendar.getTime()));
        // Works from the already shifted calendar, so the start is a year before yesterday; a leap
        // day minus one year rolls forward a day.
        calendar.set(calendar.get(Calendar.YEAR) - 1,calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        startTime = Integer.valueOf(TimePickerUtils.getTime(calendar.getTime()));
        initTimeRangeView();
    }

    private void initTimeRangeView() {
        // The stored ints go back to strings for TimePickerUtils.initTimeStr, and the label joins
        // both results with " 至 ".
        String startStr = TimePickerUtils.initTimeStr(String.valueOf(startTime));
        String endStr = TimePickerUtils.initTimeStr(String.valueOf(endTime));
        tvTimeRange.setText(startStr + " 至 " + endStr);
    }

    @Override
    protected void OnDestroy() {

    }
}
