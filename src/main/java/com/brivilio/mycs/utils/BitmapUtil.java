/*
 * Bitmap and file helpers built around the detail folder under the app's external files directory
 * returned by getCacheDirPath. Bitmaps are saved there as PNG or JPEG, read back by name, and
 * scaled to fit the screen width. Two download methods copy network data either into private app
 * storage or into a given directory, the second notifying a listener. Several methods print
 * exceptions and return null or nothing instead of throwing, so callers must check results.
 */
package com.brivilio.mycs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Environment;

import com.brivilio.mycs.app.BaseApplication;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * <p>Description: 图片处理工具类</p>
 */

public class BitmapUtil {
    /**
     * 判断sd卡是否可用
     */
    public static boolean isSDCardEnable() {
        // True only when the external storage state is MEDIA_MOUNTED.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }


    /**
     * Loads the named image from the detail folder, sized to the screen width minus 20dp. It reads
     * the bounds first, decodes with a sample size from the width ratio, then scales to exactly
     * the target width with the height divided by the same ratio. Example: 2160x1000 with a 1060
     * px target gives scale 2.04, inSampleSize 2 and a 1060x490 result.
     */
    public static Bitmap convertToBitmap(Context context, String path) {
        String filePath = getCacheDirPath() + "/detail/" + path;// 保存Bitmap的SDcard中的路径
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, no pixels are allocated; only outWidth and outHeight are
        // filled.
        options.inJustDecodeBounds = true;

        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // 只读取尺寸，读取失败时宽度为 -1
        BitmapFactory.decodeFile(filePath, options);
        // A missing or undecodable file leaves outWidth at -1; that, and a width of 0, return
        // null.
        if (options.outWidth <= 0) {
            return null;
        }
        int bWidth = options.outWidth;
        int bHeight = options.outHeight;
        // scaleHeight stays 1, so only width drives the scale. An image no wider than the target
        // keeps scale 1 and is stretched up to the target width.
        float scaleWidth = 1.f;
        float scaleHeight = 1.f;
        int width = SizeUtils.getScreenWidth(context) - DpUtils.dip2px(context, 20);
        if (bWidth > width) {
            scaleWidth = (float) bWidth / width;
        }


        options.inJustDecodeBounds = false;
        float scale = Math.max(scaleWidth, scaleHeight);
        // The ratio is truncated to an integer for inSampleSize, and the decoder treats values
        // below 1 as 1.
        options.inSampleSize = (int) scale;

        Bitmap decoded = BitmapFactory.decodeFile(filePath, options);
        // The height comes from the original height over the float ratio, not from the decoded
        // size, so the source's aspect ratio is kept.
        Bitmap bitmap = Bitmap.createScaledBitmap(decoded, width, (int) (bHeight / scale), true);// 调整大小

        return bitmap;
    }


    /**
     * @return 充满屏幕
     */
    public static Bitmap zoomScreenImg(Context context, Bitmap bitmap) {
        // Wider images are shrunk to the screen width minus 5dp, but the output is always widthMax
        // wide, so a narrower source is drawn unscaled in the top-left corner with empty space to
        // its right. Example: 2000x1000 with widthMax 1075 gives scale 0.5375 and a 1075x537
        // bitmap.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int widthMax = SizeUtils.getScreenWidth(context) - DpUtils.dip2px(context, 5);
        float floatScale = 1f;
        if (width > widthMax) {
            floatScale = (float) widthMax / (float) width;
        }
        Matrix matrix = new Matrix();
        // 以左上角为原点缩放
        matrix.postScale(floatScale, floatScale, 0, 0);
        Bitmap bitmap2 = Bitmap.createBitmap(widthMax, (int) (height * floatScale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap2);
        canvas.drawBitmap(bitmap, matrix, new Paint());
        return bitmap2;
    }


    /**
     * Copies the resource at geturl into a new private app file named "Cache_" plus the current
     * millis plus everything from the last dot of geturl, so ".../a.png" ends in ".png". Failures
     * are thrown to the caller, and the finally block closes both streams on every path.
     */
    public static void downLoad(String geturl, Context context) throws Exception {
        URL url = new URL(geturl);
        // 读取网络上的数据
        InputStream is = url.openStream();
        FileOutputStream out = null;
        try {
            // 取最后一个.及之后的部分作为扩展名
            String str = geturl.substring(geturl.lastIndexOf("."));

            // Context.MODE_PRIVATE 默认模式，有覆盖效果
            out = context.openFileOutput("Cache" + "_" + System.currentTimeMillis() + str, Context.MODE_PRIVATE);

            // 写输出流的写法：一部分一部分的写
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = is.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }

            is.close();
            out.close();
        } finally {
            closeQuietly(is);
            closeQuietly(out);
        }
    }


    /**
     * onFinish gets the target file when it already existed or after a complete download, and is
     * not called when the download fails.
     */
    public interface OnDownloadListener {
        // 定义结束之后自己要做什么
        void onFinish(File file);
    }

    // 拿到缓存文件目录
    public static String getCacheDirPath() {
        // App-specific external directory, which needs no storage permission.
        return BaseApplication.getContext().getExternalFilesDir(null).getAbsolutePath();
    }

    public static void download(File directory, String url, OnDownloadListener onDownloadListener) {

        //directory:文件目录
        //url：文件url
        //onDownloadListener：下载结束之后某些想要做的工作
        // 拿到文件名(:/data/xxxx/xxx/a.png )
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        // 目标文件
        File file = new File(directory, fileName);
        // 如果文件存在，不再联网，直接返回
        if (file.exists()) {
            if (onDownloadListener != null) {
                onDownloadListener.onFinish(file);
            }
            return;
        }


        InputStream is = null;
        OutputStream os = null;
        // done becomes true only after the output file is fully written and closed; while it is
        // false, the finally block deletes the file.
        boolean done = false;

        try {
            // 地址 URL 对象 url.open
            URL url1 = new URL(url);
            URLConnection connection = url1.openConnection();
            // getContentLength gives -1 when the length is unknown; the value is only printed.
            int totalLength = connection.getContentLength();

            System.out.println("长度 :" + totalLength);
            is = connection.getInputStream();

            byte[] bytes = new byte[1024];
            int len;
            os = new FileOutputStream(file);

            while ((len = is.read(bytes)) != -1) {
                os.write(bytes, 0, len);
            }
            os.close();
            done = true;
            is.close();
            // The listener runs inside the try, so an exception it throws is caught and printed,
            // and the file is kept because done is already true.
            if (onDownloadListener != null) {
                onDownloadListener.onFinish(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(is);
            closeQuietly(os);
            // A download that did not complete leaves no partial file behind.
            if (!done) {
                file.delete();
            }
        }
    }

    /**
     * Null-safe close that prints an IOException instead of throwing it, so cleanup in a finally
     * block cannot replace the original exception.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取缓存的bitmap图片
     */
    public static Bitmap getBitmapFromCache(String imageName) {
        // decodeFile returns null for a missing or undecodable file, which is then returned as is.
        try {
            return BitmapFactory.decodeFile(getCacheDirPath() + "/detail/" + imageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 缓存下载的图片到sdcard
     */
    public static void saveBitmapInCache(Bitmap bm, String imageName) {
        // An existing file is overwritten. For PNG, which is lossless, the quality 90 is ignored,
        // and IOExceptions are printed, not thrown.
        try {
            File dir = new File(getCacheDirPath() + "/detail");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, imageName);
            if (!file.exists()) {
                file.createNewFile();
            }

            //格式的大小可以根据实际需求进行修改下
            FileOutputStream fos = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only forwards to saveBitmapInCache.
     */
    public static void canReadAndWrite(Bitmap cropBitmap,String imageName) {
        saveBitmapInCache(cropBitmap,imageName);
    }

    /**
     * 保存图片至指定路径
     */
    public static String saveFile(Bitmap bitmap, String parent) {
        // Saves as PNG under detail and returns the full path on success, or null after any
        // exception.
        String sdCardDir = getCacheDirPath() + "/detail";
        String path = null;
        try {
            File file = new File(sdCardDir);
            path = sdCardDir + "/" + parent;
            File file1 = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            if (!file1.exists()) {
                file1.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file1);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            path = null;
        }
        return path;
    }

    /**
     * Behaves the same as saveFile, except that it returns the path even when saving fails.
     */
    public static String saveFileAndGetPath(Bitmap bitmap, String parent) {
        String sdCardDir = getCacheDirPath() + "/detail";
        String path = null;
        try {
            File file = new File(sdCardDir);
            path = sdCardDir + "/" + parent;
            File file1 = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            if (!file1.exists()) {
                file1.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file1);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }


    /**
     * 保存图片至SD卡
     */
    public static void saveFileToSD(Bitmap bm, String filename) throws IOException {
        try {
            // Unlike the other savers, this gets the folder from getApplication, creates only its
            // last level with mkdir, writes JPEG at quality 80, and rethrows any failure wrapped
            // in an IOException.
            String path = BaseApplication.getApplication().getExternalFilesDir(null) + "/detail/";
            File dirFile = new File(path);
            if (!dirFile.exists()) {
                dirFile.mkdir();
            }
            File myCaptureFile = new File(path + filename);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();

        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
        }

    }

}
