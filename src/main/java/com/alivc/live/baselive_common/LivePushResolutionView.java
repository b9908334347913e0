package com.alivc.live.baselive_common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Picks the push resolution on the live-push settings screen.
 */
public class LivePushResolutionView extends LinearLayout {

    public LivePushResolutionView(Context context) {
        super(context);
    }

    public LivePushResolutionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LivePushResolutionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
