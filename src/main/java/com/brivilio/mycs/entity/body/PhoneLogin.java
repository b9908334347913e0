/*
 * Carries a phone, a code and an invite code; the only constructor takes phone then code, and
 * inviteCode stays null unless setInviteCode runs.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class PhoneLogin implements Serializable {
    private String phone;
    private String code;
    private String inviteCode;

    /**
     * There is no empty constructor, so phone and code are given at creation, even if null.
     */
    public PhoneLogin(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
