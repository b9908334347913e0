/*
 * Converts dp to pixels with the display density; dip2px does the same conversion.
 */
package com.brivilio.mycs.util;

import android.content.Context;

/**
 * dp to pixels on the device's screen.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }
}
