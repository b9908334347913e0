/*
 * Shows departments as an expandable flat tree list and returns the chosen one to the calling
 * activity. loadDepartments posts a GetH5DepartmentRequest carrying the "govType" extra through a
 * Volley queue. On success it puts the returned list into the adapter and wires up the ListView.
 * Tapping a row that has children expands or collapses it by editing the adapter's item list in
 * place. The adapter's checkbox callback returns one department, and the right button returns -1
 * with "全部"; both finish with RESULT_OK and the "ids" and "names" extras.
 */
package com.brivilio.mycs.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.TaskSelectDepartmentAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.SelectTreeEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.GetH5DepartmentRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;
import java.util.List;

public class H5SelectDepartmentActivity extends BaseActivity implements AdapterView.OnItemClickListener, TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {
    private TaskSelectDepartmentAdapter adapter;
    private DataList<SelectTreeEntity> departmentList;
    /**
     * Created in loadDepartments and stopped in onDestroy.
     */
    private RequestQueue requestQueue13;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_select_department);
        TopNavigationBar navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setLeftBtnOnClickedListener(this);
        navigationBar.setRightBtnOnClickedListener(this);
        adapter = new TaskSelectDepartmentAdapter(this);
        adapter.setCheckBoxClickListener(new TaskSelectDepartmentAdapter.OnChxBoxClickListener() {
            @Override
            public void onCheckBoxClick(int departmentId, String departmentName) {
                finishWithSelection(departmentId, departmentName);
            }
        });
        loadDepartments();
    }

    @Override
    protected void onDestroy() {
        if (requestQueue13 != null) {
            requestQueue13.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectTreeEntity selectTree = (SelectTreeEntity) parent.getItemAtPosition(position);
        TaskSelectDepartmentAdapter adapter = this.adapter;
        // This is the list the adapter displays. It is edited in place, and notifyDataSetChanged
        // redraws it.
        ArrayList entities = adapter.getItems();
        ArrayList<SelectTreeEntity> selectTrees = adapter.getSelectTrees();
        // Rows without children ignore taps; selection comes only from the checkbox callback.
        if (selectTree.isHasChildren()) {
            int startIndex = entities.indexOf(selectTree);
            if (selectTree.isExpanded()) {
                selectTree.setExpanded(false);
                ArrayList removeLists = new ArrayList<>();
                // Collapsing removes the consecutive rows after the tapped one whose level is
                // deeper, stopping at the first row at the same or a shallower level. For example,
                // with the tapped row at level 1 and index 2, rows at levels 2 and 3 are removed
                // until a level-1 row is reached. This also removes grandchildren that were
                // expanded.
                for (int i = startIndex + 1; i < entities.size(); i++) {
                    SelectTreeEntity removeTree = (SelectTreeEntity) entities.get(i);
                    if (selectTree.getLevel() >= removeTree.getLevel()) {
                        break;
                    }
                    removeLists.add(removeTree);
                }
                // Rows are collected first and removed afterwards, so the list is not changed
                // while the loop is still indexing it.
                entities.removeAll(removeLists);
                adapter.notifyDataSetChanged();
            } else {
                selectTree.setExpanded(true);
                int position1 = 1;
                // Expanding inserts only direct children (parentId equal to the tapped id) right
                // after the tapped row, in the order they appear in getSelectTrees. With the
                // tapped row at index 2, children land at 3, 4 and so on.
                for (SelectTreeEntity suntree : selectTrees) {
                    if (suntree.getParentId() == selectTree.getId()) {
                        // Each inserted child starts collapsed, because its own children are not
                        // inserted and a later tap must expand it.
                        suntree.setExpanded(false);
                        entities.add(startIndex + position1, suntree);
                        position1++;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void loadDepartments() {
        showLoadingDialog();
        requestQueue13 = Volley.newRequestQueue(this);
        String govType = getIntent().getStringExtra("govType");
        // The request receives the activity, the adapter and the "govType" extra, which may be
        // null if the caller did not set it.
        PostRequest request = new GetH5DepartmentRequest(this, adapter).postRequest(new BaseRequest.IResponseListener() {
            @Override
            public void onSucceed(Object data) {
                onDepartmentsLoaded((DataList<SelectTreeEntity>) data);
            }

            @Override
            public void onFailed(String error) {
                dismissLoadingDialog();
                showToast(error, true);
            }

            public void onDepartmentsLoaded(DataList<SelectTreeEntity> data) {
                dismissLoadingDialog();
                departmentList = data;
                adapter.setItems((List) departmentList.getList());
                // The ListView gets its adapter and click listener only here, after a successful
                // load. Before that it has neither.
                initListView();
            }
        }, govType);
        requestQueue13.add(request);
    }

    private void initListView() {
        ListView listView = (ListView) findViewById(R.id.department_lv);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    private void finishWithSelection(int departmentId, String departmentName) {
        Intent intent = new Intent();
        // The caller reads the chosen department's id from "ids" and its name from "names".
        intent.putExtra("ids", departmentId);
        intent.putExtra("names", departmentName);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        // -1 with "全部" is the result returned for the all-departments choice.
        finishWithSelection(-1, "全部");
    }
}
