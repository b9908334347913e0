// Stand-in for GSYVideoPlayer's GSYVideoType (library not served here): the global display-ratio
// and decoder settings the app sets before playing.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;

    private static int sShowType = SCREEN_TYPE_DEFAULT;
    private static boolean sMediaCodec;

    public static void setShowType(int type) {
        sShowType = type;
    }

    /** Android's MediaPlayer decodes in hardware already; the flag is only remembered. */
    public static void enableMediaCodec() {
        sMediaCodec = true;
    }
}
