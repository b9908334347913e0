/*
 * Renders staff entries as checkbox rows and lets the user toggle each one. Row state lives in
 * each bean's select flag: binding reads it into the checkbox and title color, and a checkbox tap
 * flips it, recolors the title and reports the new state to the optional listener. The adapter
 * keeps the caller's list by reference, so flags changed here are seen by whoever else holds that
 * list.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.task.TaskStaffsBean;

import java.util.List;

public class SelectSearchAdapter extends RecyclerView.Adapter<SelectSearchAdapter.SubordinateHolder> {

    Context context;
    /**
     * Shared with the caller, not copied; it must be non-null because getItemCount reads its size
     * directly.
     */
    List<TaskStaffsBean> personalEntities;

    public SelectSearchAdapter(Context context, List<TaskStaffsBean> personalEntities) {
        this.context = context;
        this.personalEntities = personalEntities;
    }

    @Override
    public int getItemCount() {
        return personalEntities.size();
    }

    /**
     * Optional; taps still toggle the flag when no listener is set.
     */
    OnSelectListener onSelectListener;
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SubordinateHolder holder, @SuppressLint("RecyclerView") int position) {
        TaskStaffsBean taskStaffsBean = personalEntities.get(position);
        // Set on every bind because holders are recycled; the tap handler below is a click
        // listener, so this programmatic change does not trigger it.
        holder.cb_check.setChecked(taskStaffsBean.isSelect());
        holder.tv_title.setText(personalEntities.get(position).getRealName());
        holder.tv_title.setTextColor(context.getResources().getColor(taskStaffsBean.isSelect() ? R.color.color_green_main : R.color.text_color_99));
        //点击选择
        holder.cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flipped before the listener runs so the callback sees the new value; the
                // CheckBox toggles itself on tap, so the view and the flag stay matched.
                taskStaffsBean.setSelect(!taskStaffsBean.isSelect());
                if(onSelectListener != null) {
                    // position is the value captured when this row was bound.
                    onSelectListener.onClick(taskStaffsBean.isSelect(), taskStaffsBean, position);
                }
                if(taskStaffsBean.isSelect()) {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_green_main));
                } else {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color_99));
                }
            }
        });
        //点击行
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @NonNull
    @Override
    public SubordinateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subordinate, parent, false);
        return new SubordinateHolder(view);
    }

    class SubordinateHolder extends RecyclerView.ViewHolder {

        CheckBox cb_check;
        TextView tv_title;

        public SubordinateHolder(@NonNull View view) {
            super(view);
            cb_check = view.findViewById(R.id.cb_check);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }

    public interface OnSelectListener{
        void onClick(boolean isSelect, TaskStaffsBean list, int position);
    }

}
