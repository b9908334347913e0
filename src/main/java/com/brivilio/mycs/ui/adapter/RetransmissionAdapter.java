/*
 * Binds a list of TrainPlanData.TrainPlanRes training plans into rows that show the name, course
 * count, cycle, progress, description and a status icon. The constructor reads the cached
 * personalInfoData JSON once to set isSuperView. onBindViewHolder combines that flag with the type
 * passed in and each plan's status and trainStatus to decide whether the forward button shows and
 * is enabled, and whether the two statistics buttons are active. Taps go to PublishPlanActivity,
 * PostTrainOverviewActivity, StudentStatisticsActivity or a WebviewPlanActivity detail page, each
 * keyed by the plan id.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.TaskCenterData;
import com.brivilio.mycs.entity.TrainPlanData;
import com.brivilio.mycs.ui.activity.WebviewPlanActivity;
import com.brivilio.mycs.ui.activity.task.PostTrainOverviewActivity;
import com.brivilio.mycs.ui.activity.task.PublishPlanActivity;
import com.brivilio.mycs.ui.activity.task.StudentStatisticsActivity;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;

import java.util.List;

public class RetransmissionAdapter extends RecyclerView.Adapter<RetransmissionAdapter.TaskCenterHolder> {
    Context context;
    /**
     * Kept by reference, not copied; getItemCount reads its size directly, so the caller must
     * notify the adapter after changing it.
     */
    List<TrainPlanData.TrainPlanRes> list;
    /**
     * Only the value 1 turns on the forward button. Any other value hides it and enables the
     * statistics buttons from trainStatus alone.
     */
    int type;

    int isSuperView; //是否是超级角色 1 是 0否
    /**
     * isSuperView stays 0 in three cases: the preference is empty, fromJson returns null, or the
     * staff list is null.
     */
    public RetransmissionAdapter(Context context, List<TrainPlanData.TrainPlanRes> list,int type){
        this.context=context;
        this.list=list;
        this.type=type;
        String personalInfoData = (String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", "");
        if (!TextUtils.isEmpty(personalInfoData)){
            PersonalInfoData personalInfoData1 = JSONUtils.fromJson(personalInfoData, PersonalInfoData.class);
            if (personalInfoData1!=null){
                List<PersonalInfoData.UserStaffListBean> userStaffList = personalInfoData1.getUserStaffList();
                if (userStaffList!=null){
                    // Uses the staff entry at the static MineFragment.selectIndex, so that index
                    // must lie within the list. The flag is read only here, so a later change of
                    // index does not reach an adapter that already exists.
                    isSuperView=userStaffList.get(MineFragment.selectIndex).getIsSuperView();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TaskCenterHolder holder, int i) {
        TrainPlanData.TrainPlanRes createdResData = list.get(i);
        holder.tv_title.setText(createdResData.getName());
        holder.tv_coursenum.setText("教程数:"+createdResData.getNum());
        holder.tv_task_train_cycle.setText("培训周期:"+createdResData.getTrainCycle());
        holder.tv_plan_pro.setText("当前进度:"+createdResData.getCurrentProgress());
        holder.tv_plan_explain.setText("说明:"+createdResData.getDescription());
        // trainStatus 0, 1 and 2 each pick an icon. Any other value sets no image, so the row
        // keeps whatever icon it was last bound with.
        if (createdResData.getTrainStatus()==0){
            holder.iv_khz.setImageResource(R.mipmap.px_icon_wks_plan);
        }else if (createdResData.getTrainStatus()==1){
            holder.iv_khz.setImageResource(R.mipmap.px_icon_jxz);
        }else if (createdResData.getTrainStatus()==2){
            holder.iv_khz.setImageResource(R.mipmap.px_icon_yjs);
        }
        //只有 type 为 1 时显示转发
        if(type==1){
            holder.tv_forward.setVisibility(View.VISIBLE);
            // With status 0, forward is enabled only while trainStatus is 0 or 1, and both
            // statistics buttons are disabled. With status 1, forward is disabled and both
            // statistics buttons are enabled.
            if (createdResData.getStatus()==0){ //是否转发
                if (createdResData.getTrainStatus()==0||createdResData.getTrainStatus()==1) {
                    holder.tv_forward.setText("转发");
                    holder.tv_forward.setEnabled(true);
                    // Throughout this method, enabled buttons get color_green_main and disabled
                    // ones get green_meng.
                    holder.tv_forward.setBackgroundColor(context.getResources().getColor(R.color.color_green_main));
                }else{
                    holder.tv_forward.setText("转发");
                    holder.tv_forward.setEnabled(false);
                    holder.tv_forward.setBackgroundColor(context.getResources().getColor(R.color.green_meng));
                }
                holder.tv_statistic_overview.setEnabled(false);
                holder.tv_statistic_overview.setBackgroundColor(context.getResources().getColor(R.color.green_meng));
                holder.tv_statistic_staff.setBackgroundColor(context.getResources().getColor(R.color.green_meng));
                holder.tv_statistic_staff.setEnabled(false);
            }else if (createdResData.getStatus()==1){
                holder.tv_forward.setText("已转发");
                holder.tv_forward.setEnabled(false);
                holder.tv_forward.setBackgroundColor(context.getResources().getColor(R.color.green_meng));
                holder.tv_statistic_overview.setEnabled(true);
                holder.tv_statistic_staff.setEnabled(true);
                holder.tv_statistic_overview.setBackgroundColor(context.getResources().getColor(R.color.color_green_main));
                holder.tv_statistic_staff.setBackgroundColor(context.getResources().getColor(R.color.color_green_main));
            }

            // Opens the publish screen with 2, the name, template name, id, 0, the range built as
            // start + "~" + end (start A and end B give "A~B"), and parentFaceFlag. For status 1
            // the click does nothing.
            holder.tv_forward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (createdResData.getStatus()==0){ //是否转发
                        if (createdResData.getTrainStatus()==0||createdResData.getTrainStatus()==1) {
                            PublishPlanActivity.open(context,2,createdResData.getName(),createdResData.getTemplateName(), createdResData.getId(), 0, createdResData.getStartLocalDateTime()+"~"+createdResData.getEndLocalDateTime(),createdResData.getParentFaceFlag());
                        }else{
                            Toast.makeText(context,"不可转发",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }else {
            // Without forwarding, the statistics buttons are enabled for any trainStatus other
            // than 0, for example 1 or 2.
            holder.tv_forward.setVisibility(View.GONE);
            if (createdResData.getTrainStatus()==0){
                holder.tv_statistic_overview.setBackgroundColor(context.getResources().getColor(R.color.green_meng));
                holder.tv_statistic_staff.setBackgroundColor(context.getResources().getColor(R.color.green_meng));
                holder.tv_statistic_overview.setEnabled(false);
                holder.tv_statistic_staff.setEnabled(false);
            }else {
                holder.tv_statistic_overview.setBackgroundColor(context.getResources().getColor(R.color.color_green_main));
                holder.tv_statistic_staff.setBackgroundColor(context.getResources().getColor(R.color.color_green_main));
                holder.tv_statistic_overview.setEnabled(true);
                holder.tv_statistic_staff.setEnabled(true);
            }
        }
        // This runs after both branches, so for a super role it overrides the VISIBLE set in the
        // type 1 branch.
        if (isSuperView==1){ //是超级角色不显示转发
            holder.tv_forward.setVisibility(View.GONE);
        }

        // Listeners are reset on every bind and capture this row's plan. When a view is recycled
        // they replace the handlers of the plan it showed before.
        holder.tv_statistic_overview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PostTrainOverviewActivity.open(context,createdResData.getId()+"");
            }
        });
        holder.tv_statistic_staff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the id as a string, then an empty string and "4" as the remaining
                // arguments.
                StudentStatisticsActivity.open(context,createdResData.getId()+"","","4");
            }
        });
        // All three branches open the same detail page with the plan id appended as projectId, so
        // status and trainStatus do not change where the tap leads.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击详情
                if (createdResData.getStatus()==0){ //是否转发
                    if (createdResData.getTrainStatus()==0||createdResData.getTrainStatus()==1){
                        WebviewPlanActivity.open("https://m.training.example/#projectDetail?projectId="+createdResData.getId());
                    }else{
                        WebviewPlanActivity.open("https://m.training.example/#projectDetail?projectId="+createdResData.getId());
                    }
                }else{
                    WebviewPlanActivity.open("https://m.training.example/#projectDetail?projectId="+createdResData.getId());
                }
            }
        });
    }

    @NonNull
    @Override
    public TaskCenterHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_retransmission, null, false);
        return new TaskCenterHolder(view);
    }
    interface TaskCenterCallback{
        void itemCallback(TaskCenterData.RecordsBean recordsBean);
    }

    /**
     * Looks up each child view once per holder, so later binds reuse these references.
     */
    class TaskCenterHolder extends RecyclerView.ViewHolder {
        ImageView iv_khz;
        TextView tv_title, tv_coursenum,tv_task_train_cycle,tv_plan_pro,tv_plan_explain,tv_statistic_overview,tv_statistic_staff,tv_forward;
        public TaskCenterHolder(@NonNull View view) {
            super(view);
            iv_khz = (ImageView) view.findViewById(R.id.iv_khz);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_coursenum = (TextView) view.findViewById(R.id.tv_coursenum);
            tv_task_train_cycle = (TextView) view.findViewById(R.id.tv_task_train_cycle);
            tv_plan_pro = (TextView) view.findViewById(R.id.tv_plan_pro);
            tv_plan_explain = (TextView) view.findViewById(R.id.tv_plan_explain);
            tv_statistic_overview = (TextView) view.findViewById(R.id.tv_statistic_overview);
            tv_statistic_staff = (TextView) view.findViewById(R.id.tv_statistic_staff);
            tv_forward = (TextView) view.findViewById(R.id.tv_forward);

        }
    }
}
