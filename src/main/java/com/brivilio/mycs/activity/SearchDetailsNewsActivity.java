/*
 * Shows news search results, held as ConsultEntity rows, in a paged pull-to-refresh list built on
 * RefreshListActivity. Unlike the other search pages, it also registers itself with AppManager on
 * creation. The "keywords" extra seeds the top bar and the first SearchDetailsNewsRequest, and
 * later searches reload from page one with the new term. Tapping a row opens ConsultDetailActivity
 * with that item's link URL. A Session observer registered in initViews can finish the page and is
 * removed in onDestroy.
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
import com.brivilio.mycs.adapter.ConsultAdapter;
import com.brivilio.mycs.entity.ConsultEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.SearchDetailsNewsRequest;
import com.brivilio.mycs.util.AppManager;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.Observable;
import java.util.Observer;

/**
 * 资讯搜索结果界面
 */
public class SearchDetailsNewsActivity extends RefreshListActivity<ConsultEntity> implements
        TopNavigationBar.OnCancelBtnClickedListener, TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.SearchBtnClickedListener, Observer {

    private static final String tag = SearchDetailsNewsActivity.class.getSimpleName();
    private TopNavigationBar navigationBar;
    private TextView titleView;
    /**
     * Search term sent with every request; replaced by the intent extra at start and by the search
     * button later.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_details_list);
        // Registered with the app-wide AppManager after the layout is set and before the views are
        // wired.
        AppManager.getInstance().addActivity(this);
        initViews();
    }

    private void initViews() {
        Session.getInstance().addObserver(this);
        // Extras are required here; a missing "keywords" entry leaves an empty query.
        Bundle bundle = getIntent().getExtras();
        keyword = bundle.getString("keywords", "");
        navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        titleView = (TextView) findViewById(R.id.title_notify);
        titleView.setText("资讯");
        navigationBar.setOnLeftBtnClickedListener(this);
        navigationBar.setCancelBtnClickedListener(this);
        navigationBar.setSearchBtnOnClickedListener(this);
        navigationBar.setNotifyText("请输入关键字...");
        navigationBar.setEditText(keyword);
        initRefreshView(R.id.listView);

    }

    @Override
    protected int getPageSize() {
        // 0x000a gives a page size of 10.
        return 0x000a;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<ConsultEntity>> refreshResponseListener) {
        return null;
    }

    @Override
    protected void sendRequest(BaseDataModel.RequestCallback requestCallback) {
        super.sendRequest(requestCallback);
        // Follows super.sendRequest and carries the current keyword with the page helper state.
        new SearchDetailsNewsRequest(tag,getPageHelper(), keyword).send(requestCallback);
    }

    @Override
    protected ABaseAdapter<ConsultEntity> createAdapter() {
        // No field keeps this adapter; it is only handed to the base class.
        return new ConsultAdapter(context);
    }

    @Override
    protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
        ConsultEntity entity = (ConsultEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(context, ConsultDetailActivity.class);
        // Only the link URL is passed on; ConsultDetailActivity must read the "link_url" extra.
        intent.putExtra("link_url", entity.getLinkUrl());
        startActivity(intent);
    }

    @Override
    public void onSearchBtnClicked(String key) {
        // Updated ahead of reloadFirstPage, since the reload's request reads this field.
        keyword = key;
        reloadFirstPage();
    }

    @Override
    public void onCancelBtnClicked() {
        // Delegates to the Session without closing the activity.
        Session.getInstance().cancelSearch();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void update(Observable observable, Object data) {
        // Every Session notification must carry a SessionInfo, or this cast throws.
        SessionInfo info = (SessionInfo) data;
        // 会话状态为 22 时关闭页面
        if(info.getCount() == 22) {
                finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the Session registration so notifications stop reaching the destroyed activity.
        Session.getInstance().deleteObserver(this);
        super.onDestroy();
    }

}
