/*
 * Draws five rows of the adapter's text centred on the current item, with two lines framing the
 * middle row, and turns vertical drags into whole-row steps. setAdapter asks for a new layout and
 * redraw. onMeasure makes the view five rows tall, each row twice the text size. onTouchEvent
 * gathers drag distance against lastY and passes whole rows to setCurrentItem, which clamps the
 * index to the adapter's range and redraws. Until an adapter is set, nothing is drawn and touches
 * are not taken.
 */
package com.brivilio.mycs.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A wheel of the adapter's items: the current item in the middle, its neighbours above and below
 * it in grey; dragging up or down moves the current item one row per row height dragged.
 */
public class WheelView extends View {

    /** Text size of the items, in pixels. */
    public int textSize = 24;

    /**
     * Integer division makes VISIBLE_ITEMS / 2 equal 2, so onDraw paints rows -2..2 around the
     * current item.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    /**
     * Starts at 0 and changes only through setCurrentItem, which keeps it within 0..count-1.
     */
    private int currentItem;
    /**
     * The y where the last whole row was counted; it moves by whole rows only, so a part-row of
     * drag carries over to the next move.
     */
    private float lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        // With 10 items, index 12 becomes 9 and index -3 becomes 0.
        index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        if (index != currentItem) {
            currentItem = index;
            invalidate();
        }
    }

    private int getItemHeight() {
        // With the default textSize of 24 a row is 48 px tall.
        return textSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants 5 rows plus padding (240 px at the default size); resolveSize lets the parent's
        // spec cap or replace that.
        int height = resolveSize(getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        // The width takes whatever the parent's spec allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null) {
            return;
        }
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
            String text = adapter.getItem(currentItem + i);
            // A row whose text comes back null is left empty.
            if (text == null) {
                continue;
            }
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // ascent is negative, so subtracting half of descent + ascent centres the text's glyph
            // box on the row's middle.
            float baseline = centerY + i * itemHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, getWidth() / 2f, baseline, paint);
        }
        paint.setColor(Color.LTGRAY);
        // The lines sit half a row above and below the centre, framing the current item.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the drag once it has started here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging up makes this positive and moves to later items. With 48 px rows, 100
                // px up gives 2 rows (the cast drops the rest), and lastY then moves 96 px so the
                // last 4 px still count.
                int rows = (int) ((lastY - event.getY()) / getItemHeight());
                if (rows != 0) {
                    setCurrentItem(currentItem + rows);
                    lastY -= rows * getItemHeight();
                }
                return true;
            default:
                // Other actions are also taken, so the view keeps getting the gesture's events.
                return true;
        }
    }
}
