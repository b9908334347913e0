/*
 * Holds a set of running totals in two parallel forms: raw values, with counts as String and times
 * as BigDecimal, and a matching set of ready-made display strings with the Str suffix. Nothing
 * links each raw field to its Str partner, so setting one never updates the other, and whoever
 * fills the bean must set both. Unlike most of the other beans in this package, it does not
 * implement Serializable.
 */
package com.brivilio.mycs.entity;

import java.math.BigDecimal;

public class AccumulateBean {

    /**
     * Amount values are kept as String rather than numbers, so any arithmetic on them needs
     * parsing first, and parsing can fail on text that is not a number.
     */
    private String allAccountAmount;
    /**
     * Times use BigDecimal, which keeps exact decimal digits, for example 1.50 stays 1.50. These
     * fields stay null until set, so callers must check them before any arithmetic.
     */
    private BigDecimal assessTime;
    private BigDecimal studyTime;
    private String taskAmount;
    private BigDecimal trainTime;
    private String visitAmount;

    /**
     * Display copies of the six raw values above; each one is set on its own and is never derived
     * from its raw partner.
     */
    private String allAccountAmountStr;
    private String assessTimeStr;
    private String studyTimeStr;
    private String taskAmountStr;
    private String trainTimeStr;
    private String visitAmountStr;

    public String getAllAccountAmount() {
        return allAccountAmount;
    }

    public String getAllAccountAmountStr() {
        return allAccountAmountStr;
    }

    public BigDecimal getAssessTime() {
        return assessTime;
    }

    public String getAssessTimeStr() {
        return assessTimeStr;
    }

    public BigDecimal getStudyTime() {
        return studyTime;
    }

    public String getStudyTimeStr() {
        return studyTimeStr;
    }

    public String getTaskAmount() {
        return taskAmount;
    }

    public String getTaskAmountStr() {
        return taskAmountStr;
    }

    public BigDecimal getTrainTime() {
        return trainTime;
    }

    public String getTrainTimeStr() {
        return trainTimeStr;
    }

    public String getVisitAmount() {
        return visitAmount;
    }

    public String getVisitAmountStr() {
        return visitAmountStr;
    }

    public void setAllAccountAmount(String allAccountAmount) {
        this.allAccountAmount = allAccountAmount;
    }

    public void setAllAccountAmountStr(String allAccountAmountStr) {
        this.allAccountAmountStr = allAccountAmountStr;
    }

    public void setAssessTime(BigDecimal assessTime) {
        this.assessTime = assessTime;
    }

    public void setAssessTimeStr(String assessTimeStr) {
        this.assessTimeStr = assessTimeStr;
    }

    public void setStudyTime(BigDecimal studyTime) {
        this.studyTime = studyTime;
    }

    public void setStudyTimeStr(String studyTimeStr) {
        this.studyTimeStr = studyTimeStr;
    }

    public void setTaskAmount(String taskAmount) {
        this.taskAmount = taskAmount;
    }

    public void setTaskAmountStr(String taskAmountStr) {
        this.taskAmountStr = taskAmountStr;
    }

    public void setTrainTime(BigDecimal trainTime) {
        this.trainTime = trainTime;
    }

    public void setTrainTimeStr(String trainTimeStr) {
        this.trainTimeStr = trainTimeStr;
    }

    public void setVisitAmount(String visitAmount) {
        this.visitAmount = visitAmount;
    }

    public void setVisitAmountStr(String visitAmountStr) {
        this.visitAmountStr = visitAmountStr;
    }
}
