/*
 * Shows post-training distribution statistics as rows of sequence number and name, a read-only bar
 * scaled against the larger end value of the list, and the value text, highlighting the row whose
 * name matches the configured name. The type given at construction decides where a row tap leads:
 * 0 opens the training-task student statistics screen, 2 opens the student statistics screen, and
 * any other value attaches no click handler. The click handlers call equals on distributeType, so
 * it needs to be set through its setter before a row is tapped.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.PostTrainDistributeBean;
import com.brivilio.mycs.ui.activity.task.StudentStatisticsActivity;
import com.brivilio.mycs.ui.activity.task.TrainTaskStudentStatisticsActivity;

import java.util.List;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.NoAttendHolder> {

    Context context;
    List<PostTrainDistributeBean> list;
    String distributeType;
    String name;
    /**
     * Fixed for the adapter's lifetime, so every row gets the same kind of click target.
     */
    int type;
    /**
     * Passed unchanged to whichever statistics screen a row opens.
     */
    String taskId;

    public StatisticsAdapter(Context context, List<PostTrainDistributeBean> list, String name, int type, String taskId) {
        this.context = context;
        this.list = list;
        this.name = name;
        this.type = type;
        this.taskId = taskId;
    }

    public String getDistributeType() {
        return distributeType;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public String getName() {
        return name;
    }

    public void setDistributeType(String distributeType) {
        this.distributeType = distributeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void onBindViewHolder(@NonNull NoAttendHolder holder, int position) {
        PostTrainDistributeBean postTrainDistributeBean = list.get(position);
        // Name can be changed later through setName; rows already shown keep their old colours
        // until they are bound again.
        if (!TextUtils.isEmpty(name) && name.equals(postTrainDistributeBean.getName())) {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.yellow_meng));
            holder.tv_pro.setTextColor(context.getResources().getColor(R.color.yellow_meng));
            holder.seek_bar.setProgressDrawable(context.getDrawable(R.drawable.bg_self_progress));
        } else {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.black));
            holder.tv_pro.setTextColor(context.getResources().getColor(R.color.black));
            holder.seek_bar.setProgressDrawable(context.getDrawable(R.drawable.bg_progress));
        }
        holder.tv_name.setText(postTrainDistributeBean.getSeqNo() + " " + postTrainDistributeBean.getName());
        holder.seek_bar.getThumb().setColorFilter(ContextCompat.getColor(context, R.color.transparent), PorterDuff.Mode.SRC_IN);
        holder.seek_bar.setMax(100);
        double progress;
        // Values are scaled to the 0 to 100 bar against whichever end of the list is larger, e.g.
        // 45 with a top of 90 gives 45 * 0.01 / 90 * 10000 = 50.
        if (list.get(0).getTmpValue() >= list.get(list.size() - 1).getTmpValue()) {
            progress = postTrainDistributeBean.getTmpValue() * 0.01 / list.get(0).getTmpValue() * 10000;
        } else {
            progress = postTrainDistributeBean.getTmpValue() * 0.01 / list.get(list.size() - 1).getTmpValue() * 10000;
        }
        if (progress > 0 && progress < 1) {//进度过小时至少显示1，避免进度条不显示
            progress = 1;
        }
        // The cast truncates toward zero, so 49.8 shows as 49.
        holder.seek_bar.setProgress((int) progress);
        holder.seek_bar.setEnabled(false);
        holder.tv_pro.setText(postTrainDistributeBean.getValue());
        if (type == 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every distributeType value, whether "1", "2" or anything else, leads to the
                    // same call with the task id, the row's distribute business id and the type.
                    if (distributeType.equals("1")) {
                        TrainTaskStudentStatisticsActivity.open(context, taskId, postTrainDistributeBean.getDistributeBizId(), distributeType);
                    } else if (distributeType.equals("2")) {
                        TrainTaskStudentStatisticsActivity.open(context, taskId, postTrainDistributeBean.getDistributeBizId(), distributeType);
                    } else {
                        TrainTaskStudentStatisticsActivity.open(context, taskId, postTrainDistributeBean.getDistributeBizId(), distributeType);
                    }
                }
            });
        } else if (type == 2) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As above, all three branches make the same call, here to the student
                    // statistics screen.
                    if (distributeType.equals("1")) {
                        StudentStatisticsActivity.open(context, taskId, postTrainDistributeBean.getDistributeBizId(), distributeType);
                    } else if (distributeType.equals("2")) {
                        StudentStatisticsActivity.open(context, taskId, postTrainDistributeBean.getDistributeBizId(), distributeType);
                    } else {
                        StudentStatisticsActivity.open(context, taskId, postTrainDistributeBean.getDistributeBizId(), distributeType);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public NoAttendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent keeps the layout params on the item's root.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_progress, parent, false);
        return new NoAttendHolder(inflate);
    }

    class NoAttendHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_pro;
        SeekBar seek_bar;

        public NoAttendHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_pro = itemView.findViewById(R.id.tv_pro);
            seek_bar = itemView.findViewById(R.id.seek_bar);
        }
    }
}
