/*
 * Pairs a signature image URL with an int business type, which defaults to 0 until set and is
 * never range-checked.
 */
package com.brivilio.mycs.entity;

public class SignImageData {
    private int bizType;
    private String signImageUrl;

    public int getBizType() {
        return this.bizType;
    }

    public String getSignImageUrl() {
        return this.signImageUrl;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setSignImageUrl(String signImageUrl) {
        this.signImageUrl = signImageUrl;
    }
}
