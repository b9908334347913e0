/*
 * Shows a paged list of hospitals, ten per page, on top of the generic refresh-list base class.
 * Loading goes through the sendRequest override, which builds a hospital category request from the
 * shared page helper; createRequest returns null. Tapping a row opens the hospital home page for
 * that row's uid, and the top bar's left button closes the screen.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshListActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.HospitalAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.HospitalEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.CategroyHospitalRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

public class CategoryDetailsHospitalActivity extends RefreshListActivity<HospitalEntity> implements TopNavigationBar.OnLeftBtnClickedListener {

    private static final String TAG = CategoryDetailsHospitalActivity.class.getSimpleName();
    private TopNavigationBar topNavigationBar;
    /**
     * Holds the adapter built in createAdapter, so the field and the list share one instance.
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
        topNavigationBar.setTitle("医院");
        topNavigationBar.setOnLeftBtnClickedListener(this);

        // Binds the list view with the given id to the base class's refresh handling; it has to
        // run after setContentView, because the id is looked up in that layout.
        initRefreshView(R.id.listView);
    }


    @Override
    protected int getPageSize() {
        // Page size reported to the base class; each request asks for at most ten hospitals.
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<HospitalEntity>> listener) {
        // Returns null because the request is built and sent in sendRequest instead.
        return null;
    }

    @Override
    protected void sendRequest(BaseDataModel.RequestCallback callback) {
        // The base call runs first; the request is then built from the page helper's current state
        // and answers through the same callback.
        super.sendRequest(callback);

        CategroyHospitalRequest request = new CategroyHospitalRequest(TAG, getPageHelper());
        request.send(callback);
    }

    @Override
    protected ABaseAdapter<HospitalEntity> createAdapter() {
        listAdapter = new HospitalAdapter(context);

        return listAdapter;
    }


    @Override
    protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Reads the row through the parent view, so the item comes from the adapter the list
        // actually holds at this position.
        HospitalEntity hos = (HospitalEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(context, HomePageHospitalActivity.class);
        // The home page screen reads the hospital's uid under the key "check_uid".
        intent.putExtra("check_uid", hos.getUid());

        startActivity(intent);
    }

    @Override
    public void onLeftBtnClicked() {
        // Left button of the top bar just closes this screen.
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
