/*
 * Adds nothing to AppCompatTextView; the three constructors pass straight through, so the view can
 * be built in code or inflated from XML, with or without a style attribute.
 */
package com.brivilio.mycs.widget.loading;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of the tips dialog's second loading line.
 */
public class GraduallyTextView extends AppCompatTextView {

    public GraduallyTextView(Context context) {
        super(context);
    }

    public GraduallyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GraduallyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
