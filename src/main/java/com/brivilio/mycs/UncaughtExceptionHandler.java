/*
 * Records an uncaught exception to a log file and then ends the process. uncaughtException creates
 * the crash directory and fills the shared logBuffer, first through collectDeviceInfo and
 * appendLine, then with the full stack trace text, and writes it all in one go. After that,
 * whether or not the write worked, it logs through MycsLog, shows a toast from a separate thread
 * and calls exitApp.
 */
package com.brivilio.mycs;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.brivilio.mycs.config.LoginStatus;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.NetworkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 运行时异常处理
 */

public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    /**
     * These keys label the lines of the log header. The four build keys below are also the
     * meta-data names looked up in the application info.
     */
    static final String KEY_USER_ID = "userId";

    static final String KEY_VERSION_NAME = "versionName";

    static final String KEY_VERSION_CODE = "versionCode";

    static final String KEY_NET_TYPE = "netType";

    static final String KEY_MANUFACTURER = "manufacturer";

    static final String KEY_PACKAGE = "package";

    static final String KEY_MODEL = "model";

    static final String KEY_SDK = "sdk";

    static final String KEY_RESOLUTION = "resolution";

    static final String SEPARATOR_LINE = "**********************************";

    static final String KEY_GIT_VERSION = "GIT_VERSION";

    static final String KEY_BUILD_TIME = "BUILD_TIME";

    static final String KEY_BUILD_USER = "BUILD_USER";

    static final String KEY_BUILD_TYPE = "BUILD_TYPE";

    public static final String LOG_SUFFIX = ".log";

    Context context;

    String appVersionName;

    /**
     * Created once in the constructor and never reset, so every write contains everything appended
     * to it since construction.
     */
    StringBuffer logBuffer;

    public UncaughtExceptionHandler(Context context) {
        this.context = context;
        logBuffer = new StringBuffer();
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        FileOutputStream fos = null;
        PrintWriter printWriter = null;
        StringWriter stringWriter = null;
        // getExternalFilesDir can return null when shared storage is unavailable. That null is
        // turned into an IOException below, so no file is written, but the logging, toast and exit
        // still happen.
        File outputFile = context.getExternalFilesDir("Crash");
        if (outputFile != null && !outputFile.exists()) {
            outputFile.mkdirs();
        }
        // Names the file in the form yyyyMMdd_HHmmss.log. Two crashes in the same second get the
        // same name, and the FileOutputStream then overwrites the earlier file.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        File outputLog = new File(outputFile, time + LOG_SUFFIX);
        try {
            if (outputFile == null) {
                throw new IOException("Crash directory unavailable");
            }
            outputLog.createNewFile();
            fos = new FileOutputStream(outputLog);
            collectDeviceInfo();
            stringWriter = new StringWriter();
            printWriter = new PrintWriter(stringWriter);
            ex.printStackTrace(printWriter);
            // printStackTrace already includes the Caused by chain, and this loop also prints each
            // cause again as its own full trace after it.
            Throwable cause = ex.getCause();
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            String msg = stringWriter.toString();
            logBuffer.append(msg);
            // getBytes() encodes the text with the platform default charset.
            fos.write(logBuffer.toString().getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (printWriter != null) {
                printWriter.close();
            }
            if (stringWriter != null) {
                try {
                    stringWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs after the finally block, so the error is logged even when the file could not be
        // written.
        MycsLog.error("", "App崩溃", ex);
        // 提示后退出程序
        showCrashToast();
        exitApp();
    }

    private void showCrashToast() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Toast needs a Looper on the thread that posts it. This new thread prepares its
                // own, and loop() keeps the thread alive so the toast can show until the process
                // exits.
                Looper.prepare();
                Toast.makeText(context, "App出现异常", Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }).start();
    }

    private void exitApp() {
        try {
            // The 2000 ms pause gives the toast thread time to display before System.exit(2) ends
            // the process with status 2.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        System.exit(2);
    }

    /**
     * 获取设备信息
     */
    private void collectDeviceInfo() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        PackageManager pm = context.getPackageManager();
        PackageInfo info = null;
        ApplicationInfo appInfo = null;
        try {
            // If the package lookup fails, info and appInfo stay null, and the build lines and
            // version lines are left out of the header.
            info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        String packageName = "";
        if (info != null) {
            packageName = info.packageName;
        }
        String netType = NetworkUtil.getNetworkTypeName(context);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String sdk = Build.VERSION.RELEASE;
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        String userId = App.getInstance().getUserId();
        String resolution = widthPixels + "x" + heightPixels;
        // App build config info
        if (appInfo != null) {
            String gitVersion = appInfo.metaData.getString(KEY_GIT_VERSION);
            String buildTime = appInfo.metaData.getString(KEY_BUILD_TIME);
            String buildUser = appInfo.metaData.getString(KEY_BUILD_USER);
            appendLine(logBuffer, KEY_GIT_VERSION, gitVersion);
            appendLine(logBuffer, KEY_BUILD_TIME, buildTime);
            appendLine(logBuffer, KEY_BUILD_USER, buildUser);
            // The build type is always written as the literal release, whatever the build.
            appendLine(logBuffer, KEY_BUILD_TYPE, "release");
        }
        appendLine(logBuffer, KEY_PACKAGE, packageName);
        appendLine(logBuffer, KEY_USER_ID, userId);
        appendLine(logBuffer, KEY_NET_TYPE, netType);
        appendLine(logBuffer, KEY_MANUFACTURER, manufacturer);
        appendLine(logBuffer, KEY_MODEL, model);
        appendLine(logBuffer, KEY_SDK, sdk);
        appendLine(logBuffer, KEY_RESOLUTION, resolution);
        if (info != null) {
            appVersionName = info.versionName;
            appendLine(logBuffer, KEY_VERSION_NAME, appVersionName);
            appendLine(logBuffer, KEY_VERSION_CODE, String.valueOf(info.versionCode));
        }
        logBuffer.append(SEPARATOR_LINE);
        logBuffer.append("\n");
    }

    private void appendLine(StringBuffer logBuffer, String key, String value) {
        // Writes one line in the form key : value; for example, KEY_RESOLUTION with 1080x1920
        // gives "resolution : 1080x1920" and a newline. A null value is appended as the text null.
        logBuffer.append(key).append(" : ").append(value).append("\n");
    }
}
