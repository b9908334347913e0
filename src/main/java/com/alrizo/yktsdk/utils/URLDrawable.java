/*
 * A drawable for HTML images that draws its bitmap at the origin once one is set, and draws
 * nothing before then.
 */
package com.alrizo.yktsdk.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

public class URLDrawable extends BitmapDrawable {
    protected Bitmap bitmap;

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null){
            canvas.drawBitmap(bitmap, 0, 0, getPaint());
        }
    }
}
