/*
 * Holds a password, a phone and a verification code; it can be built empty or from password and
 * phone, in that order.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class ForgetPassword implements Serializable {
    private String password;
    private String phone;
    private String verificationCode;

    public ForgetPassword() {
    }

    /**
     * This constructor leaves verificationCode null, so setVerificationCode must run if the code
     * is to be carried.
     */
    public ForgetPassword(String password, String phone) {
        this.password = password;
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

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
}
