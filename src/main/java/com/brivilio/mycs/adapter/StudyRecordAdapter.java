/*
 * Shows study records as rows of R.layout.item_study_record, each displaying the record's add
 * time, course name and staff text as given. A ViewHolder is created once per inflated row and
 * stored in its tag. It carries the three TextViews for reuse whenever the list recycles that row.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.StudyRecordEntity;

/**
 * Describe:学习记录-adapter
 */
public class StudyRecordAdapter extends ABaseAdapter<StudyRecordEntity> {

    public StudyRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getView(int position, StudyRecordEntity entity, View convertView) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_study_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // All three values are set on every call, including for recycled rows, so text from the
        // row's previous record is always overwritten.
        holder.publishTimeView.setText(entity.getAddTime());
        holder.courseNameView.setText(entity.getCourseName());
        holder.publishMembersView.setText(entity.getStaff());

        return convertView;
    }

    private class ViewHolder {
        TextView publishTimeView;
        TextView courseNameView;
        TextView publishMembersView;

        public ViewHolder(View convertView) {
            publishTimeView = (TextView) convertView.findViewById(R.id.tv_pulish_time);
            courseNameView = (TextView) convertView.findViewById(R.id.tv_course_name);
            publishMembersView = (TextView) convertView.findViewById(R.id.tv_pulish_members);
        }

    }
}
