/*
 * Lets the user pick departments from a tree shown as a flat, expandable list and returns the
 * choice to the caller. onCreate reads the caller's mode and the previously checked departments.
 * loadStations then fetches the department tree through a Volley queue. On success, the
 * pre-checked entries are marked and setupListView shows the first level. Tapping a row that has
 * children inserts or removes its descendants in place in the adapter's item list, and the right
 * button packs the adapter's selection into the result. The adapter, the departments tree and
 * checkedDepartments are shared by these steps.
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
import com.brivilio.mycs.http.request.StationRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;
import java.util.List;

public class SelectSourceActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {
    private static final String TAG = SelectSourceActivity.class.getSimpleName();
    private TopNavigationBar topNavigationBar;
    /**
     * Full tree from the server, held per level; expandItems pulls children from here, while the
     * adapter holds only the rows currently visible.
     */
    private DepartmentsEntity departments;
    private SelectSourceAdapter adapter;
    private RequestQueue requestQueue;
    /**
     * Replaced in onCreate by the caller's list extra, which may be null; both handleResponse and
     * the adapter read it.
     */
    private ArrayList<DepartmentEntity> checkedDepartments = new ArrayList<DepartmentEntity>();
    /**
     * Caller's mode. The value task changes the title, the right-button text and the shape of the
     * result.
     */
    private String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_source);
        // The launching intent must carry extras: getExtras returns null without them, and the
        // next line would then throw.
        Bundle b = getIntent().getExtras();
        from = b.getString("from", "");
        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setRightBtnOnClickedListener(this);
        if (from.equals("task")) {
            topNavigationBar.setTitle("任务对象");
            topNavigationBar.setRightTv("完成");
        }
        // Unchecked cast of the list extra. A missing extra leaves this null, which handleResponse
        // skips over.
        checkedDepartments = (ArrayList<DepartmentEntity>) getIntent().getExtras().get("list");
        loadStations();
    }

    private void loadStations() {
        showLoadingDialog();
        // A new queue is created for each load; onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);
        // Read from the intent and handed to StationRequest together with the listener.
        boolean isNeedAGroup = getIntent().getBooleanExtra("is_need_agroup_id", false);
        PostRequest request = new StationRequest(this, TAG).postRequest(new BaseRequest.IResponseListener<DepartmentsEntity>() {
            @Override
            public void onFailed(String message) {
                dismissLoadingDialog();
                showToast(message, false);
            }

            @Override
            public void onSucceed(DepartmentsEntity entity) {
                handleResponse(entity);
            }

            public void handleResponse(DepartmentsEntity entity) {
                dismissLoadingDialog();
                departments = entity;
                // Marks server entries that match a previously chosen department, searching only
                // the list for that department's level. Level 1 uses the first list, level 2 the
                // second, and any other level the third. For example, a chosen level-2 department
                // checks the second-level entry whose id equals its deptId.
                if (checkedDepartments != null) {
                    for (DepartmentEntity departmentEntity : checkedDepartments) {
                        if (departmentEntity.getLevel() == 1) {
                            for (SelectReceiverEntity selectReceiverEntity : departments.getFirstLevelData()) {
                                if (departmentEntity.getDeptId().equals(selectReceiverEntity.getId()))
                                    selectReceiverEntity.setChecked(true);
                            }
                        } else if (departmentEntity.getLevel() == 2) {
                            for (SelectReceiverEntity selectReceiverEntity : departments.getSecondLevelData()) {
                                if (departmentEntity.getDeptId().equals(selectReceiverEntity.getId()))
                                    selectReceiverEntity.setChecked(true);
                            }
                        } else {
                            for (SelectReceiverEntity selectReceiverEntity : departments.getThirdLevelData()) {
                                if (departmentEntity.getDeptId().equals(selectReceiverEntity.getId()))
                                    selectReceiverEntity.setChecked(true);
                            }
                        }
                    }
                }
                // Runs whether or not anything was pre-checked, so the list always appears after a
                // successful load.
                setupListView(departments);
            }
        }, isNeedAGroup);
        requestQueue.add(request);
    }

    private void initDepartmentData() {
        departments = new DepartmentsEntity();

        SelectReceiverEntity dData1 = new SelectReceiverEntity();
        dData1.setLevel(0);
        dData1.setParentId(1011);
        dData1.setId(100);
        dData1.setContent("外科");
        dData1.setHasChildren(true);
        SelectReceiverEntity dData2 = new SelectReceiverEntity();
        dData2.setLevel(0);
        dData2.setParentId(1012);
        dData2.setId(101);
        dData2.setContent("内科");
        dData2.setHasChildren(false);
        SelectReceiverEntity dData3 = new SelectReceiverEntity();
        dData3.setLevel(0);
        dData3.setParentId(1013);
        dData3.setId(102);
        dData3.setContent("血液科");
        dData3.setHasChildren(true);
        departments.addFirstLevelItem(dData1);
        departments.addFirstLevelItem(dData2);
        departments.addFirstLevelItem(dData3);

        SelectReceiverEntity dsData1 = new SelectReceiverEntity();
        dsData1.setLevel(1);
        dsData1.setParentId(100); //外科
        dsData1.setId(136);
        dsData1.setContent("皮肤科室");
        dsData1.setHasChildren(false);
        SelectReceiverEntity dsData2 = new SelectReceiverEntity();
        dsData2.setLevel(1);
        dsData2.setParentId(100); //外科
        dsData2.setId(107);
        dsData2.setContent("眼科室");
        dsData2.setHasChildren(false);
        SelectReceiverEntity dsData3 = new SelectReceiverEntity();
        dsData3.setLevel(1);
        dsData3.setParentId(100); //外科
        dsData3.setId(108);
        dsData3.setContent("脑科室");
        dsData3.setHasChildren(false);
        SelectReceiverEntity dsData4 = new SelectReceiverEntity();
        dsData4.setLevel(1);
        dsData4.setParentId(100); //外科
        dsData4.setId(112);
        dsData4.setContent("呼吸科室");
        dsData4.setHasChildren(false);

        SelectReceiverEntity dsData6 = new SelectReceiverEntity();
        dsData6.setLevel(1);
        dsData6.setParentId(102); //血液科
        dsData6.setId(126);
        dsData6.setContent("血小板科室");
        dsData6.setHasChildren(false);
        SelectReceiverEntity dsData7 = new SelectReceiverEntity();
        dsData7.setLevel(1);
        dsData7.setParentId(102); //血液科
        dsData7.setId(124);
        dsData7.setContent("血浆科室");
        dsData7.setHasChildren(false);
        SelectReceiverEntity dsData8 = new SelectReceiverEntity();
        dsData8.setLevel(1);
        dsData8.setParentId(102); //血液科
        dsData8.setId(122);
        dsData8.setContent("血细胞科室");
        dsData8.setHasChildren(false);
        departments.addSecondLevelItem(dsData1);
        departments.addSecondLevelItem(dsData2);
        departments.addSecondLevelItem(dsData3);
        departments.addSecondLevelItem(dsData4);

        departments.addSecondLevelItem(dsData6);
        departments.addSecondLevelItem(dsData7);
        departments.addSecondLevelItem(dsData8);

    }

    /**
     * The adapter receives the whole tree and the checked list. Its visible rows are then reset to
     * the first level only, and deeper rows appear only through expandItems.
     */
    private void setupListView(DepartmentsEntity departments) {
        ListView listView = (ListView) findViewById(R.id.source_lv);
        adapter = new SelectSourceAdapter(this, departments, checkedDepartments);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        adapter.setDepartments((List) departments.getFirstLevelData());
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        // Covers taps before the fetch succeeds or after it failed, when there is no adapter to
        // read; the screen then stays open.
        if (adapter == null)
            return;
        String ids = adapter.joinSelectedIds();
        String names = adapter.joinSelectedNames();
        String parentIds = adapter.joinParentIds();
        Intent intent = new Intent();
        // In task mode the result carries the adapter's department list under departments.
        // Otherwise it carries the three joined strings under ids, parent_ids and names. All three
        // strings are computed above in either case.
        if (from.equals("task"))
            intent.putExtra("departments", adapter.buildDepartmentList());
        else {
            intent.putExtra("ids", ids);
            intent.putExtra("parent_ids", parentIds);
            intent.putExtra("names", names);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectReceiverEntity bean = (SelectReceiverEntity) parent.getItemAtPosition(position);
        // Rows without children are left alone here; only branch rows toggle.
        if (bean.isHasChildren()) {
            int level = bean.getLevel();
            ArrayList<SelectReceiverEntity> items = adapter.getItems();
            // position is used directly as an index into the adapter's items list, which holds
            // while the ListView has no header rows; this log prints both values side by side.
            MycsLog.log("index = " + items.indexOf(bean) + ", position = " + position);
            if (bean.isExpanded()) {
                bean.setExpanded(false);
                collapseItems(items, position, level);
            } else {
                bean.setExpanded(true);
                expandItems(items, position, bean.getId(), level);
            }
            // One refresh after the list edit redraws every inserted or removed row.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes every row after position that is deeper than level, stopping at the first row at the
     * same or a shallower level. For example, in [A(0), A1(1), A1a(2), A2(1), B(0)], collapsing A
     * at 0 removes A1, A1a and A2 and stops at B.
     */
    private void collapseItems(ArrayList<SelectReceiverEntity> items, int position, int level) {
        ArrayList<SelectReceiverEntity> collapseItems = new ArrayList<SelectReceiverEntity>();
        int size = items.size();
        for (int i = position + 1; i < size; ++i) {
            SelectReceiverEntity dto = items.get(i);
            if (dto.getLevel() <= level) {
                break;
            }
            // Nested rows are reset because expandItems inserts only direct children; a child left
            // flagged as expanded would reappear marked open with nothing under it.
            if (dto.isExpanded()) { //如果该项是展开的，将其置为合并状态
                dto.setExpanded(false);
            }
            collapseItems.add(dto);
        }
        // Removal happens after the scan so the loop's indices stay valid while it walks the list.
        items.removeAll(collapseItems);
    }

    /**
     * Inserts the direct children of parentId right after the tapped row, keeping their order from
     * the tree. For example, tapping a level-0 row with id 100 at position 2 scans level 1;
     * children C and D with parentId 100 land at positions 3 and 4.
     */
    private void expandItems(ArrayList<SelectReceiverEntity> items, int position, int parentId, int level) {
        MycsLog.log("parentId = " + parentId + ", position = " + position);
        // Takes the next level's full list; grandchildren are not inserted until their own parent
        // is expanded.
        ArrayList<SelectReceiverEntity> addItems = departments.getData(level + 1);
        int size = addItems.size();
        int k = 1;
        for (int i = 0; i < size; ++i) {
            SelectReceiverEntity dto = addItems.get(i);
            if (dto.getParentId() == parentId) {
                items.add(position + k, dto);
                k += 1;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // requestQueue is null if loadStations never ran. Stopping halts the queue's dispatchers
        // so pending work ends with the screen.
        if (requestQueue != null)
            requestQueue.stop();
        super.onDestroy();
    }
}
