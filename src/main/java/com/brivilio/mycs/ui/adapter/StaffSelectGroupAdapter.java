/*
 * Shows one row per top-level TaskStaffs node of a staff tree, with a checkbox, a title carrying
 * selected and total head counts, and an arrow and subordinate label for nodes that have children.
 * Four recursive helpers walk each node's staffList: two set or clear the select flag on leaves
 * only, and two count all leaves and selected leaves, where a node with a null or empty staffList
 * counts as one person. Binding derives each group's flag and counts from its leaves and writes
 * them back into the item. Checkbox clicks change the tree in place and report the change to the
 * OnSelectListener, which also receives arrow and label taps for opening a group.
 */
package com.brivilio.mycs.ui.adapter;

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
import com.brivilio.mycs.entity.task.TaskStaffs;

import java.util.List;

/**
 * 选择下属的adapter
 */
public class StaffSelectGroupAdapter extends RecyclerView.Adapter<StaffSelectGroupAdapter.SubordinateHolder> {

    Context context;
    /**
     * Items are held as given; binding and clicks write select flags, counts and name_select
     * straight into these objects and their descendants.
     */
    List<TaskStaffs> list;
    /**
     * Optional; when null, a checkbox click still toggles the row's own flag but leaves
     * descendants and the title untouched.
     */
    OnSelectListener onSelectListener;

