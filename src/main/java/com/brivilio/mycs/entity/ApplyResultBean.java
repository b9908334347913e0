/*
 * Holds the outcome of an audit: an int status, a remark, audit and creation times as strings, and
 * a numeric record id.
 */
package com.brivilio.mycs.entity;

public class ApplyResultBean {
    private String auditRemark;
    /**
     * An int code that defaults to 0.
     */
    private int auditStatus;
    /**
     * auditTime and createTime are Strings, so no date handling happens here.
     */
    private String auditTime;
    private String createTime;
    /**
     * A primitive long, so an unset id reads as 0, not null.
     */
    private long recordId;

    public String getAuditRemark() {
        return auditRemark;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }
}
