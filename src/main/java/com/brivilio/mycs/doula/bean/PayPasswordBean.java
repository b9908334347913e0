package com.brivilio.mycs.doula.bean;

/**
 * Request body that sets the pay password, confirmed by the phone's verification code.
 */
public class PayPasswordBean {

    private String password;
    private String phone;
    private String verificationCode;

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
