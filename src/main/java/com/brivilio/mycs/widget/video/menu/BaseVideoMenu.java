/*
 * Provides a popup menu for the video screen that closes itself after five seconds without
 * touches. Each show and each touch restarts the timer by replacing the pending dismiss message on
 * a main-looper handler. The handler dismisses the menu when that message arrives.
 */
package com.brivilio.mycs.widget.video.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.brivilio.mycs.R;
import com.brivilio.mycs.util.UIUtils;

import java.lang.ref.WeakReference;

public class BaseVideoMenu extends PopupWindow {

    protected static final int WHAT_DISMISS = 0;

    protected Handler handler = new CustomHandler(Looper.getMainLooper(), this);
    protected static final int DISMISS_DELAY_MS = 5000;

    public BaseVideoMenu(Context context) {
        super();
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This is half the screen width, e.g. 1080 px gives 540, and subclasses may narrow it
        // after calling this constructor.
        setWidth(UIUtils.getScreenWidth(context)>> 1);
        setHeight(UIUtils.getScreenHeight(context));
        setAnimationStyle(R.style.clarity_popwin_anim_style);

        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                resetDismissTimer();
                // Returning false lets the popup handle the touch normally, so the listener only
                // restarts the timer.
                return false;
            }
        });
    }

    public void showMenu(View attachedView) {
        resetDismissTimer();

        showAtLocation(attachedView, Gravity.RIGHT, 0, 0 );
    }
    public void showMenuAtBottom(View attachedView) {
        resetDismissTimer();

        showAtLocation(attachedView, Gravity.RIGHT, 0, 0 );
    }

    protected void resetDismissTimer() {
        // Removing first keeps at most one dismiss pending, so each call pushes the deadline to
        // 5000 ms from now.
        handler.removeMessages(WHAT_DISMISS);
        handler.sendMessageDelayed(handler.obtainMessage(WHAT_DISMISS), DISMISS_DELAY_MS);
    }


    static class CustomHandler extends Handler {
        private final WeakReference<BaseVideoMenu>
                menuRef;

        public CustomHandler(Looper looper, BaseVideoMenu ref) {
            super(looper);
            // A weak reference means a pending message does not keep a discarded menu alive; if
            // the menu has been collected, the message is ignored.
            menuRef = new WeakReference<BaseVideoMenu>(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseVideoMenu menu = menuRef.get();
            if (menu != null) {
                menu.dismiss();
            }
        }
    }
}
