/*
 * Shows video, course and SOP search results in a paged grid built on RefreshGridViewActivity. It
 * neither reads an intent keyword nor observes the Session; the keyword starts empty and changes
 * only through the top bar's search button, which triggers refresh(true). Each load sends a
 * SearchDetailsVideoRequest with that keyword and the base page helper. A tap dispatches on the
 * item's type to the matching detail screen.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshGridViewActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.MallAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.SearchDetailsVideoRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 视频搜索结果界面
 */
public class SearchDetailsVideosActivity extends RefreshGridViewActivity<MallItemEntity> implements
        TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.SearchBtnClickedListener {

    private static final String tag = SearchDetailsVideosActivity.class.getSimpleName();
    private TopNavigationBar navigationBar;
    /**
     * Stays empty until the search button sets it, so loads before any search send an empty
     * keyword.
     */
    private String keyword = "";

    private ABaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_details);
        initViews();
    }

    private void initViews() {
        navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setOnLeftBtnClickedListener(this);
        navigationBar.setSearchBtnOnClickedListener(this);
        initRefreshView(R.id.grid_view);
    }

    @Override
    protected int getPageSize() {
        // 0x000a is 10, the page size the grid base class uses.
        return 0x000a;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<MallItemEntity>> refreshResponseListener) {
        return null;
    }

    @Override
    protected void sendRequest(BaseDataModel.RequestCallback requestCallback) {
        super.sendRequest(requestCallback);
        // Runs after super.sendRequest and reads the keyword at the time of the call.
        new SearchDetailsVideoRequest(tag,getPageHelper(), keyword).send(requestCallback);
    }

    @Override
    protected ABaseAdapter<MallItemEntity> createAdapter() {
        adapter = new MallAdapter(context);
        return adapter;
    }

    @Override
    protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
        MallItemEntity entity = (MallItemEntity) parent.getItemAtPosition(position);
         openMallItemDetail(entity);
    }

    /**
     * id names the intent extra and uid is the value stored under it; every detail screen also
     * gets videoDetailFromType set to 1.
     */
    private void startDetailActivity(Class<?> cls, String id, String uid) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(id, uid);
        intent.putExtra("videoDetailFromType", 1);
        startActivity(intent);
    }

    /**
     * Only the three listed types open anything; a null or other type does nothing, since
     * "video".equals(null) is false. Example: type "course" with id "42" starts
     * CourseDetailActivity with course_id = "42".
     */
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
    public void onSearchBtnClicked(String key) {
        keyword = key;
        // The keyword is set first because refresh(true) leads to sendRequest, which reads it.
        refresh(true);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
