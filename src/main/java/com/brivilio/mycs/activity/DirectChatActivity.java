/*
 * Presents two pages, chat and details, in a ViewPager backed by plain inflated views rather than
 * fragments, with a row of radio-button tabs and a sliding cursor kept in step with the pager.
 * setupFragments inflates the views once into pageViews, and it must run before initViews because
 * the adapter reads that list for its page count. Checking a tab moves the pager, and selecting a
 * page checks the tab. The top bar's left button closes the screen.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

public class DirectChatActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener,
		TopNavigationBar.OnRightBtnClickedListener, TopNavigationBar.OnRightSecondBtnClickedListener {
	/* 选项卡索引值 */
	private static final int TAB_INDEX_0 = 0;
	private static final int TAB_INDEX_1 = 1;
	private static final int TAB_INDEX_2 = 2;

	private RadioGroup radioGroup;
	private ImageView cursorImage;
	private int cursorStep;
	private ViewPager viewPager;
	private TopNavigationBar navigationBar;
	private RadioButton chatButton, detailsButton;
	private ImageLoader imageLoader;
	/* Fragment */
	private FragmentManager fragmentManager;
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	private FrameLayout frameLayout;
	private ImageView headerImage;
	/**
	 * Holds the two page views in tab order, chat at 0 and details at 1; the adapter serves and
	 * re-adds these same instances.
	 */
	private ArrayList<View> pageViews = new ArrayList<View>();
	private ArrayList<RadioButton> tabButtons = new ArrayList<RadioButton>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_direct_chat);

		imageLoader = ImageLoaderUtils.getImageLoader(context);
		fragmentManager = getSupportFragmentManager();
		setupFragments(savedInstanceState);
		initViews();
	}


	/**
	 * 创建页面
	 */
	private void setupFragments(Bundle savedInstanceState) {

		Bundle bundle = new Bundle();
		bundle.putString("dovtor_uid", this.getIntent().getStringExtra("dovtor_uid"));

		// Pages are inflated whenever pageViews is empty, including when state is restored.
		if (pageViews.isEmpty()) {
			View pagerView_one = View.inflate(context, R.layout.fragment_direct_chating, null);
			View pagerView_two = View.inflate(context, R.layout.fragment_direct_details, null);
			pageViews.add(pagerView_one);
			pageViews.add(pagerView_two);
		}
	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
        /* 顶部标题栏 */
		navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
		navigationBar.setLeftBtnOnClickedListener(this);
		navigationBar.setRightBtnOnClickedListener(this);
		navigationBar.setRightSecondBtnOnClickedListener(this);
        /* 游标控件 */
		cursorImage = (ImageView) findViewById(R.id.im_cursor);
		// Two tabs here; the returned value is the distance per page that onPageScrolled uses to
		// move the cursor.
		cursorStep = UIUtils.initCursor(context, cursorImage, 2);
        /* 设置控件 */
		setupViewPager();
		radioGroup = (RadioGroup) findViewById(R.id.radio_group);
		chatButton = (RadioButton) findViewById(R.id.rb_chat);
		detailsButton = (RadioButton) findViewById(R.id.rb_details);
		tabButtons.add(chatButton);
		tabButtons.add(detailsButton);
		// Registered after setupViewPager, since onCheckedChanged calls viewPager.setCurrentItem.
		radioGroup.setOnCheckedChangeListener(new CheckListener());
        /* 默认选中 */
		viewPager.setCurrentItem(TAB_INDEX_0);
	}

	/**
	 * 初始化ViewPager
	 */
	private void setupViewPager() {
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		MyAdapter adapter = new MyAdapter();
		viewPager.setAdapter(adapter);
		// setOnPageChangeListener sets a single listener and replaces any earlier one, unlike
		// addOnPageChangeListener.
		viewPager.setOnPageChangeListener(new MyPageChangeListener());
	}

	@Override
	public void onLeftBtnClicked() {
		finish();
	}

	@Override
	public void onRightBtnClicked() {

	}

	@Override
	public void onRightSecondBtnClicked() {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
        /* Fragment置空 */
		fragmentManager = null;
	}

	/**
	 * 移除碎片
	 */
	private void removeFragments() {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		for (int i = 0; i < fragments.size(); i++) {
			ft.remove(fragments.get(i));
		}
	}

	/* 页卡事件管理器 */
	private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cursorImage.getLayoutParams();
			// Example: with a cursorStep of 300, position 0 and positionOffset 0.25, the margin is
			// 75 pixels.
			layoutParams.leftMargin = (int) (cursorStep * position + cursorStep * positionOffset);
			cursorImage.setLayoutParams(layoutParams);

		}

		/**
		 * 选中页面时同步选项卡
		 */
		@Override
		public void onPageSelected(int position) {
			switch (position) {
				case TAB_INDEX_0:
					chatButton.setChecked(true);
					break;
				case TAB_INDEX_1:
					detailsButton.setChecked(true);
					break;
			}
		}

	}

	private class CheckListener implements RadioGroup.OnCheckedChangeListener {
		/**
		 * 选项卡切换监听
		 */
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			MycsLog.debug("--- OnChecked---  arg1 = " + checkedId);
			switch (checkedId) {
				case R.id.rb_chat:
					viewPager.setCurrentItem(TAB_INDEX_0);
					break;
				case R.id.rb_details:
					viewPager.setCurrentItem(TAB_INDEX_1);
					break;

			}
		}
	}

	/**
	 * ViewPager 的适配器，使用普通View作为页面
	 */

	public class MyAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// instantiateItem returns the page view itself as the key, so an identity comparison
			// is enough to match a view to its page.
			return arg0 == arg1;
		}

		/**
		 * Removing the view detaches it from the pager but leaves it in pageViews, so a later
		 * instantiateItem re-adds the same instance with its state intact.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pageViews.get(position));
		}

		/**
		 * Adds the stored view for this position to the pager and returns it as the key; the
		 * container is expected to be the ViewPager itself.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pageViews.get(position));
			return pageViews.get(position);
		}
	}
}
