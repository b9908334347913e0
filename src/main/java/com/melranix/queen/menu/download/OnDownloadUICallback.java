/*
 * Delivers material download events on the main thread. The final onError, onProgress, onReady and
 * onStart methods each wrap their hook call in a Runnable and hand it to runOnUIThread, which
 * calls the abstract hooks that subclasses implement. Error and start hooks receive a string
 * resource id for the message to show.
 */
package com.melranix.queen.menu.download;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.melranix.queen.menu.R;

/**
 * 资源文件 加载的 UI 回调接口
 */
public abstract class OnDownloadUICallback {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private void runOnUIThread(@NonNull Runnable runnable) {
        // On the main thread the hook runs synchronously; from any other thread it is queued, so
        // it runs later, in posting order.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    public final void onError() {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                onDownloadError(R.string.material_download_error);
            }
        });
    }

    public final void onProgress(final float progress) {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                onDownloadProgress(progress);
            }
        });
    }

    public final void onReady() {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                onDownloadSuccess();
            }
        });
    }

    public final void onStart() {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                onDownloadStart(R.string.material_downloading);
            }
        });
    }

    public abstract void onDownloadProgress(float progress);

    public abstract void onDownloadStart(@StringRes int msgId);

    public abstract void onDownloadSuccess();

    public abstract void onDownloadError(@StringRes int msgId);
}
