/*
 * Pull-to-refresh list of to-do tasks that also listens to the session for change notices. The
 * observer is added when the view is created and removed when it is destroyed, so refreshes from
 * update only happen while a view exists. Tapping a task opens it if it has not ended, otherwise
 * shows a notice, and in both cases marks it read.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.ToDoTaskAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.ToDoTaskEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.MyTaskListRequest;
import com.brivilio.mycs.util.MycsLog;

import java.util.Observable;
import java.util.Observer;

/**
 * 待办任务界面
 */
public class TaskFragment extends RefreshListFragment<ToDoTaskEntity> implements Observer {


    private static final String TAG = TaskFragment.class.getSimpleName();

    private ToDoTaskAdapter taskAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and removed in onDestroyView, so each created view adds exactly one
        // observer.
        Session.getInstance().addObserver(this);
        return inflater.inflate(R.layout.fragment_task_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(view, R.id.task_lv);

    }

    @Override
    public void onDestroyView() {
        Session.getInstance().deleteObserver(this);
        super.onDestroyView();
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<ToDoTaskEntity>> responseListener) {
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        // The "action" argument is passed through to the request unchanged; page state comes from
        // getPageHelper.
        new MyTaskListRequest(TAG, getPageHelper(), getArguments().getString("action")).send(callback);
    }

    @Override
    protected ABaseAdapter<ToDoTaskEntity> createAdapter() {
        // Kept in a field so that click handling can reach the typed adapter directly.
        taskAdapter = new ToDoTaskAdapter(getActivity());
        return taskAdapter;
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        ToDoTaskEntity td = (ToDoTaskEntity) parent.getItemAtPosition(position);
        // Only an isEnd of 0 opens the task; any other value shows the out-of-date notice. A
        // passed value of 1 is handed on as true.
        if (td.getIsEnd() == 0) {
            MycsLog.debug("courseId:" + td.getCourseId());
            PageSwitch.openPlayTask(getActivity(), td.getTaskId(), td.getCourseId(), td.getSopId() , td.getPassed()==1);
        } else {
            showToast(R.string.notice_task_is_out_of_date, false);
        }
        // The adapter index is one less than the list position, so the list must have exactly one
        // row before the items. The item is marked read even when the task has ended.
        taskAdapter.getItem(position - 1).setIsRead(1);
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void update(Observable observable, Object data) {
        SessionInfo info = (SessionInfo) data;
        // Only a count of exactly 10 triggers a refresh, and data must be a SessionInfo or the
        // cast fails.
        if(info.getCount() == 10)
            refresh(false);
    }
}
