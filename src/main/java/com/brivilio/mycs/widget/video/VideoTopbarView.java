/*
 * Top bar for the video screen with a back button and a scrolling BulletinView title.
 * setVideoTitle passes the title as a one-item list and registers a pre-draw listener that
 * measures the title on each draw, then posts a message to the view's handler: message 1 stops the
 * marquee and message 0 starts it. Routing through the handler makes the marquee change run as a
 * later message rather than inside the draw pass. Back taps are forwarded to an optional
 * OnBackBtnClickListener.
 */
package com.brivilio.mycs.widget.video;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.brivilio.mycs.R;
import com.brivilio.mycs.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoTopbarView extends FrameLayout implements View.OnClickListener {

    private int screenWidth;
    private BulletinView titleView;
    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    /**
     * Built with the no-argument constructor, so it dispatches on the looper of the thread that
     * creates the view; what values 0 and 1 are handled here and posted by the pre-draw listener.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    titleView.startMarquee();
                    break;
                case 1:
                    titleView.stopMarquee();
                    break;
            }
        }
    };

    public VideoTopbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_video_topbar, this, true);

        screenWidth = UIUtils.getScreenWidth(context);

        titleView = (BulletinView) findViewById(R.id.video_topbar_title_tv);

        findViewById(R.id.video_topbar_back_ibtn).setOnClickListener(this);
    }

    public VideoTopbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void stopMarquee() {
        titleView.stopMarquee();
    }

    public void setVideoTitle(String title) {

        List<String> titles = new ArrayList<>();
        titles.add(title);

        titleView.setData(titles);

        // This listener stays registered, so every draw posts a start or stop message. A
        // further call replaces the previous listener. Returning true lets the draw proceed.
        if (preDrawListener != null) {
            titleView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                titleView.getMeasuredHeight();
                int width = titleView.getMeasuredWidth();
                // With a 1080-pixel screen the threshold is 540: a title measured at 600 posts
                // message 1 and stops the marquee, while one at 400 posts 0 and starts it.
                if (width >= screenWidth / 2) {
                    handler.sendMessage(handler.obtainMessage(1));
                } else {
                    handler.sendMessage(handler.obtainMessage(0));
                }
                
                return true;
            }
        };
        titleView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {

        }
        return super.onTouchEvent(event);
    }

    private OnBackBtnClickListener backListener;

    public void setOnBackBtnClickListener(OnBackBtnClickListener listener) {
        this.backListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so every click here is a back
        // tap; without a listener it is ignored.
        if (backListener != null) {
            backListener.onBackClick();
        }
    }

    public interface OnBackBtnClickListener {
        void onBackClick();
    }
}
