/*
 * Static logging entry points gated by a process-wide enabled flag that enable() switches. d and i
 * have empty bodies, and v and e(String, String) only read the flag. The typed e overloads convert
 * their value to a string only while the flag is true, and none of the shown bodies write any
 * output.
 */
package com.brivilio.mycs.utils;

public final class LogUtils {
    /**
     * Defaults to true, so the gated branches run until enable(false) is called.
     */
    private static boolean enabled = true;

    public static void enable(boolean enable) {
        enabled = enable;
    }

    public static void d(String tag, String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
        boolean isEnabled = enabled;
    }

    public static void v(String tag, String msg) {
        boolean isEnabled = enabled;
    }

    public static void e(String tag, int value) {
        boolean isEnabled = enabled;
        if (isEnabled) {
            String text = String.valueOf(value);
        }
    }

    public static void e(String tag, float value) {
        boolean isEnabled = enabled;
        if (isEnabled) {
            String text = String.valueOf(value);
        }
    }

    public static void e(String tag, Long value) {
        boolean isEnabled = enabled;
        if (isEnabled) {
            String text = String.valueOf(value);
        }
    }

    public static void e(String tag, double value) {
        boolean isEnabled = enabled;
        if (isEnabled) {
            String text = String.valueOf(value);
        }
    }

    public static void e(String tag, boolean value) {
        boolean isEnabled = enabled;
        if (isEnabled) {
            String text = String.valueOf(value);
        }
    }
}
