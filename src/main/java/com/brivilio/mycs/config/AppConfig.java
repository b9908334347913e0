package com.brivilio.mycs.config;

import android.net.Uri;

import com.brivilio.mycs.Constants;

import java.io.File;

/**
 * Where the older version keeps its files on external storage (under {@link Constants.Paths#EXTERNAL_ROOT_DIR}):
 * the avatar and photos taken or cropped, the cache, and the downloaded videos.
 */
public class AppConfig {

    private static final String ROOT = Constants.Paths.EXTERNAL_ROOT_DIR;

    private static File file(String dir, String name) {
        File d = new File(ROOT + dir);
        d.mkdirs();
        return new File(d, name);
    }

    public static File getAvatarFile() {
        return file("image/", "avatar.png");
    }

    public static Uri getAvatarImageUri() {
        return Uri.fromFile(getAvatarFile());
    }

    /** Where the camera writes a photo. */
    public static Uri getCameraOutput() {
        return Uri.fromFile(file("image/", "camera.jpg"));
    }

    public static Uri getSmallPhotoOutput() {
        return Uri.fromFile(file("image/", "photo_small.jpg"));
    }

    public static Uri getLargePhotoOutput() {
        return Uri.fromFile(file("image/", "photo_large.jpg"));
    }

    public static File getCropImageFile() {
        return file("image/", "crop.png");
    }

    public static String getCachePath() {
        return ROOT + "cache/";
    }

    public static String getCacheDirPath() {
        return getCachePath();
    }

    public static String getVideoFilePath(int videoId) {
        return ROOT + "video/" + videoId + ".mp4";
    }

    public static String getLocalVideoPath(int videoId) {
        return getVideoFilePath(videoId);
    }
}
