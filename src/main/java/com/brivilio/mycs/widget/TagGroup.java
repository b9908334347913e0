/*
 * Builds one rounded chip per string in the list given to setTagView and places the chips left to
 * right, starting a new row when the next chip would pass the right padding. onMeasure and
 * onLayout repeat the same wrap test, so the size reported in measuring matches where the chips
 * are placed. A tap on a chip passes that chip's index in the list to the registered listener.
 * Both the gap between chips and the gap between rows is 8dp.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Search words laid out as tags that wrap onto the next line; a tap reports the tag's position.
 */
public class TagGroup extends ViewGroup {

    private OnTagClickListener tagClickListener;
    private final int spacing;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converted from dp once here; the same pixel value is used for gaps both within a row and
        // between rows.
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setTagView(List<String> tags) {
        // Clears the old chips first, so a second call replaces the tags instead of adding to
        // them.
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < tags.size(); i++) {
            // Captures the index for the click listener; it stays tied to the list given in this
            // call.
            final int position = i;
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setTextSize(13);
            tag.setTextColor(0xFF333333);
            tag.setSingleLine(true);
            tag.setPadding((int) (12 * density), (int) (4 * density), (int) (12 * density), (int) (4 * density));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFFF2F2F2);
            bg.setCornerRadius(14 * density);
            tag.setBackground(bg);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tagClickListener != null) {
                        tagClickListener.onClick(position);
                    }
                }
            });
            addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every chip stays on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // Wraps only if the chip does not fit and the row already holds a chip, so a chip
            // wider than the view gets its own row instead of leaving an empty one. Example: width
            // 300, no padding, spacing 16 and chips 120, 120, 100: x reaches 136, then 272, and
            // 272+100 > 300 wraps the third chip.
            if (x + w + getPaddingRight() > maxWidth && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            x += w + spacing;
            // Takes away the trailing gap, so the right edge counts only the last chip plus the
            // right padding.
            usedWidth = Math.max(usedWidth, x - spacing + getPaddingRight());
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Adds the tallest chip of the last row to that row's top, which gives the total height.
        int height = y + lineHeight + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width actually given, with the same wrap test as onMeasure, so rows break where
        // measuring expected.
        int maxWidth = r - l;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x + w + getPaddingRight() > maxWidth && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public interface OnTagClickListener {
        void onClick(int position);
    }
}
