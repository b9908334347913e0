package com.brivilio.mycs.google.volley.toolbox;

/**
 * The served Volley's pool of byte buffers.
 */
public class ByteArrayPool extends com.android.volley.toolbox.ByteArrayPool {

    public ByteArrayPool(int sizeLimit) {
        super(sizeLimit);
    }
}
