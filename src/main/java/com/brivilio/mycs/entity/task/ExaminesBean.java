/*
 * Groups a list of ExamineBean rows with shared task fields, time strings and the same two flags,
 * as a plain bean with no logic. It does not implement Serializable.
 */
package com.brivilio.mycs.entity.task;

import java.util.List;

public class ExaminesBean {
    private int assessStatus;
    private String examineDate;//考核时间
    /**
     * examineDate, examineTime and joinedTime are separate Strings that are never combined, parsed
     * or compared here.
     */
    private String examineTime;
    private String joinedTime;//参与时间
    private String taskId;//任务id

    /**
     * Both flags start false and change only through their setters.
     */
    private boolean hasVisible = false;
    private boolean hasData = false;
    /**
     * Has no access modifier, so code in the same package can read or replace this list directly,
     * bypassing the getter and setter. It stays null until assigned.
     */
    List<ExamineBean> examineBeans;

    public int getAssessStatus() {
        return assessStatus;
    }

    public List<ExamineBean> getExamineBeans() {
        return examineBeans;
    }

    public String getExamineDate() {
        return examineDate;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public String getJoinedTime() {
        return joinedTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isHasData() {
        return hasData;
    }

    public boolean isHasVisible() {
        return hasVisible;
    }

    public void setAssessStatus(int assessStatus) {
        this.assessStatus = assessStatus;
    }

    public void setExamineBeans(List<ExamineBean> examineBeans) {
        this.examineBeans = examineBeans;
    }

    public void setExamineDate(String examineDate) {
        this.examineDate = examineDate;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public void setHasVisible(boolean hasVisible) {
        this.hasVisible = hasVisible;
    }

    public void setJoinedTime(String joinedTime) {
        this.joinedTime = joinedTime;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
