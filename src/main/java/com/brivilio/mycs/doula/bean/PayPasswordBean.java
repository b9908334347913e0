/*
 * Carries a phone number, a verification code and a password as plain string fields; nothing is
 * checked or formatted here.
 */
package com.brivilio.mycs.doula.bean;

import java.io.Serializable;

public class PayPasswordBean implements Serializable {
    /**
     * Each field stays null until its setter is called.
     */
    private String phone;
    private String verificationCode;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
