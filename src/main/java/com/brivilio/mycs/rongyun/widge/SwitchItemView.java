package com.brivilio.mycs.rongyun.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One letter of SwitchGroup's index bar; its text is the letter of the friend list's section it
 * jumps to.
 */
public class SwitchItemView extends TextView {

    public SwitchItemView(Context context) {
        this(context, null);
    }

    public SwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
