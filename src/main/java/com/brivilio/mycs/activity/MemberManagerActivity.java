/*
 * Hosts two MemberListFragment pages, personal members first and company members second, and tells
 * each one which list to fetch through an "action" argument. A ViewPager and a two-button
 * RadioGroup keep each other in step, and a cursor image slides with the swipe. onCreate sets up
 * the cursor first, then the pager, then the radio group, so the pager and cursor exist before the
 * listeners that use them are attached.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.fragment.MemberListFragment;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

public class MemberManagerActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {
    /**
     * Page indexes matching the order in initViewPager: personal at 0, company at 1.
     */
    private static final int TAB_COMMON = 0;
    private static final int TAB_SOP = 1;
    private ViewPager viewPager;
    private ImageView cursorView;
    private RadioGroup taskGroup;
    private RadioButton commonTaskButton;
    private RadioButton sopTaskButton;
    private int tabWidth;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_manager);
        ((TopNavigationBar) findViewById(R.id.top_navigation_bar)).setOnLeftBtnClickedListener(this);
        initCursor();
        initViewPager();
        taskGroup = (RadioGroup) findViewById(R.id.task_rg);
        taskGroup.setOnCheckedChangeListener(new CheckListener());
        commonTaskButton = (RadioButton) findViewById(R.id.common_task_rb);
        sopTaskButton = (RadioButton)findViewById(R.id.sop_task_rb);
        // The buttons are looked up before this call because onPageSelected checks them when the
        // page changes.
        viewPager.setCurrentItem(TAB_COMMON);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }
    
    private MemberListFragment personalFragment;
    private MemberListFragment companyFragment;

    private void initCursor() {
        cursorView = (ImageView) findViewById(R.id.message_cursor_im);
        tabWidth = UIUtils.initTabCursor(this, cursorView, 2);
    }

    private void initViewPager() {
        personalFragment = new MemberListFragment();
        Bundle bundle1 = new Bundle();
        // MemberListFragment reads this "action" string; the two instances differ only in it.
        bundle1.putString("action", "getPersonalMember");
        personalFragment.setArguments(bundle1);
        
        companyFragment = new MemberListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("action", "getCompanyMember");
        companyFragment.setArguments(bundle2);

        fragments.add(personalFragment);
        fragments.add(companyFragment);
        viewPager = (ViewPager) findViewById(R.id.task_view_pager);
        TaskPagerAdapter adapter = new TaskPagerAdapter(this.getSupportFragmentManager(), fragments);
        // The adapter shares the fragments list, so both pages must be added before this call.
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            MycsLog.debug("arg0 = " + arg0 + ", arg1 = " + arg1 + ", arg2 = " + arg2);
            // arg2 >> 1 halves the non-negative pixel offset, as arg2 / 2 does in the member
            // screens. With tabWidth 300, arg0 0 and arg2 300, offset is 150, so left is 150 and
            // the right edge is the cursor width plus 150.
            int offset = arg2 >> 1;
            int left = tabWidth * arg0 + offset;
            int width = cursorView.getWidth() * (arg0 + 1);
            
            cursorView.layout(left, cursorView.getTop(), width + offset , cursorView.getBottom());
            

        }

        @Override
        public void onPageSelected(int arg0) {

            // The literals 0 and 1 here stand for TAB_COMMON and TAB_SOP.
            if (arg0 == 0) {
                commonTaskButton.setChecked(true);
            } else if (arg0 == 1) {
                sopTaskButton.setChecked(true);
            }
        }
    }
    
    private class CheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup arg0, int arg1) {
            // Radio ids map to pages in the order the fragments were added in initViewPager.
            switch (arg1) {
            case R.id.common_task_rb:
                viewPager.setCurrentItem(TAB_COMMON);
                break;
            case R.id.sop_task_rb:
                viewPager.setCurrentItem(TAB_SOP);
                break;
            default:
                break;
            }
        }

    }

    /**
     * 任务Pager适配器
     */
    private class TaskPagerAdapter extends FragmentPagerAdapter {
        /**
         * The activity's own list; only the two-argument constructor sets it, and getItem and
         * getCount need it.
         */
        private ArrayList<Fragment> fragments;

        public TaskPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public TaskPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            fragments = list;
        }

        @Override
        public Fragment getItem(int index) {
            return fragments.get(index);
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

}
