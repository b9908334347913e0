/*
 * Shows one person's training statistics for a date range. The opening intent supplies org id,
 * user id, title and the range as integer dates, which initView stores in fields and puts on
 * screen. initData, and each range later picked in the range picker, fire the same three requests:
 * two fill count and duration labels and the third redraws the training-time line chart. Below the
 * chart a ViewPager holds two record fragments built once with the starting range. Later range
 * changes leave this screen only through an EventBus event whose action is "refresh_time".
 */
package com.brivilio.mycs.ui.activity.task;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.PostTrainDistributeBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.StatisticsGeneralData;
import com.brivilio.mycs.entity.StatisticsTrainTimeData;
import com.brivilio.mycs.entity.TrainTimeBean;
import com.brivilio.mycs.entity.body.StatisticsQueryBody;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.StatisticsAdapter;
import com.brivilio.mycs.ui.fragment.train.ExaminieRecordFragment;
import com.brivilio.mycs.ui.fragment.train.StudyRecordFragment;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.utils.TimePickerStatisticsUtils;
import com.brivilio.mycs.utils.TimePickerUtils;
import com.brivilio.mycs.view.LineChartMarkView;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 个人详情
 */
public class StaffDetailActivity extends BaseActivity {

    @BindView(R.id.tdv_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.tv_act_train_timelong)//实际集中培训时长
    TextView tv_act_train_timelong;
    @BindView(R.id.tv_test_timelong)//实际集中考试时长
    TextView tv_test_timelong;
    @BindView(R.id.tv_activity_study_timelong)//本期自学时长
    TextView tv_activity_study_timelong;
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.iv_time)
    ImageView iv_time;
    @BindView(R.id.tv_task_receive_num)//本期任务接收人数
    TextView tv_task_receive_num;
    @BindView(R.id.tv_task_takepart_num)//本期任务参与人数
    TextView tv_task_takepart_num;
    @BindView(R.id.tv_activity_task_pass_num)//本期任务通过人数
    TextView tv_activity_task_pass_num;
    @BindView(R.id.tv_task_takepartrate)//本期任务参与率
    TextView tv_task_takepartrate;
    @BindView(R.id.tv_task_pass_rate)//本期任务通过率
    TextView tv_task_pass_rate;
    @BindView(R.id.tv_examine_timelong)//本期考核时长
    TextView tv_examine_timelong;
    @BindView(R.id.tv_studyself_timelong)//本期自学时长
    TextView tv_studyself_timelong;

    @BindView(R.id.tab_activity_staff)
    TabLayout tab_activity_staff;
    @BindView(R.id.line_cdf_chart)
    LineChart line_cdf_chart;
    @BindView(R.id.vp_record)
    ViewPager vp_record;


    public static final int UNITSTATISTICS = 1;
    /**
     * Separator placed between the two formatted dates in the text handed to the range picker as
     * its starting value.
     */
    public static final String SPILT_TAG = " 至 ";


    /**
     * Filled from the intent extras in initView. orgId and userId must hold decimal numbers,
     * because every request parses them with Long.parseLong.
     */
    String orgId, userId, title, parentId;
    String unitName;
    /**
     * Dates kept as integers. 0, the default for a missing extra, means no range was passed, and
     * the date labels are then left as they are.
     */
    int startDate, endDate, orgType;
    ExaminieRecordFragment examinieRecordFragment;
    StudyRecordFragment studyRecordFragment;
    /**
     * Holds the two record fragments in tab order. Its size must match mTitles, because the pager
     * adapter indexes both with the same position.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"考核记录", "自学记录"};

    StatisticsAdapter statisticsAdapter, statisticsUnitAdapter;

    int indexType = UNITSTATISTICS;

    List<PostTrainDistributeBean> postTrainDistributeBeans = new ArrayList<>();
    List<PostTrainDistributeBean> postTrainUnitDistributeBeans = new ArrayList<>();


    private Legend legend;
    private XAxis xAxis;
    private YAxis leftYAxis;
    private YAxis rightYaxis;
    //纵坐标描述线
    private LimitLine limitLine;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_staff_detail;
    }

    @Override
    protected void initData() {
        // Reads the fields that initView fills, so it must run after initView. The three requests
        // are independent, and their responses may arrive in any order.
        getGeneralData(startDate, endDate);
        getOwnCumulation(startDate, endDate);
        getOwnTrainTime(startDate, endDate);
    }

    @Override
    protected void initView() {
        // getStringExtra returns null for a missing key, and that null later makes Long.parseLong
        // throw.
        orgId = getIntent().getStringExtra("orgId");
        userId = getIntent().getStringExtra("userId");
        title = getIntent().getStringExtra("title");
        startDate = getIntent().getIntExtra("startDate", 0);
        endDate = getIntent().getIntExtra("endDate", 0);
        tv_title.setText(title);
        // The end label is set only together with the start label, and only startDate decides
        // whether either is set.
        if (startDate != 0) {
            tv_starttime.setText(TimePickerUtils.initTimeStr(String.valueOf(startDate)));
            tv_endtime.setText(TimePickerUtils.initTimeStr(String.valueOf(endDate)));

        }
        // The start label, the end label and the clock icon all open the same range picker.
        tv_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTime();
            }
        });
        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTime();
            }
        });
        iv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTime();
            }
        });


        tdvTitle.setTitle("人员详情");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                // isFastClick drops a repeated tap so a double press does not act twice.
                if (isFastClick()) {
                    return;
                }
                finish();
            }
        });
        examinieRecordFragment = new ExaminieRecordFragment();
        // One Bundle is shared by both fragments, so both start with the same org, user and range.
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        bundle.putString("userId", userId);
        bundle.putInt("startDate", startDate);
        bundle.putInt("endDate", endDate);
        examinieRecordFragment.setArguments(bundle);

        studyRecordFragment = new StudyRecordFragment();
        studyRecordFragment.setArguments(bundle);
        mFragments.add(examinieRecordFragment);
        mFragments.add(studyRecordFragment);

        // The adapter serves the two fragments already created above rather than building new
        // ones.
        vp_record.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments));
        vp_record.setCurrentItem(0);
        // With only two pages, a limit of 1 keeps the page that is not shown alive as well, so
        // switching tabs does not rebuild it.
        vp_record.setOffscreenPageLimit(1);
        // Tab labels come from MyPagerAdapter.getPageTitle, one per page.
        tab_activity_staff.setupWithViewPager(vp_record);

    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 查询个人数据统计
     *
     * @param startTime
     * @param endTime
     */
    private void getGeneralData(int startTime, int endTime) {
        // Each request builds the same condition: the current range plus the org and user ids
        // parsed as longs.
        StatisticsQueryBody.ConditionBean conditionBean = new StatisticsQueryBody.ConditionBean();
        conditionBean.setEndTime(endTime);
        conditionBean.setStartTime(startTime);
        conditionBean.setOrgId(Long.parseLong(orgId));
        conditionBean.setUserId(Long.parseLong(userId));
        // The response arrives in onNext. The empty onFinish override adds nothing when the call
        // ends.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getStatisticsGeneral(conditionBean), new RxSubscriber<Result>(StaffDetailActivity.this, "获取数据...") {

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                StatisticsGeneralData statisticsGeneralData = result.getData(StatisticsGeneralData.class);
                // Unlike the other two requests this one does not check the result code. It only
                // skips the update when no data can be read.
                if (statisticsGeneralData != null) {
                    // Appending an empty string turns each value into text, whereas
                    // TextView.setText(int) would look the number up as a string resource id.
                    tv_task_receive_num.setText(statisticsGeneralData.getReceiveAmount() + "");
                    tv_task_takepart_num.setText(statisticsGeneralData.getJoinAmount() + "");
                    tv_activity_task_pass_num.setText(statisticsGeneralData.getPassAmount() + "");

                    tv_task_takepartrate.setText(statisticsGeneralData.getTaskjoinscale());
                    tv_task_pass_rate.setText(statisticsGeneralData.getTaskPassScale());
                    tv_examine_timelong.setText(statisticsGeneralData.getAssessTime() + "");
                    tv_studyself_timelong.setText(statisticsGeneralData.getStudyTime() + "");
                }
            }


            @Override
            public void onFinish(String msg, int code) {
            }
        });

    }

    /**
     * 查询我的累计学习时间
     *
     * @param startTime
     * @param endTime
     */
    private void getOwnCumulation(int startTime, int endTime) {
        StatisticsQueryBody.ConditionBean conditionBean = new StatisticsQueryBody.ConditionBean();
        conditionBean.setEndTime(endTime);
        conditionBean.setStartTime(startTime);
        conditionBean.setOrgId(Long.parseLong(orgId));
        conditionBean.setUserId(Long.parseLong(userId));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getStatisticsTrainTime(conditionBean), new RxSubscriber<Result>(StaffDetailActivity.this, "获取数据...") {

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Labels change only when the code is 1. Any other code leaves the previous values
                // on screen.
                if (result.getCode() == 1) {
                    StatisticsTrainTimeData statisticsTrainTimeData = result.getData(StatisticsTrainTimeData.class);
                    if (statisticsTrainTimeData != null) {
                        tv_act_train_timelong.setText(statisticsTrainTimeData.getTrainTime() + "");
                        tv_test_timelong.setText(statisticsTrainTimeData.getAssessTime() + "");
                        tv_activity_study_timelong.setText(statisticsTrainTimeData.getStudyTime() + "");
                    }
                }

            }


            @Override
            public void onFinish(String msg, int code) {
            }
        });

    }

    /**
     * 查询培训时长趋势
     *
     * @param startTime
     * @param endTime
     */
    private void getOwnTrainTime(int startTime, int endTime) {
        StatisticsQueryBody.ConditionBean conditionBean = new StatisticsQueryBody.ConditionBean();
        conditionBean.setEndTime(endTime);
        conditionBean.setStartTime(startTime);
        conditionBean.setOrgId(Long.parseLong(orgId));
        conditionBean.setUserId(Long.parseLong(userId));
        // This subscriber is given no message string, unlike the other two requests.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).getOwnTrainTime(conditionBean), new RxSubscriber<Result>(StaffDetailActivity.this) {

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // A code of 1 first shows the chart. An empty or missing list then hides it with
                // INVISIBLE, which keeps its space in the layout. Any other code leaves the
                // visibility as it was.
                if (result.getCode() == 1) {
                    line_cdf_chart.setVisibility(View.VISIBLE);
                    // The payload is turned back into text and parsed by fastjson as an array of
                    // TrainTimeBean.
                    List<TrainTimeBean> trainTimeBeans = JSON.parseArray(result.getData().toString(), TrainTimeBean.class);
                    if (trainTimeBeans!=null&&trainTimeBeans.size()>0){
                        // initChart must come first: it installs the marker and the axis formatter
                        // bound to this list, and showLineChart then sets the data that both of
                        // them index.
                        initChart(line_cdf_chart, trainTimeBeans);
                        showLineChart(trainTimeBeans, "培训时长趋势", getResources().getColor(R.color.color_green_main));
                    }else {
                        line_cdf_chart.setVisibility(View.INVISIBLE);

                    }
                }

            }


            @Override
            public void onFinish(String msg, int code) {
            }
        });

    }

    /**
     * 初始化图表
     *
     * @param lineChart
     */
    private void initChart(LineChart lineChart, List<TrainTimeBean> trainTimeBeans) {
        // Dragging is off but touch stays on, so a tap still highlights a point within 20 dp of it
        // and shows the marker.
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);//是否给整个chart加框
        //不可拖动
        lineChart.setDragEnabled(false);
        //设置高亮的最大距离
        lineChart.setMaxHighlightDistance(20.f);
        //开启chart触摸事件
        lineChart.setTouchEnabled(true);
        //实现动画对应x轴y轴动画
        lineChart.animateY(2500);
        lineChart.animateX(1500);

        // An empty description text hides the chart's default description label.
        lineChart.getDescription().setText("");

        // A new marker bound to this list is built on every reload, so the popup reads the same
        // list that the axis labels use.
        setMarkerView(lineChart, trainTimeBeans);

        xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(false);

        //x轴文字大小
        xAxis.setTextSize(8f);

        //Y轴(左)不显示网格线
        leftYAxis = lineChart.getAxisLeft();
        leftYAxis.setDrawGridLines(false);
        //Y轴(右)不显示数字
        rightYaxis = lineChart.getAxisRight();
        rightYaxis.setDrawLabels(false);
        //Y轴(右)不显示网格线
        rightYaxis.setDrawGridLines(false);
        //Y轴(右)不显示
        rightYaxis.setEnabled(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // X starts at 0, matching the first entry index used by showLineChart.
        xAxis.setAxisMinimum(0f);
        // 设置X轴坐标之间的最小间隔
        xAxis.setGranularity(1f);

        // 使Y轴数据从0开始
        leftYAxis.setAxisMinimum(0f);
        rightYaxis.setAxisMinimum(0f);

        // Maps an axis value back to a date, since x positions are list indices. For example, 2.0
        // returns the third bean's date, while 2.5 or a value past the end returns an empty label.
        // Granularity 1 keeps labels on whole values.
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                for (int i = 0; i < trainTimeBeans.size(); i++) {
                    if (value == i) {
                        return trainTimeBeans.get(i).getDate();

                    }
                }
                return "";
            }
        });

        //图例
        legend = lineChart.getLegend();
        // With the legend disabled it is not drawn, so the form, size and placement set below take
        // effect only if it is enabled again.
        legend.setEnabled(false);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setTextSize(12f);
        //设置显示的位置
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

    }

    /**
     * 显示标志
     *
     * @param lineChart LineChart
     */
    public void setMarkerView(LineChart lineChart, List<TrainTimeBean> trainTimeBeans) {
        //设置标志
        MarkerView markerView = new LineChartMarkView(this, trainTimeBeans);
        // Gives the marker the chart so it can read the chart's bounds when placing itself.
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);
        lineChart.invalidate();
    }
    /**
     * 折线图显示
     *
     * @param trainTimeBeans 培训时长
     * @param name           注释名称
     * @param color          颜色
     */
    public void showLineChart(List<TrainTimeBean> trainTimeBeans, String name, @ColorInt int color) {
        // Each bean becomes one point: x is its list index and y is its trainTime text parsed as a
        // float. For example, trainTime values "1.5" and "3" give points (0, 1.5) and (1, 3). A
        // value that is not a number throws NumberFormatException and stops the update.
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < trainTimeBeans.size(); i++) {
            TrainTimeBean trainTimeBean = trainTimeBeans.get(i);
            //(x轴对应的下标，Y轴的数值)
            Entry entry = new Entry(i, Float.parseFloat(trainTimeBean.getTrainTime()));
            entries.add(entry);
        }

        LineDataSet lineDataSet = new LineDataSet(entries, name);

        // Passing null as the mode selects the cubic bezier default in initLineDataSet.
        initLineDataSet(lineDataSet, color, null);
        LineData lineData = new LineData(lineDataSet);
        // Replaces any data from an earlier range with this single line.
        line_cdf_chart.setData(lineData);
    }

    /**
     * 设置折线样式等
     *
     * @param lineDataSet
     * @param color
     * @param mode
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color);
        //设置数据点的颜色
        lineDataSet.setCircleColor(color);
        //设置线条宽度
        lineDataSet.setLineWidth(1f);
        //设置小圆点的大小
        lineDataSet.setCircleRadius(2f);
        //不绘制圆心
        lineDataSet.setDrawCircleHole(false);
        //设置线条上数据的字号大小
        lineDataSet.setValueTextSize(0f);
        //不填充折线图
        lineDataSet.setDrawFilled(false);
        lineDataSet.setFormLineWidth(5f);
        lineDataSet.setFormSize(15.f);

        //默认平滑曲线
        if (mode == null) {
            // A null mode draws a smoothed cubic curve; any other mode is applied as given.
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }

    }

    /**
     * Pager adapter over a fixed list of fragments created by the caller. getPageTitle reads the
     * outer mTitles at the same position, so both must have the same length.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> all;

        MyPagerAdapter(FragmentManager fm, List<Fragment> all) {
            super(fm);
            this.all = all;
        }

        @Override
        public int getCount() {
            return all.size();
        }

        @Override
        public Fragment getItem(int position) {
            return all.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * 打开当前Activity
     *
     * @param context
     */
    public static void open(Context context, String orgId, String userId, String title, int startDate, int endDate) {
        // These extra keys must match the ones initView reads, or the screen opens with null ids
        // and a zero range.
        Intent intent = new Intent(context, StaffDetailActivity.class);
        intent.putExtra("orgId", orgId);
        intent.putExtra("userId", userId);
        intent.putExtra("title", title);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        context.startActivity(intent);
    }

    /**
     * Opens the range picker seeded with the current range in the form start, separator, end. A
     * chosen range replaces startDate and endDate, refreshes both labels, reruns the three queries
     * and posts a "refresh_time" event carrying the dates as strings, so subscribers elsewhere can
     * reload for the same range.
     */
    private void selectTime() {
        TimePickerStatisticsUtils timePickerUtils = new TimePickerStatisticsUtils(this, new TimePickerStatisticsUtils.TimePickerCallback() {
            @Override
            public void timeSelect(int startDateTime, int endDateTime) {

                startDate = startDateTime;
                endDate = endDateTime;
                tv_starttime.setText(TimePickerUtils.initTimeStr(String.valueOf(startDateTime)));
                tv_endtime.setText(TimePickerUtils.initTimeStr(String.valueOf(endDateTime)));
                getGeneralData(startDate, endDate);
                getOwnCumulation(startDate, endDate);
                getOwnTrainTime(startDate, endDate);

                BusAction busAction = new BusAction();
                busAction.setAction("refresh_time");
                busAction.setStartTime(startDate + "");
                busAction.setEndTime(endDate + "");
                EventBus.getDefault().post(busAction);

            }
        }, TimePickerUtils.initTimeStr(String.valueOf(startDate)) + SPILT_TAG + TimePickerUtils.initTimeStr(String.valueOf(endDate)));
        timePickerUtils.showTimePicker();
    }


    /**
     * Shows a year-month-day date picker as a dialog. A confirmed date is written into tv_time
     * using OSUtils.dateFormatYearMonthDay.
     */
    private void startTimePickerShow(TextView tv_time, String time, boolean isbirth) {
        //时间选择器
        BasePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_time.setText(OSUtils.dateFormatYearMonthDay.format(date));

            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // getDialog or getWindow may return null. The layout and window changes are then skipped,
        // but the picker is still shown.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Full width, content height and bottom gravity with no side margins make the picker
            // span the width of the screen at its bottom edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);


            // The window slides in with the picker animation style, sits at the bottom and dims
            // what is behind it to 0.3.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);

            }
        }
        pvTime.show();
    }
}
