package com.norsarix.simgalibrary.utils;

import android.app.Application;
import android.content.Context;

import java.io.File;

/**
 * The SDK's file folders: the cache folder on external storage when there is one, else the
 * internal cache.
 */
public class SdCardUtil {
    public static String FILE_DIR;

    public static void initFileDir(Application application) {
        File dir = new File(getExternalCacheDir(application), "files");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FILE_DIR = dir.getAbsolutePath();
    }

    public static String getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}
