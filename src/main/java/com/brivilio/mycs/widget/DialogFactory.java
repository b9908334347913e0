/*
 * Creates dialogs that use a themed constructor on API 11 and above and the plain constructor
 * below that. @TargetApi covers the newer constructors, which run only behind the SDK check. The
 * progress dialog passes theme id 0, which leaves the choice of theme to the context.
 */
package com.brivilio.mycs.widget;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;

public class DialogFactory {
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AlertDialog.Builder createAlertDialog(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);
        } else {
            return new AlertDialog.Builder(context);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ProgressDialog createProgressDialog(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return new ProgressDialog(context, 0);
        } else {
            return new ProgressDialog(context);
        }
    }
}
