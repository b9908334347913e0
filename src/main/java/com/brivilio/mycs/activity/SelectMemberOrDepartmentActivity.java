/*
 * Shows a department page and a person page in a swipeable pager, switched by a two-button radio
 * group, with a cursor image that slides under the buttons as the pages move. The department page
 * receives the "department_data" list from the launching intent. The int extra "tag" picks the
 * opening page: 1 opens departments, and any other value, a missing key included, opens persons.
 * The radio listener moves the pager and the page listener checks the matching button. Both use
 * the order of the fragments list as their page indices.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.fragment.SelectDepartmentFragment;
import com.brivilio.mycs.fragment.SelectPersonFragment;
import com.brivilio.mycs.fragment.TaskSelectObjectByDepartmentFragment;
import com.brivilio.mycs.fragment.TaskSelectObjectByMemberFragment;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

/**
 * 活动模块-选择部门或者选择成员
 */
public class SelectMemberOrDepartmentActivity extends BaseActivity implements View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener {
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
    private SelectDepartmentFragment departmentFragment;
    private SelectPersonFragment memberFragment;
    private int tag;
    /**
     * This is the same instance the adapter reads. Index 0 is departments and index 1 is persons,
     * and every listener here relies on that order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_task_object_member);
        tag = getIntent().getExtras().getInt("tag");
        departmentFragment = new SelectDepartmentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("typeMember", TaskSelectObjectByDepartmentFragment.Request.TYPE_MEMBER);
        // The department list from the intent is passed on unchanged, under the same key.
        bundle.putParcelableArrayList("department_data",getIntent().getParcelableArrayListExtra("department_data"));
        departmentFragment.setArguments(bundle);

        memberFragment = new SelectPersonFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("typeMember", TaskSelectObjectByMemberFragment.Request.TYPE_MEMBER);
        memberFragment.setArguments(bundle2);
        fragments.add(departmentFragment);
        fragments.add(memberFragment);

        navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setOnLeftBtnClickedListener(this);

        cursorIm = (ImageView) findViewById(R.id.cursor_im);
        // This is the cursor step per page for two tabs; onPageScrolled multiplies it by the page
        // index.
        offset = UIUtils.initCursorOffset(this, cursorIm, 2);
        radioGroup = (RadioGroup) this.findViewById(R.id.rg);

        // This first check happens before CheckListener is attached, so it moves no page.
        // initViewPager opens the matching page on its own.
        if (tag!=1){
            radioGroup.check(R.id.rb2);
        }else {
            radioGroup.check(R.id.rb1);
        }


        radioButton1 = (RadioButton) findViewById(R.id.rb1);
        radioButton2 = (RadioButton) findViewById(R.id.rb2);
        initViewPager();

        radioGroup.setOnCheckedChangeListener(new CheckListener());
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    /**
     * Attaches the adapter and opens the page matching tag. The page listener is attached last, so
     * this opening setCurrentItem never reaches onPageSelected.
     */
    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        MessagePagerAdapter pagerAdapter = new MessagePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        if (tag!=1){
            viewPager.setCurrentItem(1);
        }else {
            viewPager.setCurrentItem(0);
        }
        viewPager.setOffscreenPageLimit(0);
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    @Override
    public void onLeftBtnClicked() {
        // Ends without calling setResult, so a caller waiting for a result gets RESULT_CANCELED.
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
            // Returns the instance built in onCreate. FragmentPagerAdapter asks for it only when
            // its FragmentManager holds no fragment for that position yet.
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
            // rb1 maps to page 0 and rb2 to page 1; other ids do nothing. onPageSelected then
            // checks the button that is already checked, which changes nothing, so the two
            // listeners do not call each other in a loop.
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

            // arg0 is the left page index and arg2 the pixels scrolled past it. Halving arg2 moves
            // the cursor one pixel for every two pixels of page scroll. For example, with offset
            // 540, arg0 0 and arg2 400 give a margin of 200, and resting on page 1 with arg2 0
            // gives 540.
            int currentOffset = arg2 / 2;

            // The cast requires the cursor's parent in the layout to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cursorIm.getLayoutParams();

            params.leftMargin = currentOffset + (offset * arg0);

            cursorIm.setLayoutParams(params);
        }

        /***
         * 改变选中样式
         */
        @Override
        public void onPageSelected(int arg0) {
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
