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
    public interface PhoneListener {
        void onCallStart();

        void onCallEnd();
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
            phoneListener.onCallStart();
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            phoneListener.onCallEnd();
        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            phoneListener.onCallStart();
        }
    }
}
