/*
 * Read-only holder of the profile response, with getters and no setters. Account, names, region,
 * contact details and avatar are strings. WeChat binding, account status and audit status are int
 * codes.
 */
package com.alrizo.yktsdk.network.ResponseBean;

/**
 * The user's profile as the personal centre shows it.
 */
public class PersonalCenterBean {
    private String account;
    /**
     * An int code, not a boolean; a missing value reads as 0.
     */
    private int wxBinding;
    private String wxName;
    /**
     * Held as a string, not as an image.
     */
    private String qrcodeStr;
    private int accountStatus;
    private int auditStatus;
    /**
     * province, city and area are separate strings; any joining for display is left to the caller.
     */
    private String province;
    private String city;
    private String area;
    private String avatar;
    private String email;
    private String major;
    private String nickname;
    private String phone;

    public String getAccount() {
        return account;
    }

    public int getWxBinding() {
        return wxBinding;
    }

    public String getWxName() {
        return wxName;
    }

    public String getQrcodeStr() {
        return qrcodeStr;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getMajor() {
        return major;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }
}
