// Stand-in for the Aliyun live pusher SDK's AlivcLivePusher (library not served here). There is
// no camera capture or RTMP stack here: the preview stays empty (no onPreviewStarted), and
// startPush reports onConnectFail to the network listener from a thread of its own, as the SDK
// calls its listeners; nothing is ever streamed.
package com.alivc.live.pusher;

import android.content.Context;
import android.view.SurfaceView;

public class AlivcLivePusher {
    private Context context;
    private AlivcLivePushConfig config;
    private SurfaceView previewView;
    private String pushUrl;
    private boolean paused;
    private AlivcLivePushInfoListener infoListener;
    private AlivcLivePushNetworkListener networkListener;
    private AlivcLivePushErrorListener errorListener;

    public void init(Context context, AlivcLivePushConfig config) {
        if (context == null || config == null) {
            throw new IllegalArgumentException("context and config are required");
        }
        this.context = context.getApplicationContext();
        this.config = config;
    }

    private void checkInit() {
        if (config == null) {
            throw new IllegalStateException("AlivcLivePusher is not initialised");
        }
    }

    /** Keeps the view; no camera frames are drawn into it. */
    public void startPreview(SurfaceView surfaceView) {
        checkInit();
        previewView = surfaceView;
    }

    public void startPreviewAsync(SurfaceView surfaceView) {
        startPreview(surfaceView);
    }

    /** Cannot connect: tells the network listener onConnectFail on a pusher thread. */
    public void startPush(String url) {
        checkInit();
        pushUrl = url;
        final AlivcLivePushNetworkListener listener = networkListener;
        if (listener != null) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    listener.onConnectFail(AlivcLivePusher.this);
                }
            }, "AlivcLivePusher");
            thread.setDaemon(true);
            thread.start();
        }
    }

    public void switchCamera() {
        checkInit();
        config.setCameraType(config.getCameraType() == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT
                ? AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK : AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT);
    }

    public void pause() {
        checkInit();
        paused = true;
    }

    public void resume() {
        checkInit();
        paused = false;
    }

    public void resumeAsync() {
        resume();
    }

    /** No background music plays here. */
    public void resumeBGM() {
        checkInit();
    }

    /** No local recording runs here. */
    public void stopLocalRecord() {
    }

    public void destroy() {
        previewView = null;
        pushUrl = null;
        config = null;
        infoListener = null;
        networkListener = null;
        errorListener = null;
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
        infoListener = listener;
    }

    public void setLivePushNetworkListener(AlivcLivePushNetworkListener listener) {
        networkListener = listener;
    }

    public void setLivePushErrorListener(AlivcLivePushErrorListener listener) {
        errorListener = listener;
    }
}
