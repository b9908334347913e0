/*
 * Lays out its children left to right and wraps them onto new lines when the next one would pass
 * the usable width. onMeasure and onLayout walk the children with the same wrapping rule, so the
 * height measured matches where children are placed. A CustomAdapter fills the view through
 * bindListView. setAdapter must come before setOnItemClickListener, which passes the listener to
 * the adapter.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brivilio.mycs.adapter.CustomAdapter;

/**
 * A flowing list of tags (e.g. hot searches): the children stand side by side and wrap to the
 * next line, with dividerWidth between neighbours and dividerHeight between lines. A CustomAdapter
 * makes the children.
 */
public class CustomListView extends ViewGroup {
    /** When set, a child added at an index goes to the end of the list instead. */
    private static boolean addChildAtEnd;
    /**
     * Horizontal gap in pixels added after each child on a line.
     */
    private int dividerWidth;
    private int dividerHeight;
    private CustomAdapter adapter;

    public CustomListView(Context context) {
        super(context);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The flag is static, so it changes how every CustomListView instance inserts children.
     */
    public static void setAddChildType(boolean atEnd) {
        addChildAtEnd = atEnd;
    }

    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
        requestLayout();
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        requestLayout();
    }

    public void setAdapter(CustomAdapter adapter) {
        this.adapter = adapter;
        adapter.bindListView(this);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        // Without an adapter the listener is dropped, not stored for later.
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    @Override
    public void addView(View child, int index) {
        // An index of -1 tells ViewGroup to append the child.
        super.addView(child, addChildAtEnd ? -1 : index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The usable line width is the measured width minus the left and right padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 check means the first child on a line is never wrapped, so a child wider
            // than the line sits on a line of its own. For example, with width 300, gap 10 and
            // widths 120, 120 and 100, x goes 0, 130, 260, and the third child wraps because 360
            // is over 300.
            if (x > 0 && x + w > maxWidth) {
                height += lineHeight + dividerHeight;
                x = 0;
                lineHeight = 0;
            }
            x += w + dividerWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The last line has no gap below it, and top and bottom padding are added once.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // The width always takes the spec's size, while the height is resolved against the spec,
        // so an AT_MOST or EXACTLY limit can shrink or fix it.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The line width is worked out from the final bounds, using the same rule as onMeasure, so
        // lines break at the same children.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight + dividerHeight;
                x = 0;
                lineHeight = 0;
            }
            // Children are placed at their measured size, top-aligned within their line.
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + dividerWidth;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
