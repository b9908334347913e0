/*
 * Lists MajorTreeData entries as checkable rows and keeps each entry's selection in its own
 * object, so the state survives recycling and the list's owner can read it. A tap on the row or on
 * its checkbox flips select, recolours the title, the subordinate label and the arrow, and tells
 * the optional OnSelectListener only when the entry has just been selected. An entry with a
 * non-empty child list shows an arrow and a subordinate label. Tapping either passes the title
 * text and the children to onClickTitle, so the listener can show the next level of the tree.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.MajorTreeData;

import java.util.List;

public class SelectMajorAdapter extends RecyclerView.Adapter<SelectMajorAdapter.SubordinateHolder> {
    Context context;
    /**
     * Stored by reference; selection changes are written into these entries.
     */
    List<MajorTreeData> all;
    /**
     * Optional and set after construction; every use checks it for null.
     */
    OnSelectListener onSelectListener;

    public SelectMajorAdapter(Context context, List<MajorTreeData> all) {
        this.context = context;
        this.all = all;
    }

    @Override
    public int getItemCount() {
        return all.size();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SubordinateHolder holder, @SuppressLint("RecyclerView") int i) {
        MajorTreeData taskStaffs = all.get(i);
        // A null child list and an empty one behave the same and hide the drill-down controls.
        if (taskStaffs.getChildList()!=null&&taskStaffs.getChildList().size()>0){
            holder.tv_title.setText(taskStaffs.getName());
            holder.iv_arrow.setVisibility(View.VISIBLE);
            holder.tv_subordinate.setVisibility(View.VISIBLE);
        }else {
            holder.tv_title.setText(taskStaffs.getName());
            holder.iv_arrow.setVisibility(View.GONE);
            holder.tv_subordinate.setVisibility(View.GONE);
        }

        // Binding sets both the checkbox and the colours from isSelect, so recycled rows never
        // keep another entry's state.
        if (taskStaffs.isSelect()) {
            holder.cb_check.setChecked(true);
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_green_main));
            holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.color_green_main));
            holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj_green);
        } else {
            holder.cb_check.setChecked(false);
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color_99));
            holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.text_color_99));
            holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj);
        }

        // The CheckBox has already toggled itself when this runs. Flipping the model and then
        // setting the checkbox from it keeps view and data equal.
        holder.cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskStaffs.setSelect(!taskStaffs.isSelect());
                holder.cb_check.setChecked(taskStaffs.isSelect());
                // Only a change to selected is reported, so isSelect is always true here.
                // Unchecking changes the model and colours silently.
                if (onSelectListener!=null){
                    if (taskStaffs.isSelect()){
                        // i is the position captured at bind time, which is why the parameter
                        // carries the SuppressLint.
                        onSelectListener.onClick(taskStaffs.isSelect(),taskStaffs,i);
                    }
                }
                // Updates colours in place instead of asking the adapter to rebind the row.
                if (taskStaffs.isSelect()) {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_green_main));
                    holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.color_green_main));
                    holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj_green);
                }else{
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color_99));
                    holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.text_color_99));
                    holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj);
                }
            }
        });
        // Mirrors the checkbox handler. A row tap leaves the checkbox untouched, so setChecked
        // does the whole sync.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskStaffs.setSelect(!taskStaffs.isSelect());
                holder.cb_check.setChecked(taskStaffs.isSelect());
                if (onSelectListener!=null){
                    if (taskStaffs.isSelect()){
                        onSelectListener.onClick(taskStaffs.isSelect(),taskStaffs,i);
                    }
                }
                if (taskStaffs.isSelect()) {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_green_main));
                    holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.color_green_main));
                    holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj_green);
                }else{
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color_99));
                    holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.text_color_99));
                    holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj);
                }
            }
        });


        // Sends the trimmed title text as parentIds, plus the child list. The arrow shows only
        // when children exist, so the list is normally non-empty.
        holder.iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectListener!=null)
                    onSelectListener.onClickTitle(holder.tv_title.getText().toString().trim(),taskStaffs.getChildList());
            }
        });
        // Same drill-down as the arrow.
        holder.tv_subordinate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectListener!=null)
                    onSelectListener.onClickTitle(holder.tv_title.getText().toString().trim(),taskStaffs.getChildList());
            }
        });
    }

    @NonNull
    @Override
    public SubordinateHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent means the item root's layout_width and layout_height
        // attributes are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_depart_radiobutton, viewGroup, false);
        return new SubordinateHolder(view);
    }

    /**
     * Caches the child views once per holder for reuse on later binds.
     */
    class SubordinateHolder extends RecyclerView.ViewHolder {
        CheckBox cb_check;
        TextView tv_title, tv_subordinate;
        ImageView iv_arrow;

        public SubordinateHolder(@NonNull View view) {
            super(view);
            cb_check = (CheckBox) view.findViewById(R.id.cb_check);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_subordinate = (TextView) view.findViewById(R.id.tv_subordinate);
            iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
        }
    }
    /**
     * onClick fires only on selection; onClickTitle fires from the arrow or the subordinate label.
     */
    public interface OnSelectListener{
        void onClick(boolean isSelect,MajorTreeData taskStaffs,int i);
        void onClickTitle(String parentIds,List<MajorTreeData> childList);
    }
}
