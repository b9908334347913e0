/*
 * Holds one doctor's profile as plain text properties: identity, name, picture, job title, the
 * three authentication flags, hospital and division, and contact details, each reached through its
 * own getter and setter. It implements Serializable with no declared serialVersionUID, so Java
 * computes one from the class. Adding, removing or retyping a field can then make older serialized
 * copies unreadable.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class DoctorEntity implements Serializable {
    private String uid;
    private String sid;
    private String realname;
    private String imgUrl;
    private String jobTitleName;
    private String goodat;
    /**
     * The three authentication flags are kept as String, unlike the int flags of DoctorInfoEntity.
     * Any test of them works on text, and a flag that was never set is null.
     */
    private String isAuth;
    private String isAuthByDiv;
    private String isAuthByHos;
    private String hospital;
    private String divisionName;
    /**
     * Contact fields start null, and nothing here checks their format; each setter stores whatever
     * text it gets.
     */
    private String mobile;
    private String email;
    private String address;

    /**
     * Getters return the stored reference as it is; none of them converts, trims or supplies a
     * default.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getJobTitleName() {
        return jobTitleName;
    }

    public void setJobTitleName(String jobTitleName) {
        this.jobTitleName = jobTitleName;
    }

    public String getGoodat() {
        return goodat;
    }

    public void setGoodat(String goodat) {
        this.goodat = goodat;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public String getIsAuthByDiv() {
        return isAuthByDiv;
    }

    public void setIsAuthByDiv(String isAuthByDiv) {
        this.isAuthByDiv = isAuthByDiv;
    }

    public String getIsAuthByHos() {
        return isAuthByHos;
    }

    public void setIsAuthByHos(String isAuthByHos) {
        this.isAuthByHos = isAuthByHos;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
