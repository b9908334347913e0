package com.brivilio.mycs.activity.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import com.brivilio.mycs.Config;
import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.video.CameraPreviewFrameView;
import com.pili.pldroid.streaming.CameraStreamingManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the live push screens: shows the push layout, reads the stream description from the
 * {@link Config#STREAM_JSON_KEY} extra, follows the activity's life with the subclass's
 * cameraStreamingManager (resume/pause/destroy) and starts the stream once the camera is ready.
 */
public abstract class StreamingBaseActivity extends Activity implements CameraPreviewFrameView.Listener,
        CameraStreamingManager.StreamingStateListener, CameraStreamingManager.StreamingSessionListener {
    private static final String TAG = "StreamingBaseActivity";

    protected JSONObject streamJson;
    protected CameraStreamingManager cameraStreamingManager;
    protected Handler mainHandler = new Handler(Looper.getMainLooper());
    protected boolean isEncOrientationPort = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_streaming);
        try {
            streamJson = new JSONObject(getIntent().getStringExtra(Config.STREAM_JSON_KEY));
        } catch (JSONException e) {
            Log.e(TAG, "stream json: " + e.getMessage());
        }
    }

    /**
     * Called between prepare and the listeners being set; the subclass's settings are complete, so
     * nothing is added here.
     */
    protected void configureStreamingManager() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraStreamingManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraStreamingManager.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cameraStreamingManager.destroy();
    }

    /** A tap on the preview is not used here. */
    @Override
    public boolean onPreviewTapped(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onStateChanged(int state, Object extra) {
        Log.i(TAG, "streaming state: " + state);
        if (state == CameraStreamingManager.STATE.READY) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    cameraStreamingManager.startStreaming();
                }
            }).start();
        }
    }

    @Override
    public boolean onRecordAudioFailedHandled(int code) {
        return false;
    }

    @Override
    public boolean onRestartStreamingHandled(int code) {
        return cameraStreamingManager.startStreaming();
    }

    /**
     * Shows the message as a toast; may be called off the main thread. longDuration true means
     * LENGTH_LONG.
     */
    protected void showMessage(final String message, final boolean longDuration) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(StreamingBaseActivity.this, message,
                        longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }
}
