/*
 * Starts a background thread in which Glide fetches the image at url, and logs the URL and any
 * failure to standard output; the caller returns at once and gets no result.
 */
package com.brivilio.mycs.app.net.download;

import android.app.Activity;

import com.bumptech.glide.Glide;

import java.io.File;

public class DownloadTool {
    public static void downloadImage(Activity context, final String url) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    System.out.println("download->url:" + url);
                    // get() blocks this worker thread until the fetch finishes or fails.
                    File imageFile = Glide.with(context)
                            .downloadOnly()
                            .load(url)
                            .submit()
                            .get();
                } catch (Exception e) {
                    System.out.println("download->Exception:" + e.getMessage());
                }
            }
        }.start();
    }
}
