/*
 * Holds the editable parts of a user profile. These are ids for academic, identity, major and
 * company area; free-text company, department, introduction, real name and skill; an additional
 * int; and the user id. One can be built by a no-argument constructor with preset strings or by a
 * constructor taking every field. Each field has a getter and a setter with no checks.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class PersonalInfo implements Serializable {
    private int academicId;
    private int additional;
    private String company;
    private int companyAreaId;
    private String department;
    private int identityId;
    private String introduction;
    private int majorId;
    private String realName;
    private String skill;
    private int uid;

    /**
     * Each of the five String fields starts as its own field name. So new
     * PersonalInfo().getCompany() returns "company" and getRealName() returns "realName", not
     * null, while the int fields stay 0. A caller that wants empty or null strings must set them
     * afterwards.
     */
    public PersonalInfo() {
        this.company = "company";
        this.department = "department";
        this.introduction = "introduction";
        this.realName = "realName";
        this.skill = "skill";
    }

    public int getAcademicId() {
        return this.academicId;
    }

    public int getAdditional() {
        return this.additional;
    }

    public String getCompany() {
        return this.company;
    }

    public int getCompanyAreaId() {
        return this.companyAreaId;
    }

    public String getDepartment() {
        return this.department;
    }

    public int getIdentityId() {
        return this.identityId;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public int getMajorId() {
        return this.majorId;
    }

    public String getRealName() {
        return this.realName;
    }

    public String getSkill() {
        return this.skill;
    }

    public int getUid() {
        return this.uid;
    }

    public void setAcademicId(int academicId) {
        this.academicId = academicId;
    }

    public void setAdditional(int additional) {
        this.additional = additional;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompanyAreaId(int companyAreaId) {
        this.companyAreaId = companyAreaId;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setIdentityId(int identityId) {
        this.identityId = identityId;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMajorId(int majorId) {
        this.majorId = majorId;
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

    /**
     * Sets all eleven fields in the order given, with no checks. A null company passed here stays
     * null instead of taking the "company" text the no-argument constructor gives.
     */
    public PersonalInfo(int academicId, int additional, String company, int companyAreaId, String department, int identityId, String introduction, int majorId, String realName, String skill, int uid) {
        this.academicId = academicId;
        this.additional = additional;
        this.company = company;
        this.companyAreaId = companyAreaId;
        this.department = department;
        this.identityId = identityId;
        this.introduction = introduction;
        this.majorId = majorId;
        this.realName = realName;
        this.skill = skill;
        this.uid = uid;
    }
}
