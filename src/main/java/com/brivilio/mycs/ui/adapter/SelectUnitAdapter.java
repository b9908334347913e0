/*
 * Shows one level of an organisation tree as checkbox rows and lets the user select entries or
 * open a row's sub-level. Each row reflects its OrgChildData select flag; tapping either the
 * checkbox or the row flips that flag, updates the colors and arrow icon, and tells the listener
 * only when the row becomes selected. Rows with an alias name, or with no children, hide the arrow
 * and subordinate label; otherwise those two views send the row title and child list to the
 * listener so the host can show the next level. A set of private recursive helpers counts and sets
 * select flags on the leaves of a TaskStaffs tree.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.OrgChildData;
import com.brivilio.mycs.entity.task.TaskStaffs;

import java.util.List;

public class SelectUnitAdapter extends RecyclerView.Adapter<SelectUnitAdapter.SubordinateHolder> {

    Context context;
    /**
     * Held by reference, so the select flags toggled here are written into the caller's objects.
     */
    List<OrgChildData> list;

    public SelectUnitAdapter(Context context, List<OrgChildData> list) {
        this.context = context;
        this.list = list;
    }

    private boolean isSelectedChildren(TaskStaffs data) {
        // True when every leaf under data is selected. Example: leaves A, B and C with A and B
        // selected give 2 against 3, so false; a node with no children counts as its own single
        // leaf.
        if (sumSelectedChildren(data) == sumSelectChildren(data)) {
            return true;
        }
        return false;
    }

    private void setAllSelectedChildren(TaskStaffs data) {
        // Only leaves receive the flag; inner nodes keep whatever value they had.
        if (data.getChildren() != null && data.getChildren().size() > 0) {
            for (TaskStaffs taskStaffs1 : data.getChildren()) {
                setAllSelectedChildren(taskStaffs1);
            }
        } else {
            data.setSelect(true);
        }
    }

    private void setUnSelectedChildren(TaskStaffs data) {
        if (data.getChildren() != null && data.getChildren().size() > 0) {
            for (TaskStaffs taskStaffs1 : data.getChildren()) {
                setUnSelectedChildren(taskStaffs1);
            }
        } else {
            data.setSelect(false);
        }
    }

    private int sumSelectChildren(TaskStaffs data) {
        // Counts leaves under data. Example: children A (no children) and B (children C and D)
        // give 1 + 2 = 3; a childless node returns 1.
        int num = 0;
        if (data.getChildren() != null && data.getChildren().size() > 0) {
            for (TaskStaffs taskStaffs1 : data.getChildren()) {
                num += sumSelectChildren(taskStaffs1);
            }
        } else {
            num = 1;
        }
        return num;
    }

    private int sumSelectedChildren(TaskStaffs data) {
        int num = 0;
        if (data.getChildren() != null && data.getChildren().size() > 0) {
            for (TaskStaffs taskStaffs1 : data.getChildren()) {
                num += sumSelectedChildren(taskStaffs1);
            }
        } else {
            // Counts a leaf only when its flag is set, so the result ranges from 0 to
            // sumSelectChildren(data).
            if (data.isSelect()) {
                num = 1;
            }
        }
        return num;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SubordinateHolder holder, @SuppressLint("RecyclerView") int position) {
        OrgChildData taskStaffs = list.get(position);
        // A non-empty alias takes priority: the row shows the alias and never offers drill-down,
        // even if a child list exists.
        if (!TextUtils.isEmpty(taskStaffs.getAliasName())) {
            holder.tv_title.setText(taskStaffs.getAliasName());
            holder.iv_arrow.setVisibility(View.GONE);
            holder.tv_subordinate.setVisibility(View.GONE);
        } else {
            if (taskStaffs.getChildList() != null && taskStaffs.getChildList().size() > 0) {
                holder.tv_title.setText(taskStaffs.getOrgName());
                holder.iv_arrow.setVisibility(View.VISIBLE);
                holder.tv_subordinate.setVisibility(View.VISIBLE);
            } else {
                holder.tv_title.setText(taskStaffs.getOrgName());
                holder.iv_arrow.setVisibility(View.GONE);
                holder.tv_subordinate.setVisibility(View.GONE);
            }
        }

        // All visual state is reset from the flag on every bind because a recycled holder may
        // still carry the previous row's colors and icon.
        if (taskStaffs.isSelect()) {
            holder.cb_check.setChecked(true);
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_green_main));
            holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.color_green_main));
            holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj_green);
        } else {
            holder.cb_check.setChecked(false);
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.black));
            holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.text_color_99));
            holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj);
        }
        //选择
        holder.cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskStaffs.setSelect(!taskStaffs.isSelect());
                // Needed for the row tap below, where the CheckBox itself was not clicked; after a
                // direct checkbox tap it just confirms the state the CheckBox already toggled to.
                holder.cb_check.setChecked(taskStaffs.isSelect());
                if (onSelectListener != null) {
                    // Deselection is not reported, so the listener learns only of newly selected
                    // rows.
                    if (taskStaffs.isSelect()) {
                        onSelectListener.onClick(taskStaffs.isSelect(), taskStaffs, position);
                    }
                }

                if (taskStaffs.isSelect()) {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_green_main));
                    holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.color_green_main));
                    holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj_green);
                } else {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.black));
                    holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.text_color_99));
                    holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the row behaves like tapping the checkbox.
                taskStaffs.setSelect(!taskStaffs.isSelect());
                holder.cb_check.setChecked(taskStaffs.isSelect());
                if (onSelectListener != null) {
                    if (taskStaffs.isSelect()) {
                        onSelectListener.onClick(taskStaffs.isSelect(), taskStaffs, position);
                    }
                }

                if (taskStaffs.isSelect()) {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_green_main));
                    holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.color_green_main));
                    holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj_green);
                } else {
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.black));
                    holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.text_color_99));
                    holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj);
                }
            }
        });

        holder.iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectListener != null) {
                    // The title passed is the displayed text, alias or org name, trimmed. The
                    // arrow and label are GONE unless the row has no alias and a non-empty child
                    // list, and GONE views take no clicks, so this fires only for such rows.
                    onSelectListener.onClickTitle(holder.tv_title.getText().toString().trim(), taskStaffs.getChildList());
                }
            }
        });

        holder.tv_subordinate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectListener != null) {
                    onSelectListener.onClickTitle(holder.tv_title.getText().toString().trim(), taskStaffs.getChildList());
                }
            }
        });
    }

    @NonNull
    @Override
    public SubordinateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent to get its layout params without attaching; RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_depart_radiobutton, parent, false);
        return new SubordinateHolder(view);
    }

    class SubordinateHolder extends RecyclerView.ViewHolder {

        CheckBox cb_check;
        TextView tv_title;
        TextView tv_subordinate;
        ImageView iv_arrow;

        public SubordinateHolder(@NonNull View view) {
            super(view);
            cb_check = view.findViewById(R.id.cb_check);
            tv_title = view.findViewById(R.id.tv_title);
            tv_subordinate = view.findViewById(R.id.tv_subordinate);
            iv_arrow = view.findViewById(R.id.iv_arrow);
        }
    }

    /**
     * onClick reports a selected row with its bound position; onClickTitle asks the host to open
     * the given title's child entries.
     */
    public interface OnSelectListener{
        void onClick(boolean isSelect, OrgChildData list, int position);
        void onClickTitle(String str, List<OrgChildData> arrayList);
    }


}
