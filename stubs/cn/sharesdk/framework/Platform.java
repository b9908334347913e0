// Stand-in for ShareSDK's Platform (library not served here). There is no ShareSDK service: no
// authorisation is ever valid, and showUser (sign-in and user info) answers onError on the main
// thread: the sign-in did not happen.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean disableSSO;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    /** Whether to sign in through the client app (SSO) or a web page; neither exists here. */
    public void SSOSetting(boolean disableSSO) {
        this.disableSSO = disableSSO;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void showUser(String account) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onError(Platform.this, ACTION_USER_INFOR, new Throwable("sign-in with " + name + " is not available"));
            }
        });
    }
}
