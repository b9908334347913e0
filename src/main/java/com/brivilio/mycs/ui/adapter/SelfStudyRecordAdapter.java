/*
 * Displays a list of self-study records, each row giving the video name, the watch time and the
 * study time behind fixed Chinese labels, using the item_selfstudy_record layout. A null
 * constructor argument is swapped for an empty list so later calls never dereference null;
 * otherwise the caller's own list is used. addData and removeAllData change that list directly and
 * redraw everything via notifyDataSetChanged, which lets the host clear and append pages of
 * records.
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
import com.brivilio.mycs.entity.StatisticsSelfRecordData;

import java.util.ArrayList;
import java.util.List;

public class SelfStudyRecordAdapter extends RecyclerView.Adapter<SelfStudyRecordAdapter.SelfRecordHolder> {

    Context context;

    //数据源
    List<StatisticsSelfRecordData.RecordsBean> recordsBeanList;

    public SelfStudyRecordAdapter(Context context, List<StatisticsSelfRecordData.RecordsBean> arrayList) {
        this.context = context;
        if (arrayList == null) {
            recordsBeanList = new ArrayList<>();
        } else {
            recordsBeanList = arrayList;
        }
    }

    //添加数据
    public void addData(List<StatisticsSelfRecordData.RecordsBean> recordsBeans) {
        // Mutates the list handed to the constructor, if any, and needs a non-null argument.
        this.recordsBeanList.addAll(recordsBeans);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return recordsBeanList == null ? 0 : recordsBeanList.size();
    }


    public void removeAllData() {
        // Empties the same list object the caller may still hold.
        recordsBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SelfRecordHolder holder, int position) {
        // Every field is rewritten on bind so recycled holders never keep old text.
        StatisticsSelfRecordData.RecordsBean recordsBean = recordsBeanList.get(position);
        holder.tvChapterName.setText(recordsBean.getVideoName());
        holder.tvStudyDuration.setText("观看时长：" + recordsBean.getWatchTimeStr());
        holder.tvStudyTime.setText("自学时间：" + recordsBean.getInsterTime());
    }

    @NonNull
    @Override
    public SelfRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_selfstudy_record, null, false);
        return new SelfRecordHolder(view);
    }

    class SelfRecordHolder extends RecyclerView.ViewHolder {

        TextView tvChapterName;
        TextView tvStudyTime;
        TextView tvStudyDuration;

        public SelfRecordHolder(@NonNull View itemView) {
            super(itemView);
            tvChapterName = itemView.findViewById(R.id.tv_item_self_record_chapter_name);
            tvStudyTime = itemView.findViewById(R.id.tv_item_self_record_study_time);
            tvStudyDuration = itemView.findViewById(R.id.tv_item_self_record_study_duration);
        }
    }
}
