/*
 * Shows the user's tasks as a paged list with a search field, a no-data hint and a search bar that
 * slides away while scrolling down. The request type is chosen on every load in onRequest, from
 * the isHuiYuan argument (member mode) or else the user's role, and the same type is handed to the
 * adapter so rows match the request. Pressing Enter in the search field hides the keyboard and
 * reloads with the trimmed text; tapping a row opens TaskInfoActivity2 with the task's ids and
 * entity. The fragment registers with Session as an observer in onCreateView and unregisters in
 * onDestroyView.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.activity.TaskInfoActivity2;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.TaskListAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.TaskListEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.TaskListRequest;
import com.brivilio.mycs.util.Util;

import java.util.Observable;
import java.util.Observer;

/**
 * 我的任务列表
 */

public class TaskListFragment extends RefreshListFragment<TaskListEntity> implements Observer {

    /**
     * Created in createAdapter; onRequest updates its task type before each load.
     */
    private TaskListAdapter taskAdapter;
    /**
     * 搜索框
     */
    private View searchLayout;
    /**
     * 搜索输入框
     */
    private EditText searchEditText;
    /**
     * 无数据提示
     */
    private View noDataText;
    /**
     * 无数据提示图
     */
    private View noDataIcon;
    /**
     * Built once, on the first handleData call, and reused for later pages.
     */
    private AbsListView.OnScrollListener scrollListener;


    //region---------------------------代码生成区---------------------------
    protected TaskListRequest.RequestFilter requestFilter = new TaskListRequest.RequestFilter();

    public TaskListRequest.RequestFilter getRequestFilter() {
        return requestFilter;
    }

