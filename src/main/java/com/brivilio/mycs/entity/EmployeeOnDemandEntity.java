/*
 * A plain holder of three String values, each read and written through its own getter and setter.
 */
package com.brivilio.mycs.entity;

/**
 * A video employees watched, with its click count.
 */
public class EmployeeOnDemandEntity {

    private String picUrl;
    private String title;
    /**
     * clickNum is text, not a number, so counting or sorting by it needs parsing first.
     */
    private String clickNum;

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

    public String getClickNum() {
        return clickNum;
    }

    public void setClickNum(String clickNum) {
        this.clickNum = clickNum;
    }
}
