/*
 * Holds one user's profile text and activity counts as a plain mutable bean. Every field is
 * private and is read or written only through its matching getter and setter, with no checks and
 * no derived values. Counts are primitive ints, so an unset count reads as 0 rather than null,
 * while unset text fields read as null. No field depends on another, so callers may set any subset
 * in any order.
 */
package com.brivilio.mycs.entity;

public class DoulaFansEntity {
    /**
     * 	前端关注用户使用的id
     */
    private String userId;
    /**
     * userType is a free-form String, and the class checks it against no set of allowed values.
     */
    private String userType;
    /**
     * author_name
     */
    private String authorName;
    /**
     * real_name
     */
    private String realName;

    /**
     *  avatar_url
     */
    private String avatarUrl;
    /**
     * department
     */
    private String department;
    /**
     * 粉丝个数
     */
    private int fansNum;
    /**
     * 关注个数
     */
    private int followNum;

    /**
     * 视屏个数
     */

    private int videoNum;

    /**
     * 文章个数
     */
    private int articleNum;
    /**
     * DOULA个数
     */

    private int doulaNum;
    /**
     * academicId is a primitive int, so an absent id cannot be told apart from 0. academicName is
     * kept separately and is never looked up from the id here.
     */
    private int academicId;
    private String academicName;
    private String company;
    /**
     * avatar and avatarUrl are two independent fields. Setting one never changes the other, so a
     * reader has to know which one the caller filled.
     */
    private String avatar;

    public int getAcademicId() {
        return academicId;
    }

    public String getAcademicName() {
        return academicName;
    }

    public int getArticleNum() {
        return articleNum;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAvatar() {
        return avatar;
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

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setAcademicId(int academicId) {
        this.academicId = academicId;
    }

    public void setAcademicName(String academicName) {
        this.academicName = academicName;
    }

    public void setArticleNum(int articleNum) {
        this.articleNum = articleNum;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }
}
