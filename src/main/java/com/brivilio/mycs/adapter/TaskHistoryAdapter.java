/*
 * Fills rows of a task-history list from TaskResultEntity: name, deadline, accuracy score and rank
 * are formatted through string resources, and an image shows whether the task was passed. Views
 * are looked up once per inflated row and cached in a ViewHolder kept in the row's tag.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.TaskResultEntity;

public class TaskHistoryAdapter extends ABaseAdapter<TaskResultEntity> {

    public TaskHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getItemView(int position, TaskResultEntity entity, View convertView) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_task_history, null);
            holder = new ViewHolder();
            holder.nameTv = (TextView) convertView
                    .findViewById(R.id.study_archive_name_tv);
            holder.dateTv = (TextView) convertView
                    .findViewById(R.id.study_archive_date_tv);
            holder.scoreTv = (TextView) convertView
                    .findViewById(R.id.study_archive_score_tv);
            holder.resultImage = (ImageView) convertView
                    .findViewById(R.id.result_image);
            holder.rankTv = (TextView) convertView.findViewById(R.id.rank_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameTv.setText(entity.getName());
        // The deadline value is passed as the argument of the dead_line format string.
        holder.dateTv.setText(getContext().getString(R.string.dead_line,
                entity.getDeadline()));
        holder.scoreTv.setText(getContext().getString(
                R.string.task_accuracy, String.valueOf(entity.getScore())));
        holder.rankTv.setText(getContext().getString(R.string.task_rank, String.valueOf(entity.getRank())));
        // Only 0 shows the unpass image; any other value, such as 1 or 2, shows pass.
        if (entity.getIsPassed() == 0) {
            holder.resultImage.setImageResource(R.drawable.unpass);
        } else {
            holder.resultImage.setImageResource(R.drawable.pass);
        }
        return convertView;
    }

    /**
     * Holds the row's child views so that reused rows skip findViewById.
     */
    private static class ViewHolder {
        TextView nameTv;
        TextView dateTv;
        TextView scoreTv;
        TextView rankTv;
        ImageView resultImage;
    }
}
