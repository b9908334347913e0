/*
 * Hosts three pages (video, course and SOP) in a pager kept in step with a radio group and a
 * sliding cursor. A filter popup is made on the first right-button tap and then reused. It sends
 * each chosen filter to every page and asks the page now shown to search with it. The course and
 * SOP pages refresh the first time they are selected. The popup's question filter shows for them
 * and hides for the video page. currentFragment, set at start and on each page selection, decides
 * which page runs the search.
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
import android.widget.RelativeLayout;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.VideoSpaceFilterEntity;
import com.brivilio.mycs.fragment.CourseCenterFragment;
import com.brivilio.mycs.fragment.SopCenterFragment;
import com.brivilio.mycs.fragment.VideoCenterFragment;
import com.brivilio.mycs.fragment.VideoSpaceFragment;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.popupWindows.VideoSpacePop;

import java.util.ArrayList;

/**
 * 视频，课程，SOP 空间
 */
public class VideoSpaceActivity2 extends BaseActivity
        implements TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener,
        TopNavigationBar.OnRightSecondBtnClickedListener {

    private TopNavigationBar navigationBar;
    private RadioGroup radioGroup;
    private RadioButton videoRadio, courseRadio, sopRadio;
    private ImageView cursorImage;
    private int cursorWidth;
    private ViewPager viewPager;
    private VideoSpacePop filterPopup;

    private ArrayList<VideoSpaceFragment> fragments = new ArrayList<>();
    private VideoSpaceFragment currentFragment;
    /**
     * First-visit flags for the course and SOP pages only, indexed by tab minus one; the video
     * page has no flag.
     */
    private boolean[] tabLoaded = new boolean[] {false, false};

    private static final int TAB_VIDEO = 0;
    private static final int TAB_COURSE = 1;
    private static final int TAB_SOP = 2;
    private static final int      TAB_FOURTH   = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_space);

        // Order matters: each list index must equal the TAB_ constant the listeners and pager use
        // for that page.
        fragments.add(new VideoCenterFragment());
        fragments.add(new CourseCenterFragment());
        fragments.add(new SopCenterFragment());

        navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setLeftBtnOnClickedListener(this);
        navigationBar.setRightBtnOnClickedListener(this);
        navigationBar.setRightSecondBtnOnClickedListener(this);

        cursorImage = (ImageView) findViewById(R.id.video_space_cursor_im);
        // 3 is the tab count; the returned width is the cursor's step per page.
        cursorWidth = UIUtils.initTabCursor(this, cursorImage, 3);

        // The pager is built before the radio listener is attached, since CheckListener calls
        // viewPager.
        initViewPager();

        radioGroup = (RadioGroup) findViewById(R.id.video_space_rg);
        videoRadio = (RadioButton) findViewById(R.id.video_rb);
        courseRadio = (RadioButton) findViewById(R.id.course_rb);
        sopRadio = (RadioButton) findViewById(R.id.sop_rb);
        radioGroup.setOnCheckedChangeListener(new CheckListener());

        // 默认选中视频tab
        viewPager.setCurrentItem(TAB_VIDEO);
        // Assigned directly so a filter chosen before any page change still has a page to search.
        currentFragment = fragments.get(TAB_VIDEO);
    }

    @Override
    public void onRightSecondBtnClicked() {

    }

    @Override
    public void onRightBtnClicked() {
        // The popup is created on the first tap and reused on later taps.
        if (filterPopup == null) {
            filterPopup = new VideoSpacePop(this, navigationBar);
            filterPopup.setPopClickedListener(new VideoSpacePop.OnPopClickedListener() {
                @Override
                public void onDismissed() {

                }

                @Override
                public void onFilterSelected(VideoSpaceFilterEntity filterEntity) {
                    // 通知所有fragment，filter发生变化
                    for (int i=0; i<fragments.size(); i++) {
                        fragments.get(i).setFilter(filterEntity);
                    }

                    // 通知当前fragment进行刷新操作
                    currentFragment.search(filterEntity);
                }
            });
        }

        filterPopup.showBelowAnchor();

    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    private class MessagePagerAdapter extends FragmentPagerAdapter {

        private ArrayList<VideoSpaceFragment> fragments;

        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public MessagePagerAdapter(FragmentManager fm, ArrayList<VideoSpaceFragment> fragments) {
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
            return super.getItemPosition(object);
        }

    }

    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.video_space_view_pager);
        // With three pages the limit is 2, so every page stays alive and can take setFilter at any
        // time.
        viewPager.setOffscreenPageLimit(fragments.size()-1);
        MessagePagerAdapter adapter = new MessagePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int pageIndex, float arg1, int arg2) {
            RelativeLayout.LayoutParams param = ((RelativeLayout.LayoutParams) cursorImage.getLayoutParams());
            // Left margin follows the scroll, e.g. cursorWidth 120, page 1, offset 0.25 gives 150.
            param.leftMargin = (int) (cursorWidth * pageIndex + cursorWidth * arg1);
            cursorImage.setLayoutParams(param);
        }

        @Override
        public void onPageSelected(int pageIndex) {
            switch (pageIndex) {
                case TAB_VIDEO:
                    // The popup may not exist yet if the filter button was never tapped.
                    if (filterPopup != null) {
                        filterPopup.hideQuestionFilter();
                    }
                    videoRadio.setChecked(true);
                    currentFragment = fragments.get(TAB_VIDEO);
                    break;
                case TAB_COURSE:
                    if (filterPopup != null) {
                        filterPopup.showQuestionFilter();
                    }
                    courseRadio.setChecked(true);
                    currentFragment = fragments.get(TAB_COURSE);
                    // The first visit refreshes the page; the flag keeps later visits from
                    // reloading it.
                    if (!tabLoaded[TAB_COURSE-1]) {
                        currentFragment.refresh(true);
                        tabLoaded[TAB_COURSE-1] = true;
                    }
                    break;
                case TAB_SOP:
                    if (filterPopup != null) {
                        filterPopup.showQuestionFilter();
                    }
                    sopRadio.setChecked(true);
                    currentFragment = fragments.get(TAB_SOP);
                    if (!tabLoaded[TAB_SOP-1]) {
                        currentFragment.refresh(true);
                        tabLoaded[TAB_SOP-1] = true;
                    }
                    break;
            }
        }

    }

    /**
     * RadioGroup选择事件
     */
    private class CheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int arg1) {
            MycsLog.debug("--- OnChecked---  arg1 = " + arg1);
            // Checking a radio only moves the pager; onPageSelected handles the rest of the tab
            // switch.
            switch (arg1) {
                case R.id.video_rb:
                    viewPager.setCurrentItem(TAB_VIDEO);
                    break;
                case R.id.course_rb:
                    viewPager.setCurrentItem(TAB_COURSE);
                    break;
                case R.id.sop_rb:
                    viewPager.setCurrentItem(TAB_SOP);
                    break;
            }
        }

    }

}
