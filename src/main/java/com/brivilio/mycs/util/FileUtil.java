/*
 * Gathers static helpers for external storage: mount state, path and free space, and whole-file
 * copy and read. It also loads, saves and downsamples bitmaps. Cached videos live under the fixed
 * directory /mnt/sdcard/mycs/, with the user id and the URL's file name making up each path.
 * Deleting a video also resets preference flags whose keys are built from the entity's type, root
 * id, URL and the user id. Other helpers rename playlist segment files, sum directory sizes and
 * format byte counts for display.
 */
package com.brivilio.mycs.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;

import com.brivilio.mycs.App;
import com.brivilio.mycs.Constants;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.CacheAlreadyEntity;
import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.service.DownloadVideoService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;

public final class FileUtil {


  
    public static boolean isExternalStorageMounted() {
        // Only the fully mounted state counts; read-only media returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
    
    public static String getExternalStoragePath() {
        // Returns "" when the card isn't mounted or can't be written, so callers must check for
        // the empty string.
        boolean sdCardExist = isExternalStorageMounted() && Environment.getExternalStorageDirectory().canWrite();   
        return sdCardExist ? Environment.getExternalStorageDirectory().getPath() : "";
    }
    
    public static long getAvailableStorageSize() {
        StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = fs.getBlockSize();
        long availableBlocks = fs.getAvailableBlocks();
        // Shifting by 10 converts bytes to KiB; for example, 4096-byte blocks × 1000 free blocks =
        // 4,096,000 bytes, which gives 4000.
        return (blockSize * availableBlocks) >> 10;
    }
    
    //Android内存监控器
    private void logMemoryInfo(Activity activity) {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);  
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();  
        am.getMemoryInfo(info);
        // Shifting by 20 converts the byte counts to MiB.
        MycsLog.info("系统剩余内存:" + (info.availMem >> 20) + "MB");  
        MycsLog.info("系统是否处于低内存运行：" + info.lowMemory);  
        MycsLog.info("当系统剩余内存低于" + (info.threshold >> 20) + "MB时就看成低内存运行");  
    }

