/*
 * Shows a pull-to-refresh, paged list of service amount details for the date passed in the
 * launching intent. The RefreshListActivity base drives paging, calling sendRequest with its
 * callback, which posts a ServiceDetailAmountRequest built from the page helper and the date, and
 * fills the list through ServiceDetailAmountAdapter.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshListActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.ServiceDetailAmountAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.ServiceDetailAmountItemEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.ServiceDetailAmountRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

public class ServiceDetailActivity extends RefreshListActivity<ServiceDetailAmountItemEntity> implements TopNavigationBar.OnLeftBtnClickedListener {

    private static final String TAG = ServiceDetailActivity.class.getSimpleName();

    private String date = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amount);

        // The "date" extra is sent unchanged with every page request.
        date = getIntent().getStringExtra("date");

        TopNavigationBar topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setTitle(getString(R.string.service_detail));

        initRefreshView(R.id.amount_lv);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    protected int getPageSize() {
        // Ten rows per page; the page helper passed to the request uses this size.
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<ServiceDetailAmountItemEntity>> listener) {
        // Requests go out through sendRequest instead, which builds its own request object.
        return null;
    }

    @Override
    protected void sendRequest(BaseDataModel.RequestCallback callback) {
        super.sendRequest(callback);
        // Runs the base behaviour first, then sends the request for the current page and the
        // stored date.
        new ServiceDetailAmountRequest(TAG, getPageHelper(), date).send(callback);
    }

    @Override
    protected ABaseAdapter<ServiceDetailAmountItemEntity> createAdapter() {
        return new ServiceDetailAmountAdapter(this);
    }

    /**
     * Tapping a row does nothing.
     */
    @Override
    protected void handleItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }
}
