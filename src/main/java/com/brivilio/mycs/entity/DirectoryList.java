/*
 * Holds one exam directory entry: its number, name, exam count, timing and status, plus an
 * isExpand flag kept with the data fields. Values pass through plain accessors unchanged.
 */
package com.brivilio.mycs.entity;

public class DirectoryList {
    /**
     * assessTime is an int and assessTimeStr is a text form of it. They are set separately and
     * nothing here recomputes one from the other, so a change to one must be matched in the other.
     */
    private int assessTime;
    private String assessTimeStr;
    private String examineDirectoryName;
    private int examineDirectoryNo;
    private int examineNum;
    /**
     * id is a String while examineDirectoryNo is an int. They are separate fields with no link
     * enforced between them.
     */
    private String id;
    /**
     * isExpand defaults to false. Its accessors are isExpand() and setExpand(), so bean
     * introspection names the property expand.
     */
    private boolean isExpand;
    private String startTime;
    /**
     * status and statusDesc are likewise stored independently, and setting one leaves the other as
     * it was.
     */
    private int status;
    private String statusDesc;

    public int getAssessTime() {
        return this.assessTime;
    }

    public String getAssessTimeStr() {
        return this.assessTimeStr;
    }

    public String getExamineDirectoryName() {
        return this.examineDirectoryName;
    }

    public int getExamineDirectoryNo() {
        return this.examineDirectoryNo;
    }

    public int getExamineNum() {
        return this.examineNum;
    }

    public String getId() {
        return this.id;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public int getStatus() {
        return this.status;
    }

    public String getStatusDesc() {
        return this.statusDesc;
    }

    public boolean isExpand() {
        return this.isExpand;
    }

    public void setAssessTime(int assessTime) {
        this.assessTime = assessTime;
    }

    public void setAssessTimeStr(String assessTimeStr) {
        this.assessTimeStr = assessTimeStr;
    }

    public void setExamineDirectoryName(String examineDirectoryName) {
        this.examineDirectoryName = examineDirectoryName;
    }

    public void setExamineDirectoryNo(int examineDirectoryNo) {
        this.examineDirectoryNo = examineDirectoryNo;
    }

    public void setExamineNum(int examineNum) {
        this.examineNum = examineNum;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
