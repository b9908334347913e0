// Stand-in for the old Umeng social SDK's UMQQSsoHandler (library not served here): the QQ
// sign-in handler (request code 5658, as the app's callers look it up), client app
// com.tencent.mobileqq.
package com.umeng.socialize.sso;

import android.app.Activity;

public class UMQQSsoHandler extends UMSsoHandler {
    public static final int REQUEST_CODE = 5658;

    private final String appId;
    private final String appKey;
    private String targetUrl;

    public UMQQSsoHandler(Activity activity, String appId, String appKey) {
        super(activity, REQUEST_CODE, "com.tencent.mobileqq");
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
