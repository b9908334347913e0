/*
 * Shows training statistics for one org id taken from the launching Intent: a profile header, the
 * training time, task counts and rates, and a paged rank list, all filtered by a start/end time
 * range. initView reads the extras and wires the listeners. initData, a pull-to-refresh, a range
 * pick and a reset all call getData, which sends three separate requests; each one updates its
 * views only when the response code is 1. The range lives in startTime and endTime. getGeneralData
 * stores the condition body that getRankData reuses, so getData must keep that call order. Rank
 * paging is tracked in rankPage, which grows only after a successful load-more reply.
 */
package com.brivilio.mycs.ui.activity.statistics;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.TextView;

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
import com.brivilio.mycs.entity.StatisticsGeneralData;
import com.brivilio.mycs.entity.StatisticsRankData;
import com.brivilio.mycs.entity.StatisticsTrainTimeData;
import com.brivilio.mycs.entity.body.StatisticsQueryBody;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.StatisticsRankAdapter;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.TimePickerUtils;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;

public class StatisticsActivity extends BaseActivity {
    public static final String TRANSFER_TAG_ORG_ID = "orgId";
    public static final String TRANSFER_TAG_NAME = "name";
    public static final String TRANSFER_TAG_MAJOR = "major";
    public static final String TRANSFER_TAG_IMAGE_URL = "imageUrl";

    /**
     * Separator placed between the two formatted dates in tvTimeRange; that whole text is later
     * handed back to TimePickerUtils to preset the picker.
     */
    public static final String SPILT_TAG = " 至 ";

    @BindView(R.id.tdv_activity_statistics_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.srl_activity_statistics_body)
    SmartRefreshLayout srlBody;
    @BindView(R.id.tv_activity_statistics_time_range)
    TextView tvTimeRange; //时间范围
    @BindView(R.id.tv_activity_statistics_time_reset)
    TextView tvTimeReset; //重置时间范围
    @BindView(R.id.iv_activity_statistics_pic)
    CircleImageView ivPic; //头像
    @BindView(R.id.tv_activity_statistics_name)
    TextView tvName; //名字
    @BindView(R.id.tv_activity_statistics_major)
    TextView tvMajor; //专业
    @BindView(R.id.tv_activity_statistics_duration)
    TextView tvDuration; //培训时长
    @BindView(R.id.tv_activity_statistics_accept)
    TextView tvAccept; //接收任务数
    @BindView(R.id.tv_activity_statistics_participate)
    TextView tvParticipate; //参与任务数
    @BindView(R.id.tv_activity_statistics_pass)
    TextView tvPass; //完成任务数
    @BindView(R.id.tv_activity_statistics_participate_rate)
    TextView tvParticipateRate; //参与率
    @BindView(R.id.tv_activity_statistics_pass_rate)
    TextView tvPassRate; //完成率
    @BindView(R.id.srl_activity_statistics_rank)
    SmartRefreshLayout srlRank;
    @BindView(R.id.rv_activity_statistics_rank)
    RecyclerView rvRank;


    /**
     * Org id from the Intent; 0 is the getLongExtra default and is treated as missing.
     */
    long orgId;
    String name;
    String major;
    String imageUrl;
    /**
     * Range bounds as integers parsed from TimePickerUtils.getTime strings; initTimeRangeView
     * formats them back for display.
     */
    int startTime, endTime;

    AnswerDialog answerDialog;

    StatisticsRankAdapter statisticsRankAdapter;
    LinearLayoutManager linearLayoutManager;

    StatisticsTrainTimeData statisticsTrainTimeData;
    StatisticsRankData statisticsRankData;
    StatisticsGeneralData statisticsGeneralData;

    /**
     * Request bodies kept as fields; generalBody is also reused as the rank query condition,
     * including on later load-more calls.
     */
    StatisticsQueryBody.ConditionBean trainTimeBody;
    StatisticsQueryBody.ConditionBean generalBody;
    StatisticsQueryBody rankBody;

