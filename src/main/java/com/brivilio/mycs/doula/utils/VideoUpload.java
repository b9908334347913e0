package com.brivilio.mycs.doula.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Helpers of the video upload.
 */
public class VideoUpload {

    /**
     * The first frame of the local video at path, used as its cover; null when it can't be read.
     */
    public static Bitmap getLocalVideoBitmap(String path) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
