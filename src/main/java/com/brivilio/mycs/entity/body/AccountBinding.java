/*
 * Carries an account-binding record as plain fields with getters and setters: a binding flag, a
 * name, a numeric user id, a password and a unionid string, with no validation or derived values.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class AccountBinding implements Serializable {

    /**
     * Left unset, this int reads 0, which is neither of the two flag values listed beside it.
     */
    private int ignore;                 // 1: 已绑定 , 2: 未绑定
    private String name;
    private long oauthUserId;
    private String password;
    private String unionid;

    public int getIgnore() {
        return ignore;
    }

    public String getName() {
        return name;
    }

    public long getOauthUserId() {
        return oauthUserId;
    }

    public String getPassword() {
        return password;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOauthUserId(long oauthUserId) {
        this.oauthUserId = oauthUserId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
