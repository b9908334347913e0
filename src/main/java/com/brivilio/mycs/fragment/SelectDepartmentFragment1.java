/*
 * Shows a collapsible tree of departments or services and returns the picked ids and names to the
 * host activity. The host intent's "type" extra is read once in initView to choose
 * GetDepartmentRequest or GetServiceRequest. The result is kept in departments. From it,
 * onItemClick inserts a row's direct children right after the row, or removes the deeper rows
 * below it. The confirm button puts only ids and names in the result intent before finishing.
 * Requests run on a Volley queue created per view and stopped when the view is destroyed.
 */
package com.brivilio.mycs.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.SelectDepartmentAdapter;
import com.brivilio.mycs.entity.DepartmentsEntity;
import com.brivilio.mycs.entity.SelectReceiverEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.GetDepartmentRequest;
import com.brivilio.mycs.http.request.GetServiceRequest;
import com.brivilio.mycs.util.MycsLog;

import java.util.ArrayList;

public class SelectDepartmentFragment1 extends BaseFragment implements AdapterView.OnItemClickListener {
    private static final String TAG = SelectDepartmentFragment1.class.getSimpleName();
    public static final int DEPARTMENT_TYPE = 1;
    public static final int SERVICE_TYPE = 2;
    private RequestQueue requestQueue;
    private SelectDepartmentAdapter adapter;
    private Button confirmButton;
    private Activity activity;
    private View rootView;
    /**
     * Loaded tree shared by the load callbacks and expandChildren. It is null until a load
     * succeeds.
     */
    private DepartmentsEntity departments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView outlives view recreation, so inflation happens once. initView, with its new
        // queue and reload, runs every time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_select_department, container, false);
        }
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Halts the per-view queue so nothing more is dispatched after the view goes.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }


    private void initView() {
        activity = getActivity();
        requestQueue = Volley.newRequestQueue(activity);
        confirmButton = (Button) rootView.findViewById(R.id.confirmBtn);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ids = adapter.getSelectedIds();
                String names = adapter.getSelectedContents();
                // An empty selection leaves the activity open with no result set.
                if (!TextUtils.isEmpty(ids)) {
                    Intent intent = new Intent();
                    intent.putExtra("ids", ids);
                    intent.putExtra("names", names);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        });
        // getExtras() on the host intent must be non-null. Any type other than DEPARTMENT_TYPE
        // loads services.
        int type = getActivity().getIntent().getExtras().getInt("type");
        if (type == DEPARTMENT_TYPE) {
            loadDepartments();
        } else {
            loadServices();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectReceiverEntity receiverEntity = (SelectReceiverEntity) parent.getItemAtPosition(position);
        // Only rows with children react. position doubles as the index into the adapter's list,
        // which is edited in place before notifyDataSetChanged. The debug line compares position
        // with indexOf.
        if (receiverEntity.isHasChildren()) {
            int level = receiverEntity.getLevel();
            ArrayList<SelectReceiverEntity> receiverEntities = (ArrayList<SelectReceiverEntity>) adapter.getDataList();
            int index = receiverEntities.indexOf(receiverEntity);
            MycsLog.debug("index = " + index + ", position = " + position);
            if (receiverEntity.isExpanded()) {
                receiverEntity.setExpanded(false);
                collapseChildren(receiverEntities, position, level);
            } else {
                receiverEntity.setExpanded(true);
                expandChildren(receiverEntities, position, receiverEntity.getId(), level);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void loadDepartments() {
        showLoading();
        // showLoading is matched by hideLoading on both success and failure. On failure the error
        // is toasted and departments keeps its old value.
        PostRequest request = new GetDepartmentRequest(getActivity(), TAG).postRequest(new BaseRequest.IResponseListener<DepartmentsEntity>() {
            @Override
            public void onSucceed(DepartmentsEntity result) {
                onLoaded(result);
            }

            @Override
            public void onFailed(String err) {
                hideLoading();
                showToast(err, true);
            }

            public void onLoaded(DepartmentsEntity result) {
                hideLoading();
                departments = result;
                onDepartmentsLoaded(departments);
            }
        });
        requestQueue.add(request);
    }

    private void loadServices() {
        showLoading();
        // Mirrors loadDepartments with GetServiceRequest, writing into the same departments field.
        PostRequest request = new GetServiceRequest(activity, TAG).postRequest(new BaseRequest.IResponseListener<DepartmentsEntity>() {
            @Override
            public void onSucceed(DepartmentsEntity result) {
                onLoaded(result);
            }

            @Override
            public void onFailed(String err) {
                hideLoading();
                showToast(err, true);
            }

            public void onLoaded(DepartmentsEntity result) {
                hideLoading();
                departments = result;
                onDepartmentsLoaded(departments);
            }
        });
        requestQueue.add(request);
    }

    private void onDepartmentsLoaded(DepartmentsEntity departments) {

    }

    private void collapseChildren(ArrayList<SelectReceiverEntity> receiverEntities, int position, int level) {
        ArrayList<SelectReceiverEntity> needRemoved = new ArrayList<>();
        int count = receiverEntities.size();
        // Removes the contiguous run of rows deeper than level that follows position, stopping at
        // the first row at level or above. Example: A(1), a(2), b(3), B(1) with A at 0: a and b
        // are removed, and B stops the scan.
        for (int i = position + 1; i < count; i++) {
            SelectReceiverEntity child = receiverEntities.get(i);
            if (child.getLevel() <= level) {
                break;
            } else {
                // Nested rows lose their expanded flag so they reopen collapsed.
                if (child.isExpanded()) {
                    child.setExpanded(false);
                }
                needRemoved.add(child);
            }
        }
        // Removal waits until after the scan so the indexes read in the loop do not shift.
        receiverEntities.removeAll(needRemoved);
    }

    private void expandChildren(ArrayList<SelectReceiverEntity> receiverEntities, int position, int parentId, int level) {
        MycsLog.debug("parentId = " + parentId + ", position = " + position);
        // departments must already be loaded. Only the next level's rows whose parentId matches
        // are inserted.
        ArrayList<SelectReceiverEntity> children = departments.getData(level + 1);
        int count = children.size();
        int idx = 0;
        for (int i = 0; i < count; i++) {
            SelectReceiverEntity child = children.get(i);
            if (child.getParentId() == parentId) {
                // Matches go right after the parent in level-list order. For example, a parent at
                // 2 with three matches fills 3, 4 and 5.
                receiverEntities.add(position + 1 + idx, child);
                idx++;
            }
        }
    }


}
