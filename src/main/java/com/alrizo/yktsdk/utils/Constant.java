/*
 * Shared constants: a WeChat app id key, a mutable alias number, and sample image and share
 * addresses.
 */
package com.alrizo.yktsdk.utils;

public class Constant {
    public static final String wechatAppIdKey = "YOUR_WECHAT_APP_ID";
    public static int alias = 1200;

    public static final String testimageurl = "http://cdn.example/Ft94DhTUcBTSLHnBGWjK_qN-GlIy";

    public static final String testshareurl = "https://www.share.example/api/app/information/view/119529.jhtml";

}
