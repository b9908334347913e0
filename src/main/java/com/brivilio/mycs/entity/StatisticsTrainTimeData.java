/*
 * Holds count totals and three times, each time kept both as a float and as a display string, in a
 * Serializable bean with no logic. The numeric and string forms are set separately and nothing
 * keeps them in step.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class StatisticsTrainTimeData implements Serializable {

    private int allAccountAmount;
    /**
     * assessTime, studyTime and trainTime are floats, which hold integers exactly only up to
     * 16777216 (2^24); 16777217 stored here reads back as 16777216.
     */
    private float assessTime;
    private String assessTimeStr;
    private float studyTime;
    private String studyTimeStr;
    private int taskAmount;
    /**
     * trainTime is not computed from assessTime and studyTime here, so any sum relation between
     * them depends on whoever sets the values.
     */
    private float trainTime;
    private String trainTimeStr;
    /**
     * visitAmount is an int with a separate visitAmountStr; each keeps its own default, 0 and
     * null, until set.
     */
    private int visitAmount;
    private String visitAmountStr;

    public int getAllAccountAmount() {
        return allAccountAmount;
    }

    public float getAssessTime() {
        return assessTime;
    }

    public String getAssessTimeStr() {
        return assessTimeStr;
    }

    public float getStudyTime() {
        return studyTime;
    }

    public String getStudyTimeStr() {
        return studyTimeStr;
    }

    public int getTaskAmount() {
        return taskAmount;
    }

    public float getTrainTime() {
        return trainTime;
    }

    public String getTrainTimeStr() {
        return trainTimeStr;
    }

    public int getVisitAmount() {
        return visitAmount;
    }

    public String getVisitAmountStr() {
        return visitAmountStr;
    }

    public void setAllAccountAmount(int allAccountAmount) {
        this.allAccountAmount = allAccountAmount;
    }

    public void setAssessTime(float assessTime) {
        this.assessTime = assessTime;
    }

    public void setAssessTimeStr(String assessTimeStr) {
        this.assessTimeStr = assessTimeStr;
    }

    public void setStudyTime(float studyTime) {
        this.studyTime = studyTime;
    }

    public void setStudyTimeStr(String studyTimeStr) {
        this.studyTimeStr = studyTimeStr;
    }

    public void setTaskAmount(int taskAmount) {
        this.taskAmount = taskAmount;
    }

    public void setTrainTime(float trainTime) {
        this.trainTime = trainTime;
    }

    public void setTrainTimeStr(String trainTimeStr) {
        this.trainTimeStr = trainTimeStr;
    }

    public void setVisitAmount(int visitAmount) {
        this.visitAmount = visitAmount;
    }

    public void setVisitAmountStr(String visitAmountStr) {
        this.visitAmountStr = visitAmountStr;
    }
}
