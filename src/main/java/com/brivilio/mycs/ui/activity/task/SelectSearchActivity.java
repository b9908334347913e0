/*
 * Lets the user search staff by keyword, tick results and return the ticked set to an earlier
 * screen. The "type" extra picks the shape of the data: 0 means a department tree whose nodes
 * carry children and a staffList, and any other value means a group list whose entries carry a
 * staffList. Each search refills taskStaffsBeans, which backs the adapter, after pre-ticking the
 * results from the tree, and ticks in the list are written back into the tree. The title opens a
 * popup of the current selection, and removals made there untick both the tree and the results.
 * num is recounted from the tree after each change, and OK collects the selection from the tree,
 * posts it and finishes.
 */
package com.brivilio.mycs.ui.activity.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SelectBean;
import com.brivilio.mycs.entity.task.TaskStaffs;
import com.brivilio.mycs.entity.task.TaskStaffsBean;
import com.brivilio.mycs.ui.DividerItemDecoration;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.SelectSearchAdapter;
import com.brivilio.mycs.ui.fragment.train.SelectStaffFragment;
import com.brivilio.mycs.ui.fragment.train.SelectStaffGroupFragment;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.pop.StaffPopupSelectDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * setLayoutId supplies act_select_search, and all wiring of views, listeners and the first count
 * happens in initView. initData and OnDestroy are empty overrides.
 */
public class SelectSearchActivity extends BaseActivity {
    public static int requestCode = 555;

