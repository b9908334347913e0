// Stand-in for AppUpdate 3.x (azhon, com.azhon.appupdate.manager.DownloadManager): download() shows the new
// version's name and description in a dialog (no cancel button when the upgrade is forced); "升级" downloads the
// apk with HttpURLConnection into the download path (progress in a notification when asked), then opens the
// installer on it through a FileProvider of authority <package>.fileprovider (the app's provider). An apk whose version code is not
// above the app's own is not offered ("当前已是最新版本" when setShowNewerToast).
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * This stub asks with a plain system AlertDialog and downloads on a bare thread, whereas the
 * library shows its own update dialog and downloads in its own service.
 */
public class DownloadManager {

    private static final String TAG = "AppUpdate";
    private static final String CHANNEL = "appUpdate";
    private static final int NOTIFICATION_ID = 1011;
    private static DownloadManager instance;

    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private String downloadPath;
    private int apkVersionCode;
    private String apkVersionName = "";
    private String apkDescription = "";
    private boolean downloading;

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context;
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration == null ? new UpdateConfiguration() : configuration;
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName == null ? "" : apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription == null ? "" : apkDescription;
        return this;
    }

    public void download() {
        if (apkUrl == null || apkName == null || downloadPath == null) {
            throw new IllegalArgumentException("apkUrl, apkName and downloadPath are required");
        }
        if (apkVersionCode <= appVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        final boolean forced = configuration.isForcedUpgrade();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + apkVersionName)
                .setMessage(apkDescription)
                .setCancelable(!forced)
                .setPositiveButton("升级", (d, w) -> {
                    click(OnButtonClickListener.UPGRADE);
                    startDownload();
                });
        if (!forced) {
            builder.setNegativeButton("取消", (d, w) -> click(OnButtonClickListener.CANCEL));
        }
        builder.show();
    }

    private void click(int id) {
        if (configuration.getButtonClickListener() != null) {
            configuration.getButtonClickListener().onButtonClick(id);
        }
    }

    private int appVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void log(String message) {
        if (configuration.isEnableLog()) {
            Log.d(TAG, message);
        }
    }

    private void startDownload() {
        if (downloading) {
            return;
        }
        downloading = true;
        final Context app = context.getApplicationContext();
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        final File apk = new File(downloadPath, apkName);
        final String url = apkUrl;
        post(() -> {
            if (listener != null) {
                listener.start();
            }
        });
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                File dir = apk.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                log("download " + url + " to " + apk);
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);
                if (conn.getResponseCode() >= 300) {
                    throw new IOException("HTTP " + conn.getResponseCode());
                }
                final int max = conn.getContentLength();
                int progress = 0;
                int lastPercent = -1;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        progress += n;
                        int percent = max > 0 ? (int) (progress * 100L / max) : -1;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            final int p = progress;
                            post(() -> {
                                notifyProgress(app, max, p);
                                if (listener != null) {
                                    listener.downloading(max, p);
                                }
                            });
                        }
                    }
                }
                post(() -> {
                    downloading = false;
                    cancelNotification(app);
                    if (listener != null) {
                        listener.done(apk);
                    }
                    if (configuration.isJumpInstallPage()) {
                        install(app, apk, listener);
                    }
                });
            } catch (final IOException e) {
                post(() -> {
                    downloading = false;
                    cancelNotification(app);
                    if (listener != null) {
                        listener.error(e);
                    }
                });
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }, "appupdate-download").start();
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }

    private void notifyProgress(Context app, int max, int progress) {
        if (!configuration.isShowNotification()) {
            return;
        }
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "AppUpdate", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder b = new NotificationCompat.Builder(app, CHANNEL)
                .setSmallIcon(smallIcon)
                .setContentTitle(apkName)
                .setOnlyAlertOnce(true)
                .setProgress(Math.max(max, 0), progress, max <= 0);
        nm.notify(NOTIFICATION_ID, b.build());
    }

    private void cancelNotification(Context app) {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(NOTIFICATION_ID);
        }
    }

    private void install(Context app, File apk, OnDownloadListener listener) {
        try {
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", apk)
                    : Uri.fromFile(apk);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            app.startActivity(intent);
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.error(e);
            }
        }
    }
}
