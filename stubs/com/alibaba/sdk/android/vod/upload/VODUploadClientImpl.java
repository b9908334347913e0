// Stand-in for the Aliyun VOD upload SDK's VODUploadClientImpl (library not served here). It
// uploads each added file itself: start() reports onUploadStarted (where the app sets the upload
// auth and address it got from its own server), then sends the file with an HTTP PUT to the
// upload address, which must be an http(s) URL, with the auth in the Authorization header. A 2xx
// answer gives onUploadProgress and onUploadSucceed; anything else gives onUploadFailed. The
// callbacks run on the main thread, the transfer on a worker thread.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VODUploadClientImpl implements VODUploadClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new ArrayList<>();
    private final Map<UploadFileInfo, String[]> authAndAddress = new HashMap<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        authAndAddress.put(info, new String[]{uploadAuth, uploadAddress});
    }

    /** The auth is only ever asked for again after onUploadTokenExpired, which is never reported here. */
    @Override
    public void resumeWithAuth(String uploadAuth) {
    }

    @Override
    public void start() {
        final List<UploadFileInfo> toUpload = new ArrayList<>(files);
        files.clear();
        for (final UploadFileInfo info : toUpload) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onUploadStarted(info);
                    }
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            upload(info);
                        }
                    }, "VODUpload").start();
                }
            });
        }
    }

    private void upload(final UploadFileInfo info) {
        String[] pair = authAndAddress.get(info);
        String auth = pair == null ? null : pair[0];
        String address = pair == null ? null : pair[1];
        File file = new File(info.getFilePath());
        if (address == null || !(address.startsWith("http://") || address.startsWith("https://"))) {
            failed(info, "InvalidUploadAddress", "upload address is not an http(s) URL: " + address);
            return;
        }
        if (!file.isFile()) {
            failed(info, "FileNotExist", "no file at " + info.getFilePath());
            return;
        }
        final long total = file.length();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(total);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            if (auth != null) {
                connection.setRequestProperty("Authorization", auth);
            }
            OutputStream out = connection.getOutputStream();
            InputStream in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
            final int code = connection.getResponseCode();
            if (code / 100 != 2) {
                failed(info, "HTTP" + code, "upload answered HTTP " + code);
                return;
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onUploadProgress(info, total, total);
                        callback.onUploadSucceed(info, new VodUploadResult());
                    }
                }
            });
        } catch (Exception e) {
            failed(info, "NetworkError", String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void failed(final UploadFileInfo info, final String code, final String message) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onUploadFailed(info, code, message);
                }
            }
        });
    }
}
