/*
 * Shows a paged, pull-to-refresh list of sales orders for one date that the launching screen
 * passes in. The base list activity drives the loading. It calls sendRequest with a callback, and
 * this class answers with a SalesRequest that carries the page helper and the date.
 * StatisticsSalesAdapter renders the rows.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshListActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.StatisticsSalesAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.SalesEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.SalesRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

/**统计-销售额-订单列表
 */
public class SalesActivity extends RefreshListActivity<SalesEntity>
        implements TopNavigationBar.OnLeftBtnClickedListener {
    /**
     * Passed to each SalesRequest as its tag.
     */
    private static final String classTag = SalesActivity.class.getSimpleName();

    /**
     * Holds the empty string until onCreate reads the intent extra, and is then sent with every
     * page request.
     */
    private String date = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_bill_list);

        TopNavigationBar topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setTitle(getString(R.string.sales_detail));

        // getStringExtra returns null when the launching intent has no "date" extra, and that null
        // replaces the empty default.
        date = getIntent().getStringExtra("date");

        initRefreshView(R.id.statistics_bill_lv);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<SalesEntity>> listener) {
        return null;
    }

    @Override
    protected void handleItemClick(AdapterView<?> parent, View view, int position,
                                   long id) {
    }

    @Override
    protected void sendRequest(BaseDataModel.RequestCallback callback) {
        // The base class's own handling runs first, and then the page request is built and sent
        // here with the same callback.
        super.sendRequest(callback);

        SalesRequest request = new SalesRequest(classTag, getPageHelper(),
                getPageHelper(), date);
        request.send(callback);
    }

    @Override
    protected ABaseAdapter<SalesEntity> createAdapter() {
        return new StatisticsSalesAdapter(this);
    }

    @Override
    protected int getPageSize() {
        // Page size that this screen reports to the base list class.
        return 10;
    }
}
