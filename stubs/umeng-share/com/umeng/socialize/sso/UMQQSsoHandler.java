// Stand-in for the old Umeng social SDK's UMQQSsoHandler (library not served here): the QQ
// platform registration; kept, as nothing can be shared here.
package com.umeng.socialize.sso;

import android.app.Activity;

public class UMQQSsoHandler {
    private final String appId;
    private final String appKey;
    private String targetUrl;

    public UMQQSsoHandler(Activity activity, String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void addToSocialSDK() {
    }
}
