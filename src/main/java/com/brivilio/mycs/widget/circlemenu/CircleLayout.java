/*
 * Lays its children out evenly on a circle, clockwise from the top, and asks for three times its
 * largest child's longer side. Every child added gets a click listener that reports the child's
 * current index, id and label. The selection listener fires only when the clicked child differs
 * from the last one clicked; the click listener fires on every click.
 */
package com.brivilio.mycs.widget.circlemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A menu that places its children evenly on a circle, the first at the top. A click on a child
 * selects it and is reported with the child's position, view id and label (its text, or its
 * content description).
 */
public class CircleLayout extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, long id, String label);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position, long id, String label);
    }

    private OnItemClickListener onItemClickListener;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * The last clicked child, compared by identity to decide whether a click is a new selection.
     */
    private View selectedView;

    public CircleLayout(Context context) {
        super(context);
    }

    public CircleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        // The add overloads of ViewGroup end here, so each child gets this listener, replacing any
        // click listener it already had.
        super.addView(child, index, params);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up at click time, so the position follows later additions and removals.
                int position = indexOfChild(v);
                String label = labelOf(v);
                if (selectedView != v) {
                    selectedView = v;
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(v, position, v.getId(), label);
                    }
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, v.getId(), label);
                }
            }
        });
    }

    private static String labelOf(View view) {
        // Buttons and other TextView subclasses report their text; other views their content
        // description, or null when there is none.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        CharSequence description = view.getContentDescription();
        return description == null ? null : description.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with no limit, so each takes the size it wants.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int largest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            largest = Math.max(largest, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        // For example a largest side of 40 px asks for 120 × 120, which resolveSize then fits to
        // the parent's spec.
        int size = largest * 3;
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int width = r - l;
        int height = b - t;
        int largest = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            largest = Math.max(largest, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        // Keeps each child inside the bounds: in a 300 × 300 layout with a largest child of 60,
        // the radius is 150 − 30 = 120; it never goes below 0.
        float radius = Math.max(0, Math.min(width, height) / 2f - largest / 2f);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Starting at −90° puts the first child at the top; screen y grows downward, so angles
            // run clockwise, e.g. four children at −90°, 0°, 90°, 180° land top, right, bottom,
            // left.
            double angle = Math.toRadians(-90 + 360.0 * i / count);
            int cx = Math.round(width / 2f + radius * (float) Math.cos(angle));
            int cy = Math.round(height / 2f + radius * (float) Math.sin(angle));
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            child.layout(cx - cw / 2, cy - ch / 2, cx - cw / 2 + cw, cy - ch / 2 + ch);
        }
    }
}
