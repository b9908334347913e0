/*
 * Shows a list of categories and tracks the chosen one, both in each CategoryBean's select flag
 * and in index. A tap or selectItem clears the previous bean's flag, sets the new one and tells
 * the listener the position when the category has children, or -1 when it has none. Only a tap on
 * a category without children also calls onItemSelect. Selected rows draw white with bold green
 * 13sp text, and the others grey with normal 12sp text.
 */
package com.brivilio.mycs.doula.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.activity.CategorySelectActivity;
import com.brivilio.mycs.doula.bean.CategoryBean;

import java.util.List;

public class DoulaLeftAdapter extends RecyclerView.Adapter<DoulaLeftAdapter.TrainLeftHolder> {
    Context context;
    List<CategoryBean> list;
    boolean autoClick;//是否自动点击第一个
    /**
     * Position of the selected bean, or -1 when nothing has been chosen since construction or the
     * last setList.
     */
    int index = -1;

    CategorySelectActivity.LeftItemClickListener leftItemClickListener;
    public DoulaLeftAdapter(Context context,List<CategoryBean> list, CategorySelectActivity.LeftItemClickListener leftItemClickListener) {
        this.context = context;
        this.list = list;
        this.leftItemClickListener = leftItemClickListener;
        autoClick = true;
    }

    public void setList(List<CategoryBean> list) {
        this.list = list;
        autoClick = true;
        // Reset because the old position may point past the end of, or at a different bean in, the
        // new list.
        index = -1;
        notifyDataSetChanged();
    }
    /**
     * Positions past the end are ignored. Example: position 2 with children sends onItemClick(2);
     * without children it sends onItemClick(-1) and, unlike a tap, no onItemSelect.
     */
    public void selectItem(int position){
        if (position > list.size()-1) {
            return;
        }
        CategoryBean info = list.get(position);
        // The old flag is cleared first so only the new row draws as selected.
        if (this.index != -1) {
            list.get(this.index).setSelect(false);
        }
        info.setSelect(true);
        index = position;

        if(info.isHavChild()){
            if(leftItemClickListener!=null){
                leftItemClickListener.onItemClick(position);
            }
        }else{
            if(leftItemClickListener!=null){
                leftItemClickListener.onItemClick(-1);
            }
        }

        // A full refresh redraws both the old and the new row.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TrainLeftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_train_left, parent, false);
        return new TrainLeftHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrainLeftHolder holder, @SuppressLint("RecyclerView") int position) {
        CategoryBean tld = list.get(position);
        // Uses the bean and position captured at bind time; notifyDataSetChanged rebinds them
        // after each change.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index != -1) {
                    list.get(index).setSelect(false);
                }
                tld.setSelect(true);
                index = position;

                if(tld.isHavChild()){
                    if(leftItemClickListener!=null){
                        leftItemClickListener.onItemClick(position);
                    }
                }else{
                    if(leftItemClickListener!=null){
                        leftItemClickListener.onItemClick(-1);
                        leftItemClickListener.onItemSelect(position);
                    }
                }

                notifyDataSetChanged();
            }
        });

        holder.tvName.setText(tld.getName());

        // The colours, size and weight are set in both branches because recycled rows keep their
        // previous styling.
        if (tld.isSelect()) {
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.tvName.setTextColor(Color.parseColor("#20973A"));
            holder.tvName.setTextSize(13);
            Typeface typeface = Typeface.DEFAULT;
            holder.tvName.setTypeface(typeface, Typeface.BOLD);
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#F6F6F9"));
            holder.tvName.setTextColor(Color.parseColor("#333333"));
            holder.tvName.setTextSize(12);
            Typeface typeface = Typeface.DEFAULT;
            holder.tvName.setTypeface(typeface, Typeface.NORMAL);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TrainLeftHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        public TrainLeftHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    } 
}
