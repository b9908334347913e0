/*
 * Shows one numbered marker per answered question, with the marker's look chosen from the flag's
 * integer value: 1 gives the right background with white text, 2 gives the wrong background with
 * white text, and anything else gives the third background with grey text. A tap on a row reports
 * its position to an optional OnItemClickListener.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.task.PaperAnswerResultActivity;

import java.util.List;

public class AnswerListAdapter extends RecyclerView.Adapter<AnswerListAdapter.QuestionListHolder> {
    /**
     * Held by reference, not copied, so getItemCount and binding always read the caller's current
     * list.
     */
    List<PaperAnswerResultActivity.QuestionFlag> flags;
    Context context;
    OnItemClickListener onItemClickListener;
    /**
     * Receives the zero-based adapter position of the tapped marker.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
    public AnswerListAdapter(Context context, List<PaperAnswerResultActivity.QuestionFlag> flags){
        this.context = context;
        this.flags = flags;
    }

    @Override
    @NonNull
    public QuestionListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_list, null, false);
        return new QuestionListHolder(view);
    }
    class QuestionListHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv;
        public QuestionListHolder(@NonNull View itemView) {
            super(itemView);
            iv=itemView.findViewById(R.id.iv_item_question_list);
            tv=itemView.findViewById(R.id.tv_item_question_list);
        }
    }
    @Override
    public int getItemCount() {
        return flags.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }
    @Override
    public void onBindViewHolder(@NonNull QuestionListHolder holder, final int position) {
        // Only 1 and 2 are special-cased, so 0, 3 or a negative value all fall to the else branch.
        int val=flags.get(position).getValue();
        if(val==1) {
            holder.iv.setBackgroundResource(R.drawable.bg_question_list_right);
            holder.tv.setTextColor(Color.parseColor("#ffffff"));
        }
        else if(val==2) {
            holder.iv.setBackgroundResource(R.drawable.bg_question_list_wrong);
            holder.tv.setTextColor(Color.parseColor("#ffffff"));
        }
        else {
            holder.iv.setBackgroundResource(R.drawable.bg_question_list_forget);
            holder.tv.setTextColor(Color.parseColor("#999999"));
        }
        // The label is one-based, so position 0 shows "1" and position 9 shows "10".
        holder.tv.setText(""+(position+1));
        // The click handler is attached only if a listener is set at bind time, so a listener set
        // after rows are bound reaches them only once they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
                    onItemClickListener.onClick(position);
                }
            });
        }
    }
}
