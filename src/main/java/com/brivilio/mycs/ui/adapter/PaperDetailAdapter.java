/*
 * Lists a task's exam attempts, showing each attempt's outcome, score, time spent and start-to-end
 * window, and opens the answer review for an attempt. onBindViewHolder first sets the result row's
 * visibility from the attempt status. It then fills in the score and duration, using placeholders
 * while the score is still being calculated. parseValue and formatValue turn a duration in seconds
 * into a zero-padded hh:mm:ss string.
 */
package com.brivilio.mycs.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ExamRecordData;
import com.brivilio.mycs.ui.activity.task.PaperAnswerResultActivity;

import java.text.DecimalFormat;
import java.util.List;

public class PaperDetailAdapter extends RecyclerView.Adapter<PaperDetailAdapter.LiveHolder> {
    Context context;
    List<ExamRecordData> liveRecords;
    /**
     * Passed to the review screen as its title. taskId is stored, but the click handler reads the
     * task id from each record instead.
     */
    String taskName;
    long taskId;

    public PaperDetailAdapter(Context context, List<ExamRecordData> liveRecords, String taskName,long taskId){
        this.context = context;
        this.liveRecords = liveRecords;
        this.taskName = taskName;
        this.taskId = taskId;
    }

    @Override
    public int getItemCount() {
        return liveRecords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LiveHolder holder, int position) {
        final ExamRecordData examRecordData = liveRecords.get(position);
        // Statuses 0 and 1 hide the result row and 2 and 3 show it. The text for status 2 is
        // filled in by the check that follows the switch.
        switch (examRecordData.getStatus()){
            case 0://未提交
                holder.rlExamRecord.setVisibility(View.GONE);
                break;

            case 1://考核中
                holder.rlExamRecord.setVisibility(View.GONE);
                break;

            case 2: //成绩计算中
                holder.rlExamRecord.setVisibility(View.VISIBLE);
                break;

            case 3: //考核完成
                holder.tvExamStatus.setText("考核完成");
                holder.rlExamRecord.setVisibility(View.VISIBLE);

                // Only passed == 1 counts as passing; any other value shows the failing label.
                if (examRecordData.getPassed()==1){
                    holder.tvExamStatus.setText("通过");
                    holder.tvExamStatus.setTextColor(Color.parseColor("#20973A"));
                }

                else{
                    holder.tvExamStatus.setText("未通过");
                    holder.tvExamStatus.setTextColor(Color.parseColor("#F56C6C"));
                }
                break;
        }

        if (examRecordData.getStatus()==2){
            holder.tvExamStatus.setText("成绩计算中");
            holder.tvExamStatus.setTextColor(Color.parseColor("#F56C6C"));
            holder.tvExamScore.setText("得分：-分");
            holder.tvSpendTime.setText("时长：--");
        }else {
            holder.tvExamScore.setText("得分：" + examRecordData.getScore() + "分");
            // Drops a fractional part made only of zeros, so 88.0 or 88.00 show as 88, while 88.5
            // keeps its decimals.
            String[] strScore = (examRecordData.getScore() + "").split("\\.");
            if (strScore.length > 1 && strScore[1].equals("00"))
                holder.tvExamScore.setText("得分：" + strScore[0] + "分");
            else if (strScore.length > 1 && strScore[1].equals("0"))
                holder.tvExamScore.setText("得分：" + strScore[0] + "分");

            // The exam time is treated as a count of seconds and formatted by parseValue.
            holder.tvSpendTime.setText("时长：" + parseValue(examRecordData.getExamTime()));
        }

        holder.tvExamTime.setText("考试时间：" + examRecordData.getStartTime() + " ~ " + examRecordData.getEndTime());

        // Opens the review for this attempt with startActivityForResult and request code 100, so
        // the host activity can react when the review closes. The context must be an Activity, or
        // the cast fails.
        holder.tvAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PaperAnswerResultActivity.class);
                intent.putExtra("recordId",examRecordData.getExamRecordId());
                intent.putExtra("taskId",examRecordData.getTaskId());
                intent.putExtra("title",taskName);
                ((Activity)context).startActivityForResult(intent,100);
            }
        });
    }

    @NonNull
    @Override
    public LiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_perper_detail,null,false);
        return new LiveHolder(view);
    }

    class LiveHolder extends RecyclerView.ViewHolder{
        TextView tvExamStatus, tvExamScore, tvExamTime, tvAnswer,tvSpendTime;
        RelativeLayout rlExamRecord;


        public LiveHolder(@NonNull View itemView) {
            super(itemView);

            rlExamRecord = itemView.findViewById(R.id.rl_activity_paper_task_detail_exam_record);
            tvExamStatus = itemView.findViewById(R.id.tv_activity_paper_task_detail_exam_status);
            tvExamScore = itemView.findViewById(R.id.tv_activity_paper_task_detail_exam_score);
            tvExamTime = itemView.findViewById(R.id.tv_activity_paper_task_detail_exam_time);
            tvAnswer = itemView.findViewById(R.id.tv_activity_paper_task_detail_answer);
            tvSpendTime = itemView.findViewById(R.id.tv_activity_paper_task_detail_spend_time);
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds. For 3725, the remainder gives 5 seconds,
     * 3725 / 60 = 62 gives 2 minutes, and 62 / 60 = 1 gives 1 hour, producing 01:02:05.
     */
    private String parseValue(int oldValue){
        int second=oldValue % 60 ;
        int divide = oldValue / 60 ;
        int minute=divide % 60;
        int hour=(divide / 60) % 60;
        String value = PaperDetailAdapter.formatValue(hour,2,0)+":"+
                PaperDetailAdapter.formatValue(minute,2,0)+":"+
                PaperDetailAdapter.formatValue(second,2,0);
        return value;
    }

    /**
     * Builds a DecimalFormat pattern of iMax integer zeros and dMax decimal zeros. So
     * formatValue(5, 2, 0) uses pattern 00 and returns 05, and formatValue(1.5f, 2, 1) uses 00.0
     * and returns 01.5.
     */
    public static String formatValue(float f, int iMax, int dMax) {
        StringBuffer sb = new StringBuffer();
        for(int i=0; i<iMax ; i++) {
            sb.append("0");
        }
        if(sb.length() < 0) sb.append("0");
        // The decimal point is added only when at least one decimal digit is requested; otherwise
        // the value prints as a whole number.
        if(dMax>0) sb.append(".");
        for(int i=0; i<dMax ; i++) {
            sb.append("0");
        }
        DecimalFormat df = null;
        try {
            df = new DecimalFormat(sb.toString());
            return df.format(f);
        }catch (Exception e){
            return e.getMessage();
        }
    }

}
