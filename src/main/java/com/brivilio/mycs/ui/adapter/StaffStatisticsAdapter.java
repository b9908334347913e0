/*
 * Lists per-staff statistics records as ranked rows, each with a zero-padded rank, a line of
 * identity details, a read-only bar scaled against the larger value at either end of the list, and
 * the value text. The row whose real name matches the name given at construction gets a highlight
 * colour and its own progress drawable. Tapping a row hands its record and the composed detail
 * line to the StaffStatisticsCallback.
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
import com.brivilio.mycs.entity.StaffStatData;

import java.util.List;

public class StaffStatisticsAdapter extends RecyclerView.Adapter<StaffStatisticsAdapter.NoAttendHolder> {

    Context context;
    List<StaffStatData.Record> list;
    /**
     * Name to highlight, compared with each record's real name; an empty or null value highlights
     * no row.
     */
    String name;
    int orgType;
    /**
     * Only stored and returned through its getter and setter; binding does not read it.
     */
    String distributeType;
    StaffStatisticsCallback staffStatisticsCallback;

    public StaffStatisticsAdapter(Context context, List<StaffStatData.Record> list, String name, int orgType, StaffStatisticsCallback staffStatisticsCallback) {
        this.context = context;
        this.list = list;
        this.name = name;
        this.orgType = orgType;
        this.staffStatisticsCallback = staffStatisticsCallback;
    }

    public String getDistributeType() {
        return distributeType;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public int getOrgType() {
        return orgType;
    }

    public void setDistributeType(String distributeType) {
        this.distributeType = distributeType;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    @Override
    public void onBindViewHolder(@NonNull NoAttendHolder holder, int position) {
        StaffStatData.Record staffStatData = list.get(position);
        if (!TextUtils.isEmpty(name) && name.equals(staffStatData.getRealName())) {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.yellow_meng));
            holder.tv_pro.setTextColor(context.getResources().getColor(R.color.yellow_meng));
            holder.seek_bar.setProgressDrawable(context.getDrawable(R.drawable.bg_self_progress));
        } else {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.black));
            holder.tv_pro.setTextColor(context.getResources().getColor(R.color.black));
            holder.seek_bar.setProgressDrawable(context.getDrawable(R.drawable.bg_progress));
        }
        String seqNo = "";
        // Ranks below ten get a leading zero: 7 becomes 07, while 12 stays 12.
        if (staffStatData.getRank() < 10) {
            seqNo = "0" + staffStatData.getRank();
        } else {
            seqNo = staffStatData.getRank() + "";
        }
        // This local shadows the name field, which has already been used for highlighting above.
        String name = "";
        // When orgType is 1009 the line shows identity, major and org names; any other value shows
        // account, identity and department instead.
        if (orgType == 1009) {
            name = staffStatData.getRealName() + " " + staffStatData.getIdentityName() + " " + staffStatData.getMajorName() + " " + staffStatData.getOrgName();
        } else {
            name = staffStatData.getRealName() + " " + staffStatData.getStaffAccount() + " " + staffStatData.getIdentityName() + " " + staffStatData.getDeptName();
        }
        holder.tv_name.setText(seqNo + " " + name);
        holder.seek_bar.getThumb().setColorFilter(ContextCompat.getColor(context, R.color.transparent), PorterDuff.Mode.SRC_IN);
        holder.seek_bar.setMax(100);
        double progress;
        // The reference is whichever end of the list holds the larger tmpValue, so the bar scales
        // the same whether the list is sorted up or down; the factors reduce to a percentage, e.g.
        // 20 against a top of 80 gives 20 * 0.01 / 80 * 10000 = 25.
        if (list.get(0).getTmpValue() >= list.get(list.size() - 1).getTmpValue()) {
            progress = staffStatData.getTmpValue() * 0.01 / list.get(0).getTmpValue() * 10000;
        } else {
            progress = staffStatData.getTmpValue() * 0.01 / list.get(list.size() - 1).getTmpValue() * 10000;
        }
        if (progress > 0 && progress < 1) {//进度过小时至少显示1，避免进度条不显示
            progress = 1;
        }
        // The cast truncates, e.g. 25.9 shows as 25, which is why small non-zero values are first
        // raised to 1.
        holder.seek_bar.setProgress((int) progress);
        // Disabled so the bar only shows progress and cannot be dragged; its thumb is already
        // tinted transparent above.
        holder.seek_bar.setEnabled(false);
        holder.tv_pro.setText(staffStatData.getValue());

        // Effectively final copy so the click listener can capture the composed detail line.
        String finalName = name;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (staffStatisticsCallback != null) {
                    staffStatisticsCallback.staffCallback(staffStatData, finalName);
                }
            }
        });
    }

    @NonNull
    @Override
    public NoAttendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_progress, parent, false);
        return new NoAttendHolder(inflate);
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

    public interface StaffStatisticsCallback {
        /**
         * 个人学习数据
         *
         * @param record 当前数据
         */
        void staffCallback(StaffStatData.Record record, String staffInfo);
    }
}
