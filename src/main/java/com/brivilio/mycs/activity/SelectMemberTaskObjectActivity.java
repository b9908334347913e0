/*
 * Lets the user pick departments or members on two pager pages and returns the choice to the
 * caller as an activity result. Both fragments get confirm callbacks in onCreate. The member
 * callback refuses an empty selection with a toast, and otherwise returns the members as an array
 * under "members". The department callback always returns RESULT_OK, adding "departments" only
 * when something is selected. A two-button radio group and a sliding cursor track the pager, and
 * the activity always opens on the department page.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.DepartmentEntity;
import com.brivilio.mycs.entity.MemberEntity;
import com.brivilio.mycs.fragment.TaskSelectObjectByDepartmentFragment;
import com.brivilio.mycs.fragment.TaskSelectObjectByMemberFragment;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动模块-选择部门或者成员
 */
public class SelectMemberTaskObjectActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {
    private static final int TAB_FIRST = 0;
    private static final int TAB_SECOND = 1;
    private static final int TAB_THIRD = 2;
    private RadioGroup radioGroup;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private ImageView cursorIm;
    private ViewPager viewPager;
    private TopNavigationBar navigationBar;
    private int offset;//滑动条滑块一个界面的偏移
    private TaskSelectObjectByDepartmentFragment departmentFragment;
    private TaskSelectObjectByMemberFragment memberFragment;

    /**
     * Shared with the adapter. Index 0 is departments and index 1 is members, matching the radio
     * buttons rb1 and rb2.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_task_object_member);
        departmentFragment = new TaskSelectObjectByDepartmentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("typeMember", TaskSelectObjectByDepartmentFragment.Request.TYPE_MEMBER);
        // Forwards the intent's department list unchanged, under the same key.
        bundle.putParcelableArrayList("department_data", getIntent().getParcelableArrayListExtra("department_data"));
        departmentFragment.setArguments(bundle);

        memberFragment = new TaskSelectObjectByMemberFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("typeMember", TaskSelectObjectByMemberFragment.Request.TYPE_MEMBER);
        memberFragment.setArguments(bundle2);
        memberFragment.setConfirmCallBack(new TaskSelectObjectByMemberFragment.OnMemberConfirmCallBack() {
            @Override
            public void onConfirm() {
                // Read when confirm fires, so the result holds whatever the member page has
                // selected at that moment.
                List<MemberEntity> list = memberFragment.getSelectedMembers();
                if (list.size() == 0) {
                    showToast(R.string.notice_please_select_member, false);
                } else {
                    Intent intent = new Intent();
                    // Always true inside this branch, so a member result always carries the
                    // "members" extra.
                    if (list.size() > 0) {
                        // Copies the list element by element into an array of the same size, so
                        // the extra is a MemberEntity array rather than a list.
                        MemberEntity[] memberEntities = new MemberEntity[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            memberEntities[i] = list.get(i);
                        }
                        intent.putExtra("members", memberEntities);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        fragments.add(departmentFragment);
        fragments.add(memberFragment);

        departmentFragment.setConfirmCallBack(new TaskSelectObjectByDepartmentFragment.OnConfirmCallBack() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent();
                // With no department selected, the intent gets no "departments" extra but is still
                // returned with RESULT_OK. The caller has to read a missing extra as an empty
                // selection.
                List<DepartmentEntity> departmentEntityList = departmentFragment.getSelectedDepartments();
                if (departmentEntityList.size() > 0) {
                    DepartmentEntity[] entities = new DepartmentEntity[departmentEntityList.size()];
                    for (int i = 0; i < departmentEntityList.size(); i++) {
                        entities[i] = departmentEntityList.get(i);
                    }
                    intent.putExtra("departments", entities);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setOnLeftBtnClickedListener(this);

        cursorIm = (ImageView) findViewById(R.id.cursor_im);
        // This is the per-page cursor step for two tabs, multiplied by the page index in
        // onPageScrolled.
        offset = UIUtils.initCursorOffset(this, cursorIm, 2);
        radioGroup = (RadioGroup) this.findViewById(R.id.rg);
        // Checked before CheckListener is attached. The pager's default page 0 already matches
        // rb1, so initViewPager sets no page.
        radioGroup.check(R.id.rb1);
        radioButton1 = (RadioButton) findViewById(R.id.rb1);
        radioButton2 = (RadioButton) findViewById(R.id.rb2);
        initViewPager();
        radioGroup.setOnCheckedChangeListener(new CheckListener());
    }

    /**
     * Takes its result from the member fragment at the moment of the call.
     */
    public List<MemberEntity> getSelectedMembers() {
        return memberFragment.getSelectedMembers();
    }


    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        MessagePagerAdapter pagerAdapter = new MessagePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    @Override
    public void onLeftBtnClicked() {
        // Ends without calling setResult, so the caller receives RESULT_CANCELED and no extras.
        finish();
    }


    //嵌入adapter
    private class MessagePagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public MessagePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in onCreate. FragmentPagerAdapter asks only when its
            // FragmentManager holds no fragment for the position yet.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
    }

    /**
     * RadioGroup的listener
     */
    private class CheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // rb1 maps to page 0 and rb2 to page 1. The page change then re-checks the same button
            // in onPageSelected, which changes nothing, so the listeners stop there.
            switch (checkedId) {
                case R.id.rb2:
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.rb1:
                    viewPager.setCurrentItem(0);
                    break;
            }
        }

    }

    /**
     * ViewPager Listener
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        /***
         * 动态调整滑块
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

            // arg0 is the left page index and arg2 the pixels scrolled past it, so the cursor
            // moves half as far as the page. For example, with offset 540, arg0 0 and arg2 200
            // give a margin of 100, and resting on page 1 gives 540.
            int currentOffset = arg2 / 2;

            // The cast requires the cursor's parent in the layout to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cursorIm.getLayoutParams();

            params.leftMargin = currentOffset + (offset * arg0);

            cursorIm.setLayoutParams(params);
        }

        /***
         * 改变选中样式
         */
        @Override
        public void onPageSelected(int arg0) {
            // Only pages 0 and 1 exist, so these two cases cover every page.
            switch (arg0) {
                case TAB_FIRST:
                    radioButton1.setChecked(true);
                    break;
                case TAB_SECOND:
                    radioButton2.setChecked(true);
                    break;
            }
        }
    }

}
