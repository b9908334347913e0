/*
 * Shows three list fragments in a ViewPager, under a row of three radio buttons and a sliding
 * cursor image. The radio group and the pager drive each other. Checking a button moves the pager,
 * and selecting a page checks the matching button; a RadioButton that is already checked ignores
 * setChecked(true), so the two listeners do not loop. The cursor's left margin follows the pager's
 * scroll position, moving by one cursorOffset per page. The top bar's left button triggers the
 * normal back behaviour.
 */
package com.brivilio.mycs.activity.paylive;

import android.content.Context;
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
import com.brivilio.mycs.fragment.paylive.FinishedLiveListFragment;
import com.brivilio.mycs.fragment.paylive.PlayingLiveListFragment;
import com.brivilio.mycs.fragment.paylive.UnstartLiveListFragment;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

public class PayLiveListActivity extends BaseActivity implements
        TopNavigationBar.OnLeftBtnClickedListener {

    private RadioGroup radioGroup;
    private RadioButton playingRadio, unplayRadio, endPlayRadio;
    /**
     * Page indices. They must match the order in which initFragments adds the fragments, because
     * both listeners map between these indices and the buttons.
     */
    private static final int TAB_PLAYING = 0;
    private static final int TAB_UNSTART = 1;
    private static final int TAB_FINISHED = 2;
    /**
     * Passed with the cursor image to UIUtils.getCursorOffset when computing cursorOffset.
     */
    private static final int TAB_COUNT = 3;
    private ImageView cursorImage;
    /**
     * Pixel distance the cursor moves per page; onPageScrolled multiplies it by the page position.
     */
    private int cursorOffset;
    private ViewPager viewPager;
    /**
     * Owned by the activity and handed to the adapter, which serves pages straight from this list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_paylive_list);

        initView();
    }

    private void initView() {
        TopNavigationBar topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setOnLeftBtnClickedListener(this);

        cursorImage = (ImageView) findViewById(R.id.im_cursor);
        // Computed here, before the pager exists, so it is ready when the first onPageScrolled
        // callback arrives.
        cursorOffset = UIUtils.getCursorOffset(context, cursorImage,
                TAB_COUNT);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        playingRadio = (RadioButton) findViewById(R.id.rb_playing);
        unplayRadio = (RadioButton) findViewById(R.id.rb_unplay);
        endPlayRadio = (RadioButton) findViewById(R.id.rb_endplay);
        radioGroup.setOnCheckedChangeListener(new CheckListener());

        // Must run before the adapter is built, since getCount and getItem read this list.
        initFragments();
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        // With three pages, a limit of two keeps every page alive whichever one is showing, so
        // switching tabs does not rebuild fragment views.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new MyPageChangeListener());
        viewPager.setCurrentItem(TAB_PLAYING);
    }

    private void initFragments() {
        fragments.add(new PlayingLiveListFragment());
        fragments.add(new UnstartLiveListFragment());
        fragments.add(new FinishedLiveListFragment());
    }


    /**
     * Maps the checked button id to its page; unknown ids leave the pager where it is.
     */
    private class CheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_playing:
                    viewPager.setCurrentItem(TAB_PLAYING);
                    break;
                case R.id.rb_unplay:
                    viewPager.setCurrentItem(TAB_UNSTART);
                    break;
                case R.id.rb_endplay:
                    viewPager.setCurrentItem(TAB_FINISHED);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Keeps the cursor and the checked button in step with the pager.
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int pos, float arg1, int arg2) {
            // Slide the tab cursor along with the pager
            RelativeLayout.LayoutParams paramsCursor = (RelativeLayout.LayoutParams) cursorImage.getLayoutParams();
            // pos is the left visible page and arg1 the fraction scrolled toward the next one.
            // With cursorOffset 240, pos 1 and arg1 0.5, the margin is 240 + 120 = 360.
            paramsCursor.leftMargin = (int) (cursorOffset * pos + cursorOffset * arg1);
            cursorImage.setLayoutParams(paramsCursor);
        }

        @Override
        public void onPageSelected(int pos) {
            // Checks the button for the selected page; the group listener then asks for the page
            // that is already current.
            switch (pos) {
                case TAB_PLAYING:
                    playingRadio.setChecked(true);
                    break;
                case TAB_UNSTART:
                    unplayRadio.setChecked(true);
                    break;
                case TAB_FINISHED:
                    endPlayRadio.setChecked(true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onLeftBtnClicked() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Launches this list screen; no extras are needed.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PayLiveListActivity.class));
    }

    /**
     * Serves fragments by index from the supplied list; page count equals the list size.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public PagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentsList) {
            super(fm);
            fragments = fragmentsList;
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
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
