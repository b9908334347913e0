/*
 * Shows the members joined to a task inside the task detail screen, and opens a member's check
 * details on tap. Like the hospital page, it builds its list in code and creates the adapter
 * lazily, so setMembers works before the view exists.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brivilio.mycs.activity.CheckDetailsActivity;
import com.brivilio.mycs.activity.TaskInfoActivity2;
import com.brivilio.mycs.adapter.TaskInfoMemberAdapter;
import com.brivilio.mycs.entity.JoinMember;

import java.util.ArrayList;

/**
 * 待办任务详情页面中的人员展示
 */
public class TaskInfoMemberFragment extends BaseFragment {
    private TaskInfoMemberAdapter adapter;
    private TaskInfoActivity2 activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a TaskInfoActivity2; the click handler reads the task id and type from
        // it.
        activity = (TaskInfoActivity2) getActivity();
        ListView listView = new ListView(getActivity());
        listView.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
        listView.setVerticalScrollBarEnabled(false);
        return listView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ListView listView = (ListView) view;
        ensureAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new itemClickListener());
    }
    
    //人员列表点击事件监听器
    private class itemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The tapped row's member is passed whole under "obj", together with the task id from
            // the host.
            JoinMember joinMember = (JoinMember) parent.getItemAtPosition(position);
            Intent detailIntent = new Intent(getActivity(), CheckDetailsActivity.class);
            detailIntent.putExtra("obj", joinMember);
            detailIntent.putExtra("taskId", activity.getShownTaskId());
            // Task type "common" is sent as "0" and "sop" as "1"; any other type sends no taskType
            // extra.
            if (activity.getTaskType().equals("common")) {
                detailIntent.putExtra("taskType", "0");
            } else if (activity.getTaskType().equals("sop")) {
                detailIntent.putExtra("taskType", "1");

            }
            startActivity(detailIntent);
        }
    }

    /**
     * Replaces the adapter's members and redraws; if the view does not exist yet, this same
     * adapter is attached later.
     */
    public void setMembers(ArrayList<JoinMember> members) {
        ensureAdapter();
        adapter.setMembers(members);
        adapter.notifyDataSetChanged();
    }

    private void ensureAdapter() {
        if (adapter == null) {
            adapter = new TaskInfoMemberAdapter(getActivity());
        }
    }
}
