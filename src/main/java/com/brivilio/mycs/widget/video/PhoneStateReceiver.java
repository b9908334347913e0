package com.brivilio.mycs.widget.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Tells the player when a phone call starts (an outgoing call, or the phone ringing or off the hook)
 * and when it ends (idle again), so playback can pause for the call.
 */
public class PhoneStateReceiver extends BroadcastReceiver {
    /** The players name the two calls differently; each implements its pair. */
    public interface PhoneListener {
        default void onCallStart() {
        }

        default void onCallEnd() {
        }

        default void onCallStarted() {
        }

        default void onCallEnded() {
        }
    }

    private PhoneListener phoneListener;

    public void setPhoneListener(PhoneListener listener) {
        phoneListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (phoneListener == null) {
            return;
        }
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            callStarted();
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            phoneListener.onCallEnd();
            phoneListener.onCallEnded();
        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            callStarted();
        }
    }

    private void callStarted() {
        phoneListener.onCallStart();
        phoneListener.onCallStarted();
    }
}
