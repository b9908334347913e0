// Stand-in for the old Umeng social SDK's UMSsoHandler (library not served here): a platform's
// sign-in handler, found by its request code; it tells whether the platform's client app is
// installed (PackageManager).
package com.umeng.socialize.sso;

import android.content.Context;
import android.content.pm.PackageManager;

public class UMSsoHandler {
    private final Context context;
    private final int requestCode;
    private final String clientPackage;

    public UMSsoHandler(Context context, int requestCode, String clientPackage) {
        this.context = context;
        this.requestCode = requestCode;
        this.clientPackage = clientPackage;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /** Adds this handler to the service's config, where getSsoHandler(requestCode) finds it. */
    public void addToSocialSDK() {
        com.umeng.socialize.bean.SocializeConfig.register(this);
    }

    public boolean isClientInstalled() {
        if (context == null || clientPackage == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(clientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
