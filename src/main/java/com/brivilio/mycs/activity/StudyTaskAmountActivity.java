/*
 * Paged list screen of completed-task details for a date handed over in the launching Intent's
 * "date" extra. It builds on RefreshListActivity. onCreate sets the layout, wires the back button
 * and title, then binds the list through initRefreshView. sendRequest performs the fetch with
 * StudyTaskAmountRequest, and createAdapter supplies the row adapter.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshListActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.StudyTaskAmountAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.StudyTaskAmontItemEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.StudyTaskAmountRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 完成任务详情列表
 */
public class StudyTaskAmountActivity extends RefreshListActivity<StudyTaskAmontItemEntity>
        implements TopNavigationBar.OnLeftBtnClickedListener {

    private static final String TAG = StudyTaskAmountActivity.class.getSimpleName();
    /**
     * Overwritten in onCreate by the Intent extra, which getStringExtra returns as null when the
     * extra is absent.
     */
    private String date = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amount);
        date = getIntent().getStringExtra("date");
        TopNavigationBar tobNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        tobNavigationBar.setLeftBtnOnClickedListener(this);//返回按钮事件回调.
        tobNavigationBar.setTitle(getString(R.string.study_task_amount_detail));
        initRefreshView(R.id.amount_lv);
    }

    @Override public void onLeftBtnClicked() {
        finish();
    }

    @Override protected int getPageSize() {
        return 10;
    }

    /**
     * Returns no request object; the fetch is issued in sendRequest instead.
     */
    @Override protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<StudyTaskAmontItemEntity>> listener) {
        return null;
    }

    @Override protected void sendRequest(BaseDataModel.RequestCallback callback) {
        super.sendRequest(callback);
        // The base step runs first. Then a request is built from the base class's page helper and
        // the date and sent to the same callback.
        new StudyTaskAmountRequest(TAG,getPageHelper(),date).send(callback);
    }

    @Override protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
        //Do nothing...
    }

    @Override protected ABaseAdapter<StudyTaskAmontItemEntity> createAdapter(){
        return new StudyTaskAmountAdapter(StudyTaskAmountActivity.this);
    }
}