    /**
     * Last rank page held by the adapter, counted from 1; a load-more asks for rankPage + 1.
     */
    int rankPage = 1;
    int rankPageSize = 20;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void initView() {
        // orgId, name and major are required extras; imageUrl is optional and may be null when
        // passed to GlideUtil.
        if (!getIntent().hasExtra(TRANSFER_TAG_ORG_ID) || !getIntent().hasExtra(TRANSFER_TAG_NAME) || !getIntent().hasExtra(TRANSFER_TAG_MAJOR)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        orgId = getIntent().getLongExtra(TRANSFER_TAG_ORG_ID, 0);
        name = getIntent().getStringExtra(TRANSFER_TAG_NAME);
        major = getIntent().getStringExtra(TRANSFER_TAG_MAJOR);
        imageUrl = getIntent().getStringExtra(TRANSFER_TAG_IMAGE_URL);

        // An orgId extra that is present but 0 is rejected the same way as a missing one.
        if (orgId == 0) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        tvName.setText(name);
        tvMajor.setText(major);
        GlideUtil.loadAvatar(imageUrl, ivPic);

        initDateTime();

        //视图
        tdvTitle.setTitle("数据统计");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                if (isFastClick())
                    return;
                finish();
            }
        });
        tdvTitle.getTvRight().setText("培训记录");
        tdvTitle.getTvRight().setTextColor(Color.parseColor("#20973A"));
        tdvTitle.getLlRight().setVisibility(View.VISIBLE);
        tdvTitle.getLlRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick())
                    return;
                Intent intent = new Intent(getContext(), StudyRecordActivity.class);
                intent.putExtra(StudyRecordActivity.TRANSFER_TAG_ORG_ID, orgId);
                startActivity(intent);
            }
        });

        // The outer layout only refreshes; paging is handled by srlRank below.
        srlBody.setEnableLoadMore(false);
        srlBody.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging at page 1 so that the rebuilt rank list matches
                // rankPage; finishRefresh runs right away, without waiting for the requests to
                // reply.
                rankPage = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });

        //时间范围
        tvTimeRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick())
                    return;
                // The picker is seeded with the current range text; on selection the new bounds
                // replace the fields, paging restarts at 1, the label is redrawn and all three
                // requests are sent again.
                new TimePickerUtils(StatisticsActivity.this, new TimePickerUtils.TimePickerCallback() {
                    @Override
                    public void timeSelect(int startTime, int endTime) {
                        StatisticsActivity.this.startTime = startTime;
                        StatisticsActivity.this.endTime = endTime;
                        rankPage = 1;
                        initTimeRangeView();
                        getData();
                    }
                }, tvTimeRange.getText().toString()).showTimePicker();
            }
        });
        //重置
        tvTimeReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick())
                    return;
                // Reset asks for confirmation first; on confirm, initDateTime restores the default
                // one-year range and redraws the label before getData reloads everything.
                answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                    @Override
                    public void cancelCallback() {
                        answerDialog.dismiss();
                    }

                    @Override
                    public void sureCallback() {
                        rankPage=1;
                        initDateTime();
                        getData();
                        answerDialog.dismiss();
                    }
                });
                answerDialog.setContent("确定重置为显示最近一年的数据？");
                answerDialog.show();
            }
        });

        //rank
        srlRank.setEnableRefresh(false);
        srlRank.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page is requested only while the server's total exceeds the rows already
                // in the adapter: with total 45, 40 rows loaded and rankPage 2, page 3 is
                // requested, while with total 40 the no-more toast is shown. In the request
                // branch, getRankData's onFinish closes the spinner.
                if (statisticsRankData != null && statisticsRankData.getTotal() > statisticsRankAdapter.getItemCount()) {
                    getRankData(true);
                } else {
                    showToast(getString(R.string.tips_no_more));
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * 统一获取其余数据
     */
    private void getData() {
        // Each of the three requests updates only its own views and fields.
        getTrainTimeData();
        getGeneralData();
        getRankData(false);
    }

    /**
     * 获取基本数据
     */
    private void getGeneralData(){
        // Condition for the general counts: the current range plus orgId. A new object is built on
        // each call, so the rank query that follows picks up the latest range.
        generalBody = new StatisticsQueryBody.ConditionBean();
        generalBody.setEndTime(endTime);
        generalBody.setStartTime(startTime);
        generalBody.setOrgId(orgId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getStatisticsGeneral(generalBody), new RxSubscriber<Result>(this, "获取数据...") {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // This result is used only when its code is 1, like the train time and rank
                // results.
                if (result.getCode() == 1) {
                    statisticsGeneralData = result.getData(StatisticsGeneralData.class);
                    updateGeneralView(statisticsGeneralData);
                }
            }
        });
    }

    /**
     * 获取排名
     * @param isAdd 是否添加
     */
    private void getRankData(boolean isAdd) {
        // Built fresh on every call; its condition is the shared generalBody object, so a range
        // change made through getData also reaches later load-more pages.
        rankBody = new StatisticsQueryBody();
        rankBody.setCondition(generalBody);

        StatisticsQueryBody.PagerBean pagerBean = new StatisticsQueryBody.PagerBean();
        // A load-more requests the page after rankPage, but rankPage itself advances only on a
        // code-1 reply, so a failed load-more asks for the same page next time.
        pagerBean.setPage(isAdd ? rankPage + 1 : rankPage);
        pagerBean.setPageSize(rankPageSize);
        rankBody.setPager(pagerBean);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getStatisticsRank(rankBody), new RxSubscriber<Result>(this, "获取数据...") {
            @Override
            public void onFinish(String msg, int code) {
                // srlRank is null-checked because unbind clears the view fields, and this callback
                // can run after that.
                if (srlRank != null) {
                    srlRank.finishLoadMore();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    if (isAdd) {
                        rankPage++;
                    }
                    statisticsRankData = result.getData(StatisticsRankData.class);
                    updateRankView(statisticsRankData, isAdd);
                }
            }
        });
    }

    /**
     * 获取培训时长
     */
    private void getTrainTimeData(){
        trainTimeBody = new StatisticsQueryBody.ConditionBean();
        trainTimeBody.setEndTime(endTime);
        trainTimeBody.setStartTime(startTime);
        trainTimeBody.setOrgId(orgId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getStatisticsTrainTime(trainTimeBody), new RxSubscriber<Result>(this, "获取数据...") {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    statisticsTrainTimeData = result.getData(StatisticsTrainTimeData.class);
                    // The train time is shown as a plain whole number through the int cast, with
                    // no unit added here.
                    tvDuration.setText("" + (int) statisticsTrainTimeData.getTrainTime());
                }
            }
        });
    }

    /**
     * 初始化时间
     */
    private void initDateTime() {
        // Default range: endTime is yesterday and startTime is the same day one year earlier.
        Calendar calendar = Calendar.getInstance();
        // Subtracting one day relies on Calendar's default lenient mode: on the first of a month,
        // day 0 rolls back to the last day of the previous month.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH) - 1);
        endTime = Integer.valueOf(TimePickerUtils.getTime(calendar.getTime()));
        // The calendar now holds yesterday, so this moves back one year from that day.
        calendar.set(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        startTime = Integer.valueOf(TimePickerUtils.getTime(calendar.getTime()));
        initTimeRangeView();
    }

    /**
     * 显示时间范围
     */
    private void initTimeRangeView() {
        tvTimeRange.setText(TimePickerUtils.initTimeStr(startTime + "") + SPILT_TAG + TimePickerUtils.initTimeStr(endTime + ""));
    }

    /**
     * 百分比富文本
     */
    private SpannableString upStr(String str) {
        // Percent strings with a decimal part are truncated, not rounded: "66.7%" parses to 66.7f,
        // is cast to 66 and becomes "66%". Strings without a "." or without a trailing "%" pass
        // through unchanged.
        if (str.contains(".") && str.endsWith("%")) {
            str = (int) Float.valueOf(str.substring(0, str.length() - 1)).floatValue() + "%";
        }
        // The last character, normally the "%", is drawn at half size and raised as a superscript;
        // str must be non-empty, because otherwise the span start would be -1.
        SpannableString spannableString = new SpannableString(str);

        SuperscriptSpan superscriptSpan = new SuperscriptSpan();
        spannableString.setSpan(new RelativeSizeSpan(0.5f), str.length() - 1, str.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(superscriptSpan, str.length() - 1, str.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 更新通用视图
     */
    private void updateGeneralView(StatisticsGeneralData data){
        // Counts are shown as they arrive; empty rate strings are replaced with "0%" on the data
        // object itself before formatting, so upStr never receives an empty string.
        tvAccept.setText(String.valueOf(data.getReceiveAmount()));
        tvParticipate.setText(String.valueOf(data.getJoinAmount()));
        tvPass.setText(String.valueOf(data.getPassAmount()));
        if (TextUtils.isEmpty(data.getTaskjoinscale())) {
            data.setTaskjoinscale("0%");
        }
        tvParticipateRate.setText(upStr(data.getTaskjoinscale()));
        if (TextUtils.isEmpty(data.getTaskPassScale())) {
            data.setTaskPassScale("0%");
        }
        tvPassRate.setText(upStr(data.getTaskPassScale()));
    }

    /**
     * 更新Rank视图
     *
     * @param statisticsRankData
     * @param isAdd
     */
    private void updateRankView(StatisticsRankData statisticsRankData, boolean isAdd) {
        // A load-more appends to the existing adapter. Any other reply builds a new adapter and
        // layout manager and replaces the list shown so far, which is how refresh, a range change
        // and reset start the list over.
        if (isAdd) {
            statisticsRankAdapter.addData(statisticsRankData.getRecords());
        } else {
            statisticsRankAdapter = new StatisticsRankAdapter(getContext(), statisticsRankData.getRecords());
            linearLayoutManager = new LinearLayoutManager(this);
            rvRank.setLayoutManager(linearLayoutManager);
            rvRank.setAdapter(statisticsRankAdapter);
        }
    }

    @Override
    protected void OnDestroy() {

    }
}
