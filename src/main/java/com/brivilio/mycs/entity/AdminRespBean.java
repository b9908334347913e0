/*
 * Holds a profile summary for one user: name, avatar, company, department, identity and major
 * names, a rank given as level, name and icon, plus creation, fans and follow counts. A separate
 * isSelect flag sits alongside these profile fields. The class does not implement Serializable.
 */
package com.brivilio.mycs.entity;

public class AdminRespBean {
    
    private String academicName;
    private String avatarUrl;
    private String company;
    private int creationNum;
    private String department;
    private int fansNum;
    private int followNum;
    private String identityName;
    private String majorName;
    private String phone;
    private String rankIconUrl;
    /**
     * The rankLevel, rankName and rankIconUrl fields are set independently, and nothing here
     * checks that they agree with each other.
     */
    private int rankLevel;
    private String rankName;
    private String realName;
    private long userId;
    /**
     * The only field that is not part of the profile data; it defaults to false.
     */
    private boolean isSelect;
    
    public String getAcademicName() {
        return academicName;
    }
    
    public String getAvatarUrl() {
        return avatarUrl;
    }
    
    public String getCompany() {
        return company;
    }
    
    public int getCreationNum() {
        return creationNum;
    }
    
    public String getDepartment() {
        return department;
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
    
    public String getMajorName() {
        return majorName;
    }
    
    public String getPhone() {
        return phone;
    }
    
    public String getRankIconUrl() {
        return rankIconUrl;
    }
    
    public int getRankLevel() {
        return rankLevel;
    }
    
    public String getRankName() {
        return rankName;
    }
    
    public String getRealName() {
        return realName;
    }
    
    public long getUserId() {
        return userId;
    }
    
    public boolean isSelect() {
        return isSelect;
    }
    
    public void setAcademicName(String academicName) {
        this.academicName = academicName;
    }
    
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
    
    public void setCompany(String company) {
        this.company = company;
    }
    
    public void setCreationNum(int creationNum) {
        this.creationNum = creationNum;
    }
    
    public void setDepartment(String department) {
        this.department = department;
    }
    
    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }
    
    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }
    
    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }
    
    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }
    
    public void setPhone(String phone) {
        this.phone = phone;
    }
    
    public void setRankIconUrl(String rankIconUrl) {
        this.rankIconUrl = rankIconUrl;
    }
    
    public void setRankLevel(int rankLevel) {
        this.rankLevel = rankLevel;
    }
    
    public void setRankName(String rankName) {
        this.rankName = rankName;
    }
    
    public void setRealName(String realName) {
        this.realName = realName;
    }
    
    /**
     * The accessor pair isSelect and setSelect makes the JavaBean property "select", not the field
     * name isSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
    
    public void setUserId(long userId) {
        this.userId = userId;
    }
}
