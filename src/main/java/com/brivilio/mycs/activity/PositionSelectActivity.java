/*
 * Lets the user pick departments from a three-level tree and returns the picks to the caller.
 * Departments already chosen arrive in the "list" extra. When the departments request succeeds,
 * the matching tree entries are marked checked and the first level is shown. Tapping a row that
 * has children expands or collapses it by inserting or removing rows in the adapter's flat list,
 * using each entry's level to tell where a subtree ends. The right button returns the adapter's
 * selected ids, parent ids and names.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.SelectSourceAdapter;
import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.entity.DepartmentsEntity;
import com.brivilio.mycs.entity.SelectReceiverEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.PositionSelectRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择部门——活动
 */
public class PositionSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener, TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {

    // 请求标识
    private static final String TAG = PositionSelectActivity.class.getSimpleName();

    private TopNavigationBar topNavigationBar;
    private SelectSourceAdapter adapter;
    private RequestQueue requestQueue;
    private DepartmentsEntity departments; // 包含所有的部门数据
    // 选择的部门
    private ArrayList<DepartmentEntity> selectedDepartments = new ArrayList<DepartmentEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_select);
        initViews();
    }

    private void initViews() {
        // 获取传递过来的参数
        Bundle bundle = getIntent().getExtras();
        // The caller puts an ArrayList of DepartmentEntity under "list". It is handed to the
        // adapter and used to pre-check tree entries, so it must be in place before
        // loadDepartments runs.
        selectedDepartments = (ArrayList) bundle.get("list");

        // 初始化头部
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setRightBtnOnClickedListener(this);
        // 部门列表
        loadDepartments();
    }

    /**
     * 加载组织机构
     */
    private void loadDepartments() {
        // The queue is created here, during onCreate, and stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
        showLoadingDialog();
        // Both callbacks close the loading dialog. A failure shows the error message and leaves
        // the list empty, so adapter stays null.
        PostRequest request = new PositionSelectRequest(this, TAG).postRequest(new BaseRequest.IResponseListener<DepartmentsEntity>() {
            @Override
            public void onSucceed(DepartmentsEntity data) {
                handleDepartments(data);
            }

            @Override
            public void onFailed(String errMsg) {
                dismissLoadingDialog();
                showToast(errMsg, false);
            }

            // Runs on success. It stores the tree in departments, which addChildren later reads,
            // and then marks the earlier picks before anything is displayed.
            public void handleDepartments(DepartmentsEntity departmentsData) {
                dismissLoadingDialog();
                departments = departmentsData;

                // 把已经选中的打上标签
                if (selectedDepartments != null) {
                    for (DepartmentEntity departmentEntity : selectedDepartments) {
                        // The saved level selects which list of the tree is searched. Level 1 uses
                        // the first level, 2 the second, and any other value the third. An entry
                        // is checked when its dept id equals the entry's id.
                        if (departmentEntity.getLevel() == 1) {
                            for (SelectReceiverEntity selectReceiverEntity : departments.getFirstLevelData()) {
                                if (departmentEntity.getDeptId().equals(selectReceiverEntity.getId())) {
                                    selectReceiverEntity.setChecked(true);
                                }
                            }
                        } else if (departmentEntity.getLevel() == 2) {
                            for (SelectReceiverEntity selectReceiverEntity : departments.getSecondLevelData()) {
                                if (departmentEntity.getDeptId().equals(selectReceiverEntity.getId())) {
                                    selectReceiverEntity.setChecked(true);
                                }
                            }
                        } else {
                            for (SelectReceiverEntity selectReceiverEntity : departments.getThirdLevelData()) {
                                if (departmentEntity.getDeptId().equals(selectReceiverEntity.getId())) {
                                    selectReceiverEntity.setChecked(true);
                                }
                            }
                        }
                    }
                }
                // 显示部门
                showDepartments(departments);
            }
        });
        requestQueue.add(request);
    }

    /**
     * 显示多个类型的部门信息
     */
    private void showDepartments(DepartmentsEntity departments) {
        ListView lv = (ListView) findViewById(R.id.position_lv);
        // The adapter gets both the whole tree and the earlier selection. Only the first level is
        // loaded into its visible list, and deeper rows appear as parents are expanded.
        this.adapter = new SelectSourceAdapter(this, departments, selectedDepartments);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        adapter.setData((List) departments.getFirstLevelData());
    }

    @Override
    protected void onDestroy() {
        // The queue exists only once onCreate has run loadDepartments.
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        // The adapter is built only after a successful load. Until then this button does nothing
        // and the screen stays open.
        if (adapter == null) {
            return;
        }
        String ids = adapter.getSelectedIds(); // 部门id
        String names = adapter.getSelectedNames(); // 部门名称
        String parentIds = adapter.getSelectedParentIds(); // 部门的父id

        // 返回数据
        Intent intent = new Intent();
        intent.putExtra("ids", ids);
        intent.putExtra("parent_ids", parentIds);
        intent.putExtra("names", names);
        // The caller reads these three extras as comma-joined strings in matching order.
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectReceiverEntity entity = (SelectReceiverEntity) parent.getItemAtPosition(position);

        // Rows without children only change their checked state inside the adapter, so they are
        // ignored here.
        if (entity.isHasChildren()) {
            int level = entity.getLevel();
            ArrayList<SelectReceiverEntity> data = (ArrayList) adapter.getData();
            MycsLog.log("index = " + data.indexOf(entity) + ", position = " + position);
            // The expanded flag decides the action. For example, tapping a level-1 row at position
            // 2 whose two children are hidden inserts them at positions 3 and 4, and tapping it
            // again removes them.
            if (entity.isExpanded()) {
                entity.setExpanded(false);
                removeChildren(data, position, level);
            } else {
                entity.setExpanded(true);
                addChildren(data, position, entity.getId(), level);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes the contiguous run of rows after position whose level is deeper than the tapped
     * row's. For [X(1), Y(2), Z(3), W(1)], collapsing X removes Y and Z and stops at W. Expanded
     * descendants are reset so they open collapsed next time.
     */
    private void removeChildren(ArrayList<SelectReceiverEntity> data, int position, int level) {
        ArrayList<SelectReceiverEntity> list = new ArrayList<SelectReceiverEntity>();
        int len = data.size();
        for (int i = position + 1; i < len; i++) {
            SelectReceiverEntity entity = data.get(i);
            if (entity.getLevel() > level) {
                if (entity.isExpanded()) {
                    entity.setExpanded(false);
                }
                list.add(entity);
            } else {
                break;
            }
        }
        // The rows are collected first and removed afterwards, so removing items never shifts
        // indexes during the loop.
        data.removeAll(list);
    }

    /**
     * Inserts only the direct children, meaning entries of the next level whose parent id matches.
     * They go right after the parent in the tree's order, so grandchildren stay hidden until their
     * own parent is expanded.
     */
    private void addChildren(ArrayList<SelectReceiverEntity> data, int position, int parentId, int level) {
        MycsLog.log("parentId = " + parentId + ", position = " + position);
        // The pre-increment moves the local level to the child level before the lookup. A level-1
        // parent therefore reads level-2 data.
        ArrayList<SelectReceiverEntity> list = departments.getData(++level);
        int len = list.size();
        int j = 1;
        for (int i = 0; i < len; i++) {
            SelectReceiverEntity entity = list.get(i);
            if (entity.getParentId() == parentId) {
                // j counts the children already inserted, so each new child lands just after the
                // previous one.
                data.add(position + j, entity);
                j++;
            }
        }
    }
}
