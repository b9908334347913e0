/*
 * Lists tasks in a RecyclerView. Each row shows a picture, the name, the chapter count, the end
 * date, an unread marker and an exam status badge, and tapping it opens a detail screen. Rows come
 * from the held list, which addData grows in place and setData replaces; both redraw all rows. The
 * organisation name given to the constructor goes unchanged to every detail screen opened.
 * Resource type 1 opens NormalTaskDetailActivity, types 2 and 3 open SopTaskDetailActivity with
 * the same extras, and any other type shows a toast.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.TaskCenterData;
import com.brivilio.mycs.ui.activity.detail.NormalTaskDetailActivity;
import com.brivilio.mycs.ui.activity.detail.SopTaskDetailActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.RoundImageView;

import java.util.List;

public class TaskCenterAdapter extends RecyclerView.Adapter<TaskCenterAdapter.TaskCenterHolder> {

    Context                  context;
    List<TaskCenterData.RecordsBean> list;
    /**
     * Set once at construction and sent as the orgName extra on every tap, whatever the row.
     */
    String orgName;

    public TaskCenterAdapter(Context context, List<TaskCenterData.RecordsBean> list, String orgName) {
        this.context = context;
        this.list = list;
        this.orgName = orgName;
    }

    /**
     * Appends to the held list in place and redraws every row; after setData this grows the list
     * passed there.
     */
    public void addData(List<TaskCenterData.RecordsBean> recordsBeans) {
        list.addAll(recordsBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the given reference without copying it, so the caller and the adapter share the list
     * from here on.
     */
    public void setData(List<TaskCenterData.RecordsBean> recordsBeans) {
        this.list = recordsBeans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TaskCenterHolder holder, int position) {
        TaskCenterData.RecordsBean recordsBean = list.get(position);
        GlideUtil.loadDefault(recordsBean.getImgUrl(), holder.rivPic);
        holder.tvTaskName.setText(recordsBean.getTaskName());
        // The count comes from a nested chapter info object and is wrapped in 共…章, so 12 chapters
        // reads "共12章".
        holder.tvChapterSum.setText("共" + recordsBean.getChapterCountInfo().getChapterCount() + "章");
        String endTime = recordsBean.getEndTime();
        // Keeps only the first ten characters of the end time, so a value starting with yyyy-MM-dd
        // shows just the date. A shorter string throws StringIndexOutOfBoundsException, and a null
        // one throws NullPointerException.
        holder.tvEndTime.setText("终止时间：" + endTime.substring(0, 10));
        // Message status 0 hides the unread icon with INVISIBLE, which keeps its space so the row
        // layout does not shift. Any other value shows the icon.
        if(recordsBean.getMsgStatus() == 0){
            holder.ivVisitStatus.setVisibility(View.INVISIBLE);
        }else{
            holder.ivVisitStatus.setVisibility(View.VISIBLE);
        }
        // Statuses 0 to 3 each set a badge icon, a text colour and a label. An unmatched value
        // leaves whatever the recycled holder last showed.
        switch (recordsBean.getExameStatus()) {

            case 0:
                holder.ivStatus.setBackgroundResource(R.mipmap.ic_task_un_pass);
                holder.tvStatus.setTextColor(Color.parseColor("#F56C6C"));
                holder.tvStatus.setText("未通过");
                break;
            case 1:
                holder.ivStatus.setBackgroundResource(R.mipmap.collect_icon_select_hig);
                holder.tvStatus.setTextColor(Color.parseColor("#20973A"));
                holder.tvStatus.setText("通过");
                break;
            case 2:
                holder.ivStatus.setBackgroundResource(R.mipmap.ic_task_un_participate);
                holder.tvStatus.setTextColor(Color.parseColor("#BEBEBE"));
                holder.tvStatus.setText("未参加");
                break;
            case 3:
                holder.ivStatus.setBackgroundResource(R.mipmap.ic_task_starting);
                holder.tvStatus.setTextColor(Color.parseColor("#FF9429"));
                holder.tvStatus.setText("考核中");
                break;

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The resource type picks the detail screen. Branches 2 and 3 are identical and
                // both go to SopTaskDetailActivity.
                if (recordsBean.getResourceType() == 1) {
                    Intent intent = new Intent(context, NormalTaskDetailActivity.class);
                    // Start time, end time and task status are passed raw, so the detail screen
                    // gets the full end time, not the ten-character form shown in the row.
                    intent.putExtra("taskId", recordsBean.getTaskId());
                    intent.putExtra("startTime", recordsBean.getStartTime());
                    intent.putExtra("endTime", recordsBean.getEndTime());
                    intent.putExtra("orgName", orgName);
                    intent.putExtra("taskStatus", recordsBean.getStatus());
                    intent.putExtra("isShowAd", true);
                    // visitStatus is the inverse of the message flag: msgStatus 1 sends false, and
                    // any other value, including 0, sends true.
                    if(recordsBean.getMsgStatus() == 1){
                        intent.putExtra("visitStatus", false);
                    }else{
                        intent.putExtra("visitStatus", true);
                    }
                    context.startActivity(intent);
                } else if (recordsBean.getResourceType() == 2) {
                    Intent intent = new Intent(context, SopTaskDetailActivity.class);
                    intent.putExtra("taskId", recordsBean.getTaskId());
                    intent.putExtra("startTime", recordsBean.getStartTime());
                    intent.putExtra("endTime", recordsBean.getEndTime());
                    intent.putExtra("orgName", orgName);
                    intent.putExtra("taskStatus", recordsBean.getStatus());
                    intent.putExtra("isShowAd", true);
                    if(recordsBean.getMsgStatus() == 1){
                        intent.putExtra("visitStatus", false);
                    }else{
                        intent.putExtra("visitStatus", true);
                    }
                    context.startActivity(intent);
                } else if (recordsBean.getResourceType() == 3) {
                    Intent intent = new Intent(context, SopTaskDetailActivity.class);
                    intent.putExtra("taskId", recordsBean.getTaskId());
                    intent.putExtra("startTime", recordsBean.getStartTime());
                    intent.putExtra("endTime", recordsBean.getEndTime());
                    intent.putExtra("orgName", orgName);
                    intent.putExtra("taskStatus", recordsBean.getStatus());
                    intent.putExtra("isShowAd", true);
                    if(recordsBean.getMsgStatus() == 1){
                        intent.putExtra("visitStatus", false);
                    }else{
                        intent.putExtra("visitStatus", true);
                    }
                    context.startActivity(intent);
                } else {
                    // Unknown resource types open nothing and only show a short toast.
                    Toast.makeText(context, "未知课程类型", Toast.LENGTH_SHORT).show();
                }

            }
        });



    }

    @NonNull
    @Override
    public TaskCenterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's XML layout_width and layout_height are
        // dropped and the layout manager supplies default layout params when RecyclerView adds the
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_center, null, false);
        return new TaskCenterHolder(view);
    }

    interface TaskCenterCallback {

        void itemCallback(TaskCenterData.RecordsBean bean);
    }

    /**
     * Looks up all seven child views once per holder, so each bind only assigns values.
     */
    class TaskCenterHolder extends RecyclerView.ViewHolder {

        ImageView      ivVisitStatus;
        RoundImageView rivPic;
        TextView       tvTaskName;
        TextView       tvChapterSum;
        TextView       tvEndTime;
        ImageView      ivStatus;
        TextView       tvStatus;

        public TaskCenterHolder(@NonNull View itemView) {
            super(itemView);
            ivVisitStatus = itemView.findViewById(R.id.iv_item_task_center_visit_status);
            rivPic = itemView.findViewById(R.id.riv_item_task_center_pic);
            tvTaskName = itemView.findViewById(R.id.tv_item_task_center_task_name);
            tvChapterSum = itemView.findViewById(R.id.tv_item_task_center_chapter_sum);
            tvEndTime = itemView.findViewById(R.id.tv_item_task_center_end_time);
            ivStatus = itemView.findViewById(R.id.iv_item_task_center_status);
            tvStatus = itemView.findViewById(R.id.tv_item_task_center_status);
        }
    }
}
