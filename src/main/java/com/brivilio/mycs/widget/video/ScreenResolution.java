/*
 * Reports the display size in pixels as a (width, height) pair. On API 17 and later it reads the
 * real metrics of the default display. On older versions it calls the display's raw-size methods
 * by reflection and, if that throws, falls back to the resource display metrics.
 */
package com.brivilio.mycs.widget.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class ScreenResolution {

    public static Pair<Integer, Integer> getScreenSize(Context context) {
        if (Build.VERSION.SDK_INT >= 17) {
            return getRealScreenSize(context);
        } else {
            return getScreenSizeLegacy(context);
        }
    }

    private static Pair<Integer, Integer> getScreenSizeLegacy(Context context) {
        try {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Method mGetRawW = Display.class.getMethod("getRawWidth");
            Method mGetRawH = Display.class.getMethod("getRawHeight");
            Integer realWidth = (Integer) mGetRawW.invoke(display);
            Integer realHeight = (Integer) mGetRawH.invoke(display);
            return new Pair<Integer, Integer>(realWidth, realHeight);
        } catch (Exception ignored) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return new Pair<Integer, Integer>(metrics.widthPixels, metrics.heightPixels);
        }
    }

    @TargetApi(17)
    private static Pair<Integer, Integer> getRealScreenSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics includes the area taken by system decorations such as the navigation bar.
        display.getRealMetrics(metrics);
        return new Pair<Integer, Integer>(metrics.widthPixels, metrics.heightPixels);
    }
}
