/*
 * Decodes bitmaps from absolute file paths or from assets and keeps them in two static maps, keyed
 * by path or asset name, which are never evicted. Repeated requests for the same name return the
 * cached bitmap instead of decoding again. isFileExistAsset treats a cached asset bitmap as proof
 * that the asset exists, and otherwise opens the asset to find out.
 */
package com.melranix.queen.menu.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 图片解码工具类
 */
public class BitmapUtils {
    private static Map<String, Bitmap> sAssetBmpCache = new HashMap<>();
    private static Map<String, Bitmap> sFileBmpCache = new HashMap<>();

    /**
     * 从磁盘文件解码图像
     *
     * @param mcontext 上下文
     * @param filePath 图片的绝对路径
     * @return 解码的 bitmap
     */
    public static Bitmap decodeBitmapFromAbsolutePath(Context mcontext, String filePath) {
        // decodeFile returns null when decoding fails and that null is stored, but a null read
        // back counts as a miss, so a failed file is retried on the next call.
        Bitmap bmp = sFileBmpCache.get(filePath);
        if (bmp == null) {
            bmp = BitmapFactory.decodeFile(filePath);
            sFileBmpCache.put(filePath, bmp);
        }
        return bmp;
    }

    /**
     * 从 asset 文件中解码图像
     *
     * @param mcontext 上下文
     * @param fileName 要解析的图像名称
     * @return 解码的 bitmap
     */
    public static Bitmap decodeBitmapFromAssets(Context mcontext, String fileName) {
        // On an IOException, such as a missing asset, nothing is cached and null is returned.
        Bitmap bmp = sAssetBmpCache.get(fileName);
        if (bmp == null) {
            AssetManager assetManager = mcontext.getAssets();
            InputStream inputStream = null;
            try {
                inputStream = assetManager.open(fileName);
                BitmapFactory.Options options = new BitmapFactory.Options();
                bmp = BitmapFactory.decodeStream(inputStream);
                sAssetBmpCache.put(fileName, bmp);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return bmp;
    }

    /**
     * 判断 asset 下面是否存在某图片
     *
     * @param context  上下文
     * @param fileName 图片名称
     * @return 是否存在
     */
    public static boolean isFileExistAsset(Context context, String fileName) {
        boolean ret = false;
        // A cache hit answers true without opening the asset; otherwise a missing asset makes open
        // throw, which is caught and leaves the result false.
        Bitmap bmp = sAssetBmpCache.get(fileName);
        InputStream inputStream = null;
        if (bmp == null) {
            AssetManager assetManager = context.getAssets();
            try {
                inputStream = assetManager.open(fileName);
                ret = inputStream != null;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception ignored) {

                    }
                }
            }
        } else {
            ret = true;
        }
        return ret;
    }
}
