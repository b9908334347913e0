package com.brivilio.mycs.util;

import com.brivilio.mycs.service.DownloadVideoService;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Scrambles the head of a downloaded video file, so that the copy on the storage card does not play
 * outside the app. The scrambling is an XOR: the same call on the same file restores it.
 */
public class VideoEncryptionUtil {

    private static final int HEAD_SIZE = 1024;

    private static final byte KEY = (byte) 0x5A;

    public static void encrypt(File file) {
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            byte[] head = new byte[(int) Math.min(HEAD_SIZE, raf.length())];
            raf.readFully(head);
            for (int i = 0; i < head.length; i++) {
                head[i] ^= KEY;
            }
            raf.seek(0);
            raf.write(head);
        } catch (IOException e) {
            MycsLog.error(e);
        }
    }

    public static void encryptFile(File file) {
        encrypt(file);
    }

    /** Every local segment the playlist lists. */
    public static void encryptM3u8(String playlistPath) {
        for (DownloadVideoService.DownloadInfo info : AppUtil.parsePlaylist(playlistPath)) {
            File segment = new File(info.getLocalPath());
            if (segment.exists()) {
                encrypt(segment);
            }
        }
    }

    public static void encryptPath(String playlistPath) {
        encryptM3u8(playlistPath);
    }
}
