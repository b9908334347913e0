/*
 * Takes a content view and a menu view; layout places the menu just past the right edge, and
 * scrolling the whole layout right by up to the menu's width brings it into view. Touches are
 * intercepted once a horizontal move passes the touch slop, later moves set the scroll, and
 * release starts the open or close Scroller. computeScroll steps whichever scroller is running
 * until it ends.
 */
package com.brivilio.mycs.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A list row that slides left under the finger to show a panel (e.g. a delete button) on its right.
 * It opens when let go past half the panel's width, else it closes. The interpolators (may be
 * null) shape the close and open slides.
 */
public class SwipeItemLayout extends FrameLayout {
    private final View contentView;
    private final View menuView;
    private final Scroller closeScroller;
    private final Scroller openScroller;
    private final int touchSlop;
    private float downX;
    private int startScroll;
    private boolean dragging;

    /**
     * Built in code around the given views; the AbsListView layout params let it be returned as a
     * list row.
     */
    public SwipeItemLayout(View contentView, View menuView, Interpolator closeInterpolator, Interpolator openInterpolator) {
        super(contentView.getContext());
        this.contentView = contentView;
        this.menuView = menuView;
        closeScroller = new Scroller(getContext(), closeInterpolator);
        openScroller = new Scroller(getContext(), openInterpolator);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        setLayoutParams(new android.widget.AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        contentView.layout(0, 0, width, contentView.getMeasuredHeight());
        // The menu starts at x = width, outside the visible area, and takes the content's height.
        menuView.layout(width, 0, width + menuView.getMeasuredWidth(), contentView.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The menu keeps its natural width, while its height is forced to the content's so both
        // line up.
        menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(contentView.getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            startScroll = getScrollX();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startScroll = getScrollX();
                // Taking the down keeps the following moves coming here even when no child
                // consumed it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Finger travel to the left adds to the starting scroll: start 0, down at 300 and
                // now at 180 give 120, then clamped to between 0 and the menu width.
                int x = (int) (startScroll + downX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuView.getMeasuredWidth(), x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a 200px menu, a release past 100 opens it; anything else closes it.
                if (getScrollX() > menuView.getMeasuredWidth() / 2) {
                    openMenu();
                } else {
                    closeMenu();
                }
                // A drag consumes the release, while a plain tap is left to the default handling.
                return dragging || super.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    private void openMenu() {
        // Animates over 250 ms from wherever the finger left the row to fully open.
        openScroller.startScroll(getScrollX(), 0, menuView.getMeasuredWidth() - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    private void closeMenu() {
        closeScroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // The open scroller is checked first; each frame scrolls and asks for another until the
        // animation ends.
        if (openScroller.computeScrollOffset()) {
            scrollTo(openScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        } else if (closeScroller.computeScrollOffset()) {
            scrollTo(closeScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
