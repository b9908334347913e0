/*
 * Lets the user pick staff for a task either by department or by user group, shown as two pages in
 * a pager that cannot be swiped, under a TabLayout. Each page keeps its current selections in a
 * static list on SelectStaffFragment or SelectStaffGroupFragment. Before switching tabs, the
 * activity counts the selected entries in the other page's list. If any exist, it asks for
 * confirmation and then posts a sticky "cleardata" BusAction on EventBus. The type field records
 * which tab was last pressed; the confirmation callback and the search box both read it.
 */
package com.brivilio.mycs.ui.activity.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.doula.fragment.NoSlideViewPager;
import com.brivilio.mycs.entity.task.TaskStaffs;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.train.SelectStaffFragment;
import com.brivilio.mycs.ui.fragment.train.SelectStaffGroupFragment;
import com.brivilio.mycs.widget.dialog.RemindCommonDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * //选择单位页面
 */
public class UnitStaffActivity extends BaseActivity {

    /**
     * Butter Knife assigns these fields directly from the binding class, so they must not be
     * private.
     */
    @BindView(R.id.vp_select)
    NoSlideViewPager vp_select;
    @BindView(R.id.tab_activity_staff)
    TabLayout tab_activity_staff;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Created in initView and also stored in mFragments; the adapter hands back these same
     * instances.
     */
    SelectStaffFragment selectDepartFragment;
    SelectStaffGroupFragment selectGroupFragment;
    @BindView(R.id.acet_activity_task_center_keyword)
    TextView acet_activity_task_center_keyword;

    /**
     * Shared by reference with MyPagerAdapter. Its order (department page first, group page
     * second) must match mTitles and the tab indexes 0 and 1 used in the touch handlers.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab labels indexed by page position: 0 selects by department, 1 by user group.
     */
    private final String[] mTitles = {
            "按部门选择", "按用户组选择"
    };

    /**
     * Index of the last tab pressed, 0 by default. It is set on touch before any check, so
     * showPromptTips and the search click both rely on it.
     */
    int type;


    /**
     * Starts the activity for a result with actionType as the request code, so the caller's
     * onActivityResult gets that code back. The context must be an Activity, or the cast throws
     * ClassCastException.
     */
    public static void open(Context context, int actionType) {
        Intent intent = new Intent(context, UnitStaffActivity.class);
        ((Activity) context).startActivityForResult(intent ,actionType);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.act_task_select_unit_staff;
    }

    @Override
    protected void initData() {

    }

    /**
     * Unregisters only if registered, which matches the guarded register in initView.
     */
    @Override
    protected void OnDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        selectDepartFragment = new SelectStaffFragment();
        selectGroupFragment = new SelectStaffGroupFragment();
        mFragments.add(selectDepartFragment);
        mFragments.add(selectGroupFragment);

