/*
 * An image view that center-crops its picture and then draws a 1 dp light grey rectangle over its
 * edges.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Cover image of a short-video list item, drawn with a thin grey frame around it.
 */
public class BorderImageView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BorderImageView(Context context) {
        this(context, null);
    }

    public BorderImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFFE5E5E5);
        // The stroke is one density unit, so the frame is 1 dp wide on every screen.
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first, so the frame sits on top of it.
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the whole line inside the view; a stroke centred on
        // the edge would lose its outer half.
        float half = borderPaint.getStrokeWidth() / 2f;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
    }
}
