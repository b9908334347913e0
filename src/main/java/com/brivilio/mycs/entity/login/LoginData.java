/*
 * Holds one set of login fields as a plain serializable bean. Each field is set and read only
 * through its own setter and getter, with no checks, conversions or links between fields. Any
 * field that is never set stays null, 0 or false.
 */
package com.brivilio.mycs.entity.login;

import java.io.Serializable;

public class LoginData implements Serializable {
    private String avatarUrl;
    /**
     * A primitive long, so a missing value reads as 0 rather than null.
     */
    private long currentOrgId;
    /**
     * The boolean property is exposed as "member" through isMember and setMember, not as
     * "isMember". Bean-style mapping therefore sees the name "member", while field-based mapping
     * sees "isMember".
     */
    private boolean isMember;
    /**
     * Kept as text, with no date parsing or format check here.
     */
    private String memberEndTime;
    private int memberLevel;
    private String realStatus;
    private String realname;
    private String signature;
    private String token;
    private String userId;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getCurrentOrgId() {
        return currentOrgId;
    }

    public String getMemberEndTime() {
        return memberEndTime;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public String getRealStatus() {
        return realStatus;
    }

    public String getRealname() {
        return realname;
    }

    public String getSignature() {
        return signature;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCurrentOrgId(long currentOrgId) {
        this.currentOrgId = currentOrgId;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public void setMemberEndTime(String memberEndTime) {
        this.memberEndTime = memberEndTime;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setRealStatus(String realStatus) {
        this.realStatus = realStatus;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
