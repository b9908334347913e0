/*
 * Shows training-check lists as two ViewPager pages, a TrainCommonFragment and a TrainSopFragment,
 * kept in step with a RadioGroup and a sliding cursor. The right navigation button opens a
 * drop-down popup of status filters. Each filter calls search with a status code on the fragment
 * of the page now shown, then closes the popup. The adapter's instantiateItem points the fragment
 * fields at the instances the FragmentManager actually holds, so filters reach live fragments even
 * after the activity is recreated. A "type" extra of "person" changes the title.
 */
package com.brivilio.mycs.activity;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.fragment.TrainCommonFragment;
import com.brivilio.mycs.fragment.TrainSopFragment;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

/**
 * 培训检查：普通任务与 SOP 任务两个页卡
 */
public class TrainCheckActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {

    private RadioGroup radioGroup;
    private RadioButton commonTaskRb;
    private RadioButton sopTaskRb;
    /**
     * Set first by initFragments, then replaced in instantiateItem by the fragment the pager
     * attached.
     */
    private TrainCommonFragment commonFragment;
    private TrainSopFragment sopFragment;

    private ViewPager viewPager;              //页卡内容

    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    private ImageView cursorImage;              //游标图片
    private int cursorWidth;						//每页游标偏移量

    private static final int COMMON_TAB = 0;
    private static final int SOP_TAB = 1;
    private static final int THIRD_TAB = 2;

    private TopNavigationBar topNavigationBar;
    private PopupWindow statusPopup; //状态筛选

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_check);
        // All view and pager setup happens in initView.
        initView();
    }

    private void initView() {
        // The "type" extra may be absent; only the exact value "person" changes the title.
        String type = getIntent().getStringExtra("type");

        topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setRightBtnOnClickedListener(this);
        topNavigationBar.setLeftBtnOnClickedListener(this);

        if (type != null && type.equals("person")) {
            topNavigationBar.setTitle("课程学习");
        }

        cursorImage = (ImageView) findViewById(R.id.im_cursor);
        // Two tabs are passed, so the returned width is the cursor shift per page.
        cursorWidth = UIUtils.initTabCursor(context, cursorImage, 2);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);

        commonTaskRb = (RadioButton) findViewById(R.id.rb_common_task);
        sopTaskRb = (RadioButton) findViewById(R.id.rb_sop_task);
        radioGroup.setOnCheckedChangeListener(new CheckListener());

        initFragments();

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
        // Adds the listener alongside any others rather than replacing them.
        viewPager.addOnPageChangeListener(new MyPageChangeListener());
        viewPager.setCurrentItem(COMMON_TAB);
    }

    /**
     * List order sets page indexes: 0 is common and 1 is SOP, matching the tab constants.
     */
    private void initFragments() {
        commonFragment = new TrainCommonFragment();
        sopFragment = new TrainSopFragment();

        fragments.add(commonFragment);
        fragments.add(sopFragment);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }


    @Override
    public void onRightBtnClicked() {
        // A fresh popup is built only when none exists yet or the current one is closed, so
        // repeated taps while it is open do nothing.
        if (statusPopup == null) {
            showStatusPopup(context, topNavigationBar);
        } else if (!statusPopup.isShowing()) {
            showStatusPopup(context, topNavigationBar);
        }
    }

    private void showStatusPopup(Context context, View parentView) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popwindow_item_train_check_status, null);
        statusPopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        statusPopup.setAnimationStyle(R.style.PopupTitleBarAnim);
        statusPopup.setOutsideTouchable(true);
        statusPopup.setTouchable(true);
        statusPopup.setFocusable(true);
        // A background drawable is set so that, together with outside-touchable, a touch outside
        // the popup closes it.
        statusPopup.setBackgroundDrawable(loadBackground(R.drawable.bg_popwindow));

        view.findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty status asks for all items. The other buttons send "2" for tv_Unjoin,
                // "0" for tv_unpass and "1" for tv_passed.
                loadByStatus("");
                if (statusPopup.isShowing()) {
                    statusPopup.dismiss();
                }
            }
        });

        view.findViewById(R.id.tv_Unjoin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadByStatus("2");
                if (statusPopup.isShowing()) {
                    statusPopup.dismiss();
                }
            }
        });

        view.findViewById(R.id.tv_unpass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadByStatus("0");
                if (statusPopup.isShowing()) {
                    statusPopup.dismiss();
                }
            }
        });

        view.findViewById(R.id.tv_passed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadByStatus("1");
                if (statusPopup.isShowing()) {
                    statusPopup.dismiss();
                }
            }
        });

        int[] location = new int[2];
        parentView.getLocationOnScreen(location);
        // Anchors the popup directly below the navigation bar, full width.
        statusPopup.showAsDropDown(parentView);
    }

    /**
     * 加载popwindow 背景
     *
     * @param id 背景图片 id
     * @return 背景
     */
    private Drawable loadBackground(int id) {
        // Decodes the resource into a bitmap and wraps it as the popup background drawable.
        Bitmap map = BitmapFactory.decodeResource(getResources(), id);
        return new BitmapDrawable(map);
    }

    /**
     * 根据状态按钮加载数据
     *
     * @param status 状态
     */
    private void loadByStatus(String status) {
        // Filters only the visible page; an index other than the two tabs does nothing.
        int currentIndex = viewPager.getCurrentItem();
        if (currentIndex == COMMON_TAB) {
            commonFragment.search(status);
        } else if (currentIndex == SOP_TAB) {
            sopFragment.search(status);
        }
    }

    private class CheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_common_task:
                    viewPager.setCurrentItem(COMMON_TAB);
                    break;
                case R.id.rb_sop_task:
                    viewPager.setCurrentItem(SOP_TAB);
                    break;
            }
        }
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cursorImage.getLayoutParams();
            // leftMargin = cursorWidth * (i + v), where v is the fraction scrolled past page i.
            // For example, with a width of 300, 40% from page 0 to 1 gives 120.
            params.leftMargin = (int) (cursorWidth * i + v * cursorWidth);
            // 按滑动进度移动游标
            cursorImage.setLayoutParams(params);

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }

        @Override
        public void onPageSelected(int i) {
            // Page indexes outside the two tabs leave the radio buttons unchanged.
            switch (i) {
                case COMMON_TAB:
                    commonTaskRb.setChecked(true);
                    break;
                case SOP_TAB:
                    sopTaskRb.setChecked(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Serves the shared fragment list; its entries are created once in initFragments.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public PagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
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

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass returns the fragment already added to the FragmentManager for this
            // position if one exists, and only otherwise calls getItem. Storing the result keeps
            // commonFragment and sopFragment pointing at the shown instances, which loadByStatus
            // relies on.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == COMMON_TAB) {
                commonFragment = (TrainCommonFragment) fragment;
            } else if (position == SOP_TAB) {
                sopFragment = (TrainSopFragment) fragment;
            }
            return fragment;
        }
    }
}
