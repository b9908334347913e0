/*
 * Draws one numbered marker per entry of a boolean array, with a filled style for true entries and
 * a plain style for false ones. The array is the caller's own, so changing an entry and notifying
 * the adapter restyles that number. Taps are passed to an optional listener as the zero-based
 * position.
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

public class QuestionListAdapter extends RecyclerView.Adapter<QuestionListAdapter.QuestionListHolder> {

    Context context;
    boolean[] flags;

    public QuestionListAdapter(Context context, boolean[] flags)
    {
        this.context = context;
        this.flags = flags;
    }

    @Override
    public int getItemCount() {
        return flags.length;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.onItemClickListener = onItemClickListener;
    }

    OnItemClickListener onItemClickListener;

    class QuestionListHolder extends RecyclerView.ViewHolder
    {

        ImageView iv;
        TextView tv;

        public QuestionListHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_item_question_list);
            tv = itemView.findViewById(R.id.tv_item_question_list);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionListHolder holder, int position) {
        // A true entry gets the select background and white text, a false one the unselect
        // background and black text; both branches run so a recycled holder does not keep a stale
        // style.
        if(flags[position]){
            holder.iv.setBackgroundResource(R.drawable.bg_question_list_select);
            holder.tv.setTextColor(Color.parseColor("#ffffff"));
        }else{
            holder.iv.setBackgroundResource(R.drawable.bg_question_list_unselect);
            holder.tv.setTextColor(Color.parseColor("#000000"));
        }
        // Labels are one-based: position 0 shows 1 and position 4 shows 5.
        holder.tv.setText(""+(position+1));
        // The listener is only attached if it was set at bind time; one set later reaches only
        // rows bound after it.
        if(onItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onClick(position);
                }
            });
        }
    }

    @NonNull
    @Override
    public QuestionListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_question_list,null,false);
        return new QuestionListHolder(view);
    }

    public interface OnItemClickListener{
        void onClick(int position);
    }

}
