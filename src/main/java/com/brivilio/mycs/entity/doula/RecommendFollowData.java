/*
 * Holds one user profile summary: name, avatar, company, department and academic strings, a user
 * type, an int user id, and counts of articles, videos, doulaNum, fans and follows. Every field is
 * a String or int, so the whole object serializes through Serializable without extra handling.
 */
package com.brivilio.mycs.entity.doula;

import java.io.Serializable;

public class RecommendFollowData implements Serializable {

    private String academicName;
    private int articleNum;
    private String avatarUrl;
    private String company;
    private String department;
    private int doulaNum;
    /**
     * The count fields default to 0 when unset and are stored as given, with no check against
     * negatives or against one another.
     */
    private int fansNum;
    private int followNum;
    private String realName;
    /**
     * userId is an int here, unlike the String authorId in DoulaAttentionBean, so ids from the two
     * types need conversion before they can be compared.
     */
    private int userId;
    /**
     * userType is free text, and no set of allowed values is enforced.
     */
    private String userType;
    private int videoNum;

    public String getAcademicName() {
        return academicName;
    }

    public int getArticleNum() {
        return articleNum;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCompany() {
        return company;
    }

    public String getDepartment() {
        return department;
    }

    public int getDoulaNum() {
        return doulaNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public String getRealName() {
        return realName;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setAcademicName(String academicName) {
        this.academicName = academicName;
    }

    public void setArticleNum(int articleNum) {
        this.articleNum = articleNum;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDoulaNum(int doulaNum) {
        this.doulaNum = doulaNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }
}
