/*
 * Groups a business id, a type, a user id and validation data into one object. It only stores
 * values and performs no checks.
 */
package com.brivilio.mycs.entity;

public class SignBody {
    private String bizId;
    /**
     * Boxed Integer, so it may be null, and unboxing an unset type to int throws
     * NullPointerException.
     */
    private Integer type;
    private String userId;
    private String validData;

    public String getBizId() {
        return this.bizId;
    }

    public Integer getType() {
        return this.type;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getValidData() {
        return this.validData;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidData(String validData) {
        this.validData = validData;
    }
}
