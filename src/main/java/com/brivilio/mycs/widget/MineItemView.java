/*
 * Builds a horizontal row in code: a title that takes the free width and a rounded red badge after
 * it, hidden until setBadge shows it. The title comes from android:text in the layout XML.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the "mine" page: its title (android:text in the layout) and a red badge (e.g. "new")
 * shown while there is something new behind it.
 */
public class MineItemView extends LinearLayout {
    private final TextView badgeView;

    public MineItemView(Context context) {
        this(context, null);
    }

    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        // Reads only android:text from the layout attributes; the array is recycled right after
        // use, as TypedArray requires.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(a.getText(0));
        a.recycle();
        titleView.setTextColor(Color.parseColor("#333333"));
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        badgeView = new TextView(context);
        badgeView.setTextColor(Color.WHITE);
        GradientDrawable red = new GradientDrawable();
        red.setColor(Color.parseColor("#E53935"));
        // The corner radius equals the 12dp padding, which rounds the ends of a one-line badge.
        red.setCornerRadius(pad);
        badgeView.setBackground(red);
        badgeView.setPadding(pad / 2, 0, pad / 2, 0);
        badgeView.setVisibility(GONE);
        addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * GONE rather than INVISIBLE lets the weighted title take the badge's space while it is
     * hidden.
     */
    public void setBadge(boolean show, String text) {
        badgeView.setText(text);
        badgeView.setVisibility(show ? VISIBLE : GONE);
    }
}
