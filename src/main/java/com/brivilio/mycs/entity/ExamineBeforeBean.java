/*
 * Gathers the values for one request as plain fields with getters and setters. Unlike most beans
 * here, it does not implement Serializable.
 */
package com.brivilio.mycs.entity;

//考试检查请求入参
public class ExamineBeforeBean {
    private String certId;
    /**
     * examRecordId is an int here, while ExamRecordData holds it as a long and ExaminingData as a
     * String, so values moved between them need conversion.
     */
    private int examRecordId;
    private String expireTime;
    private int recordType;
    private String signature;

    public int getExamRecordId() {
        return examRecordId;
    }

    public int getRecordType() {
        return recordType;
    }

    /**
     * userId is declared after the first getters. Field order has no effect on behavior, and it
     * still starts as null.
     */
    private String userId;

    public String getCertId() {
        return certId;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getSignature() {
        return signature;
    }

    public String getUserId() {
        return userId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExamRecordId(int examRecordId) {
        this.examRecordId = examRecordId;
    }
}
