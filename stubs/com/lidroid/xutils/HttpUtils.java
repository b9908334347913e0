// Stand-in for xUtils 2 (lidroid, com.lidroid.xutils.HttpUtils): downloads a URL to a file on a background thread
// with HttpURLConnection (resuming a partial file with a Range request when asked; with autoRename the name the
// server gives in Content-Disposition is used in the target's folder) and reports on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HttpHandler<File> download(final String url, final String target, final boolean autoResume,
                                      final boolean autoRename, final RequestCallBack<File> callBack) {
        final HttpHandler<File> handler = new HttpHandler<>();
        // A new thread per download here; xUtils runs requests on its own shared thread pool.
        Thread worker = new Thread(() -> {
            try {
                File file = fetch(url, new File(target), autoResume, autoRename, handler);
                // Only onSuccess or onFailure is called here; xUtils's callback also gets onStart
                // and onLoading progress calls.
                post(handler, () -> callBack.onSuccess(new ResponseInfo<>(file)));
            } catch (HttpException e) {
                post(handler, () -> callBack.onFailure(e, e.getMessage()));
            }
        }, "xutils-download");
        worker.start();
        return handler;
    }

    private void post(HttpHandler<File> handler, Runnable r) {
        mainHandler.post(() -> {
            // After cancel no callback runs here, whereas xUtils reports a cancel through
            // onCancelled.
            if (!handler.isCancelled()) {
                r.run();
            }
        });
    }

    private static File fetch(String url, File target, boolean autoResume, boolean autoRename, HttpHandler<File> handler)
            throws HttpException {
        HttpURLConnection conn = null;
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            long have = autoResume && target.exists() ? target.length() : 0;
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (have > 0) {
                conn.setRequestProperty("Range", "bytes=" + have + "-");
            }
            int code = conn.getResponseCode();
            if (code == 416 && have > 0) {
                return target;
            }
            if (code >= 300) {
                throw new HttpException(code, conn.getResponseMessage(), null);
            }
            boolean append = have > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            File out = target;
            String disposition = conn.getHeaderField("Content-Disposition");
            if (autoRename && disposition != null && disposition.contains("filename=")) {
                String name = disposition.substring(disposition.indexOf("filename=") + 9).replace("\"", "").trim();
                if (!name.isEmpty()) {
                    out = new File(target.getParentFile(), new File(name).getName());
                }
            }
            try (InputStream in = conn.getInputStream(); OutputStream os = new FileOutputStream(out, append)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (handler.isCancelled()) {
                        throw new IOException("cancelled");
                    }
                    os.write(buf, 0, n);
                }
            }
            return out;
        } catch (IOException e) {
            throw new HttpException(0, e.getMessage(), e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
