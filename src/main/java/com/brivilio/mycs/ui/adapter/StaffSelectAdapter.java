/*
 * Shows one level of a department tree for picking staff. A node with a non-empty userId is a
 * person; any other node is a group whose subgroups are in children and whose people are in
 * staffList. Each bind counts the people, and the selected people, beneath a group. It stores
 * these counts and a "name(selected/total人)" label on the node, and checks the group's box only
 * when everyone beneath it is selected. Ticking a group passes the selection to every person
 * beneath it and reports a count to OnSelectListener. The arrow and the subordinate label give the
 * node's staff and subgroups to the listener so the caller can show the next level.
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
import com.brivilio.mycs.entity.task.TaskStaffs;

import java.util.ArrayList;
import java.util.List;

public class StaffSelectAdapter extends RecyclerView.Adapter<StaffSelectAdapter.SubordinateHolder> {
    /**
     * Nodes of the current level, changed in place: select flags, counts and labels are written
     * back onto them during binding and clicks.
     */
    List<TaskStaffs> list;
    Context context;
    OnSelectListener onSelectListener;

    public StaffSelectAdapter(Context context, List<TaskStaffs> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 该方法没用
     */
    private void checkIfAllSelect(int pos,TaskStaffs taskStaffs, CheckBox cb_check) {
       if(pos==0){
           int s=0;
           for (int i =1; i < list.size(); i++) {
               if (list.get(i).isSelect()) s++;
               if(s==list.size()-1){
                   taskStaffs.setSelect(true);
                   cb_check.setChecked(true);
               }else{
                   taskStaffs.setSelect(false);
                   cb_check.setChecked(taskStaffs.isSelect());
               }
           }
       }
    }

    /**
     * 逻辑没用
     */
    private boolean isSelectedChildren(TaskStaffs data) {
        int sum=sumSelectedChildren(data);
        int sumChildren=sumSelectChildren(data);
        return sum==sumChildren;
    }

    /**
     * Marks every person beneath item as selected. A person is set directly; a group recurses into
     * its children and sets each staffList entry. Group nodes reached by the recursion keep their
     * own flag until their row is bound and the flag is recomputed from the counts.
     */
    private void setAllSelectedChildren(TaskStaffs item) {
        if(!TextUtils.isEmpty(item.getUserId())){
            item.setSelect(true);
        }else{
            if (item.getChildren()!= null && item.getChildren().size() > 0) {
                for (TaskStaffs subordinateBean : item.getChildren()) {
                    setAllSelectedChildren(subordinateBean);
                }
            }
            if (item.getStaffList() != null) {
                for (TaskStaffs taskStaff : item.getStaffList()) {
                    taskStaff.setSelect(true);
                }
            }
        }
    }

    /**
     * Inverse of setAllSelectedChildren: clears the flag on every person beneath item.
     */
    private void setUnSelectedChildren(TaskStaffs item) {
        if(!TextUtils.isEmpty(item.getUserId())){
            item.setSelect(false);
        }else{
            if (item.getChildren()!= null && item.getChildren().size() > 0) {
                for (TaskStaffs subordinateBean : item.getChildren()) {
                    setUnSelectedChildren(subordinateBean);
                }
            }
            if (item.getStaffList() != null) {
                for (TaskStaffs taskStaffs :item. getStaffList()) {
                    taskStaffs.setSelect(false);
                }
            }
        }

    }

    /**
     * Counts the people beneath item. A person counts 1. A group adds its subgroups' counts
     * recursively plus the size of its staffList, whose entries are counted without recursion. A
     * group with 2 staff and one subgroup of 3 staff gives 5.
     */
    private int sumSelectChildren(TaskStaffs item) {
        int sum = 0;
        if(!TextUtils.isEmpty(item.getUserId())){
           return   sum+=1;
        }else{
            if (item.getChildren() != null && item.getChildren().size() > 0) {
                for (TaskStaffs subordinateBean : item.getChildren()) {
                    sum += sumSelectChildren(subordinateBean);
                }
            }
            if(item.getStaffList() != null && item.getStaffList().size() > 0){
                return sum+=item.getStaffList().size();
            }
            return sum;
        }
    }

    /**
     * Same walk as sumSelectChildren, but counts only people whose select flag is set. In the
     * example above, one selected person in the subgroup gives 1, so the row reads 1/5.
     */
    private int sumSelectedChildren(TaskStaffs item) {
        int sum = 0;
        if(!TextUtils.isEmpty(item.getUserId())){
            return item.isSelect() ? sum + 1 : sum;
        }else{
            if (item.getChildren() != null && item.getChildren().size() > 0) {
                for (TaskStaffs subordinateBean : item.getChildren()) {
                    sum += sumSelectedChildren(subordinateBean);
                }
            }
            if (item.getStaffList() != null) {
                for (TaskStaffs taskStaff : item.getStaffList()) {
                    if (taskStaff.isSelect()) sum++;
                }
            }
        }
        return sum;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SubordinateHolder holder, @SuppressLint("RecyclerView") final int pos) {
        // allNum and selectedNum are computed once per bind and captured by the click handler, so
        // they describe the tree as it was when the row was bound.
        TaskStaffs taskStaffs = list.get(pos);
        int allNum = sumSelectChildren(taskStaffs);
        final int[] selectedNum = {sumSelectedChildren(taskStaffs)};
        // For groups with members, the checkbox and the node's flag are both forced to match
        // whether every person beneath is selected. With 1 of 5 selected, the box is unchecked and
        // the label reads "Name(1/5人)". With none selected, it reads "Name(5人)".
        if((taskStaffs.getChildren()!=null&&taskStaffs.getChildren().size()>0)||(taskStaffs.getStaffList()!=null&&taskStaffs.getStaffList().size()>0)){
            if (selectedNum[0] ==allNum) {
                taskStaffs.setSelect(true);
                holder.cb_check.setChecked(true);
            } else {
                taskStaffs.setSelect(false);
                holder.cb_check.setChecked(taskStaffs.isSelect());
            }
            taskStaffs.setSelectedNum(selectedNum[0]);
            taskStaffs.setAllNum(allNum);
            if(selectedNum[0]==0){
                taskStaffs.setName_select(taskStaffs.getName() + "(" +  allNum + "人)");
                holder.tv_title.setText(taskStaffs.getName_select());
            }else{
                taskStaffs.setName_select(taskStaffs.getName() + "(" + selectedNum[0]+"/"+ allNum + "人)");
                holder.tv_title.setText(taskStaffs.getName_select());
            }
        holder.iv_arrow.setVisibility(View.VISIBLE);
            holder.tv_subordinate.setVisibility(View.VISIBLE);
            holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.text_color_99));
            holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj);
            holder.tv_subordinate.setEnabled(true);
            holder.iv_arrow.setEnabled(true);

        }else{
            // For rows with no subgroups and no staff, a person keeps its own flag and counts 1 or
            // 0 selected. A memberless group gets allNum 0 and shows only its name. The drill-down
            // controls are hidden in this case.
            if (taskStaffs.isSelect()) {
                taskStaffs.setSelectedNum(1);
            }else{
                taskStaffs.setSelectedNum(0);
            }
            if(!TextUtils.isEmpty(taskStaffs.getUserId())){
                holder.tv_title.setText(taskStaffs.getRealName());
            }else{
                taskStaffs.setName_select(taskStaffs.getName());
                holder.tv_title.setText(taskStaffs.getName_select());
            }
            taskStaffs.setAllNum(allNum);
        holder.iv_arrow.setVisibility(View.GONE);
            holder.tv_subordinate.setVisibility(View.GONE);
            holder.cb_check.setChecked(taskStaffs.isSelect());
        }
        // Green marks a row that is selected itself or has at least one selected person beneath
        // it, so partly selected groups are highlighted too.
        if(taskStaffs.isSelect()||selectedNum[0]>0){
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_green_main));
            holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.color_green_main));
            holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj_green);
        }else{
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color_99));
            holder.tv_subordinate.setTextColor(context.getResources().getColor(R.color.text_color_99));
            holder.iv_arrow.setBackgroundResource(R.mipmap.px_icon_arrow_xj);
        }
        // Toggles the node's flag and syncs the box. For a group, the change to its members and
        // the report both run inside the listener null-check, so without a listener only the
        // group's own flag flips.
        holder.cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskStaffs.setSelect(!taskStaffs.isSelect());
                holder.cb_check.setChecked(taskStaffs.isSelect());
                if (onSelectListener != null) {
                    // A person reports a count of 1.
                    if(!TextUtils.isEmpty(taskStaffs.getUserId())){
                        onSelectListener.onClick(taskStaffs.isSelect(), 1,false);
                    }else{
                        if(taskStaffs.isSelect()){
                            // Counts the people already selected before the change, so the report
                            // is the number newly added: with allNum 5 and 1 already selected, it
                            // reports 4.
                            int selectedNum1=sumSelectedChildren(taskStaffs);
                            setAllSelectedChildren(taskStaffs);
                            taskStaffs.setName_select(taskStaffs.getName() + "(" + allNum + "/" + allNum + "人)");
                            holder.tv_title.setText(taskStaffs.getName_select());
                            onSelectListener.onClick(taskStaffs.isSelect(), allNum-selectedNum1,false);
                        }else{
                            // Deselecting reports the full allNum, for example 5, however many
                            // were selected before.
                            setUnSelectedChildren(taskStaffs);
                            taskStaffs.setName_select(taskStaffs.getName() + "(" + allNum + "人)");
                            holder.tv_title.setText(taskStaffs.getName_select());
                            onSelectListener.onClick(taskStaffs.isSelect(), allNum,false);
                        }
                    }

                }
                // The colour here follows only the node's own flag, while binding also greens
                // partly selected groups.
                if(taskStaffs.isSelect()){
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
        // Builds the next level with staffList entries first, then subgroups. It passes this list
        // with the row's current label text, such as "Name(1/5人)". The handler is set on every
        // row, though the arrow is hidden on rows without members.
        holder.iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    List<TaskStaffs> taskStaffsList=new ArrayList<>();
                    if(taskStaffs.getStaffList()!=null&&taskStaffs.getStaffList().size()>0){
                        taskStaffsList.addAll(taskStaffs.getStaffList());
                    }
                    if(taskStaffs.getChildren()!=null&&taskStaffs.getChildren().size()>0){
                        taskStaffsList.addAll(taskStaffs.getChildren());
                    }
                    onSelectListener.onClickTitle(taskStaffs.isSelect(),holder.tv_title.getText().toString().trim(), taskStaffsList);
                }
            }
        });
        // Same action as the arrow, so either control opens the next level.
        holder.tv_subordinate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    List<TaskStaffs> taskStaffsList=new ArrayList<>();
                    if(taskStaffs.getStaffList()!=null&&taskStaffs.getStaffList().size()>0){
                        taskStaffsList.addAll(taskStaffs.getStaffList());
                    }
                    if(taskStaffs.getChildren()!=null&&taskStaffs.getChildren().size()>0){
                        taskStaffsList.addAll(taskStaffs.getChildren());
                    }
                    onSelectListener.onClickTitle(taskStaffs.isSelect(),holder.tv_title.getText().toString().trim(), taskStaffsList);
                }
            }
        });
    }

    @NonNull
    @Override
    public SubordinateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_depart, null, false);
        return new SubordinateHolder(view);
    }

    class SubordinateHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_subordinate;
        CheckBox cb_check;
        ImageView iv_arrow;

        public SubordinateHolder(@NonNull View itemView) {
            super(itemView);
            cb_check = itemView.findViewById(R.id.cb_check);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_subordinate = itemView.findViewById(R.id.tv_subordinate);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
        }
    }

    /**
     * Every call in this adapter passes false for ifTitle. num is the count the checkbox handler
     * reports: 1 for a person, the newly added count on select, and allNum on deselect.
     */
    public interface OnSelectListener {
        void onClick(boolean isSelelct,int num,boolean ifTitle);
        void onClickTitle(boolean isSelelct,String title, List<TaskStaffs> staffsEntities);
    }
}