    public static void copyFile(File src, File dst) throws IOException {  
        // Copies in 5 KiB chunks and overwrites dst. I/O errors go to the caller, and the finally
        // block closes both streams.
        int BUFFER_SIZE = 5 * 1024;  
        BufferedInputStream in = null;  
        BufferedOutputStream out = null;  
  
        try {  
            in = new BufferedInputStream(new FileInputStream(src));  
            out = new BufferedOutputStream(new FileOutputStream(dst));  
  
            byte[] buffer = new byte[BUFFER_SIZE];  
            while (true) {  
                int bytesRead = in.read(buffer);  
                if (bytesRead == -1) {  
                    break;  
                }  
                out.write(buffer, 0, bytesRead);  
            }  
            out.flush();  
        } finally {  
            if (in != null) {  
                in.close();  
            }  
            if (out != null) {  
                out.close();  
            }  
        }  
    }
    
    
    /**
     * Reads the whole file into memory, so its size is limited by the heap. Any IOException, a
     * missing file included, is only printed and makes the method return null.
     */
    public static byte[] readFileBytes(File file) {
        byte[] buf = null;
        try {
            FileInputStream is = new FileInputStream(file);
            ByteArrayOutputStream outBuf = new ByteArrayOutputStream();
            byte[] bytes = new byte[1024];
            while (true) {
                int count = is.read(bytes);
                if (count == -1) {
                    break;
                }
                outBuf.write(bytes, 0, count);
            }
            is.close();
            outBuf.close();
            buf = outBuf.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return buf;
    }
    
    private static boolean isStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED); 
    }
    
    /**
     * A relative path that getCacheFile resolves under the SD card directory. It is public and can
     * be changed, which moves the cache for later calls.
     */
    public static String imageCachePath = "mnt/sdcard/imageCache";
    
    /**
     * Returns the file named by the URL's last segment inside the cache directory, creating the
     * directory if needed but not the file. Returns null when the card isn't mounted or the
     * canonical path fails.
     */
    public static File getCacheFile(String url) {
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {  //判断是否有SD卡  
                File sdCardDir = Environment.getExternalStorageDirectory();//获取SD卡目录  
                String filename = getFileNameFromPath(url);
                File cacheDir = new File(sdCardDir.getCanonicalPath(), imageCachePath);
                if (!cacheDir.exists()) { 
                    cacheDir.mkdirs();
                }
                return new File(cacheDir, filename);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }
    
    public static String getFileNameFromPath(String pathandname) {  
        // For "a/b/c.png" this gives "c.png"; a string with no slash comes back whole.
        return pathandname.substring(pathandname.lastIndexOf("/") + 1);
    }
    
    public static Bitmap loadBitmap(String filePath) {
        return decodeBitmap(filePath, null);
    }

    /**
     * Returns null when the file is missing, when decoding fails or when an OutOfMemoryError is
     * caught. The options may be null.
     */
    public static Bitmap decodeBitmap(String filePath, BitmapFactory.Options options) {
        Bitmap bitmap = null;
        FileInputStream fs = null;
        try {
            File file = new File(filePath);
            fs = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(fs, null, options);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
        } finally {
            // Exceptions from close are ignored, including the case where the stream never opened.
            try {
                fs.close();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }
    
    public static void saveBitmap(Bitmap b, String strFilePath) {

        File file = new File(strFilePath);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // Always writes JPEG at quality 100, whatever the path's extension, and overwrites any
        // existing file.
        b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * 根据丢的图片尺寸，合理的设置缩放比例，使得解码生成的图片不占用很多内存，并返回
     * 
     * @param imgPath 图片的地址
     * @param reqWidth 默认展示的宽度
     * @param reqHeight 默认展示的高度
     * @return
     */
    public static Bitmap decodeSampledBitmap(String imgPath, int reqWidth,
            int reqHeight) {

        File file = new File(imgPath);
        /**
         * BitmapFactory提供了decodeFile, decodeResource, decodeStream等方法来创建位图, <br>
         * 这些方法在构 造位图时会为Bitmap申请内存空间,<br>
         * 因此就很容易出现OOM问题, 为此, BitmapFactory.Options类提供了一个<i>inJustDecodeBounds</i>属性, <br>
         * 将这个属性设置为true, 相应的decodeXxx方法会为空(null), 也就是不会为Bitmap申请内存, <br>
         * 但是你依然可以通过BitmapFactory.Options类的outWidth, outHeight获得位图的宽度, 高度(当然也包括其他属性). <br>
         * 你可以通过这些属性的获得的图片尺寸，合理设置图片的缩放比例，使得解码生成的图片不占用很多内存。
         */
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Because of this flag, the first decode only fills outWidth and outHeight and allocates
        // no pixels.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;

        int stdw = options.outWidth;
        int stdh = options.outHeight;

        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        // The ratios are computed in double, so a 1.5× oversize still rounds up rather than
        // truncating to 1.
        double hratio = (double) options.outHeight / reqHeight;

        double wratio = (double) options.outWidth / reqWidth;

        // The larger ratio wins, so both dimensions fit; otherwise the preset 1 stays. Example: a
        // 1000x600 image with 300x300 requested gives hratio 600/300 = 2 and wratio 1000/300 = 3.33,
        // so inSampleSize is ceil(3.33) = 4.
        if (hratio > 1 || wratio > 1) {
            if (hratio > wratio) {
                options.inSampleSize = (int) Math.ceil(hratio);
            } else {
                options.inSampleSize = (int) Math.ceil(wratio);
            }
        }

        // The flag must be cleared before the real decode, or the second call would also return
        // only bounds and a null bitmap.
        options.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(),
                options);

        if (bitmap == null) {
            return null;
        }

        return bitmap;
    }
    
    public static boolean fileExists(String filePath) {
        return new File(filePath).exists();
    }
    
    public static boolean isVideoCached(String mp4Url) {
        if (mp4Url != null && !mp4Url.equals("")) {
            String localFile = "/mnt/sdcard/mycs/" + App.getInstance().getUserId() + "_" + AppUtil.getFileName(mp4Url);
            return new File(localFile).exists();
        }
        return false;
    }
    
    /**
     * Resets the preference flags first and then deletes the file if it exists. The result of
     * delete is ignored.
     */
    public static void deleteCachedVideo(Context context, CacheVideoEntity entity) {
        String mp4Url = entity.getMp4Url();
        String localFile = "/mnt/sdcard/mycs/" + App.getInstance().getUserId() +"_" +AppUtil.getFileName(mp4Url);
        MycsLog.info("localfile:"+localFile);
        //介个地方写删除SharedPreferences文件的地方
        deleteVideoPreferences(context, entity);

        File f = new File(localFile);
        if (f.exists()) {
            f.delete();
        }
    }

    public static void deleteAllCachedVideos(Context context, CacheAlreadyEntity entity) {
        // Passes the literal "3" as the DAO's second query argument and deletes each returned
        // video in turn.
        ArrayList<CacheVideoEntity> list = VideoCacheDao.getInstance().queryByAlready(entity, "3");
        MycsLog.info("list:" + list + " Size:" + list.size());
        for(CacheVideoEntity cacheVideoEntity : list) {
            deleteCachedVideo(context, cacheVideoEntity);
        }
    }

    /**
     * Builds the preference keys from the entity. For example, type "course", root "12", URL "u"
     * and user "7" give the bookmark key "course/12/u/7". Course and sop entities get their own
     * boolean keys. For "video" the DAO row is deleted instead, and the two boolean keys stay
     * empty strings but are still written.
     */
    private static void deleteVideoPreferences(Context context, CacheVideoEntity entity) {
        String user_id = App.getInstance().getUserId();
        String duringSpKey = "";
        String bufferSpKey = "";
        if(entity.getVideoType().equals("course")) {
            duringSpKey = entity.getRootId() + "/" + entity.getVideoId() + "/" + entity.getMp4Url() + "com.brivilio.mycs.course.chapter.tag/" + user_id;
            bufferSpKey = "course/" + entity.getRootId() + "/" + entity.getMp4Url() + AppUtil.loadedKey() + "/" + user_id;
        } else if (entity.getVideoType().equals("sop")) {
            duringSpKey = entity.getTitle() + "/" + user_id;
            bufferSpKey = "sop/" + entity.getRootId() + "/" + entity.getMp4Url() + AppUtil.loadedKey() + "/" + user_id;
        } else if (entity.getVideoType().equals("video")) {
            VideoCacheDao.getInstance().deleteByKey(entity.getVideoType(), entity.getRootId(), entity.getMp4Url());
        }
        String bookMarkKey = entity.getVideoType() + "/" + entity.getRootId() + "/" + entity.getMp4Url() + "/" + user_id;
        // Zeroes the stored total size and completed size under the bookmark key.
        PreferenceUtils.putInt(context, AppUtil.fileSizeKey() + bookMarkKey, 0);
        PreferenceUtils.putInt(context, AppUtil.completeSizeKey() + bookMarkKey, 0);
        PreferenceUtils.putBoolean(context, duringSpKey, false);
        PreferenceUtils.putBoolean(context, bufferSpKey, false);
        PreferenceUtils.putInt(context, AppUtil.fileSizeKey()+ entity.getVideoType()+"/"+entity.getRootId() + "/" + entity.getMp4Url() + "/" + user_id, 0);
    }

    
    /**
     * Deletes only top-level entries ending in ".ts"; subdirectories are not searched. A missing
     * directory makes listFiles return null, so the method just returns.
     */
    public static void deleteTsFiles() {
        String path = "/mnt/sdcard/mycs/";
        File file = new File(path);
        // 遍历文件夹
        File[] files = file.listFiles();
        if (files == null) {
            return;
        } else if (files.length != 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].toString().endsWith(".ts")) {
                    files[i].delete();
                }

            }

        }
    }
    /**
     * Does the same as deleteTsFiles, but for entries ending in ".mp4".
     */
    public static void deleteMp4Files() {
        String path = "/mnt/sdcard/mycs/";
        File file = new File(path);
        // 遍历文件夹
        File[] files = file.listFiles();
        if (files == null) {
            return;
        } else if (files.length != 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].toString().endsWith(".mp4")) {
                    files[i].delete();
                }

            }

        }
    }
    
    /**
     * Strips the last extension, so "x/a.mp4.ts" becomes "x/a.mp4". The path must contain a '.',
     * or stripExtension's substring throws. A missing file is left as it is.
     */
    public static void renameWithoutExtension(String fileParh) {
        File file = new File(fileParh);
        if (file.exists()) {
            file.renameTo(new File(stripExtension(fileParh)));
        }
    }
    
    public static void renameToTs(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            // Appends ".ts" to an existing file, so "seg1" becomes "seg1.ts". A missing file is
            // skipped.
            file.renameTo(new File(filePath + ".ts"));
        }
    }

    public static void renameDownloadedTs(String url) {

        // Parses the playlist saved under the mycs directory with the URL's file name, then
        // appends ".ts" to each entry's local path.
        ArrayList<DownloadVideoService.DownloadInfo> tsFileList = AppUtil.parsePlaylist("/mnt/sdcard/mycs/" + AppUtil.getFileName(url));
        for (int i = 0; i < tsFileList.size(); i++) {
            renameToTs(tsFileList.get(i).getLocalPath());
        }
    }

    private static String getUrlFileName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    public static void restoreMp4Files(String url) {
        // Takes each playlist entry's file name from its URL, looks for it in the mycs directory,
        // and strips its last extension when present.
        ArrayList<DownloadVideoService.DownloadInfo> tsFileList = AppUtil.parsePlaylist("/mnt/sdcard/mycs/" + AppUtil.getFileName(url));
        for (int i = 0; i < tsFileList.size(); i++) {
            renameWithoutExtension("/mnt/sdcard/mycs/" + getUrlFileName(tsFileList.get(i).getUrl()));
        }
    }

    private static String stripExtension(String str) {
        return str.substring(0, str.lastIndexOf('.'));
    }
   
    
    public static void deleteConfigFile() {
        File config = new File(Constants.Paths.EXTERNAL_ROOT_DIR);
        if(config.exists()) {
            // File.delete only removes a directory when it is empty, so a non-empty root stays in
            // place.
            config.delete();
        }
    }

    /**
     * Recursively sums file lengths; directories themselves add nothing. An unreadable, missing or
     * empty directory counts as 0.
     */
    public static long getDirSize(File file) {
        long size = 0;
        File flist[] = file.listFiles();
        if (flist == null) {
            return 0;
        } else if (flist.length == 0){
            return 0;
        }
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getDirSize(flist[i]);
            } else {
                size = size + flist[i].length();
            }
        }
        return size;
    }
   
    
    public static boolean fileExists(File file) {
        return file.exists();
    }

    public static String formatFileSize(double fileSize) {

        // Each unit is 1024 of the one below. 500 gives "500.0Byte", since the double is appended
        // as it is, and 1536 gives "1.50KB", rounded half up to two places.
        double kiloByte = fileSize / 1024;

        if (kiloByte < 1) {
            return fileSize + "Byte";
        }

        double megaByte = kiloByte / 1024;

        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;

        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));

            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;

        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));

            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "GB";
        }

        BigDecimal result4 = new BigDecimal(teraBytes);

        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
        .toPlainString() + "TB";

    } 
    
    /**
     * The names are joined with no separator, so fileDir must end with "/". Only the File object
     * is made, not a file on disk.
     */
    public static File createFile( String fileDir,  String fileName) {  
        File file = null;  
        createDirectory(fileDir);  
        try {  
        file = new File(fileDir + fileName);  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
        return file;  
    }
   
    public static void createDirectory( String filePath) {  
        try {  
            File path = new File(filePath);  
            if (!path.exists()) {  
                // mkdir creates only the last level, so the parent must already exist. Failures
                // are silently ignored.
                path.mkdir();  
            }  
        } catch (Exception e) {  
        }  
    }

}
