/*
 * Shows vote results to admins. Each row is a question titled with its sort number and title.
 * Below it comes one inflated line per option, with the option text, its vote count and a progress
 * bar. The bar's percentage divides the option's count by voteCount, which the caller sets through
 * setVoteCount before the rows bind.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.VoteDetailBean;

import java.util.List;

public class MyVoteAdminOptionAdapter extends RecyclerView.Adapter<MyVoteAdminOptionAdapter.MyliuyanViewHolder> {
    List<VoteDetailBean.QuestionDto> datas;
    Context context;
    /**
     * Total vote count used as the divisor for every option's percentage, shared by all questions
     * in the list.
     */
    int voteCount;

    public MyVoteAdminOptionAdapter(Context context, List<VoteDetailBean.QuestionDto> datas) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    @Override
    public void onBindViewHolder(@NonNull MyliuyanViewHolder holder, int position) {
        final VoteDetailBean.QuestionDto questionDto = datas.get(position);
        // Sort number and title joined by a colon: sort 3 and title T give "3:T".
        holder.tv_name.setText(questionDto.getSort() + ":" + questionDto.getTitle());

        List<VoteDetailBean.QuestionDto.QuestionS> options = questionDto.getOptions();
        // Clearing first is needed because holders are recycled. Without it, a reused row would
        // keep the previous question's option lines and add the new ones below them.
        holder.ll_option.removeAllViews();
        for (int i = 0; i < options.size(); i++) {
            VoteDetailBean.QuestionDto.QuestionS questionS = options.get(i);
            // Option lines are inflated without a parent and added to ll_option afterward, with a
            // new view per option on every bind.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_options_admin, null, false);
            TextView tv_title = view.findViewById(R.id.tv_title);
            ProgressBar pb_progressbar = view.findViewById(R.id.pb_progressbar);
            // Progress is counts / voteCount as a percentage truncated to int: 3 of 12 votes gives
            // 0.25 × 100 = 25. The *1.0 forces floating-point division, since integer division
            // would give 0 for any count below the total.
            pb_progressbar.setProgress((int) (questionS.getCounts()*1.0/voteCount*100));
            TextView tv_num = view.findViewById(R.id.tv_num);
            // The count is shown with the 票 suffix, so 3 becomes "3票".
            tv_num.setText(questionS.getCounts()+"票");
            tv_title.setText(questionS.getValue());
            holder.ll_option.addView(view);
        }

    }

    @NonNull
    @Override
    public MyliuyanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_option, parent, false);
        return new MyliuyanViewHolder(view);
    }

    public class MyliuyanViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public LinearLayout ll_option;

        public MyliuyanViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            ll_option = itemView.findViewById(R.id.ll_option);
        }
    }


}
