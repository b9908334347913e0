package com.brivilio.mycs.util;

import com.brivilio.mycs.db.helper.DownloadHelper;

/**
 * The player's look-up of its downloaded videos.
 */
public class VideoUtil {

    /** Whether the video is in the download table as fully downloaded for the user. */
    public static boolean isDownloaded(int videoId) {
        return DownloadHelper.getInstance().isDownloaded(videoId);
    }
}
