/*
 * Pull-to-refresh list of past task results, paged ten at a time, with no action when a row is
 * tapped. It uses the same layout and list id as the to-do list, and it loads through onRequest
 * rather than createRequest.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.TaskHistoryAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.TaskResultEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.TaskHistoryListRequest;

/**
 * 历史任务界面
 */
public class TaskHistoryFragment extends RefreshListFragment<TaskResultEntity> {

    private static final String TAG = TaskHistoryFragment.class.getSimpleName();



    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_task_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(view, R.id.task_lv);
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<TaskResultEntity>> responseListener) {
        // Loading is done in onRequest, so no request object is built here.
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        // The request only needs the tag and the base class's page helper, unlike the to-do list,
        // which also passes an action.
        new TaskHistoryListRequest(TAG, getPageHelper()).send(callback);
    }

    @Override
    protected ABaseAdapter<TaskResultEntity> createAdapter() {
        return new TaskHistoryAdapter(getActivity());
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
