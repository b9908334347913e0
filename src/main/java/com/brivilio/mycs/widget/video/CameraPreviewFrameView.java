/*
 * Runs touches on the GL preview surface through a GestureDetector, so that a completed single tap
 * reaches the Listener. The listener is read on each tap, so it can be set or replaced at any
 * time.
 */
package com.brivilio.mycs.widget.video;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The GL surface the live push draws its camera preview on; a single tap on it is handed to the
 * {@link Listener}.
 */
public class CameraPreviewFrameView extends GLSurfaceView {

    public interface Listener {
        boolean onPreviewTapped(MotionEvent e);
    }

    private Listener listener;
    private final GestureDetector gestureDetector;

    public CameraPreviewFrameView(Context context) {
        this(context, null);
    }

    public CameraPreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming ACTION_DOWN makes onTouchEvent return true, so the view keeps getting
                // the rest of the gesture and onSingleTapUp can fire.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // With no listener, or one that returns false, the tap counts as unhandled.
                return listener != null && listener.onPreviewTapped(e);
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The surface's own handling sees only the events the detector did not consume.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
