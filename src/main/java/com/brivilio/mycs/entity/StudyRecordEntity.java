/*
 * Holds one study record as three strings that the accessors store and return with no checks or
 * conversion.
 */
package com.brivilio.mycs.entity;

/**
 * A study record: when, which course, who.
 */
public class StudyRecordEntity {

    /**
     * The time is kept as the text it was given; no date parsing or formatting happens here.
     */
    private String addTime;
    private String courseName;
    private String staff;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }
}
