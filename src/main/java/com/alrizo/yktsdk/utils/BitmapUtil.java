/*
 * Saves, loads and rescales bitmaps, mostly as files in a detail folder under the app's internal
 * cache directory. saveBitmapInCache and saveFile write there, and getBitmapFromCache and
 * convertToBitmap read back by file name, so writers and readers must use the same fileName.
 * canReadAndWrite puts saveBitmapInCache behind a storage permission request. saveFileToSD writes
 * a JPEG to external storage instead. zoomScreenImg and convertToBitmap both fit an image to the
 * screen width less a small dp margin taken from DpUtils.
 */
package com.alrizo.yktsdk.utils;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class BitmapUtil {
    /**
     * The bitmap is saved only when RxPermissions emits true, which it does only when both
     * permissions are granted. On denial nothing is written and nothing is reported.
     */
    public static void canReadAndWrite(final FragmentActivity activity, final Bitmap bitmap, final String fileName){
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            saveBitmapInCache(activity, bitmap, fileName);
                        }
                    }
                });
    }

    public static Bitmap convertToBitmap(Context mContext, String fileName){
        String fPath= getCacheDirPath(mContext);
        String filepath = fPath + "/detail/" + fileName;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // 只读取尺寸，不会返回bitmap
        BitmapFactory.decodeFile(filepath, opts);
        // A missing or undecodable file leaves outWidth at zero or below, so null is returned.
        if(opts.outWidth > 0){
            //分辨率比例
            int imgWidth=opts.outWidth;
            int imgHeight=opts.outHeight;

            float dbscale=1;
            int dpScreenWidth = DpUtils.getScreenWidth(mContext);
            int screenWidth=dpScreenWidth- DpUtils.dip2px(mContext, 20);
            // Example: a 2000×1000 px image on a 1080 px screen where 20 dp is 60 px gives
            // screenWidth 1020 and dbscale ≈ 1.96. inSampleSize becomes (int)1.96 = 1, so the full
            // image is decoded and then scaled to 1020×510.
            if(imgWidth>screenWidth){
                dbscale=(float)imgWidth/screenWidth;
            }
            opts.inJustDecodeBounds = false;
            float scale = Math.max(dbscale, dbscale);
            opts.inSampleSize = (int) scale;

            Bitmap decoded = BitmapFactory.decodeFile(filepath, opts);
            WeakReference<Bitmap> weak = new WeakReference<Bitmap>(decoded);
            // The result is always screenWidth wide and imgHeight/scale high. inSampleSize changes
            // only the size of the intermediate decode.
            return Bitmap.createScaledBitmap(decoded, screenWidth, (int)(imgHeight/scale), true);
        }
        return null;
    }

    /**
     * Returns null when decodeFile returns null for a missing or unreadable file, and also when
     * any exception is thrown.
     */
    public static Bitmap getBitmapFromCache(Context context, String fileName){
        Bitmap bitmap;
        String fPath=getCacheDirPath(context);
        try {
            bitmap= BitmapFactory.decodeFile(fPath+"/detail/"+fileName);
        }  catch (Exception e){
            bitmap=null;
            e.printStackTrace();
        }
        return bitmap;
    }

    public static String getCacheDirPath(Context context){
        return context.getCacheDir().getAbsolutePath();
    }

    /**
     * The folder is created on first use, and an existing file is overwritten because
     * FileOutputStream truncates it. Nothing is written unless isSDCardEnable reports external
     * storage mounted. PNG is lossless, so the 90 has no effect.
     */
    public static void saveBitmapInCache(Context context, final Bitmap bitmap, final String fileName){
        try {
            boolean isSDCardEnable=isSDCardEnable();
            if(isSDCardEnable){
                // 文件夹
                String fPath=getCacheDirPath(context);
                File directory=new File(fPath+"/detail");
                if(!directory.exists()){
                    directory.mkdirs();
                }
                // 文件
                File jpegFile= new File(directory, fileName);
                if(!jpegFile.exists()){
                    jpegFile.createNewFile();
                }

                FileOutputStream stream = new FileOutputStream(jpegFile);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                    stream.flush();
                } finally {
                    stream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only MEDIA_MOUNTED counts, so read-only or absent storage returns false.
     */
    public static boolean isSDCardEnable(){
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Same path and format as saveBitmapInCache, but with no storage-state check. Every exception,
     * including one from a null bitmap, is printed and swallowed.
     */
    public static void saveFile(Context mContext, Bitmap bm, String fileName) {
        String url = getCacheDirPath(mContext)+"/detail";
        try {
            File dirFile = new File(url);
            String fUrl = url + "/" + fileName;
            File myCaptureFile = new File(fUrl);
            if(!dirFile.exists()){
                dirFile.mkdirs();
            }
            if(!myCaptureFile.exists()){
                myCaptureFile.createNewFile();
            }

            //保存图片到本地
            FileOutputStream fos = new FileOutputStream(myCaptureFile);
            try {
                bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 保存图片到SD卡
     */
    public static void saveFileToSD(Bitmap bitmap, String fileName) throws IOException {
        // mkdir creates only the single detail level under the storage root. Every exception is
        // caught here, so callers never see the declared IOException.
        try {
            if (isSDCardEnable()){
                String path= Environment.getExternalStorageDirectory()+"/detail/";
                File dir = new File(path);
                if(!dir.exists()){
                    dir.mkdir();
                }

                File fb = new File(path+fileName);
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(fb));
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                    bos.flush();
                } finally {
                    bos.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 缩放bitmap  宽度超过屏幕宽时缩小到屏幕宽
    public static Bitmap zoomScreenImg(Context mContext, Bitmap bp){
        int w = bp.getWidth();
        int h = bp.getHeight();
        int newWidth = 0;
        float scaleWidth = 1;
        float scaleHeight = 1;
        int dpScreenWidth = DpUtils.getScreenWidth(mContext);
        newWidth = dpScreenWidth- DpUtils.dip2px(mContext, 5);
        // With a 1080 px screen where 5 dp is 15 px, newWidth is 1065. A 1440×900 bitmap then
        // scales by 1065/1440 ≈ 0.74 to 1065×665. A bitmap no wider than newWidth keeps scale 1
        // and is drawn at the left edge of the transparent newWidth-wide canvas.
        if (w > newWidth) {
            scaleWidth = ((float) newWidth) / w;
            scaleHeight = scaleWidth;
        }
        //设置图片缩放信息
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight, 0, 0);// 缩放
        Bitmap mbp = Bitmap.createBitmap(newWidth, (int) (h * scaleHeight), Bitmap.Config.ARGB_8888);
        Canvas cav = new Canvas(mbp);
        Paint p = new Paint();
        cav.drawBitmap(bp, matrix, p);
        return mbp;
    }
}
