/*
 * Plain data holder for one account profile. Every field is private and reached only through a
 * matching getter and setter, with no validation, defaults or derived values. Unset strings and
 * the list read as null, the int fields as 0 and the booleans as false, so callers must handle all
 * three before display.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

/**
 * The signed-in user's profile as the server sends it: names, unit and department, contact, work years, bindings.
 */
public class AccountInfoEntity {

    /**
     * realName, realname and name are three separate fields. Setting one leaves the others
     * untouched, so a caller that reads only one of them may find it null while another holds the
     * value.
     */
    private String realName;
    private String realname;
    private String name;
    /**
     * avatarUrl is stored as given; no URL format check is made.
     */
    private String avatarUrl;
    /**
     * enterType is free text; no value set on it is checked here.
     */
    private String enterType;
    /**
     * agroupId is a plain int, so a missing value and an explicit 0 look the same to callers.
     */
    private int agroupId;
    /**
     * phone and mobile are kept apart; nothing copies one into the other.
     */
    private String phone;
    private String mobile;
    private String email;
    private String hospital;
    private String divisionName;
    /**
     * hosAuth and divAuth are raw ints with no range check; their meaning is left to the code that
     * reads them.
     */
    private int hosAuth;
    private int divAuth;
    private String intro;
    private String skill;
    private String homePage;
    private String domain;
    private String contact;
    private String industry;
    private String company;
    private String position;
    private String posTitle;
    /**
     * jobTitle, jobTitleStr and jobTitleId are independent strings; updating one does not refresh
     * the others.
     */
    private String jobTitle;
    private String jobTitleStr;
    private String placeStr;
    /**
     * The work years are kept as the start and end strings as received. No parsing or
     * start-before-end check happens here.
     */
    private String workTimeStart;
    private String workTimeEnd;
    /**
     * isBindThird and binds are set separately; neither setter updates the other.
     */
    private int isBindThird;
    /**
     * binds may be null rather than empty when unset.
     */
    private ArrayList<BindEntity> binds;
    /**
     * enterprise and agency are independent flags; both may be true, or both false.
     */
    private boolean enterprise;
    private boolean agency;
    private String topPic;
    /**
     * jobTitleId and administrativeJobId are strings, so ids keep any leading zeros or non-digits
     * exactly as received.
     */
    private String jobTitleId;
    private String administrativeJobId;

    public String getJobTitleId() {
        return jobTitleId;
    }

    public void setJobTitleId(String jobTitleId) {
        this.jobTitleId = jobTitleId;
    }

    public String getAdministrativeJobId() {
        return administrativeJobId;
    }

    public void setAdministrativeJobId(String administrativeJobId) {
        this.administrativeJobId = administrativeJobId;
    }

    public String getTopPic() {
        return topPic;
    }

    public void setTopPic(String topPic) {
        this.topPic = topPic;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getEnterType() {
        return enterType;
    }

    public void setEnterType(String enterType) {
        this.enterType = enterType;
    }

    public int getAgroupId() {
        return agroupId;
    }

    public void setAgroupId(int agroupId) {
        this.agroupId = agroupId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public int getHosAuth() {
        return hosAuth;
    }

    public void setHosAuth(int hosAuth) {
        this.hosAuth = hosAuth;
    }

    public int getDivAuth() {
        return divAuth;
    }

    public void setDivAuth(int divAuth) {
        this.divAuth = divAuth;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getHomePage() {
        return homePage;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosTitle() {
        return posTitle;
    }

    public void setPosTitle(String posTitle) {
        this.posTitle = posTitle;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobTitleStr() {
        return jobTitleStr;
    }

    public void setJobTitleStr(String jobTitleStr) {
        this.jobTitleStr = jobTitleStr;
    }

    public String getPlaceStr() {
        return placeStr;
    }

    public void setPlaceStr(String placeStr) {
        this.placeStr = placeStr;
    }

    public String getWorkTimeStart() {
        return workTimeStart;
    }

    public void setWorkTimeStart(String workTimeStart) {
        this.workTimeStart = workTimeStart;
    }

    public String getWorkTimeEnd() {
        return workTimeEnd;
    }

    public void setWorkTimeEnd(String workTimeEnd) {
        this.workTimeEnd = workTimeEnd;
    }

    public int getIsBindThird() {
        return isBindThird;
    }

    public void setIsBindThird(int isBindThird) {
        this.isBindThird = isBindThird;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this object.
     */
    public ArrayList<BindEntity> getBinds() {
        return binds;
    }

    /**
     * Keeps the caller's list by reference; later edits to that list reach this object.
     */
    public void setBinds(ArrayList<BindEntity> binds) {
        this.binds = binds;
    }

    public boolean isEnterprise() {
        return enterprise;
    }

    public void setEnterprise(boolean enterprise) {
        this.enterprise = enterprise;
    }

    public boolean isAgency() {
        return agency;
    }

    public void setAgency(boolean agency) {
        this.agency = agency;
    }
}
