package com.brivilio.mycs.util;

/**
 * Helpers for the push messages.
 */
public class JPushExampleUtil {

    /** Null, empty or only blanks. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }
}
