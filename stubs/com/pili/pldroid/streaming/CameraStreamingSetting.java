// Stand-in for Qiniu PLDroid camera streaming 1.x's CameraStreamingSetting (library not served
// here): camera settings, kept.
package com.pili.pldroid.streaming;

/**
 * Each setter only stores its value and returns this for chaining. Nothing in this stub reads the
 * values back, unlike the library, where prepare applies them to the camera.
 */
public class CameraStreamingSetting {
    public enum PREVIEW_SIZE_LEVEL {
        SMALL, MEDIUM, LARGE
    }

    public enum PREVIEW_SIZE_RATIO {
        RATIO_4_3, RATIO_16_9
    }

    private int cameraId;
    private boolean continuousFocusModeEnabled;
    private boolean recordingHint;
    private int resetTouchFocusDelayInMs;
    private String focusMode;
    private PREVIEW_SIZE_LEVEL prvSizeLevel;
    private PREVIEW_SIZE_RATIO prvSizeRatio;

    public CameraStreamingSetting setCameraId(int cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public CameraStreamingSetting setContinuousFocusModeEnabled(boolean enabled) {
        continuousFocusModeEnabled = enabled;
        return this;
    }

    public CameraStreamingSetting setRecordingHint(boolean recordingHint) {
        this.recordingHint = recordingHint;
        return this;
    }

    public CameraStreamingSetting setResetTouchFocusDelayInMs(int delay) {
        resetTouchFocusDelayInMs = delay;
        return this;
    }

    public CameraStreamingSetting setFocusMode(String focusMode) {
        this.focusMode = focusMode;
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeLevel(PREVIEW_SIZE_LEVEL level) {
        prvSizeLevel = level;
        return this;
    }

    public CameraStreamingSetting setCameraPrvSizeRatio(PREVIEW_SIZE_RATIO ratio) {
        prvSizeRatio = ratio;
        return this;
    }
}
