/*
 * Holds values exchanged with an embedded web page: an action name plus user, session, live,
 * organization and item identifiers, and membership details. Every field is a String with a plain
 * getter and setter, and nothing parses or checks any value.
 */
package com.brivilio.mycs.entity;

public class H5Callback {

    /**
     * action is a free String, and nothing in this class limits it to a set of known values.
     */
    private String action;
    private String liveId;
    /**
     * token is stored and returned as given; this class neither checks nor expires it.
     */
    private String token;
    private String userId;
    private String realname;
    private String avatarUrl;
    private String currentOrgId;
    /**
     * id, imgUrl, type and cateId start as "" rather than null, so reading them before any set
     * returns an empty string. The other String fields start as null.
     */
    private String id = "";
    private String imgUrl = "";
    private String type = "";
    private String cateId = "";
    //会员状态
    private String isMember;
    //会员有效期
    private String memberEndTime;

    public String getAction() {
        return action;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCateId() {
        return cateId;
    }

    public String getCurrentOrgId() {
        return currentOrgId;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * isMember and memberEndTime are Strings rather than a boolean and a date, so their accepted
     * values and format are whatever the sender supplies.
     */
    public String getIsMember() {
        return isMember;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getMemberEndTime() {
        return memberEndTime;
    }

    public String getRealname() {
        return realname;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setCurrentOrgId(String currentOrgId) {
        this.currentOrgId = currentOrgId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsMember(String isMember) {
        this.isMember = isMember;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setMemberEndTime(String memberEndTime) {
        this.memberEndTime = memberEndTime;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
