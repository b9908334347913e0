package com.brivilio.mycs.widget.video;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brivilio.mycs.App;

/**
 * Sets the music stream's volume from a drag on the player (in percent of the full volume) and
 * shows the new level for a moment.
 */
public class VideoVolumeView extends TextView {

    private static final int SHOW_TIME = 1000;

    private final AudioManager audioManager;
    /** The level in percent, kept between drags so that small steps add up. */
    private int percent;
    private int lastVolume = -1;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public VideoVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Returns the new level in percent (0-100). */
    public int adjustVolume(int distance) {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // the volume was changed elsewhere (keys): start from it
        if (current != lastVolume) {
            percent = max > 0 ? current * 100 / max : 0;
        }
        percent = Math.max(0, Math.min(100, percent + distance));
        lastVolume = percent * max / 100;
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, lastVolume, 0);
        App.getInstance().setVolume(lastVolume);

        setText("音量 " + percent + "%");
        setVisibility(VISIBLE);
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, SHOW_TIME);
        return percent;
    }
}
