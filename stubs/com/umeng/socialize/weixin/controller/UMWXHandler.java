// Stand-in for the old Umeng social SDK's UMWXHandler (library not served here): the WeChat
// handler (request code 10086, as the app's callers look it up), client app com.tencent.mm.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {
    public static final int REQUEST_CODE = 10086;

    private final String appId;
    private final String appSecret;
    private boolean toCircle;

    public UMWXHandler(Context context, String appId, String appSecret) {
        super(context, REQUEST_CODE, "com.tencent.mm");
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public void setToCircle(boolean toCircle) {
        this.toCircle = toCircle;
    }
}
