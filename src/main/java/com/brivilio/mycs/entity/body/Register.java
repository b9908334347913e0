/*
 * Carries registration input: a phone number, a password, a verification code and an int regFrom
 * value. These are set through the only constructor or through the setters.
 */
package com.brivilio.mycs.entity.body;

public class Register {
    private String password;
    private String phone;
    private int regFrom;
    private String verificationCode;

    /**
     * The parameter order is password, phone, verificationCode, then regFrom. Three of the four
     * are Strings, so swapping phone and password still compiles. There is no no-argument
     * constructor.
     */
    public Register(String password, String phone, String verificationCode, int regFrom) {
        this.password = password;
        this.phone = phone;
        this.verificationCode = verificationCode;
        this.regFrom = regFrom;
    }

    public String getPassword() {
        return this.password;
    }

    public String getPhone() {
        return this.phone;
    }

    public int getRegFrom() {
        return this.regFrom;
    }

    public String getVerificationCode() {
        return this.verificationCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegFrom(int regFrom) {
        this.regFrom = regFrom;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
