/*
 * Lists students as rows of four text cells, filling them from different fields depending on
 * orgType, which is fixed when the adapter is constructed. Rows are inflated from one layout, and
 * the holder caches their views.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.StudentStatisticsRespBean;
import com.brivilio.mycs.entity.TaskCenterData;

import java.util.List;

/**
 * 未参加学员列表
 */
public class NoAttendAdapter extends RecyclerView.Adapter<NoAttendAdapter.NoAttendHolder> {
    Context context;
    List<StudentStatisticsRespBean.StudentStatisticsBean> list;
    /**
     * Chooses the field mapping in bind; only the value 1009 switches to the alternate set of
     * fields.
     */
    int orgType;

    public NoAttendAdapter(Context context, List<StudentStatisticsRespBean.StudentStatisticsBean> list, int orgType) {
        this.context = context;
        this.list = list;
        this.orgType = orgType;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NoAttendHolder holder, int position) {
        StudentStatisticsRespBean.StudentStatisticsBean studentStatisticsBean = list.get(position);
        // With 1009 the cells show real name, identity name, major and organisation name; with any
        // other value they show real name, user name, identity name and department name.
        if (orgType == 1009) {
            holder.tv_name.setText(studentStatisticsBean.getRealName());
            holder.tv_id.setText(studentStatisticsBean.getIdentityName());
            holder.tv_doctor.setText(studentStatisticsBean.getMajorName());
            holder.tv_position.setText(studentStatisticsBean.getOrgName());
        } else {
            holder.tv_name.setText(studentStatisticsBean.getRealName());
            holder.tv_id.setText(studentStatisticsBean.getUserName());
            holder.tv_doctor.setText(studentStatisticsBean.getIdentityName());
            holder.tv_position.setText(studentStatisticsBean.getDeptName());
        }
        // Setting a listener, even an empty one, makes the row clickable, so taps are consumed
        // with no further effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    @NonNull
    @Override
    public NoAttendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent applies the root layout params of item_unattend to the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_unattend, parent, false);
        return new NoAttendHolder(view);
    }

    /**
     * Declares a single callback that receives one task-center record.
     */
    interface TaskCenterCallback {
        void itemCallback(TaskCenterData.RecordsBean recordsBean);

    }

    /**
     * Looks up the four cell views once per inflated row so bind can fill them without repeated
     * lookups.
     */
    class NoAttendHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_id;
        TextView tv_doctor;
        TextView tv_position;

        public NoAttendHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_doctor = itemView.findViewById(R.id.tv_doctor);
            tv_position = itemView.findViewById(R.id.tv_position);

        }
    }
}
