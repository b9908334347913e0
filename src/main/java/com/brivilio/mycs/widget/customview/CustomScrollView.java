/*
 * Reports when a scroll view reaches its bottom: after each scroll change it checks whether the
 * visible window covers the end of the first child and, if so, calls the registered listener.
 */
package com.brivilio.mycs.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener when it has been scrolled to its bottom.
 */
public class CustomScrollView extends ScrollView {
    public interface OnGetBottomListener {
        void onGetBottom();
    }

    private OnGetBottomListener bottomListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBottomListener(OnGetBottomListener listener) {
        bottomListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View child = getChildAt(0);
        // Fires on every scroll change while at the bottom, not once; e.g. child 2000 px, view 800
        // px, t 1200 gives 2000 ≥ 2000.
        if (bottomListener != null && child != null && t + getHeight() >= child.getHeight()) {
            bottomListener.onGetBottom();
        }
    }
}
