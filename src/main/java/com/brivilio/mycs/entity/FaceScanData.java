/*
 * Holds eight values as flat fields with getters and setters and no logic. It is Serializable with
 * no declared serialVersionUID.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class FaceScanData implements Serializable {

    /**
     * expireTimestamp and nowTimestamp are plain longs kept as given; nothing here compares them.
     */
    private long expireTimestamp;
    private long nowTimestamp;
    /**
     * orgId and userId are long here, while ExamineBeforeBean holds userId as a String.
     */
    private long orgId;
    private String qrCode;
    /**
     * recordType and status are ints with no range check, and they read 0 when unset. recordType
     * is also an int in ExamineBeforeBean and FaceBeforeData.
     */
    private int recordType;
    private String signature;
    private int status;
    private long userId;

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public long getNowTimestamp() {
        return nowTimestamp;
    }

    public long getOrgId() {
        return orgId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public int getRecordType() {
        return recordType;
    }

    public String getSignature() {
        return signature;
    }

    public int getStatus() {
        return status;
    }

    public long getUserId() {
        return userId;
    }

    public void setExpireTimestamp(long expireTimestamp) {
        this.expireTimestamp = expireTimestamp;
    }

    public void setNowTimestamp(long nowTimestamp) {
        this.nowTimestamp = nowTimestamp;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
