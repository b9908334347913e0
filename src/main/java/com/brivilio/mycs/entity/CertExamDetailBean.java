/*
 * Holds exam settings and state in plain mutable fields, with getters and setters and no logic.
 */
package com.brivilio.mycs.entity;

/**
 * Unlike CertDetailBean, this class does not implement Serializable, so writing it through
 * ObjectOutputStream throws NotSerializableException.
 */
public class CertExamDetailBean{

    private int examTime;
    /**
     * exameStatus, reExamStatus and status are three separate int fields, and each reads 0 when
     * unset. No code here relates one of them to another.
     */
    private int exameStatus;
    /**
     * Held as an int rather than a boolean, so its accessors are getIsFirst and setIsFirst and the
     * bean property is isFirst. The class gives no meaning to any particular value.
     */
    private int isFirst;
    private long paperInfoId;
    private String paperInfoName;
    private int paperNum;
    private int paperTypeNum;
    /**
     * passScore and totalScore are typed as Number, so they are null until set and hold whatever
     * subclass was stored. Compare them through doubleValue() after a null check.
     */
    private Number passScore;
    private int reExamStatus;
    private int status;
    private Number totalScore;

    public int getExamTime() {
        return examTime;
    }

    public int getExameStatus() {
        return exameStatus;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public long getPaperInfoId() {
        return paperInfoId;
    }

    public String getPaperInfoName() {
        return paperInfoName;
    }

    public int getPaperNum() {
        return paperNum;
    }

    public int getPaperTypeNum() {
        return paperTypeNum;
    }

    public Number getPassScore() {
        return passScore;
    }

    public int getReExamStatus() {
        return reExamStatus;
    }

    public int getStatus() {
        return status;
    }

    public Number getTotalScore() {
        return totalScore;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }

    public void setExameStatus(int exameStatus) {
        this.exameStatus = exameStatus;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public void setPaperInfoId(long paperInfoId) {
        this.paperInfoId = paperInfoId;
    }

    public void setPaperInfoName(String paperInfoName) {
        this.paperInfoName = paperInfoName;
    }

    public void setPaperNum(int paperNum) {
        this.paperNum = paperNum;
    }

    public void setPaperTypeNum(int paperTypeNum) {
        this.paperTypeNum = paperTypeNum;
    }

    public void setPassScore(Number passScore) {
        this.passScore = passScore;
    }

    public void setReExamStatus(int reExamStatus) {
        this.reExamStatus = reExamStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalScore(Number totalScore) {
        this.totalScore = totalScore;
    }
}
