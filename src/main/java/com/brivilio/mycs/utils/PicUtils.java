/*
 * Turns an on-screen view into a white-backed bitmap and encodes a bitmap as a Base64 PNG string.
 * The two methods can be chained, so a picture built from a view can be sent as text.
 */
package com.brivilio.mycs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Pictures made from views (share posters, certificates) and their Base64 form.
 */
public class PicUtils {

    /**
     * Draws the view, at its laid-out size, on a white bitmap.
     */
    public static Bitmap proShareBitmap(View view, Context context) {
        int width = view.getWidth();
        int height = view.getHeight();
        // A view that has never been laid out reports zero size. It is measured at the full screen
        // width with unbounded height, then laid out at that size, so it can still be drawn.
        if (width <= 0 || height <= 0) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(
                    context.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            view.layout(0, 0, width, height);
        }
        // Bitmap.createBitmap throws on a zero width or height, so each side is kept at one pixel
        // or more.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill goes under the view, so transparent parts of the view come out white in
        // the PNG rather than see-through.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The bitmap as PNG, Base64 encoded without line breaks.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
