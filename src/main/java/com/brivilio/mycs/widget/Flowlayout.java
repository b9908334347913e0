/*
 * Places children left to right in rows with a 10px gap between them, and starts a new row when a
 * child's right edge reaches the available width. onMeasure works out every child's rectangle into
 * a map keyed by view, and onLayout applies those stored rectangles, so a measure pass must come
 * before layout. The running cursor fields are shared state reset at the start of each measure.
 * The measured height is the bottom of the lowest child, resolved against the height spec.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.brivilio.mycs.util.MycsLog;

import java.util.Hashtable;

public class Flowlayout extends RelativeLayout {

	int left;
	int right;
	int top;
	int bottom;
	private class Position {
		int left;
		int top;
		int right;
		int bottom;
	}
	/**
	 * Written by onMeasure and read by onLayout; each measure pass overwrites the entry for every
	 * current child.
	 */
	Hashtable<View, Position> positions = new Hashtable<View, Position>();

	public Flowlayout(Context context) {
		super(context);
	}

	public Flowlayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public Flowlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int cnffect = this.getChildCount();
		for (int i = 0; i < cnffect; i++) {
			View chlid = getChildAt(i);
			Position posi = positions.get(chlid);
			if (posi != null) {
				chlid.layout(posi.left, posi.top, posi.right, posi.bottom);
			} else {
				// A child with no stored position is not laid out in this pass.
				MycsLog.info("MyLayout", "error");
			}
		}
	}

	// left edge of a child: widths of the preceding children in its row plus 10px gaps
	public int getChildLeft(int area, int child) {
		int left = 0;
		// area counts the children before this one in its row, and each step back adds one width
		// plus 10px; for example, area 2 at child 5 gives w3 + w4 + 20, and area 0 gives 0.
		if (area > 0) {
			left = getChildLeft(area - 1, child - 1)
					+ getChildAt(child - 1).getMeasuredWidth() + 10;
		}
		return left;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Lets RelativeLayout measure the children first, so their measured widths and heights are
		// ready for the placement below.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int screenWidth = MeasureSpec.getSize(widthMeasureSpec);
		left = 0;
		right = 0;
		top = 0;
		bottom = 0;
		int index=0;
		int height = 0;

		int cnffect = this.getChildCount();

		for (int i = 0; i < cnffect; i++) {
			Position position = new Position();
			View child = getChildAt(i);

			// i - index is the number of children before this one in the current row.
			this.left = getChildLeft(i - index, i);
			this.right = left + child.getMeasuredWidth();

			// With a width of 300 and 100px children, the lefts run 0, 110, 220; the third ends at
			// 320, so it wraps to left 0, and because the test is >=, ending exactly at 300 also
			// wraps.
			if (right >= screenWidth) {
				index=i;
				this.left = getChildLeft(i-i, i);
				this.right = left + child.getMeasuredWidth();

				// The new row's top moves down by this child's height plus 5px.
				this.top += getChildAt(i).getMeasuredHeight() + 5;
			}
			this.bottom = top + child.getMeasuredHeight();
			position.left = left;
			position.top = top;
			position.right = right;
			position.bottom = bottom;
			positions.put(child, position);
			// By the end of the loop, height is the bottom of the lowest child.
			height = Math.max(height, bottom);

		}
		// Height of the rows placed above, not RelativeLayout's measure of the stacked children.
		setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
	}

}
