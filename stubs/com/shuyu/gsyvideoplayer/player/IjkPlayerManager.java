// Stand-in for GSYVideoPlayer's IjkPlayerManager (library not served here): ijkplayer's native
// engine is not available, so this hands playback on to android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager extends SystemPlayerManager {
}
