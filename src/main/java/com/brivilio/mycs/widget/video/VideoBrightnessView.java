package com.brivilio.mycs.widget.video;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Sets the player window's brightness from a drag on the player (in percent of full brightness)
 * and shows the new level for a moment. The context must be the player's Activity.
 */
public class VideoBrightnessView extends TextView {

    private static final int SHOW_TIME = 1000;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public VideoBrightnessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void adjustBrightness(int distance) {
        Activity activity = (Activity) getContext();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        float brightness = lp.screenBrightness;
        // the window follows the system's brightness until a value is set on it
        if (brightness < 0) {
            brightness = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) / 255f;
        }
        brightness = Math.max(0.01f, Math.min(1f, brightness + distance / 100f));
        lp.screenBrightness = brightness;
        activity.getWindow().setAttributes(lp);

        setText("亮度 " + Math.round(brightness * 100) + "%");
        setVisibility(VISIBLE);
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, SHOW_TIME);
    }
}
