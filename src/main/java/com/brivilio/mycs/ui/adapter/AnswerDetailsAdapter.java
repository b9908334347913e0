/*
 * Lists answered question records with a status icon, the title and its type in two colors, one
 * inflated line per option, the standard answer, and an error-correction link. The passed value
 * chooses the icon. Each option's isChoose and isAnswer flags set its text color. Tapping the
 * correction text opens ErrorCorrectionActivity with the record's chapter info, paper group and
 * paper question ids.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.AnswerDetailsBean;
import com.brivilio.mycs.entity.ExamineDetailBean;
import com.brivilio.mycs.ui.activity.ErrorCorrectionActivity;

import java.util.List;

public class AnswerDetailsAdapter extends RecyclerView.Adapter<AnswerDetailsAdapter.DetailViewHolder> {
    Context context;
    /**
     * Kept by reference; item count and binding read it directly.
     */
    List<AnswerDetailsBean.Record> examineListBeans;

    OnDetailClickListenner onDetailClickListenner;


    public AnswerDetailsAdapter(Context context, List<AnswerDetailsBean.Record> examineListBeans) {
        this.context = context;
        this.examineListBeans = examineListBeans;
    }


    @Override
    public int getItemCount() {
        return examineListBeans.size();
    }

    /**
     * Stores the listener and replaces any one set earlier.
     */
    public void setOnLikeListenner(OnDetailClickListenner onDetailClickListenner) {
        this.onDetailClickListenner = onDetailClickListenner;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        if (examineListBeans.get(position) == null || examineListBeans == null) return;
        AnswerDetailsBean.Record detailBean = examineListBeans.get(position);

        // Passed 0 shows the error icon, 1 the right icon and 2 the unanswered icon; other values
        // set none, so a recycled row keeps its old icon.
        if (detailBean.getPassed() == 0){
            holder.iv_status.setImageResource(R.mipmap.dati_icon_error);
        }else if (detailBean.getPassed() == 1){
            holder.iv_status.setImageResource(R.mipmap.dati_icon_right1);

        }else if (detailBean.getPassed() == 2){
            holder.iv_status.setImageResource(R.mipmap.dati_icon_weida);

        }

        //显示题目
        if (!TextUtils.isEmpty(detailBean.getTitle())){
            // For title "Q1" and type "T" the text is "Q1(T)", length is 2 and length2 is 5, so
            // the title is black and "(T)" is gray; a null type appears as "(null)".
            SpannableStringBuilder spannableString = new SpannableStringBuilder(detailBean.getTitle()+"("+detailBean.getQuestionType()+")");
            final int length = detailBean.getTitle().length();
            final int length2 = spannableString.length();
            ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.black));
            spannableString.setSpan(redSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//添加样式
            ForegroundColorSpan greenSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_gray_9));
            spannableString.setSpan(greenSpan, length, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//添加样式
            holder.tv_que.setText(spannableString);
            holder.tv_que.setMovementMethod(LinkMovementMethod.getInstance());
        }else{
            // An empty title clears the text so the previous question does not stay on a recycled
            // row.
            holder.tv_que.setText("");
        }
        //选项
        List<AnswerDetailsBean.Record.Option> listBeans = detailBean.getOptionList();
        // ll_main is cleared on every bind, so a recycled row keeps no options of its previous record.
        holder.ll_main.removeAllViews();
        if (listBeans != null && listBeans.size() > 0) {
            for (AnswerDetailsBean.Record.Option option : listBeans) {
                // Inflated with no parent and then added to ll_main, which gives each option view
                // default layout params.
                View view = View.inflate(context, R.layout.item_subject_option, null);
                TextView tv_option = view.findViewById(R.id.tv_option);
                // For example, index "B" and content "text" show as "B.text".
                tv_option.setText(option.getIndex()+"." + option.getContent());

                //答案对错
                if (option.getIsChoose() == 0) {
                    tv_option.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    if (option.getIsAnswer() == 0) {
                        tv_option.setTextColor(context.getResources().getColor(R.color.text_red_ff));
                    } else {
                        tv_option.setTextColor(context.getResources().getColor(R.color.color_green_main));
                    }
                }

                holder.ll_main.addView(view);
            }
        }
        //标准答案
        holder.tv_ans.setText(TextUtils.isEmpty(detailBean.getStandardAnswer()) ? "" : detailBean.getStandardAnswer());

        //纠错
        holder.tv_jiucuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this record's chapter info, paper group and paper question ids to the
                // error-correction screen.
                ErrorCorrectionActivity.open(context, detailBean.getChapterInfoId(),
                        detailBean.getPaperGroupId(), detailBean.getPaperQuestionId());
            }
        });
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row takes its layout params from
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ansdetail, parent, false);
        return new DetailViewHolder(view);
    }

    public interface OnDetailClickListenner {
        void click(View view, ExamineDetailBean.Record bean);
    }


    /**
     * Holds the status icon, question, answer, correction link and option container looked up once
     * per row.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_status;
        public TextView tv_que;
        public TextView tv_ans;
        public TextView tv_jiucuo;
        LinearLayout ll_main;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_status = itemView.findViewById(R.id.iv_status);
            tv_que = itemView.findViewById(R.id.tv_question);
            tv_ans = itemView.findViewById(R.id.tv_answer);
            tv_jiucuo = itemView.findViewById(R.id.tv_jiucuowu);
            ll_main = itemView.findViewById(R.id.ll_main);
        }
    }
}
