/*
 * Holds one user's profile text and social counters as a plain mutable record. Each private field
 * is read through a getter and written through a setter, with no checks and no derived values, so
 * whatever a caller or mapper stores comes back unchanged. Unset String fields stay null, and
 * unset int and boolean fields stay 0 and false. A reader therefore cannot tell a missing counter
 * from a real zero.
 */
package com.brivilio.mycs.entity;

public class FansEntity {
    private String academic;
    private int articleNum;
    private String avatarUrl;
    /**
     * avatar and avatarUrl are two independent fields, and nothing here keeps them in step, so a
     * caller must read whichever one the data source filled.
     */
    private String avatar;
    private String authorId;
    private String authorName;
    private String company;
    private String department;
    /**
     * The int counters doulaNum, fansNum, followNum and articleNum accept any value, including
     * negatives, and nothing in this class increments or bounds them.
     */
    private int doulaNum;
    private int fansNum;
    /**
     * followEachOther and isFollowAuthor are separate flags that this class never relates, so
     * both, either or neither may be true at once.
     */
    private boolean followEachOther;
    private int followNum;
    /**
     * The field keeps its is-prefix, but its accessors are isFollowAuthor() and setFollowAuthor().
     * A bean-style mapper that works from accessors therefore sees a property named followAuthor,
     * while a mapper that reads fields directly sees isFollowAuthor.
     */
    private boolean isFollowAuthor;
    private String identityName;
    private String introduction;
    private String major;
    /**
     * phone is stored exactly as given, with no format or length check.
     */
    private String phone;
    private String proCityArea;
    private String realName;
    private String skill;
    private String userId;
    private String userType;
    private int videoNum;

    public String getAcademic() {
        return academic;
    }

    public int getArticleNum() {
        return articleNum;
    }

    public String getAuthorId() {
        return authorId;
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

    public String getIdentityName() {
        return identityName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getMajor() {
        return major;
    }

    public String getPhone() {
        return phone;
    }

    public String getProCityArea() {
        return proCityArea;
    }

    public String getRealName() {
        return realName;
    }

    public String getSkill() {
        return skill;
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

    public boolean isFollowAuthor() {
        return isFollowAuthor;
    }

    public boolean isFollowEachOther() {
        return followEachOther;
    }

    public void setAcademic(String academic) {
        this.academic = academic;
    }

    public void setArticleNum(int articleNum) {
        this.articleNum = articleNum;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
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

    /**
     * The parameter name lacks the is-prefix, so it does not shadow the field, and the assignment
     * needs no this-qualifier.
     */
    public void setFollowAuthor(boolean followAuthor) {
        isFollowAuthor = followAuthor;
    }

    public void setFollowEachOther(boolean followEachOther) {
        this.followEachOther = followEachOther;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProCityArea(String proCityArea) {
        this.proCityArea = proCityArea;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSkill(String skill) {
        this.skill = skill;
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
