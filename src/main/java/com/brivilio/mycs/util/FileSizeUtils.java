package com.brivilio.mycs.util;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Sizes of files as text (B, KB, MB, GB), and the size of a file or folder on disk.
 */
public class FileSizeUtils {

    /** A size in bytes; isInteger drops the decimals. */
    public static String formatFileSize(long size, boolean isInteger) {
        DecimalFormat df = new DecimalFormat(isInteger ? "#0" : "#0.#");
        if (size < 1024) {
            return df.format((double) size) + "B";
        } else if (size < 1024 * 1024) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format((double) size / (1024 * 1024)) + "MB";
        }
        return df.format((double) size / (1024 * 1024 * 1024)) + "GB";
    }

    public static String formatSize(long size, boolean isInteger) {
        return formatFileSize(size, isInteger);
    }

    /** Bytes of a file, or of all files under a folder. */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFileSize(f);
            }
        }
        return size;
    }
}
