/*
 * Shows a paged list of laboratories, ten per page, using the same refresh-list base class as the
 * hospital list. The sendRequest override sends a laboratory category request built from the
 * shared page helper and passes the base callback through; createRequest returns null. Tapping a
 * row starts the laboratory home page with that row's uid, and the top bar's left button finishes
 * the activity.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshListActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.LaboratoryAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.LaboratoryEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.CategroyLaboratoryRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

public class CategoryDetailsLaboratoryActivity extends RefreshListActivity<LaboratoryEntity> implements TopNavigationBar.OnLeftBtnClickedListener {

    private static final String TAG = CategoryDetailsLaboratoryActivity.class.getSimpleName();
    private TopNavigationBar topNavigationBar;
    /**
     * Same adapter instance that createAdapter hands to the base class.
     */
    private ABaseAdapter listAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_details_list);

        initViews();
    }

    private void initViews() {
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setTitle("实验室");
        topNavigationBar.setOnLeftBtnClickedListener(this);

        // Must follow setContentView, since the list id is resolved in the layout set there.
        initRefreshView(R.id.listView);
    }


    @Override
    protected int getPageSize() {
        // Ten laboratories are requested per page.
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<LaboratoryEntity>> listener) {
        // Returns null; the request is made in sendRequest instead.
        return null;
    }

    @Override
    protected void sendRequest(BaseDataModel.RequestCallback callback) {
        // The base class runs first, then a request carrying the current paging state is sent with
        // the caller's callback.
        super.sendRequest(callback);

        CategroyLaboratoryRequest request = new CategroyLaboratoryRequest(TAG, getPageHelper());
        request.send(callback);
    }

    @Override
    protected ABaseAdapter<LaboratoryEntity> createAdapter() {
        listAdapter = new LaboratoryAdapter(context);

        return listAdapter;
    }


    @Override
    protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The item comes from the parent view's adapter for this position and is cast to a
        // laboratory entry.
        LaboratoryEntity laboratory = (LaboratoryEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(context, HomePageLaboratoryActivity.class);
        // The uid goes to the laboratory home page under the key "check_uid".
        intent.putExtra("check_uid", laboratory.getUid());

        startActivity(intent);
    }

    @Override
    public void onLeftBtnClicked() {
        // Closes the screen when the top bar's back button is pressed.
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
