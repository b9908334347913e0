/*
 * Holds certId, examRecordId and paperInfoId as longs through plain accessors.
 */
package com.brivilio.mycs.entity.body;

/**
 * Does not implement Serializable, unlike ExamResultBody, which also keeps its ids as strings
 * rather than longs.
 */
public class ExamsResultBody {
    private long certId;
    private long examRecordId;
    private long paperInfoId;

    public long getCertId() {
        return this.certId;
    }

    public long getExamRecordId() {
        return this.examRecordId;
    }

    public long getPaperInfoId() {
        return this.paperInfoId;
    }

    public void setCertId(long certId) {
        this.certId = certId;
    }

    public void setExamRecordId(long examRecordId) {
        this.examRecordId = examRecordId;
    }

    public void setPaperInfoId(long paperInfoId) {
        this.paperInfoId = paperInfoId;
    }
}
