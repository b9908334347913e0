package com.brivilio.mycs.widget.gles;

import android.content.Context;

/**
 * The off-screen pass of the live push's preview: the streaming SDK hands each camera texture to
 * drawFrame and sends on the texture id it returns. No filter is set on it, so a frame goes on
 * unchanged (the texture it came in).
 */
public class FBO {
    private int surfaceWidth;
    private int surfaceHeight;

    public void initialize(Context context) {
    }

    public void updateSurfaceSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public int drawFrame(int texId, int texWidth, int texHeight) {
        return texId;
    }

    public void release() {
    }
}
