// Stand-in for the Aliyun Queen beauty SDK's QueenMaterial (library not served here): beauty
// material (models, stickers, ...) lives under the app's files dir, one folder per type. A type
// whose folder holds files is ready; otherwise requestMaterial answers that a download is needed
// and, as the vendor's download server can't be reached here, reports onError.
package com.aliyun.android.libqueen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Locale;

public class QueenMaterial {
    public enum MaterialType {
        MODEL, BACKGROUND, LUT, MAKEUP, STICKER
    }

    public interface OnMaterialCallback {
        void onReady(MaterialType materialType);

        void onProgress(MaterialType materialType, int cur, int all, float progress);

        void onError(MaterialType materialType);
    }

    private static final QueenMaterial INSTANCE = new QueenMaterial();

    private Context context;
    private OnMaterialCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static QueenMaterial getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setCallback(OnMaterialCallback callback) {
        this.callback = callback;
    }

    public String getMaterialPath(MaterialType type) {
        File base = new File(context.getFilesDir(), "queen_material");
        return new File(base, type.name().toLowerCase(Locale.US)).getAbsolutePath();
    }

    /** False when the material is there; true when it must be downloaded (the result comes later). */
    public boolean requestMaterial(final MaterialType type) {
        String[] files = new File(getMaterialPath(type)).list();
        if (files != null && files.length > 0) {
            return false;
        }
        final OnMaterialCallback cb = callback;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cb != null) {
                    cb.onError(type);
                }
            }
        });
        return true;
    }
}
