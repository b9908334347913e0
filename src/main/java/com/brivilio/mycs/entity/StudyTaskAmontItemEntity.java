/*
 * Holds one row of the study-task statistics as three strings, stored and returned unchanged by
 * unchecked accessors.
 */
package com.brivilio.mycs.entity;

/**
 * A member's line of the study-task statistics: names and the number of studies.
 */
public class StudyTaskAmontItemEntity {

    private String readName;
    private String userName;
    /**
     * The study count is held as text, so comparing or adding counts across rows needs parsing
     * first.
     */
    private String studyCount;

    public String getReadName() {
        return readName;
    }

    public void setReadName(String readName) {
        this.readName = readName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(String studyCount) {
        this.studyCount = studyCount;
    }
}
