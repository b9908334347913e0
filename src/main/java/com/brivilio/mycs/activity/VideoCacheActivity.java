/*
 * Lists the cached videos and courses on an Android screen, and shows a progress strip for the
 * download that is running. initView builds the list from CacheAlreadyDao, with per-entry
 * downloaded counts from VideoCacheDao, and restores the last title and progress from preferences;
 * onDestroy writes them back under the same per-user keys. While the screen is open, update()
 * receives SessionInfo notifications from the Session observable and routes progress messages
 * through handler4. An edit mode, toggled by the navigation bar, lets the user mark entries and
 * delete their files and records.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.playvideo.PlayActivity;
import com.brivilio.mycs.adapter.CacheAlreadyAdapter;
import com.brivilio.mycs.db.dao.CacheAlreadyDao;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.CacheAlreadyEntity;
import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.util.FileSizeUtils;
import com.brivilio.mycs.util.FileUtil;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.PreferenceUtils;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.MyListView;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class VideoCacheActivity extends BaseActivity implements
        TopNavigationBar.OnCancelBtnClickedListener,
        TopNavigationBar.OnLeftBtnClickedListener,
        TopNavigationBar.OnRightBtnClickedListener,Observer{
    private TopNavigationBar navigationBar;
    private MyListView listView;
    private RelativeLayout topLayout;
    private LinearLayout bottomLayout;
    private TextView loadingNumText;
    private View noDataView;
    //管理数据
    private TextView titleText;
    private ProgressBar progressBar;
    private TextView sizeText;



    /**
     * Owns the list items that the selection, delete and reload methods read and replace;
     * loadLoadedNums fills each item's downloaded count before it reaches here.
     */
    private CacheAlreadyAdapter adapter;

    /**
     * Switched by onRightBtnClicked and onCancelBtnClicked; item clicks and the select-all button
     * check it to decide between selecting and opening.
     */
    private boolean editMode = false; //true 为编辑模式
    /**
     * Kept alongside the item flags so the select-all label can be flipped without counting
     * selections.
     */
    private boolean allSelected = false; //全选为true

    private TextView deleteText;
    private TextView selectAllText;
    private String userId;
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_video_cache);
        // The activity is registered as an observer here and removed in onDestroy, so update()
        // only runs while this instance exists.
        Session.getInstance().addObserver(this);
        initView();
    }

    private void initView() {
        userId = App.getInstance().getUserId();
        navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setLeftBtnOnClickedListener(this);
        navigationBar.setRightBtnOnClickedListener(this);
        navigationBar.setCancelBtnClickedListener(this);

        //累表
        listView = (MyListView) findViewById(R.id.listView);
        topLayout = (RelativeLayout) findViewById(R.id.rl_top_cahce);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        loadingNumText = (TextView)findViewById(R.id.tv_loadingNum);
        noDataView = findViewById(R.id.tv_no_data);

        //管理界面
        titleText = (TextView) findViewById(R.id.tv_chaching);
        selectAllText = (TextView) findViewById(R.id.tv_select_all);
        deleteText = (TextView) findViewById(R.id.tv_delet);
        sizeText = (TextView) findViewById(R.id.tv_cache_notify);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);


        ArrayList<CacheAlreadyEntity> items = CacheAlreadyDao.getInstance().loadAll();

        // The same list object is passed through loadLoadedNums, which writes the counts into its
        // entities and returns it unchanged in size.
        adapter = new CacheAlreadyAdapter(context, loadLoadedNums(items));

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener());
        //根据缓存数量，判断缓存视图是否显示
        int num = VideoCacheDao.getInstance().countActive();
        // The top strip appears only while active downloads exist, and shows their count as text.
        if (num != 0) {
            UIUtils.setVisible(topLayout);
            loadingNumText.setText(""+num);
        } else {
            UIUtils.setGone(topLayout);
        }


        // The empty view is hidden when either the downloaded list has entries or downloads are
        // active. For example, zero saved items but two active downloads leaves it hidden, because
        // the top strip fills the screen.
        if (items == null || items.size() == 0) {
            if (num != 0) {//缓存视图显示
                noDataView.setVisibility(View.GONE);
            } else {
                noDataView.setVisibility(View.VISIBLE);
            }
        } else {
            noDataView.setVisibility(View.GONE);
        }

        //管理控件
        String titleStr = PreferenceUtils.getString(context, "com.brivilio.mycs.activity.videoCacheActivity/title/" + userId,"");
        // These preference keys carry the userId suffix and match the keys written in onDestroy,
        // so each user gets back the progress bar state left by the last visit.
        int max = PreferenceUtils.getInt(context,"com.brivilio.mycs.activity.videoCacheActivity/fileSize/"+userId,0);
        int progress = PreferenceUtils.getInt(context,"com.brivilio.mycs.activity.videoCacheActivity/completeSize/" + userId,0);
        String cacheSizeText = FileSizeUtils.formatSize(progress,false)+"/"+ FileSizeUtils.formatSize(max,false);
        titleText.setText(titleStr);
        progressBar.setMax(max);
        progressBar.setProgress(progress);
        sizeText.setText(cacheSizeText);




        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoCacheTaskActivity.class);
                startActivity(intent);

            }
        });

        selectAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps outside edit mode are ignored. The label is chosen from the state before
                // the flip, so when nothing is selected the button reads "cancel select all" after
                // the tap.
                if (editMode) {
                    if (!allSelected) {
                        selectAllText.setText("取消全选");
                        deleteText.setText("删除");
                        deleteText.setTextColor(getResources().getColor(R.color.train_check_status));
                    } else {
                        selectAllText.setText("全选");
                        deleteText.setText("删除");
                        deleteText.setTextColor(getResources().getColor(R.color.text_color_gray_6));
                    }
                    allSelected = !allSelected;
                    // setAllSelected changes only the entity flags, so the adapter is notified
                    // afterwards to redraw the check marks.
                    setAllSelected(allSelected);
                    adapter.notifyDataSetChanged();
                }
            }
        });


        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelected();
            }
        });


    }



    /**
     * Message 0 carries a SessionInfo for handleSessionInfo and message 1 hides the top strip;
     * other codes do nothing.
     */
    private Handler handler4 = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:// 更新缓存页面的状态
                    SessionInfo info = (SessionInfo) msg.obj;
                    handleSessionInfo(info);

                    break;
                case  1:
                    UIUtils.setGone(topLayout);
                    break;


            }
        }
    };


    /**
     * Each selected entry has its hasCache flag set to "0", its video files removed and its
     * download rows reset. The whole list is then reloaded from the database, so the counts are
     * recomputed. When nothing is selected, only the reload and the label reset happen.
     */
    private void deleteSelected(){
        ArrayList<CacheAlreadyEntity> items = adapter.getItems();
        for (int i=0; i<items.size(); i++) {
            CacheAlreadyEntity entity = items.get(i);
            if (entity.isSelected()) {
                CacheAlreadyDao.getInstance().updateHasCache(entity.getType(),entity.getCacheId(),"0");

                MycsLog.log("=====================");

                FileUtil.deleteAllCachedVideos(context, entity);
                VideoCacheDao.getInstance().resetCached(entity);

            }
        }

        //重新获取数据源
        adapter.replaceItems(loadLoadedNums(CacheAlreadyDao.getInstance().loadAll()));
        // The reloaded entities carry no selection, so the select-all state and the delete label
        // go back to their defaults.
        allSelected = false;
        selectAllText.setText("全选");
        deleteText.setText("删除");
        deleteText.setTextColor(getResources().getColor(R.color.text_color_gray_6));
        updateEmptyView();

    }

    /**
     * 设置全部条目的选中状态
     * @param flag
     */
    private void setAllSelected(boolean flag){
        ArrayList<CacheAlreadyEntity> items = adapter.getItems();
        for (int i=0; i<items.size(); i++) {
                items.get(i).setSelected(flag);
        }
    }

    /**
     * 获得选择个数
     * @return int
     */
    private int getSelectedCount(){
        // A linear pass over the adapter items; the item click handler calls it again to build the
        // delete label.
        int count = 0;
        ArrayList<CacheAlreadyEntity> items = adapter.getItems();
        for (int i=0; i<items.size(); i++) {
            if (items.get(i).isSelected()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        // Each press flips editMode instead of setting it to true, while the label and bottom bar
        // are always set to their edit-mode forms.
        if (adapter!=null) {
            navigationBar.setRightTv("取消");
            UIUtils.setVisible(bottomLayout);
            editMode = !editMode;
            adapter.setSelectMode(editMode);
        }

    }

    @Override
    public void onCancelBtnClicked() {
        if (adapter!=null) {
            navigationBar.setRightTv("编辑");
            UIUtils.setGone(bottomLayout);
            // Flips rather than clears editMode, mirroring onRightBtnClicked.
            editMode = !editMode;
            // Selections are cleared on leaving edit mode, so the select-all and delete labels are
            // reset to their plain forms.
            allSelected = false;
            selectAllText.setText("全选");
            setAllSelected(false);
            adapter.setSelectMode(editMode);
            deleteText.setText("删除");
            deleteText.setTextColor(getResources().getColor(R.color.text_color_gray_6));
        }

    }

    private class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The entity comes from the adapter through the AdapterView, so toggling its flag
            // changes the same object that getSelectedCount reads.
            CacheAlreadyEntity e = (CacheAlreadyEntity)parent.getItemAtPosition(position);
            if (editMode) {
                e.setSelected(!e.isSelected());
                adapter.notifyDataSetChanged();
                // With two items marked, the label becomes "删除(2)" in the highlight colour; with
                // none it goes back to gray "删除".
                if (getSelectedCount() != 0) {
                    deleteText.setText("删除(" + getSelectedCount() +")");
                    deleteText.setTextColor(getResources().getColor(R.color.train_check_status));
                } else {
                    deleteText.setText("删除");
                    deleteText.setTextColor(getResources().getColor(R.color.text_color_gray_6));
                }

            } else {
                // Entries typed "video" open the player directly; any other type opens the child
                // list. Both pass the entity as the "obj" extra.
                if (e.getType().equals("video")) {
                    Intent i = new Intent(context, PlayActivity.class);
                    i.putExtra("obj", e);
                    startActivity(i);
                } else {
                    Intent i = new Intent(context, VideoCacheChildrenActivity.class);
                    i.putExtra("obj",e);
                    startActivity(i);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Session.getInstance().deleteObserver(this);

        //保存缓存页面进度条的值
        PreferenceUtils.putInt(context, "com.brivilio.mycs.activity.videoCacheActivity/fileSize/"+userId,progressBar.getMax());
        PreferenceUtils.putInt(context,"com.brivilio.mycs.activity.videoCacheActivity/completeSize/"+userId,progressBar.getProgress());
        PreferenceUtils.putString(context,"com.brivilio.mycs.activity.videoCacheActivity/title/"+userId,titleText.getText().toString().trim());

    }

    @Override
    public void update(Observable observable, Object data) {
        // The notification payload is cast to SessionInfo, and its count field selects the action.
        // Count 43 reloads the list, 46 forwards to handler4, 47 zeroes the bar, 57 shows the item
        // type as the active count, and 59 hides the top strip after 1000 ms.
        final SessionInfo info=(SessionInfo) data;
        if (info.getCount() == 43) {//更新累表
            ArrayList<CacheAlreadyEntity> items = CacheAlreadyDao.getInstance().loadAll();


            adapter.replaceItems(loadLoadedNums(items));


        } else if ( info.getCount() == 46) {
            handler4.sendMessage(handler4.obtainMessage(0,info));

        } else if (info.getCount() == 47) {
            progressBar.setProgress(0);
        } else if (info.getCount() == 57) {
            int cacheNum = info.getItemType();
            loadingNumText.setText("" + cacheNum);
        } else if ( info.getCount() == 59) {
            handler4.postDelayed(new Runnable() {
                @Override
                public void run() {
                    UIUtils.setGone(topLayout);
                }
            },1000);

        }
        // Runs after every notification. It looks only at the adapter count, unlike initView,
        // which also considers active downloads.
        updateEmptyView();

    }

    /**
     * 更新空视图
     */
    private void updateEmptyView() {
        // Driven only by the adapter's item count, so it must run after any replaceItems call to
        // stay in sync.
        if (adapter.getCount() > 0) {
            noDataView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 加载已缓存数量
     * @param items
     * @return items
     */
    private ArrayList<CacheAlreadyEntity> loadLoadedNums(ArrayList<CacheAlreadyEntity> items) {
        // Asks VideoCacheDao for each entity's cached count and stores it as a string on the
        // entity, so an empty list is returned as is.
        for (CacheAlreadyEntity e : items) {
            int loadedNum = VideoCacheDao.getInstance().countCached(e);
            MycsLog.log("loadedNum:" + loadedNum);
            e.setLoadedNum(loadedNum+"");
        }
        return items;
    }

    /**
     * 处理sessionInfo 信息
     * @param info
     */
    private void handleSessionInfo(SessionInfo info) {
        CacheVideoEntity e= (CacheVideoEntity) info.getPayload();
        int status = info.getStatus();//本次增量
        int mode = info.getMode();//当前进度
        int itemType = info.getItemType();//总大小



        // A missing payload or a zero increment leaves the bar and labels untouched.
        if (e == null || status == 0) {
            return;
        }


        // The bar is rebuilt from the message: its max is the item type, its progress is the mode,
        // and the status is added on top. With a max of 1000, a mode of 600 and a status of 100
        // the bar shows 700. ProgressBar clamps progress to the max, so a mode of 950 with a
        // status of 100 reaches 1000.
        progressBar.setMax(itemType);
        progressBar.setProgress(mode);
        progressBar.incrementProgressBy(status);

        titleText.setText(e.getTitle());
        sizeText.setText(FileSizeUtils.formatSize(mode, false) + "/" + e.getCacheSize());

        // When the bar reaches its max the download counts as finished, and the list is reloaded
        // so the new entry and its count appear.
        if (progressBar.getProgress() == progressBar.getMax()) {

            adapter.replaceItems(loadLoadedNums(CacheAlreadyDao.getInstance().loadAll()));
            updateEmptyView();
        }


    }



}
