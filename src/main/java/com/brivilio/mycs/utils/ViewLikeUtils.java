/*
 * Hands the like tap to its listener as soon as it is built. It floats a label over the window
 * when asked. The label is lifted out of its own parent, placed over the like icon in the root
 * view, moved up and faded by a caller's ValueAnimator, and removed again when that animation
 * ends.
 */
package com.brivilio.mycs.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The like tap of a detail screen: hands the tap to its listener at once, and startLikeAnim floats
 * the given label ("+1" / "-1") up from the like icon and fades it out.
 */
public class ViewLikeUtils {

    private final ImageView imageView;
    private final TextView textView;

    public ViewLikeUtils(ImageView imageView, TextView textView, ViewLikeClickListener listener) {
        this.imageView = imageView;
        this.textView = textView;
        if (listener != null) {
            // The listener receives the icon, true for showing the animation, and this object, so
            // it can call startLikeAnim itself.
            listener.onClick(imageView, true, this);
        }
    }

    /**
     * Runs the animator, whose int values are the label's upward offset in pixels.
     */
    public void startLikeAnim(ValueAnimator animator) {
        View root = imageView.getRootView();
        // The label can only be overlaid when the root is a ViewGroup; otherwise nothing is
        // animated.
        if (!(root instanceof ViewGroup)) {
            return;
        }
        final ViewGroup overlay = (ViewGroup) root;
        int[] at = new int[2];
        imageView.getLocationInWindow(at);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // addView throws if the child still has a parent, so the label is detached first.
        if (textView.getParent() != null) {
            ((ViewGroup) textView.getParent()).removeView(textView);
        }
        // The icon's window coordinates are used directly as the label's position inside the root
        // view.
        textView.setX(at[0]);
        final float startY = at[1];
        textView.setY(startY);
        overlay.addView(textView, params);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animator must produce Integer values, or this cast fails. For example, with
                // an ofInt(0, 100) animator at its halfway point, the label sits 50 px above the
                // icon with alpha 0.5.
                int offset = (Integer) animation.getAnimatedValue();
                textView.setY(startY - offset);
                textView.setAlpha(1f - animation.getAnimatedFraction());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Taking the label off the root at the end stops it lingering, invisible, over the
                // screen.
                overlay.removeView(textView);
            }
        });
        animator.start();
    }

    public interface ViewLikeClickListener {
        void onClick(View view, boolean isShowAnimator, ViewLikeUtils viewLikeUtils);
    }
}
