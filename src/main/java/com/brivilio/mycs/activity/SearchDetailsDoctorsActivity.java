/*
 * Shows doctor search results as a paged, pull-to-refresh list built on RefreshListActivity. The
 * starting keyword comes from the launching intent's "keywords" extra and is echoed into the top
 * bar's edit box. Every page load builds a SearchDetailsDoctorRequest from the current keyword and
 * the base class's page helper. The bar's search button swaps the keyword and reloads from the
 * first page, and tapping a row opens that doctor's home page. While alive, the activity observes
 * the Session singleton, may close itself on a notification, and unregisters in onDestroy.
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
import com.brivilio.mycs.adapter.DoctorAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DoctorEntity;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.SearchDetailsDoctorRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.Observable;
import java.util.Observer;

/**
 * 医生搜索结果界面
 */
public class SearchDetailsDoctorsActivity extends RefreshListActivity<DoctorEntity> implements
        TopNavigationBar.OnCancelBtnClickedListener, TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.SearchBtnClickedListener, Observer {

    private static final String tag = SearchDetailsDoctorsActivity.class.getSimpleName();
    private TopNavigationBar navigationBar;
    private TextView titleView;
    /**
     * Current search term; sendRequest reads it on every load, so it must change before any reload
     * is started.
     */
    private String keyword = "";

    private ABaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_details_list);
        // initViews looks views up by id, so it has to run after setContentView or every lookup
        // would return null.
        initViews();
    }

    private void initViews() {
        // Observable keeps a strong reference to each observer, so this registration must be
        // undone in onDestroy or the finished activity would keep getting update calls.
        Session.getInstance().addObserver(this);
        Bundle bundle =getIntent().getExtras();
        // getExtras() is used without a check, so the launching intent must carry extras; a
        // missing "keywords" entry falls back to an empty string.
        keyword = bundle.getString("keywords", "");
        navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        titleView= (TextView) findViewById(R.id.title_notify);
        titleView.setText("医生");
        navigationBar.setOnLeftBtnClickedListener(this);
        navigationBar.setSearchBtnOnClickedListener(this);
        navigationBar.setCancelBtnClickedListener(this);
        navigationBar.setNotifyText("请输入关键字...");
        navigationBar.setEditText(keyword);
        initRefreshView(R.id.listView);
    }

    @Override
    protected int getPageSize() {
        // 0x000a is 10, the page size this activity reports to the base list class.
        return 0x000a;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<DoctorEntity>> refreshResponseListener) {
        return null;
    }

    @Override
    protected void sendRequest(BaseDataModel.RequestCallback requestCallback) {
        super.sendRequest(requestCallback);
        // The base implementation runs first; the request then combines the keyword with the page
        // helper's paging state and reports back through the base class's callback.
        new SearchDetailsDoctorRequest(tag,getPageHelper(), keyword).send(requestCallback);
    }

    @Override
    protected ABaseAdapter<DoctorEntity> createAdapter() {
        adapter = new DoctorAdapter(context);
        return adapter;
    }

    @Override
    protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The entity is read from the AdapterView that fired the click, so position follows that
        // view's own numbering.
        DoctorEntity entity = (DoctorEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(context,HomePageActivity.class);
        intent.putExtra("dovtor_uid",entity.getUid());
        // setFlags replaces any flags already on the intent instead of adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onSearchBtnClicked(String key) {
        // The keyword is assigned before reloadFirstPage because the reload's sendRequest reads
        // this field.
        keyword = key;
        reloadFirstPage();
    }

    @Override
    public void onCancelBtnClicked() {
        // This only asks the Session to cancel; nothing here finishes the activity.
        Session.getInstance().cancelSearch();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();

    }

    @Override
    public void update(Observable observable, Object data) {
        // Every Session notification must carry a SessionInfo; any other payload would throw
        // ClassCastException at this cast.
        SessionInfo info = (SessionInfo) data;
        // 会话状态为 22 时关闭页面
        if(info.getCount() == 22) {
            finish();
        }
    }

    private void startDetailActivity(Class<?> cls, String id, String uid) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(id, uid);
        intent.putExtra("videoDetailFromType", 1);
        startActivity(intent);
    }

    private void openMallItemDetail(MallItemEntity entity) {
        String type = entity.getType();
        if("video".equals(type))
            startDetailActivity(VideoDetailActivity.class, "video_id", entity.getId());
        else if("course".equals(type))
            startDetailActivity(CourseDetailActivity.class, "course_id", entity.getId());
        else if("sop".equals(type))
            startDetailActivity(SopDetailActivity.class,"sop_id",entity.getId());
    }

    @Override
    protected void onDestroy() {
        // Matches the addObserver in initViews; after this, Session notifications no longer reach
        // the activity.
        Session.getInstance().deleteObserver(this);
        super.onDestroy();
    }

}
