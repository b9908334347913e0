/*
 * Builds one centred TextView row per option string and keeps a single selected index. setData
 * replaces the options and rows wholesale, and refresh repaints every row so only the row at that
 * index is coloured and bold. A tap only updates the index and repaints; nothing outside is
 * notified, so callers read the choice back through getSelectedIndex or getSelectedOption.
 */
package com.alivc.live.baselive_common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of options, one row each; a tap selects a row, and the selected row is drawn bold in
 * the accent colour.
 */
public class OptionSelectorView extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#1E88E5");

    /**
     * A private copy of the options, so later changes to the caller's list do not alter what the
     * rows or getSelectedOption return.
     */
    private final List<String> mOptions = new ArrayList<>();
    private int mSelectedIndex;

    public OptionSelectorView(Context context) {
        this(context, null);
    }

    public OptionSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * The index is stored as given, not clamped; a value such as -1 leaves every row unselected
     * and makes getSelectedOption return null. A null list gives zero rows.
     */
    public void setData(List<String> options, int selectedIndex) {
        mOptions.clear();
        if (options != null) {
            mOptions.addAll(options);
        }
        mSelectedIndex = selectedIndex;
        removeAllViews();
        // 12dp converted to pixels for the screen density, for example 36px at density 3.0, used
        // on all four sides of each row.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < mOptions.size(); i++) {
            // Copied into a final local so each row's listener captures its own position rather
            // than the loop counter.
            final int index = i;
            TextView row = new TextView(getContext());
            row.setText(mOptions.get(i));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedIndex = index;
                    refresh();
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        refresh();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public String getSelectedOption() {
        // Returns null, rather than throwing, for a negative index, an index past the end, or an
        // empty list.
        return mSelectedIndex >= 0 && mSelectedIndex < mOptions.size() ? mOptions.get(mSelectedIndex) : null;
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds because setData is the only place children are added, and each one is
            // a TextView.
            TextView row = (TextView) getChildAt(i);
            boolean selected = i == mSelectedIndex;
            row.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            // The paint is changed directly, which the TextView does not pick up by itself; the
            // invalidate below forces the redraw.
            row.getPaint().setFakeBoldText(selected);
            row.invalidate();
        }
    }
}
