/*
 * Holds an access token, icon url, name, openid, unionid, response id and the platform it came
 * from. Each value is set and read through plain accessors with no checks. The class is
 * Serializable so a filled instance can be passed whole.
 */
package com.brivilio.mycs.entity;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;

public class ThirdPlatformInfo implements Serializable {
    /**
     * Kept as plain text and returned exactly as set.
     */
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getName() {
        return name;
    }

    public String getOpenid() {
        return openid;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getUnionid() {
        return unionid;
    }

    private String iconurl;
    private String name;
    private String openid;
    /**
     * Typed with the social library's SHARE_MEDIA rather than a string, so only values of that
     * type can be stored; it is null until set.
     */
    private SHARE_MEDIA platform;
    private String responseId;
    private String unionid;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
