/*
 * Shows a department page and a member page in a swipeable pager, switched by a two-button radio
 * group. A cursor image slides under the buttons, and a confirm text appears while the member page
 * is selected. The department page gets the "department_data" list from the launching intent. The
 * int extra "tag" picks the opening page: 1 opens departments, and anything else, a missing key
 * included, opens members. The radio listener moves the pager, and the page listener checks the
 * matching button and toggles the confirm text. The fragments list order is the shared page index.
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
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.fragment.SelectDepartmentFragment;
import com.brivilio.mycs.fragment.SelectMemberFragment;
import com.brivilio.mycs.fragment.TaskSelectObjectByDepartmentFragment;
import com.brivilio.mycs.fragment.TaskSelectObjectByMemberFragment;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

/**
 * 活动模块-选择部门或者选择成员
 */
public class SelectMemberOrServerActivity extends BaseActivity implements View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener {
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
    private SelectMemberFragment memberFragment;
    private TextView confirmText;
    private int tag;
    /**
     * This is the same instance the adapter reads. Index 0 is departments and index 1 is members,
     * and both listeners depend on that order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_server_member);

        departmentFragment = new SelectDepartmentFragment();
        tag = getIntent().getExtras().getInt("tag");
        Bundle bundle = new Bundle();
        bundle.putInt("typeMember", TaskSelectObjectByDepartmentFragment.Request.TYPE_MEMBER);
        // Forwards the intent's department list unchanged to the department fragment, under the
        // same key.
        bundle.putParcelableArrayList("department_data", getIntent().getParcelableArrayListExtra("department_data"));
        departmentFragment.setArguments(bundle);

        memberFragment = new SelectMemberFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("typeMember", TaskSelectObjectByMemberFragment.Request.TYPE_MEMBER);
        memberFragment.setArguments(bundle2);
        fragments.add(departmentFragment);
        fragments.add(memberFragment);

        navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setOnLeftBtnClickedListener(this);

        cursorIm = (ImageView) findViewById(R.id.cursor_im);
        // This is the per-page cursor step for two tabs, multiplied by the page index in
        // onPageScrolled.
        offset = UIUtils.initCursorOffset(this, cursorIm, 2);
        confirmText = (TextView) findViewById(R.id.confirm_text);
        confirmText.setOnClickListener(this);
        radioGroup = (RadioGroup) this.findViewById(R.id.rg);

        // Checked before CheckListener is attached, so no page change fires here; initViewPager
        // sets the matching page itself.
        if (tag != 1) {
            radioGroup.check(R.id.rb2);
        } else {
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
     * Opens the page matching tag before the page listener is attached, so onPageSelected is not
     * called for it. Until the first page change, the confirm text keeps the visibility the layout
     * gives it.
     */
    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        MessagePagerAdapter pagerAdapter = new MessagePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        if (tag != 1) {
            viewPager.setCurrentItem(1);
        } else {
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
            // Returns the instance built in onCreate. FragmentPagerAdapter asks only when its
            // FragmentManager has no fragment for that position yet.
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
            // rb1 maps to page 0 and rb2 to page 1; any other id is ignored. The resulting
            // onPageSelected re-checks the already checked button, which fires nothing further.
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

            // arg0 is the left page index and arg2 the pixels scrolled beyond it, and halving arg2
            // moves the cursor at half the scroll speed. For example, with offset 540, arg0 0 and
            // arg2 300 give a margin of 150, and resting on page 1 gives 540.
            int currentOffset = arg2 / 2;

            // The cast requires the cursor's parent in this layout to be a LinearLayout.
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
                    // The confirm text is hidden on the department page and shown on the member
                    // page.
                    confirmText.setVisibility(View.GONE);
                    break;
                case TAB_SECOND:
                    radioButton2.setChecked(true);
                    confirmText.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

}
