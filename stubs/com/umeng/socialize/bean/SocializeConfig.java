// Stand-in for the old Umeng social SDK's SocializeConfig (library not served here): the sign-in
// handlers added with addToSocialSDK, by request code. A code with no handler gets one that has
// no client app.
package com.umeng.socialize.bean;

import android.util.SparseArray;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {
    private static final SparseArray<UMSsoHandler> HANDLERS = new SparseArray<>();

    public static synchronized void register(UMSsoHandler handler) {
        HANDLERS.put(handler.getRequestCode(), handler);
    }

    public synchronized UMSsoHandler getSsoHandler(int requestCode) {
        UMSsoHandler handler = HANDLERS.get(requestCode);
        return handler != null ? handler : new UMSsoHandler(null, requestCode, null);
    }
}
