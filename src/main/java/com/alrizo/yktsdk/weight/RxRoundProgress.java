/*
 * Draws a progress ring. setProgress clamps the value and requests a redraw, and onDraw paints a
 * grey ring, a blue arc proportional to the value, and the value as centred text. The Paints and
 * RectF are built once and reused on each draw.
 */
package com.alrizo.yktsdk.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing a percentage (0-100): a grey track and a blue arc from the top, clockwise, with
 * the percentage in the middle.
 */
public class RxRoundProgress extends View {
    private final Paint mTrack = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private double mProgress;

    public RxRoundProgress(Context context) {
        this(context, null);
    }

    public RxRoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 8dp in pixels and is shared by track and arc, so the arc lies exactly on
        // the track.
        float stroke = 8 * context.getResources().getDisplayMetrics().density;
        mTrack.setStyle(Paint.Style.STROKE);
        mTrack.setStrokeWidth(stroke);
        mTrack.setColor(Color.parseColor("#E5E5E5"));
        mArc.setStyle(Paint.Style.STROKE);
        mArc.setStrokeWidth(stroke);
        mArc.setStrokeCap(Paint.Cap.ROUND);
        mArc.setColor(Color.parseColor("#2E7CF6"));
        mText.setTextAlign(Paint.Align.CENTER);
        mText.setColor(Color.parseColor("#333333"));
        mText.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(double progress) {
        // Clamping keeps the value in 0..100, so 150 draws a full ring and -5 an empty one.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mTrack.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Insetting by half the stroke stops the stroke being clipped at the edge. Using the
        // smaller side keeps the ring round, placed at the top left.
        mBounds.set(half, half, size - half, size - half);
        canvas.drawArc(mBounds, 0, 360, false, mTrack);
        // The arc starts at -90 degrees, the top, and sweeps 3.6 degrees per percent, so 25 gives
        // 90 degrees, a quarter ring.
        canvas.drawArc(mBounds, -90, (float) (mProgress * 3.6), false, mArc);
        // Locale.US keeps a dot as the decimal separator, so 42 shows as 42.0%. The y offset
        // centres the text vertically.
        canvas.drawText(String.format(java.util.Locale.US, "%.1f%%", mProgress), size / 2,
                size / 2 - (mText.descent() + mText.ascent()) / 2, mText);
    }
}
