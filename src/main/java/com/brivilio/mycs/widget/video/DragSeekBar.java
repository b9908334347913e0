package com.brivilio.mycs.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * The player's progress bar, which can be locked (e.g. a task video that must be watched through):
 * a touch is first told to the BeforeTouchListener, and moves the bar only while it is draggable.
 */
public class DragSeekBar extends SeekBar {
    public interface BeforeTouchListener {
        void onBeforeTouch();
    }

    private boolean dragable = true;
    private BeforeTouchListener beforeTouchListener;

    public DragSeekBar(Context context) {
        super(context);
    }

    public DragSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragable(boolean dragable) {
        this.dragable = dragable;
    }

    public boolean isDragable() {
        return dragable;
    }

    public void setBeforeTouchListener(BeforeTouchListener listener) {
        beforeTouchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (beforeTouchListener != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            beforeTouchListener.onBeforeTouch();
        }
        return dragable && super.onTouchEvent(event);
    }
}
