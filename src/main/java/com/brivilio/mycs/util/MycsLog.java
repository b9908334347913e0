/*
 * Thin static wrappers over android.util.Log, with several names for each level. Calls without a
 * tag use "mycs" and calls with one pass it through. verbose logs at V; debug, d, log, print and
 * debugWithTag log at D; info, i and infoTag log at I; error, e, logError and printException log
 * at E.
 */
package com.brivilio.mycs.util;

import android.util.Log;

/**
 * The app's log: each call writes one line to the Android log, under the app's tag or the one given.
 */
public class MycsLog {

    /**
     * The tag used by every overload that takes no tag.
     */
    private static final String TAG = "mycs";

    public static void verbose(String msg) {
        Log.v(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debugWithTag(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void print(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void infoTag(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Passes the throwable through so its stack trace goes into the log.
     */
    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void error(Throwable tr) {
        // The throwable's toString serves as the message, and the stack follows; a null throwable
        // throws here.
        Log.e(TAG, tr.toString(), tr);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logError(Throwable tr) {
        Log.e(TAG, tr.toString(), tr);
    }

    public static void printException(Throwable tr) {
        Log.e(TAG, tr.toString(), tr);
    }
}
