/*
 * Shows one row per StudentStatisticsBean and opens the examine detail screen for that record when
 * the row is tapped. The text placed in the four identity fields depends on an org type read from
 * cached personal info in shared preferences, and that lookup runs again for every bound row. Org
 * type 1009 shows identity, major and org name; any other type shows user name, identity and
 * department. The list set at construction is the one the adapter keeps, and removeAllData clears
 * it in place.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.StudentStatisticsRespBean;
import com.brivilio.mycs.ui.activity.task.ExamineDetailActivity;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @TITLE: 考核中的适配器
 **/
public class CheckingAdapter extends RecyclerView.Adapter<CheckingAdapter.TaskRecordHolder> {
    Context context;
    List<StudentStatisticsRespBean.StudentStatisticsBean> recordsBeanList;

    /**
     * A null list is replaced with an empty ArrayList, so the field is never null and
     * removeAllData can always clear it.
     */
    public CheckingAdapter(Context context, List<StudentStatisticsRespBean.StudentStatisticsBean> recordsBeanList) {
        this.context = context;
        if (recordsBeanList == null) {
            this.recordsBeanList = new ArrayList<>();
        } else {
            this.recordsBeanList = recordsBeanList;
        }
    }

    @Override
    public int getItemCount() {
        return recordsBeanList == null ? 0 : recordsBeanList.size();
    }

    /**
     * Clears the list in place, so a list the caller passed in is emptied too, then redraws every
     * row.
     */
    public void removeAllData() {
        recordsBeanList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the org type of the staff entry at MineFragment.selectIndex in the cached personal
     * info. It returns 0 when nothing is cached or parsing yields null. Once data exists, the
     * staff list must be non-null and must contain that index.
     */
    private int getType() {
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(context);
        String personaUser = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", "");
        PersonalInfoData data = null;
        if (!TextUtils.isEmpty(personaUser)) {
            data = JSONUtils.fromJson(personaUser, PersonalInfoData.class);
        }
        if (data == null) {
            return 0;
        }
        return data.getUserStaffList().get(MineFragment.selectIndex).getOrgType();
    }

    @Override
    public void onBindViewHolder(@NonNull TaskRecordHolder holder, int position) {
        final StudentStatisticsRespBean.StudentStatisticsBean recordsBean = recordsBeanList.get(position);
        // getType runs on every bind, so the cached JSON is parsed again for each row. 1009
        // selects the first set of labels; any other value, including 0 when nothing is cached,
        // selects the second.
        if (getType() == 1009) {
            holder.tv_name.setText(recordsBean.getRealName());
            holder.tv_id.setText(recordsBean.getIdentityName());
            holder.tv_doctor.setText(recordsBean.getMajorName());
            holder.tv_position.setText(recordsBean.getOrgName());
        }else{
            holder.tv_name.setText(recordsBean.getRealName());
            holder.tv_id.setText(recordsBean.getUserName());
            holder.tv_doctor.setText(recordsBean.getIdentityName());
            holder.tv_position.setText(recordsBean.getDeptName());
        }
        // Values are appended to their labels as received, with no formatting of time, duration or
        // rate.
        holder.tv_item_task_record_start_time.setText("开考时间：" + recordsBean.getJoinedTime());
        holder.tv_item_task_record_test_time.setText("考核时长：" + recordsBean.getExamineDuration());
        holder.tv_item_task_record_finish_pro.setText("完成度：" + recordsBean.getRate());
        holder.iv_item_task_record_study_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the record's package, task, user and org ids, in that order.
                ExamineDetailActivity.open(context, recordsBean.getPackageId(), recordsBean.getTaskId(), recordsBean.getUserId(), recordsBean.getOrgId());
            }
        });
    }

    @NonNull
    @Override
    public TaskRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout params from a RecyclerView parent are not applied to
        // the row root.
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_checking, null, false);
        return new TaskRecordHolder(view);
    }


    class TaskRecordHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_id;
        TextView tv_doctor;
        TextView tv_position;
        TextView tv_item_task_record_start_time;
        TextView tv_item_task_record_test_time;
        TextView tv_item_task_record_finish_pro;
        ImageView iv_item_task_record_study_progress;
        LinearLayout llRecordBody;
        LinearLayout llRecordContent;

        public TaskRecordHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_doctor = itemView.findViewById(R.id.tv_doctor);
            tv_position = itemView.findViewById(R.id.tv_position);
            tv_item_task_record_start_time = itemView.findViewById(R.id.tv_item_task_record_start_time);
            tv_item_task_record_test_time = itemView.findViewById(R.id.tv_item_task_record_test_time);
            tv_item_task_record_finish_pro = itemView.findViewById(R.id.tv_item_task_record_finish_pro);
            iv_item_task_record_study_progress = itemView.findViewById(R.id.iv_item_task_record_study_progress);
            llRecordBody = itemView.findViewById(R.id.ll_item_task_record_detail_body);
            llRecordContent = itemView.findViewById(R.id.ll_item_task_record_detail_content);

        }
    }
}
