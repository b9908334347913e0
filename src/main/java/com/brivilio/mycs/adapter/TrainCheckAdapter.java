/*
 * Binds each task a manager checks: the name, the unit, the pass rate and the deadline. A holder
 * kept in the row's tag avoids repeated view lookups.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ToDoTaskEntity;

/**
 * The tasks a manager checks: task name, the unit, the pass rate of its learners and the deadline.
 */
public class TrainCheckAdapter extends ABaseAdapter<ToDoTaskEntity> {

    public TrainCheckAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getItemView(int position, ToDoTaskEntity entity, View convertView) {
        ViewHolder holder;
        // A new row gets its holder as the tag. A recycled one must come from this method, or the
        // cast of its tag fails.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_train_check, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameText.setText(entity.getTaskName());
        holder.enterpriseText.setText(entity.getEnterpriseName());
        holder.passRateText.setText(entity.getPassRate());
        // The deadline text comes from the dead_line resource with the end time filled in, as in
        // the to-do list.
        holder.deadlineText.setText(getString(R.string.dead_line, entity.getEndTime()));
        return convertView;
    }

    private static class ViewHolder {
        final TextView nameText;
        final TextView enterpriseText;
        final TextView passRateText;
        final TextView deadlineText;

        ViewHolder(View view) {
            nameText = (TextView) view.findViewById(R.id.check_task_name_tv);
            enterpriseText = (TextView) view.findViewById(R.id.check_enterprise_tv);
            passRateText = (TextView) view.findViewById(R.id.check_pass_rate_tv);
            deadlineText = (TextView) view.findViewById(R.id.check_deadline_tv);
        }
    }
}
