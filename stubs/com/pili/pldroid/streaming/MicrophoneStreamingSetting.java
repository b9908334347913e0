// Stand-in for Qiniu PLDroid camera streaming 1.x's MicrophoneStreamingSetting (library not served
// here): microphone settings, kept.
package com.pili.pldroid.streaming;

public class MicrophoneStreamingSetting {
    private boolean bluetoothSCOEnabled;

    public MicrophoneStreamingSetting setBluetoothSCOEnabled(boolean enabled) {
        bluetoothSCOEnabled = enabled;
        return this;
    }
}
