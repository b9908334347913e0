// Stand-in for GSYVideoPlayer's GSYVideoADManager (library not served here): a second shared
// video manager used by ad players, so an ad plays beside the main video.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoADManager extends GSYVideoBaseManager {
    private static GSYVideoADManager videoManager;

    public static synchronized GSYVideoADManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoADManager();
        }
        return videoManager;
    }

    public static void releaseAllVideos() {
        GSYVideoADManager manager = instance();
        if (manager.listener() != null) {
            manager.listener().onCompletion();
        }
        manager.releaseMediaPlayer();
    }

    public static boolean backFromWindowFull(Context context) {
        return GSYBaseVideoPlayer.backFromFull(context, instance());
    }
}
