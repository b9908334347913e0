/*
 * Holds one detail row: a record id, a chapter id and name, an int result, a duration in numeric
 * and text form, a ratio string, a time string and an int serial. It implements Serializable,
 * which lets it sit inside the serializable StatisticsTaskRecordData.RecordsBean lists.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class StatisticsTaskRecordDetailData implements Serializable {

    private String assessRecordId;
    private int assessResult;
    /**
     * assessTime and assessTimeStr are independent fields; setting one leaves the other unchanged,
     * and assessTime reads 0 if never set.
     */
    private int assessTime;
    private String assessTimeStr;
    private String chapterId;
    private String chapterName;
    private String correctScale;
    private String insterTime;
    /**
     * serial is a primitive int, so an unset row reports 0; nothing here checks that serials are
     * unique or ordered.
     */
    private int serial;

    public String getAssessRecordId() {
        return assessRecordId;
    }

    public int getAssessResult() {
        return assessResult;
    }

    public int getAssessTime() {
        return assessTime;
    }

    public String getAssessTimeStr() {
        return assessTimeStr;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getCorrectScale() {
        return correctScale;
    }

    public String getInsterTime() {
        return insterTime;
    }

    public int getSerial() {
        return serial;
    }

    public void setAssessRecordId(String assessRecordId) {
        this.assessRecordId = assessRecordId;
    }

    public void setAssessResult(int assessResult) {
        this.assessResult = assessResult;
    }

    public void setAssessTime(int assessTime) {
        this.assessTime = assessTime;
    }

    public void setAssessTimeStr(String assessTimeStr) {
        this.assessTimeStr = assessTimeStr;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setCorrectScale(String correctScale) {
        this.correctScale = correctScale;
    }

    public void setInsterTime(String insterTime) {
        this.insterTime = insterTime;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }
}
