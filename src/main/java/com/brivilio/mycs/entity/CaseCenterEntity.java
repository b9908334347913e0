/*
 * Holds one case with its text, its media and its social data. Pictures come as a list of strings
 * and a video as a cover plus an address. Praise data is a count string and an int flag. Comments
 * come as a list of Comment objects.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

/**
 * A case of the case centre: text, pictures or a video, praise count and comments.
 */
public class CaseCenterEntity {

    private String id;
    private String title;
    private String content;
    /**
     * This list and comments stay null until set. The getters return the stored list itself, not a
     * copy, so a caller that adds to or clears it changes this entity.
     */
    private ArrayList<String> picLists;
    private String videoCover;
    private String videoUrl;
    /**
     * The count is a string and nothing updates it when isPraise changes, so a praise toggle must
     * set both.
     */
    private String praiseNum;
    /**
     * An int, so it reads 0 until set; this class gives no meaning to any particular value.
     */
    private int isPraise;
    private ArrayList<Comment> comments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<String> getPicLists() {
        return picLists;
    }

    public void setPicLists(ArrayList<String> picLists) {
        this.picLists = picLists;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }
}
