// Stand-in for Umeng U-Share's UMImage (library not served here): an image to share, given as a
// URL, a bitmap, a drawable resource or bytes, with an optional thumbnail.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends UMediaObject {
    private final Object source;
    private UMImage thumb;

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, byte[] data) {
        source = data;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
