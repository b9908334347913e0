/*
 * Clips the image view's drawing to a rectangle with 12-pixel rounded corners. onLayout caches the
 * view size, and onDraw builds a path from it and clips the canvas before the normal ImageView
 * drawing. Below API 18 the view uses a software layer, since clipPath is not hardware-accelerated
 * there.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    /**
     * Both values are 0 until the first layout, so any draw before layout is not clipped.
     */
    float width, height;
    public RoundImageView(Context context) {
        this(context,null);
        init(context,null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        init(context,attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context,AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Views too small for the 12-pixel corners draw without clipping.
        if (width >= 12 && height > 12) {
            // Each corner is a quadratic curve with its control point at the rectangle's corner.
            // The 12 is in pixels, not dp.
            Path path = new Path();
            path.moveTo(12, 0);
            path.lineTo(width - 12, 0);
            path.quadTo(width, 0, width, 12);
            path.lineTo(width, height - 12);
            path.quadTo(width, height, width - 12, height);
            path.lineTo(12, height);
            path.quadTo(0, height, 0, height - 12);
            path.lineTo(0, 12);
            path.quadTo(0, 0, 12, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }


    /**
     * Refreshes the cached size on every layout pass so the clip path follows size changes.
     */
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = this.getWidth();
        height = this.getHeight();
    }
}
