package com.brivilio.mycs.utils;

import java.io.File;

/**
 * Sizes of files and folders on disk.
 */
public class DataCleanUtils {

    /**
     * Size in bytes of the file, or of everything under the folder.
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        File[] fileList = file.listFiles();
        if (fileList == null) {
            return file.length();
        }
        for (File f : fileList) {
            if (f.isDirectory()) {
                size = size + getFolderSize(f);
            } else {
                size = size + f.length();
            }
        }
        return size;
    }
}
