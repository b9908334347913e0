package com.brivilio.mycs.widget.popupWindows.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Base of the older version's pop-ups: focusable, closed by a tap outside, and able to dim the
 * activity behind it while it shows (the dim is taken off when it closes).
 */
public abstract class BasePopup extends PopupWindow {
    protected Context context;

    public BasePopup(Context context) {
        super(context);
        this.context = context;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /** Sets the alpha of the activity's window: 1 = not dimmed. */
    public void setBackgroundAlpha(float alpha) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
