package com.brivilio.mycs.widget.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical list of steps (e.g. a course's chapters) with a line down its left side and a mark
 * at each step: the first stepNum steps (done) and the current one get their icons, the rest a
 * plain dot.
 */
public class UnderLineLinearLayout extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int margin;
    private int stepNum;
    private Drawable oneIcon;
    private Drawable nowStepIcon;

    public UnderLineLinearLayout(Context context) {
        this(context, null);
    }

    public UnderLineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        margin = (int) (24 * getResources().getDisplayMetrics().density);
        setPadding(margin, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        paint.setColor(Color.parseColor("#BDBDBD"));
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** How many steps are done. */
    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
        invalidate();
    }

    /** The icon of a done step. */
    public void setOneIcon(int resId) {
        oneIcon = getResources().getDrawable(resId, null);
        invalidate();
    }

    /** The icon of the current step. */
    public void setNowStepIcon(int resId) {
        nowStepIcon = getResources().getDrawable(resId, null);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        float x = margin / 2f;
        View first = getChildAt(0);
        View last = getChildAt(count - 1);
        canvas.drawLine(x, first.getTop() + first.getHeight() / 2f, x, last.getTop() + last.getHeight() / 2f, paint);
        int r = margin / 4;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int cy = child.getTop() + child.getHeight() / 2;
            Drawable icon = i < stepNum ? oneIcon : (i == stepNum ? nowStepIcon : null);
            if (icon != null) {
                icon.setBounds((int) x - r, cy - r, (int) x + r, cy + r);
                icon.draw(canvas);
            } else {
                canvas.drawCircle(x, cy, r / 2f, paint);
            }
        }
    }
}
