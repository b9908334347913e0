package com.brivilio.mycs.doula.bean;

import java.util.ArrayList;

/**
 * The one saved draft of a post (type 0 text, 1 video), kept as JSON under "draft_text".
 */
public class DraftsBean {

    private String info;
    private String categoryName;
    private String categoryId;
    private String link;
    private ArrayList<String> imgList;
    private int type;
    private String authorId;
    private String author;
    private String taskName;
    private String id;
    private String taskId;
    private String taskUserId;

    public void setInfo(String info) {
        this.info = info;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setImgList(ArrayList<String> imgList) {
        this.imgList = imgList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskUserId(String taskUserId) {
        this.taskUserId = taskUserId;
    }
}
