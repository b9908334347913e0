// Stand-in for Qiniu PLDroid camera streaming 1.x's StreamingPreviewCallback (library not served
// here): given camera preview frames; the stand-in has no camera, so it is never called.
package com.pili.pldroid.streaming;

import android.hardware.Camera;

public interface StreamingPreviewCallback {
    void onPreviewFrame(byte[] data, Camera camera);

    boolean onPreviewFrame(byte[] bytes, int width, int height);
}
