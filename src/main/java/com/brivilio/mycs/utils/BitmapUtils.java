/*
 * Scaling helpers that each return a new bitmap. zoomImg and zoomImg3 resize to an exact target
 * size, while zoomImg2, zoomImg4 and zoomImg5 treat their two ints as divisors and shrink by those
 * factors. zoomImg and zoomImg2 draw through a Canvas onto a new ARGB_8888 bitmap, zoomImg3 and
 * zoomImg4 use createBitmap with a filtered matrix, and zoomImg5 uses createScaledBitmap.
 */
package com.brivilio.mycs.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * <p>Description: 图片处理工具类</p>
 */

public class BitmapUtils {

    public static Bitmap zoomImg(Bitmap bm, int newWidth
            , int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidht = newWidth * 1.0f / width;
        float scaleHeight = newHeight * 1.0f / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidht, scaleHeight, 0, 0);

        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newbm);
        canvas.drawBitmap(bm, matrix, new Paint());
        return newbm;
    }

    /**
     * 按倍数缩小图片
     */
    public static Bitmap zoomImg2(Bitmap bm, int newWidth ,
                                  int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例

        float scaleWidht = newWidth;
        float scaleHeight = newHeight;

        Matrix matrix = new Matrix();
        // A factor of 2 scales by 0.5, and the output size is the truncated quotient, so 401x201
        // with factors 2 and 2 gives 200x100.
        matrix.postScale(1 / scaleWidht, 1 / scaleHeight, 0, 0);

        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(((int) (width * 1.0f / scaleWidht)),
                (int) (height * 1.0f / scaleHeight), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newbm);
        canvas.drawBitmap(bm, matrix, new Paint());
        return newbm;
    }

    /**
     * 缩放图片至指定宽高
     */
    public static Bitmap zoomImg3(Bitmap bm, int newWidth
            , int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = newWidth * 1.0f / width;
        float scaleHeight = newHeight * 1.0f / height;
        Matrix matrix = new Matrix();

        // createBitmap sizes its result by mapping the source rectangle through this matrix, which
        // gives newWidth by newHeight up to rounding.
        matrix.postScale(scaleWidth, scaleHeight);

        // 得到新的图片
        Bitmap bmResized = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);

        return bmResized;
    }

    /**
     * 按倍数缩小图片
     */
    public static Bitmap zoomImg4(Bitmap bm, int newWidth , int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = 1 / (float) newWidth;
        float scaleHeight = 1 / (float) newHeight;
        Matrix matrix = new Matrix();

        matrix.postScale(scaleWidth, scaleHeight);

        // 得到新的图片
        Bitmap bmResized = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);

        return bmResized;
    }

    /**
     * 按倍数缩小图片
     */
    public static Bitmap zoomImg5(Bitmap bm, int newWidth , int newHeight) {
        // Factors of 3 on a 300x200 bitmap give 100x66, with filtering on.
        return Bitmap.createScaledBitmap(bm,
                (int) (bm.getWidth() * 1.0f / newWidth),
                (int) (bm.getHeight() * 1.0f / newHeight),
                true);
    }

}
