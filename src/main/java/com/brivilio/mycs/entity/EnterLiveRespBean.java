/*
 * Holds a push url, its protocol and an expire value as a plain bean. expire is a long with no
 * unit or clock fixed here, so callers must agree on how to read it.
 */
package com.brivilio.mycs.entity;

public class EnterLiveRespBean {

    private long expire;
    private String protocol;
    private String pushUrl;

    public long getExpire() {
        return expire;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }
}
