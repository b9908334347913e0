/*
 * Both methods log at error level. Prefixing "" turns a null message into the text "null".
 */
package com.norsarix.simgalibrary.utils;

import android.util.Log;

/**
 * Error-level logging under the SDK's tag.
 */
public class LogUtil {
    private static final String TAG = "simga";

    public static void e(String tag, String msg) {
        Log.e(tag, "" + msg);
    }

    public static void e(String msg) {
        Log.e(TAG, "" + msg);
    }
}
