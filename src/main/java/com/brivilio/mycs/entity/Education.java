/*
 * A plain holder for one education stage, set and read through its getters and setters; every
 * field is a String that starts null.
 */
package com.brivilio.mycs.entity;

/**
 * A stage of a person's education: school, major, degree and the years.
 */
public class Education {

    private String school;
    private String major;
    private String degree;
    /**
     * The accessor names keep the underscores, as in getStart_time and setEnd_time. The years stay
     * text, and nothing here compares the start with the end.
     */
    private String start_time;
    private String end_time;

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
