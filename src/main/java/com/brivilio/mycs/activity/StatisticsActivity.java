/*
 * Shows one summary statistic at a time: a total, a title, a detail text and a colored animated
 * circle. The list of statistic keys comes from the user's type; the screen starts at the first
 * key and today's date from the date view. Tapping the circle moves to the next key and wraps
 * around. Changing or confirming a date reloads the current key for that date. Tapping the detail
 * text opens the detail screen for the key last requested, passing the chosen date. Employees get
 * no right-hand title bar button; other users use it to open the bill list.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.StatisticsItemEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.StatisticsRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.CircleView;
import com.brivilio.mycs.widget.StatisticsDateView;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

/**
 * 统计页面
 */
public class StatisticsActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {

    private static final String TAG = StatisticsActivity.class.getSimpleName();
    private CircleView circleView;
    private TextView sumTitleView;
    private TextView sumView;
    private TextView infoView;
    private StatisticsDateView dateView;

    /**
     * Created in onCreate and stopped in onDestroy so its dispatchers do not outlive the activity.
     */
    private RequestQueue requestQueue34;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_new);

        // 请求队列
        requestQueue34 = Volley.newRequestQueue(this);

        // statisticKeys is initialized by its field declaration before onCreate runs, so the keys
        // can be filled here even though the field is declared further down.
        initStatisticKeys();

        TopNavigationBar titleBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        titleBar.setLeftBtnOnClickedListener(this);
        if (App.getInstance().getUserInfo().isEmployee()) {
            titleBar.hideRightBtn();
        } else {
            titleBar.setRightBtnOnClickedListener(this);
        }
        sumTitleView = (TextView) findViewById(R.id.sum_titel_tv);
        sumView = (TextView) findViewById(R.id.sum_tv);
        infoView = (TextView) findViewById(R.id.info_tv);
        infoView.setOnClickListener(new GoDetailListener());

        dateView = (StatisticsDateView) findViewById(R.id.date_view);
        dateView.setOnDateChangeListener(new MyOnDateChangeListener());
        // currentDate starts from the date view's initial value, so the circle and the detail
        // screen use that date until the user changes it.
        currentDate = dateView.getDate();

        circleView = (CircleView) findViewById(R.id.circle_layout);
        circleView.setChangeOnClickListener(new MyChangeOnClickListener());
        circleView.setColor(resolveColor(R.color.text_blue));

        // The first load always uses index 0, the first key added for the user's type.
        loadStatistics(statisticKeys.get(currentIndex), dateView.getDate());
    }

    @Override
    protected void onDestroy() {
        // The queue exists only after onCreate has reached its creation, so the null check covers
        // a destroy before that point.
        if (requestQueue34 != null) {
            requestQueue34.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        launch(BillListActivity.class);
    }

    private int resolveColor(int colorId) {
        return getResources().getColor(colorId);
    }

    // 统计条目key
    private ArrayList<String> statisticKeys = new ArrayList<>();
    // key总个数
    private int keyCount = 0;
    // 当前的Index
    private int currentIndex = 0;

    /**
     * Set at the start of every load, before the response arrives, so the detail link follows the
     * most recently requested key even while it is still loading. It stays empty until the first
     * load.
     */
    private String currentKey = "";
    private String currentDate = "";

    /**
     * 按用户类型初始化统计页面Key
     */
    private void initStatisticKeys() {
        // Type 4 gets eight keys, types 5 and 1 get six each, and type 3 gets three. The order of
        // adds is the order the circle cycles through.
        int type = Integer.parseInt(App.getInstance().getUserInfo().getType());
        if (type == 4) {
            statisticKeys.add("member");
            statisticKeys.add("server");
            statisticKeys.add("income");
            statisticKeys.add("payOut");
            statisticKeys.add("sell");
            statisticKeys.add("click");
            statisticKeys.add("studyTask");
            statisticKeys.add("studyHours");
        } else if (type == 3) {
            statisticKeys.add("staffStudyHours");
            statisticKeys.add("staffCourseCount");
            statisticKeys.add("staffClick");
        } else if (type == 5) {
            statisticKeys.add("income");
            statisticKeys.add("payOut");
            statisticKeys.add("sell");
            statisticKeys.add("click");
            statisticKeys.add("studyTask");
            statisticKeys.add("studyHours");
        } else if (type == 1) {
            statisticKeys.add("income");
            statisticKeys.add("payOut");
            statisticKeys.add("sell");
            statisticKeys.add("staffCourseCount");
            statisticKeys.add("staffStudyHours");
            statisticKeys.add("click");
        }
        // keyCount is cached once here and is used by the circle listener as its wrap-around
        // point.
        keyCount = statisticKeys.size();

    }

    private void loadStatistics(final String key, String date) {
        showLoadingDialog();
        currentKey = key;
        // The key is final so the callback labels the result with the key it was requested for,
        // not whatever currentKey holds when the response arrives.
        new StatisticsRequest(TAG, key, date).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                handleSuccess((String) response);
            }

            public void handleSuccess(String response) {
                dismissLoadingDialog();
                // The total is taken by text replacement, not JSON parsing: {"total":128} becomes
                // 128. The "}" replacement removes every closing brace in the response.
                sumView.setText(response.replace("{\"total\":", "").replace("}", ""));

                // 更新标题、详情和CircleView
                StatisticsItemEntity itemEntity = buildItemEntity(key);
                sumTitleView.setText(itemEntity.getTitle());
                infoView.setText(itemEntity.getInfo());
                // The circle's color and progress animation are refreshed only on success; a
                // failure leaves the previous statistic on screen and shows the error as a toast.
                circleView.setColor(resolveColor(itemEntity.getColorId()));
                circleView.runProgressAnimation();

            }

            @Override
            public void onFailure(String errorMsg) {
                dismissLoadingDialog();
                showToast(errorMsg, true);
            }
        });

    }

    /**
     * 创建StatisticsItemEntity对象
     */
    private StatisticsItemEntity buildItemEntity(String key) {
        // Keys not matched below return an entity with only the constructor's defaults. The three
        // staff keys use literal Chinese text instead of string resources.
        StatisticsItemEntity entity = new StatisticsItemEntity(this);
        if ("member".equals(key)) {
            entity.setTitle(R.string.sum_member);
            entity.setInfo(R.string.detail_member);
            entity.setColorId(R.color.statistics_member);
        } else if ("server".equals(key)) {
            entity.setTitle(R.string.sum_member_server);
            entity.setInfo(R.string.detail_member_server);
            entity.setColorId(R.color.statistics_serve);
        } else if ("income".equals(key)) {
            entity.setTitle(R.string.sum_income);
            entity.setInfo(R.string.detail_income);
            entity.setColorId(R.color.red);
        } else if ("payOut".equals(key)) {
            entity.setTitle(R.string.sum_pay_out);
            entity.setInfo(R.string.detail_pay_out);
            entity.setColorId(R.color.statistics_pay_out);
        } else if ("sell".equals(key)) {
            entity.setTitle(R.string.sum_sell);
            entity.setInfo(R.string.detail_sell);
            entity.setColorId(R.color.statistics_sell);
        } else if ("click".equals(key)) {
            entity.setTitle(R.string.sum_course_view);
            entity.setInfo(R.string.detail_on_demand);
            entity.setColorId(R.color.statistics_click);
        } else if ("studyTask".equals(key)) {
            entity.setTitle(R.string.sum_study_task);
            entity.setInfo(R.string.detail_study_task);
            entity.setColorId(R.color.statistics_study_task);
        } else if ("studyHours".equals(key)) {
            entity.setTitle(R.string.sum_study_hours);
            entity.setInfo(R.string.detail_study_hours);
            entity.setColorId(R.color.statistics_study_hour);
        } else if ("staffStudyHours".equals(key)) {
            entity.setTitle("学习总时长");
            entity.setInfo("学习总时长详情");
            entity.setColorId(R.color.statistics_study_sum_hour);
        } else if ("staffCourseCount".equals(key)) {
            entity.setTitle("学习课程数量");
            entity.setInfo("学习课程数量详情");
            entity.setColorId(R.color.statistics_course_num);
        } else if ("staffClick".equals(key)) {
            entity.setTitle("总点播量");
            entity.setInfo("总点播量详情");
            entity.setColorId(R.color.statistics_click);
        }

        return entity;
    }

    private class GoDetailListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            MycsLog.debug("onClicked");
            // Before any load has started there is no key to open, so the tap is ignored.
            if (TextUtils.isEmpty(currentKey)) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("date", currentDate);

            if ("member".equals(currentKey)) {
                launch(MemberAmountActivity.class, bundle);
            } else if ("server".equals(currentKey)) {
                launch(ServiceDetailActivity.class, bundle);
            } else if ("income".equals(currentKey)) {
                launch(IncomeDetailActivity.class, bundle);
            } else if ("payOut".equals(currentKey)) {
                launch(ExpenseDetailActivity.class, bundle);
            } else if ("sell".equals(currentKey)) {
                launch(SalesActivity.class, bundle);
            } else if ("click".equals(currentKey)) {
                launch(OnDemandNumActivity.class, bundle);
            } else if ("studyTask".equals(currentKey)) {
                launch(StudyTaskAmountActivity.class, bundle);
            } else if ("studyHours".equals(currentKey)) {
                launch(StudyTaskHoursActivity.class, bundle);
            } else if ("staffStudyHours".equals(currentKey)) {
                launch(EmployeeStudyHoursActivity.class, bundle);
            } else if ("staffCourseCount".equals(currentKey)) {
                // Course count and click count share one detail screen; the "courses" flag selects
                // between them, true for course count and false for clicks.
                bundle.putBoolean("courses", true);
                launch(EmployeeOnDemandActivity.class, bundle);
            } else if ("staffClick".equals(currentKey)) {
                bundle.putBoolean("courses", false);
                launch(EmployeeOnDemandActivity.class, bundle);
            }
        }
    }

    private class MyChangeOnClickListener implements CircleView.ChangeOnClickListener {

        @Override
        public void onClick2() {
            // Cycles through the keys and wraps to the start: with three keys the index goes 0, 1,
            // 2, 0. The date is kept across the switch.
            currentIndex++;
            if (currentIndex == keyCount) {
                currentIndex = 0;
            }
            loadStatistics(statisticKeys.get(currentIndex), currentDate);
        }
    }

    private class MyOnDateChangeListener implements StatisticsDateView.OnDateChangeListener {

        @Override
        public void onDateChanged(String date) {
            // Both a change and a confirmation store the new date and reload the current key, so
            // the detail screen receives the same date as the summary shown.
            currentDate = date;
            loadStatistics(statisticKeys.get(currentIndex), currentDate);
        }

        @Override
        public void onDateConfirmed(String date) {
            currentDate = date;
            loadStatistics(statisticKeys.get(currentIndex), currentDate);

        }
    }

}
