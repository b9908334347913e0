/*
 * Shows one row per paper task, with an unread marker, the time left, the question count, the end
 * time and a pass or participation status, and opens PaperTaskDetailActivity for the tapped task.
 * The constructor keeps the caller's list by reference, so addData grows that same list while
 * setData swaps in another one, and both redraw every row. Each bind resets every view it touches,
 * because RecyclerView reuses holders across positions.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.PaperCenterData;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.detail.PaperTaskDetailActivity;

import java.util.List;

public class PaperCenterAdapter extends RecyclerView.Adapter<PaperCenterAdapter.PaperCenterHolder> {

    Context context;
    /**
     * Backing rows. getItemCount and onBindViewHolder read this list directly, so it must be
     * non-null before the adapter is attached.
     */
    List<PaperCenterData.RecordsBean> list;
    String orgName;

    public PaperCenterAdapter(Context context, List<PaperCenterData.RecordsBean> list, String orgName){
        this.context = context;
        this.list = list;
        this.orgName = orgName;
    }

    /**
     * Appends a page of records to the end and refreshes the whole list rather than only the
     * inserted range.
     */
    public void addData(List<PaperCenterData.RecordsBean> listNew){
        this.list.addAll(listNew);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<PaperCenterData.RecordsBean> list){
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PaperCenterHolder holder, int position) {
        final PaperCenterData.RecordsBean recordsBean = list.get(position);

        // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift
        // between read and unread items.
        holder.ivVisitStatus.setVisibility(recordsBean.getMsgStatus()==1?View.VISIBLE:View.INVISIBLE);


        // A null task name or end time falls back to fixed placeholder text, so a recycled row
        // never keeps the previous task's values.
        if (recordsBean.getTaskName()!=null)
            holder.tvTitle.setText(recordsBean.getTaskName());
        else
            holder.tvTitle.setText("任务名称");

        //考核时间
        if(recordsBean.getExameStatus()==0){
            // The countdown is built from the record's days, hours and minutes. The switch below
            // hides it again for status 1, so it stays visible only for statuses 2 and 3; for
            // example, 2 days, 5 hours and 30 minutes reads 剩2天5小时30分.
            holder.tvNotice.setVisibility(View.GONE);
        }else{
            holder.tvNotice.setVisibility(View.VISIBLE);
            holder.tvNotice.setText("剩"+recordsBean.getEndDays()+"天"+recordsBean.getEndHours()+"小时"+recordsBean.getEndMins()+"分");
        }

        holder.tvSum.setText("共"+recordsBean.getPaperNum()+"题");

        if (recordsBean.getEndTime()!=null)
            holder.tvTime.setText("终止时间："+recordsBean.getEndTime());
        else
            holder.tvTime.setText("终止时间：xxxx-xx-xx xx:xx:xx");

        // A status outside 0 to 3 matches no case and leaves the icon, label and colour from
        // whatever record the holder last showed.
        switch (recordsBean.getExameStatus()){
            case 0: //未通过
                holder.ivStatus.setBackgroundResource(R.mipmap.ic_task_un_pass);
                holder.tvStatus.setText("未通过");
                holder.tvStatus.setTextColor(Color.parseColor("#F56C6C"));
                holder.tvNotice.setVisibility(View.GONE);
                break;

            case 1: //通过
                holder.ivStatus.setBackgroundResource(R.mipmap.collect_icon_select_hig);
                holder.tvStatus.setText("通过");
                holder.tvStatus.setTextColor(Color.parseColor("#20973A"));
                holder.tvNotice.setVisibility(View.GONE);
                break;

            case 2: //未参加
                holder.ivStatus.setBackgroundResource(R.mipmap.ic_task_un_participate);
                holder.tvStatus.setText("未参加");
                holder.tvStatus.setTextColor(Color.parseColor("#BEBEBE"));
                break;

            case 3: //考核中
                holder.ivStatus.setBackgroundResource(R.mipmap.ic_task_starting);
                holder.tvStatus.setText("考核中");
                holder.tvStatus.setTextColor(Color.parseColor("#FF9429"));
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when BaseActivity.isFastClick reports a rapid repeat tap, so a
                // quick double tap does not open the detail screen twice.
                if (BaseActivity.isFastClick()){
                    return;
                }
                // The record captured at bind time supplies the task id and its status as extras
                // for the detail screen.
                Intent intent = new Intent(context, PaperTaskDetailActivity.class);
                intent.putExtra("taskId", recordsBean.getTaskId());
                intent.putExtra("taskStatus",recordsBean.getStatus());
                context.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public PaperCenterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_paper_center,null,false);
        return new PaperCenterHolder(view);
    }

    /**
     * Looks up the row's child views once per inflated layout, so binding avoids repeated
     * findViewById calls.
     */
    class PaperCenterHolder extends RecyclerView.ViewHolder{

        ImageView ivVisitStatus;
        TextView tvTitle, tvNotice, tvSum, tvTime;
        ImageView ivStatus;
        TextView tvStatus;


        public PaperCenterHolder(@NonNull View itemView) {
            super(itemView);

            ivVisitStatus = itemView.findViewById(R.id.iv_item_paper_center_visit_status);
            tvTitle = itemView.findViewById(R.id.tv_item_paper_center_title);
            tvNotice = itemView.findViewById(R.id.tv_item_paper_center_notice);
            tvSum = itemView.findViewById(R.id.tv_item_paper_center_sum);
            tvTime = itemView.findViewById(R.id.tv_item_paper_center_time);

            ivStatus = itemView.findViewById(R.id.iv_item_paper_center_status);
            tvStatus = itemView.findViewById(R.id.tv_item_paper_center_status);
        }
    }
}
