/*
 * Holds like and view counts, each as an int and again as a separate text form, plus a status
 * code, all stored as given by the setters. Nothing keeps likeNum and likeNumStr, or viewNum and
 * viewNumStr, in step, so a caller that changes one must set the other itself.
 */
package com.brivilio.mycs.entity;

public class LikeViewBean {
    private int likeNum;
    private String likeNumStr;
    private int status;
    private int viewNum;
    private String viewNumStr;

    public int getLikeNum() {
        return likeNum;
    }

    public String getLikeNumStr() {
        return likeNumStr;
    }

    public int getStatus() {
        return status;
    }

    public int getViewNum() {
        return viewNum;
    }

    public String getViewNumStr() {
        return viewNumStr;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLikeNumStr(String likeNumStr) {
        this.likeNumStr = likeNumStr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public void setViewNumStr(String viewNumStr) {
        this.viewNumStr = viewNumStr;
    }
}
