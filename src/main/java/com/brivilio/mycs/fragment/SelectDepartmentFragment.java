/*
 * Lets the user pick departments or services from a collapsible tree and hands the picked ids and
 * names back to the host activity. The host intent's "type" extra picks which request fills the
 * shared departments field. onItemClick then expands a row by inserting its direct children from
 * departments right below it, or collapses it by removing the contiguous run of deeper rows that
 * follows. The confirm button reads the selection from the adapter, sets RESULT_OK with ids, names
 * and a pager code, and finishes the activity. Requests go through a Volley queue that lives while
 * the view exists.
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
import com.brivilio.mycs.entity.ReceiverEntity;
import com.brivilio.mycs.entity.SelectReceiverEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.PageHelper;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.GetDepartmentRequest;
import com.brivilio.mycs.http.request.GetServiceRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class SelectDepartmentFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private static final String TAG = SelectDepartmentFragment.class.getSimpleName();
    /**
     * Values of the "type" extra. Anything other than DEPARTMENT_TYPE is handled as services.
     */
    public static final int DEPARTMENT_TYPE = 1;
    public static final int SERVICE_TYPE = 2;
    private RequestQueue requestQueue;
    private SelectDepartmentAdapter adapter;
    private Button confirmButton;
    private Activity activity;
    private View rootView;
    PullToRefreshListView refreshListView;
    private ArrayList<ReceiverEntity> receivers;
    private PageHelper pageHelper;
    int type;
    /**
     * Full tree from the last successful load, kept so expandChildren can look up each level's
     * rows. It is null until that load returns.
     */
    private DepartmentsEntity departments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept on the fragment and reused when the view is recreated.
        // initView still runs every time, so a new queue is made and the data is loaded again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_select_department, container, false);
        }
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Stops the queue made in initView so no further queued requests are dispatched once the
        // view is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }


    private void initView() {
        activity = getActivity();
        requestQueue = Volley.newRequestQueue(activity);
        confirmButton = (Button) rootView.findViewById(R.id.confirmBtn);
        // Both extras come from the host activity's intent, so its getExtras() must be non-null.
        type = getActivity().getIntent().getExtras().getInt("type");
        receivers = (ArrayList<ReceiverEntity>) getActivity().getIntent().getExtras().get("list");
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ids = adapter.getSelectedIds();
                String names = adapter.getSelectedContents();
                // With nothing selected the tap is ignored and the screen stays open.
                if (!TextUtils.isEmpty(ids)) {
                    Intent intent = new Intent();
                    intent.putExtra("ids", ids);
                    intent.putExtra("names", names);
                    // The pager extra is 1 for departments and 3 for any other type.
                    if (type == DEPARTMENT_TYPE) {
                        intent.putExtra("pager", 1);
                    } else {
                        intent.putExtra("pager", 3);
                    }
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        });
        // The first load depends on type, checked only against DEPARTMENT_TYPE.
        if (type == DEPARTMENT_TYPE) {
            loadDepartments();
        } else {
            loadServices();
        }
    }

    /**
     * Returns the receivers' names in list order. An empty list gives an empty result, and a null
     * list throws NullPointerException.
     */
    private ArrayList<String> collectNames(ArrayList<ReceiverEntity> list) {
        ArrayList<String> result = new ArrayList<>();
        for (ReceiverEntity receiverEntity : list) {
            result.add(receiverEntity.getName());
        }
        return result;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectReceiverEntity receiverEntity = (SelectReceiverEntity) parent.getItemAtPosition(position);
        // Rows without children do nothing on tap. position serves as the row's index in the
        // adapter's list, and the logged indexOf result shows whether the two agree.
        if (receiverEntity.isHasChildren()) {
            int level = receiverEntity.getLevel();
            ArrayList<SelectReceiverEntity> receiverEntities = (ArrayList<SelectReceiverEntity>) adapter.getDataList();
            int index = receiverEntities.indexOf(receiverEntity);
            MycsLog.debug("index = " + index + ", position = " + position);
            if (receiverEntity.isExpanded()) {
                receiverEntity.setExpanded(false);
                // The list returned by getDataList is edited in place. notifyDataSetChanged below
                // makes the list view redraw from it.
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
        // Both onSucceed and onFailed end with hideLoading, so the indicator from showLoading
        // clears either way. A failure toasts the error text and leaves departments as it was.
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
        // Same flow as loadDepartments but with GetServiceRequest. The result lands in the same
        // departments field, so expanding and collapsing work alike for either type.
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

    private int getPageSize() {
        return 20;
    }

    /**
     * Resets the page helper, then reloads through loadData.
     */
    private void refresh() {
        pageHelper.reset();
        loadData();
    }

    protected void stopRefresh() {
        // Ends the pull-to-refresh animation only when one is running, so a load started without a
        // pull leaves the widget alone.
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
    }

    private void loadData() {
        BaseRequest<DepartmentsEntity> request;
        // Same type rule as initView: DEPARTMENT_TYPE picks departments and anything else picks
        // services.
        if (type == DEPARTMENT_TYPE) {
            request = new GetDepartmentRequest(activity, TAG);
        } else {
            request = new GetServiceRequest(activity, TAG);
        }
        if (request != null) {
            showLoading();
            PostRequest postRequest = request.postRequest(new BaseRequest.IResponseListener<DepartmentsEntity>() {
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
                    // This path hands only the first-level rows to the adapter and does not store
                    // the tree in departments, then ends any pull-to-refresh.
                    adapter.setDepartments((ArrayList) result.getFirstLevelData());
                    stopRefresh();
                }
            });
            requestQueue.add(postRequest);
        }

    }

    private void onDepartmentsLoaded(DepartmentsEntity departments) {

    }

    private void collapseChildren(ArrayList<SelectReceiverEntity> receiverEntities, int position, int level) {
        ArrayList<SelectReceiverEntity> needRemoved = new ArrayList<>();
        int count = receiverEntities.size();
        // A row's descendants sit in one contiguous run right after it, all deeper than level. The
        // scan stops at the first row at the same or a higher level. Example: rows A(1), a(2),
        // b(3), B(1) with A at 0 and level 1: indexes 1 and 2 are collected, and index 3 stops the
        // scan.
        for (int i = position + 1; i < count; i++) {
            SelectReceiverEntity child = receiverEntities.get(i);
            MycsLog.debug("============" + child.getLevel() + "==========");
            if (child.getLevel() <= level) {
                break;
            } else {
                if (child.isExpanded()) {
                    // Clearing expanded means a nested row shows collapsed when its parent is
                    // opened again.
                    child.setExpanded(false);
                }
                needRemoved.add(child);
            }
        }
        // Rows are collected first and removed after the loop, because removing inside it would
        // shift the indexes being read.
        receiverEntities.removeAll(needRemoved);
    }

    private void expandChildren(ArrayList<SelectReceiverEntity> receiverEntities, int position, int parentId, int level) {
        MycsLog.debug("parentId = " + parentId + ", position = " + position);
        // Takes only direct children, from the next level's list in departments, which must
        // already be loaded. Deeper rows appear when those children are expanded in turn.
        ArrayList<SelectReceiverEntity> children = departments.getData(level + 1);
        int count = children.size();
        int idx = 0;
        for (int i = 0; i < count; i++) {
            SelectReceiverEntity child = children.get(i);
            if (child.getParentId() == parentId) {
                // idx keeps matches in the order of the level list. Example: a parent at position
                // 4 with two matching children puts them at 5 and 6.
                receiverEntities.add(position + 1 + idx, child);
                idx++;
            }
        }
    }
}
