package com.alrizo.yktsdk.weight;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow whose drop-down stays below its anchor: from Android 7 on a full-height popup shown
 * with showAsDropDown covers the whole screen, so its height is cut to the space under the anchor.
 */
public class SupportPopupWindow extends PopupWindow {

    public SupportPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visible = new Rect();
            anchor.getGlobalVisibleRect(visible);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visible.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
