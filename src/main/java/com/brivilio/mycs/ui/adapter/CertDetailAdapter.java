/*
 * Lists the exam records of one certificate. Each record shows its status, score, time spent and
 * exam period. onBindViewHolder maps the record's status code to which views are visible and what
 * text they show. It drops a zero fraction from the score and turns the exam time into hh:mm:ss
 * through parseValue and formatValue. The answer link opens the result screen only for records
 * with status 3 that passed.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ExamRecordData;
import com.brivilio.mycs.ui.activity.credentials.CertPaperAnsweResultActivity;

import java.text.DecimalFormat;
import java.util.List;

public class CertDetailAdapter extends RecyclerView.Adapter<CertDetailAdapter.LiveHolder> {

    Context context;
    List<ExamRecordData> liveRecords;
    long certId;

    public CertDetailAdapter(Context context, List<ExamRecordData> liveRecords, long certId) {
        this.context = context;
        this.liveRecords = liveRecords;
        this.certId = certId;
    }

    /**
     * Builds a DecimalFormat pattern of l zeros, followed by a point and r zeros when r is
     * positive, and formats v with it. For example, formatValue(5, 2, 0) uses "00" and gives "05",
     * and formatValue(3.14159f, 1, 2) uses "0.00" and gives "3.14". If formatting throws, the
     * exception's message is returned in place of a number.
     */
    public static String formatValue(float v, int l, int r) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < l; i++) {
            sb.append("0");
        }
        if (sb.length() < 0) {
            sb.append("0");
        }
        if (r > 0) {
            sb.append(".");
        }
        for (int i = 0; i < r; i++) {
            sb.append("0");
        }
        try {
            DecimalFormat derbyFormat = new DecimalFormat(sb.toString());
            return derbyFormat.format(v);
        } catch (Exception ex) {
            return ex.getMessage();
        }
    }

    /**
     * Splits v into seconds, minutes and hours by repeated division by 60, and pads each part to
     * two digits. For example, 3725 gives s=5, f=2, r=1 and the text "01:02:05".
     */
    private String parseValue(int v) {
        int s = v % 60;
        v = v / 60;
        int f = v % 60;
        v = v / 60;

        int r = v %60;

        return formatValue(r, 2, 0) + ":" + formatValue(f, 2, 0) + ":" + formatValue(s, 2, 0);
    }

    @Override
    public int getItemCount() {
        return liveRecords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LiveHolder holder, int position) {
        ExamRecordData liveRecord = liveRecords.get(position);
        // Status 0 and 1 hide the record block, and 2 and 3 show it. Only status 3 sets the pass
        // text here: green "通过" when passed is 1, red "未通过" otherwise, replacing the "考核完成" set
        // just before.
        switch (liveRecord.getStatus()) {
            case 0:
            case 1:
                holder.rlExamRecord.setVisibility(View.GONE);
                break;
            case 2:
                holder.rlExamRecord.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.tvExamStatus.setText("考核完成");
                holder.rlExamRecord.setVisibility(View.VISIBLE);
                if (liveRecord.getPassed() == 1) {
                    holder.tvExamStatus.setText("通过");
                    holder.tvExamStatus.setTextColor(Color.parseColor("#20973A"));
                } else {
                    holder.tvExamStatus.setText("未通过");
                    holder.tvExamStatus.setTextColor(Color.parseColor("#F56C6C"));
                }
                break;
        }
        // Status 2 means the score is still being computed, so placeholder texts stand in for the
        // score and the duration.
        if (liveRecord.getStatus() == 2) {
            holder.tvExamStatus.setText("成绩计算中");
            holder.tvExamStatus.setTextColor(Color.parseColor("#F56C6C"));
            holder.tvExamScore.setText("得分：-分");
            holder.tvSpendTime.setText("时长：--");
        } else {
            holder.tvExamScore.setText("得分：" + liveRecord.getScore()+"分");
            // Drops a zero fraction from the score's text form. "85.0" and "85.00" both show as
            // "85分", while "85.5" keeps its fraction.
            String split = liveRecord.getScore() + "";
            String[] s = split.split("\\.");
            if (s.length > 1 && s[1].equals("00")) {
                holder.tvExamScore.setText("得分：" + s[0]+"分");
            } else if (s.length > 1 && s[1].equals("0")) {
                holder.tvExamScore.setText("得分：" + s[0]+"分");
            }
            // The exam time is passed to parseValue as a count of seconds.
            holder.tvSpendTime.setText("时长："+parseValue(liveRecord.getExamTime()));
        }
        holder.tvExamTime.setText("考试时间："+liveRecord.getStartTime() + " ~ " + liveRecord.getEndTime());
        holder.tvAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a record with status 3 and passed equal to 1 opens
                // CertPaperAnsweResultActivity. It passes the record id and an empty title and
                // asks for a result with request code 100, so context must be an Activity. Every
                // other record shows a toast instead.
                if (liveRecord.getStatus() == 3 && liveRecord.getPassed() == 1) {
                    Intent intent = new Intent(context, CertPaperAnsweResultActivity.class);
                    intent.putExtra("recordId", liveRecord.getExamRecordId());
                    intent.putExtra("title", "");
                    ((Activity) context).startActivityForResult(intent, 100);
                } else {
                    Toast.makeText(context, "考试未通过，不允许查看", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @NonNull
    @Override
    public LiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so layout parameters in the item's root are not
        // resolved against the list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_perper_detail, null, false);
        return new LiveHolder(view);
    }


    /**
     * Holds the record block and the status, score, period, answer-link and duration texts of one
     * exam record.
     */
    class LiveHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlExamRecord;
        TextView tvExamStatus, tvExamScore, tvExamTime, tvAnswer,tvSpendTime;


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

}
