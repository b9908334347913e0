/*
 * Lets the user pick receivers from a department tree or a service list and returns the picked
 * ids. onCreate reads preselected departments from the "list" extra and the mode from "data", then
 * loads the matching data over a Volley queue. In department mode, fetched entries matching a
 * preselected department are checked before display. showDepartments starts the adapter with
 * first-level rows only, and onItemClick expands or collapses a row by inserting or removing its
 * children in the adapter's list. onRightBtnClicked returns ids, parent ids and names from the
 * adapter, plus a "pager" value matching the mode.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.SelectDepartmentAdapter;
import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.entity.DepartmentsEntity;
import com.brivilio.mycs.entity.SelectReceiverEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.GetDepartmentRequest;
import com.brivilio.mycs.http.request.GetServiceRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

public class SelectDepartmentActivity extends BaseActivity implements AdapterView.OnItemClickListener, TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {

    public static final int DEPARTMENT_MODE = 1;
    public static final int SERVICE_MODE = 2;

    private static final String TAG = SelectDepartmentActivity.class.getSimpleName();

    /**
     * Created by whichever load method runs and stopped in onDestroy, so the queue does not
     * outlive the screen.
     */
    private RequestQueue requestQueue;

    private SelectDepartmentAdapter adapter;
    private DepartmentsEntity departmentsEntity;

    /**
     * Only DEPARTMENT_MODE loads department data. Any other value, including the default 0, loads
     * service data.
     */
    private int dataType;

    private ArrayList<DepartmentEntity> preselected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_department);

        TopNavigationBar bar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        bar.setLeftBtnOnClickedListener(this);
        bar.setRightBtnOnClickedListener(this);
        ArrayList<DepartmentEntity> preselectedLevelIds = (ArrayList<DepartmentEntity>) this.getIntent().getExtras().get("list");
        // A missing "list" extra leaves this null, which the department handler checks before use.
        preselected = preselectedLevelIds;

        dataType = this.getIntent().getIntExtra("data", 0);
        if (dataType == DEPARTMENT_MODE) {
            bar.setTitle(getString(R.string.select_receive_department));
            loadDepartmentData();
        } else {
            bar.setTitle(getString(R.string.select_receiver_by_service));
            loadServiceData();
        }
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        // adapter exists only after data has loaded. If no ids are selected, no result is set and
        // the screen stays open.
        if (adapter == null) {
            return;
        }
        String ids = adapter.getSelectedIds();
        String names = adapter.getSelectedContents();
        String pids = adapter.getSelectedParentIds();
        if (!TextUtils.isEmpty(ids)) {
            Intent intent = new Intent();
            // pager tells the caller which mode the ids come from: 1 for departments, 2 for
            // services.
            if (dataType == DEPARTMENT_MODE) {
                intent.putExtra("pager", 1);
            } else {
                intent.putExtra("pager", 2);
            }
            intent.putExtra("ids", ids);
            intent.putExtra("parent_ids", pids);
            intent.putExtra("names", names);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectReceiverEntity entity = (SelectReceiverEntity) parent.getItemAtPosition(position);
        // Only rows with children react to a click.
        if (entity.isHasChildren()) {
            int level = entity.getLevel();

            // The helpers below edit this list in place, using position as the clicked row's index
            // in it, and the adapter is notified afterwards.
            ArrayList<SelectReceiverEntity> list = (ArrayList<SelectReceiverEntity>) adapter.getData();
            MycsLog.debug("index = " + list.indexOf(entity) + ", position = " + position);

            if (entity.isExpanded()) {
                //collapse
                entity.setExpanded(false);

                collapseChildren(list, position, level);
            } else {
                //expand
                entity.setExpanded(true);

                expandChildren(list, position, entity.getId(), level);
            }

            adapter.notifyDataSetChanged();
        }
    }


    private void loadServiceData() {
        showLoadingDialog();
        requestQueue = Volley.newRequestQueue(this);
        // The request carries TAG. On failure the dialog is dismissed and the error message is
        // shown as a toast.
        PostRequest request = new GetServiceRequest(this, TAG).postRequest(new BaseRequest.IResponseListener() {
            @Override
            public void onSucceed(Object object) {
                DepartmentsEntity entity = (DepartmentsEntity) object;
                handleDepartments(entity);
            }

            @Override
            public void onFailed(String errorMessage) {
                dismissLoadingDialog();
                showToast(errorMessage, true);
            }

            private void handleDepartments(DepartmentsEntity entity) {
                dismissLoadingDialog();

                departmentsEntity = entity;
                showDepartments(departmentsEntity);
            }
        });
        requestQueue.add(request);
    }


    //获取部门列表
    private void loadDepartmentData() {
        showLoadingDialog();
        requestQueue = Volley.newRequestQueue(this);
        PostRequest request = new GetDepartmentRequest(this, TAG).postRequest(new BaseRequest.IResponseListener() {
            public void onSucceed(Object object) {
                DepartmentsEntity entity = (DepartmentsEntity) object;
                handleDepartments(entity);
            }

            @Override
            public void onFailed(String errorMessage) {
                dismissLoadingDialog();
                showToast(errorMessage, true);
            }

            private void handleDepartments(DepartmentsEntity entity) {
                dismissLoadingDialog();

                departmentsEntity = entity;

                // An entry is checked when a preselected department at the same level has its id.
                // Level 1 maps to first-level data, level 2 to second-level data, and any other
                // level to third-level data. Service mode skips this step, but both modes pass
                // preselected to the adapter.
                if (preselected != null) {
                    for (DepartmentEntity entity1 : preselected) {
                        if (entity1.getLevel() == 1) {
                            for (SelectReceiverEntity entity2 : departmentsEntity.getFirstLevelData()) {
                                if (entity1.getDeptId().equals(entity2.getId())) {
                                    entity2.setChecked(true);
                                }
                            }
                        } else if (entity1.getLevel() == 2) {
                            for (SelectReceiverEntity entity2 : departmentsEntity.getSecondLevelData()) {
                                if (entity1.getDeptId().equals(entity2.getId())) {
                                    entity2.setChecked(true);
                                }
                            }

                        } else {
                            for (SelectReceiverEntity entity2 : departmentsEntity.getThirdLevelData()) {
                                if (entity1.getDeptId().equals(entity2.getId())) {
                                    entity2.setChecked(true);
                                }
                            }
                        }
                    }
                }
                showDepartments(departmentsEntity);
            }
        });
        requestQueue.add(request);
    }

    /**
     * Builds a new adapter on each call. onRightBtnClicked and onItemClick use that adapter.
     */
    private void showDepartments(DepartmentsEntity entity) {
        ListView lv = (ListView) findViewById(R.id.department_lv);

        adapter = new SelectDepartmentAdapter(this, entity, preselected);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        //只显示一级列表，其余默认隐藏
        adapter.setData(entity.getFirstLevelData());
    }


    /**
     * 收起子项
     */
    private void collapseChildren(ArrayList<SelectReceiverEntity> list, int position, int level) {
        //collapse
        int size = list.size();
        // Descendants sit directly after their parent with a greater level, so the scan stops at
        // the first row at the parent's level or shallower. Example: clicking a level-1 row at
        // position 2, with rows 3 to 5 at levels 2, 3, 2 and row 6 at level 1, removes rows 3 to
        // 5.
        ArrayList<SelectReceiverEntity> willCollapseList = new ArrayList<>();
        for (int i = position + 1; i < size; i++) {
            SelectReceiverEntity child = list.get(i);
            if (child.getLevel() > level) {
                if (child.isExpanded()) {
                    // Nested rows are reset because expandChildren inserts only direct children. A
                    // row left marked expanded would later show as expanded with nothing under it.
                    child.setExpanded(false);
                }
                willCollapseList.add(child);
            } else {
                //查找完毕
                break;
            }
        }
        // Removal waits until after the scan so the indices walked above stay valid.
        list.removeAll(willCollapseList);
    }

    /***
     * 展开子项
     */
    private void expandChildren(ArrayList<SelectReceiverEntity> list, int position, int parentId, int level) {
        MycsLog.debug("parentId = " + parentId + ", position = " + position);
        // Takes the whole next-level list and inserts the entries whose parent id matches directly
        // after the clicked row, in their source order. offset puts each one after the previous.
        // Grandchildren appear only when their own parent is expanded.
        ArrayList<SelectReceiverEntity> expandingSubList = departmentsEntity.getData(level + 1);
        int offset = 1;
        int size = expandingSubList.size();

        for (int i = 0; i < size; i++) {
            SelectReceiverEntity item = expandingSubList.get(i);
            if (item.getParentId() == parentId) {
                list.add(position + offset, item);
                offset++;
            }
        }
    }
}
