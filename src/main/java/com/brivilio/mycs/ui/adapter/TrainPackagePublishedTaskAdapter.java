/*
 * Shows published training packages, each with its name, tutorial count, training cycle, current
 * progress and description. Labels are fixed text joined to each value. Every row opens other
 * screens using the package's id: the overview screen, the published-record screen, and, from a
 * tap on the row itself, the package details screen. The adapter only reads the list it is given
 * and offers no way to replace it.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.PackageRespBean;
import com.brivilio.mycs.entity.TaskCenterData;
import com.brivilio.mycs.ui.activity.task.PostTrainOverviewActivity;
import com.brivilio.mycs.ui.activity.task.PublishedRecordActivity;
import com.brivilio.mycs.ui.activity.task.TrainPackageDetailsActivity;

import java.util.List;

public class TrainPackagePublishedTaskAdapter extends RecyclerView.Adapter<TrainPackagePublishedTaskAdapter.TaskCenterHolder> {
    Context context;
    List<PackageRespBean.PackageBean> list;

    public TrainPackagePublishedTaskAdapter(Context context, List<PackageRespBean.PackageBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(@NonNull TaskCenterHolder holder, @SuppressLint("RecyclerView") int position) {
        PackageRespBean.PackageBean recordsBean = list.get(position);
        // Every row gets the same icon as its background, whatever its data.
        holder.iv_khz.setBackgroundResource(R.mipmap.px_icon_yxf);

        holder.tv_title.setText(recordsBean.getName());
        // String concatenation shows a null field as the text null after its label.
        holder.tv_taskObject.setText("教程数:" + recordsBean.getNum());
        holder.tv_task_term.setText("培训周期:" + recordsBean.getTrainCycle());
        holder.cur_pro.setText("当前进度:" + recordsBean.getCurrentProgress());
        holder.tv_plan_num.setText("说明:" + recordsBean.getDescription());

        //查看总览
        holder.tv_statistic_overview
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is passed as text to the overview screen, while the record and
                        // details screens receive the id value itself.
                        PostTrainOverviewActivity.open(context, recordsBean.getId() + "");
                    }
                });
        //查看员工
        holder.tv_statistic_staff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //转发记录
        holder.tv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublishedRecordActivity.open(context, recordsBean.getId());
            }
        });

        //item 点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrainPackageDetailsActivity.open(context,recordsBean.getId());
            }
        });

    }


    @NonNull
    @Override
    public TaskCenterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the row is not attached here and RecyclerView adds it when
        // needed.
        View v = LayoutInflater.from(context).inflate(R.layout.item_task_forwarded, null, false);
        return new TaskCenterHolder(v);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    interface TaskCenterCallback{
        void itemCallback(TaskCenterData.RecordsBean record);

    }

    class TaskCenterHolder extends RecyclerView.ViewHolder {
        ImageView iv_khz;
        TextView tv_title;
        TextView tv_taskObject;
        TextView tv_task_term;
        TextView cur_pro;
        TextView tv_plan_num;
        TextView tv_statistic_overview;
        TextView tv_statistic_staff;
        TextView tv_forward;

        public TaskCenterHolder(@NonNull View itemView) {
            super(itemView);
            iv_khz = itemView.findViewById(R.id.iv_khz);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_taskObject = itemView.findViewById(R.id.tv_taskObject);
            tv_task_term = itemView.findViewById(R.id.tv_task_term);
            cur_pro=itemView.findViewById(R.id.cur_pro);
            tv_plan_num = itemView.findViewById(R.id.tv_plan_num);
            tv_statistic_overview = itemView.findViewById(R.id.tv_statistic_overview);
            tv_statistic_staff = itemView.findViewById(R.id.tv_statistic_staff);
            tv_forward = itemView.findViewById(R.id.tv_forward);
        }
    }
}
