/*
 * Shows the manager department home page, whose two text entries each open a management screen,
 * one for tasks and one for courses. The views are looked up and wired once the view exists, and
 * neither screen receives any extras.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.ManageCourseActivity;
import com.brivilio.mycs.activity.ManageTaskActivity2;

public class ManagerDepartHomePager extends BaseFragment {
    private TextView taskManagerView;
    private TextView courseManagerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manager_depart, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
    }

    /**
     * Both ids must exist in fragment_manager_depart; a missing view would make setting its
     * listener throw.
     */
    private void initViews(View view) {
        taskManagerView = (TextView) view.findViewById(R.id.task_manager);
        courseManagerView = (TextView) view.findViewById(R.id.course_manager);

        taskManagerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new instance of the screen without passing any data.
                Intent intent = new Intent(getActivity(), ManageTaskActivity2.class);
                startActivity(intent);
            }
        });

        courseManagerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ManageCourseActivity.class);
                startActivity(intent);
            }
        });
    }
}
