/*
 * Shows two task lists, common and SOP, as pages of a ViewPager with a radio-button tab strip and
 * a sliding cursor, plus a spinner for the task type and a publish button. Picking a spinner type
 * writes it into both fragments' request filters and refreshes only the visible page. Swiping or
 * tapping a tab keeps the radio group, the cursor and the shared currentFragment/currentType
 * fields in step. The right top-bar button opens PublishTaskActivity with currentType, and
 * updateRightButton hides it for one account/type pair. The pager adapter swaps in the fragments
 * the FragmentManager restores and copies their type across.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.PublishTaskEntity;
import com.brivilio.mycs.fragment.RefreshListFragment;
import com.brivilio.mycs.fragment.TaskListFragment;
import com.brivilio.mycs.http.request.TaskListRequest;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;
import java.util.Observable;

/**
 * 我的任务
 */
public class ManageTaskActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {

    private ViewPager viewPager;

    /**
     * Pages in pager order: index 0 (PAGE_COMMON) is the common list and index 1 (PAGE_SOP) the
     * SOP list. The adapter holds this same list object and may replace entries with restored
     * instances.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private ImageView cursorImage;
    /**
     * Pixel step between tab positions, from UIUtils.initCursor; the cursor's left margin is this
     * times the fractional page position.
     */
    private int cursorOffset;
    private RadioGroup tabGroup;
    private RadioButton sopButton, commonButton;

    private static final int PAGE_COMMON = 0;
    private static final int PAGE_SOP = 1;
    private static final int PAGE_THIRD = 2;

