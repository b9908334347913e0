/*
 * Keeps a horizontally scrolling tab strip in step with a ViewPager. setTabs fills an inflated
 * RadioGroup with one RadioButton per title and sizes a separate indicator view beneath them. If
 * the tabs at their set width fit on the screen, they are stretched to share the screen width and
 * the strip never auto-scrolls; otherwise each page selection scrolls the strip to center the
 * chosen tab. The pager's scroll callbacks move the indicator through one shared runnable, and
 * onScrollChanged records the scroll offset that the centering math subtracts. setTabs must run
 * before refreshLayout or the pager callbacks.
 */
package com.brivilio.mycs.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brivilio.mycs.R;
import com.brivilio.mycs.util.UIUtils;

/**
 * desc 支持动态布局的水平viewpager tab
 */

public class TrackHorTabView extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

	/**
	 * Each added button takes the next ID from here, so the buttons' IDs differ within this view.
	 */
	private int nextViewId = 2001;
	private final int defaultTabWidthDp = 75;// 默认每个item的宽度
	private int tabCount;// 总tab个数
	private Context context;
	
	private RadioGroup radioGroup;
	
	/** 每个tab的宽度 */
	private int tabWidth;
	/** tab选中后indicator的宽度 */
	private int indicatorWidth;
	/** indicator 左右两边的空白 */
	private int margin;
	/** 屏幕宽度 */
	private int screenWidth;
	/** tab总宽度是否超出屏幕，需要滚动定位 */
	private boolean fitScreen; 
	/** 当前选中的item */
	private int currentPosition;
	/** 当前定位到的item */
	private int currentPage;
	/** 选中可移动的标志view */
	private View indicatorView;
	/** 左右滑动的距离 */
	private int scrollX;
	/** 更新指示器线条的运算 */
	private UpdateIndicatorRunnable updateRunnable;

	public TrackHorTabView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public TrackHorTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}
	
	/**
	 * With the width at zero, the fit check in setTabs always passes, so the next setTabs splits
	 * the screen evenly; for example, 1080 px over 4 titles gives 270 px tabs.
	 */
	public boolean resetTabWidth(){
		tabWidth = 0;
		return true;
	}

	/**
	 * The context must be an Activity, because its inflater is used, and the inflated layout must
	 * contain top_rg and line_checked.
	 */
	private void initView() {
		// 水平滚动条不显示
		setHorizontalScrollBarEnabled(false);
		// 垂直滚动条不显示
		setVerticalScrollBarEnabled(false);
		((Activity)getContext()).getLayoutInflater().inflate(R.layout.item_track_hortab, this, true);
		radioGroup = (RadioGroup) findViewById(R.id.top_rg);
		indicatorView = findViewById(R.id.line_checked);
		tabWidth = UIUtils.dip2px(getContext(), defaultTabWidthDp);
		screenWidth = UIUtils.getScreenWidth(getContext());
		fitScreen = true;
		updateRunnable = new UpdateIndicatorRunnable();
	}

	public void setTabUI(int position, int drawres){
		((RadioButton)radioGroup.getChildAt(position)).setBackgroundResource(drawres);
	}
	
	/**
	 * 设置每个item的宽度
	 */
	public void setTabWidth(int tabWidth) {
		this.tabWidth = tabWidth;
	}

	/**
	 * 设置tabs
	 * @param titles 标题
	 * @param margins 指示器左右间距
	 * @param onCheckedChangeListener 监听
	 */
	public void setTabs(String[] titles, int margins, RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {
		tabCount = titles.length;
		margin = margins;
		//不需要拖动
		if(tabWidth * tabCount <= screenWidth){ 
			// Example: with tabWidth 225 px, 4 titles and a 1080 px screen, 900 fits, so each tab
			// becomes 270 px. An empty titles array reaches this division with tabCount 0, because
			// 0 always passes the check, and it throws ArithmeticException.
			tabWidth = screenWidth/tabCount;
			fitScreen = false; 
		}
		for (int i = 0; i < tabCount; i++) {
			addTab(i, titles[i]);
		}
		if (onCheckedChangeListener != null) {
			radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
		}
		updateIndicator();
	}
	
	/**
	 * 切换竖屏横屏时由于宽度未知变化，刷新布局
	 * 没有setTabs之前调用这个无用
	 */
	public void refreshLayout(){
		if(tabCount == 0) return;
		screenWidth = UIUtils.getScreenWidth(getContext());
		// Any width given to setTabWidth is dropped here, and the default width is measured again
		// against the new screen width.
		tabWidth = UIUtils.dip2px(getContext(), defaultTabWidthDp);
		if(tabWidth * tabCount <= screenWidth){ 
			tabWidth = screenWidth/tabCount;
			fitScreen = false;
		}else{
			fitScreen = true;
		}
		// Moves the indicator to the current page, using whatever offset the last onPageScrolled
		// call left in the runnable.
		updateRunnable.setPosition(currentPage);
		indicatorView.post(updateRunnable);
		RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(tabWidth, LayoutParams.MATCH_PARENT);
		for (int i = 0; i < radioGroup.getChildCount(); i++) {
			radioGroup.getChildAt(i).setLayoutParams(params);
		}
		if(fitScreen){
			// Same centering delta as in onPageSelected, computed from the scroll offset before
			// the 500 ms wait.
			final int scrollTarget = tabWidth*currentPage + tabWidth/2 - scrollX - screenWidth/2;
			currentPosition = currentPage;
			postDelayed(new Runnable() {
				@Override
				public void run() {
					smoothScrollBy(scrollTarget, 0);
				}
			},500);
		}
	}

	/**
	 * 添加tab
	 * @param position 位置
	 * @param title 名称
	 */
	private void addTab(final int position, String title) {
		if (position < tabCount) {
			RadioButton radioButton = new RadioButton(getContext());
			radioButton.setButtonDrawable(android.R.color.transparent);
			radioButton.setGravity(Gravity.CENTER);
			radioButton.setTextColor(getResources().getColorStateList(R.drawable.sel_main_bottom_navigation_text));
			radioButton.setPadding(0, 0, 0, 0);
			radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
			radioButton.setSingleLine();
			radioButton.setMaxEms(8);
			radioButton.setText(title);
			radioButton.setId(nextViewId++);
			if (position == 0) {
				radioButton.setChecked(true);
			}
			RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(tabWidth, LayoutParams.MATCH_PARENT);
			radioGroup.addView(radioButton, layoutParams);
		}
	}

	/**
	 * 更新指示器线条的宽度和左右间距
	 */
	private void updateIndicator() {
		MarginLayoutParams layoutParams = (MarginLayoutParams) indicatorView.getLayoutParams();
		// The indicator spans the tab minus the margin on each side; tabWidth 270 and margin 20
		// give a 230 px line placed 20 px from the left.
		indicatorWidth = tabWidth - margin * 2;
		layoutParams.width = indicatorWidth;
		layoutParams.leftMargin = margin;
		layoutParams.rightMargin = margin;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int position, float offset, int arg2) {
		// The same runnable instance is posted each time, so a run uses whichever position and
		// offset were set last.
		updateRunnable.setPosition(position);
		updateRunnable.setOffset(offset);
		indicatorView.post(updateRunnable);
	}

	@Override
	public void onPageSelected(final int position) {
		currentPage = position;
		if(fitScreen){
			// This delta puts the tab's center at the screen center. With tabWidth 300, position
			// 5, scrollX 600 and a 1080 px screen: 1500 + 150 - 600 - 540 = 510, so the tab center
			// at 1650 ends at 1650 - 1110 = 540.
			int scrollx = tabWidth*position + tabWidth/2 - scrollX - screenWidth/2;
			currentPosition = position;
			smoothScrollBy(scrollx, 0);
		}
		((RadioButton)radioGroup.getChildAt(position)).setChecked(true);
	}

	/**
	 * 根据页面位置和偏移量移动指示器
	 */
	private class UpdateIndicatorRunnable implements Runnable {

		private int position;
		private float offset;

		@Override
		public void run() {
			MarginLayoutParams layoutParams = (MarginLayoutParams) indicatorView.getLayoutParams();
			// Here the indicator takes the tabWidth - 2 * margin width, as set by
			// updateIndicator.
			indicatorWidth = tabWidth - margin * 2;
			layoutParams.width = indicatorWidth;
			// The offset moves the indicator across one full slot. With tabWidth 300, margin 20,
			// position 1 and offset 0.5: 300 + 20 + 0.5 * (260 + 40) = 470.
			layoutParams.leftMargin = position * tabWidth + margin + (int) (offset * (indicatorWidth + margin * 2));
			indicatorView.requestLayout();
		}

		public void setPosition(int position) {
			this.position = position;
		}

		public void setOffset(float offset) {
			this.offset = offset;
		}

	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Recorded so that the centering deltas are measured from where the strip is scrolled now.
		scrollX = l;
	}
}
