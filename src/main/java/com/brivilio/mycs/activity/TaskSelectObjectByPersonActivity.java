/*
 * Hosts the member selection fragment for choosing people and returns them to the caller. The
 * selection type comes from the "type" extra, and the fragment also receives publishMember set to
 * true. A fragment already in root_layout after recreation is reused without new arguments or a
 * new transaction, while the confirm callback is attached to whichever instance is used.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.MemberEntity;
import com.brivilio.mycs.fragment.TaskSelectObjectByMemberFragment;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.List;

public class TaskSelectObjectByPersonActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_select_object_by_person);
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

        // instanceof is false for a null lookup, so a first launch always builds a new fragment.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.root_layout);
        final TaskSelectObjectByMemberFragment fragment = existing instanceof TaskSelectObjectByMemberFragment
                ? (TaskSelectObjectByMemberFragment) existing : new TaskSelectObjectByMemberFragment();
        Bundle bundle = new Bundle();
        // Becomes -1 when the caller passes no "type".
        bundle.putInt("typeMember",getIntent().getIntExtra("type",-1));
        bundle.putBoolean("publishMember",true);
        if (fragment != existing) {
            fragment.setArguments(bundle);
        }

        fragment.setConfirmCallBack(new TaskSelectObjectByMemberFragment.OnMemberConfirmCallBack() {
            @Override
            public void onConfirm() {
                List<MemberEntity> list = fragment.getSelectedMembers();
                // At least one member is required: an empty selection shows a notice and leaves
                // the activity open with no result set.
                if (list.size() == 0) {
                    showToast(R.string.notice_please_select_member,false);
                } else {
                    Intent intent = new Intent();
                    if (list.size() > 0) {
                        // Members keep their list order in the array sent back as "members".
                        MemberEntity[] members = new MemberEntity[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            members[i] = list.get(i);
                        }
                        intent.putExtra("members", members);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }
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
