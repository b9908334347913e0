// Stand-in for FloatWindow (yhaolpz, com.yhao.floatwindow.FloatWindow): with(context)...build() puts the view into a
// window of its own through WindowManager (an application overlay: it stays on screen over other apps, which is
// what setDesktopShow(true) asks; hiding it with the app for false is not done), at x = screen width x ratio and y in px. With a move type above 1 the window can be
// dragged; move type 3 (slide) then settles it against the nearer screen side, keeping the given margins.
// get() is the window built last; destroy() removes it.
package com.yhao.floatwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class FloatWindow {

    private static final int MOVE_SLIDE = 3;

    private static FloatWindow current;

    private final Context context;
    private final WindowManager windowManager;
    private final View view;
    private final WindowManager.LayoutParams params;
    private final int moveType;
    private final int slideLeftMargin;
    private final int slideRightMargin;
    private boolean showing;

    public static B with(Context context) {
        return new B(context.getApplicationContext());
    }

    public static FloatWindow get() {
        return current;
    }

    public static void destroy() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }

    private FloatWindow(B b) {
        context = b.context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        view = b.view;
        moveType = b.moveType;
        slideLeftMargin = b.slideLeftMargin;
        slideRightMargin = b.slideRightMargin;
        params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.x = (int) (screenWidth() * b.xRatio);
        params.y = b.y;
        if (moveType > 1) {
            enableDrag();
        }
    }

    private int screenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void enableDrag() {
        view.setOnTouchListener(new View.OnTouchListener() {
            private float downX;
            private float downY;
            private int startX;
            private int startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = params.x;
                        startY = params.y;
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        params.x = startX + (int) (event.getRawX() - downX);
                        params.y = startY + (int) (event.getRawY() - downY);
                        update();
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Move type 4 gets no handling of its own here, so the window stays where
                        // it was dropped; the library's back type returns it to its starting
                        // position on release.
                        if (moveType == MOVE_SLIDE) {
                            int width = screenWidth();
                            boolean left = params.x + v.getWidth() / 2 < width / 2;
                            params.x = left ? slideLeftMargin : width - v.getWidth() - slideRightMargin;
                            update();
                        }
                        return Math.abs(event.getRawX() - downX) > 10 || Math.abs(event.getRawY() - downY) > 10;
                    default:
                        return false;
                }
            }
        });
    }

    private void update() {
        if (showing) {
            windowManager.updateViewLayout(view, params);
        }
    }

    private void show() {
        if (!showing) {
            // The view is added at once, with no check for or request of the overlay permission;
            // the library asks for that permission first where the system needs it.
            windowManager.addView(view, params);
            showing = true;
        }
    }

    private void dismiss() {
        if (showing) {
            windowManager.removeView(view);
            showing = false;
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /** Builder of the float window. */
    public static class B {
        private final Context context;
        private View view;
        private float xRatio;
        private int y;
        private int moveType = 2;
        private int slideLeftMargin;
        private int slideRightMargin;

        B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        /** screenType 0: x = screen width x ratio. */
        public B setX(int screenType, float ratio) {
            // screenType is ignored, so the ratio always applies to the screen width; in the
            // library, Screen.height makes x a fraction of the screen height.
            xRatio = ratio;
            return this;
        }

        public B setY(int y) {
            this.y = y;
            return this;
        }

        public B setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        /** The window is an application overlay, so it always shows outside the app's screens too. */
        public B setDesktopShow(boolean show) {
            return this;
        }

        public void build() {
            if (view == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            // An earlier window is removed before the new one shows; the library instead keeps
            // windows by tag and throws when a tag is built twice.
            destroy();
            current = new FloatWindow(this);
            current.show();
        }
    }
}
