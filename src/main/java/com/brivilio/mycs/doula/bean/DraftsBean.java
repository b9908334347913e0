/*
 * Holds a draft's values as plain fields with getters and setters, with no checks or logic. Every
 * field type is serializable, so a whole bean can pass through Java serialization.
 */
package com.brivilio.mycs.doula.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DraftsBean implements Serializable {
    private String id;
    /**
     * Zero until set, since an int field defaults to 0; the string fields default to null.
     */
    private int type;
    private String taskId;
    private String taskName;
    private String taskUserId;
    private String authorId;
    private String author;
    private String categoryId;
    private String categoryName;
    private String info;
    private String link;
    /**
     * Declared as ArrayList, which is Serializable, rather than List. The setter keeps the given
     * list itself and the getter returns that same object, so changes made through either show in
     * the bean.
     */
    private ArrayList<String> imgList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskUserId() {
        return taskUserId;
    }

    public void setTaskUserId(String taskUserId) {
        this.taskUserId = taskUserId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public ArrayList<String> getImgList() {
        return imgList;
    }

    /**
     * Passing null clears the list, and getImgList then returns null.
     */
    public void setImgList(ArrayList<String> imgList) {
        this.imgList = imgList;
    }
}
