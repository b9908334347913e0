/*
 * Shows the statistics overview for one training task, identified by the "taskId" extra that
 * open() puts on the Intent. initView builds two lists and wires six metric tabs. initData then
 * loads the summary figures and the user's personal info at the same time. The org type from the
 * personal info decides which distribution lists are fetched: type 1009 loads the unit list and
 * the junior list, while any other type loads only the department list. Tapping a metric tab
 * changes the shared indexType field, restyles the tabs and fetches the lists again. Each list
 * shows at most ten rows and gets a "check more" link when the server returns more.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.PostTrainDistributeBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TaskOverview;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.StatisticsAdapter;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.utils.TimePickerUtils;
import com.brivilio.mycs.widget.TitleDefaultView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @Desc 统计概览
 */
public class TrainTaskStatisticsOverviewActivity extends BaseActivity {

    /**
     * Type code passed to both StatisticsAdapter instances and used as the default value of type.
     */
    public static final int TRAINTASK = 0;
    String taskId;
    int startTime;
    int endTime;
    /**
     * Filled from the selected staff entry in getPersonalInfo. It stays 0 until that response
     * arrives, so a tab tapped before then takes the department branch (distribute type "3") in
     * setNativeColor.
     */
    int orgType;
    /**
     * Backing list for the junior adapter. The adapter is given this same instance, so it is
     * cleared and refilled in place, never reassigned, and notifyDataSetChanged then shows the new
     * rows.
     */
    List<PostTrainDistributeBean> postTrainDistributeBeans = new ArrayList<>();
    /**
     * Backing list for the unit/department adapter on rvRank. Like the junior list, it is shared
     * by reference and only mutated in place.
     */
    List<PostTrainDistributeBean> postTrainUnitDistributeBeans = new ArrayList<>();
    /**
     * Metric code sent with every distribution request and passed on to the detail screen.
     * setNativeColor writes it before it issues requests, and initView resets it to "1".
     */
    String indexType = "1"; //1收到人数 2参加人数 3通过人数 4收到率 5参加率 6平均通过人数
    int type = TRAINTASK;
    String distributeType;
    @BindView(R.id.rv_activity_junior)
    RecyclerView rv_activity_junior;
    @BindView(R.id.tdv_activity_statistics_title)
    TitleDefaultView tdvTitle;

    @BindView(R.id.tv_check_more)
    TextView tv_check_more;
    @BindView(R.id.tv_activity_statistics_accept)
    TextView tvAccept;
    @BindView(R.id.tv_activity_statistics_participate)
    TextView tvParticipate;
    /**
     * 通过人数
     */
    @BindView(R.id.tv_activity_statistics_pass)
    TextView tvPass;

    /**
     * 参加率
     */
    @BindView(R.id.tv_activity_statistics_participate_rate)
    TextView tvParticipateRate;
    /**
     * 通过率
     */
    @BindView(R.id.tv_activity_statistics_pass_rate)
    TextView tvPassRate;
    /**
     * 平均通过人数
     */
    @BindView(R.id.tv_activity_statistics_pass_num)
    TextView tvPassNum;


    @BindView(R.id.rv_activity_statistics)
    RecyclerView rvRank;

    /**
     * 收到人数
     */
    @BindView(R.id.tv_receive_num)
    TextView tv_receive_num;
    /**
     * 参加人数
     */
    @BindView(R.id.tv_takepart_num)
    TextView tv_takepart_num;
    /**
     * 通过人数
     */
    @BindView(R.id.tv_pass_num)
    TextView tv_pass_num;
    /**
     * 单位/部门分布
     */
    @BindView(R.id.tv_name)
    TextView tv_name;


    /**
     * 收到率
     */
    @BindView(R.id.tv_receive_rate)
    TextView tv_receive_rate;
    /**
     * 参加率
     */
    @BindView(R.id.tv_takepart_rate)
    TextView tv_takepart_rate;
    /**
     * 平均通过人数
     */
    @BindView(R.id.tv_pass_num_average)
    TextView tv_pass_num_average;
    /**
     * 单位下辖分布
     */
    @BindView(R.id.ll_junior)
    LinearLayout ll_junior;


