/*
 * Shows a paged list of departments matching a keyword taken from the "keywords" extra; the search
 * runs again whenever the nav-bar search button is pressed. The base list class runs the paging
 * and calls sendRequest, which posts the keyword and page helper through a department search
 * model. Tapping a row opens the department home page by uid. Like the all-results screen, it
 * observes the shared Session and finishes on a count of 22, and it removes itself as an observer
 * in onDestroy.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.RefreshListActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.DepartAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DepartEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.SearchDetailsDepartRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.Observable;
import java.util.Observer;

public class SearchDetailsDepartActivity extends RefreshListActivity<DepartEntity>
        implements TopNavigationBar.OnCancelBtnClickedListener, TopNavigationBar.OnLeftBtnClickedListener,
        TopNavigationBar.SearchBtnClickedListener, Observer {
    private TopNavigationBar navBar;
    private ABaseAdapter departAdapter;
    private TextView titleText;
    private String keyword = "";

    private static final String tag = SearchDetailsDepartActivity.class
            .getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_details_list);
        initViews();
    }

    private void initViews() {
        // Registered first; deleteObserver in onDestroy removes this registration.
        Session.getInstance().addObserver(this);

        // getExtras() is used without a check, so an extras bundle is required; a missing keyword
        // becomes an empty string.
        keyword = getIntent().getExtras().getString("keywords", "");

        navBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        titleText = (TextView) findViewById(R.id.title_notify);
        titleText.setText("科室");
        navBar.setLeftBtnOnClickedListener(this);
        navBar.setCancelBtnClickedListener(this);
        navBar.setSearchBtnOnClickedListener(this);
        navBar.setNotifyText("请输入关键字...");
        navBar.setEditText(keyword);

        initRefreshView(R.id.listView);
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(
            BaseRequest.IResponseListener<DataList<DepartEntity>> listener) {
        return null;
    }

    @Override
    protected void sendRequest(BaseDataModel.RequestCallback callback) {
        super.sendRequest(callback);
        // The keyword field is read on each send, so text set by onSearchBtnClicked is used for
        // every page loaded afterwards.
        new SearchDetailsDepartRequest(tag, getPageHelper(), keyword)
                .send(callback);
    }

    @Override
    protected ABaseAdapter<DepartEntity> createAdapter() {
        departAdapter = new DepartAdapter(context);
        return departAdapter;
    }

    @Override
    protected void handleItemClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        DepartEntity entity = (DepartEntity) parent
                .getItemAtPosition(position);
        Intent intent = new Intent(context, HomePageDepartActivity.class);
        intent.putExtra("check_uid", entity.getUid());
        startActivity(intent);
    }

    public void onSearchBtnClicked(String keywords) {
        keyword = keywords;
        // Starts again from the first page, because pages loaded for the old keyword no longer
        // apply.
        reloadFirstPage();
    }

    /*****************
     * NavBar按钮监听
     ***********************/
    public void onCancelBtnClicked() {
        Session.getInstance().cancelSearch();
    }

    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void update(Observable observable, Object data) {
        SessionInfo info = (SessionInfo)data;
        // Only a count of exactly 22 closes the screen; the cast expects every notification to
        // carry a SessionInfo.
        if (info.getCount()==22) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        Session.getInstance().deleteObserver(this);
        super.onDestroy();
    }

}
