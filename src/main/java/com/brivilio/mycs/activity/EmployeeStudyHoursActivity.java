/*
 * Lists a staff member's study hours for one month, taken from the date extra, through the paging
 * of RefreshListActivity. The base class drives loading and calls sendRequest, which here builds
 * EmployeeStudyHoursRequest from the page helper and the date.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshListActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.EmployeeStudyHoursAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.EmployeeStudyHoursEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.EmployeeStudyHoursRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 员工学习时长详情: the staff's study hours for the "date" intent extra (the month), ten a page.
 */
public class EmployeeStudyHoursActivity extends RefreshListActivity<EmployeeStudyHoursEntity>
        implements TopNavigationBar.OnLeftBtnClickedListener {

    private static final String TAG = EmployeeStudyHoursActivity.class.getSimpleName();
    private String date = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amount);
        // Replaces the empty default; if the extra is missing, date becomes null and that null is
        // what the request receives.
        date = getIntent().getStringExtra("date");

        TopNavigationBar tobNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        tobNavigationBar.setLeftBtnOnClickedListener(this);
        tobNavigationBar.setTitle(getString(R.string.study_hours));

        // Set up after the layout is inflated, because the list id is looked up in it.
        initRefreshView(R.id.amount_lv);
    }

    @Override public void onLeftBtnClicked() {
        finish();
    }

    @Override protected int getPageSize() {
        return 10;
    }

    @Override protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<EmployeeStudyHoursEntity>> listener) {
        // Returns null because sendRequest sends its own request instead of one built by this
        // factory.
        return null;
    }

    @Override protected void sendRequest(BaseDataModel.RequestCallback callback) {
        // The parent's step runs before this page's request is sent with the same callback.
        super.sendRequest(callback);
        new EmployeeStudyHoursRequest(TAG, getPageHelper(), date).send(callback);
    }

    /**
     * Rows are for display only; a tap does nothing.
     */
    @Override protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override protected ABaseAdapter<EmployeeStudyHoursEntity> createAdapter() {
        return new EmployeeStudyHoursAdapter(this);
    }
}
