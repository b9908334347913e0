/*
 * A Serializable pair of code and value strings, stored as set; nothing links the two or checks
 * either.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class ReportBean implements Serializable {
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
