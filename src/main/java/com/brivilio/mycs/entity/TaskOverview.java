/*
 * Holds summary figures for a set of tasks. Counts are kept as ints, each with a String twin; the
 * assessment and study durations are BigDecimal values with String forms; and the scale figures
 * plus avgPassNum exist only as Strings. No constructor is declared, so Java supplies a public
 * no-argument one, and together with the setters this lets a mapper fill an instance field by
 * field. Nothing here computes, formats or cross-checks any value.
 */
package com.brivilio.mycs.entity;

import java.math.BigDecimal;

/**
 * Does not implement Serializable, unlike TaskDetailsData, so writing an instance with
 * ObjectOutputStream throws NotSerializableException.
 */
public class TaskOverview {
    /**
     * BigDecimal.equals takes scale into account, so 1.0 and 1.00 are not equal; use compareTo
     * when comparing durations by value.
     */
    private BigDecimal assessTime;
    private String assessTimeStr;
    private String avgPassNum;
    /**
     * joinAmount and joinAmountStr are set separately. Setting joinAmount to 5 leaves
     * joinAmountStr as it was, so both setters must be called to keep them matching, and the same
     * holds for every other count with a String twin.
     */
    private int joinAmount;
    private String joinAmountStr;
    /**
     * The scale fields are Strings with no parsing here. Comparing them as text misorders values,
     * since "9" sorts after "10"; parse them before comparing numerically.
     */
    private String joinPassScale;
    private int passAmount;
    private String passAmountStr;
    private int receiveAmount;
    private String receiveAmountStr;
    /**
     * A BigDecimal that stays null until set, so arithmetic on getStudyTime() needs a null check
     * first.
     */
    private BigDecimal studyTime;
    private String studyTimeStr;
    /**
     * Defaults to 0 when unset, which cannot be told apart from a real count of zero.
     */
    private int taskAmount;
    private String taskAmountStr;
    private String taskCoverScale;
    private String taskJoinScale;
    private String taskPassScale;
    private int validAmount;
    private String validAmountStr;

    public BigDecimal getAssessTime() {
        return assessTime;
    }

    public String getAssessTimeStr() {
        return assessTimeStr;
    }

    public String getAvgPassNum() {
        return avgPassNum;
    }

    public int getJoinAmount() {
        return joinAmount;
    }

    public String getJoinAmountStr() {
        return joinAmountStr;
    }

    public String getJoinPassScale() {
        return joinPassScale;
    }

    public int getPassAmount() {
        return passAmount;
    }

    public String getPassAmountStr() {
        return passAmountStr;
    }

    public int getReceiveAmount() {
        return receiveAmount;
    }

    public String getReceiveAmountStr() {
        return receiveAmountStr;
    }

    public BigDecimal getStudyTime() {
        return studyTime;
    }

    public String getStudyTimeStr() {
        return studyTimeStr;
    }

    public int getTaskAmount() {
        return taskAmount;
    }

    public String getTaskAmountStr() {
        return taskAmountStr;
    }

    public String getTaskCoverScale() {
        return taskCoverScale;
    }

    public String getTaskJoinScale() {
        return taskJoinScale;
    }

    public String getTaskPassScale() {
        return taskPassScale;
    }

    public int getValidAmount() {
        return validAmount;
    }

    public String getValidAmountStr() {
        return validAmountStr;
    }

    /**
     * Stores the given BigDecimal reference. BigDecimal is immutable, so a caller keeping that
     * reference cannot change the value held here.
     */
    public void setAssessTime(BigDecimal assessTime) {
        this.assessTime = assessTime;
    }

    public void setAssessTimeStr(String assessTimeStr) {
        this.assessTimeStr = assessTimeStr;
    }

    public void setAvgPassNum(String avgPassNum) {
        this.avgPassNum = avgPassNum;
    }

    public void setJoinAmount(int joinAmount) {
        this.joinAmount = joinAmount;
    }

    public void setJoinAmountStr(String joinAmountStr) {
        this.joinAmountStr = joinAmountStr;
    }

    public void setJoinPassScale(String joinPassScale) {
        this.joinPassScale = joinPassScale;
    }

    public void setPassAmount(int passAmount) {
        this.passAmount = passAmount;
    }

    public void setPassAmountStr(String passAmountStr) {
        this.passAmountStr = passAmountStr;
    }

    public void setReceiveAmount(int receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setReceiveAmountStr(String receiveAmountStr) {
        this.receiveAmountStr = receiveAmountStr;
    }

    public void setStudyTime(BigDecimal studyTime) {
        this.studyTime = studyTime;
    }

    public void setStudyTimeStr(String studyTimeStr) {
        this.studyTimeStr = studyTimeStr;
    }

    public void setTaskAmount(int taskAmount) {
        this.taskAmount = taskAmount;
    }

    public void setTaskAmountStr(String taskAmountStr) {
        this.taskAmountStr = taskAmountStr;
    }

    public void setTaskCoverScale(String taskCoverScale) {
        this.taskCoverScale = taskCoverScale;
    }

    public void setTaskJoinScale(String taskJoinScale) {
        this.taskJoinScale = taskJoinScale;
    }

    public void setTaskPassScale(String taskPassScale) {
        this.taskPassScale = taskPassScale;
    }

    public void setValidAmount(int validAmount) {
        this.validAmount = validAmount;
    }

    public void setValidAmountStr(String validAmountStr) {
        this.validAmountStr = validAmountStr;
    }
}
