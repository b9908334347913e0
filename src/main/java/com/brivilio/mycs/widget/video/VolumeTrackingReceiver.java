/*
 * Keeps the music stream volume and the app-wide volume state in step. The constructor reads the
 * stream's current and maximum levels and reports both to the App singleton. After that, a
 * broadcast sets the stream to a level carried in its intent, while increaseVolume and
 * decreaseVolume move it by one system step. Every path ends by reporting the resulting level
 * through reportVolume.
 */
package com.brivilio.mycs.widget.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.brivilio.mycs.App;

public class VolumeTrackingReceiver extends BroadcastReceiver {

    private static final int VOLUME_STEPS = 15;

    private int currentVolume;
    private int maxVolume;
    private AudioManager audioManager;

    /**
     * App.getInstance() must already be available when this is constructed, because the
     * AudioManager comes from the application context rather than from a passed Context.
     */
    public VolumeTrackingReceiver() {
        // Get the AudioManager
        audioManager = (AudioManager)
                App.getInstance().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        // Get volume information
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Report the initial volume levels
        reportVolume(currentVolume);
        reportMaxVolume(maxVolume);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields 0, so such a broadcast sets the stream to its lowest level.
        currentVolume = intent.getIntExtra("volume_broadcast", 0);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
        reportVolume(currentVolume);
    }

    private void reportVolume(int volume) {
        App.getInstance().setVolume(volume);
    }

    private void reportMaxVolume(int volume) {
        App.getInstance().setMaxVolume(volume);
    }

    public int increaseVolume() {

        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
        // The reported value is re-read from the stream after the adjustment, so it matches the
        // step the system actually applied.
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        currentVolume = (currentVolume > maxVolume) ? maxVolume : currentVolume;
        reportVolume(currentVolume);

        return currentVolume;
    }

    public int decreaseVolume() {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The result is clamped at 0, so a negative reading is never reported.
        currentVolume = (currentVolume < 0) ? 0 : currentVolume;
        reportVolume(currentVolume);

        return currentVolume;
    }
    
}