    @BindView(R.id.rv_activity_directlyunder)
    RecyclerView rv_activity_subordinate;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title_select)
    TextView tv_title_select;
    @BindView(R.id.vs_activity_directlyunder)
    ViewStub vs_activity_subordinate;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @BindView(R.id.acet_activity_directlyunder)
    AutoClearEditText acet_activity_subordinate;

    /**
     * Search results shown by the list. The adapter is built on this same instance, so searches
     * refill it with clear and addAll; assigning a new list here would leave the adapter showing
     * the old rows.
     */
    List<TaskStaffsBean> taskStaffsBeans = new ArrayList<>();
    SelectSearchAdapter subordinateAdapter;
    /**
     * Mode read from the intent. 0 selects the department helpers and any other value selects the
     * group helpers; every handler below branches on it.
     */
    int type;

    /**
     * Selection tree from the opening screen. Every handler edits its isSelect flags in place, and
     * on OK the whole tree is stored in a fragment's static field.
     */
    List<TaskStaffs> taskStaffs;
    //直属下级传入为0
    public static void open(Context context, List<TaskStaffs> taskStaffs, int type) {
        // The context is cast to Activity, so it must be one. The list is cast to Serializable, so
        // it must be a serializable implementation such as ArrayList; otherwise a
        // ClassCastException is thrown.
        Intent intent = new Intent(context, SelectSearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("taskStaffs", (Serializable) taskStaffs);

        ((Activity) context).startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.act_select_search;
    }

    @Override
    protected void initView() {
        // When the extra is absent, type falls back to 0, the department mode. The initial count
        // at the end of this method treats a null or empty tree as 0.
        type = getIntent().getIntExtra("type", 0);
        taskStaffs = (List<TaskStaffs>) getIntent().getSerializableExtra("taskStaffs");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Tapping the title, which shows the selected count, opens a popup of the current
        // selection. Each entry in the list handed to the callback is unticked in the tree and in
        // the visible results.
        tv_title_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 0) {  //部门
                    // backgroundAlpha(0.6f) here is undone by backgroundAlpha(1f) in the dismiss
                    // listener, so the two calls must stay paired.
                    backgroundAlpha(0.6f);
                    // The popup gets the list from getSelectedStaffList. In that list a department
                    // that stays fully ticked appears as one entry instead of its people.
                    List<TaskStaffs> selectedStaffList = getSelectedStaffList(taskStaffs);
                    StaffPopupSelectDialog staffPopupSelectDialog = new StaffPopupSelectDialog(getContext(), new StaffPopupSelectDialog.StaffCallback() {
                        @Override
                        public void clickCallback(List<TaskStaffs> taskStaffsRe) {
                            // The tree is unticked first. Then every search result that matches a
                            // returned entry is unticked, so the visible list agrees with the
                            // tree.
                            setSelectedStaffList(taskStaffs, taskStaffsRe);
                            for (int i = 0; i < taskStaffsBeans.size(); i++) {
                                for (int j = 0; j < taskStaffsRe.size(); j++) {
                                    TaskStaffs selectStaffs = taskStaffsRe.get(j);
                                    // An entry without a userId is a department, and a result row
                                    // is unticked if its person appears anywhere under it.
                                    // Example: removing department D whose staffList holds u1
                                    // unticks the row for u1.
                                    if (TextUtils.isEmpty(selectStaffs.getUserId())) {
                                        unSelectedSearchByDepartChildren(selectStaffs, taskStaffsBeans.get(i));
                                    } else {
                                        if (taskStaffsBeans.get(i).getUserId().equals(selectStaffs.getUserId())) {
                                            taskStaffsBeans.get(i).setSelect(false);
                                        }
                                    }
                                }
                            }
                            subordinateAdapter.notifyDataSetChanged();
                            // The count is recounted from the tree rather than decremented,
                            // because one removed department can untick many people.
                            num = getMaxNumStaffList(taskStaffs);
                            tv_title_select.setText("已选：" + num + "个人");
                        }
                    }, selectedStaffList, 0);
                    staffPopupSelectDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            backgroundAlpha(1f);
                        }
                    });

                    staffPopupSelectDialog.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                } else {//管理组
                    backgroundAlpha(0.6f);
                    // In group mode the popup gets the members of the top-level groups plus ticked
                    // top-level people. Groups themselves are not passed.
                    List<TaskStaffs> selectedStaffList = getSelectedGroupStaffList(taskStaffs);
                    StaffPopupSelectDialog staffPopupSelectDialog = new StaffPopupSelectDialog(getContext(), new StaffPopupSelectDialog.StaffCallback() {
                        @Override
                        public void clickCallback(List<TaskStaffs> taskStaffsRe) {
                            setSelectedGroupList(taskStaffs, taskStaffsRe);
                            for (int i = 0; i < taskStaffsBeans.size(); i++) {
                                for (int j = 0; j < taskStaffsRe.size(); j++) {
                                    // Results are matched by userId alone. Unlike the department
                                    // branch, there is no expansion of a group into its members
                                    // here.
                                    if (taskStaffsBeans.get(i).getUserId().equals(taskStaffsRe.get(j).getUserId())) {
                                        taskStaffsBeans.get(i).setSelect(false);
                                    }
                                }
                            }
                            subordinateAdapter.notifyDataSetChanged();
                            num = getMaxNumGroupList(taskStaffs);
                            tv_title_select.setText("已选：" + num + "个人");
                        }


                    }, selectedStaffList, 1);
                    staffPopupSelectDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            backgroundAlpha(1f);
                        }
                    });

                    staffPopupSelectDialog.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
            }
        });

        // Confirms the selection. It collects the ticked entries for the mode, stores the edited
        // tree for the matching fragment, posts the list on EventBus and closes the screen.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<TaskStaffs> selectedStaffList;
                if (type == 0) {  //部门
                    // getSelectedStaffList also clears stale department flags through
                    // checkSubAllSelect, so the tree stored on the next line already carries that
                    // pruning.
                    selectedStaffList = getSelectedStaffList(taskStaffs);
                    // The fragment's static field receives this tree object itself, so the flags
                    // set on this screen are what that fragment reads next.
                    SelectStaffFragment.taskSaveEntities = taskStaffs;
                } else {
                    selectedStaffList = getSelectedGroupStaffList(taskStaffs);
                    SelectStaffGroupFragment.taskSavegroupEntities = taskStaffs;
                }
                BusAction busAction = new BusAction();
                // Subscribers must match on the action string "selectstaff"; the content is the
                // list collected above.
                busAction.setAction("selectstaff");
                busAction.setContent(selectedStaffList);
                EventBus.getDefault().post(busAction);
                BaseApplication.destroyByActivity("UnitStaffActivity");
                finish();

            }
        });

        // Item views inflated without layout params get full width and wrapped height instead of
        // the manager's default params.
        LinearLayoutManager directlyUnderLinearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rv_activity_subordinate.setLayoutManager(directlyUnderLinearLayoutManager);
        RecyclerView.ItemDecoration directlyUnderItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rv_activity_subordinate.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        subordinateAdapter = new SelectSearchAdapter(getContext(), taskStaffsBeans);
        // A tick in the results is copied into the tree by userId; within each department or group
        // staffList, only the first matching member takes it. The count is then rebuilt and the
        // rows are redrawn.
        subordinateAdapter.setOnSelectListener(new SelectSearchAdapter.OnSelectListener() {
            @Override
            public void onClick(boolean ischecked, TaskStaffsBean taskStaffsBean, int position) {
                if (type == 0) {  // 部门
                    for (TaskStaffs taskStaffs1 : taskStaffs) {
                        updateDepartSelectedChildren(taskStaffs1, taskStaffsBean);
                    }
                } else {
                    for (TaskStaffs taskStaffs1 : taskStaffs) {
                        updateGroupChildren(taskStaffs1, taskStaffsBean);
                    }
                }
                // num is recounted from the tree, which may list a person more than once.
                num = type == 0 ? getMaxNumStaffList(taskStaffs) : getMaxNumGroupList(taskStaffs);
                subordinateAdapter.notifyDataSetChanged();

                tv_title_select.setText("已选：" + num + "个人");
            }
        });

        rv_activity_subordinate.setAdapter(subordinateAdapter);

        // The search box takes focus as soon as the screen opens.
        acet_activity_subordinate.requestFocus();
        acet_activity_subordinate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a request, using the trimmed text as
                // the keyword. An empty keyword is still sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (type == 0) {
                        listOrgDeptStaffUser(acet_activity_subordinate.getText().toString().trim());
                    } else {
                        listOrgGroupStaffUser(acet_activity_subordinate.getText().toString().trim());
                    }

                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        // Sets the initial count for the title. A null or empty tree shows 0 without being walked.
        if (type == 0) {
            if (taskStaffs != null && taskStaffs.size() > 0) {
                num = getSelectNumStaffList(taskStaffs);
            } else {
                num = 0;
            }

        } else {
            if (taskStaffs != null && taskStaffs.size() > 0) {
                num = getSelectNumGroupStaffList(taskStaffs);
            } else {
                num = 0;
            }

        }
        tv_title_select.setText("已选：" + num + "个人");

    }


    /**
     * Counts ticked people over the whole department tree by summing sumSelectedChildren over the
     * top-level nodes, the same walk getMaxNumStaffList uses.
     */
    private int getSelectNumStaffList(List<TaskStaffs> taskStaffs) {
        int num = 0;
        for (int i = 0; i < taskStaffs.size(); i++) {
            num += sumSelectedChildren(taskStaffs.get(i));
        }
        return num;
    }

    /**
     * Counts ticked leaf entries over the group list by summing sumSelectedGroupStaffList over the
     * top-level entries.
     */
    private int getSelectNumGroupStaffList(List<TaskStaffs> taskStaffs) {
        int num = 0;
        for (int i = 0; i < taskStaffs.size(); i++) {
            num += sumSelectedGroupStaffList(taskStaffs.get(i));
        }
        return num;
    }

    /**
     * Count shown in the title. Every handler shares it and rebuilds it from the tree after each
     * change. The counting methods declare their own local num, which shadows this field.
     */
    int num;

    /**
     * Applies each popup removal to each top-level entry, so the work is top-level entries times
     * removals. Each pair is handled by setGroupUnSelect.
     */
    private void setSelectedGroupList(List<TaskStaffs> taskStaffs, List<TaskStaffs> selectedStaffList) {
        for (int i = 0; i < taskStaffs.size(); i++) {
            for (int j = 0; j < selectedStaffList.size(); j++) {
                TaskStaffs s1 = taskStaffs.get(i);
                TaskStaffs s2 = selectedStaffList.get(j);
                setGroupUnSelect(s1, s2);
            }
        }
    }

    /**
     * Unticks s1, or members of s1, that match the removed entry s2. A person s2 is matched by
     * userId against s1 itself or against s1's direct staffList. A group s2, which has no userId,
     * is matched by id against a group s1, and that group and its direct members are then cleared.
     */
    private void setGroupUnSelect(TaskStaffs s1, TaskStaffs s2) {
        if (!TextUtils.isEmpty(s2.getUserId())) {
            if (!TextUtils.isEmpty(s1.getUserId())) {
                if (s1.getUserId().equals(s2.getUserId())) {
                    s1.setSelect(false);
                }
            } else {
                // There is no break, so every member sharing the userId is unticked.
                if (s1.getStaffList() != null && s1.getStaffList().size() > 0) {
                    for (TaskStaffs sc1 : s1.getStaffList()) {
                        if (sc1.getUserId().equals(s2.getUserId())) {
                            sc1.setSelect(false);

                        }

                    }
                }
            }

        } else {
            // A group removal never affects a person s1.
            if (TextUtils.isEmpty(s1.getUserId())) {
                if (s1.getId().equals(s2.getId())) {
                    setAllGroupUnSelectedChildren(s1);
                }
            }
        }

    }

    /**
     * Works one level deep. It clears the group's flag and its direct members' flags; lists inside
     * those members are left as they are.
     */
    private void setAllGroupUnSelectedChildren(TaskStaffs selectStaffs) {
        if (selectStaffs.getStaffList() != null && selectStaffs.getStaffList().size() > 0) {
            selectStaffs.setSelect(false);
            for (TaskStaffs s1 : selectStaffs.getStaffList()) {
                s1.setSelect(false);
            }
        } else {
            selectStaffs.setSelect(false);
        }
    }

    /**
     * Department counterpart of setSelectedGroupList. It pairs every top-level node with every
     * removed entry.
     */
    private void setSelectedStaffList(List<TaskStaffs> taskStaffs, List<TaskStaffs> selectedStaffList) {
        for (int i = 0; i < taskStaffs.size(); i++) {
            for (int j = 0; j < selectedStaffList.size(); j++) {
                TaskStaffs s1 = taskStaffs.get(i);
                TaskStaffs s2 = selectedStaffList.get(j);
                setUnSelect(s1, s2);
            }
        }
    }

    /**
     * Unticks what the removed entry s2 covers under the top-level node s1. A person s2 is sought
     * only in s1 itself and in s1's own staffList, and every match there is cleared. A department
     * s2 is sought by id through s1 and its descendants, and a matching node has its whole subtree
     * cleared. Example: removing D, which sits under top-level A, recurses from A through its
     * children until the node with D's id is reached.
     */
    private void setUnSelect(TaskStaffs s1, TaskStaffs s2) {
        if (!TextUtils.isEmpty(s2.getUserId())) {
            if (!TextUtils.isEmpty(s1.getUserId())) {
                if (s1.getUserId().equals(s2.getUserId())) {
                    s1.setSelect(false);

                }
            } else {
                if (s1.getStaffList() != null && s1.getStaffList().size() > 0) {
                    for (TaskStaffs sc1 : s1.getStaffList()) {
                        if (sc1.getUserId().equals(s2.getUserId())) {
                            sc1.setSelect(false);

                        }

                    }
                }
            }

        } else {
            // A person s1 cannot contain a department, so nothing happens for it.
            if (TextUtils.isEmpty(s1.getUserId())) {
                if (s1.getId().equals(s2.getId())) {
                    setUnSelectedChildren(s1);
                } else {
                    if (s1.getChildren() != null && s1.getChildren().size() > 0) {
                        for (TaskStaffs staffs : s1.getChildren()) {
                            setUnSelect(staffs, s2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Unticks the search row jsonBean when its userId occurs anywhere inside the removed entry
     * staffs. A person is compared directly; a department is searched through its children and its
     * staffList.
     */
    private void unSelectedSearchByDepartChildren(TaskStaffs staffs, TaskStaffsBean jsonBean) {
        if (!TextUtils.isEmpty(staffs.getUserId())) {
            if (staffs.getUserId().equals(jsonBean.getUserId())) {
                jsonBean.setSelect(false);
            }

        } else {

            if (staffs.getChildren() != null && staffs.getChildren().size() > 0) {
                for (TaskStaffs c2 : staffs.getChildren()) {
                    unSelectedSearchByDepartChildren(c2, jsonBean);
                }
            }
            if (staffs.getStaffList() != null && staffs.getStaffList().size() > 0) {
                for (TaskStaffs selectStaffs : staffs.getStaffList()) {
                    if (selectStaffs.getUserId().equals(jsonBean.getUserId())) {
                        jsonBean.setSelect(false);

                        break;
                    }
                }
            }
        }

    }

    /**
     * Group-mode count after the ticks change. See sumSelectedGroupList for what is counted.
     */
    private int getMaxNumGroupList(List<TaskStaffs> taskStaffs) {
        int num = 0;
        for (int i = 0; i < taskStaffs.size(); i++) {
            num += sumSelectedGroupList(taskStaffs.get(i));
        }
        return num;
    }

    /**
     * Department-mode count: the sum of sumSelectedChildren over the top-level nodes.
     */
    private int getMaxNumStaffList(List<TaskStaffs> taskStaffs) {
        int num = 0;
        for (int i = 0; i < taskStaffs.size(); i++) {
            num += sumSelectedChildren(taskStaffs.get(i));
        }
        return num;
    }

    /**
     * Appends the ticked people under staffs. A person node is added if it is ticked. A department
     * recurses into its children and adds its ticked staffList members, and it never checks the
     * children's department flags, so a fully ticked sub-department contributes its people one by
     * one.
     */
    private void addAllSelectedChildren(List<TaskStaffs> taskStaffsList, TaskStaffs staffs) {
        if (!TextUtils.isEmpty(staffs.getUserId())) {
            if (staffs.isSelect()) {
                taskStaffsList.add(staffs);
            }
        } else {

            if (staffs.getChildren() != null && staffs.getChildren().size() > 0) {
                for (TaskStaffs c2 : staffs.getChildren()) {
                    addAllSelectedChildren(taskStaffsList, c2);
                }
            }
            if (staffs.getStaffList() != null && staffs.getStaffList().size() > 0) {
                for (TaskStaffs selectStaffs : staffs.getStaffList()) {
                    if (selectStaffs.isSelect()) {
                        taskStaffsList.add(selectStaffs);
                    }
                }
            }
        }
    }

    /**
     * Ticks nodes with the given userId under staffs and returns how many it ticked. A person node
     * is ticked and counted only when it was unticked. In a department's staffList only the first
     * matching member is considered, and it is ticked and counted only when the department's own
     * flag is false, whatever the member's own flag is.
     */
    private int addSelectedChildren(TaskStaffs staffs, String userId) {
        int num;
        if (!TextUtils.isEmpty(staffs.getUserId())) {
            if (staffs.getUserId().equals(userId)) {
                if (!staffs.isSelect()) {
                    staffs.setSelect(true);
                    num = 1;
                } else {
                    num = 0;
                }
            } else {
                num = 0;
            }
        } else {
            int childrenNum = 0;
            if (staffs.getChildren() != null && staffs.getChildren().size() > 0) {
                for (TaskStaffs c2 : staffs.getChildren()) {
                    childrenNum += addSelectedChildren(c2, userId);
                }
            }

            if (staffs.getStaffList() != null && staffs.getStaffList().size() > 0) {
                for (TaskStaffs selectStaffs : staffs.getStaffList()) {
                    if (selectStaffs.getUserId().equals(userId)) {
                        if (!staffs.isSelect()) {
                            selectStaffs.setSelect(true);
                            childrenNum++;
                        }
                        break;
                    }
                }
            }
            num = childrenNum;
        }
        return num;
    }

    /**
     * Ticks the row jsonBean when a ticked node with its userId exists anywhere under staffs in
     * the department tree. It only ever sets the flag to true; otherwise the row keeps the flag it
     * was parsed with.
     */
    private void contrastSelectedChildren(TaskStaffs staffs, TaskStaffsBean jsonBean) {
        if (!TextUtils.isEmpty(staffs.getUserId())) {
            if (staffs.isSelect()) {
                if (staffs.getUserId().equals(jsonBean.getUserId())) {
                    jsonBean.setSelect(true);
                }
            }

        } else {

            if (staffs.getChildren() != null && staffs.getChildren().size() > 0) {
                for (TaskStaffs c2 : staffs.getChildren()) {
                    contrastSelectedChildren(c2, jsonBean);
                }
            }
            if (staffs.getStaffList() != null && staffs.getStaffList().size() > 0) {
                for (TaskStaffs selectStaffs : staffs.getStaffList()) {
                    if (selectStaffs.isSelect()) {
                        if (selectStaffs.getUserId().equals(jsonBean.getUserId())) {
                            jsonBean.setSelect(true);
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Group counterpart. It looks in the entry's staffList for a ticked member with the row's
     * userId, or, for an entry without members, compares the entry itself. Lists inside members
     * are not searched.
     */
    private void contrastSelectedGroupChildren(TaskStaffs staffs, TaskStaffsBean item) {
        if (staffs.getStaffList() != null && staffs.getStaffList().size() > 0) {

            for (TaskStaffs selectStaffs : staffs.getStaffList()) {
                if (selectStaffs.isSelect()) {
                    if (selectStaffs.getUserId().equals(item.getUserId())) {
                        item.setSelect(true);
                        break;
                    }
                }
            }

        } else {
            if (staffs.isSelect()) {
                if (staffs.getUserId().equals(item.getUserId())) {
                    item.setSelect(true);
                }
            }
        }
    }

    /**
     * Builds the department-mode selection. Each top-level node is first pruned by
     * checkSubAllSelect. If it stays ticked it is added whole; otherwise its ticked people are
     * added. Example: A is ticked, member x is ticked and member y is not, so A loses its flag and
     * only x is returned.
     */
    private List<TaskStaffs> getSelectedStaffList(List<TaskStaffs> taskStaffs) {
        List<TaskStaffs> taskStaffsList = new ArrayList<>();
        taskStaffsList.clear();
        for (int i = 0; i < taskStaffs.size(); i++) {
            TaskStaffs c1 = taskStaffs.get(i);
            checkSubAllSelect(c1);
            if (c1.isSelect()) {
                taskStaffsList.add(c1);
            } else {
                addAllSelectedChildren(taskStaffsList, c1);
            }
        }
        return taskStaffsList;
    }

    /**
     * Only members directly in each top-level group's staffList are collected, plus a selected
     * top-level person without members. Groups themselves are never returned.
     */
    private List<TaskStaffs> getSelectedGroupStaffList(List<TaskStaffs> taskStaffs) {
        List<TaskStaffs> taskStaffsList = new ArrayList<>();
        for (int i = 0; i < taskStaffs.size(); i++) {
            TaskStaffs c1 = taskStaffs.get(i);
            if (c1.getStaffList() != null && c1.getStaffList().size() > 0) {
                for (TaskStaffs c2 : c1.getStaffList()) {
                    if (c2.isSelect()) {
                        taskStaffsList.add(c2);
                    }
                }
            } else if (c1.isSelect() && !TextUtils.isEmpty(c1.getUserId())) {
                taskStaffsList.add(c1);
            }
        }
        return taskStaffsList;
    }

    /**
     * This post-order pass can only clear flags, never set them. A department's flag is cleared
     * when any sub-department or any member of its own staffList is unselected. Otherwise it
     * keeps whatever flag it had.
     */
    private void checkSubAllSelect(TaskStaffs staffs) {
        if (staffs.getChildren() != null && staffs.getChildren().size() > 0) {
            for (TaskStaffs c1 : staffs.getChildren()) {
                checkSubAllSelect(c1);
                if (!c1.isSelect()) {
                    staffs.setSelect(false);
                }
            }
        }
        if (staffs.getStaffList() != null && staffs.getStaffList().size() > 0) {
            for (TaskStaffs s1 : staffs.getStaffList()) {
                if (!s1.isSelect()) {
                    staffs.setSelect(false);
                }
            }
        }
    }

    /**
     * A department's staffList is cleared only when it is non-null.
     */
    private void setUnSelectedChildren(TaskStaffs staffs) {
        if (!TextUtils.isEmpty(staffs.getUserId())) {
            staffs.setSelect(false);

        } else {
            staffs.setSelect(false);
            if (staffs.getChildren() != null && staffs.getChildren().size() > 0) {
                for (TaskStaffs c2 : staffs.getChildren()) {
                    setUnSelectedChildren(c2);
                }
            }

            if (staffs.getStaffList() != null) {
                for (TaskStaffs selectStaffs : staffs.getStaffList()) {
                    selectStaffs.setSelect(false);
                }
            }

        }
    }

    /**
     * Counts ticked people under staffs; department flags are never counted. Example: a department
     * whose staffList holds a (ticked) and b (unticked), and whose child department holds c
     * (ticked), gives 1 + 1 = 2.
     */
    private int sumSelectedChildren(TaskStaffs staffs) {
        int childrenNum = 0;
        if (!TextUtils.isEmpty(staffs.getUserId())) {
            if (staffs.isSelect()) {
                childrenNum = 1;
            }
        } else {
            if (staffs.getChildren() != null && staffs.getChildren().size() > 0) {
                for (TaskStaffs c2 : staffs.getChildren()) {
                    childrenNum += sumSelectedChildren(c2);
                }
            }

            if (staffs.getStaffList() != null && staffs.getStaffList().size() > 0) {
                for (TaskStaffs selectStaffs : staffs.getStaffList()) {
                    if (selectStaffs.isSelect()) {

                        childrenNum++;
                    }
                }
            }
        }

        return childrenNum;
    }

    /**
     * Counts ticked leaves. An entry with members sums over its members, and an entry without
     * members counts 1 when ticked, whether or not it has a userId. A group's own flag is ignored
     * once it has members.
     */
    private int sumSelectedGroupList(TaskStaffs staffs) {
        int childrenNum = 0;
        if (staffs.getStaffList() != null && staffs.getStaffList().size() > 0) {
            for (TaskStaffs c2 : staffs.getStaffList()) {
                childrenNum += sumSelectedGroupList(c2);
            }
        } else {
            if (staffs.isSelect()) {
                childrenNum = 1;
            }
        }

        return childrenNum;
    }

    /**
     * Uses the same walk as sumSelectedGroupList and supplies the count shown when the screen
     * opens.
     */
    private int sumSelectedGroupStaffList(TaskStaffs staffs) {
        int childrenNum = 0;
        if (staffs.getStaffList() != null && staffs.getStaffList().size() > 0) {
            for (TaskStaffs c2 : staffs.getStaffList()) {
                childrenNum += sumSelectedGroupStaffList(c2);
            }
        } else {
            if (staffs.isSelect()) {
                childrenNum = 1;
            }
        }

        return childrenNum;
    }

    /**
     * Copies the row's flag into the tree. Every person node with the row's userId takes it, but
     * in each department's staffList only the first match does. Department flags are left
     * untouched here; getSelectedStaffList later clears stale ones through checkSubAllSelect.
     */
    private void updateDepartSelectedChildren(TaskStaffs staffs, TaskStaffsBean jsonBean) {
        if (!TextUtils.isEmpty(staffs.getUserId())) {
            if (staffs.getUserId().equals(jsonBean.getUserId())) {
                staffs.setSelect(jsonBean.isSelect());
            }

        } else {

            if (staffs.getChildren() != null && staffs.getChildren().size() > 0) {
                for (TaskStaffs c2 : staffs.getChildren()) {
                    updateDepartSelectedChildren(c2, jsonBean);
                }
            }
            if (staffs.getStaffList() != null && staffs.getStaffList().size() > 0) {
                for (TaskStaffs selectStaffs : staffs.getStaffList()) {
                    if (selectStaffs.getUserId().equals(jsonBean.getUserId())) {
                        selectStaffs.setSelect(jsonBean.isSelect());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Group counterpart. The first matching member of the entry's staffList takes the row's flag;
     * for an entry without members, the entry itself takes it when its userId matches.
     */
    private void updateGroupChildren(TaskStaffs staffs, TaskStaffsBean item) {
        if (staffs.getStaffList() != null && staffs.getStaffList().size() > 0) {
            for (TaskStaffs selectStaffs : staffs.getStaffList()) {
                if (selectStaffs.getUserId().equals(item.getUserId())) {

                    selectStaffs.setSelect(item.isSelect());
                    break;
                }
            }
        } else {
            if (!TextUtils.isEmpty(staffs.getUserId())) {
                if (staffs.getUserId().equals(item.getUserId())) {
                    staffs.setSelect(item.isSelect());
                }
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * The back key finishes the screen directly and returns false, so super.onKeyDown is not
     * reached for it. Other keys keep the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * 直属下级
     */
    private void listOrgDeptStaffUser(String staffName) {
        // Requests the department-mode search with the keyword wrapped in a SelectBean.
        SelectBean selectBean = new SelectBean();
        selectBean.setKeyword(staffName);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class)
                .listOrgDeptStaffUser(selectBean), new RxSubscriber<Result>(this, "加载中...") {

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 is handled. Any other code leaves the current rows unchanged.
                if (result.getCode() == 1) {
                    // The data field is turned back into text and parsed by fastjson into a list
                    // of TaskStaffsBean.
                    List<TaskStaffsBean> jsonBeans = JSON.parseArray(result.getData().toString(), TaskStaffsBean.class);
                    if (jsonBeans != null && jsonBeans.size() > 0) {
                        vs_activity_subordinate.setVisibility(View.GONE);
                        rv_activity_subordinate.setVisibility(View.VISIBLE);

                        // Rows are pre-ticked from the tree before they reach the adapter, so the
                        // first draw already shows the existing selections.
                        for (TaskStaffsBean selectBeanParent : jsonBeans) { //与搜索出来的记录 自己下属比较
                            for (TaskStaffs taskStaffs1 : taskStaffs) {
                                contrastSelectedChildren(taskStaffs1, selectBeanParent);
                            }
                        }

                        // The list is cleared and refilled in place because the adapter holds this
                        // same list.
                        taskStaffsBeans.clear();
                        taskStaffsBeans.addAll(jsonBeans);
                        subordinateAdapter.notifyDataSetChanged();

                    } else {
                        // With no results the ViewStub is shown instead of the list.
                        // taskStaffsBeans keeps the previous rows, which are only hidden.
                        vs_activity_subordinate.setVisibility(View.VISIBLE);
                        rv_activity_subordinate.setVisibility(View.GONE);
                    }
                }
            }

            // Left empty, so nothing extra runs when the request ends.
            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    /**
     * 管理组
     */
    private void listOrgGroupStaffUser(String staffName) {
        // Group-mode search. It follows the department search step for step, except that rows are
        // pre-ticked with contrastSelectedGroupChildren.
        SelectBean selectBean = new SelectBean();
        selectBean.setKeyword(staffName);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class)
                .listOrgGroupStaffUser(selectBean), new RxSubscriber<Result>(this, "加载中...") {

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // Parses the response the same way as the department search.
                    List<TaskStaffsBean> jsonBeans = JSON.parseArray(result.getData().toString(), TaskStaffsBean.class);
                    if (jsonBeans != null && jsonBeans.size() > 0) {
                        vs_activity_subordinate.setVisibility(View.GONE);
                        rv_activity_subordinate.setVisibility(View.VISIBLE);

                        for (TaskStaffsBean selectBeanParent : jsonBeans) { //与搜索出来的记录 自己下属比较
                            for (TaskStaffs taskStaffs1 : taskStaffs) {
                                contrastSelectedGroupChildren(taskStaffs1, selectBeanParent);
                            }
                        }


                        taskStaffsBeans.clear();
                        taskStaffsBeans.addAll(jsonBeans);
                        subordinateAdapter.notifyDataSetChanged();

                    } else {
                        vs_activity_subordinate.setVisibility(View.VISIBLE);
                        rv_activity_subordinate.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }
}
