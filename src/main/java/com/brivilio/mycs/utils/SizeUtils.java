/*
 * Gives the screen width by passing the call to DpUtils.
 */
package com.brivilio.mycs.utils;

import android.content.Context;

/**
 * Screen sizes in pixels.
 */
public class SizeUtils {

    public static int getScreenWidth(Context context) {
        return DpUtils.getScreenWidth(context);
    }
}
