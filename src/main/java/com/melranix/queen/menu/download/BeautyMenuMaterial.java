/*
 * Checks whether a beauty material type (model or other resources) is available through the
 * QueenMaterial library and relays the library's download callbacks to an optional UI callback. A
 * single lazily created instance keeps one flag that records when the model has been reported
 * ready, so later model checks answer at once without touching the library. Each full check
 * initializes the library, registers a new callback, then requests the material; prepare runs the
 * model check with no UI attached.
 */
package com.melranix.queen.menu.download;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.android.libqueen.QueenMaterial;

/**
 * 美颜美型菜单 资源文件，也是模型文件业务类，提供下载ui界面和预下载方法
 */
public class BeautyMenuMaterial {
    /**
     * The instance is created only when getInstance first touches this holder class, relying on
     * the JVM's class initialization.
     */
    private static class LAZY_HOLDER {
        static BeautyMenuMaterial sInstance = new BeautyMenuMaterial();
    }

    public static BeautyMenuMaterial getInstance() {
        return LAZY_HOLDER.sInstance;
    }

    /**
     * Set only from the library's onReady for the MODEL type; other material types are never
     * cached here.
     */
    private boolean mModelHadReady = false;

    /**
     * Returns true when the material is already present and no download starts, and false when a
     * download was started; in the false case the callback gets onStart and later progress, ready
     * or error events.
     */
    public boolean checkMaterialReady(@NonNull Context context, QueenMaterial.MaterialType mtype, @Nullable final OnDownloadUICallback callback) {
        // The short-circuit skips init, callback registration and the request entirely, reporting
        // ready straight away.
        if (mtype == QueenMaterial.MaterialType.MODEL && mModelHadReady) {
            if (callback != null) {
                callback.onReady();
            }
            return true;
        }
        // 1. 初始化
        QueenMaterial.getInstance().init(context);

        // 2. 设置模型下载回调和下载准备
        QueenMaterial.getInstance().setCallback(new QueenMaterial.OnMaterialCallback() {
            @Override
            public void onError(QueenMaterial.MaterialType materialType) {
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onProgress(QueenMaterial.MaterialType mType, int cur, int all, float progress) {
                if (callback != null) {
                    callback.onProgress(progress);
                }
            }

            @Override
            public void onReady(QueenMaterial.MaterialType mType) {
                if (callback != null) {
                    callback.onReady();
                }
                // Only model readiness is remembered, so other types go through requestMaterial on
                // every call.
                if (mType == QueenMaterial.MaterialType.MODEL) {
                    mModelHadReady = true;
                }
            }
        });
        // 3. 请求资源，返回 true 表示需要下载
        boolean res = QueenMaterial.getInstance().requestMaterial(mtype);
        // A true result means the library has to download, so the UI is told a download started
        // and the method answers false.
        if (res) {
            // 5. 资源未就绪，启动预加载流程
            if (callback != null) {
                callback.onStart();
            }
        } else {
            // 4. 已有资源，则不启动预加载
            return true;
        }
        return false;
    }

    public boolean checkModelReady(@NonNull Context context, @Nullable final OnDownloadUICallback callback) {
        return checkMaterialReady(context, QueenMaterial.MaterialType.MODEL, callback);
    }

    /**
     * 初始化模型文件
     */
    public void prepare(@NonNull Context context) {
        checkModelReady(context, null);
    }
}
