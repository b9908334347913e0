/*
 * Displays a list of assessment records, one row each with chapter, serial, time, accuracy,
 * duration and result, plus a button that opens that record's detail screen. onBindViewHolder
 * copies each ExamDetailBean.Record into views that DetailViewHolder looks up once. The button
 * starts TutorialTestDetailActivity with the record's assessRecordId as a string.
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
import com.brivilio.mycs.entity.ExamDetailBean;
import com.brivilio.mycs.entity.ExamineDetailBean;
import com.brivilio.mycs.ui.activity.credentials.TutorialTestDetailActivity;

import java.util.List;

public class TutorialAssessmentDetailAdapter extends RecyclerView.Adapter<TutorialAssessmentDetailAdapter.DetailViewHolder> {

    Context context;
    OnDetailClickListenner onDetailClickListenner;

    List<ExamDetailBean.Record> examineListBeans;

    public TutorialAssessmentDetailAdapter(Context context, List<ExamDetailBean.Record> examineListBeans) {
        this.context = context;
        this.examineListBeans = examineListBeans;
    }

    @Override
    public int getItemCount() {
        // examineListBeans must be non-null, since its size is read directly.
        return examineListBeans.size();
    }

    public void setOnLikeListenner(OnDetailClickListenner onDetailClickListenner) {
        this.onDetailClickListenner = onDetailClickListenner;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        // A null entry leaves the row unbound, so a recycled holder keeps the previous record's
        // text and click target.
        if (examineListBeans.get(position) != null && examineListBeans != null) {
            ExamDetailBean.Record data = examineListBeans.get(position);
            // Null or empty chapter names and times become an empty string.
            holder.tv_title.setText(TextUtils.isEmpty(data.getChapterName()) ? "" : data.getChapterName());
            // Concatenating with "" yields a String, so a numeric value is shown as its digits; an
            // int passed straight to setText would select the string-resource overload instead.
            holder.examine_id.setText("" + data.getSerial());
            holder.tv_examine_time.setText(TextUtils.isEmpty(data.getInsterTime()) ? "" : data.getInsterTime());
            holder.examine_accuracy.setText("" + data.getAccuracy());
            holder.examine_time_long.setText(!TextUtils.isEmpty(data.getAssessTimeStr()) ? data.getAssessTimeStr() : "");
            holder.examine_result.setText(data.getAssessResultStr());
            // Any assessResult other than 1 uses text_red_ff and exactly 1 uses color_green_main;
            // for example, both 0 and 2 get text_red_ff.
            holder.examine_result.setTextColor(data.getAssessResult() != 1 ? context.getResources().getColor(R.color.text_red_ff) : context.getResources().getColor(R.color.color_green_main));
            // Background, enabled state and listener are set on every bind because recycled
            // holders keep what a previous row set.
            holder.btn_examine_detail.setBackgroundResource(R.drawable.bg_gray_angle_5_detail);
            holder.btn_examine_detail.setEnabled(true);
            holder.btn_examine_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen receives the record id as a String built by concatenation.
                    TutorialTestDetailActivity.open(context, "" + data.getAssessRecordId());
                }
            });
        }
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_examine, parent,false);
        return new DetailViewHolder(view);
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_title;
        public TextView tv_examine_time;
        public TextView examine_accuracy;
        public TextView examine_time_long;
        public TextView examine_id;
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

    public interface OnDetailClickListenner{
        void click(View view, ExamineDetailBean.Record record);
    }
}
