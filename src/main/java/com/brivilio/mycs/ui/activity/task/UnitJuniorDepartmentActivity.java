/*
 * Shows one training package's distribution table for one grouping (chosen by the "type" extra)
 * and one metric tab (chosen by "indexType"). Extras arrive through open() and are read in
 * initView, which also builds the list and wires the six tab views. initData sets header labels
 * and runs the first fetch, then refresh() styles the starting tab. Each tab click goes through
 * setNativeColor, which restyles all tabs, stores the new indexType and fetches again. A
 * categoryType of "1" uses taskOverviewDistribute with six tabs; any other value uses distribute
 * with five, because the take-part rate tab is hidden.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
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
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.StatisticsAdapter;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.widget.TitleDefaultView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each fetch reads the categoryType, type, indexType and id fields together, so these must stay
 * consistent with the highlighted tab.
 */
public class UnitJuniorDepartmentActivity extends BaseActivity {

    /**
     * Title bar whose text follows the "type" extra and whose left action closes the screen.
     */
    @BindView(R.id.tdv_statistics_title)
    TitleDefaultView tdv_statistics_title;
    /**
     * List of distribution rows, backed by postTrainDistributeBeans.
     */
    @BindView(R.id.rv_activity_statistics)
    RecyclerView rv_activity_statistics;
    /**
     * Built in initView with a mode of 0 for category "1" and 2 otherwise; both fetch methods tell
     * it the distribution type before each redraw.
     */
    StatisticsAdapter statisticsAdapter;
    /**
     * Row data handed to the adapter at construction; fetches refill it in place instead of
     * replacing the reference, so the object the adapter was given stays the one that changes.
     */
    List<PostTrainDistributeBean> postTrainDistributeBeans=new ArrayList<>();
    /**
     * Package id from the "id" extra, passed to every request as packageId.
     */
    String id;
    /**
     * Selected metric tab as a string, "1" to "6" for category "1" and "1" to "5" otherwise;
     * setNativeColor rewrites it on each click.
     */
    String indexType;
    /**
     * "1" selects the task overview endpoint and six tabs; any other value selects the package
     * overview endpoint and five tabs.
     */
    String categoryType;
    /**
     * Grouping key: "1" and "2" pick the first two title labels and anything else picks the third;
     * also sent as distributeType.
     */
    String type;
    /**
     * Tab for index "3"; its label is set in initData and differs by category.
     */
    @BindView(R.id.tv_pass_num)
    TextView tv_pass_num;
    /**
     * Tab for index "1" in both categories.
     */
    @BindView(R.id.tv_receive_num)
    TextView tv_receive_num;
    /**
     * Tab for index "2" in both categories.
     */
    @BindView(R.id.tv_takepart_num)
    TextView tv_takepart_num;
    /**
     * Tab for index "4" in both categories.
     */
    @BindView(R.id.tv_receive_rate)
    TextView tv_receive_rate;
    /**
     * Tab for index "5", shown only when categoryType is "1"; initData sets it to GONE otherwise.
     */
    @BindView(R.id.tv_takepart_rate)
    TextView tv_takepart_rate;
    /**
     * Tab for index "6" in category "1" and for index "5" in other categories; its label also
     * changes by category.
     */
    @BindView(R.id.tv_pass_num_average)
    TextView tv_pass_num_average;
    /**
     * Header above the list, set to the same grouping label as the title.
     */
    @BindView(R.id.tv_name)
    TextView tv_name;

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_unit_junior_department;
    }

    /**
     * Package overview fetch, used whenever categoryType is not "1"; its parameters shadow the
     * fields, so callers pass the current values explicitly.
     */
    private void distribute(String distributeType,String indexType,String packageId){
        // The subscriber is given this activity and a loading message; onFinish does nothing here,
        // so only onNext changes the screen.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).packageOverviewDistribute(distributeType,indexType,packageId), new RxSubscriber<Result>(this,"获取数据...") {
            @Override
            public void onFinish(String message, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // The data payload is turned back into text and parsed as a JSON array of rows;
                // this call needs getData() to be non-null.
                List<PostTrainDistributeBean> list = JSON.parseArray(result.getData().toString(),PostTrainDistributeBean.class);
                // A null or empty result leaves the previous rows and adapter state as they were,
                // so the table keeps showing the last non-empty response.
                if (list != null && list.size() > 0) {
                    // Clearing then adding inside the same list keeps the adapter's data object
                    // unchanged while its contents are replaced.
                    postTrainDistributeBeans.clear();
                    postTrainDistributeBeans.addAll(list);
                    // The adapter gets the grouping type before notifyDataSetChanged so rows are
                    // rebound with it.
                    statisticsAdapter.setDistributeType(distributeType);
                    statisticsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Launches this screen from any Context; unitOrStudied is stored under "type" and packageId
     * under "id", which initView reads back under those exact keys.
     */
    public static void open(Context context, String categoryType, String unitOrStudied, String packageId,String indexType) {
        Intent intent = new Intent(context, UnitJuniorDepartmentActivity.class);
        // All four extras must be present: initView and initData call equals on categoryType, type
        // and indexType without null checks.
        intent.putExtra("categoryType", categoryType);
        intent.putExtra("type", unitOrStudied);
        intent.putExtra("id", packageId);
        intent.putExtra("indexType", indexType);
        context.startActivity(intent);
    }

    /**
     * Needs initView to have already read the extras, since every branch here reads categoryType,
     * type, indexType and id.
     */
    @Override
    protected void initData() {
            // Example: categoryType "1" with type "2" sets the second grouping label, shows the
            // take-part rate tab and calls taskOverviewDistribute("2", indexType, id).
            if (categoryType.equals("1")) {
                if (type.equals("1")){
                    tv_name.setText("单位分布");
                }else if (type.equals("2")){
                    tv_name.setText("专科分布");
                }else {
                    tv_name.setText("部门分布");
                }

                tv_pass_num.setText("通过人数");
                // Visible only in this category; refresh and setNativeColor give it a tab index
                // only here.
                tv_takepart_rate.setVisibility(View.VISIBLE);
                tv_pass_num_average.setText("平均考核通过次数");
                // The first fetch uses whatever indexType the caller passed, so the opening table
                // matches the tab refresh is about to highlight.
                taskOverviewDistribute(type, indexType, id);
            } else {
                if (type.equals("1")){
                    tv_name.setText("单位分布");
                }else if (type.equals("2")){
                    tv_name.setText("专科分布");
                }else {
                    tv_name.setText("部门分布");
                }
                // In this category the pass tab and average tab get different labels and the
                // take-part rate tab is removed from layout.
                tv_pass_num.setText("当前进度通过人数");
                tv_takepart_rate.setVisibility(View.GONE);
                tv_pass_num_average.setText("当前进度通过率");
                // Same parameters as the other branch but against the package overview endpoint.
                distribute(type, indexType, id);
            }
            // Runs right after the request is issued, so the tab highlight is set before the
            // response arrives.
            refresh();
    }

    /**
     * Highlights the tab that matches indexType with the green background and white text and greys
     * the rest; it sets no state and makes no request.
     */
    private void refresh() {
        // Category "1" styles all six tabs; the other branch styles five and leaves
        // tv_takepart_rate alone since it is hidden there.
        if (categoryType.equals("1")) {
            // An indexType outside "1" to "6" matches no branch, so tabs keep their layout-defined
            // styles.
            if (indexType.equals("1")) {
                tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
                tv_receive_num.setTextColor(getResources().getColor(R.color.white));
                tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_takepart_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_pass_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_takepart_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_takepart_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));

            } else if (indexType.equals("2")) {
                tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_receive_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
                tv_takepart_num.setTextColor(getResources().getColor(R.color.white));
                tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_pass_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_takepart_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_takepart_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            } else if (indexType.equals("3")) {
                tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_receive_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_takepart_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
                tv_pass_num.setTextColor(getResources().getColor(R.color.white));
                tv_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_takepart_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_takepart_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            } else if (indexType.equals("4")) {
                tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_receive_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_takepart_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_pass_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
                tv_receive_rate.setTextColor(getResources().getColor(R.color.white));
                tv_takepart_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_takepart_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            } else if (indexType.equals("5")) {
                tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_receive_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_takepart_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_pass_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_takepart_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
                tv_takepart_rate.setTextColor(getResources().getColor(R.color.white));
                tv_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));

            } else if (indexType.equals("6")) {
                tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_receive_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_takepart_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_pass_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_takepart_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_takepart_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
                tv_pass_num_average.setTextColor(getResources().getColor(R.color.white));

            }
        } else {
            // Here indexes run "1" to "5", and "5" lands on tv_pass_num_average rather than
            // tv_takepart_rate.
            if (indexType.equals("1")) {
                tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
                tv_receive_num.setTextColor(getResources().getColor(R.color.white));
                tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_takepart_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_pass_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));

            } else if (indexType.equals("2")) {
                tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_receive_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
                tv_takepart_num.setTextColor(getResources().getColor(R.color.white));
                tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_pass_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            } else if (indexType.equals("3")) {
                tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_receive_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_takepart_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
                tv_pass_num.setTextColor(getResources().getColor(R.color.white));
                tv_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
            } else if (indexType.equals("4")) {
                tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_receive_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_takepart_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_pass_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
                tv_receive_rate.setTextColor(getResources().getColor(R.color.white));
                tv_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));

            } else if (indexType.equals("5")) {
                tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_receive_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_takepart_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_pass_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
                tv_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
                tv_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
                tv_pass_num_average.setTextColor(getResources().getColor(R.color.white));

            }
        }
    }

    /**
     * Reads the launch extras into fields, sets the title, and builds the list and tab listeners;
     * it does no network work.
     */
    @Override
    protected void initView() {
        // These four extras are the ones written by open(); a null for categoryType, type or
        // indexType later throws from equals.
        categoryType = getIntent().getStringExtra("categoryType");
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        indexType = getIntent().getStringExtra("indexType");
        // Same three-way choice as in initData: "1", "2", then any other value.
        if (type.equals("1")){
            tdv_statistics_title.setTitle("单位分布");
        }else if (type.equals("2")){
            tdv_statistics_title.setTitle("专科分布");
        }else {
            tdv_statistics_title.setTitle("部门分布");
        }

        // The left title action just finishes this activity.
        tdv_statistics_title.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        // Overriding generateDefaultLayoutParams gives children full width and content height when
        // their own params are missing.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_statistics.setLayoutManager(linearLayoutManager);
        // Disabled so the list does not take nested scroll events itself.
        rv_activity_statistics.setNestedScrollingEnabled(false);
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
        // The integer argument is 0 for category "1" and 2 otherwise; the empty string and id are
        // passed the same in both cases.
        if (categoryType.equals("1")) {
            statisticsAdapter = new StatisticsAdapter(UnitJuniorDepartmentActivity.this, postTrainDistributeBeans,"", 0, id);
        } else {
            statisticsAdapter = new StatisticsAdapter(UnitJuniorDepartmentActivity.this, postTrainDistributeBeans, "",2, id);
        }

        // Attached while postTrainDistributeBeans is still empty; rows appear only after a fetch
        // returns a non-empty list.
        rv_activity_statistics.setAdapter(statisticsAdapter);
        // Every tab click goes through setNativeColor, passing the clicked view so it can be
        // matched by identity.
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
    }

    /**
     * Compares lastView by reference against each of the six tabs in turn; the match gets the
     * green style, a new indexType and a fetch, and every other tab is greyed.
     */
    private void setNativeColor(TextView lastView) {
        // The checks are independent ifs, not else-if, so each tab is visited once and exactly the
        // clicked one is highlighted.
        if (lastView == tv_receive_num) {
            tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_receive_num.setTextColor(getResources().getColor(R.color.white));
            // indexType is changed before the call so the field and the request parameter agree.
            indexType = "1";
            if (categoryType.equals("1")) {
                if (type.equals("1")){
                    tv_name.setText("单位分布");
                }else if (type.equals("2")){
                    tv_name.setText("专科分布");
                }else {
                    tv_name.setText("部门分布");
                }
                // Example: a click here in category "1" with type "1" sends
                // taskOverviewDistribute("1", "1", id).
                taskOverviewDistribute(type, indexType, id);
            } else {
                if (type.equals("1")){
                    tv_name.setText("单位分布");
                }else if (type.equals("2")){
                    tv_name.setText("专科分布");
                }else {
                    tv_name.setText("部门分布");
                }
                distribute(type, indexType, id);
            }
        } else {
            // Greying the unselected tabs here is what removes the earlier highlight left by
            // refresh or a previous click.
            tv_receive_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_receive_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }

        if (lastView == tv_takepart_num) {
            tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_takepart_num.setTextColor(getResources().getColor(R.color.white));
            // Index "2" is the same in both categories, as in refresh.
            indexType = "2";
            if (categoryType.equals("1")) {
                if (type.equals("1")){
                    tv_name.setText("单位分布");
                }else if (type.equals("2")){
                    tv_name.setText("专科分布");
                }else {
                    tv_name.setText("部门分布");
                }
                taskOverviewDistribute(type, indexType, id);
            } else {
                if (type.equals("1")){
                    tv_name.setText("单位分布");
                }else if (type.equals("2")){
                    tv_name.setText("专科分布");
                }else {
                    tv_name.setText("部门分布");
                }
                distribute(type, indexType, id);
            }
        } else {
            tv_takepart_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_takepart_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (lastView == tv_pass_num) {
            tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_pass_num.setTextColor(getResources().getColor(R.color.white));
            // Index "3" is the same in both categories.
            indexType = "3";
            if (categoryType.equals("1")) {
                if (type.equals("1")){
                    tv_name.setText("单位分布");
                }else if (type.equals("2")){
                    tv_name.setText("专科分布");
                }else {
                    tv_name.setText("部门分布");
                }
                taskOverviewDistribute(type, indexType, id);
            } else {
                if (type.equals("1")){
                    tv_name.setText("单位分布");
                }else if (type.equals("2")){
                    tv_name.setText("专科分布");
                }else {
                    tv_name.setText("部门分布");
                }
                distribute(type, indexType, id);
            }
        } else {
            tv_pass_num.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_pass_num.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        if (lastView == tv_receive_rate) {
            tv_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_receive_rate.setTextColor(getResources().getColor(R.color.white));
            // Index "4" is the same in both categories.
            indexType = "4";
            if (categoryType.equals("1")) {
                if (type.equals("1")){
                    tv_name.setText("单位分布");
                }else if (type.equals("2")){
                    tv_name.setText("专科分布");
                }else {
                    tv_name.setText("部门分布");
                }
                taskOverviewDistribute(type, indexType,  id);
            } else {
                if (type.equals("1")){
                    tv_name.setText("单位分布");
                }else if (type.equals("2")){
                    tv_name.setText("专科分布");
                }else {
                    tv_name.setText("部门分布");
                }
                distribute(type, indexType, id);
            }
        } else {
            tv_receive_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_receive_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        // This tab is only laid out in category "1", so only that branch sets an index and
        // fetches.
        if (lastView == tv_takepart_rate) {
            tv_takepart_rate.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_takepart_rate.setTextColor(getResources().getColor(R.color.white));
            // indexType is set inside the category check, so outside category "1" it keeps its
            // last value.
            if (categoryType.equals("1")) {
                indexType = "5";
                if (type.equals("1")){
                    tv_name.setText("单位分布");
                }else if (type.equals("2")){
                    tv_name.setText("专科分布");
                }else {
                    tv_name.setText("部门分布");
                }
                taskOverviewDistribute(type, indexType, id);
            }

        } else {
            tv_takepart_rate.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_takepart_rate.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
        // The index depends on category: "6" when categoryType is "1", "5" otherwise, matching the
        // numbering refresh uses.
        if (lastView == tv_pass_num_average) {
            tv_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
            tv_pass_num_average.setTextColor(getResources().getColor(R.color.white));
            // Example: with categoryType "1" a click sends taskOverviewDistribute(type, "6", id);
            // with another category it sends distribute(type, "5", id).
            if (categoryType.equals("1")) {
                indexType = "6";
                if (type.equals("1")){
                    tv_name.setText("单位分布");
                }else if (type.equals("2")){
                    tv_name.setText("专科分布");
                }else {
                    tv_name.setText("部门分布");
                }
                taskOverviewDistribute(type, indexType,  id);
            } else {
                // the take-part rate column is hidden here, so this column uses index 5
                indexType = "5";
                if (type.equals("1")){
                    tv_name.setText("单位分布");
                }else if (type.equals("2")){
                    tv_name.setText("专科分布");
                }else {
                    tv_name.setText("部门分布");
                }
                distribute(type, indexType, id);
            }
        } else {
            tv_pass_num_average.setBackground(getResources().getDrawable(R.drawable.bg_gray_angle_5));
            tv_pass_num_average.setTextColor(getResources().getColor(R.color.fm_info_record_option_color));
        }
    }

    /**
     * Task overview fetch, used when categoryType is "1"; apart from the endpoint it handles the
     * response exactly like distribute.
     */
    private void taskOverviewDistribute(String distributeType,String indexType,String packageId){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).taskOverviewDistribute(distributeType,indexType,packageId), new RxSubscriber<Result>(this,"获取数据...") {
            @Override
            public void onFinish(String message, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // getData() must be non-null here; its text form is parsed as a JSON array of
                // rows.
                List<PostTrainDistributeBean> list = JSON.parseArray(result.getData().toString(),PostTrainDistributeBean.class);
                // An empty or null list keeps the previous rows on screen instead of clearing the
                // table.
                if (list != null && list.size() > 0) {
                    postTrainDistributeBeans.clear();
                    postTrainDistributeBeans.addAll(list);
                    // The grouping type the request used is given to the adapter before the
                    // redraw, so rows are bound with it.
                    statisticsAdapter.setDistributeType(distributeType);
                    statisticsAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
