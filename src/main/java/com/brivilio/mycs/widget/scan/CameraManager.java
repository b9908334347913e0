package com.brivilio.mycs.widget.scan;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;

import java.io.IOException;

/**
 * Opens the back camera for the QR scanner and tells the size of its preview frames.
 */
public class CameraManager {
    private final Context context;
    private Camera camera;
    private Point cameraResolution;

    public CameraManager(Context context) {
        this.context = context;
    }

    /**
     * Throws IOException when the device has no back camera; a camera that cannot be opened throws
     * RuntimeException (from Camera.open).
     */
    public void openCamera() throws IOException {
        camera = Camera.open();
        if (camera == null) {
            throw new IOException("no back-facing camera");
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        cameraResolution = new Point(size.width, size.height);
    }

    public Camera getCamera() {
        return camera;
    }

    /** The preview frame size: x = width, y = height, as the camera delivers it (landscape). */
    public Point getCameraResolution() {
        return cameraResolution;
    }
}
