/*
 * Holds one chapter's assessment record (ids, result text, timing, accuracy and order) through
 * plain accessors with no checks.
 */
package com.brivilio.mycs.entity;

public class ChapterListBean {
    /**
     * accuracy is an int while correctScale is a String; they are set separately and nothing keeps
     * them in step.
     */
    private int accuracy;

    private int assessRecordId;
    private String assessResultDesc;

    /**
     * assessTime and assessTimeStr are separate; setting one leaves the other unchanged, so
     * callers update both.
     */
    private int assessTime;
    private String assessTimeStr;

    private String chapterId;
    private String chapterName;

    private String correctScale;
    /**
     * Accessor names follow this field's spelling, so renaming it also renames getInsterTime and
     * setInsterTime and any key bound to them.
     */
    private String insterTime;
    /**
     * Stored as given with no uniqueness or order check; reads 0 when unset.
     */
    private int serial;

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public int getAssessRecordId() {
        return assessRecordId;
    }

    public void setAssessRecordId(int assessRecordId) {
        this.assessRecordId = assessRecordId;
    }

    public String getAssessResultDesc() {
        return assessResultDesc;
    }

    public void setAssessResultDesc(String assessResultDesc) {
        this.assessResultDesc = assessResultDesc;
    }

    public int getAssessTime() {
        return assessTime;
    }

    public void setAssessTime(int assessTime) {
        this.assessTime = assessTime;
    }

    public String getAssessTimeStr() {
        return assessTimeStr;
    }

    public void setAssessTimeStr(String assessTimeStr) {
        this.assessTimeStr = assessTimeStr;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getCorrectScale() {
        return correctScale;
    }

    public void setCorrectScale(String correctScale) {
        this.correctScale = correctScale;
    }

    public String getInsterTime() {
        return insterTime;
    }

    public void setInsterTime(String insterTime) {
        this.insterTime = insterTime;
    }

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }


}
