/*
 * Sort-order menu that fills the screen below the status bar and the top navigation bar. Its
 * height is the screen height minus both, and show() places its top at their combined height.
 * Choosing newest or count calls the matching listener method, and any click on its views,
 * including the cover view, dismisses it.
 */
package com.brivilio.mycs.widget.popupWindows;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brivilio.mycs.R;
import com.brivilio.mycs.util.UIUtils;

public class PayForEmployeePop extends PopupWindow implements View.OnClickListener {
	private final Context context;

	private OnItemClickedListener listener;

	public PayForEmployeePop(Context context) {
		// The context is kept because show() needs its resources to compute the same offset the
		// constructor subtracted from the height.
		this.context = context;

		// 设置弹出窗体可获取焦点
		setFocusable(true);
		// 设置弹出窗体可点击
		setTouchable(true);
		// 点击其他地方消失
		setOutsideTouchable(true);

		// 设置弹出窗体的宽
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		setHeight((int) (UIUtils.getScreenHeight(context) -
				context.getResources().getDimension(R.dimen.top_navigation_bar_height) -
				UIUtils.getStatusBarHeight()));
		// 设置弹出窗体的背景
		setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
		// 获取自定义布局文件popwin_pay_for_employee.xml的视图

		View view = View.inflate(context, R.layout.popwin_pay_for_employee, null);
		initViews(view);
		setContentView(view);
	}

	private void initViews(View view) {
		view.findViewById(R.id.sort_by_newest_text).setOnClickListener(this);
		view.findViewById(R.id.sort_by_count_text).setOnClickListener(this);
		view.findViewById(R.id.cover_view).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.sort_by_newest_text:
				listener.onNewestSelected();
				break;
			case R.id.sort_by_count_text:
				listener.onCountSelected();
				break;
		}
		dismiss();
	}

	/**
	 * The y offset matches the height deduction: a 1920 px screen with a 144 px navigation bar and
	 * a 72 px status bar gives a top of 216 px and a height of 1704 px, reaching the screen
	 * bottom.
	 */
	public void show(View parent) {
		// 显示窗口
		showAtLocation(parent, Gravity.TOP, 0, (int) (
				context.getResources().getDimension(R.dimen.top_navigation_bar_height) +
						UIUtils.getStatusBarHeight()));
	}

	public void setOnItemClickedListener(OnItemClickedListener listener) {
		this.listener = listener;
	}

	public interface OnItemClickedListener {
		void onNewestSelected();
		void onCountSelected();
	}
}
