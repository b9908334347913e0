// Stand-in for GSYVideoPlayer's PlayerFactory (library not served here): remembers which
// playback engine the app chose and makes one for each prepare.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> sPlayerManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayerManager = playManager;
    }

    public static IPlayerManager getPlayManager() {
        if (sPlayerManager == null) {
            sPlayerManager = SystemPlayerManager.class;
        }
        try {
            return sPlayerManager.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
