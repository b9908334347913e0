/*
 * A dialog whose only content is a spinner on a transparent window; show(boolean) sets whether
 * Back may cancel it, and touches outside never dismiss it.
 */
package com.norsarix.simgalibrary.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The base screens' loading dialog: a spinner, cancelable by Back when show(true).
 */
public class DialogLoading extends Dialog {

    public DialogLoading(Activity activity) {
        super(activity);
        setContentView(new ProgressBar(activity));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show(boolean cancelable) {
        // This is set on each call, so a dialog that is shown again takes the latest choice.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        show();
    }
}
