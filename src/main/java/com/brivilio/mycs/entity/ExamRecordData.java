/*
 * Carries one exam record as flat fields with getters and setters and no logic. It is Serializable
 * with no declared serialVersionUID, so changing its fields changes the derived one.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

//考试-创建考试记录
public class ExamRecordData implements Serializable{

    /**
     * startTime and endTime are kept as raw Strings. Nothing here parses or checks them, so their
     * format is whatever the setter was given.
     */
    private String endTime;
    private long examRecordId;
    private int examTime;
    /**
     * passed and status are plain ints, so an unset record reads 0 for both.
     */
    private int passed;
    /**
     * score is a float, which holds about seven significant digits, so values are not exact
     * decimals.
     */
    private float score;
    private String startTime;
    private int status;
    private long taskId;

    public String getEndTime() {
        return endTime;
    }

    public long getExamRecordId() {
        return examRecordId;
    }

    public int getExamTime() {
        return examTime;
    }

    public int getPassed() {
        return passed;
    }

    public float getScore() {
        return score;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExamRecordId(long examRecordId) {
        this.examRecordId = examRecordId;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }

    public void setPassed(int passed) {
        this.passed = passed;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
