/*
 * Hosts the member selection fragment in member mode and returns the chosen members. After
 * recreation the fragment already in root_layout is reused with its existing arguments, and the
 * confirm callback is attached again either way. Confirming with nothing selected shows a notice
 * and keeps the screen open; otherwise the activity finishes with RESULT_OK and a "members" array.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.MemberEntity;
import com.brivilio.mycs.fragment.TaskSelectObjectByMemberFragment;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.List;

/**
 * 任务选择人员页面
 */
public class TaskSelectObjectByMemberActivity extends BaseActivity {

    private OnhideInputCallBack callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_select_object_by_member);
        initView();
    }

    private void initView() {

        // The cast expects root_layout to hold only this fragment type.
        final TaskSelectObjectByMemberFragment restored = (TaskSelectObjectByMemberFragment) getSupportFragmentManager().findFragmentById(R.id.root_layout);
        final TaskSelectObjectByMemberFragment fragment = restored != null ? restored : new TaskSelectObjectByMemberFragment();

        // Arguments are set only on a new fragment, and the type is fixed to TYPE_MEMBER rather
        // than read from the intent.
        if (restored == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("typeMember", TaskSelectObjectByMemberFragment.Request.TYPE_MEMBER);
            fragment.setArguments(bundle);
        }
        fragment.setConfirmCallBack(new TaskSelectObjectByMemberFragment.OnMemberConfirmCallBack() {

            @Override
            public void onConfirm() {
                List<MemberEntity> list = fragment.getSelectedMembers();
                // With an empty selection no result is set and the activity stays open, so the
                // user must pick at least one member or leave through the left button.
                if (list.size() == 0){
                    showToast(R.string.notice_please_select_member,false);
                }else{
                    Intent intent = new Intent();
                    if (list.size() > 0) {
                        // Copied in list order; two selected members give an array of length 2.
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

        TopNavigationBar topNavigationBar = (TopNavigationBar)findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(new TopNavigationBar.OnLeftBtnClickedListener() {
            @Override
            public void onLeftBtnClicked() {
                finish();
            }
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // A restored fragment is already added, so the transaction only shows it.
        if (restored == null) {
            transaction.add(R.id.root_layout,fragment);
        }
        transaction.show(fragment).commit();
    }
    public void setCallback(OnhideInputCallBack callback) {
        this.callback = callback;
    }

    public interface OnhideInputCallBack{
        public void onConfirm();
    }

}
