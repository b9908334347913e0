/*
 * Three strings with plain accessors and no checks. createTime stays text, so turning it into a
 * date, or treating it as a number, is left to the reader.
 */
package com.brivilio.mycs.entity;

/**
 * An application to pay: who, when (seconds) and the note.
 */
public class ApplyPaidEntity {

    private String username;
    private String createTime;
    private String remark;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
