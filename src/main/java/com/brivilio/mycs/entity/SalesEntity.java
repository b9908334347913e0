/*
 * Plain holder for one sales row: a picture address, a title, a sales count and two prices. Each
 * is a String, set and read through paired getters and setters with no checks or conversion.
 */
package com.brivilio.mycs.entity;

/**
 * A course's sales line: picture, title, count and prices.
 */
public class SalesEntity {

    private String picUrl;
    private String title;
    /**
     * Kept as text, so the count is shown as given and any arithmetic needs a parse by the caller.
     */
    private String salesCount;
    private String personalPrice;
    private String groupPrice;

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

    public String getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(String salesCount) {
        this.salesCount = salesCount;
    }

    public String getPersonalPrice() {
        return personalPrice;
    }

    public void setPersonalPrice(String personalPrice) {
        this.personalPrice = personalPrice;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(String groupPrice) {
        this.groupPrice = groupPrice;
    }
}
