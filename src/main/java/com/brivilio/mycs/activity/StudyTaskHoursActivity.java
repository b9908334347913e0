/*
 * Paged list screen of study-hour details for the date in the launching Intent's "date" extra. It
 * shares the amount screen's layout and list id. onCreate sets up the back button and title, then
 * binds the list through initRefreshView. sendRequest fetches rows with StudyTaskHoursRequest, and
 * StudyHoursAdapter renders them.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshListActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.StudyHoursAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.StatisticsAmountItemEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.StudyTaskHoursRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 学习时长详情
 */
public class StudyTaskHoursActivity extends RefreshListActivity<StatisticsAmountItemEntity>
        implements TopNavigationBar.OnLeftBtnClickedListener {

    private static final String TAG = StudyTaskHoursActivity.class.getSimpleName();
    /**
     * Replaced in onCreate by the Intent extra, which is null when the extra is missing.
     */
    private String date = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amount);
        date = getIntent().getStringExtra("date");

        //初始化顶部栏
        TopNavigationBar tobNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        tobNavigationBar.setLeftBtnOnClickedListener(this);//返回按钮事件回调.
        tobNavigationBar.setTitle(getString(R.string.study_hours));

        initRefreshView(R.id.amount_lv);
    }

    @Override public void onLeftBtnClicked() {
        finish();
    }

    @Override protected int getPageSize() {
        return 10;
    }

    /**
     * Returns no request object; the fetch happens in sendRequest instead.
     */
    @Override protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<StatisticsAmountItemEntity>> listener) {
        return null;
    }

    @Override protected void sendRequest(BaseDataModel.RequestCallback callback) {
        super.sendRequest(callback);
        // Runs after the base step, with the base class's page helper and the date, delivering
        // results to the callback passed in.
        new StudyTaskHoursRequest(TAG,getPageHelper(),date).send(callback);
    }

    @Override protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
        //Do nothing...
    }

    @Override protected ABaseAdapter<StatisticsAmountItemEntity> createAdapter(){
        return new StudyHoursAdapter(StudyTaskHoursActivity.this);
    }
}
