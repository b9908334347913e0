/*
 * Runs the combined search landing page. It first fetches hot keywords from the server, then fills
 * the locally stored history list, whether or not that request succeeded. Tapping a hot keyword,
 * tapping a history entry or submitting the search box opens SearchAllListActivity with a
 * "keywords" bundle. HistorySearchHelper stores the history: a hot-keyword tap or a non-empty
 * typed search saves the entry, but a history tap does not. The activity also observes Session,
 * which can close it or make it reload history. A touch outside a focused EditText hides the soft
 * keyboard.
 */
package com.brivilio.mycs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.CustomAdapter;
import com.brivilio.mycs.adapter.DoctorAdapter;
import com.brivilio.mycs.adapter.MallAdapter;
import com.brivilio.mycs.db.helper.HistorySearchHelper;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DoctorEntity;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.entity.SearchCellEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.SearchHotRequest;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.CustomListView;
import com.brivilio.mycs.widget.MyListView;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshGridView;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 综合搜索动作
 */
public class SearchAllActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener,
        TopNavigationBar.SearchBtnClickedListener, Observer {
    /**
     * Used as the tag of the hot-keyword request.
     */
    private static final String classTag = SearchAllActivity.class.getSimpleName();
    /**
     * This screen's own Volley queue. initView creates it and onDestroy stops it.
     */
    private RequestQueue requestQueue;

    private TopNavigationBar navigationBar;
    private View firstPager;
    private CustomListView hotListView;
    private MyListView historyListView;
    /**
     * Stays null until loadHistory runs, so the delete button and session updates check it before
     * use.
     */
    private HistoryAdapter historyAdapter;
    private Button deleteButton;

    /**
     * Last text submitted through the search box.
     */
    private String keywords = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_all);

        Session.getInstance().addObserver(this);
        initView();
    }

    /** 数据初始化 **/
    private void initView() {
        // The queue must exist before loadHotList adds its request at the end of this method.
        requestQueue = Volley.newRequestQueue(this);

        navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setLeftBtnOnClickedListener(this);
        navigationBar.setSearchBtnOnClickedListener(this);
        navigationBar.setNotifyText("请输入关键字...");

        firstPager = findViewById(R.id.view_first_pager);
        hotListView = (CustomListView) firstPager.findViewById(R.id.lv_hot);
        historyListView = (MyListView) firstPager.findViewById(R.id.lv_history);
        deleteButton = (Button) firstPager.findViewById(R.id.delete_items);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored history is cleared first, then the on-screen list. historyAdapter stays
                // null until the hot-list request has finished, which is why it is checked.
                HistorySearchHelper.getInstance().clearAll();
                if (historyAdapter != null) {
                    historyAdapter.clearItems();
                }
                showToast("历史记录清除完毕!", false);
                deleteButton.setVisibility(View.GONE);
            }
        });

        // History is loaded once the hot-list request has finished, whether it succeeds or
        // fails. Until then historyAdapter stays null.
        loadHotList();
    }

    /**
     * 显示数据内容
     */
    private void loadHotList() {
        // Both callbacks dismiss this dialog before they call loadHistory.
        showLoadingDialog();
        SearchHotRequest request = new SearchHotRequest(this, classTag);
        PostRequest postRequest = request.postRequest(new BaseRequest.IResponseListener() {
            @Override
            public void onSucceed(Object obj) {
                // The response object is cast straight to DataList, so the request must deliver
                // that type on success.
                showHotList((DataList) obj);
            }

            @Override
            public void onFailed(String msg) {
                dismissLoadingDialog();
                showToast("热门:" + msg, false);
                loadHistory();
            }

            //热门显示
            public void showHotList(DataList<SearchCellEntity> dataList) {
                dismissLoadingDialog();
                ArrayList<SearchCellEntity> list = dataList.getList();
                HotAdapter hotAdapter = new HotAdapter(SearchAllActivity.this);
                UIUtils.setupListView(hotListView);
                hotListView.setDividerHeight(13);
                hotListView.setDividerWidth(13);
                hotListView.setAdapter(hotAdapter);
                hotAdapter.setItems(list);

                // Reads the entity from the row's tag_cell tag, which HotAdapter.getView2 sets,
                // rather than from the position.
                hotListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View itemView, int position, long id) {
                        SearchCellEntity searchCellEntity = (SearchCellEntity) itemView.getTag(R.id.tag_cell);
                        Bundle bundle = new Bundle();
                        bundle.putString("keywords", searchCellEntity.getName());
                        HistorySearchHelper.getInstance().saveOrUpdate(searchCellEntity);
                        launch(SearchAllListActivity.class, bundle);
                    }
                });

                // 历史搜索列表
                loadHistory();
            }
        });
        // Only queued here; the callbacks run later, after Volley receives the response or the
        // failure.
        requestQueue.add(postRequest);
    }

    /**
     * Builds a new HistoryAdapter from the stored history and wires clicks that relaunch a search
     * without saving the entry again. The delete button is shown only when at least one entry is
     * stored: for example, an empty store hides it and three entries show it.
     */
    private void loadHistory() {
        List<SearchCellEntity> historyList = HistorySearchHelper.getInstance().getAll();
        historyAdapter = new HistoryAdapter(SearchAllActivity.this);
        UIUtils.setupListView(historyListView);
        historyListView.setAdapter(historyAdapter);
        historyAdapter.setItems(historyList);
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taken by position from the list's adapter, which is the HistoryAdapter set
                // above.
                SearchCellEntity searchCellEntity = (SearchCellEntity) parent.getItemAtPosition(position);
                Bundle bundle = new Bundle();
                bundle.putString("keywords", searchCellEntity.getName());

                launch(SearchAllListActivity.class, bundle);
            }
        });

        if (historyList == null || historyList.size() == 0) {
            deleteButton.setVisibility(View.GONE);
        } else {
            deleteButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the given detail screen with one id extra under the given key, plus
     * "videoDetailFromType" set to 1.
     */
    private void startDetailActivity(Class<?> tClass, String key, String value) {
        Intent it = new Intent(context, tClass);
        it.putExtra(key, value);
        it.putExtra("videoDetailFromType", 1);
        startActivity(it);
    }

    /**
     * Picks the detail screen from the item's type string. "video" goes to VideoDetailActivity
     * with "video_id", and "course" and "sop" map the same way. Any other type, null included,
     * opens nothing, because the equals checks are made on the literals.
     */
    private void openMallItem(MallItemEntity entity) {
        String type = entity.getType();
        if ("video".equals(type)) {
            startDetailActivity(VideoDetailActivity.class, "video_id", entity.getId());
        } else if ("course".equals(type)) {
            startDetailActivity(CourseDetailActivity.class, "course_id", entity.getId());
        } else if ("sop".equals(type)) {
            startDetailActivity(SopDetailActivity.class, "sop_id", entity.getId());
        }
    }

    // 显示商城列表
    private void bindMallGrid(PullToRefreshGridView mall_grid, ArrayList<MallItemEntity> list) {
        mall_grid.setVisibility(View.VISIBLE);
        mall_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        MallAdapter gridViewAdapter = new MallAdapter(context);
        mall_grid.setAdapter(gridViewAdapter);
        gridViewAdapter.setData(list);
    }

    /**
     * Gives the list a new DoctorAdapter filled with the list. A tap shows a toast with the
     * position the list reports.
     */
    private void bindDoctorList(PullToRefreshListView doctor_list, ArrayList<DoctorEntity> list) {
        doctor_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showToast("第" + position + "个医生被选中!", true);
            }
        });
        DoctorAdapter doctorAdapter = new DoctorAdapter(context);
        doctor_list.setAdapter(doctorAdapter);
        doctorAdapter.setData(list);
    }

    /** 接口回调事件 */
    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    /**
     * A null or empty keyword is not saved to history, but the result screen is still launched
     * with it.
     */
    @Override
    public void onSearchBtnClicked(String keywords) {
        this.keywords = keywords;
        if (keywords != null && !keywords.equals("")) {
            SearchCellEntity searchCellEntity = new SearchCellEntity();
            searchCellEntity.setName(keywords);
            HistorySearchHelper.getInstance().saveOrUpdate(searchCellEntity);
        }
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        launch(SearchAllListActivity.class, bundle);
    }

    /**
     * data must be a SessionInfo, or the cast fails. A count of 22 closes the screen. A count of
     * 23 reloads stored history and resets the delete button by the same rule as loadHistory. Any
     * other count is ignored.
     */
    @Override
    public void update(Observable observable, Object data) {
        SessionInfo mInfo = (SessionInfo) data;
        if (mInfo.getCount() == 22) {
            finish();
        } else if (mInfo.getCount() == 23) {
            List<SearchCellEntity> searchList = HistorySearchHelper.getInstance().getAll();
            // The history list is only refreshed if loadHistory has already created the adapter.
            // The button visibility is updated in either case.
            if (historyAdapter != null) {
                historyAdapter.setItems(searchList);
            }
            if (searchList == null || searchList.size() == 0) {
                deleteButton.setVisibility(View.GONE);
            } else {
                deleteButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before teardown so that Session stops calling update on this instance, then
        // stops this screen's queue.
        Session.getInstance().deleteObserver(this);
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Only ACTION_DOWN is checked. The event is always passed on to super afterwards, so the tap
     * still reaches its target as well as closing the keyboard.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * on-screen box. The comparisons are strict, so a touch exactly on an edge counts as outside.
     * Example: an EditText at (100,200) with size 300x50 spans x 100–400 and y 200–250, so a touch
     * at (50,220) returns true and the keyboard is hidden.
     */
    private boolean isOutsideEditText(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * A null token, from a view with no window, does nothing.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Simple adapter for the history rows, backed by a list it owns.
     */
    private class HistoryAdapter extends BaseAdapter {

        private List<SearchCellEntity> items;
        private Context context;
        private LayoutInflater inflater;

        public HistoryAdapter(Context context) {
            super();

            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (items == null) {
                items = new ArrayList<>();
            }
        }

        /**
         * Copies the given entries into the adapter's own list, replacing the old ones, then
         * redraws.
         */
        public void setItems(List<SearchCellEntity> items) {
            if (this.items != null) {
                this.items.clear();
                this.items.addAll(items);
            }
            notifyDataSetChanged();
        }

        public void clearItems() {
            if (items.size() != 0) {
                items.clear();
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            return this.items.get(position);
        }

        /**
         * Every row reports id 0; the click handlers use the position instead.
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reuses convertView and the ViewHolder stored in its plain tag, so each row is inflated
         * once and then only has its text reset.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_history_cell, null);
                holder.titleView = (TextView) convertView.findViewById(R.id.title_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            SearchCellEntity searchCellEntity = items.get(position);
            String cellName = searchCellEntity.getName();
            holder.titleView.setText(cellName);
            return convertView;
        }

        private class ViewHolder {
            TextView titleView;
        }

    }

    /**
     * Hot-keyword adapter built on CustomAdapter, which calls the "2"-suffixed methods below.
     */
    private class HotAdapter extends CustomAdapter {
        private ArrayList<SearchCellEntity> items;
        private Context context;
        private LayoutInflater inflater;

        public HotAdapter(Context context) {
            super();
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (items == null) {
                items = new ArrayList<>();
            }
        }

        /**
         * Appends to the current items rather than replacing them. showHotList creates a fresh
         * adapter each time, so its list starts empty.
         */
        public void setItems(ArrayList<SearchCellEntity> list) {
            if (items != null) {
                items.addAll(list);
            }
            attachList();
        }

        @Override
        public int getCount2() {
            return this.items.size();
        }

        @Override
        public Object getItem2(int position) {
            return this.items.get(position);
        }

        @Override
        public long getItemId2(int position) {
            return 0;
        }

        @Override
        public View getView2(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_hot_cell, null);
                holder.titleView = (TextView) convertView.findViewById(R.id.title_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            SearchCellEntity searchCellEntity = items.get(position);
            String cellName = searchCellEntity.getName();
            holder.titleView.setText(cellName);
            // The entity goes in a separate keyed tag because the plain tag already holds the
            // ViewHolder. The hot-list click handler reads it back from here.
            convertView.setTag(R.id.tag_cell, searchCellEntity);
            return convertView;
        }

        private class ViewHolder {
            TextView titleView;
        }

    }
}
