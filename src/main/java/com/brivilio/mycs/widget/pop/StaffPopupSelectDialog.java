/*
 * Shows a full-width panel that lists selected task staff groups under a running "selected N
 * people" count and lets the user remove groups before confirming. init computes the starting
 * count from the source list, using the counting rule chosen by type. Each row's delete icon
 * subtracts that row's count, records the row in listDel and removes it from the shared source
 * list in place. The OK button dismisses and passes listDel, the removed rows, to the callback.
 * The top delete icon opens a confirmation that dismisses on confirm without calling the callback.
 */
package com.brivilio.mycs.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.task.TaskStaffs;
import com.brivilio.mycs.widget.dialog.RemindCommonDialog;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class StaffPopupSelectDialog extends PopupWindow {
    /**
     * Collects each removed row in removal order; the OK button delivers this list, which is empty
     * if nothing was removed.
     */
    List<TaskStaffs> listDel = new ArrayList<>();
    Context context;
    StaffCallback staffCallback;
    RecyclerView rvContent;
    TextView textView;
    Button button;
    /**
     * Running total shown in the header. It starts at getMaxNumStaffList's result and drops by
     * each removed row's own count.
     */
    int sum;
    LinearLayoutManager linearLayoutManager;
    StaffSelectAdapter staffAdapter;
    List<TaskStaffs> taskStaffsSource;
    //0：按children统计，其他：按staffList统计
    int type;
    public interface StaffCallback {
        void clickCallback(List<TaskStaffs> taskStaffs);
    }


    /**
     * Only calls the superclass; init is not run, so no layout or adapter exists.
     */
    public StaffPopupSelectDialog(@NonNull Context context) {
        super(context);

    }

    private void init() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ScreenUtils.getAppScreenWidth());
        // Neither outside touches nor the back key close this popup. It closes only through the OK
        // button or a confirmed abandon prompt.
        setOutsideTouchable(false);
        setFocusable(false);
        // 设置背景颜色
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_staff, null, false);
        textView = view.findViewById(R.id.tv_select_num);
        // Runs before any row is shown and depends on type, so type and taskStaffsSource must be
        // set before init.
        sum = getMaxNumStaffList(taskStaffsSource);
        button = view.findViewById(R.id.btn_ok);
        textView.setText("已选择：" + sum + "人");
        rvContent = view.findViewById(R.id.rv_pop_staff_content);
        linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        // The top delete icon asks for confirmation instead of closing right away.
        view.findViewById(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPromptTips();
            }
        });
        rvContent.setLayoutManager(linearLayoutManager);
        // The adapter gets the caller's list itself, so row removals change the caller's data
        // directly.
        staffAdapter = new StaffSelectAdapter(context, taskStaffsSource);
        rvContent.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rvContent.setAdapter(staffAdapter);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before reporting, so the callback runs with the popup already closed.
                dismiss();
                if (staffCallback != null) {
                    staffCallback.clickCallback(listDel);
                }
            }
        });
        setContentView(view);
    }

    /**
     * On confirm, the outer popup is dismissed without the callback. Rows removed before that stay
     * removed from the source list. Cancel leaves the popup open.
     */
    private void showPromptTips() {
        new RemindCommonDialog(context, "是否放弃本次操作", new RemindCommonDialog.RemindDialogCallback() {
            @Override
            public void clear() {
                dismiss();
            }

            @Override
            public void cancel() {

            }
        }).show();
    }

    public StaffPopupSelectDialog(Context context, StaffCallback staffCallback, List<TaskStaffs> taskStaffsSource,int type) {
        super(context);
        this.context = context;
        this.staffCallback = staffCallback;
        this.taskStaffsSource = taskStaffsSource;
        this.type = type;
        init();
    }

    class StaffSelectAdapter extends RecyclerView.Adapter<StaffSelectAdapter.StaffHolder> {
        Context context;
        List<TaskStaffs> list;

        public StaffSelectAdapter(Context context, List<TaskStaffs> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull StaffHolder holder, @SuppressLint("RecyclerView") int position) {
            TaskStaffs taskStaffs = list.get(position);

            // Prefers name_select and falls back to the real name when name_select is null or
            // empty.
            holder.tv.setText(TextUtils.isEmpty(taskStaffs.getName_select())?taskStaffs.getRealName():taskStaffs.getName_select());

            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same rule as the starting total. For example, a group holding 3
                    // selected staff with sum at 10 leaves sum at 7.
                    int sum22 = type==0?sumSelectedChildren(taskStaffs):sumSelectedStaffList(taskStaffs);
                    sum = sum - sum22;
                    textView.setText("已选择：" + sum + "人");
                    // The row is recorded for the callback before it is removed by object.
                    // notifyDataSetChanged then rebinds every row, since the positions after it
                    // shift.
                    listDel.add(taskStaffs);
                    list.remove(taskStaffs);
                    notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public StaffHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_select, null, false);
            return new StaffHolder(view);
        }

        class StaffHolder extends RecyclerView.ViewHolder {
            TextView tv;
            ImageView iv;

            public StaffHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv_title);
                iv = itemView.findViewById(R.id.iv_del);
            }
        }
    }

    /**
     * Adds each top-level item's count under the rule chosen by type; an empty list gives 0.
     */
    private int getMaxNumStaffList(List<TaskStaffs> tasks) {
        int num = 0;
        for (int i = 0; i < tasks.size(); i++) {
            TaskStaffs item = tasks.get(i);
                num = num+ (type==0?sumSelectedChildren(item):sumSelectedStaffList(item));
        }
        return num;
    }

    /**
     * First sums the counts of all descendants under children. Then, if this node has a non-empty
     * staffList, it adds one for each selected direct entry there, without recursing into those
     * entries. Otherwise it adds 1 when the node itself has a non-empty userId and is selected.
     * For example, a node with two children, each holding a staffList of 2 selected and 1
     * unselected entry, counts 2 + 2 = 4.
     */
    private int sumSelectedChildren(TaskStaffs taskStaffs) {
        int totalCount = 0;
        if (taskStaffs.getChildren()!=null&&taskStaffs.getChildren().size() > 0) {
            for (TaskStaffs child : taskStaffs.getChildren()) {
                totalCount = totalCount + sumSelectedChildren(child);
            }
        }


        if (taskStaffs.getStaffList()!= null && taskStaffs.getStaffList().size() > 0) {
            for (TaskStaffs child : taskStaffs.getStaffList()){
                if (child.isSelect()){
                    totalCount++;
                }
            }
        }else {
            if (!TextUtils.isEmpty(taskStaffs.getUserId())&&taskStaffs.isSelect()){
                totalCount = totalCount + 1;
            }
        }
        return totalCount;
    }

    /**
     * A node with no staffList entries counts 1 if selected and 0 otherwise. A node with entries
     * ignores its own select flag and sums its entries recursively. For example, staffList [A
     * selected leaf, B with staffList [C selected, D unselected]] gives 1 + (1 + 0) = 2.
     */
    private int sumSelectedStaffList(TaskStaffs taskStaffs) {
        int totalCount = 0;
        if (taskStaffs.getStaffList()!=null&&taskStaffs.getStaffList().size() > 0) {
            for (TaskStaffs child : taskStaffs.getStaffList()) {
                totalCount = totalCount + sumSelectedStaffList(child);
            }
        } else {
            if (taskStaffs.isSelect()){
                return 1;
            }
        }
        return totalCount;
    }
}
