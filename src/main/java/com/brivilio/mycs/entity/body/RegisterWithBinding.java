/*
 * Keeps four plain fields with getters and setters, and has only the default constructor.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

/**
 * Binds a phone to a third-party login and sets the login password in one request.
 */
public class RegisterWithBinding implements Serializable {
    /**
     * oauthUserId is an int and reads 0 until set, while phone, password and unionid are Strings
     * that stay null; nothing here checks any of them.
     */
    private int oauthUserId;
    private String password;
    private String phone;
    private String unionid;

    public int getOauthUserId() {
        return oauthUserId;
    }

    public void setOauthUserId(int oauthUserId) {
        this.oauthUserId = oauthUserId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