    //endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with deleteObserver in onDestroyView; java.util.Observable ignores an observer
        // already registered, so a recreated view does not add it twice.
        Session.getInstance().addObserver(this);
        // getArguments() must not be null here or this throws; a missing key means normal,
        // non-member mode.
        isMemberMode = getArguments().getBoolean("isHuiYuan", false);
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initListView(view, R.id.listView);
    }

    @Override
    public void onDestroyView() {
        Session.getInstance().deleteObserver(this);
        super.onDestroyView();
    }


    //region----------------------Init区---------------------------


    private void initViews(View view) {
        searchLayout = view.findViewById(R.id.ll_search);
        searchEditText = (EditText) view.findViewById(R.id.et_search);
        noDataText = view.findViewById(R.id.tv_no_data);
        noDataIcon = view.findViewById(R.id.iv_no_data);

        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter triggers a load, so one press does not load twice for
                // its down and up events.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // 隐藏软键盘
                    Util.hideSoftInput(getActivity(), searchEditText);
                    // 自动请求
                    loadData(true);
                }
                // Returning false leaves the key event unconsumed so the EditText still handles
                // it.
                return false;
            }
        });
    }

    //region ----------界面----------------
    int lastScrollY = 0;

    private void showNoData() {
        noDataText.setVisibility(View.VISIBLE);
        noDataIcon.setVisibility(View.VISIBLE);
    }

    private void hideNoData() {
        noDataText.setVisibility(View.GONE);
        noDataIcon.setVisibility(View.GONE);
    }

    boolean hasSearchBox = false;

    /**
     * 显示搜索框
     */
    private void showSearchBox() {
        if (searchLayout.getVisibility() != View.VISIBLE) {
            searchLayout.setScaleY(0);
            searchLayout.animate().scaleY(1).setDuration(500).start();
        }
    }

    /**
     * 隐藏搜索框
     */
    private void hideSearchBox() {
        if (searchLayout.getVisibility() != View.GONE) {
            // withEndAction exists only from API 16; older devices hide the box at once without
            // animating.
            if (Build.VERSION.SDK_INT >= 16) {
                searchLayout.animate().scaleY(0).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        searchLayout.setVisibility(View.GONE);
                    }
                }).start();
            } else {
                searchLayout.setVisibility(View.GONE);
                searchLayout.setScaleY(0);
            }
        }
    }

    //endregion
    //endregion

    //region ------------------------------服务器交互区---------------------------------

    private boolean isMemberMode;

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<TaskListEntity>> listener) {
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        // Member mode wins over the role; an agency user gets the same type, then commission and
        // training base are checked, and anything else falls back to TYPE_NEIXUN.
        if(isMemberMode){
            requestFilter.type=TaskListRequest.TYPE_HUIYUAN;
        }else if (App.getInstance().getUser().isAgency()) {
            requestFilter.type = TaskListRequest.TYPE_HUIYUAN;
        } else if (App.getInstance().getUser().isCommission()) {
            requestFilter.type = TaskListRequest.TYPE_COMMISSION;
        } else if (App.getInstance().getUser().isTrainingBase()) {
            requestFilter.type = TaskListRequest.TYPE_TRAINING_BASE;
        } else {
            requestFilter.type = TaskListRequest.TYPE_NEIXUN;
        }
        // Keeps the adapter's rows in step with the type actually requested.
        taskAdapter.setTaskType(requestFilter.type);
        // The search text is trimmed, so "  abc " is sent as "abc" and a blank field as an empty
        // string.
        new TaskListRequest("TaskListFragment",
                this.getPageHelper(), requestFilter,
                "" + searchEditText.getText().toString().trim()).send(callback);
    }
    //endregion

    //region-------------------------事件区-----------------------
    @Override
    protected ABaseAdapter<TaskListEntity> createAdapter() {
        // onRequest has not run yet when the adapter is built, so member mode forces its type
        // here; otherwise the adapter starts with whatever type the filter already holds.
        if(isMemberMode) {
            requestFilter.type = TaskListRequest.TYPE_HUIYUAN;
        }
        taskAdapter = new TaskListAdapter(getActivity(),requestFilter.type);
        taskAdapter.setPublishType(requestFilter.sort);
        return taskAdapter;
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        TaskListEntity taskListEntity = (TaskListEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), TaskInfoActivity2.class);
        intent.putExtra("id", "" + taskListEntity.getId());
        if (taskListEntity != null) {
            intent.putExtra("sopId", taskListEntity.getSopId());
        }
        // The type extra carries the filter's sort, not its type.
        intent.putExtra("type", requestFilter.sort);
        intent.putExtra("taskEntity", taskListEntity);
        intent.putExtra("MemberTaskId",taskListEntity.getMemberTaskId());
        getActivity().startActivity(intent);
    }

    /**
     * Only stores the value; it takes effect on the next request.
     */
    public void setTaskSort(String taskSort) {
        requestFilter.taskSort = taskSort;
    }

    @Override
    protected void handleData(DataList<TaskListEntity> data) {
        // Runs first; the empty check below reads the adapter's data after it.
        super.handleData(data);
        if (scrollListener == null) {

            scrollListener = new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                    // A growing first visible index means scrolling down, e.g. 3 to 5: a visible
                    // bar slides up by 1.5 of its height over 400 ms and is hidden. A shrinking
                    // one, e.g. 5 to 3, slides a hidden bar back in; no change does nothing.
                    if (lastScrollY < firstVisibleItem) {
                        if (searchLayout.getVisibility() == View.VISIBLE) {

                            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, -1.5f);
                            animation.setDuration(400);
                            searchLayout.startAnimation(animation);
                            searchLayout.setVisibility(View.GONE);

                        }
                    } else if (lastScrollY > firstVisibleItem) {
                        if (searchLayout.getVisibility() == View.GONE) {
                            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.5f,
                                    Animation.RELATIVE_TO_SELF, 0.0f);
                            animation.setDuration(400);
                            searchLayout.startAnimation(animation);
                            searchLayout.setVisibility(View.VISIBLE);
                        }

                    }
                    // Stored after every callback so the next one compares against this position.
                    lastScrollY = firstVisibleItem;
                }
            };
        }
        // The hint shows whenever the adapter holds no rows after this load, e.g. a search with no
        // matches.
        if (getAdapter().getData().size() == 0) {
            showNoData();
        } else {
            hideNoData();
        }

    }
    //endregion

    @Override
    public void update(Observable o, Object arg) {
    }
}
