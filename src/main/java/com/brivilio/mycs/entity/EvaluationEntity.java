/*
 * A plain holder for one course evaluation, filled and read only through getters and setters, with
 * no checks of its own.
 */
package com.brivilio.mycs.entity;

/**
 * An evaluation of a course: who, the text, stars, and praise.
 */
public class EvaluationEntity {

    private String id;
    private String name;
    private String imgUrl;
    private String content;
    /**
     * time is text, and no format is enforced here.
     */
    private String time;
    /**
     * starNum is an int with no range check, so any value, including a negative one, is stored as
     * given; when unset it is 0.
     */
    private int starNum;
    /**
     * praise is kept as a String while isPraise is an int, which reads 0 until set.
     */
    private String praise;
    private int isPraise;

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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStarNum() {
        return starNum;
    }

    public void setStarNum(int starNum) {
        this.starNum = starNum;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }
}
