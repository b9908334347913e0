/*
 * Lists per-user study hours, with each StatisticsAmountItemEntity filling one
 * R.layout.item_amount row. The name line is built from the real name and user name, and the
 * amount line from the count through the hour_unit string. Rows are recycled through a ViewHolder
 * kept in the view tag.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.StatisticsAmountItemEntity;

/**
 * 课程学习时长
 *
 */
public class StudyHoursAdapter extends ABaseAdapter<StatisticsAmountItemEntity> {

    public StudyHoursAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getView(int position, StatisticsAmountItemEntity entity,
                           View convertView) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_amount, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both names go into the single study_task_name resource, the same pattern
        // StudyTaskAmountAdapter uses for its rows.
        holder.nameView.setText(getString(R.string.study_task_name, entity.getRealName(), entity.getUserName()));
        holder.amountView.setText(getString(R.string.hour_unit, entity.getCount()));
        return convertView;
    }

    private static class ViewHolder {
        TextView nameView;
        TextView amountView;

        private ViewHolder(View rootView) {
            nameView = (TextView) rootView.findViewById(R.id.name_tv);
            amountView = (TextView) rootView.findViewById(R.id.amount_tv);

        }
    }
}