    public StaffSelectGroupAdapter(Context context, List<TaskStaffs> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 将所有子节点选中
     */
    private void setAllSelectedChildren(TaskStaffs item) {
        // Recurses down to leaves and sets only their flags; inner group nodes keep their own
        // value, which binding recomputes from the leaves.
        if (item.getStaffList() != null && item.getStaffList().size() > 0) {
            for (TaskStaffs i : item.getStaffList()) {
                setAllSelectedChildren(i);
            }
        } else {
            item.setSelect(true);
        }
    }

    /**
     * 将所有子节点取消选中
     */
    private void setUnSelectedChildren(TaskStaffs item) {
        if (item.getStaffList() != null && item.getStaffList().size() > 0) {
            for (TaskStaffs i : item.getStaffList()) {
                setUnSelectedChildren(i);
            }
        } else {
            item.setSelect(false);
        }
    }

    /**
     * 统计所有人数
     */
    private int sumSelectChildren(TaskStaffs item) {
        int i = 0;
        // Counts leaves, e.g. a group whose two subgroups hold 2 and 3 leaves returns 5; a node
        // with no children returns 1, so a lone person counts as one.
        if (item.getStaffList() != null && item.getStaffList().size() > 0) {
            for (TaskStaffs sdi : item.getStaffList()) {
                i += sumSelectChildren(sdi);
            }
        } else {
            i = 1;
        }
        return i;
    }

    /**
     * 统计所有选中的人数
     */
    private int sumSelectedChildren(TaskStaffs item) {
        int i = 0;
        if ((item.getStaffList() != null && item.getStaffList().size() > 0)) {
            for (TaskStaffs sdi : item.getStaffList()) {
                i += sumSelectedChildren(sdi);
            }
        } else {
            // Only leaf flags are counted, so a flag set on an inner group node never adds to the
            // total.
            if (item.isSelect()) {
                i = 1;
            }
        }
        return i;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SubordinateHolder holder, int position) {
        final TaskStaffs taskStaffs = list.get(position);
        // Both counts are taken once per bind and captured by the click listener below, so a later
        // click uses the totals as of this bind.
        final int allNum = sumSelectChildren(taskStaffs);
        final int sumSelectedChildren = sumSelectedChildren(taskStaffs);
        if (taskStaffs.getStaffList() != null && taskStaffs.getStaffList().size() > 0) {//有下一级节点的情况
            // A group shows as checked only when every leaf under it is selected, e.g. 5 of 5
            // checks it and 4 of 5 clears it; the result is also stored in the item's own flag.
            if (sumSelectedChildren == allNum) {
                taskStaffs.setSelect(true);
                holder.cb_check.setChecked(true);
            } else {
                taskStaffs.setSelect(false);
                holder.cb_check.setChecked(false);
            }
            taskStaffs.setSelectedNum(sumSelectedChildren);
            taskStaffs.setAllNum(allNum);
            String realName = "";
            if (TextUtils.isEmpty(taskStaffs.getRealName())) {
                realName = taskStaffs.getName();
            } else {
                realName = taskStaffs.getRealName();
            }
            // With none selected the title reads realName(5人), with 2 of 5 it reads
            // realName(2/5人); realName falls back to name when empty.
            if (sumSelectedChildren == 0) {
                taskStaffs.setName_select(realName + "(" + allNum + "人)");
                holder.tv_title.setText(taskStaffs.getName_select());
            } else {
                taskStaffs.setName_select(realName + "(" + sumSelectedChildren + "/" + allNum + "人)");
                holder.tv_title.setText(taskStaffs.getName_select());
            }
            holder.iv_arrow.setVisibility(View.VISIBLE);
            holder.tv_subordinate.setVisibility(View.VISIBLE);
        } else {//没有下一级节点的情况
            // A leaf's selectedNum mirrors its own flag as 1 or 0, and the arrow and label are
            // hidden because a leaf has no level below it.
            if (taskStaffs.isSelect()) {
                taskStaffs.setSelectedNum(1);
            } else {
                taskStaffs.setSelectedNum(0);
            }
            taskStaffs.setName_select(TextUtils.isEmpty(taskStaffs.getRealName()) ? taskStaffs.getName() : taskStaffs.getRealName());
            holder.tv_title.setText(taskStaffs.getName_select());
            holder.iv_arrow.setVisibility(View.GONE);
            holder.tv_subordinate.setVisibility(View.GONE);
            holder.cb_check.setChecked(taskStaffs.isSelect());
        }
        // Green marks a row that is selected or has at least one selected leaf, so a partly
        // selected group is green while its checkbox stays unchecked; anything else is grey.
        if (!taskStaffs.isSelect() && sumSelectedChildren <= 0) {
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color_99));
            holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.text_color_99));
            holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj);
        } else {
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_green_main));
            holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.color_green_main));
            holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj_green);
        }


        holder.cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled first so every branch below acts on the new state.
                taskStaffs.setSelect(!taskStaffs.isSelect());
                holder.cb_check.setChecked(taskStaffs.isSelect());
                if (onSelectListener != null) {
                    if (taskStaffs.getStaffList() != null && taskStaffs.getStaffList().size() > 0) {
                        String realName = "";
                        if (TextUtils.isEmpty(taskStaffs.getRealName())) {
                            realName = taskStaffs.getName();
                        } else {
                            realName = taskStaffs.getRealName();
                        }
                        // Selected leaves are counted before all are marked, so the listener gets
                        // only the newly added people, e.g. 5 in the group with 2 already chosen
                        // reports 3.
                        if (taskStaffs.isSelect()) {
                            int allSelectedNum = sumSelectedChildren(taskStaffs);
                            setAllSelectedChildren(taskStaffs);
                            taskStaffs.setName_select(realName + "(" + allNum + "/" + allNum + "人)");
                            holder.tv_title.setText(taskStaffs.getName_select());
                            onSelectListener.onClick(taskStaffs.isSelect(), allNum - allSelectedNum, false);
                        } else {
                            // Deselection clears every leaf and reports allNum, the group's full
                            // head count from bind time, as the number removed.
                            setUnSelectedChildren(taskStaffs);
                            taskStaffs.setName_select(realName + "(" + allNum + "人)");
                            holder.tv_title.setText(taskStaffs.getName_select());
                            onSelectListener.onClick(taskStaffs.isSelect(), allNum, false);
                        }
                    } else {
                        // A leaf reports a change of exactly one person.
                        onSelectListener.onClick(taskStaffs.isSelect(), 1, false);
                    }
                }
                // Colours here follow only the row's new flag, whereas binding also turns a group
                // green when any of its leaves is selected.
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


        holder.iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnSelectListener onSelectListener1 = onSelectListener;
                if (onSelectListener1 != null) {
                    // Passes the current flag, the shown title with its counts, and the child list
                    // so the listener can open the next level.
                    onSelectListener1.onClickTitle(taskStaffs.isSelect(), holder.tv_title.getText().toString().trim(), taskStaffs.getStaffList());
                }
            }
        });

        holder.tv_subordinate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnSelectListener onSelectListener1 = onSelectListener;
                if (onSelectListener1 != null) {
                    // Same callback as the arrow, so tapping the label also opens the group.
                    onSelectListener1.onClickTitle(taskStaffs.isSelect(), holder.tv_title.getText().toString().trim(), taskStaffs.getStaffList());
                }
            }
        });
    }

    @NonNull
    @Override
    public SubordinateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_depart, null, false);
        return new SubordinateHolder(inflate);
    }

    class SubordinateHolder extends RecyclerView.ViewHolder {
        CheckBox cb_check;
        TextView tv_title;
        TextView tv_subordinate;
        ImageView iv_arrow;

        public SubordinateHolder(@NonNull View itemView) {
            super(itemView);
            cb_check = itemView.findViewById(R.id.cb_check);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_subordinate = itemView.findViewById(R.id.tv_subordinate);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
        }
    }

    public interface OnSelectListener {

        /**
         * selectNum is how many leaf people changed state; this adapter always passes false for
         * isEdit.
         */
        void onClick(boolean isSelect, int selectNum, boolean isEdit);

        void onClickTitle(boolean isSelect, String staffName, List<TaskStaffs> staffsList);
    }
}
