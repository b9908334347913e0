/*
 * Plain holder for one centre item's id, name, picture, click count, duration and introduction.
 * Every field is a string reached through direct accessors.
 */
package com.brivilio.mycs.entity;

/**
 * An item of the video, course or SOP centre.
 */
public class BaseCenterItemEntity {

    private String id;
    private String name;
    private String picUrl;
    /**
     * clickNum and duration are text, so compare them as numbers only after parsing. As strings
     * "10" sorts before "9", and a value with other characters needs its own handling.
     */
    private String clickNum;
    private String duration;
    private String introduction;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getClickNum() {
        return clickNum;
    }

    public void setClickNum(String clickNum) {
        this.clickNum = clickNum;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