        // Swiping and the page animation are turned off, so pages change only through the select()
        // calls in the tab touch handlers.
        vp_select.setCanScroll(false);
        vp_select.setHasScrollAnim(false);
        vp_select.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments));
        vp_select.setCurrentItem(0);
        // With just two pages, a limit of one keeps both fragments alive, so switching does not
        // rebuild them.
        vp_select.setOffscreenPageLimit(1);

        //将TabLayout和ViewPager关联起来
        tab_activity_staff.setupWithViewPager(vp_select);
        tab_activity_staff.setEnabled(false);
        // getTabAt(0) is non-null only because setupWithViewPager has just built one tab per
        // adapter page. Returning true consumes every touch, so the tab's own click never switches
        // pages; only the select() calls here do.
        tab_activity_staff.getTabAt(0).view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    type = 0;
                    // Pressing the department tab checks the group page's static selections, since
                    // those are what a switch would discard.
                    List<TaskStaffs> dataList = SelectStaffGroupFragment.taskSavegroupEntities;
                    // Null means the group page holds no data yet, so there is nothing to lose and
                    // the tab switches at once.
                    if (dataList == null){//判断是否展开数据
                        tab_activity_staff.getTabAt(0).select();
                    }else {
                        int num1 = getMaxNumGroupList(dataList);
                        // Any selected entry opens the dialog and leaves the tab unchanged until
                        // the user confirms. The check also runs when this tab is already the
                        // current one.
                        if (num1 > 0) {
                            showPromptTips();
                        }else{
                            tab_activity_staff.getTabAt(0).select();
                        }
                    }
                }
                return true;
            }
        });

        tab_activity_staff.getTabAt(1).view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    type = 1;
                    // Mirrors the first handler: pressing the group tab checks the department
                    // page's list, counted with getMaxNumStaffList.
                    List<TaskStaffs> dataList = SelectStaffFragment.taskSaveEntities;
                    if (dataList == null){//判断是否展开数据
                        tab_activity_staff.getTabAt(1).select();
                    }else {
                        int num = getMaxNumStaffList(dataList);
                        if (num > 0) {
                            showPromptTips();
                        } else {
                            tab_activity_staff.getTabAt(1).select();
                        }
                    }
                }
                return true;
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // EventBus throws if the same subscriber registers twice, hence the check. Because publish
        // is sticky, registering also delivers the latest sticky BusAction straight away.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        acet_activity_task_center_keyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the list of the page named by the last tab press; either list may still
                // be null here.
                if (type == 0){
                    SelectSearchActivity.open(UnitStaffActivity.this, SelectStaffFragment.taskSaveEntities, type);
                }else {
                    SelectSearchActivity.open(UnitStaffActivity.this, SelectStaffGroupFragment.taskSavegroupEntities, type);
                }
            }
        });

        // Hands this activity to BaseApplication under the key "UnitStaffActivity".
        BaseApplication.addDestroyActivity(this, "UnitStaffActivity");

    }

    /**
     * Receives each BusAction on the main thread, including the sticky "cleardata" this activity
     * posts itself, but acts only on "update_title".
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void publish(BusAction busAction) {
        if (busAction.getAction().equals("update_title")) {
            busAction.getData();
        }
    }

    /**
     * Serves the fixed fragment instances from mFragments instead of creating new ones. Titles
     * come from mTitles, so position must be 0 or 1.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> all;

        MyPagerAdapter(FragmentManager fm, List<Fragment> all) {
            super(fm);
            this.all = all;
        }

        @Override
        public int getCount() {
            return all.size();
        }

        @Override
        public Fragment getItem(int position) {
            return all.get(position);
        }

        //ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
        @Override
        public CharSequence getPageTitle(int position) {
            return  mTitles[position];
        }

    }

    /**
     * 显示提示弹框
     */
    private void showPromptTips(){
        // Cancel leaves the current tab and both selection lists untouched.
        new RemindCommonDialog(UnitStaffActivity.this, "切换选择将清空已选数据", new RemindCommonDialog.RemindDialogCallback() {
            @Override
            public void clear() {
                // Selects the pressed tab first, then posts "cleardata" with data "1" when moving
                // to the department tab and "0" when moving to the group tab. Being sticky, the
                // event also reaches subscribers that register later.
                BusAction busAction = new BusAction();
                busAction.setAction("cleardata");
                if (type == 0){
                    busAction.setData("1");
                    tab_activity_staff.getTabAt(0).select();
                }else{
                    busAction.setData("0");
                    tab_activity_staff.getTabAt(1).select();
                }

                EventBus.getDefault().postSticky(busAction);
            }

            @Override
            public void cancel() {

            }
        }).show();
    }

    /***遍历按用户组列表选中和未选中状态数据
     * @param staffs
     * @return
     */
    private int sumSelectedGroupList(TaskStaffs staffs) {
        // Counts selected leaves. A node whose staffList is null or empty counts 1 if selected; a
        // node with a staffList counts only its descendants and ignores its own isSelect. Example:
        // a group holding a (selected leaf) and b (unselected, with a selected leaf child c) gives
        // 1 + 1 = 2.
        int sum = 0;//存储选中的用户组个数
        if (staffs.getStaffList() != null && staffs.getStaffList().size() > 0) {//判断子列表是否存在数据
            List<TaskStaffs> children = staffs.getStaffList();//获取子列表数据
            for (TaskStaffs child : children) {
                sum += sumSelectedGroupList(child);//累加计算选中的用户数量
            }
        } else {
            if (staffs.isSelect()) {
                sum = 1;
            }
        }
        return sum;
    }

    /***
     * 返回用户组个数
     * @param staffsList
     * @return
     */
    private int getMaxNumGroupList(List<TaskStaffs> staffsList) {
        // Sums the leaf counts over the top-level entries. An empty list gives 0; a null element
        // would throw NullPointerException.
        int sum = 0;
        for (int i = 0; i < staffsList.size(); i++) {
            sum += sumSelectedGroupList(staffsList.get(i));
        }
        return sum;
    }

    /***遍历按部门列表选中和未选中状态数据
     * @param staffs
     * @return
     */
    private int sumSelectedChildren(TaskStaffs staffs) {
        // An entry with an empty userId is a department. Its children are walked recursively, and
        // its staffList entries are counted one level deep by isSelect alone. An entry with a
        // userId counts 1 if selected. Example: a department whose child department lists two
        // selected staff, and whose own staffList has one selected entry, gives 2 + 1 = 3.
        int sum = 0;//存储选中的用户个数
        if (TextUtils.isEmpty(staffs.getUserId())) {//判断UserId是否为空
            if (staffs.getChildren() != null && staffs.getChildren().size() > 0) {//判断子列表是否存在数据
                List<TaskStaffs> children = staffs.getChildren();//获取子列表数据
                for (TaskStaffs child : children) {
                    sum += sumSelectedChildren(child);//累加计算选中的用户数量
                }
            }
            if (staffs.getStaffList() != null && staffs.getStaffList().size() > 0) {
                List<TaskStaffs> staffs1 = staffs.getStaffList();
                for (int i = 0; i < staffs1.size(); i++) {
                    TaskStaffs school = staffs1.get(i);
                    if (school.isSelect()){
                        sum += 1;
                    }
                }
            }
        } else {
            if (staffs.isSelect()) {
                sum = 1;
            }
        }
        return sum;
    }

    /***
     * 返回用户个数
     * @param staffsList
     * @return
     */
    private int getMaxNumStaffList(List<TaskStaffs> staffsList) {
        // Total of selected users across the department tree. A result of 0, as for an empty list,
        // lets the group tab open without the dialog.
        int sum = 0;
        for (int i = 0; i < staffsList.size(); i++) {
            sum += sumSelectedChildren(staffsList.get(i));

        }
        return sum;
    }


}
