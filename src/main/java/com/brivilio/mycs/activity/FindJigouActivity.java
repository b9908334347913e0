/*
 * Searches organizations by keyword and lists the hits ten a page. The top bar's search button
 * stores the keyword and refreshes the list; RefreshListActivity then calls sendRequest, which
 * sends SearchOrganizationRequest with the current page and that keyword. A tapped row opens
 * MemberInfoQiyeActivity for the row's agencyId.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshListActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.MemberManagerCompanyAdapter;
import com.brivilio.mycs.entity.CompanyMemberEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.SearchOrganizationRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 查找机构: organizations found by the keyword typed in the top bar, ten a page; a row opens the
 * agency's detail screen.
 */
public class FindJigouActivity extends RefreshListActivity<CompanyMemberEntity>
        implements TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.SearchBtnClickedListener {

    private static final String TAG = FindJigouActivity.class.getSimpleName();
    /**
     * Empty until the first search; every page request reads this field, so a later page after a
     * search keeps that keyword.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_jigou);
        TopNavigationBar navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setOnLeftBtnClickedListener(this);
        navigationBar.setSearchBtnOnClickedListener(this);
        initRefreshView(R.id.find_jigou_lv);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onSearchBtnClicked(String keywords) {
        // The keyword must be stored before refresh, because the request built during the refresh
        // reads this field.
        keyword = keywords;
        refresh(true);
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<CompanyMemberEntity>> listener) {
        // Returns null because sendRequest sends the search request itself.
        return null;
    }

    @Override
    protected void sendRequest(BaseDataModel.RequestCallback callback) {
        super.sendRequest(callback);
        new SearchOrganizationRequest(TAG, getPageHelper(), keyword).send(callback);
    }

    @Override
    protected ABaseAdapter<CompanyMemberEntity> createAdapter() {
        return new MemberManagerCompanyAdapter(this);
    }

    @Override
    protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is taken from the parent AdapterView by position, so it is the same item the
        // list shows in that row.
        CompanyMemberEntity data = (CompanyMemberEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(this, MemberInfoQiyeActivity.class);
        // Only the agency id is passed, under the key "agencyId".
        intent.putExtra("agencyId", data.agencyId);
        startActivity(intent);
    }
}
