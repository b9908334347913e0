/*
 * Shows common and SOP task lists in a two-page ViewPager with a radio-button tab strip and a
 * sliding cursor. Its mode comes from the "isHuiYuan" intent extra. In that mode the right top-bar
 * button opens a filter popup: each choice sets the visible fragment's task sort, refreshes it and
 * stores a per-page label, which is shown again when that page is selected. Otherwise the button
 * opens a popup that launches the course or SOP publish screens. The pager adapter rewrites
 * commonFragment and sopFragment with the instances the FragmentManager attaches, so onClick acts
 * on those.
 */
package com.brivilio.mycs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.brivilio.mycs.R;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.PublishTaskEntity;
import com.brivilio.mycs.fragment.TaskListFragment;
import com.brivilio.mycs.http.request.TaskListRequest;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;
import java.util.Observable;

/**
 * 我的任务
 */
public class ManageTaskActivity2 extends BaseActivity implements View.OnClickListener,
        TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {

    // SOP类型为1 常规类型为2
    private TopNavigationBar topBar;
    private ViewPager viewPager;
    /**
     * Pages in order: common at 0, then SOP at 1. The adapter replaces entries with the instances
     * it attaches.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private ImageView cursorImage;
    private int cursorOffset;
    private RadioGroup tabGroup;
    private RadioButton sopButton, commonButton;
    /**
     * Handles used by onClick to filter and refresh; PagerAdapter.instantiateItem reassigns them.
     */
    private CommonTaskFragment commonFragment;
    private SOPTaskFragment sopFragment;

    private static final int PAGE_COMMON = 0;
    private static final int PAGE_SOP = 1;
    private static final int PAGE_THIRD = 2;

    /**
     * Created lazily by showFilterPopup and replaced on each later open. onClick dereferences it,
     * which works because its views live only inside a shown popup.
     */
    private PopupWindow filterPopup;
    /**
     * Per instance; each initViews sets it from its own intent extra.
     */
    private boolean huiYuanMode = false;

    /**
     * Right-button texts used in filter mode; the one last chosen is stored per page.
     */
    private final String labelAll = "筛选:全部";
    private final String labelCommission = "筛选:卫计委";
    private final String labelTrainingBase = "筛选:培训基地";
    private final String labelOthers = "筛选:其他机构";

    /**
     * Last filter label chosen on each page, put back on the top bar by onPageSelected. Both start
     * at labelAll.
     */
    private String currentCommonLabel = labelAll;
    private String currentSopLabel = labelAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_task2);
        initViews();
    }

    private void initViews() {
        // Read first, because initFragments copies it into the fragment arguments and the title
        // switch below depends on it.
        huiYuanMode = getIntent().getBooleanExtra("isHuiYuan", false);
        topBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topBar.setRightBtnOnClickedListener(this);
        topBar.setLeftBtnOnClickedListener(this);
        // Default right text for publish mode; filter mode overwrites it with labelAll below.
        topBar.setRightTv("新建");

        cursorImage = (ImageView) findViewById(R.id.im_cursor);
        // 2 is the number of tabs.
        cursorOffset = UIUtils.initCursor(context, cursorImage, 2);

        tabGroup = (RadioGroup) findViewById(R.id.radio_group);
        commonButton = (RadioButton) findViewById(R.id.rb_common_task);
        sopButton = (RadioButton) findViewById(R.id.rb_sop_task);
        tabGroup.setOnCheckedChangeListener(new CheckListener());

        initFragments();
        if (huiYuanMode) {
            topBar.setTitle("机构任务");
            topBar.setRightTv(labelAll);
        }
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        PagerAdapter pagerAdapter =
                new PagerAdapter(getSupportFragmentManager(), fragments);
        // A limit of 1 keeps the neighbouring page alive, so with two pages both fragments stay
        // created.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new MyPageChangeListener());
        viewPager.setCurrentItem(PAGE_COMMON);

    }

    /**
     * Both fragments share one Bundle holding the mode flag. Appending here fixes the page order
     * as common then SOP.
     */
    private void initFragments() {
        commonFragment = new CommonTaskFragment();
        sopFragment = new SOPTaskFragment();
        Bundle args = new Bundle();
        args.putBoolean("isHuiYuan", huiYuanMode);
        commonFragment.setArguments(args);
        sopFragment.setArguments(args);
        fragments.add(commonFragment);
        fragments.add(sopFragment);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    /**
     * 会员管理筛选 or 任务发布
     */
    @Override
    public void onRightBtnClicked() {
        // Builds a new popup when none exists or the last one is not showing, so a tap while it is
        // open does nothing.
        if (filterPopup == null) {
            showFilterPopup(context, topBar);
        } else if (!filterPopup.isShowing()) {
            showFilterPopup(context, topBar);
        }
    }

    private PublishTaskEntity createPublishEntity() {
        PublishTaskEntity entity = new PublishTaskEntity();

        return entity;
    }

    /**
     * Handles clicks from both popup layouts. Filter items act on the page currently shown (0 is
     * common, otherwise SOP): they set its task sort, refresh it, record the label for that page
     * and put it on the top bar. Publish items open the course or SOP publish screen with an empty
     * PublishTaskEntity. Every branch then dismisses the popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                if (viewPager.getCurrentItem() == 0) {
                    // An empty sort string selects all tasks; the other items pass a
                    // TaskListRequest.TASK_SORT_* constant.
                    commonFragment.setTaskSort("");
                    commonFragment.refresh(false);
                    currentCommonLabel = labelAll;
                } else {
                    sopFragment.setTaskSort("");
                    sopFragment.refresh(false);
                    currentSopLabel = labelAll;
                }
                topBar.setRightTv(labelAll);
                if (filterPopup.isShowing()) {
                    filterPopup.dismiss();
                }
                break;
            case R.id.tv_commission:
                if (viewPager.getCurrentItem() == 0) {
                    currentCommonLabel = labelCommission;
                    commonFragment.setTaskSort(TaskListRequest.TASK_SORT_COMMISION);
                    commonFragment.refresh(false);
                } else {
                    currentSopLabel = labelCommission;
                    sopFragment.setTaskSort(TaskListRequest.TASK_SORT_COMMISION);
                    sopFragment.refresh(false);
                }
                topBar.setRightTv(labelCommission);

                if (filterPopup.isShowing()) {
                    filterPopup.dismiss();
                }
                break;
            case R.id.tv_training_base:
                if (viewPager.getCurrentItem() == 0) {
                    currentCommonLabel = labelTrainingBase;
                    commonFragment.setTaskSort(TaskListRequest.TASK_SORT_TRAINING_BASE);
                    commonFragment.refresh(false);
                } else {
                    currentSopLabel = labelTrainingBase;
                    sopFragment.setTaskSort(TaskListRequest.TASK_SORT_TRAINING_BASE);
                    sopFragment.refresh(false);
                }
                topBar.setRightTv(labelTrainingBase);
                if (filterPopup.isShowing()) {
                    filterPopup.dismiss();
                }
                break;
            case R.id.tv_others:
                if (viewPager.getCurrentItem() == 0) {
                    currentCommonLabel = labelOthers;
                    commonFragment.setTaskSort(TaskListRequest.TASK_SORT_OTHERS);
                    commonFragment.refresh(false);
                } else {
                    currentSopLabel = labelOthers;
                    sopFragment.setTaskSort(TaskListRequest.TASK_SORT_OTHERS);
                    sopFragment.refresh(false);
                }
                topBar.setRightTv(labelOthers);

                if (filterPopup.isShowing()) {
                    filterPopup.dismiss();
                }
                break;
            case R.id.tv_common_task:
                Intent taskIntent = new Intent(context, PublishCourseTaskActivity.class);
                taskIntent.putExtra("entity", createPublishEntity());
                startActivity(taskIntent);

                if (filterPopup.isShowing()) {
                    filterPopup.dismiss();
                }
                break;
            case R.id.tv_sop_task:
                Intent sopIntent = new Intent(context, PublishSopTaskActivity.class);
                sopIntent.putExtra("entity", createPublishEntity());
                startActivity(sopIntent);

                if (filterPopup.isShowing()) {
                    filterPopup.dismiss();
                }
                break;
        }
    }

    /**
     * Inflates the filter layout in filter mode or the publish layout otherwise, and binds its
     * items to onClick. It then shows a full-width, wrap-height popup anchored below the given
     * view. It is focusable and outside-touchable and has a background drawable, so a tap outside
     * it can dismiss it.
     */
    private void showFilterPopup(Context ctx, View parent) {
        LayoutInflater inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View filterView;
        if (huiYuanMode) {
            filterView = inflater.inflate(R.layout.popwindow_item_select_task_type, null);
            bindFilterClicks(filterView);
        } else {
            filterView = inflater.inflate(R.layout.popwindow_item_send_task, null);
            bindPublishClicks(filterView);
        }
        int cols[] = new int[2];
        filterPopup = new PopupWindow(filterView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        filterPopup.setAnimationStyle(R.style.PopupTitleBarAnim1);
        parent.getLocationOnScreen(cols);
        filterPopup.setOutsideTouchable(true);
        filterPopup.setTouchable(true);
        filterPopup.setFocusable(true);
        filterPopup.setBackgroundDrawable(loadDrawable(R.drawable.bg_popwindow));
        filterPopup.showAsDropDown(parent);
    }

    private void bindFilterClicks(View view) {
        view.findViewById(R.id.tv_all).setOnClickListener(this);
        view.findViewById(R.id.tv_commission).setOnClickListener(this);
        view.findViewById(R.id.tv_training_base).setOnClickListener(this);
        view.findViewById(R.id.tv_others).setOnClickListener(this);
    }

    private void bindPublishClicks(View view) {
        view.findViewById(R.id.tv_common_task).setOnClickListener(this);
        view.findViewById(R.id.tv_sop_task).setOnClickListener(this);
    }

    /**
     * Decodes the resource as a bitmap and wraps it for the popup background.
     */
    private Drawable loadDrawable(int id) {
        Bitmap bm = BitmapFactory.decodeResource(getResources(), id);
        return new BitmapDrawable(bm);
    }

    /**
     * 常规任务
     */
    public static class CommonTaskFragment extends TaskListFragment {

        /**
         * Fixes the filter sort as "common" before any request; the SOP fragment uses "sop".
         */
        public CommonTaskFragment() {
            requestFilter.sort = "common";
        }

        /**
         * data must be a SessionInfo or the cast throws. It refreshes only when count is 7 and
         * item type is 2; the SOP fragment checks item type 1.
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
     * Tab ids map directly to page indices; onPageSelected checks the matching button when the
     * page changes by swipe.
     */
    private class CheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_common_task:
                    viewPager.setCurrentItem(PAGE_COMMON);
                    break;
                case R.id.rb_sop_task:
                    viewPager.setCurrentItem(PAGE_SOP);
                    break;
            }

        }
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffSetPixels) {

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cursorImage.getLayoutParams();
            params.leftMargin = (int) (cursorOffset * position + cursorOffset * positionOffset);
            cursorImage.setLayoutParams(params);
        }

        /**
         * Syncs the tab and, in filter mode only, restores that page's last filter label. No
         * refresh happens here.
         */
        @Override
        public void onPageSelected(int pos) {
            switch (pos) {
                case PAGE_COMMON:
                    commonButton.setChecked(true);
                    if (huiYuanMode) {
                        topBar.setRightTv(currentCommonLabel);
                    }

                    break;
                case PAGE_SOP:
                    sopButton.setChecked(true);
                    if (huiYuanMode) {
                        topBar.setRightTv(currentSopLabel);
                    }
                    break;

            }

        }

    }

    private class PagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public PagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            fragments = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * After state restore, the FragmentManager may return an instance other than the one built
         * in initFragments. It is stored both in the list and in the typed field for its page.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            if (position == PAGE_COMMON) {
                commonFragment = (CommonTaskFragment) fragment;
            } else if (position == PAGE_SOP) {
                sopFragment = (SOPTaskFragment) fragment;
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
