/*
 * Hosts the department selection fragment and returns the chosen departments to the caller. The
 * fragment is built from the caller's "type" and "department_data" extras, or reused if the
 * FragmentManager already holds one in root_layout after recreation. The confirm callback is
 * attached in both cases, and confirming finishes with RESULT_OK.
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
 * 按科室选择任务对象页面
 */
public class TaskSelectObjectByDepartmentActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_select_object_by_department);
        initView();
    }

    private void initView() {
        TopNavigationBar topNavigationBar = (TopNavigationBar)findViewById(R.id.top_navigation_bar);

        topNavigationBar.setLeftBtnOnClickedListener(new TopNavigationBar.OnLeftBtnClickedListener() {
            @Override
            public void onLeftBtnClicked() {
                finish();
            }
        });

        // A restored fragment keeps its own arguments and is already attached, so only a new one
        // receives the bundle and the add transaction below.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.root_layout);
        final TaskSelectObjectByDepartmentFragment fragment = existing instanceof TaskSelectObjectByDepartmentFragment
                ? (TaskSelectObjectByDepartmentFragment) existing : new TaskSelectObjectByDepartmentFragment();
        Bundle bundle = new Bundle();
        // A missing "type" extra becomes -1.
        bundle.putInt("typeMember",getIntent().getIntExtra("type",-1));
        bundle.putParcelableArrayList("department_data", getIntent().getParcelableArrayListExtra("department_data"));
        if (fragment != existing) {
            fragment.setArguments(bundle);
        }
        // Set on new and reused fragments alike, because the callback calls setResult and finish
        // on this activity instance.
        fragment.setConfirmCallBack(new TaskSelectObjectByDepartmentFragment.OnConfirmCallBack() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent();
                List<DepartmentEntity> list = fragment.getSelectedDepartments();
                // An empty selection still returns RESULT_OK, only without the "departments"
                // extra. Three selected entries become an array of length 3 in list order.
                if(list.size() > 0){
                    DepartmentEntity[] members = new DepartmentEntity[list.size()];
                    for (int i = 0; i < list.size(); i++){
                        members[i] = list.get(i);
                    }
                    intent.putExtra("departments",members);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        if (fragment != existing) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.root_layout,fragment);
            transaction.show(fragment).commit();
        }

    }
}
