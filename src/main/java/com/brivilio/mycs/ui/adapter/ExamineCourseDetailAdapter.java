/*
 * Lists assessment records for a course, one row per StatisticsTaskRecordDetailData, showing
 * chapter name, serial, time, accuracy, duration and a pass or fail result. The detail button
 * opens AnswerDetailActivity for that record's assessment id. The string fields fall back to an
 * empty string when the source is null or empty, so a recycled row does not keep an old value in
 * them.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ExamineDetailBean;
import com.brivilio.mycs.entity.StatisticsTaskRecordDetailData;
import com.brivilio.mycs.ui.activity.detail.AnswerDetailActivity;

import java.util.List;

public class ExamineCourseDetailAdapter extends RecyclerView.Adapter<ExamineCourseDetailAdapter.DetailViewHolder> {

    Context context;
    List<StatisticsTaskRecordDetailData> records;

    public ExamineCourseDetailAdapter(Context context, List<StatisticsTaskRecordDetailData> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    OnDetailClickListenner onDetailClickListenner;

    public void setOnLikeListenner(OnDetailClickListenner onLikeListenner) {
        this.onDetailClickListenner = onLikeListenner;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        StatisticsTaskRecordDetailData taskRecordData = records.get(position);
        // A null entry binds nothing, leaving the recycled row's old content in place.
        if (taskRecordData != null) {
            holder.tv_title.setText(TextUtils.isEmpty(taskRecordData.getChapterName())?"":taskRecordData.getChapterName());
            // Prefixing with an empty string passes a CharSequence; a bare numeric serial would go
            // to the setText(int) overload, which reads it as a resource id.
            holder.examine_id.setText(""+taskRecordData.getSerial());
            holder.tv_examine_time.setText(TextUtils.isEmpty(taskRecordData.getInsterTime())?"":taskRecordData.getInsterTime());
            holder.examine_accuracy.setText(TextUtils.isEmpty(taskRecordData.getCorrectScale())?"":taskRecordData.getCorrectScale());
            holder.examine_time_long.setText(!TextUtils.isEmpty(taskRecordData.getAssessTimeStr())?taskRecordData.getAssessTimeStr():"");
            // assessResult 0 shows the not-passed text in red; every other value shows the passed
            // text in the main green.
            holder.examine_result.setText(taskRecordData.getAssessResult()==0?"未通过":"通过");
            holder.examine_result.setTextColor(taskRecordData.getAssessResult()==0?context.getResources().getColor(R.color.text_red_ff):context.getResources().getColor(R.color.color_green_main));
            // The listener captures this row's record and is replaced on each bind, so a reused
            // button opens the record now shown.
            holder.btn_examine_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnswerDetailActivity.open(context,taskRecordData.getAssessRecordId());
                }
            });

        }
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_examine, parent, false);
        DetailViewHolder vh = new DetailViewHolder(view);

        return vh;
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title, examine_id, tv_examine_time, examine_accuracy, examine_time_long;
        TextView examine_result;
        Button btn_examine_detail;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            examine_id = itemView.findViewById(R.id.examine_id);
            tv_examine_time = itemView.findViewById(R.id.examine_time);
            examine_accuracy = itemView.findViewById(R.id.examine_accuracy);
            examine_time_long = itemView.findViewById(R.id.examine_time_long);
            examine_result = itemView.findViewById(R.id.examine_result);
            btn_examine_detail = itemView.findViewById(R.id.btn_examine_detail);
        }
    }

    /**
     * Receives the tapped view and a record from ExamineDetailBean; it is stored through
     * setOnLikeListenner.
     */
    public interface OnDetailClickListenner {
        void click(View view, ExamineDetailBean.Record articalEntity);
    }

}
