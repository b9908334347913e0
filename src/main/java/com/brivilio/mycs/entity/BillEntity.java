/*
 * Holds one bill as nine String fields, each read and written only through its own getter and
 * setter, with no checks or conversion. A new instance has every field null until something sets
 * it.
 */
package com.brivilio.mycs.entity;

/**
 * A bill: the order, the course bought, money and time.
 */
public class BillEntity {

    private String orderId;
    private String type;
    private String title;
    private String intro;
    private String picUrl;
    private String avatarUrl;
    private String userName;
    /**
     * The amount is kept as text, so it is shown exactly as received; any sum or comparison needs
     * the caller to parse it first.
     */
    private String money;
    /**
     * Also plain text, so no date parsing happens here; sorting bills by this field sorts the
     * strings, not the times.
     */
    private String payTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
