/*
 * Holds a reply's numeric id, the replier's user name and the text. Unlike most ids in this
 * package, id is an int, which stays 0 when unset.
 */
package com.brivilio.mycs.entity;

/**
 * A reply to a comment.
 */
public class ReplyInfoEntity {

    private int id;
    private String userName;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
