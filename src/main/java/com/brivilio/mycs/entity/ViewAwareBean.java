/*
 * Holds a bizId and bizType pair with plain accessors. An instance whose setters were never called
 * reads 0 and null.
 */
package com.brivilio.mycs.entity;

public class ViewAwareBean {

    private long bizId;
    private String bizType;

    public long getBizId() {
        return bizId;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizId(long bizId) {
        this.bizId = bizId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

}
