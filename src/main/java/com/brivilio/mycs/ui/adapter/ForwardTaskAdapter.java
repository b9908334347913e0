/*
 * Lists the tasks of a forwarding task center, one CreatedData.CreatedResData per RecyclerView
 * row. The constructor reads the saved "personalInfoData" JSON and takes isSuperView from the
 * staff entry at MineFragment.selectIndex. onBindViewHolder then combines that flag with each
 * task's status and assignStatus to pick the status icon and to set the text, enabled state and
 * background of the forward and two statistics buttons. Taps open ForwardActivity, one of two
 * statistics screens, or WebviewTaskActivity with a task detail address and a mode of 2 or 3.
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
import com.brivilio.mycs.entity.CreatedData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.TaskCenterData;
import com.brivilio.mycs.ui.activity.WebviewTaskActivity;
import com.brivilio.mycs.ui.activity.task.ForwardActivity;
import com.brivilio.mycs.ui.activity.task.TrainTaskStatisticsOverviewActivity;
import com.brivilio.mycs.ui.activity.task.TrainTaskStudentStatisticsActivity;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * description：转发任务中心任务列表
 */
public class ForwardTaskAdapter extends RecyclerView.Adapter<ForwardTaskAdapter.TaskCenterHolder> {

    Context context;
    List<CreatedData.CreatedResData> list;
    /**
     * Stays 0 when no profile is saved or it has no staff list; a value of 1 hides the forward
     * button on forwardable tasks.
     */
    int isSuperView;
    public ForwardTaskAdapter(Context context, List<CreatedData.CreatedResData> list) {
        this.context = context;
        this.list = list;
        //先获取医院信息userStaffList
        String userInfoJson = (String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", "");
        if (!TextUtils.isEmpty(userInfoJson)) {
            PersonalInfoData infoData = JSONUtils.fromJson(userInfoJson, PersonalInfoData.class);
            if (infoData != null) {
                List<PersonalInfoData.UserStaffListBean> userStaffList = infoData.getUserStaffList();
                if (userStaffList != null) {
                    // MineFragment.selectIndex must be a valid index into userStaffList, or get
                    // throws and the adapter is not built.
                    PersonalInfoData.UserStaffListBean userStaffListBean = userStaffList.get(MineFragment.selectIndex);
                    isSuperView = userStaffListBean.getIsSuperView();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null; the adapter keeps that reference
        // and does not copy it.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TaskCenterHolder holder, int position) {
        CreatedData.CreatedResData model = list.get(position);
        // A null or empty task name shows as an empty title.
        String taskName = TextUtils.isEmpty(model.getTaskName()) ? "" : model.getTaskName();
        holder.tv_title.setText(taskName);

        String taskObject = TextUtils.isEmpty(model.getTaskObjectString()) ? "" : model.getTaskObjectString();
        holder.tv_taskObject.setText("任务对象:" + taskObject);

        // Start and end times are joined with "~" as returned; a null value prints as "null".
        holder.tv_task_term.setText("任务期限:" + model.getStartTime() + "~" + model.getEndTime());

        // Join and pass counts fall back to 0 when getTaskStatistcsDto() is null, e.g. requireNum
        // 30 with no statistics gives "计划人数:30参与人数:0 通过人数:0".
        holder.tv_plan_num.setText("计划人数:" + model.getRequireNum() + "参与人数:" + (model.getTaskStatistcsDto() == null ? 0 : model.getTaskStatistcsDto().getJoinNum()) + " 通过人数:" + (model.getTaskStatistcsDto() == null ? 0 : model.getTaskStatistcsDto().getPassNum()));

        //0:待发布，1：未开始， 2：发布中，3：已过期，5：开展中
        if (model.getStatus() == 0) {
            // A status outside 0, 1, 2, 3 and 5 leaves the icon from whatever task this recycled
            // holder showed before.
            holder.iv_khz.setImageResource(R.mipmap.px_icon_dfb);
        } else if (model.getStatus() == 1) {
            holder.iv_khz.setImageResource(R.mipmap.px_icon_wks);
        } else if (model.getStatus() == 2) {
            holder.iv_khz.setImageResource(R.mipmap.px_icon_fbz);
        } else if (model.getStatus() == 5) {
            holder.iv_khz.setImageResource(R.mipmap.px_icon_khz);
        } else if (model.getStatus() == 3) {
            holder.iv_khz.setImageResource(R.mipmap.px_icon_ygq);
        }
        // Reset on every bind because a recycled row may have been hidden by the super-view branch
        // below.
        holder.tv_forward.setVisibility(View.VISIBLE);
        // For an assignStatus other than 1, 2 or 4, none of the three buttons is updated, so they
        // keep the previous binding's state. For assignStatus 1, a super-view user gets no forward
        // button. Anyone else gets an enabled button only for status 1 or 5. Both statistics
        // buttons stay disabled until the task is forwarded.
        if (model.getAssignStatus() == 1) { // assignStatus//是否转发，0：未转发，1：可转发，2:已转发
            if (isSuperView == 1) {
                holder.tv_forward.setVisibility(View.GONE);
            } else  {
                if (model.getStatus() == 1 || model.getStatus() == 5) {
                    holder.tv_forward.setText("转发");
                    holder.tv_forward.setEnabled(true);
                    holder.tv_forward.setBackgroundResource(R.drawable.bg_green_angle_2);
                } else {
                    holder.tv_forward.setText("转发");
                    holder.tv_forward.setEnabled(false);
                    holder.tv_forward.setBackgroundResource(R.drawable.bg_green_meng_angle_2);
                }
            }
            holder.tv_statistic_overview.setEnabled(false);
            holder.tv_statistic_overview.setBackgroundResource(R.drawable.bg_green_meng_angle_2);

            holder.tv_statistic_staff.setBackgroundResource(R.drawable.bg_green_meng_angle_2);
            holder.tv_statistic_staff.setEnabled(false);
        } else if (model.getAssignStatus() == 2) {
            // Already forwarded: forwarding is switched off and both statistics screens become
            // available.
            holder.tv_forward.setText("已转发");
            holder.tv_forward.setEnabled(false);
            holder.tv_forward.setBackgroundResource(R.drawable.bg_green_meng_angle_2);
            holder.tv_statistic_overview.setEnabled(true);
            holder.tv_statistic_overview.setBackgroundResource(R.drawable.bg_green_angle_2);

            holder.tv_statistic_staff.setEnabled(true);
            holder.tv_statistic_staff.setBackgroundResource(R.drawable.bg_green_angle_2);
        } else if (model.getAssignStatus() == 4) {
            //转发中
            holder.tv_forward.setText("转发中");
            // Forwarding in progress is handled like forwarded: the forward button is disabled and
            // the statistics buttons are enabled.
            holder.tv_forward.setEnabled(false);
            holder.tv_forward.setBackgroundResource(R.drawable.bg_green_meng_angle_2);
            holder.tv_statistic_staff.setEnabled(true);
            holder.tv_statistic_staff.setBackgroundResource(R.drawable.bg_green_angle_2);
            holder.tv_statistic_overview.setEnabled(true);
            holder.tv_statistic_overview.setBackgroundResource(R.drawable.bg_green_angle_2);
        }

        holder.tv_statistic_overview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric task id is passed as a String here, while the staff screen below
                // receives it unconverted.
                TrainTaskStatisticsOverviewActivity.open(context, model.getTaskId() +"");
            }
        });
        holder.tv_statistic_staff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrainTaskStudentStatisticsActivity.open(context, model.getTaskId(),"","4");
            }
        });

        // The handler checks the same conditions as binding. It acts only for assignStatus 1,
        // opening ForwardActivity for status 1 or 5 and showing a short toast otherwise.
        holder.tv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.getAssignStatus() == 1) {
                    if (model.getStatus() == 1 || model.getStatus() == 5) {
                        ForwardActivity.open(context, model.getTaskId());
                    } else {
                        Toast.makeText(context,"不可转发",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Mode 2 is used only for a forwardable task with status 0 or 5. Every other case uses
        // mode 3, e.g. assignStatus 1 with status 1 gives 3.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.getAssignStatus() == 1) { //可转发
                    if ( model.getStatus() == 0 || model.getStatus() == 5) {
                        WebviewTaskActivity.open("https://m.mycs.example/#/taskDetail?taskId=" + model.getTaskId(), 2);
                    } else {
                        WebviewTaskActivity.open("https://m.mycs.example/#/taskDetail?taskId=" + model.getTaskId(), 3);
                    }
                } else {
                    WebviewTaskActivity.open("https://m.mycs.example/#/taskDetail?taskId=" + model.getTaskId(), 3);
                }

            }
        });
    }

    @NonNull
    @Override
    public TaskCenterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout_* attributes on the item layout's root
        // element are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_forward, null, false);
        return new TaskCenterHolder(view);
    }

    interface TaskCenterCallback {
        void itemCallback(TaskCenterData.RecordsBean model);
    }

    /**
     * Looks up the row's eight views once, when the holder is created, so binding does not search
     * the view tree again.
     */
    class TaskCenterHolder extends RecyclerView.ViewHolder {

        ImageView iv_khz;
        TextView tv_title;
        TextView tv_taskObject;
        TextView tv_task_term;
        TextView tv_plan_num;
        TextView tv_statistic_overview;
        TextView tv_statistic_staff;
        //转发
        TextView tv_forward;

        public TaskCenterHolder(@NonNull View itemView) {
            super(itemView);
            iv_khz = itemView.findViewById(R.id.iv_khz);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_taskObject = itemView.findViewById(R.id.tv_taskObject);
            tv_task_term = itemView.findViewById(R.id.tv_task_term);
            tv_plan_num = itemView.findViewById(R.id.tv_plan_num);
            tv_statistic_overview = itemView.findViewById(R.id.tv_statistic_overview);
            tv_statistic_staff = itemView.findViewById(R.id.tv_statistic_staff);
            tv_forward = itemView.findViewById(R.id.tv_forward);
        }
    }
}
