// Stand-in for GSYVideoPlayer's OrientationUtils (library not served here): turns the Activity
// to landscape and back when the fullscreen button asks for it.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private boolean mEnable = true;
    private int mIsLand;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        mActivity = activity;
        mVideoPlayer = videoPlayer;
    }

    /** Landscape when portrait, portrait when landscape. */
    public void resolveByClick() {
        if (mIsLand == 0) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mIsLand = 1;
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = 0;
        }
    }

    /** Back to portrait; returns how long (ms) the caller should wait for the turn, 0 if none. */
    public int backToProtVideo() {
        if (mIsLand > 0) {
            mIsLand = 0;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return 500;
        }
        return 0;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    /** There is no orientation sensor listener to stop; kept for the callers' life cycle. */
    public void releaseListener() {
        mEnable = false;
    }
}
