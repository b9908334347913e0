/*
 * Animates the activity window's alpha from one value to the other over 300 ms, writing the
 * attributes back on every frame. A context that is not an activity does nothing.
 */
package com.norsarix.simgalibrary.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dims (or brightens back) the screen behind a popup by animating the window's alpha.
 */
public class ScreeenUtils {
    public static void dimBackground(Context context, float from, float to) {
        if (!(context instanceof Activity)) {
            return;
        }
        final Window window = ((Activity) context).getWindow();
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Reads the current attributes and sets them again on each frame, because changing
                // the returned object alone is not applied to the window.
                params.alpha = (Float) animation.getAnimatedValue();
                window.setAttributes(params);
            }
        });
        animator.start();
    }
}
