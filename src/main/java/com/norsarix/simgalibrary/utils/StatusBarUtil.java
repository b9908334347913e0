package com.norsarix.simgalibrary.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Status bar look of the SDK screens: light mode (dark icons on a light bar) and a translucent bar
 * over a header picture.
 */
public class StatusBarUtil {

    /** Whether dark status bar icons can be set here (API 23 and later). */
    public static boolean isSetBarDarkMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static void setLightMode(Activity activity) {
        if (!isSetBarDarkMode()) {
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.WHITE);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Lets the header picture reach under a status bar of the given alpha (0-255) and moves the
     * offset view down by the bar's height.
     */
    public static void setTranslucentForImageView(Activity activity, int alpha, CoordinatorLayout needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        if (needOffsetView != null) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            needOffsetView.setPadding(needOffsetView.getPaddingLeft(), height, needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
        }
    }
}
