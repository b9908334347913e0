/*
 * Computes file MD5 hashes and opens the PictureSelector picker or camera with a set of preset
 * configurations. All seven launchers share one chain: Glide image loading, WeChat-style UI, a 4:3
 * crop when isCrop is set, compression with a minimum compress size of 100, and preview. Each
 * delivers the picked LocalMedia list to the given OnResultCallbackListener. They differ in media
 * type (images or videos), in whether the gallery or the camera opens, in crop output quality (100
 * or 80) and in how the camera button is handled. maxValue caps how many items may be picked, and
 * circleDimmedLayer toggles the circular crop overlay.
 */
package com.brivilio.mycs.utils;

import android.app.Activity;
import android.content.Context;

import com.aliyun.svideo.recorder.AUIVideoRecorderEntrance;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnCustomCameraInterfaceListener;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class UpLoadPhotoUtil {
    //分块读取文件，计算其MD5码
    public static String getFileMD5(File file) {
        // Returns null for a directory or a path that does not exist, and also when hashing or
        // reading fails.
        if (!file.isFile()) {
            return null;
        }

        MessageDigest digest = null;
        FileInputStream in = null;
        // Reads in 1024-byte chunks, so a large file is hashed without being loaded whole into
        // memory.
        byte buffer[] = new byte[1024];
        int len;

        try {
            digest = MessageDigest.getInstance("MD5");

            in = new FileInputStream(file);

            while ((len = in.read(buffer, 0, 1024)) != -1) {
                // Only the len bytes actually read are hashed, because the last chunk is usually
                // shorter than the buffer.
                digest.update(buffer, 0, len);
            }

            in.close();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // BigInteger with signum 1 treats the digest as unsigned, and %032x pads it to 32 hex
        // digits, so a digest whose first byte is 0x0a still begins "0a" rather than losing the
        // leading zero.
        return String.format("%032x", new BigInteger(1, digest.digest()));

    }

    /**
     * Picks images from the gallery with the camera tile shown and crop quality 100; no custom
     * camera listener is bound.
     */
    public static void selectChangePhoto(Activity activity, int maxValue, boolean circleDimmedLayer, boolean isCrop, OnResultCallbackListener<LocalMedia> call) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngineUtils.createGlideEngine())
                .isWeChatStyle(true)
                .bindCustomCameraInterfaceListener(null)
                .maxSelectNum(maxValue)
                .isCamera(true)
                .enableCrop(isCrop)
                .compress(true)
                .withAspectRatio(4, 3)
                .cutOutQuality(100)
                .circleDimmedLayer(circleDimmedLayer)
                .showCropFrame(isCrop)
                .showCropGrid(false)
                .minimumCompressSize(100)
                .previewImage(true)
                .forResult(call);
    }

    /**
     * Picks videos from the gallery; maxValue limits both the overall count and the video count.
     */
    public static void selectCommentVideo(Activity activity, int maxValue, boolean circleDimmedLayer, boolean isCrop, OnResultCallbackListener<LocalMedia> call) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngineUtils.createGlideEngine())
                .isWeChatStyle(true)
                .maxSelectNum(maxValue)
                .maxVideoSelectNum(maxValue)
                .isCamera(true)
                .enableCrop(isCrop)
                .compress(true)
                .withAspectRatio(4, 3)
                .cutOutQuality(100)
                .circleDimmedLayer(circleDimmedLayer)
                .showCropFrame(isCrop)
                .showCropGrid(false)
                .minimumCompressSize(100)
                .previewImage(true)
                .forResult(call);
    }

    /**
     * Like selectChangePhoto, but turns off the custom camera for the camera tile.
     */
    public static void selectIDPhoto(Activity activity, int maxValue, boolean circleDimmedLayer, boolean isCrop, OnResultCallbackListener<LocalMedia> call) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngineUtils.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .maxSelectNum(maxValue)
                .isCamera(true)
                .enableCrop(isCrop)
                .compress(true)
                .withAspectRatio(4, 3)
                .cutOutQuality(100)
                .circleDimmedLayer(circleDimmedLayer)
                .showCropFrame(isCrop)
                .showCropGrid(false)
                .minimumCompressSize(100)
                .previewImage(true)
                .forResult(call);
    }

    /**
     * Picks images from the gallery with crop output quality 80 instead of 100.
     */
    public static void selectPhoto(Activity activity, int maxValue, boolean circleDimmedLayer, boolean isCrop, OnResultCallbackListener<LocalMedia> call) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngineUtils.createGlideEngine())
                .isWeChatStyle(true)
                .maxSelectNum(maxValue)
                .isCamera(true)
                .enableCrop(isCrop)
                .compress(true)
                .withAspectRatio(4, 3)
                .cutOutQuality(80)
                .circleDimmedLayer(circleDimmedLayer)
                .showCropFrame(isCrop)
                .showCropGrid(false)
                .minimumCompressSize(100)
                .previewImage(true)
                .forResult(call);
    }

    /**
     * Picks videos between 60 and 300 seconds long. Tapping the camera tile starts the AUI video
     * recorder with the value 1 instead of the picker's own camera.
     */
    public static void selectVideo(Activity activity, int maxValue, boolean circleDimmedLayer, boolean isCrop, OnResultCallbackListener<LocalMedia> call) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngineUtils.createGlideEngine())
                .isWeChatStyle(true)
                .maxSelectNum(maxValue)
                .maxVideoSelectNum(maxValue)
                .isCamera(true)
                .bindCustomCameraInterfaceListener(new OnCustomCameraInterfaceListener() {
                    @Override
                    public void onCameraClick(Context context, PictureSelectionConfig config, int mode) {
                        AUIVideoRecorderEntrance.startRecord(activity, 1);
                    }
                })
                .videoMinSecond(60)
                .videoMaxSecond(300)
                .enableCrop(isCrop)
                .compress(true)
                .withAspectRatio(4, 3)
                .cutOutQuality(100)
                .circleDimmedLayer(circleDimmedLayer)
                .showCropFrame(isCrop)
                .showCropGrid(false)
                .minimumCompressSize(100)
                .previewImage(true)
                .forResult(call);
    }

    /**
     * Opens the camera directly for an image capture, with crop quality 100.
     */
    public static void takeIdPhoto(Activity activity, int maxValue, boolean circleDimmedLayer, boolean isCrop, OnResultCallbackListener<LocalMedia> call) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngineUtils.createGlideEngine())
                .isWeChatStyle(true)
                .maxSelectNum(maxValue)
                .isCamera(true)
                .enableCrop(isCrop)
                .compress(true)
                .withAspectRatio(4, 3)
                .cutOutQuality(100)
                .circleDimmedLayer(circleDimmedLayer)
                .showCropFrame(isCrop)
                .showCropGrid(false)
                .minimumCompressSize(100)
                .previewImage(true)
                .forResult(call);
    }

    /**
     * Same as takeIdPhoto except for crop output quality 80.
     */
    public static void takePhoto(Activity activity, int maxValue, boolean circleDimmedLayer, boolean isCrop, OnResultCallbackListener<LocalMedia> call) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngineUtils.createGlideEngine())
                .isWeChatStyle(true)
                .maxSelectNum(maxValue)
                .isCamera(true)
                .enableCrop(isCrop)
                .compress(true)
                .withAspectRatio(4, 3)
                .cutOutQuality(80)
                .circleDimmedLayer(circleDimmedLayer)
                .showCropFrame(isCrop)
                .showCropGrid(false)
                .minimumCompressSize(100)
                .previewImage(true)
                .forResult(call);
    }
}
