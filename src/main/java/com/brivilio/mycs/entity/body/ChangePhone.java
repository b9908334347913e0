/*
 * Carries a user id, a phone and a verification code as three Strings with getters and setters
 * only; all are null until set, and none is checked for form.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class ChangePhone implements Serializable {
    private String userId;
    private String phone;
    private String verificationCode;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
