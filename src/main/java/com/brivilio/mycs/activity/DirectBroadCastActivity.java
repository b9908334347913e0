/*
 * Hosts three fragments in a ViewPager and keeps a row of radio-button tabs and a sliding cursor
 * image in step with it. Checking a tab moves the pager to the matching page, and selecting a
 * page, by swipe or by code, checks the matching tab. The loop stops because checking an
 * already-checked button fires no further change. While the pager scrolls, the cursor's left
 * margin follows the page position, moving one cursorStep per page.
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
import com.brivilio.mycs.fragment.DirectEndPlayFragment;
import com.brivilio.mycs.fragment.DirectPlayingFragment;
import com.brivilio.mycs.fragment.DirectUnPlayFragment;
import com.brivilio.mycs.util.UIUtils;

import java.util.ArrayList;

public class DirectBroadCastActivity extends BaseActivity {
	/* 切换页索引值 */
	private static final int TAB_INDEX_0 = 0;
	private static final int TAB_INDEX_1 = 1;
	private static final int TAB_INDEX_2 = 2;
	private static final int TAB_INDEX_3 = 3;

	private RadioGroup radioGroup;
	private ImageView cursorImage;
	private int cursorStep;
	private ViewPager viewPager;
	private RadioButton playingButton, unplayButton, endPlayButton;


	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_direct_broadcast);
		initViews();
	}


	/**
	 * 创建界面
	 */
	private void initViews() {
        /* 游标控件 */
		cursorImage = (ImageView) findViewById(R.id.im_cursor);

		// The returned value is used in onPageScrolled as the distance the cursor moves per page;
		// the count 3 matches the three fragments.
		cursorStep = UIUtils.initCursor(context, cursorImage, 3);
		radioGroup = (RadioGroup) findViewById(R.id.radio_group);
		playingButton = (RadioButton) findViewById(R.id.rb_playing);
		unplayButton = (RadioButton) findViewById(R.id.rb_unplay);
		endPlayButton = (RadioButton) findViewById(R.id.rb_endplay);

		radioGroup.setOnCheckedChangeListener(new CheckListener());
        /* 初始化fragment */
		initFragments();
        /* 绑定切换页 */
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		// The fragments must be added before this point, because the adapter holds this same list
		// and uses its size as the page count.
		PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(),
				fragments);
        /* 设置ViewPager的缓冲页 */
		viewPager.setOffscreenPageLimit(2);
		// With three pages, the offscreen limit of 2 set above keeps every fragment alive
		// whichever page is shown.
		viewPager.setAdapter(adapter);
		viewPager.addOnPageChangeListener(new MyPageChangeListener());
        /* 默认fragment */
		viewPager.setCurrentItem(TAB_INDEX_0);
	}


	/**
	 * 初始化数据
	 */
	private void initFragments() {
		// List order sets the page index: DirectPlayingFragment is 0, DirectUnPlayFragment is 1
		// and DirectEndPlayFragment is 2, the values the tab listeners map to.
		fragments.add(new DirectPlayingFragment());
		fragments.add(new DirectUnPlayFragment());
		fragments.add(new DirectEndPlayFragment());

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}


	private class CheckListener implements RadioGroup.OnCheckedChangeListener {
		/**
		 * 选项卡切换监听
		 */
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {

			switch (checkedId) {
				case R.id.rb_playing:
					viewPager.setCurrentItem(TAB_INDEX_0);
					break;
				case R.id.rb_unplay:
					viewPager.setCurrentItem(TAB_INDEX_1);
					break;
				case R.id.rb_endplay:
					viewPager.setCurrentItem(TAB_INDEX_2);
					break;
			}

		}

	}

	private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
		/**
		 * viewpager滑动监听
		 */
		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
								   int positionOffsetPixels) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cursorImage
					.getLayoutParams();
			// Example: with a cursorStep of 240, position 1 and positionOffset 0.5, halfway toward
			// page 2, the margin is 240 + 120 = 360 pixels.
			layoutParams.leftMargin = (int) (cursorStep * position + cursorStep
					* positionOffset);
			cursorImage.setLayoutParams(layoutParams);

		}

		/**
		 * 选中页面时同步选项卡
		 */
		@Override
		public void onPageSelected(int position) {
			switch (position) {
				case TAB_INDEX_0:
					playingButton.setChecked(true);
					break;
				case TAB_INDEX_1:
					unplayButton.setChecked(true);
					break;
				case TAB_INDEX_2:
					endPlayButton.setChecked(true);
					break;

			}
		}

	}

	/**
	 * FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for that
	 * position, so each instance in the list is handed over once per position.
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
		public Fragment getItem(int arg0) {
			return fragments.get(arg0);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public int getItemPosition(Object object) {
			// Returning the default POSITION_UNCHANGED means notifyDataSetChanged keeps the
			// existing pages in place.
			return super.getItemPosition(object);
		}
	}
}
