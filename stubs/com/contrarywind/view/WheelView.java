// Stand-in for WheelView (contrarywind, com.contrarywind.view.WheelView): a vertical wheel of text items; the item
// between the two divider lines is the selected one. Dragging turns the wheel; on release it settles on the nearest
// item and tells its listener. Used by the Android-PickerView stand-ins (com.bigkoo.pickerview).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the items around the selected index, shifted by the drag offset. A drag moves the
 * selection one item each time the offset passes half an item height. Unlike the library, items
 * are plain strings set through setItems rather than an adapter, and there is no fling and no
 * cyclic mode.
 */
public class WheelView extends View {

    /** Told the index the wheel settled on. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final List<String> items = new ArrayList<>();
    private int selected;
    private float dragOffset;
    private float lastY;
    private String label = "";
    private boolean centerLabel = true;
    private int visibleCount = 5;
    private float lineSpacingMultiplier = 1.6f;
    private boolean alphaGradient;
    private int textXOffset;
    private int dividerColor = 0xFFd5d5d5;
    private int textColorCenter = 0xFF2a2a2a;
    private int textColorOut = 0xFFa8a8a8;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setItems(List<String> newItems) {
        items.clear();
        items.addAll(newItems);
        selected = Math.max(0, Math.min(selected, items.size() - 1));
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCurrentItem(int index) {
        selected = Math.max(0, Math.min(index, items.size() - 1));
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return selected;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setTextSize(float sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setTextXOffset(int offset) {
        textXOffset = offset;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * visibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f + textXOffset;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int half = visibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * h + dragOffset;
            boolean center = Math.abs(y - centerY) < h / 2;
            textPaint.setColor(center ? textColorCenter : textColorOut);
            if (alphaGradient && !center) {
                float distance = Math.min(1f, Math.abs(y - centerY) / (h * half));
                textPaint.setAlpha((int) (255 * (1f - 0.8f * distance)));
            }
            String text = items.get(index) + (centerLabel ? "" : label);
            canvas.drawText(text, x, y + baselineShift, textPaint);
        }
        if (centerLabel && !label.isEmpty() && !items.isEmpty()) {
            textPaint.setColor(textColorCenter);
            float textWidth = textPaint.measureText(items.get(selected));
            canvas.drawText(label, x + textWidth / 2 + textPaint.measureText(label), centerY + baselineShift, textPaint);
        }
        dividerPaint.setColor(dividerColor);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                while (dragOffset > h / 2 && selected > 0) {
                    selected--;
                    dragOffset -= h;
                }
                while (dragOffset < -h / 2 && selected < items.size() - 1) {
                    selected++;
                    dragOffset += h;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(selected);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
