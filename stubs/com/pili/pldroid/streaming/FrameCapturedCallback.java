// Stand-in for Qiniu PLDroid camera streaming 1.x's FrameCapturedCallback (library not served
// here): given a captured frame; the stand-in captures none.
package com.pili.pldroid.streaming;

import android.graphics.Bitmap;

public interface FrameCapturedCallback {
    void onFrameCaptured(Bitmap bitmap);
}
