/*
 * Hosts the department selection fragment in member mode and returns the chosen departments. The
 * fragment gets a fixed TYPE_MEMBER type plus the caller's "department_data" list, and after
 * recreation the one already in root_layout is reused as it is. Confirming always finishes with
 * RESULT_OK and carries a "departments" array only when something was selected.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.fragment.TaskSelectObjectByDepartmentFragment;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.List;

/**
 * 按服务选择科室页面
 */
public class TaskSelectObjectByServiceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_select_object_by_service);
        initView();
    }

    private void initView() {

        TopNavigationBar topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(new TopNavigationBar.OnLeftBtnClickedListener() {
            @Override
            public void onLeftBtnClicked() {
                finish();
            }
        });

        // A null or non-matching lookup yields a new fragment, and only that new fragment receives
        // the bundle and is added below.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.root_layout);
        final TaskSelectObjectByDepartmentFragment fragment = existing instanceof TaskSelectObjectByDepartmentFragment
                ? (TaskSelectObjectByDepartmentFragment) existing : new TaskSelectObjectByDepartmentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("typeMember", TaskSelectObjectByDepartmentFragment.Request.TYPE_MEMBER);
        // Passed through as received; a missing extra puts null under this key.
        bundle.putParcelableArrayList("department_data", getIntent().getParcelableArrayListExtra("department_data"));
        if (fragment != existing) {
            fragment.setArguments(bundle);
        }

        // Attached again on every creation, because the callback refers to this activity's
        // setResult and finish.
        fragment.setConfirmCallBack(new TaskSelectObjectByDepartmentFragment.OnConfirmCallBack() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent();
                List<DepartmentEntity> list = fragment.getSelectedDepartments();
                // With nothing selected the result is still RESULT_OK, but the intent has no
                // extra, so the caller finds a missing "departments" rather than an empty array.
                if (list.size() > 0) {
                    DepartmentEntity[] members = new DepartmentEntity[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        members[i] = list.get(i);
                    }
                    intent.putExtra("departments", members);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        if (fragment != existing) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.root_layout, fragment);
            transaction.show(fragment).commit();
        }
    }
}
