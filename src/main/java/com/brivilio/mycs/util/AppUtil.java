/*
 * Static helpers for downloads, playlist parsing, clearing and sizing caches, looking up the
 * package version and checking services. The playlist parser turns each segment line into a
 * DownloadInfo whose local path lies under /mnt/sdcard/mycs/. downloadFile2 writes to that same
 * directory, and getCacheSize counts it. clearCache removes the configured cache directory and the
 * context cache directory, then calls DownloadHelper.clearAll. The lazily created instance holds
 * no state of its own.
 */
package com.brivilio.mycs.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brivilio.mycs.Constants;
import com.brivilio.mycs.config.AppConfig;
import com.brivilio.mycs.db.helper.DownloadHelper;
import com.brivilio.mycs.http.Downloader;
import com.brivilio.mycs.service.DownloadVideoService;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AppUtil {

    public static AppUtil getInstance() {
        if (instance == null) {
            instance = new AppUtil();
        }
        return instance;
    }

    private static AppUtil instance;

    /**
     * Each key getter returns a fixed string, so a key is the same across calls and runs.
     */
    public static String loadedKey() {
        return "com.brivilio.mycs.loaded";
    }

    public static String fileSizeKey() {
        return "com.brivilio.mycs.file.size";
    }

    public static String parentFileSizeKey() {
        return "com.brivilio.mycs.parent.file.size";
    }

    public static String completeFileExistSizeKey() {
        return "com.brivilio.mycs.complete.file.isexist.size";
    }

    public static String totalSizeKey() {
        return "com.brivilio.mycs.total.size";
    }

    public static String completeSizeKey() {
        return "com.brivilio.mycs.complete.size";
    }

    //在后台线程中下载文件到 /mnt/sdcard/mycs/
    public static void downloadFile2(final String url, final Downloader.OnProgressUpdateListener listener) {
        // Runs on a new unmanaged thread, so the caller returns at once and learns of progress
        // only through the listener. A missing target directory surfaces as FileNotFoundException
        // and is only logged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String path = "/mnt/sdcard/mycs/" + getFileName(url);
                    // Mode "rwd" makes every write to the file content go synchronously to the
                    // storage device.
                    RandomAccessFile accessFile = new RandomAccessFile(new File(path),
                            "rwd");
                    new Downloader().downloadFile(url, accessFile, 0L, 3, listener);
                } catch (FileNotFoundException e) {
                    MycsLog.e("file not found:" + e.getMessage());
                }
            }
        }).start();
    }

    public static String getFileName(String url) {
        // Takes the text after the last slash, e.g. "a/b/c.ts" gives "c.ts". With no slash,
        // lastIndexOf gives -1, so the whole string is returned.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    public static String getUrlFileName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    public static ArrayList<DownloadVideoService.DownloadInfo> parsePlaylist(String playlist) {
        ArrayList<DownloadVideoService.DownloadInfo> downloadInfoList = null;
        InputStream in = null;
        try {
            // The list is created before the file is opened. A missing or unreadable playlist
            // therefore yields an empty list, and a failure part way through yields the entries
            // read so far.
            downloadInfoList = new ArrayList<DownloadVideoService.DownloadInfo>();
            in = new FileInputStream(new File(playlist));
            BufferedReader dis = new BufferedReader(new InputStreamReader(in));
            String s = "";
            while ((s = dis.readLine()) != null) {
                if (s.contains("#EXTINF")) {
                    // Keeps the text after the first colon minus the last character, e.g.
                    // "#EXTINF:10.0," gives "10.0".
                    String duration = s.substring(s.indexOf(':') + 1, s.length() - 1);
                    // The line after an #EXTINF tag is taken as that segment's address; only
                    // addresses containing ".ts" produce an entry.
                    String url = dis.readLine();
                    url.startsWith("file://");
                    if (url.contains(".ts")) {
                        String fileName = getUrlFileName(url);
                        DownloadVideoService.DownloadInfo downloadInfo = new DownloadVideoService.DownloadInfo();
                        downloadInfo.setDuration(duration);
                        downloadInfo.setLocalPath("/mnt/sdcard/mycs/" + fileName);
                        // The remote address is rebuilt from a fixed base plus the file name
                        // alone, so any path or host in the playlist line is discarded.
                        downloadInfo.setUrl("http://media.example/" + fileName);
                        downloadInfoList.add(downloadInfo);
                    }
                }
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        return downloadInfoList;
    }

    /**
     * 清除保存的缓存
     */
    public static void clearCache(Context context) {
        deletePath(AppConfig.getCacheDirPath());
        deleteRecursively(context.getCacheDir());
        DownloadHelper.getInstance().clearAll();
    }


    public static void deletePath(String pathStr) {
        File path = new File(pathStr);
        deleteRecursively(path);
    }

    /**
     * Files are deleted directly. A directory has its children removed depth first and then
     * itself, since a non-empty directory cannot be deleted. A path that does not exist is neither
     * a file nor a directory and is left alone, and failed deletes are not reported.
     */
    private static void deleteRecursively(File path) {
        if (path.isFile()) {
            path.delete();
        } else if (path.isDirectory()) {
            File[] files = path.listFiles();
            // listFiles returns null when the directory cannot be listed; in that case only the
            // directory itself is tried.
            if (files == null || files.length == 0) {
                path.delete();
                return;
            }
            for (int i = 0; i < files.length; i++) {
                deleteRecursively(files[i]);
            }
            path.delete();
        }
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    /**
     * Returns null when the package manager lookup throws, after printing the stack trace.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    // 下载图片的方法
    public static Bitmap downloadBitmap(String imageUrl) throws IOException {
        URL url = new URL(imageUrl);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        InputStream in = null;
        BufferedOutputStream bos = null;
        File cacheFile = null;
        // There is no catch, so IO errors reach the caller, but only after the finally block has
        // closed both streams and disconnected.
        try {
            con.setDoInput(true);
            con.connect();
            in = con.getInputStream();
            // 获取存放本地图片的Cache文件路径
            cacheFile = FileUtil.getCacheFile(imageUrl);
            bos = new BufferedOutputStream(new FileOutputStream(cacheFile));
            byte[] buffer = new byte[1024];
            int byteread = 0;
            // read returns -1 at end of stream, which ends the copy; each pass writes only the
            // bytes actually read.
            while ((byteread = in.read(buffer)) > 0) {
                bos.write(buffer, 0, byteread);
            }
            in.close();
            bos.close();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException ignored) {
                }
            }
            con.disconnect();
        }
        // 把缓存下载的图片转成一个Bitmap对象
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The image is decoded from the cached copy rather than the network stream; decodeFile
        // returns null when the file is not a decodable image.
        return BitmapFactory.decodeFile(cacheFile.getCanonicalPath(), options);
    }

    public static String getCacheSize(Context context) {
        File imagesCache = new File("/mnt/sdcard/mycs/");
        File videoCache = new File(Constants.Paths.TEMP_DIR);
        // 默认缓存目录
        double size = 0;
        // Adds the context cache directory, then each external directory only when it exists, and
        // formats the total through FileUtil.
        size += FileUtil.getDirSize(context.getCacheDir());
        // 存在则计算
        if (FileUtil.fileExists(imagesCache)) {
            size += FileUtil.getDirSize(imagesCache);
        }
        if (FileUtil.fileExists(videoCache)) {
            size += FileUtil.getDirSize(videoCache);
        }
        return FileUtil.formatFileSize(size);
    }

    public static boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager
                .getRunningServices(40);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            // Compares the full class name exactly, so the caller must pass a fully qualified
            // name.
            if (serviceList.get(i).service.getClassName().toString().equals(className) == true) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }
}
