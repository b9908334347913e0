// Stand-in for GSYVideoPlayer's exo2 module Exo2PlayerManager (library not served here): plays
// through android.media.MediaPlayer like the system engine; ExoPlayer's seek parameters map to
// MediaPlayer's seek modes.
package tv.danmaku.ijk.media.exo2;

import android.media.MediaPlayer;

import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

public class Exo2PlayerManager extends SystemPlayerManager {
    public void setSeekParameter(SeekParameters seekParameters) {
        if (SeekParameters.NEXT_SYNC.equals(seekParameters)) {
            seekMode = MediaPlayer.SEEK_NEXT_SYNC;
        } else if (SeekParameters.PREVIOUS_SYNC.equals(seekParameters)) {
            seekMode = MediaPlayer.SEEK_PREVIOUS_SYNC;
        } else if (SeekParameters.CLOSEST_SYNC.equals(seekParameters)) {
            seekMode = MediaPlayer.SEEK_CLOSEST_SYNC;
        } else if (SeekParameters.EXACT.equals(seekParameters)) {
            seekMode = MediaPlayer.SEEK_CLOSEST;
        } else {
            seekMode = -1;
        }
    }
}
