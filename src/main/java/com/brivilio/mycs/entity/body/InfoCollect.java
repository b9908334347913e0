/*
 * Holds a user's profile details as plain fields, with one getter and one setter for each and no
 * logic between them. Several facts are stored twice, once as a numeric id and once as display
 * text (academic, area, major, identity). Nothing here keeps each pair in step. Every field starts
 * at its Java default, 0 for numbers and null for strings, until its setter runs, and no setter
 * checks or changes what it is given.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and a stream written before the change no longer reads
 * back.
 */
public class InfoCollect implements Serializable {

    /**
     * Pairs with academicText. Setting one leaves the other as it was, so a caller that changes
     * the id must also set the text if both are read.
     */
    private int academicId;

    private String academicText;

    private int additional;

    private int areaId;

    private String areaText;

    /**
     * Unlike the int fields here, avatar is a long, so a value such as 3000000000 fits here but
     * would not fit the others.
     */
    private long avatar;

    private String company;

    private String department;

    private int identityId;

    private String identityName;

    private String introduction;

    private int majorId;

    private String majorText;

    private String nickname;

    private String realName;

    private String skill;

    /**
     * uid is an int, so nothing above 2147483647 can be stored. OperateNotifyInfo and
     * PaperExamLogBody hold their user ids as long.
     */
    private int uid;

    public int getAcademicId() {
        return academicId;
    }

    public String getAcademicText() {
        return academicText;
    }

    public int getAdditional() {
        return additional;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAreaText() {
        return areaText;
    }

    public long getAvatar() {
        return avatar;
    }

    public String getCompany() {
        return company;
    }

    public String getDepartment() {
        return department;
    }

    public int getIdentityId() {
        return identityId;
    }

    public String getIdentityName() {
        return identityName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getMajorId() {
        return majorId;
    }

    public String getMajorText() {
        return majorText;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealName() {
        return realName;
    }

    public String getSkill() {
        return skill;
    }

    public int getUid() {
        return uid;
    }

    public void setAcademicId(int academicId) {
        this.academicId = academicId;
    }

    public void setAcademicText(String academicText) {
        this.academicText = academicText;
    }

    public void setAdditional(int additional) {
        this.additional = additional;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaText(String areaText) {
        this.areaText = areaText;
    }

    public void setAvatar(long avatar) {
        this.avatar = avatar;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setIdentityId(int identityId) {
        this.identityId = identityId;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMajorId(int majorId) {
        this.majorId = majorId;
    }

    public void setMajorText(String majorText) {
        this.majorText = majorText;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
