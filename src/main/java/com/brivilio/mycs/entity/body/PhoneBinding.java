/*
 * Carries a phone number, a code, an oauth user id, a union id and an int ignore value as plain
 * fields with getters and setters.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class PhoneBinding implements Serializable {
    private String code;
    /**
     * ignore is an int, not a boolean, so it starts at 0 and accepts any value the caller sets.
     */
    private int ignore;
    private long oauthUserId;
    private String phone;
    private String unionid;

    public String getCode() {
        return this.code;
    }

    public int getIgnore() {
        return this.ignore;
    }

    public long getOauthUserId() {
        return this.oauthUserId;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getUnionid() {
        return this.unionid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
    }

    public void setOauthUserId(long oauthUserId) {
        this.oauthUserId = oauthUserId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
