package com.brivilio.mycs.http;

import com.brivilio.mycs.util.MycsLog;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载器
 *
 */
public class Downloader {
    public static interface OnProgressUpdateListener {
        /**
         * 更新进度条
         *
         * @param completeSize
         * 		当前完成的大小
         * @param fileSize
         * 		文件总大小
         */
        void onProgressUpdate(long completeSize, long fileSize);

        /**
         * 下载完成
         */
        void onComplete();

        void onError(Exception e);
    }

    /**
     * setDownload(false) clears this flag, which stops the copy loop after the current chunk.
     */
    private volatile boolean isDownload = true;

    /**
     * 下载文件
     *
     * @param downloadUrl
     * 		下载的url
     * @param rs
     * 		文件
     * @param startPosition
     * 		开始下载的位置
     * @param maxTry
     * 		最大重试次数
     * @param listener
     * 		下载进度变化的监听者
     * @return 下载是否完成
     */
    public boolean downloadFile(String downloadUrl, RandomAccessFile rs, long startPosition, int maxTry,
                                OnProgressUpdateListener listener) {
        // A maxTry of 0 or less becomes 1, so there is always at least one attempt. A maxTry of 3
        // runs with maxTry at 2, 1 and 0, which is three attempts.
        maxTry = maxTry > 0 ? maxTry : 1;

        // When maxTry reaches 0 this is the last attempt, and onError is reported only then.
        while (--maxTry >= 0) {
            HttpURLConnection conn = null;
            InputStream in = null;
            boolean finished = false;
            try {
                conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
                conn.setRequestMethod("GET");
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setConnectTimeout(300 * 1000);
                conn.setReadTimeout(60 * 1000);
                conn.setAllowUserInteraction(true);

                // Asks for the bytes from startPosition to the end so an earlier partial download
                // can resume.
                conn.setRequestProperty("Range", "bytes=" + startPosition + "-");

                if (conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL
                        && conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    if (maxTry == 0 && listener != null) {
                        // A bad status reports onError with a null exception, so the listener must
                        // accept null.
                        listener.onError(null);
                    }
                    continue;
                }

                // A 206 reply, the server honouring the range, is written from startPosition. A 200
                // reply sends the whole file, which is written from 0. Each attempt seeks, so a retry
                // writes over what an earlier attempt wrote.
                long offset = conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL ? startPosition : 0;
                rs.seek(offset);

                in = new BufferedInputStream(conn.getInputStream(), 8 * 1024);
                byte buffer[] = new byte[8 * 1024];
                int len;

                // This is the total file size, and -1 when unknown: the length sent plus offset.
                // downloadSize also starts at offset.
                long fileSize = conn.getContentLength();
                if (fileSize != -1) {
                    fileSize += offset;
                }
                long downloadSize = offset;
                while (isDownload && (len = in.read(buffer)) != -1) {
                    rs.write(buffer, 0, len);
                    downloadSize += len;
                    if (listener != null) {
                        listener.onProgressUpdate(downloadSize, fileSize);
                    }
                }

                // A cleared isDownload means the download was stopped. It returns false with
                // neither onComplete nor onError.
                finished = true;
                if (isDownload) {
                    if (listener != null) {
                        listener.onComplete();
                    }
                    MycsLog.info("downloader", "download file(" + downloadUrl + ") success");
                    return true;
                } else {
                    //未下载完
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                MycsLog.info("downloader", "connect error:" + e.getMessage());

                if (maxTry == 0 && listener != null) {
                    listener.onError(e);
                }
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                    // rs is closed when the download ends or after the last attempt, so the caller
                    // must not use it after this method.
                    if (rs != null && (finished || maxTry == 0)) {
                        rs.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }

        MycsLog.info("downloader", "download file(" + downloadUrl + ") failed");
        return false;
    }

    /**
     * 设置是否继续下载，设为false时停止下载
     *
     * @param isDownload
     * 		是否在下载
     */
    public void setDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }
}
