/*
 * Lists play history records stored on the device in a grid and shows a no-data view when there
 * are none; tapping an item opens the detail screen matching its "video", "course" or "sop" type.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.PlayHistoryAdapter;
import com.brivilio.mycs.db.helper.PlayHistoryHelper;
import com.brivilio.mycs.entity.PlayHistoryEntity;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.List;

public class PlayHistoryLocalActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        TopNavigationBar.OnLeftBtnClickedListener {

    private TopNavigationBar topNavigationBar;
    private GridView gridView;
    private PlayHistoryAdapter adapter;
    private View emptyView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_local_history);
        // This must run first because it looks up gridView and emptyView, which loadPlayHistory
        // uses.
        initView();;
        // The adapter must exist before loadPlayHistory, which fills it; it is built on the
        // application context.
        adapter = new PlayHistoryAdapter(getApplication());
        loadPlayHistory();
    }


    // Loads the locally stored play history into the grid
    private void loadPlayHistory() {
        List<PlayHistoryEntity> mList = PlayHistoryHelper.getInstance().getAll();
        // A null list from the helper leaves the adapter empty, so the no-data view is shown.
        if(null!=mList){
            for(int i=0;i<mList.size();i++){
                MycsLog.debug("播放记录为id:"+mList.get(i).getId()+"标题:"+mList.get(i).getTitle());
                adapter.addItem(mList.get(i));
            }
        }
        // The adapter is attached after it is filled, and the no-data view is chosen from its
        // count.
        gridView.setAdapter(adapter);
        MycsLog.debug("播放记录为："+mList);
        if (adapter.getCount() > 0) {
            emptyView.setVisibility(View.GONE);
        }else{
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    private void initView() {
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        emptyView = findViewById(R.id.tv_no_data);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        gridView = (GridView) findViewById(R.id.grid_view);
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked item comes from the adapter through getItemAtPosition and must be a
        // PlayHistoryEntity.
        PlayHistoryEntity videoSpaceEntity = (PlayHistoryEntity) parent
                .getItemAtPosition(position);

        openDetail(videoSpaceEntity);
    }

    /**
     * Picks the detail screen from the record's type and passes getVideo_id as the id for all
     * three, made a string by concatenation; any other type, including null, opens nothing.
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
        // Every launch from here carries videoDetailFromType 1 alongside the id extra.
        intent.putExtra("videoDetailFromType", 1);
        startActivity(intent);
    }
}
