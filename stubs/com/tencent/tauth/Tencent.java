// Stand-in for the Tencent QQ open SDK's Tencent (library not served here). There is no QQ
// client or service here: no session is ever valid, and login answers onError on the main
// thread: the sign-in did not happen.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    private static boolean sPermissionGranted;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static void setIsPermissionGranted(boolean granted) {
        sPermissionGranted = granted;
    }

    public boolean isSessionValid() {
        return false;
    }

    public String getAccessToken() {
        return null;
    }

    public String getOpenId() {
        return null;
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(-1, "QQ sign-in is not available", null));
            }
        });
        return -1;
    }

    public void logout(Context context) {
    }
}
