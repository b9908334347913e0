/*
 * A plain holder of three String values with a getter and setter each.
 */
package com.brivilio.mycs.entity;

/**
 * An employee course with its study hours.
 */
public class EmployeeStudyHoursEntity {

    private String picUrl;
    private String title;
    /**
     * hours is text, so any sum of study hours must parse it first; an unset value is null.
     */
    private String hours;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }
}
