/*
 * Each method reads the DisplayMetrics of the given context's resources on every call and returns
 * one dimension. Nothing is cached between calls.
 */
package com.brivilio.mycs.doula.videopublish.adapter;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's size in pixels.
 */
public class ScreenUtils {

    public static int getWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
