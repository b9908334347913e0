/*
 * Lets the user pick staff from an organization tree of TaskStaffs groups and people, then returns
 * the picked people to the calling activity. Each group node keeps its members in a staff list,
 * and selection lives as a flag on each node. taskEntities (the level on screen), taskStaffsSource
 * (the root level) and the static taskSavegroupEntities all hold the same node objects, so they
 * all see the same flags. initView wires the adapter, breadcrumb, popup and check-all handlers;
 * initData, which needs the adapter made there, either reuses the saved tree or fetches it, and
 * handlers keep the title count num in step.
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
import com.brivilio.mycs.ui.adapter.StaffSelectGroupAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.widget.pop.StaffPopupSelectDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectStaffGroupFragment extends BaseFragment {

    @BindView(R.id.rv_activity_task_center_task)
    RecyclerView rv_activity_task_center_task;

    @BindView(R.id.vs_activity_task_center_no_record)
    ViewStub vsNoRecord;

    @BindView(R.id.tv_title_select)
    TextView tv_title_select;

    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @BindView(R.id.ll_unit_name)
    LinearLayout ll_unit_name;

    @BindView(R.id.tv_unit)
    TextView tv_unit;

    @BindView(R.id.cb_check_all)
    CheckBox cb_check_all;

    /**
     * Shows taskEntities, which is refilled in place and followed by notifyDataSetChanged;
     * assigning a new list to that field would not reach the adapter.
     */
    StaffSelectGroupAdapter subordinateAdapter;
    List<TaskStaffs> taskEntities = new ArrayList<>();
    int page = 1;
    int pageSize = 20;
    /**
     * Running count of selected people shown in the title; handlers add or subtract deltas, while
     * the popup path and initData recount it with getMaxNumStaffList.
     */
    int num = 0;
    /**
     * Tag for the next breadcrumb view, equal to the number of crumbs currently in ll_unit_name.
     */
    int index;
    List<TaskStaffs> taskStaffsSource = new ArrayList<>();
    /**
     * Static, so it outlives this fragment; every change points it at taskStaffsSource, and
     * initData reads it to restore the tree and its flags instead of fetching again.
     */
    public static List<TaskStaffs> taskSavegroupEntities;

    @Override
    protected int initLayoutId() {
        return R.layout.fm_task_staff_select;
    }

    @Override
    protected void initView() {
        // These default params give rows full width and wrapped height when an item view brings
        // none of its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_task_center_task.setLayoutManager(linearLayoutManager);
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
        rv_activity_task_center_task.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        subordinateAdapter = new StaffSelectGroupAdapter(getContext(), taskEntities);
        // The adapter reports selection changes here: bool tells select versus deselect, and
        // callback true means number is a new total rather than a delta; e.g. num 3 with a
        // deselect of 5 and callback false gives -2, which is clamped to 0.
        subordinateAdapter.setOnSelectListener(new StaffSelectGroupAdapter.OnSelectListener() {

            @Override
            public void onClick(boolean bool, int number, boolean callback) {
                if (bool) {
                    if (callback) {
                        num = number;
                    } else {
                        num += number;
                    }
                } else {
                    if (callback) {
                        num = number;
                    } else {
                        num -= number;
                        if (num < 0) {
                            num = 0;
                        }
                    }
                }
                setIsAllSelect(taskEntities);
                taskSavegroupEntities = taskStaffsSource;
                tv_title_select.setText("已选：" + num + "个人");
            }

            // Called when the user opens a group: appends a breadcrumb for it and shows its
            // members datas in place of the current level.
            @Override
            public void onClickTitle(boolean isBool, String name, List<TaskStaffs> datas) {
                setIsAllSelect(datas);
                TextView textView = new TextView(getContext());
                textView.setTextColor(getContext().getResources().getColor(R.color.color_green_main));
                textView.setTextSize(14);
                textView.setText(">" + name);
                // The tag is the crumb's position; crumbs are only removed from the end, so each
                // tag stays equal to its child index.
                textView.setTag(index);
                index++;
                // Tapping a crumb shows that group's members again and drops the crumbs after it;
                // with crumbs tagged 0, 1 and 2, tapping 0 removes 2 then 1 and sets index to 1.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setIsAllSelect(datas);
                        taskEntities.clear();
                        taskEntities.addAll(datas);
                        subordinateAdapter.notifyDataSetChanged();
                        int id = (int) textView.getTag();
                        for (int i = ll_unit_name.getChildCount() - 1; i > id; i--) {
                            ll_unit_name.removeViewAt(i);
                        }
                        index = id + 1;
                    }
                });
                ll_unit_name.addView(textView);

                taskEntities.clear();
                taskEntities.addAll(datas);
                subordinateAdapter.notifyDataSetChanged();
            }
        });
        rv_activity_task_center_task.setAdapter(subordinateAdapter);
        // Tapping the count opens a popup over a dimmed window, seeded with the currently selected
        // people.
        tv_title_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                backgroundAlpha(0.6f);
                // Collects only the direct staffList entries of each root entry. Root entries
                // without a staffList are skipped.
                List<TaskStaffs> selectStaff = getSelectedStaffList(taskStaffsSource);
                StaffPopupSelectDialog popup = new StaffPopupSelectDialog(getContext(), new StaffPopupSelectDialog.StaffCallback() {
                    @Override
                    public void clickCallback(List<TaskStaffs> data) {
                        // Each entry the popup hands back is deselected in the tree, then num is
                        // recounted over every leaf rather than adjusted, so it matches the flags.
                        setSelectedStaffList(taskStaffsSource, data);
                        subordinateAdapter.notifyDataSetChanged();
                        num = getMaxNumStaffList(taskStaffsSource);
                        tv_title_select.setText("已选：" + num + "个人");
                        taskSavegroupEntities = taskStaffsSource;
                    }
                }, selectStaff, 1);
                popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                popup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


            }
        });
        // Confirms the pick: the collected people go back as a Serializable extra named
        // selectStaff with RESULT_OK, and the activity finishes.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskSavegroupEntities = taskStaffsSource;
                List<TaskStaffs> selectStaff = getSelectedStaffList(taskStaffsSource);
                Intent intent = new Intent();
                intent.putExtra("selectStaff", (Serializable) selectStaff);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();

            }
        });
        // Jumps back to the root level: shows the roots again, removes every crumb and resets
        // index so the next crumb gets tag 0.
        tv_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskEntities.clear();
                if (taskStaffsSource != null && taskStaffsSource.size() > 0) {
                    taskEntities.addAll(taskStaffsSource);
                    subordinateAdapter.notifyDataSetChanged();
                }
                ll_unit_name.removeAllViews();
                index = 0;
                // The check-all state is refreshed 500 ms later through a Handler on this thread's
                // looper, not at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        setIsAllSelect(taskEntities);
                    }
                }, 500);
            }
        });
        // Check-all acts on the level on screen and one level below it: a group and its direct
        // members are flagged, a person row only itself.
        cb_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_check_all.isChecked()) {
                    // Unselected rows are counted before they are flagged, so the count is the
                    // number newly selected; e.g. a group of 5 members with 2 unselected adds 2 to
                    // num.
                    int count = 0;
                    for (int i = 0; i < taskEntities.size(); i++) {
                        TaskStaffs staffs = taskEntities.get(i);
                        if (staffs != null) {
                            int countAll = sumUnSelectedChildren(staffs);
                            count = count + countAll;
                        }
                    }

                    for (int i = 0; i < taskEntities.size(); i++) {
                        TaskStaffs buss = taskEntities.get(i);
                        if (buss != null) {
                            setAllSelectedChildren(buss);
                        }
                    }
                    num = num + count;
                    tv_title_select.setText("已选：" + num + "个人");
                } else {
                    // The drop is unselected-after minus unselected-before; a group of 5 with 2
                    // unselected gives 5 minus 2, so num falls by 3.
                    int before = 0;
                    for (int i = 0; i < taskEntities.size(); i++) {
                        before = before + sumUnSelectedChildren(taskEntities.get(i));
                    }
                    for (int i = 0; i < taskEntities.size(); i++) {
                        TaskStaffs buss = taskEntities.get(i);
                        if (buss != null) {
                            setAllUnSelectedChildren(buss);
                        }
                    }
                    int count = 0;
                    for (int i = 0; i < taskEntities.size(); i++) {
                        TaskStaffs businesses = taskEntities.get(i);
                        int countAll = sumUnSelectedChildren(businesses);
                        count = count + countAll;
                    }
                    num = num - (count - before);
                    tv_title_select.setText("已选：" + num + "个人");
                }
                subordinateAdapter.notifyDataSetChanged();
                taskSavegroupEntities = taskStaffsSource;
            }
        });
        // Both counters start at zero for each new view; initData may then restore num.
        index = 0;
        num = 0;
    }

    @Override
    protected void initData() {
        // A tree saved by an earlier pick is reused with its flags; only when none exists is the
        // tree fetched.
        page = 1;
        if (taskSavegroupEntities != null) {
            taskEntities.clear();
            taskEntities.addAll(taskSavegroupEntities);
            taskStaffsSource.addAll(taskEntities);
            subordinateAdapter.notifyDataSetChanged();
            // num is recounted from leaf flags so the title matches the restored selections.
            num = getMaxNumStaffList(taskEntities);
            tv_title_select.setText("已选：" + num + "个人");
            taskSavegroupEntities = taskStaffsSource;
        } else {
            directlyGroupPageList();
        }
    }

    /**
     * Fetches the whole group tree in one request with a loading dialog; code 1 means success, and
     * data is parsed from its string form as a JSON array of TaskStaffs.
     */
    private void directlyGroupPageList() {
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(TaskService.class).getOrgGroupTree(),
                        new RxSubscriber<Result>(getActivity(), "加载中...") {
                            @Override
                            public void onNext(Result model) {
                                super.onNext(model);
                                if (model.getCode() == 1) {
                                    String data = model.getData().toString();
                                    List<TaskStaffs> dataList = JSON.parseArray(data, TaskStaffs.class);
                                    if (dataList != null && dataList.size() > 0) {
                                        // Making a ViewStub visible the first time inflates it; an
                                        // empty result shows the stub and hides the list.
                                        vsNoRecord.setVisibility(View.GONE);
                                        rv_activity_task_center_task.setVisibility(View.VISIBLE);
                                        taskEntities.clear();
                                        taskEntities.addAll(dataList);
                                        subordinateAdapter.notifyDataSetChanged();

                                        // The source takes the same node objects as the screen
                                        // list, so flags set through either are seen by both and
                                        // by the static saved list.
                                        taskStaffsSource.clear();
                                        taskStaffsSource.addAll(taskEntities);
                                        taskSavegroupEntities = taskStaffsSource;
                                    } else {
                                        vsNoRecord.setVisibility(View.VISIBLE);
                                        rv_activity_task_center_task.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Any other code only shows the server message; the lists keep
                                    // their current contents.
                                    showToast(model.getMessage());
                                }
                            }

                            @Override
                            public void onFinish(String msg, int flag) {
                            }
                        });
    }

    /**
     * 取消选中自身及其子项
     */
    private void setAllUnSelectedChildren(TaskStaffs taskStaffs) {
        // Only direct members are cleared; deeper levels keep their flags.
        if (taskStaffs.getStaffList() != null && taskStaffs.getStaffList().size() > 0) {
            taskStaffs.setSelect(false);
            for (TaskStaffs nextSource : taskStaffs.getStaffList()) {
                nextSource.setSelect(false);
            }
        } else {
            taskStaffs.setSelect(false);
        }
    }

    /**
     * Checks the box only when every item of the given list is selected, so an empty list leaves
     * it checked; items below the list are not looked at.
     */
    private void setIsAllSelect(List<TaskStaffs> businesses) {
        boolean selectAll = true;
        for (int i = 0; i < businesses.size(); i++) {
            if (!businesses.get(i).isSelect()) {
                selectAll = false;
                cb_check_all.setChecked(false);
                break;
            }
        }
        if (selectAll) {
            cb_check_all.setChecked(true);
        }
    }


    /**
     * Counts unselected direct members of a group, or 1 for a person row that is itself unselected
     * and 0 otherwise; deeper levels are not counted.
     */
    private int sumUnSelectedChildren(TaskStaffs taskStaff) {
        int childNum = 0;
        if (taskStaff.getStaffList() != null && taskStaff.getStaffList().size() > 0) {
            for (TaskStaffs nextSource : taskStaff.getStaffList()) {
                if (!nextSource.isSelect()) {
                    childNum = childNum + 1;
                }
            }
        } else {
            if (!taskStaff.isSelect()) {
                childNum = childNum + 1;
            }
        }
        return childNum;
    }

    /**
     * Mirror of setAllUnSelectedChildren: flags the node and its direct members as selected.
     */
    private void setAllSelectedChildren(TaskStaffs taskStaffs) {
        if (taskStaffs.getStaffList() != null && taskStaffs.getStaffList().size() > 0) {
            taskStaffs.setSelect(true);
            for (TaskStaffs nextSource : taskStaffs.getStaffList()) {
                nextSource.setSelect(true);
            }
        } else {
            taskStaffs.setSelect(true);
        }
    }

    /**
     * Results follow root order and then member order; a person listed under two roots appears
     * once per listing.
     */
    private List<TaskStaffs> getSelectedStaffList(List<TaskStaffs> businesses) {
        List<TaskStaffs> taskStaffsList = new ArrayList();
        for (int i = 0; i < businesses.size(); i++) {
            TaskStaffs taskStaffs = businesses.get(i);
            List<TaskStaffs> obj = taskStaffs.getStaffList();
            if (obj == null) {
                continue;
            }
            for (TaskStaffs entity : obj) {
                if (entity.isSelect()) {
                    taskStaffsList.add(entity);
                }
            }
        }
        return taskStaffsList;
    }

    /**
     * 选中第一个匹配 userId 的人员，新选中时返回 1
     */
    private int addSelectedStaffList(TaskStaffs businesse, String userId) {
        // Searches only direct members of a group; a person already selected counts 0, so a
        // repeated userId adds nothing.
        int childNum = 0;
        if (businesse.getStaffList() != null && businesse.getStaffList().size() > 0) {
            for (TaskStaffs nextSource : businesse.getStaffList()) {

                if (nextSource.getUserId().equals((userId))) {
                    if (!nextSource.isSelect()) {
                        nextSource.setSelect(true);
                        childNum = 1;
                    }
                    break;
                }
            }
        } else {

            if (businesse.getUserId().equals(userId)) {
                if (!businesse.isSelect()) {
                    businesse.setSelect(true);
                    childNum = 1;
                }
            }
        }
        return childNum;
    }

    /**
     * Tries every popup entry against every root node, so the work is roots times entries; the
     * matching itself is in setUnSelect.
     */
    private void setSelectedStaffList(List<TaskStaffs> businesses, List<TaskStaffs> task) {

        for (int i = 0; i < businesses.size(); i++) {
            for (int j = 0; j < task.size(); j++) {
                TaskStaffs businesse = businesses.get(i);
                TaskStaffs taskStaff = task.get(j);
                setUnSelect(businesse, taskStaff);
            }
        }
    }

    /**
     * People match by userId and groups by id: a person entry clears a root person with that
     * userId or same-userId direct members of a root group, and a group entry clears a root group
     * with the same id together with its direct members.
     */
    private void setUnSelect(TaskStaffs businesses, TaskStaffs task) {
        if (!TextUtils.isEmpty(task.getUserId())) {
            if (!TextUtils.isEmpty(businesses.getUserId())) {
                if (businesses.getUserId().equals(task.getUserId())) {
                    businesses.setSelect(false);
                    return;
                }
            } else {
                if (businesses.getStaffList() != null && businesses.getStaffList().size() > 0) {
                    for (TaskStaffs nextSource : businesses.getStaffList()) {
                        if (task.getUserId().equals(nextSource.getUserId())) {
                            nextSource.setSelect(false);
                        }
                    }
                }
                return;
            }
        } else {
            if (TextUtils.isEmpty(businesses.getUserId())) {
                if (businesses.getId().equals(task.getId())) {
                    setAllUnSelectedChildren(businesses);
                    return;
                }
            } else {
                // A group entry never matches a person row.
                return;
            }
        }
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Sum of selected people over all the given roots.
     */
    private int getMaxNumStaffList(List<TaskStaffs> businesses) {
        int maxNum = 0;
        for (int i = 0; i < businesses.size(); i++) {
            TaskStaffs businesses1 = businesses.get(i);
            int num = sumSelectedStaffList(businesses1);
            maxNum = maxNum + num;
        }
        return maxNum;
    }

    /**
     * 递归统计已选中的人数
     */
    private int sumSelectedStaffList(TaskStaffs businesses) {
        // Unlike the check-all counts, this descends through every level and counts only leaves,
        // so a selected group flag adds nothing by itself; e.g. a group with member A selected and
        // B not counts 1.
        int childNum = 0;
        if (businesses.getStaffList() != null && businesses.getStaffList().size() > 0) {
            for (TaskStaffs nextSource : businesses.getStaffList()) {
                childNum = childNum + sumSelectedStaffList(nextSource);
            }
        } else {
            if (businesses.isSelect()) {
                childNum = childNum + 1;
            }
        }
        return childNum;
    }

    @Override
    protected void addData(List<TaskStaffsBean> dataMore, String flag) {
        // For flag "1", each returned person is selected wherever a root or a root's direct member
        // has that userId, and num grows by the number of newly set flags.
        super.addData(dataMore, flag);
        if (flag.equals("1")) {
            // This local and the num declared in the loop hide the fields of the same names; the
            // field num is updated only after the loop.
            int pageSize = 0;
            for (int i = 0; i < taskEntities.size(); i++) {
                for (int j = 0; j < dataMore.size(); j++) {
                    // localTema 选中的
                    TaskStaffsBean localTema = dataMore.get(j);
                    String userId = localTema.getUserId();
                    TaskStaffs staffs = taskEntities.get(i);
                    int num = addSelectedStaffList(staffs, userId);
                    pageSize = pageSize + num;
                }

            }
            subordinateAdapter.notifyDataSetChanged();
            num = num + pageSize;
            tv_title_select.setText("已选：" + num + "个人");
        }
    }

    @Override
    protected void clearData(String flag) {
        // For flag "1", the tree is requested again and the count, crumbs, crumb index and
        // check-all box are reset.
        super.clearData(flag);
        if (flag.equals("1")) {
            directlyGroupPageList();
            num = 0;
            tv_title_select.setText("已选：" + num + "个人");
            ll_unit_name.removeAllViews();
            index = 0;
            cb_check_all.setChecked(false);
        }

    }

    @Override
    protected void OnDestroy() {

    }
}
