/*
 * A Serializable holder of six String values for one person record, each read and written through
 * a getter and setter.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the computed one, and old
 * serialized copies stop loading.
 */
public class HospitalData implements Serializable {
    private String uid;
    /**
     * agroup_id keeps its underscore in the accessor names getAgroup_id and setAgroup_id.
     */
    private String agroup_id;
    private String realname;
    private String imgUrl;
    private String jobTitle;
    private String introduction;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAgroup_id() {
        return agroup_id;
    }

    public void setAgroup_id(String agroup_id) {
        this.agroup_id = agroup_id;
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

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
