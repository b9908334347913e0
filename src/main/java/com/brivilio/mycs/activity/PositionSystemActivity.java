/*
 * Shows a paged, refreshable list of positions filtered by the departments the user has selected.
 * The right button opens PositionSelectActivity with the current selection. The returned
 * comma-joined names, parent ids and ids are parsed into departments, the ids are stored in
 * selectedIds, and the list reloads. sendRequest builds each page's request from the page helper
 * and selectedIds. Tapping a row opens PositionListActivity for that row's department.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshListActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.PositionAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.entity.PositionInfo;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.PositionSystemsRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

/**
 * 查看部门——活动
 */
public class PositionSystemActivity extends RefreshListActivity<PositionInfo> implements TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {

    private static final String TAG = PositionSystemActivity.class.getSimpleName();

    private PositionAdapter adapter;
    // 已选择的部门id
    private String selectedIds = "";
    /**
     * This is sent back to the selection screen so that earlier picks show as checked there.
     */
    private ArrayList<DepartmentEntity> departments = new ArrayList<DepartmentEntity>(); // 返回的选择部门的数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_system);

        initViews();
    }

    private void initViews() {
        // 顶部
        TopNavigationBar topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setRightBtnOnClickedListener(this);
        // 刷新列表
        initRefreshView(R.id.lv_position);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        Intent intent = new Intent(context, PositionSelectActivity.class);
        intent.putExtra("list", departments);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any returned intent with extras replaces the
        // selection.
        if (data != null) {
            String names = data.getStringExtra("names");
            String parentsIds = data.getStringExtra("parent_ids");
            String ids = data.getStringExtra("ids");

            // The old selection is dropped first, so mergeDepartments sees an empty list and
            // copies the parsed entries as they are.
            departments.clear();
            ArrayList<DepartmentEntity> list = parseDepartments(names, parentsIds, ids);
            mergeDepartments(list);
            // The next refresh sends these ids. They stay in the same comma-joined form the
            // selection screen returned.
            selectedIds = ids;
            refresh(true);
        }
    }

    /**
     * 解析部门的数据
     */
    private ArrayList<DepartmentEntity> parseDepartments(String names, String parentsIds, String ids) {
        ArrayList<DepartmentEntity> departments = new ArrayList<DepartmentEntity>();
        // The split depends on commas in names. With no comma, each string is used whole for a
        // single department.
        if (!names.contains(",")) { // 只有一个部门的时候
            DepartmentEntity department = new DepartmentEntity();
            department.setParentId(parentsIds);
            department.setDeptId(ids);
            department.setDeptName(names);
            departments.add(department);
        } else { // 有多个部门的时候
            String[] deptName = names.split(",");
            String[] deptIds = ids.split(",");
            String[] parentIds = parentsIds.split(",");
            // The loop is driven by the number of names, so ids and parent ids must split into at
            // least as many parts. For example, names "A,B", ids "3,7" and parents "1,1" give A(3,
            // parent 1) and B(7, parent 1).
            for (int i = 0; i < deptName.length; i++) {
                DepartmentEntity department = new DepartmentEntity();
                department.setParentId(parentIds[i]);
                department.setDeptId(deptIds[i]);
                department.setDeptName(deptName[i]);
                departments.add(department);
            }
        }
        return departments;
    }

    /**
     * 把两个部门的数据合并
     */
    private void mergeDepartments(ArrayList<DepartmentEntity> list) {
        // An entry is skipped when an existing department has both the same name and the same id.
        // Otherwise it is appended after the entries already there.
        if (departments.size() != 0) { // 集合里面已经有其他部门了
            for (int i = 0; i < list.size(); i++) {
                DepartmentEntity department = list.get(i);
                // 判断里面存不存在相同的部门
                boolean isAdd = true; // 默认加进去，存在相同部门时不加
                for (int j = 0; j < departments.size(); j++) {
                    DepartmentEntity temp = departments.get(j);
                    String deptName = temp.getDeptName();
                    String deptId = temp.getDeptId();

                    if (department.getDeptName().equals(deptName) && department.getDeptId().equals(deptId)) {
                        isAdd = false;
                    }
                }
                MycsLog.log("isAdd:" + isAdd);
                if (isAdd) {
                    departments.add(department);
                }
            }
        } else { // departments中没有数据
            departments.addAll(list);
        }
    }

    @Override
    protected int getPageSize() {
        // Each page request asks for 10 positions.
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<PositionInfo>> listener) {
        return null;
    }

    @Override
    protected void sendRequest(BaseDataModel.RequestCallback callback) {
        super.sendRequest(callback);
        // The request carries the page state from the refresh base class and the current
        // department ids. Results come back through the base class callback.
        PositionSystemsRequest request = new PositionSystemsRequest(TAG, getPageHelper(), selectedIds);
        request.send(callback);
    }

    @Override
    protected ABaseAdapter<PositionInfo> createAdapter() {
        adapter = new PositionAdapter(context);
        return adapter;
    }

    @Override
    protected void handleItemClick(AdapterView<?> lv, View view, int index, long id) {
        // The tapped row's department id and name are passed on, so the next screen shows that
        // department's positions.
        PositionInfo entity = (PositionInfo) lv.getItemAtPosition(index);
        Intent intent = new Intent(PositionSystemActivity.this.context, PositionListActivity.class);
        intent.putExtra("deptId", entity.getDeptId());
        intent.putExtra("deptName", entity.getDeptName());
        startActivity(intent);
    }
}
