// Stand-in for Umeng U-Share's SHARE_MEDIA (library not served here): the share / sign-in
// platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, QQ_ZONE, SINA
}
