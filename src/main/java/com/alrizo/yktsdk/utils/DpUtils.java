package com.alrizo.yktsdk.utils;

import android.content.Context;

/**
 * dp to pixel conversion and the screen width, for sizing pictures to the screen.
 */
public class DpUtils {

    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
