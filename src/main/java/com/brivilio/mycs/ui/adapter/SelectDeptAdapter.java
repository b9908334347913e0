/*
 * Shows a flat list of DeptData departments as checkable rows and stores each row's selection in
 * its DeptData object. Because of this, the state survives view recycling and the owner of the
 * list can see it. Tapping the row or its checkbox toggles select, recolours the title, the
 * subordinate label and the arrow, and notifies the optional OnSelectListener only when the item
 * became selected. Departments with a non-empty child list show an arrow and a subordinate label;
 * tapping either hands the title and the children to onClickTitle so the listener can open the
 * next level.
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
import com.brivilio.mycs.entity.DeptData;

import java.util.List;

public class SelectDeptAdapter extends RecyclerView.Adapter<SelectDeptAdapter.SubordinateHolder> {
    Context context;
    /**
     * Held by reference; taps write the selection back into these objects.
     */
    List<DeptData> all;
    /**
     * May stay null; each callback site checks it before use.
     */
    OnSelectListener onSelectListener;

    public SelectDeptAdapter(Context context, List<DeptData> all) {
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
        DeptData taskStaffs = all.get(i);
        // Null and empty child lists are treated alike: both hide the drill-down arrow and label.
        if (taskStaffs.getChildList() != null && taskStaffs.getChildList().size() > 0) {
            holder.tv_title.setText(taskStaffs.getDeptName());
            holder.iv_arrow.setVisibility(View.VISIBLE);
            holder.tv_subordinate.setVisibility(View.VISIBLE);
        } else {
            holder.tv_title.setText(taskStaffs.getDeptName());
            holder.iv_arrow.setVisibility(View.GONE);
            holder.tv_subordinate.setVisibility(View.GONE);
        }
        // Both the checked state and the colours are set from isSelect, so a recycled row shows
        // the current item's state, not the last one's.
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
        // A CheckBox toggles itself before this listener runs. The model is flipped and then the
        // checkbox is set from it, so the two stay aligned.
        holder.cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskStaffs.setSelect(!taskStaffs.isSelect());
                holder.cb_check.setChecked(taskStaffs.isSelect());
                // Only a change to selected is reported, so isSelect is always true in the
                // callback. A deselection updates the model and colours but reaches no listener.
                if (onSelectListener != null) {
                    if (taskStaffs.isSelect()) {
                        // i is the position captured when this row was bound, which is why the
                        // parameter carries the SuppressLint.
                        onSelectListener.onClick(taskStaffs.isSelect(), taskStaffs, i);
                    }
                }
                // Colours change here directly, without notifying the adapter, so no rebind is
                // needed.
                if (taskStaffs.isSelect()) {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_green_main));
                    holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.color_green_main));
                    holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj_green);
                } else {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color_99));
                    holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.text_color_99));
                    holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj);
                }
            }
        });
        // Does the same work as the checkbox handler. A row tap does not toggle the checkbox, so
        // setChecked alone brings it in line with the model.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskStaffs.setSelect(!taskStaffs.isSelect());
                holder.cb_check.setChecked(taskStaffs.isSelect());
                if (onSelectListener != null) {
                    if (taskStaffs.isSelect()) {
                        onSelectListener.onClick(taskStaffs.isSelect(), taskStaffs, i);
                    }
                }
                if (taskStaffs.isSelect()) {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_green_main));
                    holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.color_green_main));
                    holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj_green);
                } else {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color_99));
                    holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.text_color_99));
                    holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj);
                }
            }
        });
        // Passes the trimmed title text, not an id, as parentIds, together with the child list.
        // The arrow is hidden when there are no children, so the list is normally non-empty.
        holder.iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectListener != null)
                    onSelectListener.onClickTitle(holder.tv_title.getText().toString().trim(), taskStaffs.getChildList());
            }
        });
        // Leads to the same drill-down as the arrow.
        holder.tv_subordinate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectListener != null)
                    onSelectListener.onClickTitle(holder.tv_title.getText().toString().trim(), taskStaffs.getChildList());
            }
        });
    }

    /**
     * Uses the same layout as the department picker; only the data type differs.
     */
    @NonNull
    @Override
    public SubordinateHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent keeps the item root's layout_width and layout_height attributes.
        View view = LayoutInflater.from(context).inflate(R.layout.item_depart_radiobutton, viewGroup, false);
        return new SubordinateHolder(view);
    }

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
     * onClick fires only when an item becomes selected; onClickTitle fires from the arrow or the
     * subordinate label.
     */
    public interface OnSelectListener {
        void onClick(boolean isSelect, DeptData taskStaffs, int i);

        void onClickTitle(String parentIds, List<DeptData> childList);
    }
}
