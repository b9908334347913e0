package com.brivilio.mycs.utils;

/**
 * Guards a button against a second tap: a tap on the same id within the interval counts as a
 * double tap.
 */
public class ButtonUtil {

    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    public static boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < diff) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
