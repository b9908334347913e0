package com.alivc.live.baselive_common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of choices on the live-push settings dialog.
 */
public class OptionSelectorView extends LinearLayout {

    public OptionSelectorView(Context context) {
        super(context);
    }

    public OptionSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
