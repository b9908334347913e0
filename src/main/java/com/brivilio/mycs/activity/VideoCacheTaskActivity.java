/*
 * Lists the active video cache tasks loaded from VideoCacheDao and lets the user select and delete
 * them, or pause and start every task at once. The right and cancel buttons toggle editMode, which
 * shows the bottom bar with select-all and delete. Select-all, delete and item clicks all act on
 * the adapter's list, and deletion removes entries from that list in place. The start/pause-all
 * state is kept in preferences and announced by a local broadcast. The activity observes the
 * Session singleton from onCreate until onDestroy.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.CacheTaskAdapter;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.util.FileUtil;
import com.brivilio.mycs.util.PreferenceUtils;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.MyListView;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

/**
 * Implements Observer so that Session notifications can relabel the delete button with the current
 * selection count.
 */
public class VideoCacheTaskActivity extends BaseActivity implements
        TopNavigationBar.OnCancelBtnClickedListener,
        TopNavigationBar.OnLeftBtnClickedListener,
        TopNavigationBar.OnRightBtnClickedListener,
        Observer {

    private TopNavigationBar topNavigationBar;
    private MyListView listView;
    private LinearLayout bottomLayout;
    private CacheTaskAdapter adapter;
    private VideoCacheDao cacheDao;
    private TextView selectAllTv, deleteTv, notifyTv;
    private RelativeLayout moreLayout;
    private LinearLayout moreCacheLayout;
    private ImageView tagImage;
    private TextView tagText;

    /**
     * Preference key for allStarted, so the start/pause-all label survives a restart.
     */
    private final String prefKey = "com.brivilio.mycs.activity.isstart.all";

    /**
     * Only true between an enter and a leave of edit mode; select-all clicks are ignored while it
     * is false.
     */
    private boolean editMode = false;
    private boolean allSelected = false;
    /**
     * Mirrors the stored preference; the default true means a first launch shows the pause-all
     * label.
     */
    private boolean allStarted = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed again in onDestroy.
        Session.getInstance().addObserver(this);
        setContentView(R.layout.activity_video_cache_list);
        initViews();
    }

    private void initViews() {
        cacheDao = VideoCacheDao.getInstance();
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setRightBtnOnClickedListener(this);
        topNavigationBar.setCancelBtnClickedListener(this);

        moreLayout = (RelativeLayout) findViewById(R.id.rl_more);
        moreCacheLayout = (LinearLayout) findViewById(R.id.tv_more_cache);
        tagImage = (ImageView) findViewById(R.id.iv_tag);
        tagText = (TextView) findViewById(R.id.tv_tag);

        selectAllTv = (TextView) findViewById(R.id.tv_select_all);
        deleteTv = (TextView) findViewById(R.id.tv_delet);
        notifyTv = (TextView) findViewById(R.id.tv_notify);
        listView = (MyListView) findViewById(R.id.listView);

        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);

        // Any missing value reads as true, so the pause-all icon and label are shown.
        allStarted = PreferenceUtils.getBoolean(context, prefKey, true);
        if (!allStarted) {
            tagImage.setImageResource(R.drawable.start_all);
            tagText.setText("全部开始");
        } else {
            tagImage.setImageResource(R.drawable.cache_stop_all);
            tagText.setText("全部暂停");
        }

        ArrayList<CacheVideoEntity> list = cacheDao.queryActive();
        adapter = new CacheTaskAdapter(context);
        // With no tasks, only the empty notice is shown, and the list view never gets the adapter.
        if (null == list || list.size() == 0) {
            UIUtils.showView(notifyTv);
        } else {
            listView.setAdapter(adapter);
            adapter.setList(list);
            // Publishes the number of active tasks to the session.
            Session.getInstance().setCacheCount(list.size());
        }

        selectAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The labels are chosen from the state before the flip. Selecting sets the delete
                // text to the highlight colour and deselecting greys it, and then every item gets
                // the new flag.
                if (editMode) {
                    if (!allSelected) {
                        selectAllTv.setText("取消全选");
                        deleteTv.setText("删除");
                        deleteTv.setTextColor(getResources().getColor(R.color.train_check_status));
                    } else {
                        selectAllTv.setText("全选");
                        deleteTv.setText("删除");
                        deleteTv.setTextColor(getResources().getColor(R.color.text_color_gray_6));
                    }
                    allSelected = !allSelected;
                    setAllItemsSelected(allSelected);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelected();
            }
        });

        // The same Intent is reused on every click, so each click overwrites its extras before
        // sending.
        final Intent intent = new Intent("local_CHANGE_TOTAL_CACHE_STATUS");
        moreCacheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tag of 0 goes with pausing all in the adapter. A tag of 1 carries the first
                // entity, or null, and resets the adapter's queue status.
                if (allStarted) {
                    tagImage.setImageResource(R.drawable.start_all);
                    tagText.setText("全部开始");
                    intent.putExtra("tag", 0);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    adapter.pauseAll();
                } else {
                    tagImage.setImageResource(R.drawable.cache_stop_all);
                    tagText.setText("全部暂停");
                    intent.putExtra("tag", 1);
                    intent.putExtra("obj", getFirstEntity());
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    adapter.resetQueueStatus();
                }
                allStarted = !allStarted;
                // The flipped value is stored so the next launch restores the matching label.
                PreferenceUtils.putValue(context, prefKey, allStarted);
            }
        });
    }

    private CacheVideoEntity getFirstEntity() {
        // Returns null for both a null and an empty adapter list.
        if (adapter.getList() == null || adapter.getList().isEmpty()) {
            return null;
        }
        return adapter.getList().get(0);
    }

    /**
     * Walks the adapter's own list with an explicit Iterator so entries can be removed during the
     * walk without a ConcurrentModificationException. For each selected entity it deletes the DB
     * row keyed by type, root id and mp4 URL, deletes the cached file and collects the entity. For
     * example, with 5 tasks of which 2 are selected, the session count becomes 3 and 2 entities
     * are reported as deleted.
     */
    private void deleteSelected() {
        ArrayList<CacheVideoEntity> list = adapter.getList();
        int lastSize = list.size();
        ArrayList<CacheVideoEntity> toBeDeletedList = new ArrayList<>();

        Iterator<CacheVideoEntity> iterator = list.iterator();
        int deleteCount = 0;

        while (iterator.hasNext()) {
            CacheVideoEntity entity = iterator.next();
            if (entity.isSelected()) {
                deleteCount++;
                cacheDao.deleteByKey(entity.getVideoType(), entity.getRootId(), entity.getMp4Url());
                FileUtil.deleteCachedVideo(context, entity);
                toBeDeletedList.add(entity);
                iterator.remove();
            }
        }
        // Must run after the loop so the count reflects the removals.
        Session.getInstance().setCacheCount(list.size());
        Session.getInstance().notifyVideosDeleted(toBeDeletedList);

        // Clears the select-all state but stays in edit mode.
        allSelected = false;
        selectAllTv.setText("全选");
        deleteTv.setText("删除");
        deleteTv.setTextColor(getResources().getColor(R.color.text_color_gray_6));
        if (list.isEmpty()) {
            UIUtils.showView(notifyTv);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Writes the flag onto each entity in the adapter's list. The caller must refresh the adapter
     * to redraw.
     */
    private void setAllItemsSelected(boolean selected) {
        ArrayList<CacheVideoEntity> list = adapter.getList();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(selected);
        }
    }

    /**
     * Counts the entities whose flag is set by a full pass over the list.
     */
    private int getSelectedCount() {
        ArrayList<CacheVideoEntity> list = adapter.getList();
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void update(Observable observable, Object data) {
        //respond to the cache session info
        SessionInfo info = ((SessionInfo) data);
        // Reacts only when the info count equals 60 and ignores every other value. It then shows
        // the count, for example "删除(3)" in the highlight colour, or a grey plain label when
        // nothing is selected.
        if (info.getCount() == 60) {
            if (getSelectedCount() != 0) {
                deleteTv.setText("删除(" + getSelectedCount() + ")");
                deleteTv.setTextColor(getResources().getColor(R.color.train_check_status));
            } else {
                deleteTv.setText("删除");
                deleteTv.setTextColor(getResources().getColor(R.color.text_color_gray_6));
            }
        }
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    /**
     * Toggles edit mode without clearing item selections. Entering shows the bottom bar and hides
     * the start/pause-all row, and leaving does the reverse.
     */
    @Override
    public void onRightBtnClicked() {
        if (!editMode) {
            UIUtils.showView(bottomLayout);
            topNavigationBar.setRightTv("取消");
            UIUtils.hideView(moreLayout);
        } else {
            UIUtils.hideView(bottomLayout);
            topNavigationBar.setRightTv("编辑");
            UIUtils.showView(moreLayout);
        }
        editMode = !editMode;
        adapter.setEditMode(editMode);
    }

    /**
     * Uses the same toggle but also clears every selection and resets both labels. Unlike the
     * right button, entering edit mode here leaves the start/pause-all row as it is.
     */
    @Override
    public void onCancelBtnClicked() {
        if (!editMode) {
            UIUtils.showView(bottomLayout);
            topNavigationBar.setRightTv("取消");
        } else {
            UIUtils.hideView(bottomLayout);
            topNavigationBar.setRightTv("编辑");
            UIUtils.showView(moreLayout);
        }
        editMode = !editMode;
        allSelected = false;
        selectAllTv.setText("全选");
        setAllItemsSelected(false);
        adapter.setEditMode(editMode);
        deleteTv.setText("删除");
        deleteTv.setTextColor(getResources().getColor(R.color.text_color_gray_6));
    }

    /**
     * In edit mode, flips the clicked entity's selection, then recomputes the count and relabels
     * the delete button. Outside edit mode it only refreshes the adapter.
     */
    private class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            CacheVideoEntity cacheVideoEntity = (CacheVideoEntity) parent.getItemAtPosition(position);
            if (editMode) {
                //在编辑模式状态下，当点击了列表Item，是将该条信息先获取，然后将该条Item的选择状态更改，之后刷新适配器
                cacheVideoEntity.setSelected(!cacheVideoEntity.isSelected());
                adapter.notifyDataSetChanged();
                if (getSelectedCount() != 0) {
                    deleteTv.setText("删除(" + getSelectedCount() + ")");
                    deleteTv.setTextColor(getResources().getColor(R.color.train_check_status));
                } else {
                    deleteTv.setText("删除");
                    deleteTv.setTextColor(getResources().getColor(R.color.text_color_gray_6));
                }
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both this activity and the adapter are removed from the Session observers before the
        // adapter's progress views are cleared.
        Session.getInstance().deleteObserver(this);
        Session.getInstance().deleteObserver(adapter);
        adapter.clearProgressViews();
    }
}
