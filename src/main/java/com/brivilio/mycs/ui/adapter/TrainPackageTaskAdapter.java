/*
 * Binds each training package in the list to a card showing its name, course count, training cycle
 * and description. Rows are inflated from one layout in onCreateViewHolder and filled in
 * onBindViewHolder. A tap on the card opens the package details screen by id. A tap on the forward
 * label opens the release screen with the whole package object.
 */
package com.brivilio.mycs.ui.adapter;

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
import com.brivilio.mycs.ui.activity.task.ReleaseActivity;
import com.brivilio.mycs.ui.activity.task.TrainPackageDetailsActivity;

import java.util.List;

public class TrainPackageTaskAdapter extends RecyclerView.Adapter<TrainPackageTaskAdapter.TaskCenterHolder> {
    Context context;
    /**
     * Held by reference, and getItemCount reads its size directly, so whoever changes this list
     * must notify the adapter afterwards.
     */
    List<PackageRespBean.PackageBean> list;
    public TrainPackageTaskAdapter(Context context,List<PackageRespBean.PackageBean> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TaskCenterHolder holder, int position) {
        PackageRespBean.PackageBean packageBean = list.get(position);
        // Every row gets the same fixed icon, whatever the package holds.
        holder.iv_khz.setBackgroundResource(R.mipmap.px_icon_wxf);
        holder.tv_title.setText(packageBean.getName());
        holder.tv_taskObject.setText("教程数:"+packageBean.getNum());
        holder.tv_task_term.setText("培训周期:"+packageBean.getTrainCycle());
        holder.tv_plan_num.setText("说明:"+packageBean.getDescription());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id is passed, so the details screen must load the rest itself.
                TrainPackageDetailsActivity.open(context,packageBean.getId());
            }
        });
        holder.tv_forward_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole bean is handed over here, not just its id.
                ReleaseActivity.open(context,packageBean);
            }
        });

    }

    @NonNull
    @Override
    public TaskCenterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_preforward, null, false);
        return new TaskCenterHolder(view);
    }

    class TaskCenterHolder extends RecyclerView.ViewHolder {
        ImageView iv_khz;
        TextView tv_title;
        TextView tv_taskObject;
        TextView tv_forward_record;
        TextView tv_task_term;
        TextView tv_plan_num;
        public TaskCenterHolder(@NonNull View itemView) {
            super(itemView);
            iv_khz = itemView.findViewById(R.id.iv_khz);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_taskObject = itemView.findViewById(R.id.tv_taskObject);
            tv_task_term = itemView.findViewById(R.id.tv_task_term);
            tv_plan_num = itemView.findViewById(R.id.tv_plan_num);
            // The field name differs from the layout id: tv_forward_record is bound to
            // R.id.tv_forward.
            tv_forward_record=itemView.findViewById(R.id.tv_forward);
        }
    }

    interface TaskCenterCallback {
        void itemCallback(TaskCenterData.RecordsBean data);
    }
}
