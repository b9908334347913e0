/*
 * Draws a grey full ring with an orange arc over it. The arc's length follows remainingTime as a
 * share of maxTime. Each setter stores its value and redraws. The arc is drawn only once maxTime
 * is positive.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that empties as a study countdown runs: the coloured arc is the share of remaining time in
 * max time.
 */
public class CircularCountdownView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private long maxTime;
    private long remainingTime;

    public CircularCountdownView(Context context) {
        this(context, null);
    }

    public CircularCountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both rings use the same 3 dp stroke, so the arc lies exactly over the grey ring.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(0xFFDDDDDD);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(0xFFFF8C00);
    }

    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
        invalidate();
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ringPaint.getStrokeWidth() / 2f;
        // The oval is inset by half the stroke, so neither ring is clipped at the view's edges.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(oval, ringPaint);
        if (maxTime > 0) {
            // The remaining time is clamped between 0 and maxTime, so the sweep stays between 0
            // and 360. For example, 15000 of 60000 gives 90 degrees.
            float sweep = 360f * Math.max(0, Math.min(remainingTime, maxTime)) / maxTime;
            // A start angle of -90 puts the arc's start at the top of the ring, and it runs
            // clockwise from there.
            canvas.drawArc(oval, -90, sweep, false, arcPaint);
        }
    }
}
