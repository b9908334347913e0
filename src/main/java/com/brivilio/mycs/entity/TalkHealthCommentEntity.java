/*
 * Holds one comment's id, author fields, time and text, plus a list of the same type, so comments
 * nest into a tree whose depth the type does not limit. The accessors store and return every value
 * as given, including the list itself.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

/**
 * A comment on a health talk, with its replies.
 */
public class TalkHealthCommentEntity {

    private String id;
    private String uid;
    private String name;
    private String pic;
    private String time;
    private String text;
    /**
     * son stays null until setSon is called, so code walking the replies must check for null
     * before iterating; getSon returns the stored list itself, so changes made through it show in
     * this entity.
     */
    private ArrayList<TalkHealthCommentEntity> son;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ArrayList<TalkHealthCommentEntity> getSon() {
        return son;
    }

    public void setSon(ArrayList<TalkHealthCommentEntity> son) {
        this.son = son;
    }
}
