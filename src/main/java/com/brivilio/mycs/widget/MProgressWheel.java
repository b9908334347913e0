package com.brivilio.mycs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning wheel shown while a web page loads.
 */
public class MProgressWheel extends ProgressBar {
    public MProgressWheel(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public MProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
