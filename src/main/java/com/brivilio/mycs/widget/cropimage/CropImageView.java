/*
 * Draws the bitmap through two matrices: baseMatrix fits and centres it in the view, and
 * displayMatrix adds the zoom about the view's centre. The crop frame is kept in bitmap pixels and
 * mapped through displayMatrix when drawn, so it follows fit and zoom while the area outside it is
 * dimmed. Drags turn finger movement back into bitmap pixels and move the frame, held within the
 * bitmap.
 */
package com.brivilio.mycs.widget.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows the picture fitted into the view and, over it, the crop frame that CropImageHelper sets
 * (in the bitmap's pixels): outside it is dimmed, and dragging moves the frame within the picture.
 */
public class CropImageView extends ImageView {
    private Bitmap bitmap;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    /**
     * False until fitBase has run for the current bitmap and size; cleared when the size changes
     * or a new base is asked for.
     */
    private boolean baseReady;
    private float zoom = 1f;
    /**
     * The live frame object: drags offset it in place, so a rect got from getCropRect moves with
     * them.
     */
    private RectF cropRect;
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        dimPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
    }

    /** Drops the picture, the frame and the zoom. */
    public void clear() {
        bitmap = null;
        cropRect = null;
        zoom = 1f;
        baseReady = false;
        super.setImageBitmap(null);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Keeps the bitmap but not a new fit; setImageBitmapResetBase refits.
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    /** Shows bm fitted into the view; resetZoom also brings the zoom back to 1. */
    public void setImageBitmapResetBase(Bitmap bm, boolean resetZoom) {
        setImageBitmap(bm);
        if (resetZoom) {
            zoom = 1f;
        }
        baseReady = false;
        fitBase();
    }

    Bitmap getBitmap() {
        return bitmap;
    }

    RectF getCropRect() {
        return cropRect;
    }

    void setCropRect(RectF rect) {
        cropRect = rect;
        invalidate();
    }

    /** Scales the picture by scale (1 = fitted) about the view's centre. */
    void zoomTo(float scale) {
        // Values below 1 are raised to 1, so the picture never gets smaller than fitted.
        zoom = Math.max(scale, 1f);
        applyMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            baseReady = false;
        }
        // Before the view has a size fitBase returns early; this call fits the base once width and
        // height are known.
        fitBase();
    }

    private void fitBase() {
        if (baseReady || bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: a 2000 × 1000 bitmap in a 1000 × 800 view takes min(0.5, 0.8) = 0.5, becomes
        // 1000 × 500 and is moved down (800 − 500) / 2 = 150.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(),
                (float) getHeight() / bitmap.getHeight());
        baseMatrix.reset();
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                (getHeight() - bitmap.getHeight() * scale) / 2f);
        baseReady = true;
        applyMatrix();
    }

    private void applyMatrix() {
        displayMatrix.set(baseMatrix);
        // Copying the base first makes the zoom apply to the fitted picture, not on top of an
        // earlier zoom.
        displayMatrix.postScale(zoom, zoom, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(displayMatrix);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || cropRect == null) {
            return;
        }
        RectF frame = new RectF();
        displayMatrix.mapRect(frame, cropRect);
        Path outside = new Path();
        // With even-odd fill the inner rectangle becomes a hole, so only the area outside the
        // frame is dimmed.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(frame, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || cropRect == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float[] scale = new float[9];
                displayMatrix.getValues(scale);
                // Dividing by the matrix scale turns view pixels into bitmap pixels: at scale 0.5
                // a 20 px move shifts the frame 40 px.
                float dx = (event.getX() - lastX) / scale[Matrix.MSCALE_X];
                float dy = (event.getY() - lastY) / scale[Matrix.MSCALE_Y];
                // Limits the move so the frame stays within the bitmap: with right at 1990 of
                // 2000, a wish of 40 becomes 10.
                dx = Math.max(-cropRect.left, Math.min(dx, bitmap.getWidth() - cropRect.right));
                dy = Math.max(-cropRect.top, Math.min(dy, bitmap.getHeight() - cropRect.bottom));
                cropRect.offset(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                // Other actions are consumed too, so the rest of the gesture keeps coming here.
                return true;
        }
    }
}
