// Stand-in for Qiniu PLDroid camera streaming 1.x's CameraStreamingManager (library not served
// here). There is no camera capture or RTMP stack here: prepare keeps the settings, and resuming
// (opening the camera), starting a stream, the torch, switching camera and frame capture all answer
// false / do nothing; no listener is called, since nothing happens (the camera never gets READY).
package com.pili.pldroid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.pili.pldroid.streaming.widget.AspectFrameLayout;

public class CameraStreamingManager {
    public enum EncodingType {
        SW_VIDEO_WITH_SW_AUDIO_CODEC, HW_VIDEO_WITH_HW_AUDIO_CODEC
    }

    public static class STATE {
        public static final int READY = 1;
    }

    public interface StreamingStateListener {
        void onStateChanged(int state, Object extra);
    }

    public interface StreamingSessionListener {
        boolean onRecordAudioFailedHandled(int code);

        boolean onRestartStreamingHandled(int code);
    }

    private final Context context;
    private CameraStreamingSetting cameraSetting;
    private MicrophoneStreamingSetting microphoneSetting;
    private StreamingProfile profile;
    private StreamingStateListener stateListener;
    private StreamingPreviewCallback previewCallback;
    private SurfaceTextureCallback surfaceTextureCallback;
    private StreamingSessionListener sessionListener;
    private StreamStatusCallback streamStatusCallback;

    public CameraStreamingManager(Context context, AspectFrameLayout layout, GLSurfaceView view, EncodingType type) {
        this.context = context;
    }

    public boolean prepare(CameraStreamingSetting setting, MicrophoneStreamingSetting mic, StreamingProfile profile) {
        cameraSetting = setting;
        microphoneSetting = mic;
        this.profile = profile;
        return true;
    }

    public void setStreamingStateListener(StreamingStateListener listener) {
        stateListener = listener;
    }

    public void setStreamingPreviewCallback(StreamingPreviewCallback callback) {
        previewCallback = callback;
    }

    public void setSurfaceTextureCallback(SurfaceTextureCallback callback) {
        surfaceTextureCallback = callback;
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
        sessionListener = listener;
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
        streamStatusCallback = callback;
    }

    public void setStreamingProfile(StreamingProfile profile) {
        this.profile = profile;
    }

    /** No camera can be opened here. */
    public boolean resume() {
        return false;
    }

    public void pause() {
    }

    public void destroy() {
    }

    /** No stream can be sent here. */
    public boolean startStreaming() {
        return false;
    }

    public boolean stopStreaming() {
        return false;
    }

    public boolean turnLightOn() {
        return false;
    }

    public boolean turnLightOff() {
        return false;
    }

    public boolean switchCamera() {
        return false;
    }

    /** No camera frame exists, so the callback is not called. */
    public void captureFrame(int width, int height, FrameCapturedCallback callback) {
    }

    public void notifyActivityOrientationChanged() {
    }
}