    /**
     * Fragment the spinner refreshes. It starts as the common page and then follows onPageSelected
     * and adapter replacement.
     */
    private RefreshListFragment<?> currentFragment;
    /**
     * Type passed to the publish screen and checked by updateRightButton. It is set from the
     * spinner or from the selected fragment's filter.
     */
    private String currentType;
    private Spinner typeSpinner;
    private TopNavigationBar topBar;
    private ImageButton imageButton;
    private boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_task);

        final CommonTaskFragment commonTaskFragment = new CommonTaskFragment();
        fragments.add(commonTaskFragment);

        SOPTaskFragment sopTaskFragment = new SOPTaskFragment();
        fragments.add(sopTaskFragment);

        // Seeded before updateRightButton below, which calls equals on currentType.
        currentFragment = commonTaskFragment;
        currentType = commonTaskFragment.getRequestFilter().type;

        topBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topBar.setLeftBtnOnClickedListener(this);
        topBar.setRightBtnOnClickedListener(new TopNavigationBar.OnRightBtnClickedListener() {
            @Override
            public void onRightBtnClicked() {
                // Sends a new, otherwise empty entity that carries only the current type. putExtra
                // with an object needs PublishTaskEntity to be Serializable or Parcelable.
                PublishTaskEntity entity = createPublishEntity();
                entity.setType(currentType);

                Intent intent = new Intent(ManageTaskActivity.this, PublishTaskActivity.class);
                intent.putExtra("entity", entity);
                startActivity(intent);
            }
        });
        updateRightButton();

        typeSpinner = (Spinner) findViewById(R.id.spinner);
        AccountEntity accountEntity = App.getInstance().getAccount();
        ArrayAdapter<CharSequence> adapter = null;
        // The account type string is parsed as an int: 4 loads the task_types_agency array and 5
        // the task_types_enterprice array. Spinner positions become request types through
        // typeForPosition.
        switch (Integer.parseInt(accountEntity.getType())) {
            case 4:
                adapter = ArrayAdapter.createFromResource(this, R.array.task_types_agency, R.layout
                        .spinner_text);
                break;
            case 5:
                adapter = ArrayAdapter.createFromResource(this, R.array.task_types_enterprice,
                        R.layout.spinner_text);
                break;
        }
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String type = typeForPosition(position);
                currentType = type;
                // Gives every page the same type, so a page switched to later lists the chosen
                // type. Only the visible page is refreshed here; the other refreshes when it is
                // selected.
                for (Fragment f : fragments) {
                    TaskListFragment taskFragment = (TaskListFragment) f;
                    taskFragment.getRequestFilter().type = type;
                }
                currentFragment.refresh(true);
                updateRightButton();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cursorImage = (ImageView) findViewById(R.id.cursor_im);
        // 2 is the number of tabs, matching the two fragments.
        cursorOffset = UIUtils.initCursor(this, cursorImage, 2);

        tabGroup = (RadioGroup) findViewById(R.id.rg);
        sopButton = (RadioButton) findViewById(R.id.rb1);
        commonButton = (RadioButton) findViewById(R.id.rb2);
        initViewPager();

        tabGroup.setOnCheckedChangeListener(new CheckListener());
    }

    /**
     * Hides the publish button only when the account type parses to 5 and currentType is
     * TYPE_HUIYUAN. For example, type 4 with TYPE_HUIYUAN still shows it.
     */
    private void updateRightButton() {
        int identityType =
                Integer.valueOf(App.getInstance().getAccount().getType()).intValue();

        if (identityType == 5 && currentType.equals(TaskListRequest.TYPE_HUIYUAN)) {
            topBar.hideRightBtn();
        } else {
            topBar.showRightBtn();
        }
    }

    private PublishTaskEntity createPublishEntity() {
        PublishTaskEntity entity = new PublishTaskEntity();

        return entity;
    }

    /**
     * Position 0 gives TYPE_HUIYUAN for agency accounts and TYPE_NEIXUN otherwise, 1 gives
     * TYPE_ZHAOPING and 2 gives TYPE_HUIYUAN. Any other position returns "".
     */
    private String typeForPosition(int position) {
        String s = "";
        AccountEntity account = App.getInstance().getAccount();
        switch (position) {
            case 0:
                s = account.isAgency() ? TaskListRequest.TYPE_HUIYUAN : TaskListRequest.TYPE_NEIXUN;
                break;
            case 1:
                s = TaskListRequest.TYPE_ZHAOPING;
                break;
            case 2:
                s = TaskListRequest.TYPE_HUIYUAN;
                break;
        }
        return s;
    }

    /**
     * 常规任务
     */
    public static class CommonTaskFragment extends TaskListFragment {

        /**
         * Fixes the filter sort before any request is made; the SOP fragment uses "sop".
         */
        public CommonTaskFragment() {
            requestFilter.sort = "common";
        }

        /**
         * Observer callback; data must be a SessionInfo or the cast throws. It refreshes only when
         * count is 7 and item type is 2, while the SOP fragment checks item type 1.
         */
        @Override
        public void update(Observable observable, Object data) {
            SessionInfo info = (SessionInfo) data;
            if (info.getCount() == 7 && info.getItemType() == 2) {
                refresh(false);
            }
        }

    }

    /**
     * SOP任务
     */
    public static class SOPTaskFragment extends TaskListFragment {

        public SOPTaskFragment() {
            requestFilter.sort = "sop";
        }

        @Override
        public void update(Observable observable, Object data) {
            SessionInfo info = (SessionInfo) data;
            if (info.getCount() == 7 && info.getItemType() == 1) {
                refresh(false);
            }
        }

    }

    /**
     * rb2 is the common tab (page 0) and rb1 the SOP tab (page 1), matching the
     * commonButton/sopButton bindings in onCreate.
     */
    private class CheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb2:
                    viewPager.setCurrentItem(PAGE_COMMON);
                    break;
                case R.id.rb1:
                    viewPager.setCurrentItem(PAGE_SOP);
                    break;
            }

        }
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        /**
         * Moves the cursor with the drag. Example: with cursorOffset 300, position 0 and offset
         * 0.5 give leftMargin 150, and position 1 with offset 0 gives 300.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffSetPixels) {

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cursorImage.getLayoutParams();
            params.leftMargin = (int) (cursorOffset * position + cursorOffset * positionOffset);
            cursorImage.setLayoutParams(params);
        }

        @Override
        public void onPageSelected(int pos) {
            switch (pos) {
                case PAGE_COMMON:
                    commonButton.setChecked(true);
                    RefreshListFragment<?> lf1 = (RefreshListFragment<?>) fragments.get(PAGE_COMMON);
                    currentFragment = lf1;
                    TaskListFragment lf2 = (TaskListFragment) lf1;
                    currentType = lf2.getRequestFilter().type;
                    lf1.refresh(false);
                    break;
                case PAGE_SOP:
                    sopButton.setChecked(true);
                    RefreshListFragment<?> lf3 = (RefreshListFragment<?>) fragments.get(PAGE_SOP);
                    currentFragment = lf3;
                    TaskListFragment lf4 = (TaskListFragment) lf3;
                    currentType = lf4.getRequestFilter().type;
                    lf3.refresh(false);
                    break;

            }

        }

    }

    private class MessagePagerAdapter extends FragmentPagerAdapter {

        /**
         * The activity's own fragments list, passed in by initViewPager, so set() here is visible
         * to the spinner and page listeners.
         */
        private ArrayList<Fragment> fragments;

        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public MessagePagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            fragments = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * After state restore, super.instantiateItem can return a fragment other than the one
         * built in onCreate. The returned fragment takes the old one's type and replaces it in the
         * shared list, and it becomes currentFragment if the old one was current. This keeps
         * spinner refreshes aimed at the attached instance.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment f = (Fragment) super.instantiateItem(container, position);
            Fragment old = fragments.get(position);
            if (f != old) {
                ((TaskListFragment) f).getRequestFilter().type =
                        ((TaskListFragment) old).getRequestFilter().type;
                fragments.set(position, f);
                if (currentFragment == old) {
                    currentFragment = (RefreshListFragment<?>) f;
                }
            }
            return f;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
    }

    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewPage);
        // Uses the two-argument constructor; the one-argument constructor leaves the list null.
        MessagePagerAdapter fragmentAdapter = new MessagePagerAdapter(
                getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setOffscreenPageLimit(PAGE_COMMON);
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }
}
