/*
 * Shows play history fetched from the server as a paged grid built on RefreshGridViewActivity,
 * twelve records per page. sendRequest loads a page with a PlayHistoryRequest that uses the base
 * class's page helper. onDataLoaded and onRequestFailed both refresh the no-data view after the
 * base handling. Tapping an item opens the detail screen matching its type.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshGridViewActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.PlayHistoryAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.PlayHistoryEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.PlayHistoryRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.TopNavigationBar;

public class PlayHistoryNetworkActivity extends
        RefreshGridViewActivity<PlayHistoryEntity> implements AdapterView.OnItemClickListener,
        TopNavigationBar.OnLeftBtnClickedListener {

    private TopNavigationBar topNavigationBar;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_history);
        initViews();
    }

    private void initViews() {
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        emptyView = findViewById(R.id.tv_no_data);
        // Hands the grid id to the base class; it runs after setContentView so the view can be
        // found.
        initRefreshView(R.id.grid_view);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    protected int getPageSize() {
        return 12;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<PlayHistoryEntity>> listener) {
        // Returns no request; loading is done in sendRequest instead.
        return null;
    }

    @Override
    protected ABaseAdapter<PlayHistoryEntity> createAdapter() {
        return new PlayHistoryAdapter(getApplication());
    }

    @Override
    protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
        PlayHistoryEntity videoSpaceEntity = (PlayHistoryEntity) parent.getItemAtPosition(position);
        openDetail(videoSpaceEntity);
    }

    @Override
    protected void sendRequest(BaseDataModel.RequestCallback callback) {
        // The base handling runs first, then the request is sent with the base page helper, so
        // paging follows the helper's state, and the response goes to the callback this method
        // received.
        super.sendRequest(callback);
        PlayHistoryRequest playHistoryRequest = new PlayHistoryRequest("TAG", getPageHelper());
        playHistoryRequest.send(callback);
    }

    /**
     * Same type mapping as the local history screen: getVideo_id is the id for video, course and
     * sop alike, and unknown types open nothing.
     */
    private void openDetail(PlayHistoryEntity item) {
        MycsLog.info("item:" + item);
        String type = item.getType();
        MycsLog.info("type:" + type);
        if ("video".equals(type)) {
            startDetail(VideoDetailActivity.class, "video_id", item.getVideo_id() + "");
        } else if ("course".equals(type)) {
            startDetail(CourseDetailActivity.class, "course_id", item.getVideo_id() + "");
        } else if ("sop".equals(type)) {
            startDetail(SopDetailActivity.class, "sop_id", item.getVideo_id() + "");
        }
    }

    private void startDetail(Class<?> cls, String key, String value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, value);
        intent.putExtra("videoDetailFromType", 1);
        startActivity(intent);
    }


    @Override
    protected void onDataLoaded(DataList<PlayHistoryEntity> data) {
        // Called after the base handling so the count reflects the data it has processed.
        super.onDataLoaded(data);
        updateEmptyView();
    }

    private void updateEmptyView() {
        // adapter is the base class's field; with no items the no-data view is shown, else hidden.
        if (adapter.getCount() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRequestFailed(String msg) {
        // A failed request still updates the no-data view, so an empty grid shows it after a
        // failure.
        super.onRequestFailed(msg);
        updateEmptyView();
    }
}
