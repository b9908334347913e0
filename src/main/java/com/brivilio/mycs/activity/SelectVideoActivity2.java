/*
 * Holds two swipeable tabs, one for lessons and one for SOPs, each a selection fragment built with
 * the same "video_filter" argument. The radio group and the ViewPager keep each other in step
 * through CheckListener and MyPageChangeListener, which also moves the cursor and tracks
 * currentFragment. currentFragment decides which fragment's selection the right button returns.
 * The pager adapter puts the fragment instances the FragmentManager actually attaches into the
 * list and the typed fields, so later reads reach the attached fragments.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.VideoSpaceFilterEntity;
import com.brivilio.mycs.fragment.RefreshListFragment;
import com.brivilio.mycs.fragment.SelectLessonVideoFragment;
import com.brivilio.mycs.fragment.SelectSopVideoFragment;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

public class SelectVideoActivity2 extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener,TopNavigationBar.OnRightBtnClickedListener{
    //tab
    private RadioGroup tabGroup;
    private RadioButton lessonTab, sopTab;
    /**
     * Underline moved under the tabs as pages scroll.
     */
    private ImageView cursorView;

    private ViewPager viewPager;
    /**
     * Positions 0 and 1 follow the order the fragments are added in onCreate.
     */
    private static final int TAB_LESSON=0,TAB_SOP=1,TAB_RESERVED=2;
    private TopNavigationBar topNavigationBar;
    /**
     * Horizontal step per tab, returned by UIUtils.initCursor for two tabs.
     */
    private int cursorOffset;
    /**
     * Starts as the lesson fragment. Page selection and instantiateItem keep it pointing at the
     * visible, attached fragment.
     */
    private RefreshListFragment<?> currentFragment;
    private SelectLessonVideoFragment lessonFragment;
    private SelectSopVideoFragment sopFragment;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select__video);
        VideoSpaceFilterEntity filterEntity = getIntent().getParcelableExtra("video_filter");
        // The same Bundle instance becomes the arguments of both fragments.
        Bundle bundle = new Bundle();
        bundle.putParcelable("video_filter",filterEntity);
        lessonFragment=new SelectLessonVideoFragment();
        lessonFragment.setArguments(bundle);

        sopFragment=new SelectSopVideoFragment();
        sopFragment.setArguments(bundle);

        fragments.add(lessonFragment);
        fragments.add(sopFragment);
        currentFragment=lessonFragment;

        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setRightBtnOnClickedListener(this);

        cursorView = (ImageView) findViewById(R.id.cursor_im);
        // The 2 is the tab count and must match the number of fragments.
        cursorOffset = UIUtils.initCursor(this,cursorView,2);

        tabGroup = (RadioGroup) findViewById(R.id.rg);
        lessonTab = (RadioButton) findViewById(R.id.rb1);
        sopTab = (RadioButton) findViewById(R.id.rb2);

        initViewPager();
        // Attached after initViewPager because CheckListener uses viewPager.
        tabGroup.setOnCheckedChangeListener(new CheckListener());
    }

    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewPage);
        MessagePagerAdapter mpagerAdapter = new MessagePagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(mpagerAdapter);
        // ViewPager treats a limit below 1 as 1, so with two pages both fragments stay attached.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    @Override
    public void onRightBtnClicked() {
        Intent data = null;
        boolean isExc=false;
        String id;
        String title;

        // id comes from getSelectedId and the name from getSelectedName of the visible
        // fragment. If either is null, the activity still ends with RESULT_OK and no data.
        if(currentFragment==lessonFragment){
            //教程
            id=lessonFragment.getSelectedId();
            title=lessonFragment.getSelectedName();
        }else{
            //SOP
            isExc=true;
            // Choosing the SOP branch also marks the result as SOP and adds usedTime below.
            id=sopFragment.getSelectedId();
            title=sopFragment.getSelectedName();
        }

        if (id != null && title != null) {
            data = new Intent();
            data.putExtra("id", id);
            data.putExtra("name", title);
            data.putExtra("isSop",isExc);
            if(isExc){
                // Only SOP results carry this count from the SOP fragment.
                int usedTime= sopFragment.getSelectedCount();
                data.putExtra("usedTime",usedTime);
            }
        }
        // The screen always closes with RESULT_OK, and data is null when nothing complete was
        // selected.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
        @Override
        public void onPageScrolled(int position, float arg1, int arg2) {
            // Moves the cursor with the swipe using the pixel offset halved. With offset 360,
            // width 360, position 0 and 200 px scrolled, it spans left 100 to right 460.
            cursorView.layout(cursorOffset*position+arg2/2,cursorView.getTop(), cursorView.getWidth()*(position+1)+arg2/2,
                    cursorView.getBottom());
        }
        @Override
        public void onPageSelected(int arg0) {
            // Checking the radio button fires CheckListener, which sets the same page again.
            switch (arg0) {
                case TAB_LESSON:
                    lessonTab.setChecked(true);
                    // The casts hold because both list entries are RefreshListFragment subclasses.
                    currentFragment= (RefreshListFragment<?>) fragments.get(TAB_LESSON);
                    break;
                case TAB_SOP:
                    sopTab.setChecked(true);
                    currentFragment=(RefreshListFragment<?>) fragments.get(TAB_SOP);
                    break;

            }
        }
    }

    @SuppressWarnings("deprecation")
    private class CheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb1:
                    viewPager.setCurrentItem(TAB_LESSON);
                    break;
                case R.id.rb2:
                    viewPager.setCurrentItem(TAB_SOP);
                    break;
            }
        }
    }

    private class MessagePagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public MessagePagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments=fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The FragmentManager may return a fragment it already holds, for example after
            // re-creation, instead of the one from getItem. The comparison runs before the list
            // entry is replaced, so currentFragment follows the swap.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (currentFragment == fragments.get(position)) {
                currentFragment = (RefreshListFragment<?>) fragment;
            }
            fragments.set(position, fragment);
            // Keeps the typed fields pointing at the attached instances, which onRightBtnClicked
            // reads.
            if (position == TAB_LESSON) {
                lessonFragment = (SelectLessonVideoFragment) fragment;
            } else if (position == TAB_SOP) {
                sopFragment = (SelectSopVideoFragment) fragment;
            }
            return fragment;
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
