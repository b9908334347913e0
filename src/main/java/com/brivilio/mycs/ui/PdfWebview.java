package com.brivilio.mycs.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view that shows an agreement or PDF page on the signing screens.
 */
public class PdfWebview extends WebView {

    public PdfWebview(Context context) {
        super(context);
    }

    public PdfWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PdfWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
