package com.brivilio.mycs.entity;

/**
 * A comment's id in a comment list.
 */
public class CommentCell {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
