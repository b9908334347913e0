/*
 * Keeps one loading dialog at a time in a static reference. show creates and displays it only when
 * none exists and the activity is still running. dismiss closes it and clears the reference, and
 * setCancelable acts on whichever dialog is currently open.
 */
package com.brivilio.mycs.widget.loading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;

import com.brivilio.mycs.R;

public class LoadingController {
    @SuppressLint("StaticFieldLeak")
    private static TipLoadDialog tipLoadDialog;

    public static final String TIPS_LOADING = "请稍候";

    public static void show(Activity activity) {
        show(activity, TIPS_LOADING);
    }

    /**
     * While a dialog is already open, this call does nothing, so a different msg does not replace
     * the text being shown.
     */
    public static void show(Activity activity, String msg) {
        // 无需重复show
        if (tipLoadDialog == null && activity!= null && !activity.isFinishing()) {
            tipLoadDialog = new TipLoadDialog(activity);
            tipLoadDialog.setBackground(R.drawable.bg_loading)
                    .setMsgAndType(msg, 5)
                    .setProgressbarColor(Color.parseColor("#47c1a9"))
                    .setLoadingTextColor(Color.parseColor("#47c1a9"))
                    .setMsgColor(Color.parseColor("#47c1a9"))
                    .show();
        }
    }

    public static void dismiss() {
        if (tipLoadDialog != null) {
            tipLoadDialog.dismiss();
            // Clearing the reference is what allows the next show call to build a fresh dialog.
            tipLoadDialog = null;
        }
    }

    public static void setCancelable(boolean cancelable){
        if (tipLoadDialog != null) {
            // With no dialog open this does nothing, and the value is not kept for a later dialog.
            tipLoadDialog.setCancelable(cancelable);
        }
    }
}
