/*
 * Carries the detail of a single exam task as a flat set of mutable fields: timing, counts,
 * scores, status codes and identifiers. Each field has a matching getter and setter that store and
 * return the value unchanged, with no validation and no values derived from other fields. The
 * class implements Serializable and has no nested types, so every field is a primitive or a
 * String.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class PaperExamChapterDetailData implements Serializable {

    /**
     * countdownSecond and examTime are plain ints with no unit conversion here. Because 0 is both
     * the default and a legal value, an unset field cannot be told apart from one that was set to
     * zero.
     */
    private int countdownSecond;
    private String endTime;
    private int examTime;
    private int exameStatus;
    private int faceFlag;
    /**
     * This boolean property is read through isHasRankList, not a get-prefixed method, following
     * the JavaBeans rule for boolean getters. Code that looks the getter up by the name
     * getHasRankList will not find it.
     */
    private boolean hasRankList;
    /**
     * isFirst is an int, not a boolean, and is read through getIsFirst; setIsFirst accepts any int
     * value, not only 0 or 1.
     */
    private int isFirst;
    private int joinNum;
    private String lastStartTime;
    private int msgStatus;
    private String note;
    private int paperNum;
    private int paperTypeNum;
    private int passNum;
    /**
     * passScore and totalScore are floats, so decimal scores are only approximated: 0.1f holds
     * about 0.10000000149, and getTotalScore() == 0.1 against a double literal is false after 0.1f
     * was set. Keep this in mind when comparing scores.
     */
    private float passScore;
    /**
     * rank is a String here, unlike the int rank on PaperRankData.Records. Moving a value between
     * the two needs a parse such as Integer.parseInt, which throws NumberFormatException on
     * non-numeric text.
     */
    private String rank;
    private int reExamStatus;
    private String startTime;
    private int status;
    private String taskId;
    private String taskName;
    private String taskOwnerId;
    private float totalScore;

    public int getCountdownSecond() {
        return countdownSecond;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getExamTime() {
        return examTime;
    }

    public int getExameStatus() {
        return exameStatus;
    }

    public int getFaceFlag() {
        return faceFlag;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public String getLastStartTime() {
        return lastStartTime;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public String getNote() {
        return note;
    }

    public int getPaperNum() {
        return paperNum;
    }

    public int getPaperTypeNum() {
        return paperTypeNum;
    }

    public int getPassNum() {
        return passNum;
    }

    public float getPassScore() {
        return passScore;
    }

    public String getRank() {
        return rank;
    }

    public int getReExamStatus() {
        return reExamStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskOwnerId() {
        return taskOwnerId;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public boolean isHasRankList() {
        return hasRankList;
    }

    public void setCountdownSecond(int countdownSecond) {
        this.countdownSecond = countdownSecond;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }

    public void setExameStatus(int exameStatus) {
        this.exameStatus = exameStatus;
    }

    public void setFaceFlag(int faceFlag) {
        this.faceFlag = faceFlag;
    }

    public void setHasRankList(boolean hasRankList) {
        this.hasRankList = hasRankList;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public void setLastStartTime(String lastStartTime) {
        this.lastStartTime = lastStartTime;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPaperNum(int paperNum) {
        this.paperNum = paperNum;
    }

    public void setPaperTypeNum(int paperTypeNum) {
        this.paperTypeNum = paperTypeNum;
    }

    public void setPassNum(int passNum) {
        this.passNum = passNum;
    }

    public void setPassScore(float passScore) {
        this.passScore = passScore;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setReExamStatus(int reExamStatus) {
        this.reExamStatus = reExamStatus;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskOwnerId(String taskOwnerId) {
        this.taskOwnerId = taskOwnerId;
    }

    public void setTotalScore(float totalScore) {
        this.totalScore = totalScore;
    }
}
