/*
 * Shows a ranked list of organisation units for one selected statistic, over an optional date
 * range. open() packs the ranking mode, org id, dates, unit name and statistic index into Intent
 * extras. initView reads them back, sets the title and the category value, builds the list and its
 * adapter, and wires eleven statistic tabs. Each tab click highlights itself through setRank,
 * stores its index in indexType and sends a new request. initData sends the first request, and
 * refresh highlights the tab for the starting index. Modes "1" and "2" query subordinateRank and
 * every other mode queries deptRank; both replies go to showRank, which refills the shared list,
 * and tapping a row opens StaffStatisticsActivity for that row's unit.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.PostTrainDistributeBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.StatisticsConditionReq;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.NativeNextDeptStatisticsAdapter;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.widget.TitleDefaultView;

import java.util.ArrayList;
import java.util.List;

//本级排名、下级排名、部门排名
public class NativeNextDepartmentActivity extends BaseActivity {
    /**
     * Title bar. initView sets its title from type and makes its left button finish this activity.
     */
    @BindView(R.id.tdv_statistics_title)
    TitleDefaultView tdv_statistics_title;

    /**
     * Ranking list. Its rows come from postTrainDistributeBeans through statisticsAdapter, using
     * the full-width row layout manager set in initView.
     */
    @BindView(R.id.rv_activity_statistics)
    RecyclerView rv_activity_statistics;
    /**
     * Created in initView around the same list object that showRank refills. showRank calls
     * notifyDataSetChanged on it directly, so it has to exist before any reply is shown.
     */
    NativeNextDeptStatisticsAdapter statisticsAdapter;

    /**
     * Start of the date range, read from the "startDate" extra. It goes into a request only when
     * it is non-empty. It is also passed on to StaffStatisticsActivity as startDate + "", which
     * turns a null into the four-letter text "null".
     */
    String startDate;
    /**
     * End of the date range. It is handled the same way as startDate: it is sent only when
     * non-empty and passed on after + "" when a row is tapped.
     */
    String endDate;
    /**
     * Ranking mode string from the Intent. "1" and "2" both query subordinateRank, and every other
     * value queries deptRank. It also picks the title, the heading and category_type. It has to be
     * non-null, because every use calls type.equals on it.
     */
    String type;
    /**
     * Chosen once in initView: 10 for mode "1", 12 for mode "2" and 13 for any other mode. It is
     * handed unchanged to the adapter and to every StaffStatisticsActivity.open call.
     */
    int category_type;
    /**
     * Organisation sent as the orgId of every request. It is read once from the Intent and is not
     * changed by tab clicks.
     */
    String orgId;
    /**
     * Passed through to the adapter and to StaffStatisticsActivity. It is never put into a
     * request.
     */
    String unitName;
    /**
     * Selected statistic. It starts from the Intent (0 when the extra is missing), each tab click
     * overwrites it with that tab's number from 1 to 11, and it becomes the request's indexType.
     * Only 1 to 11 have a matching tab; for any other value refresh leaves every tab as the layout
     * drew it.
     */
    int indexType;

    /**
     * The eleven tabs below pair with indexType 1 to 11 in declaration order: tv_rank_num is 1 and
     * tv_rank_task_study_time is 11. The same pairing is written out separately in refresh, in the
     * click handlers and in their setRank calls, so changing a tab means changing all three
     * places.
     */
    @BindView(R.id.tv_rank_num)
    TextView tv_rank_num;
    @BindView(R.id.tv_rank_task_num)
    TextView tv_rank_task_num;
    @BindView(R.id.tv_task_cover_rate)
    TextView tv_task_cover_rate;
    @BindView(R.id.tv_rank_receive_rate)
    TextView tv_rank_receive_rate;
    @BindView(R.id.tv_rank_pass_rate)
    TextView tv_rank_pass_rate;
    @BindView(R.id.tv_rank_pass_num_average)
    TextView tv_rank_pass_num_average;
    @BindView(R.id.tv_rank_task_participate_rate)
    TextView tv_rank_task_participate_rate;
    @BindView(R.id.tv_passed_rate)
    TextView tv_passed_rate;
    @BindView(R.id.tv_rank_task_pass_rate)
    TextView tv_rank_task_pass_rate;
    @BindView(R.id.tv_rank_task_train_time)
    TextView tv_rank_task_train_time;
    @BindView(R.id.tv_rank_task_study_time)
    TextView tv_rank_task_study_time;
    /**
     * Heading above the list. initData and every tab click give it the same text the title
     * received for this mode.
     */
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * Starts empty, so the list shows no rows until the first reply with code 1 arrives.
     */
    List<PostTrainDistributeBean> postTrainDistributeBeans = new ArrayList<>();

    /**
     * The extra keys written here must match the ones initView reads. indexType is stored as an
     * int and read back with getIntExtra, whose default is 0. The seven parameters are stored as
     * they are, with no checks, so a null type reaches initView unchanged.
     */
    public static void open(Context context, String type, String orgId, String startDate, String endDate, String unitName, int indexType) {
        Intent intent = new Intent(context, NativeNextDepartmentActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("type", type);
        intent.putExtra("orgId", orgId);
        intent.putExtra("unitName", unitName);
        intent.putExtra("indexType", indexType);
        context.startActivity(intent);
    }

    /**
     * Colours the tabs from the number in indexType, while setRank works from a view reference.
     * Each branch gives exactly one tab the green background with white text and gives the other
     * ten the gray background with the option colour. The result is the same as setRank called
     * with that branch's tab. With indexType 0, which is the value when the extra is missing, no
     * branch matches and nothing is changed.
     */
    private void refresh() {
        // indexType 1 highlights tv_rank_num, the same tab whose click handler sets 1.
        if (indexType == 1) {
            tv_rank_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_num.setTextColor(getResources().getColor(R.color.white));
            tv_rank_task_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_task_cover_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_task_cover_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_participate_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_participate_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_passed_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_passed_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_train_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_train_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_study_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_study_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        } else if (indexType == 2) {
            tv_rank_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_task_num.setTextColor(getResources().getColor(R.color.white));
            tv_task_cover_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_task_cover_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_participate_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_participate_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_passed_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_passed_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_train_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_train_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_study_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_study_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        } else if (indexType == 3) {
            tv_rank_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_task_cover_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_task_cover_rate.setTextColor(getResources().getColor(R.color.white));
            tv_rank_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_participate_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_participate_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_passed_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_passed_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_train_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_train_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_study_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_study_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        } else if (indexType == 4) {
            tv_rank_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_task_cover_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_task_cover_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_receive_rate.setTextColor(getResources().getColor(R.color.white));
            tv_rank_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_participate_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_participate_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_passed_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_passed_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_train_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_train_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_study_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_study_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        } else if (indexType == 5) {
            tv_rank_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_task_cover_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_task_cover_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_pass_rate.setTextColor(getResources().getColor(R.color.white));
            tv_rank_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_participate_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_participate_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_passed_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_passed_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_train_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_train_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_study_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_study_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        } else if (indexType == 6) {
            tv_rank_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_task_cover_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_task_cover_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_pass_num_average.setTextColor(getResources().getColor(R.color.white));
            tv_rank_task_participate_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_participate_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_passed_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_passed_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_train_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_train_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_study_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_study_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        } else if (indexType == 7) {
            tv_rank_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_task_cover_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_task_cover_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_participate_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_task_participate_rate.setTextColor(getResources().getColor(R.color.white));
            tv_passed_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_passed_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_train_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_train_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_study_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_study_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        } else if (indexType == 8) {
            tv_rank_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_task_cover_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_task_cover_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_participate_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_participate_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_passed_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_passed_rate.setTextColor(getResources().getColor(R.color.white));
            tv_rank_task_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_train_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_train_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_study_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_study_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        } else if (indexType == 9) {
            tv_rank_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_task_cover_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_task_cover_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_participate_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_participate_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_passed_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_passed_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_task_pass_rate.setTextColor(getResources().getColor(R.color.white));
            tv_rank_task_train_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_train_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_study_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_study_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        } else if (indexType == 10) {
            tv_rank_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_task_cover_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_task_cover_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_participate_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_participate_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_passed_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_passed_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_train_time.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_task_train_time.setTextColor(getResources().getColor(R.color.white));
            tv_rank_task_study_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_study_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        } else if (indexType == 11) {
            tv_rank_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_task_cover_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_task_cover_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_participate_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_participate_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_passed_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_passed_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_train_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_train_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            tv_rank_task_study_time.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_task_study_time.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Compares by reference identity and restyles all eleven tabs on every call, so the tab
     * highlighted before is reset without being tracked. For example, setRank(tv_passed_rate)
     * turns tv_passed_rate green with white text and the other ten gray. A view that is not one of
     * the eleven, or null, leaves all of them gray. The click handlers call it before the request,
     * so the highlight changes at once, before any reply.
     */
    private void setRank(TextView textView) {
        // The same green/white versus gray/option-colour pair repeats for each tab below. Only the
        // identity test decides which of the two a tab receives.
        if (tv_rank_num == textView) {
            tv_rank_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_num.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_rank_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_rank_task_num == textView) {
            tv_rank_task_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_task_num.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_rank_task_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_task_cover_rate == textView) {
            tv_task_cover_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_task_cover_rate.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_task_cover_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_task_cover_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_rank_receive_rate == textView) {
            tv_rank_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_receive_rate.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_rank_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_rank_pass_rate == textView) {
            tv_rank_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_pass_rate.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_rank_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_rank_pass_num_average == textView) {
            tv_rank_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_pass_num_average.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_rank_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_rank_task_participate_rate == textView) {
            tv_rank_task_participate_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_task_participate_rate.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_rank_task_participate_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_participate_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_passed_rate == textView) {
            tv_passed_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_passed_rate.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_passed_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_passed_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_rank_task_pass_rate == textView) {
            tv_rank_task_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_task_pass_rate.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_rank_task_pass_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_pass_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_rank_task_train_time == textView) {
            tv_rank_task_train_time.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_task_train_time.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_rank_task_train_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_train_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (tv_rank_task_study_time == textView) {
            tv_rank_task_study_time.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_rank_task_study_time.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_rank_task_study_time.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_rank_task_study_time.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
    }

    /**
     * Builds the request for modes other than "1" and "2" and sends it to deptRank. The parameters
     * hide the fields of the same names; every caller passes the fields orgId and indexType. The
     * reply is rendered by showRank, the same method that nextRankDistribute uses.
     */
    private void deptRank(String orgId, int indexType) {
        StatisticsConditionReq req = new StatisticsConditionReq();
        // A null or empty date leaves the start time unset on the request instead of sending an
        // empty string. Inside the guard, + "" leaves the non-null string as it is.
        if (!TextUtils.isEmpty(startDate)) {
            req.setStartTime(startDate + "");
        }
        // The end date follows the same rule as the start date, so either bound can be sent
        // without the other.
        if (!TextUtils.isEmpty(endDate)) {
            req.setEndTime(endDate + "");
        }
        // trainType is fixed at 1 for both ranking requests. Only orgId, indexType and the dates
        // change between calls.
        req.setTrainType(1);
        req.setIndexType(indexType);
        req.setOrgId(orgId);
        // The service proxy is created again on every call. The subscriber receives this activity
        // and a loading message, and what it does with them is left to RxSubscriber.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).deptRank(req),
                new RxSubscriber<Result>(this, "获取数据...") {
                    @Override
                    public void onNext(Result result) {
                        // Runs the base subscriber's onNext first and then renders. No check of
                        // the result happens here; the code test is in showRank.
                        super.onNext(result);
                        showRank(result);
                    }

                    @Override
                    public void onFinish(String msg, int flag) {

                    }
                });
    }

    /**
     * Same request as deptRank except that it calls subordinateRank. Modes "1" and "2" both come
     * here, so those two modes send identical requests and differ only in the title, the heading
     * and category_type.
     */
    private void nextRankDistribute(String orgId, int indexType) {
        StatisticsConditionReq req = new StatisticsConditionReq();
        // Same date rule as in deptRank: a blank bound is left out of the request.
        if (!TextUtils.isEmpty(startDate)) {
            req.setStartTime(startDate + "");
        }
        if (!TextUtils.isEmpty(endDate)) {
            req.setEndTime(endDate + "");
        }
        // The same fixed trainType of 1 as in deptRank.
        req.setTrainType(1);
        req.setIndexType(indexType);
        req.setOrgId(orgId);
        // Same subscriber shape as in deptRank, so both ranking endpoints reply through showRank.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).subordinateRank(req),
                new RxSubscriber<Result>(this, "获取数据...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        showRank(result);
                    }

                    @Override
                    public void onFinish(String msg, int flag) {

                    }
                });
    }


    /**
     * Shows a deptRank or subordinateRank reply; a code other than 1 is ignored. Rows are always
     * cleared, and refilled from a non-null parsed list, so an empty or null list leaves the screen
     * empty. The adapter is notified either way. getData() must be non-null whenever code is 1,
     * because toString() is called on it directly. The list is cleared and refilled in place, never
     * reassigned, so the reference handed to the adapter in initView stays the one being modified.
     */
    private void showRank(Result result) {
        // Replies with any other code change nothing here, so the previous rows stay visible.
        if (result.getCode() == 1) {
            // Serialises data back to text and parses it with fastjson as a JSON array of
            // PostTrainDistributeBean. Data that is not a JSON array makes parseArray throw here,
            // before the clear below runs.
            List<PostTrainDistributeBean> list = JSON.parseArray(result.getData().toString(), PostTrainDistributeBean.class);
            // Clearing happens only after a successful parse, so a reply that fails to parse
            // leaves the previous rows in place.
            postTrainDistributeBeans.clear();
            if (null != list) {
                postTrainDistributeBeans.addAll(list);
            }
            // Redraws every row, since the whole list may have been replaced.
            statisticsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_native_next_department;
    }

    @Override
    protected void initData() {
        // Sends the first request with the indexType taken from the Intent. It reads type, so
        // initView must already have assigned it; otherwise type.equals throws. Modes "1" and "2"
        // make the same call and set different heading text.
        if (type.equals("1")) {
            tv_name.setText("本级排名");
            //本级排名
            nextRankDistribute(orgId, indexType);
        } else if (type.equals("2")) {
            tv_name.setText("下级排名");
            //下级排名
            nextRankDistribute(orgId, indexType);
        } else {
            tv_name.setText("部门排名");
            //部门排名
            deptRank(orgId, indexType);
        }
    }

    @Override
    protected void initView() {
        // Reads back the extras written by open(). A missing string extra comes back null, and a
        // null type throws at the first type.equals below.
        type = getIntent().getStringExtra("type");
        orgId = getIntent().getStringExtra("orgId");
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        unitName = getIntent().getStringExtra("unitName");
        // A missing index gives 0. No tab matches 0, yet 0 is still sent as the first request's
        // indexType.
        indexType = getIntent().getIntExtra("indexType",0);
        // The title and category_type are fixed here for the lifetime of the screen. For example,
        // mode "2" gives category_type 12, which every row tap passes on.
        if (type.equals("1")) {
            tdv_statistics_title.setTitle("本级排名");
            category_type = 10;
        } else if (type.equals("2")) {
            tdv_statistics_title.setTitle("下级排名");
            category_type = 12;
        } else {
            tdv_statistics_title.setTitle("部门排名");
            category_type = 13;
        }

        // The left title button simply finishes, so the screen returned to comes from the activity
        // back stack.
        tdv_statistics_title.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        // The override makes any row created without its own layout params fill the list's width
        // with wrap-content height. LinearLayoutManager's default would wrap both dimensions.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_statistics.setLayoutManager(layoutManager);
        // the decoration is built but never attached to the list
        new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = (DpUtils.dip2px(getContext(), 10));
                outRect.left = (DpUtils.dip2px(getContext(), 10));
                outRect.top = (DpUtils.dip2px(getContext(), 5));
                outRect.bottom = (DpUtils.dip2px(getContext(), 5));
            }
        };
        // The adapter receives the shared list object itself, which is why showRank must clear and
        // refill that list rather than replace it. unitName and category_type are taken from the
        // fields as they stand now, after the mode was read above.
        statisticsAdapter = new NativeNextDeptStatisticsAdapter(this,
                postTrainDistributeBeans, unitName, category_type, "", new NativeNextDeptStatisticsAdapter.NextDeptCallback() {
            @Override
            public void itemDeptCallback(PostTrainDistributeBean item) {
                // Opens the staff statistics screen for the tapped row. The row supplies the org
                // id, the distribute biz id and the name, and this screen supplies the dates,
                // category_type and unitName.
                StaffStatisticsActivity.open(NativeNextDepartmentActivity.this, item.getOrgId(), item.getDistributeBizId(),
                        startDate + "", endDate + "",
                        category_type, unitName, item.getName());
            }

            // Passes exactly the same arguments as itemDeptCallback, so both adapter callbacks
            // lead to the same screen with the same data.
            @Override
            public void itemNextCallback(PostTrainDistributeBean item) {
                //下钻
                StaffStatisticsActivity.open(NativeNextDepartmentActivity.this, item.getOrgId(), item.getDistributeBizId(),
                        startDate + "", endDate + "",
                        category_type, unitName, item.getName());
            }
        });
        // The adapter is attached while the list is still empty; rows appear only after showRank
        // refills it.
        rv_activity_statistics.setAdapter(statisticsAdapter);

        // Each tab handler does the same three steps in this order: highlight the tab, store its
        // index in indexType, then send the request for the current mode. indexType is assigned
        // before the call, so the request and any later refresh agree with the highlighted tab.
        tv_rank_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_rank_num);
                indexType = 1;
                // Modes "1" and "2" both call nextRankDistribute, so this inner test only chooses
                // the heading text. Any other mode goes to deptRank.
                if (type.equals("1") || type.equals("2")) {
                    if (type.equals("1")) {
                        tv_name.setText("本级排名");
                    } else {
                        tv_name.setText("下级排名");
                    }
                    //本级、下级排名
                    nextRankDistribute(orgId, indexType);
                } else {
                    tv_name.setText("部门排名");
                    //部门排名
                    deptRank(orgId, indexType);
                }
            }
        });
        // Tab for indexType 2. Same steps as the handler above, with its own tab and number.
        tv_rank_task_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight moves before the new request is sent, so it does not wait for the
                // reply.
                setRank(tv_rank_task_num);
                indexType = 2;
                if (type.equals("1") || type.equals("2")) {
                    if (type.equals("1")) {
                        tv_name.setText("本级排名");
                    } else {
                        tv_name.setText("下级排名");
                    }
                    //本级、下级排名
                    nextRankDistribute(orgId, indexType);
                } else {
                    tv_name.setText("部门排名");
                    //部门排名
                    deptRank(orgId, indexType);
                }
            }
        });
        // Tab for indexType 3, with the same mode test and request choice as the first handler.
        tv_task_cover_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_task_cover_rate);
                indexType = 3;
                if (type.equals("1") || type.equals("2")) {
                    if (type.equals("1")) {
                        tv_name.setText("本级排名");
                    } else {
                        tv_name.setText("下级排名");
                    }
                    //本级、下级排名
                    nextRankDistribute(orgId, indexType);
                } else {
                    tv_name.setText("部门排名");
                    //部门排名
                    deptRank(orgId, indexType);
                }
            }
        });
        // Tab for indexType 4. It also re-sends the request when this tab is already the
        // highlighted one.
        tv_rank_receive_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_rank_receive_rate);
                indexType = 4;
                if (type.equals("1") || type.equals("2")) {
                    if (type.equals("1")) {
                        tv_name.setText("本级排名");
                    } else {
                        tv_name.setText("下级排名");
                    }
                    //本级、下级排名
                    nextRankDistribute(orgId, indexType);
                } else {
                    tv_name.setText("部门排名");
                    //部门排名
                    deptRank(orgId, indexType);
                }
            }
        });
        // Tab for indexType 5. Mode "1" or "2" sends subordinateRank, and any other mode sends
        // deptRank.
        tv_rank_pass_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_rank_pass_rate);
                indexType = 5;
                if (type.equals("1") || type.equals("2")) {
                    if (type.equals("1")) {
                        tv_name.setText("本级排名");
                    } else {
                        tv_name.setText("下级排名");
                    }
                    //本级、下级排名
                    nextRankDistribute(orgId, indexType);
                } else {
                    tv_name.setText("部门排名");
                    //部门排名
                    deptRank(orgId, indexType);
                }
            }
        });
        // Tab for indexType 6, which matches the sixth tab declared above.
        tv_rank_pass_num_average.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_rank_pass_num_average);
                indexType = 6;
                if (type.equals("1") || type.equals("2")) {
                    if (type.equals("1")) {
                        tv_name.setText("本级排名");
                    } else {
                        tv_name.setText("下级排名");
                    }
                    //本级、下级排名
                    nextRankDistribute(orgId, indexType);
                } else {
                    tv_name.setText("部门排名");
                    //部门排名
                    deptRank(orgId, indexType);
                }
            }
        });
        // Tab for indexType 7. It shares orgId and the date range with every other tab, so only
        // indexType changes between tabs.
        tv_rank_task_participate_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_rank_task_participate_rate);
                indexType = 7;
                if (type.equals("1") || type.equals("2")) {
                    if (type.equals("1")) {
                        tv_name.setText("本级排名");
                    } else {
                        tv_name.setText("下级排名");
                    }
                    //本级、下级排名
                    nextRankDistribute(orgId, indexType);
                } else {
                    tv_name.setText("部门排名");
                    //部门排名
                    deptRank(orgId, indexType);
                }
            }
        });
        // Tab for indexType 8. The heading text is set again here, although it is the same text
        // each time for this mode.
        tv_passed_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_passed_rate);
                indexType = 8;
                if (type.equals("1") || type.equals("2")) {
                    if (type.equals("1")) {
                        tv_name.setText("本级排名");
                    } else {
                        tv_name.setText("下级排名");
                    }
                    //本级、下级排名
                    nextRankDistribute(orgId, indexType);
                } else {
                    tv_name.setText("部门排名");
                    //部门排名
                    deptRank(orgId, indexType);
                }
            }
        });
        // Tab for indexType 9, the same pairing that refresh uses for tv_rank_task_pass_rate.
        tv_rank_task_pass_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_rank_task_pass_rate);
                indexType = 9;
                if (type.equals("1") || type.equals("2")) {
                    if (type.equals("1")) {
                        tv_name.setText("本级排名");
                    } else {
                        tv_name.setText("下级排名");
                    }
                    //本级、下级排名
                    nextRankDistribute(orgId, indexType);
                } else {
                    tv_name.setText("部门排名");
                    //部门排名
                    deptRank(orgId, indexType);
                }
            }
        });
        // Tab for indexType 10.
        tv_rank_task_train_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_rank_task_train_time);
                indexType = 10;
                if (type.equals("1") || type.equals("2")) {
                    if (type.equals("1")) {
                        tv_name.setText("本级排名");
                    } else {
                        tv_name.setText("下级排名");
                    }
                    //本级、下级排名
                    nextRankDistribute(orgId, indexType);
                } else {
                    tv_name.setText("部门排名");
                    //部门排名
                    deptRank(orgId, indexType);
                }
            }
        });
        // Tab for indexType 11, the highest index any tab sets.
        tv_rank_task_study_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRank(tv_rank_task_study_time);
                indexType = 11;
                if (type.equals("1") || type.equals("2")) {
                    if (type.equals("1")) {
                        tv_name.setText("本级排名");
                    } else {
                        tv_name.setText("下级排名");
                    }
                    //本级、下级排名
                    nextRankDistribute(orgId, indexType);
                } else {
                    tv_name.setText("部门排名");
                    //部门排名
                    deptRank(orgId, indexType);
                }
            }
        });
        // Runs after all the tabs are bound, so the tab for the starting indexType shows as
        // selected. refresh is used because only the number, not the view, is known at this point.
        refresh();
    }

    @Override
    protected void OnDestroy() {

    }


}
