/*
 * Adds nothing to AppCompatTextView; its three constructors pass straight through, so it works
 * from code or XML, with or without a default style attribute.
 */
package com.brivilio.mycs.widget.loading;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of the tips dialog's loading line.
 */
public class FadeInTextView extends AppCompatTextView {

    public FadeInTextView(Context context) {
        super(context);
    }

    public FadeInTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadeInTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
