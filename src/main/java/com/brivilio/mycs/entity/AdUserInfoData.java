/*
 * Groups one user's id, token, organisation id, name, phone, area, company and major as strings,
 * each behind a direct getter and setter with no checks.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

/**
 * Every field is a String, which is Serializable, so the whole object can be put into an Intent
 * extra or Bundle as one value.
 */
public class AdUserInfoData implements Serializable {
    /**
     * userId and orgId are text, so ids keep leading zeros and must be compared with equals, not
     * ==.
     */
    private String userId;
    private String token;
    private String orgId;
    private String realName;
    private String phone;
    private String area;
    private String company;
    private String major;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }
}
