/*
 * Shows one level of an organisation tree as checkable rows and keeps each row's checkbox, title
 * and colours in step with the selection state of its whole subtree. Binding walks every node's
 * descendants recursively, counting all of them and the selected ones, and writes the select flag,
 * the selected count, the total count and the display title back into the OrgChildData model.
 * Tapping a checkbox sets or clears the flag on every descendant and reports how many nodes
 * changed through OnSelectListener.onClick. Tapping the arrow or the subordinate text passes a
 * copy of the direct children and the current title to onClickTitle, so the caller can open the
 * next level. The counts rely on both cascade helpers flagging inner nodes as well as leaves.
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
import com.brivilio.mycs.entity.OrgChildData;

import java.util.ArrayList;
import java.util.List;

public class AreaShareAdapter extends RecyclerView.Adapter<AreaShareAdapter.SubordinateHolder> {
    /**
     * Optional; while it is null a checkbox tap still updates the model and colours but reports
     * nothing.
     */
    OnSelectListener onSelectListener;
    Context context;
    List<OrgChildData> list;
    public interface OnSelectListener {
        /**
         * isSelect is the row's new state and check_num the count of nodes reported for the
         * change; every call in this adapter passes isAll as false.
         */
        void onClick(boolean isSelect, int check_num, boolean isAll);
        /**
         * departName is the row's displayed title, count suffix included, and lis is a new list
         * holding the row's direct children.
         */
        void onClickTitle(boolean isSelect, String departName, List<OrgChildData> lis);
    }

    public AreaShareAdapter(Context context, List<OrgChildData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    @NonNull
    public SubordinateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_depart, null, false);
        return new SubordinateHolder(view);
    }

    class SubordinateHolder extends RecyclerView.ViewHolder {
        CheckBox cb_check;
        TextView tv_title, tv_subordinate;
        ImageView iv_arrow;

        public SubordinateHolder(@NonNull View itemView) {
            super(itemView);
            cb_check = itemView.findViewById(R.id.cb_check);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_subordinate = itemView.findViewById(R.id.tv_subordinate);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull SubordinateHolder holder, final int position) {
        final OrgChildData taskStaffs = list.get(position);
        // Counts every descendant, inner nodes as well as leaves: a node whose children are A
        // (holding two leaves) and leaf B gives 2 + 2 = 4.
        int allNum = sumSelectChildrens(taskStaffs);
        // Uses the same walk as allNum but counts only flagged nodes, so the two numbers can be
        // compared directly.
        int sumSelectedChildrens = sumSelectedChildrens(taskStaffs);
        // A row with children takes its state from the subtree, while a leaf row keeps its own
        // flag.
        if (taskStaffs.getChildList() != null && taskStaffs.getChildList().size()>0) {
            // The parent shows as checked only when every descendant is flagged: 4 of 4 checks it,
            // and 3 of 4 unchecks it and clears its flag.
            if (sumSelectedChildrens == allNum) {
                taskStaffs.setSelect(true);
                holder.cb_check.setChecked(true);
            } else {
                taskStaffs.setSelect(false);
                holder.cb_check.setChecked(false);
            }
            taskStaffs.setSelectedNum(sumSelectedChildrens);
            taskStaffs.setAllNum(allNum);
            // Title formats: none selected shows "Name(4)", and a partial or full selection shows
            // "Name(3/4)" or "Name(4/4)".
            if (sumSelectedChildrens==0) {
                taskStaffs.setName_select(taskStaffs.getOrgName()+"("+allNum+")");
                holder.tv_title.setText(taskStaffs.getName_select());
            } else {
                taskStaffs.setName_select(taskStaffs.getOrgName()+"("+sumSelectedChildrens+"/"+allNum+")");
                holder.tv_title.setText(taskStaffs.getName_select());
            }
            // Visibility is set in both branches because a holder can be reused between rows with
            // and without children.
            holder.iv_arrow.setVisibility(View.VISIBLE);
            holder.tv_subordinate.setVisibility(View.VISIBLE);
            // These colours are provisional; the block after the branches sets the final colour
            // from the selection.
            holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.text_color_99));
            holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj);

            holder.tv_subordinate.setEnabled(true);
            holder.iv_arrow.setEnabled(true);
        } else {
            // A leaf's selected count is its own flag as 1 or 0, and its allNum comes out as 0
            // because it has no children.
            if (taskStaffs.isSelect()) {
                taskStaffs.setSelectedNum(1);
            } else {
                taskStaffs.setSelectedNum(0);
            }
            taskStaffs.setName_select(taskStaffs.getOrgName());
            holder.tv_title.setText(taskStaffs.getName_select());
            taskStaffs.setAllNum(allNum);
            holder.iv_arrow.setVisibility(View.GONE);
            holder.tv_subordinate.setVisibility(View.GONE);
            holder.cb_check.setChecked(taskStaffs.isSelect());
        }

        // A row with any selected descendant turns green even while its own checkbox stays
        // unchecked.
        if (taskStaffs.isSelect() || sumSelectedChildrens > 0) {
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_green_main));
            holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.color_green_main));
            holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj_green);
        } else {
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color_99));
            holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.text_color_99));
            holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj);
        }

        // 点击父勾选框后
        holder.cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model flag flips first and the checkbox is set from it, so the view follows
                // the model.
                taskStaffs.setSelect(!taskStaffs.isSelect());
                holder.cb_check.setChecked(taskStaffs.isSelect());
                if (onSelectListener != null) {
                    if (taskStaffs.getChildList()!=null && taskStaffs.getChildList().size()>0) {
                        if(taskStaffs.isSelect()){
                            // Counted before the cascade so that only newly selected nodes are
                            // reported: allNum 4 with 1 already selected reports 3.
                            int selectedBefore = sumSelectedChildrens(taskStaffs);
                            setAllSelectedChildren(taskStaffs);
                            taskStaffs.setName_select(taskStaffs.getOrgName()+"("+allNum+"/"+allNum+")");
                            holder.tv_title.setText(taskStaffs.getName_select());
                            onSelectListener.onClick(taskStaffs.isSelect(), allNum-selectedBefore, false);
                        } else {
                            // Clearing the subtree reports allNum as the count.
                            setUnSelectedChildren(taskStaffs);
                            taskStaffs.setName_select(taskStaffs.getOrgName()+"("+allNum+")");
                            holder.tv_title.setText(taskStaffs.getName_select());
                            onSelectListener.onClick(taskStaffs.isSelect(), allNum, false);
                        }
                    } else {
                        // A leaf counts as a single node.
                        onSelectListener.onClick(taskStaffs.isSelect(), 1, false);
                    }
                }
                // In this handler only the row's own flag picks the colour.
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
        // 点击向右的箭头
        holder.iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null){
                    // A fresh list is built on each tap; it holds the same child objects, so
                    // selections made through it change this tree.
                    List<OrgChildData> lis = new ArrayList<>();
                    if(taskStaffs.getChildList()!=null && taskStaffs.getChildList().size()>0){
                        lis.addAll(taskStaffs.getChildList());
                    }
                    // The title is passed as shown, count included, for example "Name(3/4)", and
                    // trimmed.
                    onSelectListener.onClickTitle(taskStaffs.isSelect(),
                            holder.tv_title.getText().toString().trim(), lis);
                }
            }
        });
        // 点击下级时
        holder.tv_subordinate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null){
                    // The same handling as the arrow, so either control opens the next level.
                    List<OrgChildData> lis = new ArrayList<>();
                    if(taskStaffs.getChildList()!=null && taskStaffs.getChildList().size()>0){
                        lis.addAll(taskStaffs.getChildList());
                    }
                    onSelectListener.onClickTitle(taskStaffs.isSelect(),
                            holder.tv_title.getText().toString().trim(), lis);
                }
            }
        });
    }

    private void checkIfAllSelect(int position, OrgChildData taskStaffs, CheckBox checkBox) {
        if(position == 0){
            int selectedNum = 0;
            for(int i=1; i<list.size(); i++){
                if(list.get(i).isSelect()){
                    selectedNum++;
                }
                if(selectedNum == list.size()-1){
                    taskStaffs.setSelect(true);
                    checkBox.setChecked(true);
                } else {
                    taskStaffs.setSelect(false);
                    checkBox.setChecked(taskStaffs.isSelect());
                }
            }
        }
    }
    // 判断所有子列表是否被选中
    private boolean isSelectedChildren(OrgChildData taskStaffs) {
        int sumSelectedChildrens = sumSelectedChildrens(taskStaffs);
        int sumSelectChildrens = sumSelectChildrens(taskStaffs);
        if (sumSelectedChildrens == sumSelectChildrens) {
            return true;
        } else {
            return false;
        }
    }
    // 把对应的子列表全部选中
    private void setAllSelectedChildren(OrgChildData taskStaffs) {
        // Every descendant gets the flag, inner nodes too, since the counts below include them.
        if (taskStaffs.getChildList() != null && taskStaffs.getChildList().size() > 0) {
            // The node is flagged before its children, and each inner node receives the flag that
            // sumSelectedChildrens counts.
            taskStaffs.setSelect(true);
            for (OrgChildData router : taskStaffs.getChildList()) {
                setAllSelectedChildren(router);
            }
        } else {
            taskStaffs.setSelect(true);
        }
    }
    // 把对应的子列表全部设为未选中
    private void setUnSelectedChildren(OrgChildData taskStaffs) {
        // Every descendant is cleared, inner nodes too.
        if (taskStaffs.getChildList() != null && taskStaffs.getChildList().size() > 0) {
            // Inner nodes are cleared as well, so a later count sees none of them as selected.
            taskStaffs.setSelect(false);
            for (OrgChildData router : taskStaffs.getChildList()) {
                setUnSelectedChildren(router);
            }
        } else {
            taskStaffs.setSelect(false);
        }
    }
    // 计算所有子列表被选中的个数
    private int sumSelectedChildrens(OrgChildData taskStaffs) {
        // sum collects the selected direct children, and indexSum collects selections found deeper
        // down.
        int sum = 0;
        int indexSum = 0;
        if (taskStaffs.getChildList() != null && taskStaffs.getChildList().size() > 0) {
            for (OrgChildData router : taskStaffs.getChildList()) {
                if (router.getChildList() != null && router.getChildList().size() > 0) {
                    if (router.isSelect()) {
                        sum++;
                    }
                    // Recursion goes only into children that have their own non-empty child list,
                    // and a null list is treated as empty.
                    indexSum += sumSelectedChildrens(router);
                } else {
                    if (router.isSelect()) {
                        sum++;
                    }
                }
            }
            // Example: flagged inner child A with two flagged leaves, plus an unflagged leaf B,
            // gives 1 + 2 = 3.
            sum += indexSum;
        }
        return sum;
    }
    // 计算所有子列表的个数
    private int sumSelectChildrens(OrgChildData taskStaffs) {
        // Each direct child adds one, whether leaf or inner node, and its descendants are added
        // through indexSum.
        int sum = 0;
        int indexSum = 0;
        if (taskStaffs.getChildList() != null && taskStaffs.getChildList().size() > 0) {
            for (OrgChildData router : taskStaffs.getChildList()) {
                if (router.getChildList() != null && router.getChildList().size() > 0) {
                    sum++;
                    indexSum += sumSelectChildrens(router);
                } else {
                    sum++;
                }
            }
            sum += indexSum;

        }
        // A node with a null or empty child list returns 0.
        return sum;
    }
}
