/*
 * Shows a paged list of member account amount entries for the date given in the "date" extra, 10
 * per page. Requests go out through the sendRequest override, which builds a MemberAmountRequest
 * from the base class's page helper and that date. Item clicks do nothing.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshListActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.MemberAmountAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MemberAmountItemEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.MemberAmountRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 会员账户金额明细
 */
public class MemberAmountActivity extends RefreshListActivity<MemberAmountItemEntity> implements
        TopNavigationBar.OnLeftBtnClickedListener {
    private static final String TAG = MemberAmountActivity.class.getSimpleName();
    private String date = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amount);
        // getStringExtra returns null when the extra is absent, replacing the "" default.
        date = getIntent().getStringExtra("date");
        TopNavigationBar topBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topBar.setLeftBtnOnClickedListener(this);
        topBar.setTitle(getString(R.string.member_amount_detail));
        // Binds the list view, which must come after setContentView.
        initRefreshView(R.id.amount_lv);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    protected int getPageSize() {
        // Page size used by the base list's paging.
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<MemberAmountItemEntity>> l) {
        return null;
    }

    @Override
    protected void sendRequest(BaseDataModel.RequestCallback callback) {
        // Runs the base behaviour first, then sends the request for the current page and date with
        // the same callback.
        super.sendRequest(callback);
        MemberAmountRequest r = new MemberAmountRequest(TAG, getPageHelper(), date);
        r.send(callback);
    }

    @Override
    protected ABaseAdapter<MemberAmountItemEntity> createAdapter() {
        return new MemberAmountAdapter(this);
    }

    @Override
    protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

}
