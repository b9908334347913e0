/*
 * Carries three strings, a certificate name, a certificate number and a user name, through plain
 * accessors with no checks, so any of them may be null until set.
 */
package com.brivilio.mycs.entity;

public class NoticeBean {
    private String certName;
    private String certNo;
    private String userName;

    public String getCertName() {
        return certName;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
