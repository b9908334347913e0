package com.brivilio.mycs.doula.listener;

/**
 * The user let go of a row's seek bar. extralValue is the position to seek to, in milliseconds.
 */
public interface OnSeekChangedListener {

    void onSeek(int progress, long extralValue);
}
