/*
 * Full-screen, non-touchable loading overlay: it inflates the video loading layout, hides its
 * title bar and spins an indeterminate progress bar. show() centres it over the given view's
 * window and dims the background. hide() dismisses only while showing, so repeated calls are
 * harmless.
 */
package com.brivilio.mycs.widget.popupWindows;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.popupWindows.base.BasePopup;

/**
 * 视频加载页
 */
public class LoadingPop extends BasePopup {

    private ProgressBar progressBar;

    public LoadingPop(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View video = inflater.inflate(R.layout.view_video_loading, null);
        initViews(video);
        // When not touchable, touch events go to the window behind the overlay.
        setTouchable(false);
        setContentView(video);
    }

    private void initViews(View view) {
        View titleBar       = view.findViewById(R.id.ll_top_bar);
        progressBar         = (ProgressBar) view.findViewById(R.id.loading_pb);

        titleBar.setVisibility(View.GONE);
        progressBar.setIndeterminate(true);
    }

    public void show(View view) {
        showAtLocation(view, Gravity.CENTER,0, 0);
        setBackgroundAlpha(0.45f);
    }

    public void hide() {
        if (isShowing()) {
            dismiss();
        }
    }
}
