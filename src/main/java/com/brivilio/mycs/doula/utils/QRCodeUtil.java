/*
 * Renders a text as a QR code bitmap, can overlay a centered logo, and writes the result as a JPEG
 * file; getFileRoot supplies an app-owned directory for such files. createQRImage encodes with
 * ZXing, turns the bit matrix into pixels and passes the bitmap through addLogo. It reports the
 * outcome as a boolean rather than throwing for encoding or file errors.
 */
package com.brivilio.mycs.doula.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成器
 */

public class QRCodeUtil {


    /**
     * Opaque ARGB colors for set and unset modules.
     */
    private static final int BLACK = 0xff000000;
    private static final int WHITE = 0xFFFFFFFF;


    /**
     * 生成带logo的二维码图片并保存
     *
     * @param url       二维码URL地址
     * @param widthPix  二维码的宽度
     * @param heightPix 二维码的高度
     * @param logoBm    二维码中心的图片
     * @param filePath  图片保存路径
     * @return 是否保存成功
     */
    public static boolean createQRImage(String url, final int widthPix, final int heightPix, Bitmap logoBm, String filePath) {
        try {
            //判断URL合法性
            if (url == null || "".equals(url) || url.length() < 1) {
                return false;
            }
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Highest error-correction level, which lets scanners recover the code when part of it
            // is covered, as the logo covers its center.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //图像数据转换，使用了矩阵转换
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // Row-major buffer: pixel (x, y) sits at y * widthPix + x, so in a 200-wide image (3,
            // 2) is index 403.
            int[] pixels = new int[widthPix * heightPix];
            //下面这里按照二维码的算法，逐个生成二维码的图片，
            //两个for循环是图片横列扫描的结果
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = BLACK;
                    } else
                        pixels[y * widthPix + x] = WHITE;
                }
            }
            //生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logoBm != null) {
                // addLogo returns null if drawing fails, and the check below turns that into
                // false.
                bitmap = addLogo(bitmap, logoBm);
            }
            //以JPEG格式保存到文件
            if (bitmap == null) {
                return false;
            }
            try (FileOutputStream out = new FileOutputStream(filePath)) {
                // Quality 100; JPEG keeps no alpha. The result is compress()'s own success flag,
                // and try-with-resources closes the stream after writing.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (WriterException | IOException e) {
            // Encoding and file errors end in false; other exceptions are not caught here.
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        if (qrBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrBitmap;
        }
        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBitmapWidth = logoBitmap.getWidth();
        int logoBitmapHeight = logoBitmap.getHeight();

        if (qrBitmapWidth == 0 || qrBitmapHeight == 0) {
            return null;
        }
        if (logoBitmapWidth == 0 || logoBitmapHeight == 0) {
            return qrBitmap;
        }

        //logo大小为二维码总布局大小的1/5
        float scaleFactor = qrBitmapWidth * 1.0f / 5 / logoBitmapWidth;
        Bitmap bitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling about the center and then drawing the logo centered at its unscaled size
            // keeps it centered: the logo spans 150 to 350, and scaling by 0.5 about 250 maps that
            // to 200 to 300.
            canvas.scale(scaleFactor, scaleFactor, qrBitmapWidth / 2, qrBitmapHeight / 2);
            canvas.drawBitmap(logoBitmap, (qrBitmapWidth - logoBitmapWidth) / 2, (qrBitmapHeight - logoBitmapHeight) / 2, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure yields null rather than a partly drawn bitmap.
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }

    /**
     * 获取应用的files目录路径，外部存储可用时优先使用外部存储
     *
     * @param context   上下文
     * @return root Path
     */
    public static String getFileRoot(Context context) {
        String root;
        // Uses the app-specific external files directory when storage is mounted and that
        // directory is available; otherwise it uses the internal files directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File f = context.getExternalFilesDir(null);
            if (f != null) {
                root = f.getAbsolutePath();
            } else {
                root = context.getFilesDir().getAbsolutePath();
            }
        } else {
            root = context.getFilesDir().getAbsolutePath();
        }

        return root;
    }
}
