package com.brivilio.mycs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class AutoExtViewGroup extends ViewGroup {
	private static final int SPACING = 10; // 对child View 之间的间距进行统一

	public AutoExtViewGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AutoExtViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoExtViewGroup(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int line_height = 0;
		int line_ext = 1;
		int w = MeasureSpec.getSize(widthMeasureSpec);
		int cur_w = 0;
		int cur_h = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			cur_w += child.getMeasuredWidth() + SPACING;
			line_height = child.getMeasuredHeight();
			if (cur_w >= w) {
				cur_w = child.getMeasuredWidth() + SPACING;
				line_ext++;
			}
		}
		cur_h = line_height * line_ext + SPACING * line_ext;
		// Reconciles a View's requirements with the MeasureSpec requirements.
		int result_w = resolveSize(w, widthMeasureSpec);
		int result_h = resolveSize(cur_h, heightMeasureSpec);
		// This method must be called by onMeasure(int, int) to store the
		// measured width and measured height. Failing to do so will trigger an
		// exception at measurement time.
		setMeasuredDimension(result_w, result_h);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int w = 0; // view在布局中占据的最大宽度
		int h = 0; // view在布局中占据的最大高度
		int line_num = 0;
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {

			// child View初始化设置
			View child = getChildAt(i);
			int child_w = child.getMeasuredWidth();
			int child_h = child.getMeasuredHeight();
			w = w + child_w + SPACING;
			h = SPACING * (line_num + 1) + child_h * (line_num + 1);

			// 重新定义每一个child的位置
			if (w > r - l) {
				w = child_w + SPACING;
				line_num++;
				h = SPACING * (line_num + 1) + child_h * (line_num + 1);
			}
			// child View 布局
			child.layout(w - child_w, h - child_h, w, h);
		}
	}
}
