/*
 * Shows TrainTypeData names as a single-selection menu. A call to selectItem or a tap on a row
 * does the same steps: it clears the select flag on the item at index, sets the flag on the chosen
 * item, and tells the LeftItemClickListener the position and whether that item has children. It
 * then redraws every row. The select flag is stored on each item, and onBindViewHolder reads it to
 * pick the selected or plain style. setList swaps in a new list and forgets the selected position.
 */
package com.brivilio.mycs.ui.adapter;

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
import com.brivilio.mycs.entity.TrainTypeData;
import com.brivilio.mycs.ui.activity.task.CategoryCourseActivity;

import java.util.List;

public class CategoryLeftAdapter extends RecyclerView.Adapter<CategoryLeftAdapter.CategoryLeftHolder> {

    Context context;
    List<TrainTypeData> list;
    CategoryCourseActivity.LeftItemClickListener leftItemClickListener;
    boolean autoClick;

    /**
     * Position of the row whose item holds the select flag, or -1 when no row is selected. It lets
     * the next selection clear the previous item's flag.
     */
    int index = -1;

    public CategoryLeftAdapter(Context context, List<TrainTypeData> list, CategoryCourseActivity.LeftItemClickListener leftItemClickListener) {
        this.context = context;
        this.list = list;
        this.leftItemClickListener = leftItemClickListener;
        autoClick = true;
    }

    public CategoryLeftAdapter(CategorySelectActivity activity, List<TrainTypeData> list, CategoryCourseActivity.LeftItemClickListener listener) {
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Selects a row from code with the same effect as a tap. A position past the end returns with
     * no change; for example, position 5 in a 5-item list does nothing.
     */
    public void selectItem(int position) {
        if (position > list.size() - 1) {
            return;
        }
        TrainTypeData item = list.get(position);
        // Clearing the old item first keeps the select flag on one item at a time. Without this,
        // two rows would be drawn as selected.
        if (index != -1) {
            list.get(index).setSelect(false);
        }
        item.setSelect(true);
        index = position;
        if (item.isHavChild()) {
            if (leftItemClickListener != null) {
                leftItemClickListener.onItemClick(position, true);
            }
        } else {
            if (leftItemClickListener != null) {
                leftItemClickListener.onItemClick(position, false);
            }
        }
        // A full refresh is needed because both the old row and the new row change style.
        notifyDataSetChanged();

    }

    /**
     * index goes back to -1 so the old position is not cleared on an item of the new list. Items
     * in the new list keep whatever select flag they already carry.
     */
    public void setList(List<TrainTypeData> list) {
        this.list = list;
        index = -1;
        autoClick = true;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryLeftHolder holder, int position) {
        TrainTypeData item = list.get(position);
        // The tap handler repeats selectItem's steps for this row, using the item and position
        // captured at bind time. The full refresh after each tap rebinds all rows, so these
        // captured values stay current.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index != -1) {
                    list.get(index).setSelect(false);
                }
                item.setSelect(true);
                index = position;
                if (item.isHavChild()) {
                    if (leftItemClickListener != null) {
                        leftItemClickListener.onItemClick(position, true);
                    }
                } else {
                    if (leftItemClickListener != null) {
                        leftItemClickListener.onItemClick(position, false);
                    }
                }
                notifyDataSetChanged();
            }
        });


        holder.tvName.setText(item.getName());
        // A selected row gets a white background and 13sp bold green text; other rows get a grey
        // background and 12sp normal dark text. Both branches set every property because recycled
        // holders keep their previous styling.
        if (item.isSelect()) {
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.tvName.setTextColor(Color.parseColor("#20973A"));
            holder.tvName.setTextSize(13);
            holder.tvName.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#F6F6F9"));
            holder.tvName.setTextColor(Color.parseColor("#333333"));
            holder.tvName.setTextSize(12);
            holder.tvName.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }

    }

    @NonNull
    @Override
    public CategoryLeftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent but not attached; RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_left, parent, false);
        return new CategoryLeftHolder(view);
    }

    class CategoryLeftHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        public CategoryLeftHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

}
