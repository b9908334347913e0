/*
 * Bundles a phone number, a business-type label and an SMS code for a verification request. The
 * only constructor takes all three, so every instance starts with them set, and the setters can
 * replace any of them later.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class VerificationCode implements Serializable {

    /**
     * bizTypeEnums : string 枚举类型 {'用户注册','修改密码','绑定手机','询单提醒','续单提醒'}
     * phone : string
     * verifySmsCode : string
     */

    private String bizTypeEnums;
    private String phone;
    private String verifySmsCode;

    /**
     * Stores each argument as given. Nothing checks that bizTypeEnums matches one of the listed
     * labels or that the phone or code is non-empty.
     */
    public VerificationCode(String bizTypeEnums, String phone, String verifySmsCode) {
        this.bizTypeEnums = bizTypeEnums;
        this.phone = phone;
        this.verifySmsCode = verifySmsCode;
    }

    public String getBizTypeEnums() {
        return bizTypeEnums;
    }

    public String getPhone() {
        return phone;
    }

    public String getVerifySmsCode() {
        return verifySmsCode;
    }

    public void setBizTypeEnums(String bizTypeEnums) {
        this.bizTypeEnums = bizTypeEnums;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerifySmsCode(String verifySmsCode) {
        this.verifySmsCode = verifySmsCode;
    }
}
