/*
 * Set once through its four-argument constructor and then only read, since it has getters but no
 * setters; the argument order is iconurl, name, openid, unionid, so swapped Strings compile but
 * carry wrong values.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

/**
 * Third-party (WeChat/QQ) account as sent to the server: avatar, nickname, openid, unionid.
 */
public class ThirdPlatformLogin implements Serializable {
    private String iconurl;
    private String name;
    private String openid;
    private String unionid;

    public ThirdPlatformLogin(String iconurl, String name, String openid, String unionid) {
        this.iconurl = iconurl;
        this.name = name;
        this.openid = openid;
        this.unionid = unionid;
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

    public String getUnionid() {
        return unionid;
    }
}
