/*
 * Holds one entry of a category list: id, name, picture address and two counters, all passed
 * straight through as strings.
 */
package com.brivilio.mycs.entity;

/**
 * A video, course or SOP in a category list.
 */
public class CategoryMallItemEntity {

    private String id;
    private String name;
    private String picUrl;
    /**
     * Both counters are strings, so ordering or summing them needs parsing first; unset values are
     * null, not 0.
     */
    private String clickNum;
    private String up;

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

    public String getUp() {
        return up;
    }

    public void setUp(String up) {
        this.up = up;
    }
}
