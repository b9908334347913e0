/*
 * Lists created training tasks with name, target, period and counts, plus a status icon and action
 * buttons whose behaviour depends on status. The constructor reads cached personal-info JSON from
 * shared preferences to get isSuperView for the staff entry at MineFragment.selectIndex, and this
 * value decides whether status 0 rows show any actions. Statuses 1, 2, 3 and 5 are wired the same
 * way: the overview button opens the statistics overview, the staff button opens student
 * statistics, and the row opens the web task detail with mode 3. Status 0 rows open the detail
 * with mode 1, and when the task has a packageId the staff button becomes a publish entry.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.CreatedData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TaskCenterData;
import com.brivilio.mycs.ui.activity.WebviewTaskActivity;
import com.brivilio.mycs.ui.activity.task.TrainTaskStatisticsOverviewActivity;
import com.brivilio.mycs.ui.activity.task.TrainTaskStudentStatisticsActivity;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;

import java.util.List;

public class PublishedTaskAdapter extends RecyclerView.Adapter<PublishedTaskAdapter.TaskCenterHolder> {

    interface TaskCenterCallback{
        void itemCallback(TaskCenterData.RecordsBean recordsBean);
    }


    Context context;
    List<CreatedData.CreatedResData> list;

    /**
     * Stays 0 when preferences hold nothing, parsing yields null, or the staff list is null; only
     * the value 1 changes binding.
     */
    int isSuperView;

    /**
     * On code 1 with Boolean data true, shows a toast and opens the task detail in mode 3; a false
     * value does nothing; any other code toasts the server message.
     */
    private void publish(String taskId,CreatedData.CreatedResData createdResData){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).publishTask(taskId), new RxSubscriber<Result>(context,"发布中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    Boolean isSuccess=(Boolean)result.getData();
                    if(isSuccess){
                        Toast.makeText(context,"发布成功!",Toast.LENGTH_SHORT).show();
                        WebviewTaskActivity.open("https://m.training.example/#/taskDetail?taskId="+taskId,3);
                    }
                } else {
                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String taskId,int errorStatus) {

            }
        });
    }
    public PublishedTaskAdapter(Context context, List<CreatedData.CreatedResData> list) {
        this.context = context;
        this.list = list;
        // An empty default stands for no cached info and leaves isSuperView at 0.
        String personalStr=(String)new SharedPreferencesUtil(context).getSharedPreference("personalInfoData","");
        if(!TextUtils.isEmpty(personalStr)){
            PersonalInfoData personalInfoData= JSONUtils.fromJson(personalStr,PersonalInfoData.class);
            if(personalInfoData!=null){
                List<PersonalInfoData.UserStaffListBean> userStaffListBeans=personalInfoData.getUserStaffList();
                if(userStaffListBeans!=null){
                    // Requires selectIndex to be a valid index into the staff list; the value is
                    // read once here and not refreshed afterwards.
                    isSuperView=userStaffListBeans.get(MineFragment.selectIndex).getIsSuperView();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TaskCenterHolder holder, int position) {
        CreatedData.CreatedResData createdResData=list.get(position);
        holder.tv_title.setText(createdResData.getTaskName());
        holder.tv_taskObject.setText("任务对象:"+createdResData.getTaskObjectString());
        holder.tv_task_term.setText("任务期限:"+createdResData.getStartTime()+"~"+createdResData.getEndTime());
        // A null statistics object shows 0 for both joined and passed; e.g. requireNum 10 with no
        // statistics object shows 10, 0 and 0.
        holder.tv_plan_num.setText("计划人数:"+createdResData.getRequireNum()+"参与人数:"+(createdResData.getTaskStatistcsDto()==null?0:createdResData.getTaskStatistcsDto().getJoinNum())+" 通过人数:"+(createdResData.getTaskStatistcsDto()==null?0:createdResData.getTaskStatistcsDto().getPassNum()));
        // Reset on every bind because the status 0 super-view path hides the row; without this
        // reset, a recycled holder would keep it hidden for other statuses.
        holder.ll_view.setVisibility(View.VISIBLE);
        if (createdResData.getStatus() == 0) {
            // With isSuperView 1, the action row is hidden and the row's click listener is
            // cleared.
            if(isSuperView==1){
                holder.ll_view.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
            }
            else{
                holder.iv_khz.setImageResource(R.mipmap.px_icon_dfb);
                // With a packageId, the overview button is hidden and the staff button is
                // relabelled to open the detail in mode 1; without one, both buttons show staff
                // statistics as in the later statuses.
                if(!TextUtils.isEmpty(createdResData.getPackageId())){
                    holder.tv_statistic_overview.setVisibility(View.GONE);
                    holder.tv_statistic_staff.setVisibility(View.VISIBLE);
                    holder.tv_statistic_staff.setText("发布");
                    holder.tv_statistic_staff.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                               WebviewTaskActivity.open("https://m.training.example/#/taskDetail?taskId="+createdResData.getTaskId(),1);
                        }
                    });
                }
                else{
                    holder.tv_statistic_overview.setVisibility(View.VISIBLE);
                    holder.tv_statistic_staff.setVisibility(View.VISIBLE);
                    holder.tv_statistic_staff.setText("人员统计");
                    holder.tv_statistic_staff.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TrainTaskStudentStatisticsActivity.open(context,createdResData.getTaskId(),"","4");
                        }
                    });
                }
                // Wired even when the overview button is hidden above, so it works again once a
                // rebind makes the button visible.
                holder.tv_statistic_overview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrainTaskStatisticsOverviewActivity.open(context,createdResData.getTaskId()+"");
                    }
                });
                // Unpublished tasks open the detail with mode 1, while every later status below
                // uses mode 3.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebviewTaskActivity.open("https://m.training.example/#/taskDetail?taskId="+createdResData.getTaskId(),1);
                    }
                });
            }
            }
        else if (createdResData.getStatus() == 1) {
            // The status 1, 2, 5 and 3 blocks are identical except for the icon resource, so a
            // behaviour change has to be made in all four.
            holder.iv_khz.setImageResource(R.mipmap.px_icon_wks);
            holder.tv_statistic_overview.setVisibility(View.VISIBLE);
            holder.tv_statistic_staff.setVisibility(View.VISIBLE);
            holder.tv_statistic_staff.setText("人员统计");
            holder.tv_statistic_overview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrainTaskStatisticsOverviewActivity.open(context,createdResData.getTaskId()+"");
                }
            });
            holder.tv_statistic_staff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrainTaskStudentStatisticsActivity.open(context,createdResData.getTaskId(),"","4");
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebviewTaskActivity.open("https://m.training.example/#/taskDetail?taskId="+createdResData.getTaskId(),3);
                }
            });
        }
            else if (createdResData.getStatus() == 2) {
            // Same wiring as status 1; only the icon is px_icon_fbz.
            holder.iv_khz.setImageResource(R.mipmap.px_icon_fbz);
            holder.tv_statistic_overview.setVisibility(View.VISIBLE);
            holder.tv_statistic_staff.setVisibility(View.VISIBLE);
            holder.tv_statistic_staff.setText("人员统计");
            holder.tv_statistic_overview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrainTaskStatisticsOverviewActivity.open(context,createdResData.getTaskId()+"");
                }
            });
            holder.tv_statistic_staff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrainTaskStudentStatisticsActivity.open(context,createdResData.getTaskId(),"","4");
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebviewTaskActivity.open("https://m.training.example/#/taskDetail?taskId="+createdResData.getTaskId(),3);
                }
            });
        }
        else  if (createdResData.getStatus() ==5) {
            // Same wiring as status 1; only the icon is px_icon_khz.
            holder.iv_khz.setImageResource(R.mipmap.px_icon_khz);
            holder.tv_statistic_overview.setVisibility(View.VISIBLE);
            holder.tv_statistic_staff.setVisibility(View.VISIBLE);
            holder.tv_statistic_staff.setText("人员统计");
            holder.tv_statistic_overview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrainTaskStatisticsOverviewActivity.open(context,createdResData.getTaskId()+"");
                }
            });
            holder.tv_statistic_staff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrainTaskStudentStatisticsActivity.open(context,createdResData.getTaskId(),"","4");
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebviewTaskActivity.open("https://m.training.example/#/taskDetail?taskId="+createdResData.getTaskId(),3);
                }
            });
        }
        else  if (createdResData.getStatus() ==3) {
            // Same wiring as status 1; only the icon is px_icon_ygq.
            holder.iv_khz.setImageResource(R.mipmap.px_icon_ygq);
            holder.tv_statistic_overview.setVisibility(View.VISIBLE);
            holder.tv_statistic_staff.setVisibility(View.VISIBLE);
            holder.tv_statistic_staff.setText("人员统计");
            holder.tv_statistic_overview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrainTaskStatisticsOverviewActivity.open(context,createdResData.getTaskId()+"");
                }
            });
            holder.tv_statistic_staff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrainTaskStudentStatisticsActivity.open(context,createdResData.getTaskId(),"","4");
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebviewTaskActivity.open("https://m.training.example/#/taskDetail?taskId="+createdResData.getTaskId(),3);
                }
            });
        }
    }

    @NonNull
    @Override
    public TaskCenterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout params from item_task are not applied to
        // the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_task, null, false);
        return new TaskCenterHolder(view);
    }

    /**
     * Caches the row's views once per holder, so binding does no repeated lookups.
     */
    class TaskCenterHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_taskObject;
        TextView tv_task_term;
        TextView tv_plan_num,tv_statistic_overview,tv_statistic_staff;
        ImageView iv_khz;
        LinearLayout ll_view;
        public TaskCenterHolder(@NonNull View itemView) {
            super(itemView);
            iv_khz=itemView.findViewById(R.id.iv_khz);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_taskObject=itemView.findViewById(R.id.tv_taskObject);
            tv_task_term=itemView.findViewById(R.id.tv_task_term);
            tv_plan_num=itemView.findViewById(R.id.tv_plan_num);
            tv_statistic_overview=itemView.findViewById(R.id.tv_statistic_overview);
            tv_statistic_staff=itemView.findViewById(R.id.tv_statistic_staff);
            ll_view=itemView.findViewById(R.id.ll_view);
        }
    }
}
