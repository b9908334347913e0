/*
 * Holds one AdVideoPlayer for the whole process, built lazily on the first getPlayer call with the
 * application context.
 */
package com.brivilio.mycs.utils;

import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.widget.player.AdVideoPlayer;

public class VideoFactory {

    private VideoFactory() {
    }

    private static volatile AdVideoPlayer mInstance = null;

    /**
     * Double-checked locking: the volatile field and the second check inside the lock keep two
     * threads from each building a player.
     */
    public static AdVideoPlayer getPlayer() {
        if (mInstance == null) {
            synchronized (VideoFactory.class) {
                if (mInstance == null) {
                    mInstance = new AdVideoPlayer(BaseApplication.getContext());
                }
            }
        }
        return mInstance;
    }
}