    /**
     * 收到人数
     */
    @BindView(R.id.ll_accept_num)
    LinearLayout ll_accept_num;
    /**
     * 参加人数
     */
    @BindView(R.id.ll_takepart_num)
    LinearLayout ll_takepart_num;
    /**
     * 通过人数
     */
    @BindView(R.id.ll_pass_num)
    LinearLayout ll_pass_num;

    /**
     * 收到率
     */
    @BindView(R.id.ll_accept_rate)
    LinearLayout ll_accept_rate;
    /**
     * 参加率
     */
    @BindView(R.id.ll_takepart_rate)
    LinearLayout ll_takepart_rate;
    /**
     * 平均通过人数
     */
    @BindView(R.id.ll_pass_num_average)
    LinearLayout ll_pass_num_average;


    /**
     * Adapter for the junior list (rv_activity_junior), backed by postTrainDistributeBeans.
     */
    StatisticsAdapter statisticsAdapter;
    /**
     * 单位/部门分布
     */
    StatisticsAdapter statisticsUnitAdapter;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_train_statistics;
    }

    private SpannableString upStr(String str) {
        if (str.contains(".") && str.endsWith("%")) {
            str = Float.valueOf(str.substring(0, str.length() - 1)).intValue() + "%";
        }
        SpannableString spannableString = new SpannableString(str);
        SuperscriptSpan superscriptSpan = new SuperscriptSpan();
        spannableString.setSpan(new RelativeSizeSpan(0.5f), str.length() - 1, str.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(superscriptSpan, str.length() - 1, str.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * taskId is read first because both adapter constructors below take it, so it must be set
     * before they are built.
     */
    @Override
    protected void initView() {
        taskId = getIntent().getStringExtra("taskId");
        // Overrides the default item params so each row spans the full RecyclerView width and
        // wraps its height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rvRank.setLayoutManager(linearLayoutManager);
        new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right= DpUtils.dip2px(getContext(),10);
                outRect.left=DpUtils.dip2px(getContext(),10);
                outRect.top=DpUtils.dip2px(getContext(),5);
                outRect.bottom=DpUtils.dip2px(getContext(),5);
            }
        };


        // Built with the empty list. The rows appear later, when taskOverviewDistribute fills the
        // list and notifies this adapter.
        statisticsUnitAdapter = new StatisticsAdapter(getContext(), postTrainUnitDistributeBeans,"",TRAINTASK,taskId);
        rvRank.setAdapter(statisticsUnitAdapter);


        LinearLayoutManager juniorManager=new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_junior.setLayoutManager(juniorManager);
        statisticsAdapter=new StatisticsAdapter(getContext(), postTrainDistributeBeans,"",TRAINTASK,taskId);
        rv_activity_junior.setAdapter(statisticsAdapter);

        // Each of the six metric tabs passes itself to setNativeColor. That method highlights the
        // tab, records its metric code and reloads the lists.
        tv_receive_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_receive_num);
            }
        });
        tv_takepart_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_takepart_num);
            }
        });
        tv_pass_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_pass_num);
            }
        });
        tv_receive_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_receive_rate);
            }
        });
        tv_takepart_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_takepart_rate);
            }
        });
        tv_pass_num_average.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNativeColor(tv_pass_num_average);
            }
        });
        tdvTitle.setTitle("统计概览");
        // The isFastClick guard drops a repeated tap on the back button, so finish() is not
        // triggered twice in quick succession.
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                if (isFastClick()) {
                    return;
                }
                finish();
            }
        });
        indexType="1";

    }

    //查询统计
    private void taskOverviewDistribute(String distributeType,String indexType,String taskId){

        // Loads the unit (distribute type "1") or department ("3") distribution for the given
        // metric, with a loading message shown. The string form of the response data is parsed as
        // a JSON array of PostTrainDistributeBean.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).taskOverviewDistribute(distributeType,indexType,taskId), new RxSubscriber<Result>(this, "获取数据...") {
            @Override
            public void onNext(Result o) {
                super.onNext(o);
                List<PostTrainDistributeBean> beans= JSON.parseArray(o.getData().toString(),PostTrainDistributeBean.class);
                // A null or empty result makes rvRank INVISIBLE, which keeps its space in the
                // layout. The list itself is not cleared in this case.
                if (beans!=null&&beans.size()>0){
                    postTrainUnitDistributeBeans.clear();
                    // Only the first ten entries are shown. For example, 14 entries give 10 rows
                    // plus a visible "check more" link, while exactly 10 entries show all of them
                    // and hide the link.
                    if (beans.size()>10){
                        for (int i=0;i<10;i++){
                            postTrainUnitDistributeBeans.add(beans.get(i));
                        }
                        tv_check_more.setVisibility(View.VISIBLE);
                        tv_check_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener captures the method arguments, so the detail screen
                                // opens with the distribute type and metric of the request that
                                // produced this response.
                                UnitJuniorDepartmentActivity.open(TrainTaskStatisticsOverviewActivity.this,"1",distributeType,taskId,indexType);
                            }
                        });
                    }else {
                        tv_check_more.setVisibility(View.GONE);
                        postTrainUnitDistributeBeans.addAll(beans);
                    }

                    // The distribute type is set before the notify call, so rebound rows use the
                    // type matching the new data.
                    statisticsUnitAdapter.setDistributeType(distributeType);
                    statisticsUnitAdapter.notifyDataSetChanged();
                    rvRank.setVisibility(View.VISIBLE);
                }else {
                    rvRank.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }
    @BindView(R.id.tv_check_junior)
    TextView tv_check_junior;
    /**
     * Starts this screen. The id is stored under the "taskId" key that initView reads back.
     */
    public static void open(Context context,String ActivityId) {
        Intent intent = new Intent(context, TrainTaskStatisticsOverviewActivity.class);
        intent.putExtra("taskId", ActivityId);
        context.startActivity(intent);
    }



    private void getTaskOverview(String taskId) {
        // Fills the six summary TextViews from the task overview. If the parsed data is null, the
        // previous text is left unchanged.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).getTaskOverview(taskId), new RxSubscriber<Result>(this, "获取数据...") {

            @Override
            public void onNext(Result o) {
                super.onNext(o);
                TaskOverview postTaskOverview = o.getData(TaskOverview.class);
                if (postTaskOverview != null) {
                    tvAccept.setText(postTaskOverview.getReceiveAmountStr());
                    tvParticipate.setText(postTaskOverview.getJoinAmountStr());
                    tvPass.setText(postTaskOverview.getPassAmountStr());
                    tvParticipateRate.setText(postTaskOverview.getTaskJoinScale());
                    tvPassRate.setText(postTaskOverview.getTaskPassScale());
                    // The average is concatenated with an empty string, so setText receives text
                    // rather than a number.
                    tvPassNum.setText(postTaskOverview.getAvgPassNum() + "");
                }
            }

            @Override
            public void onFinish(String msg, int onFinish) {
            }
        });
    }

    private void initDateTime() {
        Calendar now = Calendar.getInstance();
        now.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH) - 1);
        String time = TimePickerUtils.getTime(now.getTime());
        endTime = Integer.valueOf(time);
        now.set(now.get(Calendar.YEAR) - 1, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        time = TimePickerUtils.getTime(now.getTime());
        startTime = Integer.valueOf(time);


    }

    /**
     * The two requests run independently. The distribution requests are chained from the
     * personal-info response instead, because which lists to load depends on orgType.
     */
    @Override
    protected void initData() {
        getTaskOverview(taskId);
        getPersonalInfo();
    }

    private void getPersonalInfo() {
        // Subscribes without a loading message. onFinish shows a toast only when the code is -1.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(this) {

            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only a result code of 1 is processed. Any other code leaves orgType unset and
                // loads no distribution list.
                if (result.getCode() == 1) {
                    PersonalInfoData data = result.getData(PersonalInfoData.class);
                    if (data != null) {
                        List<PersonalInfoData.UserStaffListBean> userStaffList = data.getUserStaffList();
                        if (userStaffList != null) {
                            // The staff entry is chosen by the static MineFragment.selectIndex.
                            // That index must be within the bounds of userStaffList.
                            orgType = userStaffList.get(MineFragment.selectIndex).getOrgType();
                            // Org type 1009 shows the junior section and requests both the unit
                            // list ("1") and the junior list. Every other type hides that section
                            // and requests the department list ("3") only.
                            if (orgType == 1009) {
                                ll_junior.setVisibility(View.VISIBLE);
                                tv_name.setText("单位分布");
                                taskOverviewDistribute("1",indexType,taskId);
                                taskJunoirOverviewDistribute(indexType,taskId);
                            } else {
                                ll_junior.setVisibility(View.GONE);
                                tv_name.setText("部门分布");
                                taskOverviewDistribute("3",indexType,taskId);
                            }
                        }
                    }
                }
            }
        });
    }

    //查询下辖
    private void taskJunoirOverviewDistribute(String indexType,String taskId){

        // The junior distribution always uses distribute type "2". The ten-row cap and "check
        // more" handling match taskOverviewDistribute, but this version fills
        // postTrainDistributeBeans and drives tv_check_junior.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).taskOverviewDistribute("2",indexType,taskId), new RxSubscriber<Result>(this, "获取数据...") {
            @Override
            public void onNext(Result o) {
                super.onNext(o);
                // Parsed the same way as the unit list. The string form of the response data is
                // read as a JSON array.
                List<PostTrainDistributeBean> beans= JSON.parseArray(o.getData().toString(),PostTrainDistributeBean.class);
                if (beans!=null&&beans.size()>0){
                    postTrainDistributeBeans.clear();
                    // With more than ten entries, only the first ten are kept and tv_check_junior
                    // is shown. Otherwise all entries are kept and the link is hidden.
                    if (beans.size()>10){
                        for (int i=0;i<10;i++){
                            postTrainDistributeBeans.add(beans.get(i));
                        }
                        tv_check_junior.setVisibility(View.VISIBLE);
                        tv_check_junior.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the full junior list with distribute type "2" and the
                                // metric captured when this request was made.
                                UnitJuniorDepartmentActivity.open(TrainTaskStatisticsOverviewActivity.this,"1","2",taskId,indexType);
                            }
                        });
                    }else {
                        tv_check_junior.setVisibility(View.GONE);
                        postTrainDistributeBeans.addAll(beans);
                    }
                    // The type is fixed at "2" and is set before the notify call, so the junior
                    // rows are bound with it.
                    statisticsAdapter.setDistributeType("2");
                    statisticsAdapter.notifyDataSetChanged();
                    rv_activity_junior.setVisibility(View.VISIBLE);
                }else {
                    // INVISIBLE keeps the junior list's space. The old entries stay in
                    // postTrainDistributeBeans.
                    rv_activity_junior.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    /**
     * Visits all six tabs in turn. The tapped tab gets the green background and white text, sets
     * indexType to its code and reloads the lists, while every other tab is reset to gray. For
     * example, tapping tv_pass_num with orgType 1009 sets indexType to "3" and requests distribute
     * types "1" and "2" with metric "3". Tapping the tab that is already selected still issues the
     * requests again.
     */
    private void setNativeColor(TextView textView){
        if (textView==tv_receive_num){
            tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_receive_num.setTextColor(getResources().getColor(R.color.white));
            // The code is assigned before the requests, so later "check more" taps and the field
            // agree with the metric just requested.
            indexType="1";
            if (orgType==1009) {
                ll_junior.setVisibility(View.VISIBLE);
                tv_name.setText("单位分布");
                taskOverviewDistribute("1", indexType, taskId);
                taskJunoirOverviewDistribute(indexType,taskId);
            }else {
                ll_junior.setVisibility(View.GONE);
                tv_name.setText("部门分布");
                taskOverviewDistribute("3", indexType, taskId);
            }
        }else {
            // This runs for every tab that was not tapped, so the previously selected tab returns
            // to gray without being tracked separately.
            tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_receive_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }

        if (textView==tv_takepart_num){
            tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_takepart_num.setTextColor(getResources().getColor(R.color.white));
            // Same pattern as the first tab, with metric code "2".
            indexType="2";
            if (orgType==1009) {
                ll_junior.setVisibility(View.VISIBLE);
                tv_name.setText("单位分布");
                taskOverviewDistribute("1", indexType, taskId);
                taskJunoirOverviewDistribute(indexType,taskId);
            }else {
                ll_junior.setVisibility(View.GONE);
                tv_name.setText("部门分布");
                taskOverviewDistribute("3", indexType, taskId);
            }
        }else {
            tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_takepart_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }

        if (textView==tv_pass_num){
            tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_pass_num.setTextColor(getResources().getColor(R.color.white));
            // Same pattern, with metric code "3".
            indexType="3";
            if (orgType==1009) {
                ll_junior.setVisibility(View.VISIBLE);
                tv_name.setText("单位分布");
                taskOverviewDistribute("1", indexType, taskId);
                taskJunoirOverviewDistribute(indexType,taskId);
            }else {
                ll_junior.setVisibility(View.GONE);
                tv_name.setText("部门分布");
                taskOverviewDistribute("3", indexType, taskId);
            }
        }else {
            tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_pass_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }

        if (textView==tv_receive_rate){
            tv_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_receive_rate.setTextColor(getResources().getColor(R.color.white));
            // Same pattern, with metric code "4".
            indexType="4";
            if (orgType==1009) {
                ll_junior.setVisibility(View.VISIBLE);
                tv_name.setText("单位分布");
                taskOverviewDistribute("1", indexType, taskId);
                taskJunoirOverviewDistribute(indexType,taskId);
            }else {
                ll_junior.setVisibility(View.GONE);
                tv_name.setText("部门分布");
                taskOverviewDistribute("3", indexType, taskId);
            }
        }else {
            tv_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }

        if (textView==tv_takepart_rate){
            tv_takepart_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_takepart_rate.setTextColor(getResources().getColor(R.color.white));
            // Same pattern, with metric code "5".
            indexType="5";
            if (orgType==1009) {
                ll_junior.setVisibility(View.VISIBLE);
                tv_name.setText("单位分布");
                taskOverviewDistribute("1", indexType, taskId);
                taskJunoirOverviewDistribute(indexType,taskId);
            }else {
                ll_junior.setVisibility(View.GONE);
                tv_name.setText("部门分布");
                taskOverviewDistribute("3", indexType, taskId);
            }
        }else {
            tv_takepart_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_takepart_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }

        if (textView==tv_pass_num_average){
            tv_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_pass_num_average.setTextColor(getResources().getColor(R.color.white));
            // Last tab, metric code "6". The same orgType branch chooses between the
            // unit-plus-junior requests and the department request.
            indexType="6";
            if (orgType==1009) {
                ll_junior.setVisibility(View.VISIBLE);
                tv_name.setText("单位分布");
                taskOverviewDistribute("1", indexType, taskId);
                taskJunoirOverviewDistribute(indexType,taskId);
            }else {
                ll_junior.setVisibility(View.GONE);
                tv_name.setText("部门分布");
                taskOverviewDistribute("3", indexType, taskId);
            }
        }else {
            tv_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
    }




    @Override
    protected void OnDestroy() {

    }
}
