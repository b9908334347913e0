// Stand-in for Qiniu PLDroid camera streaming 1.x's SurfaceTextureCallback (library not served
// here): the GL surface of the preview; the stand-in draws none, so it is never called.
package com.pili.pldroid.streaming;

public interface SurfaceTextureCallback {
    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onSurfaceDestroyed();

    int onDrawFrame(int texId, int texWidth, int texHeight);
}
