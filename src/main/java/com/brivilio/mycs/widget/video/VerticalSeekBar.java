/*
 * Draws a stock AbsSeekBar rotated so its track runs from bottom to top, swapping width and height
 * when measuring and sizing so the superclass lays out a horizontal bar along the view's height.
 * Touches are handled here instead: the Y coordinate is mapped to progress and reported through
 * its own listener interface, with tracking recording whether a drag is in progress.
 */
package com.brivilio.mycs.widget.video;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsSeekBar;

/**
 * 垂直的seekbar,使用的是取巧的方法,逆时针将seekbar旋转90度.
 */
public class VerticalSeekBar extends AbsSeekBar {

	/**
	 * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; passed as fromUser and used for the
	 * pressed state and stop notifications.
	 */
	private boolean tracking;
	private OnSeekBarChangeListener seekBarListener;

	public interface OnSeekBarChangeListener {

		/**
		 * Progress level changed.
		 *
		 * @param seekBar
		 *            The SeekBar whose progress has changed
		 * @param progress
		 *            The current progress level
		 * @param fromUser
		 *            True if the progress change was initiated by the user.
		 */
		void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser);

		/**
		 * The user has started a touch gesture.
		 *
		 * @param seekBar
		 *            The SeekBar in which the touch gesture began
		 */
		void onStartTrackingTouch(VerticalSeekBar seekBar);

		/**
		 * Tracking has stopped.
		 *
		 * @param seekBar
		 *            The SeekBar in which the touch gesture began
		 */
		void onStopTrackingTouch(VerticalSeekBar seekBar);
	}
	
	public VerticalSeekBar(Context context) {
		this(context, null);
	}
	
	public VerticalSeekBar(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.seekBarStyle);
	}
	
	public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener) {
		this.seekBarListener = onSeekBarChangeListener;
	}
	
	private void notifyStartTracking() {
		if (seekBarListener != null) {
			seekBarListener.onStartTrackingTouch(VerticalSeekBar.this);
		}
	}

	private void notifyStopTracking() {
		if (seekBarListener != null) {
			seekBarListener.onStopTrackingTouch(VerticalSeekBar.this);
		}
	}
	
	@Override
	protected void onDraw(Canvas c) {
		// After rotating by -90 degrees, translating by -height maps a superclass point (x, y) to
		// (y, height - x), so progress 0 is drawn at the bottom and max at the top.
		c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The specs are passed swapped so the superclass measures a horizontal bar, and the result
		// is then swapped back.
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		
		// 关键,旋转之后宽高交换
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Swapped so the superclass lays out its track along the view's height.
		super.onSizeChanged(h, w, oldw, oldh);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		} 

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				tracking = true;
				notifyStartTracking();
				
				updateProgressFromTouch(event);
				
				break;
				
			case MotionEvent.ACTION_MOVE:
				updateProgressFromTouch(event);
				// Stops scrolling parents from taking over the drag.
				requestParentNoIntercept();
				
				break;
				
			case MotionEvent.ACTION_UP:
				// Tracking is cleared before the last update, so setProgress reports fromUser as
				// false and, through refreshPressedState, fires onStopTrackingTouch.
				tracking = false;
				updateProgressFromTouch(event);
				
				break;
				
			case MotionEvent.ACTION_CANCEL:
				tracking = false;
				refreshPressedState();
				
				break;
		}
		
		return true; 
	}

	private void requestParentNoIntercept() {
		if (getParent() != null)
			getParent().requestDisallowInterceptTouchEvent(true);
	}
	
	@Override
	public synchronized void setProgress(int progress) {
		super.setProgress(progress);
		if (seekBarListener != null) {
			seekBarListener.onProgressChanged(this, getProgress(), tracking);
		}
		
		refreshPressedState();
	}
	
	private void refreshPressedState() {
		// Notifies stop whenever not tracking, so a setProgress outside a drag also fires
		// onStopTrackingTouch.
		if (!tracking) {
			notifyStopTracking();
		}
		setPressed(tracking);
		onSizeChanged(getWidth(), getHeight(), 0, 0);
	}
	
	@Override
	public synchronized void setMax(int max) {
		super.setMax(max);
	}
	
	private void updateProgressFromTouch(MotionEvent event) {
		int viewHeight = getHeight();
		int contentHeight = viewHeight - getPaddingBottom() - getPaddingTop();
        int y = (int) event.getY();
        float scale = 0.0f;
        // The content bottom is 0 and its top is max: with height 200, 10 px padding top and
        // bottom and max 100, y = 100 gives (200 - 10 - 100) / 180 = 0.5, so progress 50; touches
        // below the content give 0 and touches above it give max.
        if (y > viewHeight - getPaddingBottom()) {
        	scale = 0.0f;
        } else if (y < getPaddingTop()) {
        	scale = 1.0f;
        } else {
            scale = (float) (viewHeight - getPaddingBottom() - y) / (float) contentHeight;
        }
        
        int progress = (int) (scale * getMax());
        setProgress(progress);
	}
	
}
