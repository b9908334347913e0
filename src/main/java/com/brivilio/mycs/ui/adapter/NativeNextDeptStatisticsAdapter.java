/*
 * Draws one row per entry: a label made of the sequence number and name, a display-only progress
 * bar scaled against the larger of the first and last entries' tmp values, and the entry's value
 * text. The entry whose name equals the name field is drawn in a highlight colour with a separate
 * progress drawable. The type field picks what a tap does: it opens one of two statistics screens
 * with taskId, the entry's distribute id and distributeType, or hands the entry to the
 * NextDeptCallback.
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

/**
 * 下级的学生统计
 */
public class NativeNextDeptStatisticsAdapter extends RecyclerView.Adapter<NativeNextDeptStatisticsAdapter.NoAttendHolder> {
    Context context;
    List<PostTrainDistributeBean> list;
    /**
     * Name of the entry to highlight; when it is empty or null, no row is highlighted.
     */
    String name;
    /**
     * Selects the tap action in bind: 0 and 2 open screens, 12 and 13 call the callback, and any
     * other value attaches no listener.
     */
    int type;
    String taskId;

    public String getDistributeType() {
        return distributeType;
    }

    public void setDistributeType(String distributeType) {
        this.distributeType = distributeType;
    }

    /**
     * Passed unchanged to both statistics screens; it stays null until setDistributeType is
     * called.
     */
    String distributeType;
    NextDeptCallback nextDeptCallback;

    /**
     * Lets the hosting screen handle taps itself: itemNextCallback is used when type is 12 and
     * itemDeptCallback when type is 13.
     */
    public interface NextDeptCallback {
        void itemNextCallback(PostTrainDistributeBean bean);

        void itemDeptCallback(PostTrainDistributeBean bean);
    }

    public NativeNextDeptStatisticsAdapter(Context context, List<PostTrainDistributeBean> list, String name, int type, String taskId, NextDeptCallback nextDeptCallback) {
        this.context = context;
        this.list = list;
        this.name = name;
        this.type = type;
        this.taskId = taskId;
        this.nextDeptCallback = nextDeptCallback;

    }


    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * The setters only store the value; rows already bound keep their colours and tap actions
     * until they are bound again.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NoAttendHolder holder, int position) {
        PostTrainDistributeBean studentStatisticsBean = list.get(position);

        // Both branches set the colour and the drawable, so a recycled row never keeps the
        // highlight of the entry it showed before.
        if (!TextUtils.isEmpty(name) && name.equals(studentStatisticsBean.getName())) {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.yellow_meng));
            holder.tv_pro.setTextColor(context.getResources().getColor(R.color.yellow_meng));
            holder.seek_bar.setProgressDrawable(context.getDrawable(R.drawable.bg_self_progress));
        } else {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.black));
            holder.tv_pro.setTextColor(context.getResources().getColor(R.color.black));
            holder.seek_bar.setProgressDrawable(context.getDrawable(R.drawable.bg_progress));
        }
        holder.tv_name.setText(studentStatisticsBean.getSeqNo() + " " + studentStatisticsBean.getName());
        // The thumb is tinted transparent and the bar is disabled below, so the SeekBar acts as a
        // plain, non-draggable progress bar from 0 to 100.
        holder.seek_bar.getThumb().setColorFilter(ContextCompat.getColor(context, R.color.transparent), PorterDuff.Mode.SRC_IN);
        holder.seek_bar.setMax(100);

        double a = 0;

        // 以首尾两项中较大的值作为进度满值
        if (list.get(0).getTmpValue() >= list.get(list.size() - 1).getTmpValue()) {
            // a is the entry's share of the full value divided by 100, and b then scales it to a
            // percentage. For example, first 50, last 20 and entry 25 give a = 0.01*25/50 = 0.005
            // and b = 50, which fills half the bar.
            a = 0.01 * studentStatisticsBean.getTmpValue() / list.get(0).getTmpValue();
        } else {
            a = 0.01 * studentStatisticsBean.getTmpValue() / list.get(list.size() - 1).getTmpValue();
        }
        double b = a * 10000;
        // A value above zero but under one percent is raised to 1, so a small non-zero entry still
        // shows a sliver instead of an empty bar; 0.4 becomes 1, while exactly 0 stays 0.
        if (b > 0 && b < 1) {
            b = 1;
        }
        // The cast truncates, so a value of 37.9 shows as 37.
        holder.seek_bar.setProgress((int) b);
        holder.seek_bar.setEnabled(false);
        holder.tv_pro.setText(studentStatisticsBean.getValue());
        if (type == 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TrainTaskStudentStatisticsActivity.open(context, taskId, studentStatisticsBean.getDistributeBizId(), distributeType);
                }
            });
        } else if (type == 12) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If the callback is null, these taps do nothing.
                    if (nextDeptCallback != null) {
                        nextDeptCallback.itemNextCallback(studentStatisticsBean);
                    }
                }
            });
        } else if (type == 13) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (nextDeptCallback != null) {
                        nextDeptCallback.itemDeptCallback(studentStatisticsBean);
                    }
                }
            });

        } else if (type == 2) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StudentStatisticsActivity.open(context, taskId, studentStatisticsBean.getDistributeBizId(), distributeType);
                }
            });
        }


    }

    @NonNull
    @Override
    public NoAttendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent keeps the root layout params of item_progress.
        View view = LayoutInflater.from(context).inflate(R.layout.item_progress, parent, false);
        return new NoAttendHolder(view);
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
