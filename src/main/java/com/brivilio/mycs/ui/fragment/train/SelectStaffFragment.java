/*
 * Shows an organization tree of units and staff loaded from the server, lets the user drill into
 * units and tick people or whole units, and returns the selection to the hosting activity. A
 * TaskStaffs node with a non-empty userId is a person; otherwise it is a unit holding child units
 * and a direct staffList. taskStaffsSource holds the root nodes, taskEntities holds the level the
 * adapter currently shows, and the select flags on these shared node objects hold the selection.
 * num is a running count that the listeners adjust step by step, and the static taskSaveEntities
 * lets a later instance restore the same tree without reloading it. After navigation or changes,
 * setIsAllSelect runs 500 ms later to sync the check-all box with the shown level.
 */
package com.brivilio.mycs.ui.fragment.train;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.task.TaskStaffs;
import com.brivilio.mycs.entity.task.TaskStaffsBean;
import com.brivilio.mycs.ui.DividerItemDecoration;
import com.brivilio.mycs.ui.adapter.StaffSelectAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.widget.pop.StaffPopupSelectDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectStaffFragment extends BaseFragment {

    /**
     * Nodes at the level currently displayed. The adapter is built on this exact list object, so
     * it is refilled with clear/addAll rather than reassigned; a new list would not reach the
     * adapter.
     */
    List<TaskStaffs> taskEntities = new ArrayList<>();
    int page = 1;
    int pageSize = 20;
    @BindView(R.id.rv_activity_task_center_task)
    RecyclerView rv_activity_task_center_task;
    StaffSelectAdapter subordinateAdapter;
    @BindView(R.id.ll_unit_name)
    LinearLayout ll_unit_name;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.vs_activity_task_center_no_record)
    ViewStub vsNoRecord;
    @BindView(R.id.tv_title_select)
    TextView tv_title_select;
    @BindView(R.id.cb_check_all)
    CheckBox cb_check_all;
    /**
     * Running count of selected people shown in the title. Listeners adjust it in steps, while
     * restore and popup edits recompute it from the tree with getMaxNumStaffList.
     */
    int num = 0;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    /**
     * Last result of getSelectedStaffList, passed to the popup or placed in the result intent.
     */
    List<TaskStaffs> selectTaskStaffs;
    /**
     * Tag for the next breadcrumb view added to ll_unit_name, kept equal to that view's position
     * there; clicking a breadcrumb trims the later views and resets this to that position plus
     * one.
     */
    int index;
    Map<String, List<TaskStaffs>> mapContain = new HashMap<>();
    /**
     * Root-level nodes of the whole tree. Counting, collecting and popup edits all walk from here,
     * so they see flags set at any drilled-in level, because those levels are the same node
     * objects.
     */
    List<TaskStaffs> taskStaffsSource = new ArrayList<>();
    List<TaskStaffs> curSource = new ArrayList<>();
    /**
     * Static, so it outlives this fragment. It is assigned the same list object as
     * taskStaffsSource, so later edits to that list show through it without another assignment.
     */
    public static List<TaskStaffs> taskSaveEntities;

    @Override
    protected void initData() {
        page = 1;
        // A tree saved by an earlier instance is reused with its flags intact, and num is
        // recounted from it; only when nothing is saved is the tree requested from the server.
        if (taskSaveEntities != null) {
            taskEntities.clear();
            taskEntities.addAll(taskSaveEntities);
            subordinateAdapter.notifyDataSetChanged();
            taskStaffsSource.addAll(taskEntities);
            num = getMaxNumStaffList(taskEntities);
            tv_title_select.setText("已选：" + num + "个人");
            // Points the static at this instance's root list, which now holds the restored nodes.
            taskSaveEntities = taskStaffsSource;

        } else {
            staffPageList();
        }
    }

    @Override
    protected void initView() {
        // Overrides the default layout params so each row fills the list width and wraps its own
        // height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_task_center_task.setLayoutManager(linearLayoutManager);
        //item间隔装饰（未添加到列表）
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rv_activity_task_center_task.addItemDecoration(new DividerItemDecoration(
                getContext(), LinearLayoutManager.VERTICAL));
        //  适配器
        subordinateAdapter = new StaffSelectAdapter(getContext(), taskEntities);
        subordinateAdapter.setOnSelectListener(new StaffSelectAdapter.OnSelectListener() {
            @Override
            public void onClick(boolean isChecked, int isSelectNum, boolean isAll) {
                // When isAll is set, the adapter's count replaces num; otherwise it is added on
                // check or subtracted on uncheck. A subtraction is floored at zero: num 3 minus 5
                // gives -2, which becomes 0.
                if (isChecked) {
                    if (isAll) {
                        num = isSelectNum;
                    } else {
                        num += isSelectNum;
                    }

                } else {
                    if (isAll) {
                        num = isSelectNum;
                    } else {
                        num -= isSelectNum;
                        if (num < 0) {
                            num = 0;
                        }
                    }
                }

                // The check-all box is refreshed 500 ms later from the flags of the shown level. A
                // new Handler is made on each call and posts to the looper of the thread running
                // this listener.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setIsAllSelect(taskEntities);
                    }
                }, 500);
                taskSaveEntities = taskStaffsSource;
                tv_title_select.setText("已选：" + num + "个人");
            }

            @Override
            public void onClickTitle(boolean isChecked, String name, List<TaskStaffs> sourceStaffs) {
                TextView tvUname = new TextView(getContext());
                tvUname.setTextColor(getContext().getResources().getColor(R.color.color_green_main));
                tvUname.setTextSize(14);
                tvUname.setText(">" + name);
                // The tag equals the breadcrumb's position. Example: drill into A (tag 0), B (tag
                // 1), then C (tag 2); clicking A removes views 2 and 1, leaving only A, and sets
                // index to 1 so the next drill-in is tagged 1.
                tvUname.setTag(index);
                index++;
                tvUname.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        taskEntities.clear();
                        taskEntities.addAll(sourceStaffs);
                        subordinateAdapter.notifyDataSetChanged();
                        int position = (int) tvUname.getTag();
                        // Walks down from the last view to position + 1, so removing a view never
                        // shifts one that is still to be removed.
                        for (int i = ll_unit_name.getChildCount() - 1; i > position; i--) {
                            ll_unit_name.removeViewAt(i);
                        }
                        // Pre-increment: index becomes position + 1, the slot right after the
                        // clicked breadcrumb.
                        index = ++position;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setIsAllSelect(sourceStaffs);
                            }
                        }, 500);

                    }
                });
                ll_unit_name.addView(tvUname);
                // Replaces the contents of the shown level in place. Flags set from here change
                // the same nodes that taskStaffsSource reaches.
                taskEntities.clear();
                taskEntities.addAll(sourceStaffs);
                subordinateAdapter.notifyDataSetChanged();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setIsAllSelect(sourceStaffs);
                    }
                }, 500);
            }
        });

        rv_activity_task_center_task.setAdapter(subordinateAdapter);
        tv_title_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dims the window to 0.6 alpha while the popup is open; the dismiss listener
                // restores 1.
                backgroundAlpha(0.6f);
                // Besides collecting the selection, this clears the flags of root units that are
                // not fully selected, through checkSubAllSelect.
                selectTaskStaffs = getSelectedStaffList(taskStaffsSource);
                //弹出已选人员列表
                StaffPopupSelectDialog notificationPopupWindow = new StaffPopupSelectDialog(getContext(), new StaffPopupSelectDialog.StaffCallback() {
                    @Override
                    public void clickCallback(List<TaskStaffs> addDatas) {
                        // Each entry returned by the popup clears the flags of the matching person
                        // or unit anywhere in the tree. num is then recounted from the whole tree
                        // instead of being adjusted.
                        setSelectedStaffList(taskStaffsSource, addDatas);

                        subordinateAdapter.notifyDataSetChanged();
                        num = getMaxNumStaffList(taskStaffsSource);
                        taskSaveEntities = taskStaffsSource;
                        tv_title_select.setText("已选：" + num + "个人");
                    }
                }, selectTaskStaffs, 0);

                notificationPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                // Anchors the popup to the bottom of the activity's decor view.
                notificationPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
        //确定
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result holds fully selected root units as whole nodes plus individually
                // selected people. It goes under the extra "selectStaff", cast to Serializable so
                // that putExtra overload applies; the list is an ArrayList.
                selectTaskStaffs = getSelectedStaffList(taskStaffsSource);
                taskSaveEntities = taskStaffsSource;
                //回传选定的人员
                Intent intent = new Intent();
                intent.putExtra("selectStaff", (Serializable) selectTaskStaffs);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        tv_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the root level, clears all breadcrumbs and resets index to 0. If the
                // root list is empty, the shown level is just left empty.
                taskEntities.clear();
                if (taskStaffsSource != null && taskStaffsSource.size() > 0) {
                    taskEntities.addAll(taskStaffsSource);
                    subordinateAdapter.notifyDataSetChanged();
                }
                ll_unit_name.removeAllViews();
                index = 0;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setIsAllSelect(taskEntities);
                    }
                }, 500);

            }
        });
        //全选切换监听
        cb_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reflects the new state after the click. Counting runs before
                // the flags change, since counting after them would give zero. Example: a unit
                // with 4 staff, 1 of them selected: addNum is 3 and num grows by 3.
                if (cb_check_all.isChecked()) {
                    int addNum = 0;
                    for (int i = 0; i < taskEntities.size(); i++) {
                        TaskStaffs taskEntity = taskEntities.get(i);
                        addNum += sumUnSelectedChildren(taskEntity);
                    }
                    for (int i = 0; i < taskEntities.size(); i++) {
                        TaskStaffs taskEntity = taskEntities.get(i);
                        setAllSelectedChildren(taskEntity);
                    }
                    num += addNum;
                    tv_title_select.setText("已选：" + num + "个人");
                } else {
                    // Counting only the currently selected people under the shown level keeps num
                    // matched to the flags that are about to be cleared.
                    int reduceNum = 0;
                    for (int i = 0; i < taskEntities.size(); i++) {
                        TaskStaffs taskEntity = taskEntities.get(i);
                        reduceNum += sumSelectedChildren(taskEntity);
                    }
                    for (int i = 0; i < taskEntities.size(); i++) {
                        TaskStaffs taskEntity = taskEntities.get(i);
                        setAllUnSelectedChildren(taskEntity);
                    }

                    num -= reduceNum;
                    tv_title_select.setText("已选：" + num + "个人");
                }
                subordinateAdapter.notifyDataSetChanged();
                taskSaveEntities = taskStaffsSource;

            }
        });
        // Starts breadcrumbs and the count from zero for a new view.
        index = 0;
        num = 0;

    }

    @Override
    protected void OnDestroy() {
    }


    @Override
    protected void addData(List<TaskStaffsBean> results, String userId) {
        super.addData(results, userId);
        // For the id "0", each person in results is ticked wherever their userId appears under the
        // shown level. Only newly ticked entries raise num: an unselected match adds 1, and an
        // already selected one adds 0.
        if (userId.equals("0")) {
            int curNum = 0;
            for (int i = 0; i < taskEntities.size(); i++) {
                for (int j = 0; j < results.size(); j++) {
                    String staffId = results.get(j).getUserId();
                    TaskStaffs staffs = taskEntities.get(i);
                    curNum += addSelectedChildren(staffs, staffId);
                }
            }
            num += curNum;
            subordinateAdapter.notifyDataSetChanged();
            tv_title_select.setText("已选：" + num + "个人");

        }
    }

    /**
     * 全选操作，将当前节点的所有单元和人员都选中
     */
    private void setAllSelectedChildren(TaskStaffs taskStaffs) {
        // A person only has its flag set. A unit sets its own flag, recurses into child units,
        // then flags its direct staffList, which must be non-null here because it is iterated
        // without a check.
        if (!TextUtils.isEmpty(taskStaffs.getUserId())) {
            //是人员
            taskStaffs.setSelect(true);
        } else {
            //是单位
            taskStaffs.setSelect(true);
            //递归处理子单元
            if (taskStaffs.getChildren() != null && taskStaffs.getChildren().size() > 0) {
                for (TaskStaffs staffs : taskStaffs.getChildren()) {
                    setAllSelectedChildren(staffs);
                }
            }
            for (TaskStaffs staffs : taskStaffs.getStaffList()) {
                //设置当前单元下直系人员全选
                staffs.setSelect(true);
            }
        }
    }

    /**
     * 反选操作，将当前节点的所有单元和人员都解除选中
     */
    private void setAllUnSelectedChildren(TaskStaffs taskStaffs) {
        // Mirror of setAllSelectedChildren with the flags cleared. It has the same non-null
        // staffList precondition for units.
        if (!TextUtils.isEmpty(taskStaffs.getUserId())) {
            //是人员
            taskStaffs.setSelect(false);
        } else {
            //是单位
            taskStaffs.setSelect(false);
            //递归处理子单元
            if (taskStaffs.getChildren() != null && taskStaffs.getChildren().size() > 0) {
                for (TaskStaffs staffs : taskStaffs.getChildren()) {
                    setAllUnSelectedChildren(staffs);
                }
            }
            for (TaskStaffs staffs : taskStaffs.getStaffList()) {
                //当前单元下直系人员解除选中
                staffs.setSelect(false);
            }
        }
    }

    /**
     * Every root is checked against every returned entry, so the work is roots times entries, each
     * a walk down the tree.
     */
    private void setSelectedStaffList(List<TaskStaffs> sourceDatas, List<TaskStaffs> staffs) {
        for (int i = 0; i < sourceDatas.size(); i++) {
            for (int j = 0; j < staffs.size(); j++) {
                setUnSelect(sourceDatas.get(i), staffs.get(j));
            }
        }
    }

    private void setUnSelect(TaskStaffs sourceData, TaskStaffs staffs) {
        // A person entry is matched by userId, either against a person node or against a unit's
        // direct staffList. Child units are searched recursively for person entries.
        if (!TextUtils.isEmpty(staffs.getUserId())) {
            //是人员
            if (!TextUtils.isEmpty(sourceData.getUserId())) {
                //是人员
                if (sourceData.getUserId().equals(staffs.getUserId())) {
                    //当前人员解除选中状态
                    sourceData.setSelect(false);
                }
            } else {
                //在单元的直系人员中查找并解除选中
                if (sourceData.getStaffList() != null && sourceData.getStaffList().size() > 0) {
                    for (TaskStaffs staffs1 : sourceData.getStaffList()) {
                        // staffList entries are compared through their own userId, so each one
                        // needs a non-null userId.
                        if (staffs1.getUserId().equals(staffs.getUserId())){
                            //当前人员解除选中状态
                            staffs1.setSelect(false);
                        }
                    }
                }
                if (sourceData.getChildren() != null && sourceData.getChildren().size() > 0) {
                    for (TaskStaffs staffsSource : sourceData.getChildren()) {
                        setUnSelect(staffsSource, staffs);
                    }
                }
            }
        } else {
            //是单位
            if (TextUtils.isEmpty(sourceData.getUserId())) {
                //是单位
                if (sourceData.getId().equals(staffs.getId())) {
                    //当前单元递归解除选中状态
                    setUnSelectedChildren(sourceData);
                } else {
                    // No id match on this unit, so its child units are searched; person nodes are
                    // never matched against a unit entry.
                    if (sourceData.getChildren() != null && sourceData.getChildren().size() > 0) {
                        for (TaskStaffs staffsSource : sourceData.getChildren()) {
                            setUnSelect(staffsSource, staffs);
                        }
                    }

                }

            }
        }


    }

    private void setUnSelectedChildren(TaskStaffs taskStaffs) {
        // Same walk as setAllUnSelectedChildren: a unit clears its own flag, its child units and
        // its direct staffList.
        if (!TextUtils.isEmpty(taskStaffs.getUserId())) {
            //是人员
            taskStaffs.setSelect(false);
        } else {
            //是单位
            taskStaffs.setSelect(false);
            //递归处理子单元
            if (taskStaffs.getChildren() != null && taskStaffs.getChildren().size() > 0) {
                for (TaskStaffs staffs : taskStaffs.getChildren()) {
                    setUnSelectedChildren(staffs);
                }
            }
            for (TaskStaffs staffs : taskStaffs.getStaffList()) {
                //当前单元下直系人员解除选中
                staffs.setSelect(false);
            }
        }
    }

    /**
     * 取当前节点单元下已选择的人员的总数
     */
    private int sumSelectedChildren(TaskStaffs taskStaffs) {
        // Counts only people; a unit's own flag is never counted. Example: a unit with 2 direct
        // staff (1 selected) and a child unit whose 3 staff are all selected returns 1 + 3 = 4.
        int num = 0;
        if (!TextUtils.isEmpty(taskStaffs.getUserId())) {
            //是人员
            if (taskStaffs.isSelect()) {
                num += 1;
            }
        } else {
            //是单位，递归统计子单元
            if (taskStaffs.getChildren() != null && taskStaffs.getChildren().size() > 0) {
                for (TaskStaffs staffs : taskStaffs.getChildren()) {
                    num += sumSelectedChildren(staffs);
                }
            }
            if (taskStaffs.getStaffList() != null && taskStaffs.getStaffList().size() > 0) {
                for (TaskStaffs staffs : taskStaffs.getStaffList()) {
                    //统计当前单元下已选的直系人员
                    if (staffs.isSelect()) {
                        num += 1;
                    }
                }
            }
        }
        return num;
    }


    /**
     * 取当前节点单元下未选择的人员的总数
     */
    private int sumUnSelectedChildren(TaskStaffs taskStaffs) {
        // Takes the same path as sumSelectedChildren with the test inverted, so for any node the
        // two results add up to sumSelectChildren.
        int num = 0;
        if (!TextUtils.isEmpty(taskStaffs.getUserId())) {
            //是人员
            if (!taskStaffs.isSelect()) {
                num += 1;
            }
        } else {
            //是单位，递归统计子单元
            if (taskStaffs.getChildren() != null && taskStaffs.getChildren().size() > 0) {
                for (TaskStaffs staffs : taskStaffs.getChildren()) {
                    num += sumUnSelectedChildren(staffs);
                }
            }
            if (taskStaffs.getStaffList() != null && taskStaffs.getStaffList().size() > 0) {
                for (TaskStaffs staffs : taskStaffs.getStaffList()) {
                    //统计当前单元下未选的直系人员
                    if (!staffs.isSelect()) {
                        num += 1;
                    }
                }
            }
        }
        return num;
    }

    /**
     * 取当前节点单元下人员的总数（不论是否选择）
     */
    private int sumSelectChildren(TaskStaffs taskStaffs) {
        // Total people under the node: 1 for a person; for a unit, its child units' totals plus
        // the size of its direct staffList.
        int num = 0;
        if (!TextUtils.isEmpty(taskStaffs.getUserId())) {
            //是人员
            num += 1;
        } else {
            //是单位，递归统计子单元
            if (taskStaffs.getChildren() != null && taskStaffs.getChildren().size() > 0) {
                for (TaskStaffs staffs : taskStaffs.getChildren()) {
                    num += sumSelectChildren(staffs);
                }
            }
            if (taskStaffs.getStaffList() != null && taskStaffs.getStaffList().size() > 0) {
                //加上当前单元下直系人员数
                num += taskStaffs.getStaffList().size();
            }
        }
        return num;
    }


    /**
     * 给全部选择的控件赋值状态
     */
    private void setIsAllSelect(List<TaskStaffs> taskStaffsList) {
        // Has a side effect: each node is checked in order, and each fully selected node gets its
        // own flag set. The loop stops at the first incomplete node, so later nodes keep their
        // flags. An empty list, or a unit with no people (0 == 0), counts as fully selected.
        boolean allSelect = true;
        for (int i = 0; i < taskStaffsList.size(); i++) {
            TaskStaffs taskStaffs = taskStaffsList.get(i);
            //人员总数和已选人数一样则设为选中，遇到不一样的则全部选择按钮设为未选中
            if (sumSelectChildren(taskStaffs) == sumSelectedChildren(taskStaffs)) {
                taskStaffs.setSelect(true);
            } else {
                allSelect = false;
                cb_check_all.setChecked(false);
                break;
            }
        }
        if (allSelect) {
            cb_check_all.setChecked(true);
        }
    }

    /**
     * 取列表中所有单元下已选人员的总数
     */
    private int getMaxNumStaffList(List<TaskStaffs> taskStaffsList) {
        // Adds sumSelectedChildren over the given nodes, so it counts selected people, not units.
        int num = 0;
        for (int i = 0; i < taskStaffsList.size(); i++) {
            TaskStaffs taskStaffs = taskStaffsList.get(i);
            num += sumSelectedChildren(taskStaffs);
        }
        return num;
    }

    /**
     * 取已选择的列表，整个单元选中时取该单元，否则取其下已选的人员
     */
    private List<TaskStaffs> getSelectedStaffList(List<TaskStaffs> taskStaffsList) {
        // For each root, checkSubAllSelect first settles the unit flags. A root whose flag
        // survives goes in as one node; otherwise only its selected people are gathered. So a
        // fully selected child unit under a partly selected root adds its people, not itself.
        List<TaskStaffs> selectListStaffs = new ArrayList<>();
        selectListStaffs.clear();
        for (int i = 0; i < taskStaffsList.size(); i++) {
            TaskStaffs taskStaffs = taskStaffsList.get(i);
            checkSubAllSelect(taskStaffs);
            if (taskStaffs.isSelect()) {
                selectListStaffs.add(taskStaffs);
            } else {
                addAllSelectedChildren(selectListStaffs, taskStaffs);
            }
        }
        return selectListStaffs;
    }

    /**
     * 单元下有未选中的直系人员时，取消该单元的选中状态
     */
    private void checkSubAllSelect(TaskStaffs taskStaffs) {
        // This only ever clears flags; it never sets them. A unit is cleared when one of its
        // direct staff, or anyone in a child unit, is unselected. Child units are cleared on their
        // own recursive pass.
        if (taskStaffs.getChildren() != null && taskStaffs.getChildren().size() > 0) {
            for (TaskStaffs staffs : taskStaffs.getChildren()) {
                checkSubAllSelect(staffs);
                // The child is settled first, then its counts are compared. Example: a child unit
                // with 3 people, 2 selected: 2 != 3, so the parent's flag is cleared.
                if (sumSelectedChildren(staffs) != sumSelectChildren(staffs)) {
                    taskStaffs.setSelect(false);
                }
            }
        }
        if (taskStaffs.getStaffList() != null && taskStaffs.getStaffList().size() > 0) {
            for (TaskStaffs staffs : taskStaffs.getStaffList()) {
                if (!staffs.isSelect()) {
                    taskStaffs.setSelect(false);
                }
            }
        }
    }

    private void addAllSelectedChildren(List<TaskStaffs> selectListStaffs, TaskStaffs taskStaffs) {
        // Collects people only, never unit nodes: people from child units first, then the unit's
        // selected direct staff.
        if (!TextUtils.isEmpty(taskStaffs.getUserId())) {
            //是人员
            if (taskStaffs.isSelect()) {
                selectListStaffs.add(taskStaffs);
            }
        } else {
            //是单位，递归处理子单元
            if (taskStaffs.getChildren() != null && taskStaffs.getChildren().size() > 0) {
                for (TaskStaffs staffs : taskStaffs.getChildren()) {
                    addAllSelectedChildren(selectListStaffs, staffs);
                }
            }
            if (taskStaffs.getStaffList() != null && taskStaffs.getStaffList().size() > 0) {
                //加入当前单元下已选的直系人员
                for (TaskStaffs staffs : taskStaffs.getStaffList()) {
                    if (staffs.isSelect()) {
                        selectListStaffs.add(staffs);
                    }
                }

            }
        }
    }

    /**
     * Returns how many entries this call newly selected. Matches that were already selected add
     * nothing, so calling it twice with the same id adds 0 the second time.
     */
    private int addSelectedChildren(TaskStaffs taskStaffs, String staffId) {
        int curNum = 0;
        if (!TextUtils.isEmpty(taskStaffs.getUserId())) {
            //是人员
            if (taskStaffs.getUserId().equals(staffId) && !taskStaffs.isSelect()) {
                taskStaffs.setSelect(true);
                curNum += 1;
            }
        } else {
            //是单位，递归处理子单元
            if (taskStaffs.getChildren() != null && taskStaffs.getChildren().size() > 0) {
                for (TaskStaffs staffs : taskStaffs.getChildren()) {
                    curNum += addSelectedChildren(staffs, staffId);
                }
            }
            if (taskStaffs.getStaffList() != null && taskStaffs.getStaffList().size() > 0) {
                //在直系人员中查找第一个匹配的人员并选中
                for (TaskStaffs staffs : taskStaffs.getStaffList()) {
                    // Stops at the first match in this staffList. Matches in other units or in
                    // child units are still ticked and counted.
                    if (staffs.getUserId().equals(staffId)) {
                        if (!staffs.isSelect()) {
                            curNum += 1;
                            staffs.setSelect(true);
                        }
                        break;
                    }
                }
            }
        }
        return curNum;
    }

    /**
     * 进入页面默认加载列表数据
     */

    private void staffPageList() {
        // Requests the tree and shows the loading text while it runs. On success, the data is
        // parsed with fastjson into new node objects that replace both the shown level and the
        // root list, so earlier flags no longer apply.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).getOrgDeptTree(), new RxSubscriber<Result>(getActivity(), "加载中...") {

            @Override
            public void onNext(Result entity) {
                super.onNext(entity);
                if (entity.getCode() == 1) {//返回数据成功
                    List<TaskStaffs> taskEntitys0 = JSON.parseArray(entity.getData().toString(), TaskStaffs.class);
                    if (taskEntitys0 != null && taskEntitys0.size() > 0) {
                        vsNoRecord.setVisibility(View.GONE);
                        rv_activity_task_center_task.setVisibility(View.VISIBLE);
                        taskEntities.clear();
                        taskEntities.addAll(taskEntitys0);
                        taskStaffsSource.clear();
                        taskStaffsSource.addAll(taskEntities);
                        // Stores the root level under the key "0".
                        mapContain.put("0", taskEntities);
                        subordinateAdapter.notifyDataSetChanged();
                        taskSaveEntities = taskStaffsSource;
                    } else {
                        // An empty tree shows the no-record stub and hides the list.
                        vsNoRecord.setVisibility(View.VISIBLE);
                        rv_activity_task_center_task.setVisibility(View.GONE);
                    }

                } else {
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window; 0.6 dims it behind the popup, 1 restores
        // it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }


    @Override
    protected void clearData(String userId) {
        super.clearData(userId);
        // For the id "0", the tree is requested again and the count, breadcrumbs, index and
        // check-all box are reset. The request is asynchronous, so these resets happen before the
        // new data arrives.
        if (userId.equals("0")) {
            staffPageList();
            num = 0;
            tv_title_select.setText("已选：" + num + "个人");
            ll_unit_name.removeAllViews();
            index = 0;
            cb_check_all.setChecked(false);
        }

    }

    @Override
    protected int initLayoutId() {
        // Layout that holds the list, breadcrumb row, title, check-all box and confirm button
        // bound above.
        return R.layout.fm_task_staff_select;
    }
}
