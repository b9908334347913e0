/*
 * Full-screen drop-down for choosing a mall listing type. Tapping one of three options dismisses
 * it and reports "all", "pay" or "free" to the registered listener, while the cover view only
 * dismisses it. showBelow places it under an anchor using screen coordinates, and showDropDown
 * uses the platform's drop-down placement.
 */
package com.brivilio.mycs.widget.popupWindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brivilio.mycs.R;

/**
 * 下拉框类型选择
 */
public class MallTypePop extends PopupWindow
		implements View.OnClickListener {

	private OnTypeCheckListener listener;

	public MallTypePop(Context context, int type) {
		super(context);

		setFocusable(true); 					// 后退键关闭自身, 点击外部消失
		setTouchable(true);
		setOutsideTouchable(true);

		setAnimationStyle(R.style.PopupTitleBarAnim);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);	// 与父布局对齐
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		ColorDrawable dw = new ColorDrawable(00000000);
		setBackgroundDrawable(dw);				// 透明背景

		View popwindow = View.inflate(context, R.layout.view_mall_pop, null);
		initViews(popwindow);
		setContentView(popwindow);
	}

	private void initViews(View view) {
		view.findViewById(R.id.all_tv).setOnClickListener(this);
		view.findViewById(R.id.pay_tv).setOnClickListener(this);
		view.findViewById(R.id.free_tv).setOnClickListener(this);
		view.findViewById(R.id.cover_view).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Every click, including on the cover view, is ignored while no listener is set; with one
		// set, the popup closes before the type is reported.
		if (listener != null) {
			dismiss();
			switch (v.getId()) {
				case R.id.all_tv:
					listener.onTypeChecked("all");
					break;
				case R.id.pay_tv:
					listener.onTypeChecked("pay");
					break;
				case R.id.free_tv:
					listener.onTypeChecked("free");
					break;
			}
		}
	} 

	public void showBelow(View anchor) {
		if (anchor == null) {
			throw new IllegalArgumentException("view should not be null");
        }

		// 获取需要在其下面显示的view的位置
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);

		// 让popupwindow出现在指定的view下面
		int offsetY = anchor.getHeight();
		// The y offset is the anchor's top on screen plus its height: a top at 200 px and a height
		// of 96 px put the popup's top at 296 px.
		showAtLocation(anchor, Gravity.TOP, 0, location[1] + offsetY);
	}

    public void showDropDown(View anchor) {
        showAsDropDown(anchor);
    }

	public void setOnTypeCheckListener(OnTypeCheckListener listener) {
		this.listener = listener;
	}

	public interface OnTypeCheckListener {
		void onTypeChecked(String type);   // ["all", "free", "pay"]
	}
}
