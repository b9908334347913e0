/*
 * Draws every item as a row 40 dp tall, placed relative to the current index and shifted by the
 * drag offset, so the current row sits at the vertical centre. Touch moves add to the offset; once
 * it passes half a row, the index moves by whole rows, clamped to the list, and the offset is
 * reduced by the same amount so the text stays under the finger. Lifting or cancelling the touch
 * snaps the offset back to zero and reports the index.
 */
package com.norsarix.simgalibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of texts: dragging moves the rows, the row in the middle is the current one
 * (drawn larger and dark). The listener hears index changes while dragging and the final index.
 */
public class PickerView extends View {

    public interface OnScrollChangedListener {
        void onScrollChanged(int curIndex);

        void onScrollFinished(int curIndex);
    }

    private final List<String> mData = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The index of the centred row; setData resets it to 0, and getCurrentSelectText returns an
     * empty string when it is out of range, as with empty data.
     */
    private int mCurIndex;
    private float mLastY;
    /**
     * The pixel shift of all rows from their rest position, positive when they are dragged down.
     */
    private float mOffset;
    private OnScrollChangedListener mListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mCurIndex = 0;
        invalidate();
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mListener = listener;
    }

    public int getCurIndex() {
        return mCurIndex;
    }

    public String getCurrentSelectText() {
        return mCurIndex < mData.size() ? mData.get(mCurIndex) : "";
    }

    private float rowHeight() {
        return 40 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mData.size(); i++) {
            float y = centerY + (i - mCurIndex) * rowHeight() + mOffset;
            boolean current = i == mCurIndex;
            mPaint.setTextSize((current ? 18 : 15) * density);
            mPaint.setColor(current ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            // Subtracting half of descent plus ascent centres the glyphs on y instead of putting
            // their baseline there.
            canvas.drawText(mData.get(i), getWidth() / 2f, y - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // For example, at density 1 (rows of 40 px), an offset of -25 rounds to 1 step, so
                // the index rises by one and the offset becomes 15; rounding means the change
                // comes at half a row.
                int steps = Math.round(-mOffset / rowHeight());
                if (steps != 0) {
                    // At either end the clamp keeps the index the same, so nothing is added back
                    // and the rows follow the finger past the end until release.
                    int index = Math.max(0, Math.min(mData.size() - 1, mCurIndex + steps));
                    mOffset += (index - mCurIndex) * rowHeight();
                    if (index != mCurIndex) {
                        mCurIndex = index;
                        if (mListener != null) {
                            mListener.onScrollChanged(mCurIndex);
                        }
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mOffset = 0;
                invalidate();
                if (mListener != null) {
                    mListener.onScrollFinished(mCurIndex);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
