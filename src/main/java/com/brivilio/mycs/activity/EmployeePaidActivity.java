/*
 * Shows two fragments, pending and processed, in a ViewPager with a radio group as tabs and a
 * cursor image that slides under them. Picking a radio button moves the pager, and a page change
 * checks the matching button and updates currentFragment. The right navigation button toggles a
 * popup whose two menu actions go to whichever fragment is current. The fragments list is shared
 * with the adapter and indexed by TAB_PENDING and TAB_PROCESSED.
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
import com.brivilio.mycs.fragment.BaseEmployeePaidFrament;
import com.brivilio.mycs.fragment.EmployeePaidPendingFragment;
import com.brivilio.mycs.fragment.EmployeePaidProcessedFragment;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.popupWindows.PayForEmployeePop;

import java.util.ArrayList;

/**
 * <p>Class       : com.brivilio.mycs.activity.EmployeePaidActivity</p>
 * <p>Description : 待审批详情</p>
 */
public class EmployeePaidActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {
    private static final int TAB_PENDING = 0;
    private static final int TAB_PROCESSED = 1;
    private static final int TAB_OTHER = 2;

    private TopNavigationBar topNavigationBar;
    /**
     * Starts as the pending fragment and changes only in onPageSelected. The popup actions cast it
     * to one of the two concrete fragment types.
     */
    private BaseEmployeePaidFrament currentFragment;

    private ImageView cursorImage;

    /**
     * Per-page step for the cursor, returned by UIUtils.initTabCursor for two tabs and multiplied
     * by the page index in onPageScrolled.
     */
    private int cursorOffset;

    private RadioGroup tabRadioGroup;
    private RadioButton pendingRadio;
    private RadioButton processedRadio;

    private ViewPager viewPager;

    /**
     * The same list instance is handed to the adapter, so its order sets the page order: index 0
     * is pending and index 1 is processed.
     */
    private ArrayList<BaseEmployeePaidFrament> fragments = new ArrayList<>();

    private boolean isFirstTime = true;

    private PayForEmployeePop payPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_paid);
        fragments.add(new EmployeePaidPendingFragment());
        fragments.add(new EmployeePaidProcessedFragment());
        currentFragment = fragments.get(TAB_PENDING);

        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setRightBtnOnClickedListener(this);

        cursorImage = (ImageView) findViewById(R.id.video_space_cursor_im);
        cursorOffset = UIUtils.initTabCursor(this, cursorImage, 2);

        tabRadioGroup = (RadioGroup) findViewById(R.id.video_space_rg);
        pendingRadio = (RadioButton) findViewById(R.id.pending_rb);
        processedRadio = (RadioButton) findViewById(R.id.processed_rb);
        initViewPager();
        initPayPopup();

        // Attached after the pager exists, because the listener calls setCurrentItem on it.
        tabRadioGroup.setOnCheckedChangeListener(new CheckListener());
    }

    private void initPayPopup() {
        payPopup = new PayForEmployeePop(this);
        payPopup.setOnItemClickedListener(new PayForEmployeePop.OnItemClickedListener() {
            // "Newest" calls applySort on the current fragment and "count" calls onPageChanged.
            // Each checks for the processed type and otherwise assumes pending.
            @Override
            public void onNewestSelected() {
                if (currentFragment instanceof EmployeePaidProcessedFragment) {
                    ((EmployeePaidProcessedFragment) currentFragment).applySort();
                } else {
                    ((EmployeePaidPendingFragment) currentFragment).applySort();
                }
            }

            @Override
            public void onCountSelected() {
                if (currentFragment instanceof EmployeePaidProcessedFragment) {
                    ((EmployeePaidProcessedFragment) currentFragment).onPageChanged();
                } else {
                    ((EmployeePaidPendingFragment) currentFragment).onPageChanged();
                }
            }
        });
    }

    private void togglePopupWindow() {
        if (payPopup.isShowing()) {
            payPopup.dismiss();
        } else {
            payPopup.show(getContentView());
        }
    }

    @Override
    public void onRightBtnClicked() {
        togglePopupWindow();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        MessagePagerAdapter adapter = new MessagePagerAdapter(
                getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // ViewPager raises limits below 1 to 1, so with two pages the other page stays alive.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Example with cursorOffset 200 and cursor width 200: on page 0 scrolled by 100 px,
         * locationOffset is 50, giving left 50 and right 250. Resting on page 1 (i2 = 0) gives
         * left 200 and right 400.
         */
        @Override
        public void onPageScrolled(int i, float v, int i2) {
            // move the tab indicator along with the pager
            int currentVideoType = i;
            int secondVideoType = currentVideoType + 1;
            int locationOffset = i2 / 2;
            int translateX = cursorOffset * currentVideoType + locationOffset;

            cursorImage.layout(translateX,
                    cursorImage.getTop(), locationOffset + cursorImage.getWidth() * secondVideoType,
                    cursorImage.getBottom());
        }

        @Override
        public void onPageSelected(int i) {
            // Only the two tab indexes are handled, and no page exists for any other value.
            switch (i) {
                case TAB_PENDING:
                    pendingRadio.setChecked(true);
                    currentFragment = fragments.get(TAB_PENDING);
                    break;
                case TAB_PROCESSED:
                    processedRadio.setChecked(true);
                    currentFragment = fragments.get(TAB_PROCESSED);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    private class CheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            switch (i) {
                case R.id.pending_rb: //左边的选项卡被选
                    viewPager.setCurrentItem(TAB_PENDING);
                    break;
                case R.id.processed_rb: //右边的选项卡被选
                    viewPager.setCurrentItem(TAB_PROCESSED);
                    break;
            }
        }
    }

    /**
     * getItem returns the instances already in the list rather than creating new ones.
     * FragmentPagerAdapter calls it only when the manager holds no fragment for that position.
     */
    private class MessagePagerAdapter extends FragmentPagerAdapter {

        private ArrayList<BaseEmployeePaidFrament> fragments;

        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public MessagePagerAdapter(FragmentManager fm, ArrayList<BaseEmployeePaidFrament> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Delegates to the default, which reports every page as unchanged, so pages are never
            // removed or reordered on notifyDataSetChanged.
            return super.getItemPosition(object);
        }
    }
}
