/*
 * Carries three String search fields, name, ID card number and certificate number, with no
 * validation; any left unset stays null, and nothing here requires at least one to be filled.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class UserCertSearchRequest implements Serializable {
    private String userName;
    private String idcard;
    private String certNo;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }
}
