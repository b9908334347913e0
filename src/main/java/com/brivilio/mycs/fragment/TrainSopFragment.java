/*
 * Shows a paged, searchable list of SOP training tasks fetched with the "getSOPTask" action. A tap
 * on a task that has not ended opens its SOP detail screen for a result. A returned status is
 * written back into the adapter's entity, and the status icon of the on-screen row is redrawn
 * without a reload. After each load or failure, the no-data view is toggled from the adapter
 * count.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.TrainSopDetailsActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.TrainCheckAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.ToDoTaskEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.TrainCheckListRequest;

/**
 * 在训SOP
 */
public class TrainSopFragment extends RefreshListFragment<ToDoTaskEntity> {

    private static final String TAG = TrainSopFragment.class.getSimpleName();
    /**
     * Starts empty; search() replaces it and every request sends the current value.
     */
    private String keyword = "";
    private View noDataView;
    private TrainCheckAdapter adapter;
    /**
     * This is the list position including the header row, hence the minus one when indexing the
     * adapter.
     */
    private int selectedPosition;
    /**
     * Request code that separates this detail screen's result from others.
     */
    private static final int REQUEST_CODE_DETAIL = 888;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noDataView = view.findViewById(R.id.tv_no_data);
        initListView(view, R.id.listView);
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<ToDoTaskEntity>> listener) {
        // Returns null because onRequest builds and sends its own request.
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        // Sends the page state, the "getSOPTask" action and the keyword.
        TrainCheckListRequest request = new TrainCheckListRequest(TAG, getPageHelper(),"getSOPTask",keyword);
        request.send(callback);
    }

    public void search(String keyword) {
        this.keyword = keyword;
        // The keyword is assigned before refresh(true) so the reload searches with it.
        this.refresh(true);
    }

    @Override
    protected ABaseAdapter<ToDoTaskEntity> createAdapter() {
        adapter = new TrainCheckAdapter(getActivity());
        return adapter;
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored first, so even an expired tap replaces the remembered position.
        this.selectedPosition =position;
        ToDoTaskEntity toDoTaskEntity = (ToDoTaskEntity) parent.getItemAtPosition(position);
        // Any nonzero getIsEnd value is treated as ended, and only a toast is shown.
        if (toDoTaskEntity.getIsEnd() != 0) {
            showToast("已过期!", true);
        } else {
            Intent intent = new Intent(getActivity(), TrainSopDetailsActivity.class);
            intent.putExtra("obj", toDoTaskEntity);
            // The status travels with the entity under its own key.
            intent.putExtra("task_status", toDoTaskEntity.getTaskStatus());
            startActivityForResult(intent, REQUEST_CODE_DETAIL);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == REQUEST_CODE_DETAIL){
            if (resultCode == getActivity().RESULT_OK) {
                // The detail screen returns the status under "taskStatu"; an empty value changes
                // nothing.
                String taskStatus = data.getStringExtra("taskStatu");
                if (!TextUtils.isEmpty(taskStatus)) {
                    //更新此条数据
                    ToDoTaskEntity obj = adapter.getItems().get(selectedPosition - 1);    // 去除头部的其他按钮要占用一个item
                    obj.setTaskStatus(taskStatus);
                    //更新视图
                    ListView list = listView.getRefreshableView();
                    // The index is relative to the first visible row. For example, position 6 with
                    // first visible 4 gives child 2.
                    View images = list.getChildAt(selectedPosition - list.getFirstVisiblePosition());
                    ImageView iv = (ImageView) images.findViewById(R.id.iv_status);
                    // Only "0" and "1" change the icon, to unpassed and passed respectively.
                    if ("0".equals(taskStatus)) {
                        iv.setImageResource(R.drawable.train_unpass);
                    } else if ("1".equals(taskStatus)) {
                        iv.setImageResource(R.drawable.train_pass);
                    }
                }
            }
        }
    }

    @Override
    protected void handleData(DataList<ToDoTaskEntity> dataList) {
        // Checked after super has added the page, so the count is current.
        super.handleData(dataList);
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (adapter.getCount() > 0) {
            noDataView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void handleError(String msg) {
        // Re-evaluated on error too, so the empty state matches whatever items remain.
        super.handleError(msg);
        updateEmptyView();
    }
}
