/*
 * LinearLayout that passes each size change on to an optional OnResizeListener after the normal
 * size handling has run.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ResizeLinearLayout extends LinearLayout {

    private OnResizeListener resizeListener;

    public ResizeLinearLayout(Context context) {
        super(context);
    }

    public ResizeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With no listener set, size changes are handled by LinearLayout alone; on the first
        // layout the old width and height are zero.
        if (null != resizeListener) {
            resizeListener.onResize(w, h, oldw, oldh);
        }
    }

    /**
     * Only one listener is kept: a new call replaces it and null removes it.
     */
    public void setOnResizeListener(OnResizeListener resizeListener) {
        this.resizeListener = resizeListener;
    }

    public interface OnResizeListener {
        void onResize(int w, int h, int oldw, int oldh);
    }
}
