// Stand-in for the Baidu face liveness SDK's FaceSDKManager (library not served here). There is
// no face engine or licence here: initialize answers initFailure; the config is kept.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {
    public static final int ERROR_NOT_AVAILABLE = -1;

    private static FaceSDKManager sInstance;
    private FaceConfig faceConfig = new FaceConfig();

    public static synchronized FaceSDKManager getInstance() {
        if (sInstance == null) {
            sInstance = new FaceSDKManager();
        }
        return sInstance;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (callback != null) {
            callback.initFailure(ERROR_NOT_AVAILABLE, "face liveness SDK not available");
        }
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public void release() {
    }
}
