/*
 * Shows a plain list of hospital names inside the task detail screen. The list view is built in
 * code and fills its parent. Its adapter is created lazily, so setHospitals can be called before
 * or after the view exists, and both paths share one adapter.
 */
package com.brivilio.mycs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.TaskInfoActivity2;
import com.brivilio.mycs.adapter.ABaseAdapter;

import java.util.ArrayList;

/**
 * 待办任务详情页面中的医院展示
 */
public class TaskInfoHospitalFragment extends BaseFragment {

    private TaskInfoActivity2 activity;
    private HospitalAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a TaskInfoActivity2, or this cast fails.
        activity = (TaskInfoActivity2) getActivity();
        ListView listView = new ListView(getActivity());
        // -1 is MATCH_PARENT for both width and height.
        listView.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
        listView.setVerticalScrollBarEnabled(false);
        return listView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ListView listView = (ListView) view;
        ensureAdapter();
        listView.setAdapter(adapter);
    }

    /**
     * Replaces all names and redraws. If the view is not created yet, the items wait in the
     * adapter until onViewCreated attaches it.
     */
    public void setHospitals(ArrayList<String> hospitals) {
        ensureAdapter();
        adapter.setItems(hospitals);
        adapter.notifyDataSetChanged();
    }

    private void ensureAdapter() {
        if (adapter == null) {
            adapter = new HospitalAdapter(getActivity());
        }
    }


    /**
     * 医院待办任务展示adapter
     */
    private class HospitalAdapter extends ABaseAdapter<String> {


        public HospitalAdapter(Context context) {
            super(context);
        }

        @Override
        protected View bindView(int position, String item, View convertView) {
            View view;
            ViewHolder holder;
            // Rows are recycled: a new row is inflated only when none is given, and its holder is
            // kept in the tag so later binds skip the id lookup.
            if (convertView == null) {
                view = View.inflate(getContext(), R.layout.item_task_info_hospital, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            holder.nameView.setText(item);
            return view;
        }

        private class ViewHolder {
            TextView nameView;

            public ViewHolder(View view) {
                nameView = (TextView) view.findViewById(R.id.tv_hospital_name);
            }
        }
    }
}
