// Stand-in for the Aliyun short-video kit's DownloaderManager (library not served here): the
// kit's resource downloader. Nothing is downloaded by the stand-in; init only keeps the context.
package com.aliyun.svideo.downloader;

import android.content.Context;

public class DownloaderManager {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }
}
