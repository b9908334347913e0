package com.brivilio.mycs.widget.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import com.brivilio.mycs.R;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

/**
 * Player of a live replay: picks the "标清" source of the given qualities (else the first), uses
 * the landscape layout when full screen, and follows the screen's rotation into and out of full
 * screen.
 */
public class SmartPickVideo extends StandardGSYVideoPlayer {

    public SmartPickVideo(Context context) {
        super(context);
    }

    public SmartPickVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SmartPickVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return mIfCurrentIsFullscreen ? R.layout.sample_video_land : R.layout.sample_video_normal;
    }

    public boolean setUp(List<SwitchVideoModel> url, boolean cacheWithPlay, String title) {
        if (url.size() < 1) {
            return false;
        }
        int position = 0;
        for (int i = 0; i < url.size(); i++) {
            if ("标清".equals(url.get(i).getName())) {
                position = i;
                break;
            }
        }
        return setUp(url.get(position).getUrl(), cacheWithPlay, title);
    }

    /**
     * Landscape opens the full-screen player, portrait leaves it, once playback has started.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (!mHadPlay) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen && getFullWindowPlayer() == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (getFullWindowPlayer() != null) {
            backFromFull(activity, getGSYVideoManager());
        }
    }
}
