/*
 * Pairs a bizTypeEnums string with a phone string, both fixed at construction and replaceable
 * later through the setters.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class Code implements Serializable {
    private String bizTypeEnums;
    private String phone;

    /**
     * Declaring this two-argument constructor removes Java's default no-argument one, so every
     * instance must be built with both values, though either may be null.
     */
    public Code(String bizTypeEnums, String phone) {
        this.bizTypeEnums = bizTypeEnums;
        this.phone = phone;
    }

    public String getBizTypeEnums() {
        return this.bizTypeEnums;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setBizTypeEnums(String bizTypeEnums) {
        this.bizTypeEnums = bizTypeEnums;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
