/*
 * Every toast uses the application's context from App, so no Activity is needed. show(String) is
 * the short form.
 */
package com.brivilio.mycs.util;

import android.widget.Toast;

import com.brivilio.mycs.App;

/**
 * Shows a text as a toast, on the application's context.
 */
public class ToastUtils {

    public static void show(String msg) {
        showShort(msg);
    }

    public static void show(int resId) {
        // The id is resolved as a string resource.
        Toast.makeText(App.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        // Same as showShort except for the longer display time.
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
