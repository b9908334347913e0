/*
 * Draws the image view's drawable as a rounded-corner bitmap with a thin translucent border.
 * onDraw rasterizes the drawable, then getRoundBitmapByShader stretches it through a BitmapShader
 * to the view size, fills a rounded rectangle inset by the border and strokes the border over it.
 * The corner radius is 5dp and the border is 1dp, converted with DpUtils. The bitmap is stretched
 * separately on each axis, so the aspect ratio is not kept. Without a drawable the normal
 * ImageView drawing is used.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivilio.mycs.utils.DpUtils;

public class RoundBorderImageView extends AppCompatImageView {

    /**
     * One Paint is reused across frames and reset before each drawBitmap call.
     */
    private Paint paint;
    private Context context;

    public RoundBorderImageView(Context context) {
        this(context, null);
        // The three-argument constructor has already set context; this assignment repeats it.
        this.context = context;
    }

    public RoundBorderImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public RoundBorderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        paint = new Paint();
    }

    /**
     * 绘制圆角
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();

        if (drawable != null) {
            Bitmap bitmap = getBitmapFromDrawable(drawable);
            // Two bitmaps are allocated on every draw: the rasterized drawable and the view-sized
            // rounded result.
            bitmap = getRoundBitmapByShader(bitmap, getWidth(), getHeight(), DpUtils.dip2px(context,5),DpUtils.dip2px(context,1));
            // The rounded bitmap is already view-sized, so this copy is one to one.
            Rect rectSrc = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());    //bitmap的宽高
            Rect rectDest = new Rect(0, 0, getWidth(), getHeight());
            paint.reset();
            canvas.drawBitmap(bitmap, rectSrc, rectDest, paint);
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * drawable 转成 bitmap
     */
    public static Bitmap getBitmapFromDrawable(Drawable drawable) {
        // Rasterizes at the drawable's intrinsic size, or at its bounds when it has none. Opaque drawables use RGB_565, which has no
        // alpha channel and half the bytes per pixel.
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(1, drawable.getBounds().width());
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(1, drawable.getBounds().height());
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 把 bitmap 圆角化
     * 并重设图片宽 高
     */
    public static Bitmap getRoundBitmapByShader(Bitmap bitmap, int outerWidth, int outerHeight, int rx,
                                         int border) {
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // For example, a 100x50 bitmap in a 200x200 view scales by 2 horizontally and 4
        // vertically.
        float scaleWidth = 1f * outerWidth / width;
        float scaleHeight = 1f * outerHeight / height;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight);

        Bitmap targetBmp = Bitmap.createBitmap(outerWidth, outerHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBmp);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP repeats edge pixels if the shaded area ever goes past the scaled bitmap. With this
        // matrix the bitmap covers the full target.
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP , Shader.TileMode.CLAMP);
        bitmapShader.setLocalMatrix(matrix);
        paint.setShader(bitmapShader);
        // Insets the shape by the border on every side; a 200x100 target with border 3 gives (3,3)
        // to (197,97), leaving the outer margin transparent.
        RectF rectF = new RectF(border, border, outerWidth - border, outerHeight - border);
        canvas.drawRoundRect(rectF, rx, rx,paint);

        // The stroke is centred on the rectangle's edge, so half its width falls inside the image
        // and half in the transparent margin.
        if (border > 0) {
            Paint paintCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
            paintCircle.setColor(Color.parseColor("#1A333333"));
            paintCircle.setStyle(Paint.Style.STROKE);
            paintCircle.setStrokeWidth(border);
            canvas.drawRoundRect(rectF, rx, rx, paintCircle);
        }

        return targetBmp;
    }
}
